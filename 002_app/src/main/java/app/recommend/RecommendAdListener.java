package app.recommend;

import android.app.Activity;

import com.talvitor.server.ctsea.function.common.NewRecommandActivity;
import com.zenralix.uniads.UniAdsExtensions;

public final class RecommendAdListener implements UniAdsExtensions.b {
  public final NewRecommandActivity activity;

  /**
   * Ignores the url; each call (the user dismissed the ad) releases the activity's ad.
   */
  public final void a(String url) {
    NewRecommandActivity.Companion companion = NewRecommandActivity.Companion;
    this.activity.releaseAd();
  }

  /**
   * Hands back the activity given to the constructor.
   */
  public Activity getActivity() {
    return (Activity)this.activity;
  }

  public RecommendAdListener(NewRecommandActivity activity) {
    this.activity = activity;
  }
}
