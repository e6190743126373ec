package com.talvitor.server.ctsea.function.ads;

import com.talvitor.server.ctsea.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import KvStoreProvider.AdConfigManager;
import KvStoreProvider.PrefsStore;
import app.adloader.AdLoader;
import frequency.AdFrequencyRule;
import app.core.MainApp;
import app.databinding.FullScreenAdBinding;
import app.holder.AppViewModel;
import app.holder.BaseActivity;

import com.talvitor.server.ctsea.function.main.MainActivity;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

@kotlin.Metadata
@StabilityInferred(parameters = 0)
public class FullScreenAdActivity extends BaseActivity<AppViewModel, FullScreenAdBinding> {
    public static final Launcher launcher = new Launcher();
    public boolean returnToMain;

    /**
     * Opens the page for the fast_charge_lock_standalone placement. launchSplash decides whether
     * launchMainIfNeeded may open MainActivity later.
     */
    public static final class Launcher {
        public final void start(Context context, boolean launchSplash) {
            Intent intent = new Intent(context, FullScreenAdActivity.class);
            intent.putExtra("extra_ad_page_name", "fast_charge_lock_standalone");
            intent.putExtra("extra_launch_splash", launchSplash);
            context.startActivity(intent);
        }
    }

    /**
     * Always finishes this activity. MainActivity is started first only when the launch_splash
     * extra is true and SystemInfo.m returns true.
     */
    public final void launchMainIfNeeded() {
        if (getIntent().getBooleanExtra("extra_launch_splash", false) && SystemInfo.m(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(268435456);
            startActivity(intent);
        }
        finish();
    }

    @Override // app.holder.BaseActivity
    public final int getBindLayout() {
        return R.layout.lbesec_activity_clean_finish_ad;
    }

    @Override // app.holder.BaseActivity
    public final Class<AppViewModel> getViewModelClass() {
        return AppViewModel.class;
    }

    @Override // app.holder.BaseActivity
    @SuppressLint({"ResourceType"})
    public final void initView() {
        Animation animation = AnimationUtils.loadAnimation(this, 2114060288);
        ((FullScreenAdBinding) getBinding()).container.startAnimation(animation);
        Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("extra_ad_page_name") : null;
        // With no page name extra, no ad is loaded and initView returns without finishing the
        // activity.
        if (stringExtra == null) {
            return;
        }
        PrefsStore prefsStore = AdConfigManager.getInstance(MainApp.appContext).getPreferences(stringExtra);
        boolean enabled = prefsStore.getBoolean("key_enable", false);
        AdFrequencyRule interval = prefsStore.getInterval("key_interval");
        // The ad page must be enabled and its interval rule, if any, must allow showing
        boolean canShow = enabled && (interval == null || ((AdFrequencyRule) (Object) interval).isAllowed());
        if (canShow) {
            AdLoader adLoader = com.zenralix.uniads.b.a.k(stringExtra);
            if (adLoader != null) {
                WaterfallAdsLoader waterfallAdsLoader = (WaterfallAdsLoader) adLoader;
                if (!waterfallAdsLoader.u()) {
                    waterfallAdsLoader.q(this);
                }
                waterfallAdsLoader.r(new FullScreenAdListener(this));
                waterfallAdsLoader.j();
                return;
            }
            return;
        }
        // This is reached only when the page is disabled or its interval rule refuses. The
        // branches that find a loader, or find none, return without finishing.
        launchMainIfNeeded();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
    }

    @Override // android.app.Activity
    public final void onRestart() {
        super.onRestart();
        // Every restart brings FrontStartActivity up in a new task with no transition. Any
        // exception from starting it is only logged.
        try {
            Intent intent = new Intent(this, FrontStartActivity.class);
            intent.setFlags(268435456);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // returnToMain is checked on every resume. Once it is true, resuming calls
        // launchMainIfNeeded, which finishes the activity.
        if (this.returnToMain) {
            launchMainIfNeeded();
        }
    }
}
