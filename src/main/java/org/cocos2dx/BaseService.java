/*
 * Base for foreground services that hands every start command to an overridable intent hook after
 * the superclass has handled it, and keeps a replaceable Handler that is bound to the main looper
 * by default.
 */
package org.cocos2dx;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;

public abstract class BaseService
  extends ForegroundService
{
  /**
   * Posted work runs on the main thread until setHandler swaps this handler.
   */
  @NonNull
  public Handler handler = new Handler(Looper.getMainLooper());
  
  @Override
  public void onCreate()
  {
    super.onCreate();
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
  
  @Override
  public int onStartCommand(@Nullable Intent intent, int flags, int startId)
  {
    int result = super.onStartCommand(intent, flags, startId);
    // This runs after the superclass call, so the superclass's start mode is still what gets
    // returned.
    dispatchIntent(intent);
    return result;
  }
  
  /**
   * Does nothing by default; overrides must accept a null intent.
   */
  public void handleIntent(@Nullable Intent intent)
  {
  }
  
  public final void dispatchIntent(Intent intent)
  {
    handleIntent(intent);
  }
  
  public final void setHandler(@NonNull Handler handler)
  {
    // Guava throws NullPointerException on null, so the current handler is kept.
    Preconditions.checkNotNull(handler, StringDecoder.decodeString(new byte[0], new byte[0]));
    this.handler = handler;
  }
  
  @NonNull
  public final Handler getHandler()
  {
    return handler;
  }
  
  public final int classNameHash()
  {
    // Uses only the simple name, so same-named classes in different packages hash equally.
    return getClass().getSimpleName().hashCode();
  }
}
