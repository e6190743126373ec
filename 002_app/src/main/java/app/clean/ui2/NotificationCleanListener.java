/*
 * Ad callback tied to a NotificationCleaningActivity: a releases that activity's ads, and
 * getActivity hands the same activity back as a plain Activity.
 */
package app.clean.ui2;

import android.app.Activity;

import com.talvitor.server.ctsea.function.clean.notification.NotificationCleaningActivity;
import com.zenralix.uniads.UniAdsExtensions;

public final class NotificationCleanListener implements UniAdsExtensions.b {
  /**
   * Held for the listener's whole lifetime, so the activity stays reachable for as long as this
   * listener is referenced.
   */
  public final NotificationCleaningActivity activity;

  /**
   * The url argument is ignored; every call releases the activity's ad.
   */
  public final void a(String url) {
    NotificationCleaningActivity.Companion companion = NotificationCleaningActivity.Companion;
    this.activity.releaseAds();
  }

  public Activity getActivity() {
    return (Activity)this.activity;
  }

  public NotificationCleanListener(NotificationCleaningActivity activity) {
    this.activity = activity;
  }
}
