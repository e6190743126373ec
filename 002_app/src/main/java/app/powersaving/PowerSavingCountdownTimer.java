/*
 * Ten-second countdown that, on each tick, takes the next text from the activity's optionList and
 * shows it in currentText.
 */
package app.powersaving;

import android.os.CountDownTimer;

import com.talvitor.server.ctsea.function.power.PowerSavingActivity;

public final class PowerSavingCountdownTimer extends CountDownTimer {

  public final PowerSavingActivity activity;

  public PowerSavingCountdownTimer(PowerSavingActivity activity, long count) {
    // Total length is fixed at 10000 ms and count is the tick interval, so a count of 1000 gives
    // about ten ticks.
    super(10000, count);
    this.activity = activity;
  }

  @Override
  public void onTick(long l) {
    String text = activity.optionList.poll();
    // A null or empty poll result, as when the list is used up, leaves the shown text unchanged.
    if (text != null && text.length() > 0) {
      activity.getBinding().currentText.setText(text);
    }
  }

  @Override
  public void onFinish() {
  }
}
