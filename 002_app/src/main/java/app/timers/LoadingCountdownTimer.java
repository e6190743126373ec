/*
 * Six-second countdown that does nothing per tick and, when it ends, sets the phone-manager title
 * to the optimize-completed string and ends the loading state of all four cards.
 */
package app.timers;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.talvitor.server.ctsea.R;
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity;

public final class LoadingCountdownTimer extends CountDownTimer {

  public final PhoneManagerActivity activity;

  public LoadingCountdownTimer(PhoneManagerActivity activity, long count) {
    // Length is fixed at 6000 ms; count only sets how often onTick runs, which has no visible
    // effect since onTick is empty.
    super(6000, count);
    this.activity = activity;
  }

  @Override
  public void onTick(long l) {
  }

  @Override
  public void onFinish() {
    PhoneManagerActivity this_ = activity;
    PhoneManagerActivity.Companion
        launcher = PhoneManagerActivity.Companion;
    TextView textView = this_.getBinding().titleText;
    Resources resource = this_.getResources();
    int i = R.string.optimize_completed;
    String completed = resource.getString(i);
    textView.setText(completed);
    // All four cards are ended in the same callback, right after the title is changed.
    this_.getBinding().cardThird.finishLoading();
    this_.getBinding().cardFourth.finishLoading();
    this_.getBinding().cardFirst.finishLoading();
    this_.getBinding().cardSecond.finishLoading();
  }
}
