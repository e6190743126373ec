/*
 * Finishes the given activity when run, so the close can be posted to a handler or view and happen
 * later.
 */
package app.clean;

import android.app.Activity;

import com.talvitor.server.ctsea.function.clean.wechat.WxCleanActivity;

public final class FinishRunnable implements Runnable {
  public final WxCleanActivity activity;

  @Override
  public final void run() {
    ((Activity)this.activity).finish();
  }

  public FinishRunnable(WxCleanActivity activity) {
    this.activity = activity;
  }
}
