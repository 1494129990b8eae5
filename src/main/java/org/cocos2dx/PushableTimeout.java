/*
 * push records another timeout's timeout and deadline, then narrows them to the tighter of its own
 * values and the saved ones. pop writes the saved values back, so each pop must follow a push on
 * the same object.
 */
package org.cocos2dx;

import java.util.concurrent.TimeUnit;

/** A timeout that is pushed onto another timeout for a while, then popped to restore the other's settings. */
public final class PushableTimeout extends Timeout {
  public Timeout pushed;
  public boolean originalHasDeadline;
  public long originalDeadlineNanos;
  public long originalTimeoutNanos;

  public void pop() {
    this.pushed.timeout(this.originalTimeoutNanos, TimeUnit.NANOSECONDS);
    if(this.originalHasDeadline) {
      this.pushed.setDeadlineNanos(this.originalDeadlineNanos);
    } else {
      this.pushed.clearDeadline();
    }
  }

  public void push(Timeout another) {
    this.pushed = another;
    this.originalHasDeadline = another.isDeadlineSet();
    this.originalDeadlineNanos = this.originalHasDeadline ? another.getDeadlineNanos() : -1;
    this.originalTimeoutNanos = another.getTimeoutNanos();
    another.timeout(Timeout.minOf(this.originalTimeoutNanos, this.getTimeoutNanos()), TimeUnit.NANOSECONDS);
    // With both deadlines set, the earlier one wins, so 100 and 80 give 80. If only this one is
    // set, it is copied; if only the other is set, it stays.
    if(this.originalHasDeadline && this.isDeadlineSet()) {
      another.setDeadlineNanos(Math.min(this.getDeadlineNanos(), this.originalDeadlineNanos));
      return;
    }

    if(!this.isDeadlineSet()) {
      return;
    }

    another.setDeadlineNanos(this.getDeadlineNanos());
  }
}
