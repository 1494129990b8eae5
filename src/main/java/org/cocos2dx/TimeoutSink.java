package org.cocos2dx;

import java.util.concurrent.TimeUnit;

public final class TimeoutSink extends Timeout2 {
  public Timeout2 delegate;
  public boolean hasDeadline;
  public long deadlineNanos2;
  public long timeoutNanos2;

  public void awaitDone() {
    this.delegate.timeout(this.timeoutNanos2, TimeUnit.NANOSECONDS);
    if(this.hasDeadline) {
      this.delegate.setDeadlineNanos(this.deadlineNanos2);
    } else {
      this.delegate.clearDeadline();
    }
  }

  public void enterWith(Timeout2 another) {
    this.delegate = another;
    this.hasDeadline = another.isDeadlineSet();
    long pendingDeadline = (long)(this.hasDeadline ? another.getDeadlineNanos() : -1);
    this.deadlineNanos2 = pendingDeadline;
    this.timeoutNanos2 = another.getTimeoutNanos();
    long dur = Timeout2.minOf(this.timeoutNanos2, this.getTimeoutNanos());
    TimeUnit unit = TimeUnit.NANOSECONDS;
    another.timeout(dur, unit);
    if(this.hasDeadline && this.isDeadlineSet()) {
      pendingDeadline = this.getDeadlineNanos();
      another.setDeadlineNanos(Math.min(pendingDeadline, this.deadlineNanos2));
      return;
    }

    if(!this.isDeadlineSet()) {
      return;
    }

    another.setDeadlineNanos(this.getDeadlineNanos());
  }
}
