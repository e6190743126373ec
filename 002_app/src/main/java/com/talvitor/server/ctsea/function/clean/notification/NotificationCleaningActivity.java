/*
 * Runs an animated notification-cleaning screen. If the ad config allows, it first asks a
 * waterfall loader for a native feed ad. It then counts the intent's "size" value down to zero,
 * and that animator's callback starts a second 0-to-1 animation whose end callback hands off to
 * NotificationCleanFinishCallback. Back does not leave the screen at once; it opens a stop-confirm
 * dialog and logs an event. onDestroy clears the ad container, recycles any ad kept in uniAds and
 * dismisses any dialog still kept in dialog.
 */
package com.talvitor.server.ctsea.function.clean.notification;

import com.talvitor.server.ctsea.R;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import ads.AdHolder;
import app.adloader.AdLoader;
import app.clean.ViewAnimatorListener;
import app.holder.AppViewModel;
import app.holder.BaseActivity;
import KvStoreProvider.AdConfigManager;
import KvStoreProvider.PrefsStore;
import app.core.MainApp;
import app.databinding.RelativeLayoutBinding;
import app.authority.StopConfirmDialog;
import analytics.EventTracker;
import frequency.AdFrequencyRule;
import app.clean.ui2.AdLoadListener;
import app.clean.ui2.CancelClickListener;
import app.clean.ui2.ClickDispatcher;
import app.clean.ui2.NotificationCleanListener;

import com.talvitor.server.ctsea.function.antivirus.ScanAnimatorUpdateListener;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.torsavio.library.common.utils.AnimationHelper;
import com.torsavio.library.common.utils.AnimatorCallbackEndListener;
import com.torsavio.library.common.utils.AnimatorCallbackListener;
import com.torsavio.library.common.utils.VoidCallback;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public class NotificationCleaningActivity extends BaseActivity<AppViewModel, RelativeLayoutBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Loaded in initView and started on iconStart while the count runs.
     */
    public Animation animation;
    /**
     * Stays null until the first back press; each later press replaces it. onDestroy dismisses it.
     */
    public StopConfirmDialog dialog;
    /**
     * The ad in use, if any; releaseAds recycles it and sets it back to null.
     */
    public AdHolder uniAds;

    public static final class Companion {
    }

    /**
     * Empties the container before recycling, so no ad view stays attached. The null check lets
     * this run when no ad was ever loaded.
     */
    public final void releaseAds() {
        getBinding().container.removeAllViews();
        UniAds adHolder = this.uniAds;
        if (adHolder != null) {
            adHolder.recycle();
        }
        this.uniAds = null;
    }

    // Gives the other classes of this package access to the view binding.
    public static final RelativeLayoutBinding bindingOf(NotificationCleaningActivity activity) {
        return activity.getBinding();
    }

    @Override
    public final int getBindLayout() {
        return R.layout.lbesec_activity_notification_cleaning;
    }

    @Override
    public final Class<AppViewModel> getViewModelClass() {
        return AppViewModel.class;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public final void initView() {
        // The ad path runs only if SystemInfo.m returns true; otherwise the screen animates with
        // no ad.
        if (SystemInfo.m(this) && !TextUtils.isEmpty("clean_notification_feed_native_express")) {
            PrefsStore prefsStore = AdConfigManager.getInstance(MainApp.context).getPreferences("clean_notification_feed_native_express");
            boolean showAd = false;
            try {
                // An ad is requested only when key_enable is true (it defaults to false) and the
                // interval rule is either absent or allows it now. For example, enabled with no
                // interval rule shows an ad; disabled never does.
                boolean enabled = ((SharedPreferences) prefsStore).getBoolean("key_enable", false);
                AdFrequencyRule interval = prefsStore.getInterval("key_interval");
                if (enabled && (interval == null || interval.isAllowed())) {
                    showAd = true;
                }
                if (showAd) {
                    AdLoader adLoader = com.zenralix.uniads.b.a.i("clean_notification_feed_native_express");
                    // A null loader means no ad is requested, and the animations below still run.
                    if (adLoader != null) {
                        int width = SystemInfo.k(this) - SystemInfo.a(MainApp.context.getApplicationContext(), 32);
                        ((WaterfallAdsLoader) adLoader).t(width, -1);
                        HashMap map = UniAdsExtensions.a;
                        ((WaterfallAdsLoader) adLoader).s("dislike_dialog", new NotificationCleanListener(this));
                        ((WaterfallAdsLoader) adLoader).r(new AdLoadListener(this));
                        ((WaterfallAdsLoader) adLoader).j();
                    }
                }
            } finally {
            }
        }
        // A missing "size" gives 0, so the count-down runs from 0 to 0 but still takes its full
        // duration. A missing "source" is passed on as null.
        final String stringExtra = getIntent().getStringExtra("source");
        final int intExtra = getIntent().getIntExtra("size", 0);
        new Handler(getMainLooper());
        this.animation = AnimationUtils.loadAnimation(this, 2114060288);
        getBinding().iconStart.startAnimation(this.animation);
        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
        ViewAnimatorListener viewAnimatorListener = new ViewAnimatorListener(this, 2);
        // Given to the count-down's AnimatorCallbackListener. It sets the title and plays a 0-to-1
        // animation whose end listener runs the finish callback.
        VoidCallback voidCallback = new VoidCallback() {
            @Override
            public final void invoke() {
                bindingOf(NotificationCleaningActivity.this).titleText.setText(2114846785);
                AnimationHelper helper = AnimationHelper.INSTANCE;
                NotificationCleaningActivity notificationCleaningActivity = NotificationCleaningActivity.this;
                ScanAnimatorUpdateListener updateListener = new ScanAnimatorUpdateListener(notificationCleaningActivity, 1);
                // Captures intExtra, the starting size and not the animated value, so the result
                // page shows the full amount: size 30 shows 30.
                NotificationCleanFinishCallback finishCallback = new NotificationCleanFinishCallback(notificationCleaningActivity, intExtra, stringExtra);
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.addUpdateListener(updateListener);
                ofFloat.setDuration(500L);
                ofFloat.addListener(new AnimatorCallbackEndListener(ofFloat, finishCallback));
                // The later setDuration call wins, so this animation lasts 800 ms.
                ofFloat.setDuration(800L);
                ofFloat.start();
            }
        };
        // Counts from size down to 0 and feeds each value to the update listener. With size 30 and
        // the 1500 ms set below, that is about 20 steps per second.
        ValueAnimator ofInt = ValueAnimator.ofInt(intExtra, 0);
        ofInt.addUpdateListener(viewAnimatorListener);
        ofInt.setDuration(500L);
        ofInt.addListener(new AnimatorCallbackListener(ofInt, voidCallback));
        // The later call takes effect, so the count lasts 1500 ms.
        ofInt.setDuration(1500L);
        ofInt.start();
    }

    @Override
    public final void onBackPressed() {
        StopConfirmDialog stopConfirmDialog = new StopConfirmDialog(this);
        this.dialog = stopConfirmDialog;
        stopConfirmDialog.setConfirmListener(new ClickDispatcher(stopConfirmDialog, this, 1));
        stopConfirmDialog.setCancelListener(new CancelClickListener(stopConfirmDialog, 1));
        stopConfirmDialog.showSafely();
        // Logged on every back press, because each press builds and shows a new dialog.
        EventTracker.track("event_clean_cancel_dialog_show");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the ad views and the ad object once the activity is gone.
        releaseAds();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (this.dialog != null) {
            this.dialog.dismissSafely();
        }
    }
}
