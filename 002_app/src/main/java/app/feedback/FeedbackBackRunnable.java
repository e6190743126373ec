/*
 * Runnable that, unless the feedback activity is already finishing, shows the feedback-success
 * toast and then leaves the screen through the activity's own back handling.
 */
package app.feedback;

import com.talvitor.server.ctsea.R;
import com.talvitor.server.ctsea.function.settings.FeedbackActivity;
import com.torsavio.library.common.utils.Toaster;

public final class FeedbackBackRunnable implements Runnable {

  public final FeedbackActivity activity;

  public FeedbackBackRunnable(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.isFinishing()) return;
    Toaster.showToast(activity, R.string.feedback_success);
    activity.onBackPressed();
  }
}
