package com.talvitor.server.ctsea.function.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talvitor.server.ctsea.App;
import com.talvitor.server.ctsea.R;
import com.talvitor.server.ctsea.databinding.LbesecActivityMainBinding;
import com.talvitor.server.ctsea.databinding.LbesecNewUserGuideLayoutBinding;
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity;
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;
import com.talvitor.server.ctsea.function.exit.AppExitAdActivity;
import com.talvitor.server.ctsea.function.home.MainPagerAdapter;
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment;
import com.talvitor.server.ctsea.function.home.thor.ThorMeFramgment;
import com.talvitor.server.ctsea.function.home.thor.ThorOptimizeFragment;
import com.talvitor.server.ctsea.function.news.NewsFragment;
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity;
import com.zenralix.attribute.Attribution;
import com.zenralix.matrix.ActivityUtils;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.AdsManager;
import com.torsavio.library.common.base.BaseActivity;
import com.torsavio.library.common.base.BaseViewModel;
import com.jalritec.module_base.ModuleBaseApp;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import backpress.BackPressManager;

import util.FlagStore;
import util.PermissionHelper;
import util.ToastHelper;
import util.WidgetSwitcher;

import analytics.EventParams;
import analytics.EventTracker;

import helper.DeviceRestriction;
import helper.FunnelTracker;
import helper.HomeWidgetPresenter;
import helper.WidgetState;

import widget.AntiVirusWidget;
import widget.BoostWidget;
import widget.CleanWidget;

import adcore.AdCallback;
import adcore.AdLoadListener;
import adcore.AdLoader;
import adcore.StandaloneAd;

import keys.FlagKeys;

import resource.ResourceReleaser;

import policy.PolicyPreferences;
import policy.PolicyPreferencesProvider;

import adconfig.AdKeys;
import adconfig.AdSwitchManager;

import network.NetworkChecker;

import dialog.PermissionDialog;

import firstwidget.FirstInWidgetManager;

public final class MainActivity extends BaseActivity<BaseViewModel, LbesecActivityMainBinding> implements SharedPreferences.OnSharedPreferenceChangeListener, AdLoadListener<StandaloneAd>, AdCallback {

    public static final Launcher Companion = new Launcher();
    // Tab fragments, created on first access.
    private ThorHomeFragment thorHomeFragment;
    private ThorOptimizeFragment thorOptimizeFragment;
    private NewsFragment newsFragment;
    private ThorMeFramgment thorMeFragment;
    private long mLastTime;
    private Timer timer;
    private final int EXIT_DELAY = 2000;
    private boolean isShowGuide;
    private boolean isResume;
    private boolean accelerateFirst;
    private MainPagerAdapter pagerAdapter;
    private MenuItem prevMenuItem;
    private LbesecNewUserGuideLayoutBinding guideBinding;
    private PolicyPreferences policyPreferences;

    private final int REQ_PER_CODE = 1;

    private final int APP_SETTINGS_RC = 753;

    public MainActivity(){
        // The handler is bound to the looper of the thread that constructs the activity.
        this.mHandler = new Handler(Looper.myLooper());
    }

    private Handler mHandler;

    private int mOpenOrInstallAppResult;

    /**
     * Adds dialogType only for a stored result of 1 (Install) or 2 (Open). Any other value adds no
     * key.
     */
    private void buildPublicParameter(EventParams eventParams) {
        if (mOpenOrInstallAppResult == 1) {
            eventParams.put("dialogType", "Install");
        } else if (mOpenOrInstallAppResult == 2) {
            eventParams.put("dialogType", "Open");
        }
    }

    private final void checkAntiVirusWidget() {
        WidgetState widgetState = WidgetState.INSTANCE;
        if (widgetState.shouldShowAntiVirusWidget()) {
            // The first-shown mark is set whatever the roll gives. The widget is enabled on a
            // 1-in-10 roll (nextInt(10) == 9).
            widgetState.markFirstShown();
            boolean z = new Random().nextInt(10) == 9;
            WidgetSwitcher.INSTANCE.setEnabled(this, AntiVirusWidget.class, "key_first_anti_virus_widget", z);
        }
    }

    private final void checkAutoPhoneManager() {
        FlagStore.Companion store = FlagStore.Companion;
        // The flag is set before launching, so the phone manager opens automatically at most once
        // per stored flag.
        if (store.getFlag(FlagKeys.autoPhoneManagerKey(), false)){
            return;
        }
        store.setFlag(FlagKeys.autoPhoneManagerKey(), true);
        FunnelTracker.INSTANCE.trackStep("4", this);
        PhoneManagerActivity.Companion.start(this,"home",ThorHomeFragment.Companion.newInstance());
    }

    private final void checkPermDialog() {
        if (PermissionHelper.INSTANCE.needsPermDialog(this)) {
            // A one-element array lets the lambdas share a flag. It is set before dismiss(), so
            // the dismiss listener runs checkAutoPhoneManager only when the dialog closes without
            // the use button.
            final boolean[] clickUseBt = {false};
            final PermissionDialog dialog = new PermissionDialog(this);
            dialog.setOnUseClickListener(view -> {
                clickUseBt[0] = true;
                EventTracker.trackEvent("authority_dialog_confirm");
                PermissionHelper.INSTANCE.acceptAuthority();
                FunnelTracker.INSTANCE.trackStep("3", this);
                permissionRequired();
                dialog.dismiss();
            });
            dialog.setOnDismissListener(di -> {
                if (!clickUseBt[0]){
                    checkAutoPhoneManager();
                }
            });
            dialog.show();
        }
    }

    private final void checkShowAccelerateWidget() {
        WidgetState widgetState = WidgetState.INSTANCE;
        if (widgetState.shouldShowBoostWidget()) {
            widgetState.markFirstShown();
            // nextInt(100) < 20 enables the boost widget on 20 of 100 outcomes.
            boolean z = new Random().nextInt(100) < 20;
            WidgetSwitcher.INSTANCE.setEnabled(this, BoostWidget.class, "key_first_boost_widget", z);
        }
    }

    private final void checkShowGarbageWidget() {
        WidgetState widgetState = WidgetState.INSTANCE;
        if (widgetState.shouldShowCleanWidget()) {
            widgetState.markFirstShown();
            // Enabled on a 1-in-10 roll, the same odds as the antivirus widget.
            boolean z = new Random().nextInt(10) == 9;
            WidgetSwitcher.INSTANCE.setEnabled(this, CleanWidget.class, "key_first_clean_widget", z);
        }
    }

    private final void checkShowWidget() {
        checkShowAccelerateWidget();
        checkShowGarbageWidget();
        checkAntiVirusWidget();
        HomeWidgetPresenter.INSTANCE.present(this);
    }

    private final NewsFragment getNewsFragment() {
        if (newsFragment == null) {
            newsFragment = new NewsFragment();
        }
        return newsFragment;
    }

    private final ThorHomeFragment getThorHomeFragment() {
        if (thorHomeFragment == null) {
            thorHomeFragment = new ThorHomeFragment();
        }
        return thorHomeFragment;
    }

    private final ThorMeFramgment getThorMeFragment() {
        if (thorMeFragment == null) {
            thorMeFragment = new ThorMeFramgment();
        }
        return thorMeFragment;
    }

    private final ThorOptimizeFragment getThorOptimizeFragment() {
        if (thorOptimizeFragment == null) {
            thorOptimizeFragment = new ThorOptimizeFragment();
        }
        return thorOptimizeFragment;
    }

    private final void interceptBackPress() {
        BackPressManager manager = BackPressManager.Companion.getManager();
        final int i = manager.getSelectedFunction();
        // A selected function (index above -1) opens the function dialog instead of counting
        // toward exit, unless the guide is showing.
        if (i > -1 && !this.isShowGuide) {
            BackPressManager manager2 = BackPressManager.Companion.getManager();
            manager2.showFunctionDialog(this, i, new BackPressManager.Callback() {

                @Override
                public void onFunctionSelected(int i2) {
                    tryUseFunction(i2);
                }

                @Override
                public void onFunctionCancelled(int i2) { }
            });
        } else if (System.currentTimeMillis() - mLastTime < EXIT_DELAY) {
            // The exit ad is started before super.onBackPressed finishes this activity.
            showFinishAdActivity();
            super.onBackPressed();
        } else {
            // The first press only records the time. A second press within EXIT_DELAY (2000 ms)
            // exits.
            mLastTime = System.currentTimeMillis();
            ToastHelper.INSTANCE.show(this, "再次点击退出应用");
        }
    }

    /**
     * Returns false until initView has loaded the policy preferences.
     */
    private final boolean isVerify() {
        SharedPreferences sharedPreferences = policyPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("key_is_verify", false);
        }
        return false;
    }

    /**
     * Shown once and then released for each page selection.
     */
    private final void loadTabSwitchAd() {
        AdSwitchManager adSwitchProvider = AdSwitchManager.INSTANCE;
        if (adSwitchProvider.isEnabled("switch_tab_standalone")){
            adSwitchProvider.show(this, "switch_tab_standalone", null);
            adSwitchProvider.release("switch_tab_standalone");
        }
    }

    private final void permissionRequired() {
        String[] needsPerm = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Restricted devices ask only for storage. The helper state is cleared only on the
        // full-permission path.
        if (DeviceRestriction.INSTANCE.isRestricted()) {
            needsPerm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionHelper.INSTANCE.markRequested();
        } else {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            permissionHelper.clearState();
            permissionHelper.markRequested();
        }

        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // When a request goes out, the first-in widget and the open/install dialog wait for
        // onRequestPermissionsResult, which calls both.
        if (permissionHelper.shouldRequestPermissions(this, needsPerm)) {
            ActivityCompat.requestPermissions(this, needsPerm, REQ_PER_CODE);
        } else {
            showFirstInWidget();
            showOpenOrInstallAppDialog();
        }
        if (permissionHelper.shouldReportAttribution()) {
            Attribution.report();
        }
    }

    /**
     * Resets the back-press function state, then restores it.
     */
    private final void restoreFunctionUseState() {
        BackPressManager manager = BackPressManager.Companion.getManager();
        manager.reset();

        BackPressManager manager2 = BackPressManager.Companion.getManager();
        manager2.restore();
    }

    private final void scheduleUserStayAds(final boolean immediate) {
        if (!AdSwitchManager.INSTANCE.isEnabled("stay_home_standalone")) {
            return;
        }
        // Schedules only when immediate, and then either when verified or when the pager is off
        // index 1. Index 1 is the optimize tab with or without the news tab, since both layouts
        // add home first and optimize second.
        if (immediate && (!isVerify() && ((LbesecActivityMainBinding) getBinding()).mainPager.getCurrentItem() != 1 || isVerify())) {
            // The delay is a whole number of seconds from 30 to 89. For example, a random value of
            // 0.5 gives 30 + 30 = 60 s, which is 60000 ms. The same value is used for both the
            // first delay and the repeat period.
            long time = (int) ((Math.random() * 60) + 30);
            long delay = TimeUnit.SECONDS.toMillis(time);
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {

                // Runs on the Timer thread. It cancels itself once the activity is finishing or
                // destroyed, and otherwise hands the ad load to the UI thread.
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        runOnUiThread(() -> runUserStayAds(MainActivity.this));
                    } else {
                        cancel();
                    }
                }
            }, delay, delay);
        }
    }

    private static final void runUserStayAds(MainActivity activity) {
        activity.userStayAdsAction.run();
    }

    private final void showFinishAdActivity() {
        AppExitAdActivity.Companion.start(this);
    }

    private final void showFirstInWidget() {
        if (PermissionHelper.INSTANCE.isFirstInWidgetEligible()) {
            FirstInWidgetManager.INSTANCE.getWidget().show();
        }
    }

    private final void showOpenOrInstallAppDialog() {
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // Skipped once the dialog has been shown, or while the permission dialog is still due.
        if (!permissionHelper.isOpenDialogShown(this) && !permissionHelper.needsPermDialog(this)) {
            // The return value is kept so buildPublicParameter can tag every later event from this
            // dialog with Install or Open.
            this.mOpenOrInstallAppResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(i -> {
                // A callback value of 1 is logged as Confirm and 2 as Cancel. Any other value is
                // logged as its number.
                if (i != 1) {
                    if (i != 2) {
                        EventParams params = new EventParams().put("buttonType", String.valueOf(i));

                        buildPublicParameter(params);
                        EventTracker.trackEvent("showOpenOrInstallAppDialog", params.toMap());
                        return;
                    } else {
                        EventParams params = new EventParams().put("buttonType", "Cancel");

                        buildPublicParameter(params);
                        EventTracker.trackEvent("showOpenOrInstallAppDialog", params.toMap());
                        return;
                    }
                }

                EventParams params = new EventParams().put("buttonType", "Confirm");
                buildPublicParameter(params);
                EventTracker.trackEvent("showOpenOrInstallAppDialog", params.toMap());
            });
        }
    }

    public final void checkNewsUserGuide() {
        FlagStore.Companion store = FlagStore.Companion;
        if (!store.getFlag(FlagKeys.newsGuideKey(), false)){
            showNewGuide();
        }
    }

    public final boolean currentIsPhoneManagerTab(){
        int currentItem = ((LbesecActivityMainBinding) getBinding()).mainPager.getCurrentItem();
        // Compares the pager position with the home fragment's index.
        return currentItem == pagerAdapter.indexOf(getThorHomeFragment());
    }

    /**
     * Clears the flag first so tab taps and back presses work again even if no guide view was
     * inflated.
     */
    public final void hideGuide(){
        if (isShowGuide) {
            isShowGuide = false;
            if (guideBinding != null) {
                guideBinding = null;
                ((LbesecActivityMainBinding) getBinding()).container.removeAllViews();
            }
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_main;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        EventTracker.trackEvent("event_home_show");
        FunnelTracker.INSTANCE.trackStep("2", this);
        policyPreferences = PolicyPreferencesProvider.from(ModuleBaseApp.Companion.getContext()).get();
        policyPreferences.registerOnSharedPreferenceChangeListener(this);
        // Unverified users get the news tab. The pager order is home, optimize, news (when
        // present), me.
        boolean z = !isVerify();
        // Menu with the news tab when not verified, without it otherwise.
        ((LbesecActivityMainBinding) getBinding()).menuBar.inflateMenu(z ? 2131558400 : 2131558401);
        ((LbesecActivityMainBinding) getBinding()).menuBar.setItemTextColor(getResources().getColorStateList(2131099828));
        ((LbesecActivityMainBinding) getBinding()).menuBar.setItemIconTintList(null);
        ((LbesecActivityMainBinding) getBinding()).menuBar.setBackground(null);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        pagerAdapter = new MainPagerAdapter(supportFragmentManager);
        pagerAdapter.addFragment(getThorHomeFragment());
        pagerAdapter.addFragment(getThorOptimizeFragment());
        if (z){
            pagerAdapter.addFragment(getNewsFragment());
        }
        pagerAdapter.addFragment(getThorMeFragment());
        ((LbesecActivityMainBinding) getBinding()).mainPager.setAdapter(pagerAdapter);
        ((LbesecActivityMainBinding) getBinding()).mainPager.setOffscreenPageLimit(pagerAdapter.getCount());
        ((LbesecActivityMainBinding) getBinding()).menuBar.setOnNavigationItemSelectedListener(item -> {
            // Tab taps are ignored while the new-user guide covers the screen.
            if (!isShowGuide) {
                switch (item.getItemId()) {
                    // news tab
                    case 2131296355:
                        EventTracker.trackEvent("event_info_tab_click");
                        ((LbesecActivityMainBinding) getBinding()).mainPager.setCurrentItem(pagerAdapter.indexOf(getNewsFragment()), false);
                        break;
                    // feature tab
                    case 2131296356:
                        ((LbesecActivityMainBinding) getBinding()).mainPager.setCurrentItem(pagerAdapter.indexOf(getThorOptimizeFragment()), false);
                        EventTracker.trackEvent("event_feature_tab_click");
                        break;
                    // me tab
                    case 2131296349:
                        ((LbesecActivityMainBinding) getBinding()).mainPager.setCurrentItem(pagerAdapter.indexOf(getThorMeFragment()), false);
                        EventTracker.trackEvent("event_me_tab_click");
                        break;
                    // home tab
                    case 2131296348:
                        EventTracker.trackEvent("event_home_tab_click");
                        ((LbesecActivityMainBinding) getBinding()).mainPager.setCurrentItem(pagerAdapter.indexOf(getThorHomeFragment()), false);
                        break;
                    default:
                        ((LbesecActivityMainBinding) getBinding()).mainPager.setCurrentItem(pagerAdapter.indexOf(getThorMeFragment()), false);
                        EventTracker.trackEvent("event_me_tab_click");
                        break;
                }
            }
            // Returning false leaves the item unchecked by the menu bar. onPageSelected checks it
            // once the pager moves.
            return false;
        });
        ((LbesecActivityMainBinding) getBinding()).mainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) { }

            @Override
            public void onPageSelected(int i) {
                // Guards against a page index with no matching menu item.
                if (i >= getBinding().menuBar.getMenu().size()){
                    return;
                }
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    getBinding().menuBar.getMenu().getItem(i).setChecked(false);
                }
                getBinding().menuBar.getMenu().getItem(i).setChecked(true);
                // The first visit to the optimize tab shows the news guide. showNewGuide keeps it
                // to once.
                if (i == pagerAdapter.indexOf(getThorOptimizeFragment())){
                    checkNewsUserGuide();
                }
                loadTabSwitchAd();
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
        // Runs once after the pager is built. The stay-home timer is scheduled immediately on
        // creation.
        restoreFunctionUseState();
        showOpenOrInstallAppDialog();
        AdSwitchManager.INSTANCE.preload(this, AdKeys.INSTANCE.homePopKey());
        scheduleUserStayAds(true);
    }

    public final void intentToMoreFunc(){
        ((LbesecActivityMainBinding) getBinding()).mainPager.setCurrentItem(1);
    }

    public final boolean showCompleteGuide() {
        return false;
    }

    /**
     * Loads only while resumed. The loaded ad is shown only if the activity is still resumed,
     * alive and on the home tab at that time.
     */
    public final void loadHomePopAd(){
        if (this.isResume){
            AdSwitchManager adSwitchProvider = AdSwitchManager.INSTANCE;
            AdKeys adKeys = AdKeys.INSTANCE;
            if(adSwitchProvider.isEnabled(adKeys.homePopKey())){
                AdLoader<StandaloneAd> adLoader = AdsManager.get().createLoader(adKeys.homePopKey());
                if (adLoader != null) {
                    if (!adLoader.isAttached()) {
                        adLoader.attach(this);
                    }
                    adLoader.setListener(new AdLoadListener<StandaloneAd>(){

                        @Override
                        public void onLoadSuccess(AdHolder<StandaloneAd> response) {
                            StandaloneAd ad = response == null ? null : response.get();
                            if (ad != null){
                                if(isResume && ActivityUtils.isAlive(MainActivity.this) && currentIsPhoneManagerTab()){
                                    ad.registerCallback(new AdCallback() {

                                        @Override
                                        public void onAdDismiss(Ad ads) {
                                            // The ad is recycled when dismissed.
                                            ads.recycle();
                                        }

                                        @Override
                                        public void onAdInteraction(Ad ads) {
                                        }

                                        @Override
                                        public void onAdShow(Ad ads) {
                                        }
                                    });
                                    ad.show(MainActivity.this);
                                }

                            }
                        }

                        @Override
                        public void onLoadFailure() { }
                    });
                    adLoader.loadWithTimeout(0L);
                }
            }
        }
    }

    /**
     * The stay-home ad load. This activity is the listener, so onLoadSuccess decides whether it
     * shows.
     */
    private final Runnable userStayAdsAction = new Runnable() {

        @Override
        public void run() {
            AdLoader<StandaloneAd> adLoader = AdsManager.get().createLoader("stay_home_standalone");
            if (adLoader == null) {
                return;
            }
            if (!adLoader.isAttached()) {
                adLoader.attach(MainActivity.this);
            }
            adLoader.setListener(MainActivity.this);
            adLoader.load();
        }
    };

    @Override
    public void onAdDismiss(Ad ad) {
        if (ad != null) {
            ad.recycle();
        }
    }

    @Override
    public void onAdInteraction(Ad ad) { }

    @Override
    public void onAdShow(Ad ad) { }

    @Override
    public void onBackPressed() {
        interceptBackPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases shared holders after the base class has torn down.
        ResourceReleaser.INSTANCE.getHolder().releaseAll();
    }

    @Override
    public void onLoadFailure() { }

    @Override
    public void onLoadSuccess(AdHolder<StandaloneAd> response) {
        if (response == null) {
            return;
        }
        StandaloneAd ad = response.get();
        // Shows only while resumed. A load that finishes after onPause is not shown.
        if (this.isResume){
            if (ad != null) {
                ad.registerCallback(this);
            }
            if (ad != null) {
                ad.show(this);
            }
        }
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so pending ad loads see the paused state.
        this.isResume = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showOpenOrInstallAppDialog();
        showFirstInWidget();
        Attribution.report();
        EventTracker.flush();
        checkAutoPhoneManager();
    }

    @Override
    public void onResume() {
        // Set before super.onResume so ad callbacks arriving during resume may show.
        this.isResume = true;
        super.onResume();
        checkShowWidget();
    }

    @Override
    public void onStart() {
        // Runs on every start. checkPermDialog shows the dialog only when the helper says it is
        // needed.
        checkPermDialog();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * Returns true only when the guide is shown. The flag is stored before inflating, so it shows
     * once.
     */
    public boolean showNewGuide() {
        FlagStore.Companion store = FlagStore.Companion;
        if (store.getFlag(FlagKeys.newsGuideKey(), false)){
            return false;
        }
        EventTracker.trackEvent("evnet_guide_show");
        this.isShowGuide = true;
        store.setFlag(FlagKeys.newsGuideKey(), true);
        ((LbesecActivityMainBinding) getBinding()).container.bringToFront();
        // Inflated with attachToParent true, so it is added straight into the container that was
        // brought to front.
        LbesecNewUserGuideLayoutBinding newUserGuideLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.lbesec_new_user_guide_layout, ((LbesecActivityMainBinding) getBinding()).container, true);
        guideBinding = newUserGuideLayoutBinding;
        if (newUserGuideLayoutBinding != null) {
            ImageView ivClose = newUserGuideLayoutBinding.ivClose;
            if (ivClose != null){
                ivClose.setOnClickListener(view -> {
                    hideGuide();
                    EventTracker.trackEvent("event_guide_close");
                });
            }
        }
        // Checks the network before opening antivirus, otherwise shows a toast. The guide is
        // hidden in both cases.
        final class GuideClickHandler implements View.OnClickListener {

            @Override
            public void onClick(View it) {
                EventTracker.trackEvent("event_guide_click");
                if (NetworkChecker.INSTANCE.isConnected(App.Companion.getAppContext())){
                    AntiVirusActivity.Companion.start$default(AntiVirusActivity.Companion, MainActivity.this, "feature", false, 4, null);
                } else {
                    ToastHelper.INSTANCE.show(MainActivity.this, "病毒库检测需要连网，请重试");
                }
                hideGuide();
            }
        }

        View.OnClickListener clickHandler = new GuideClickHandler();
        if (guideBinding != null) {
            ImageView ivImg = guideBinding.ivImg;
            if (ivImg != null) {
                ivImg.setOnClickListener(view -> clickHandler.onClick(view));
            }
        }
        if (guideBinding != null) {
            View root = guideBinding.getRoot();
            if (root != null) {
                root.setOnClickListener(view -> clickHandler.onClick(view));
            }
        }
        return true;
    }

    /**
     * 0 opens garbage clean and 1 opens antivirus. Other positions, or a dead activity, do
     * nothing.
     */
    public final void tryUseFunction(int position) {
        if (ActivityUtils.isAlive(this)) {
            EventParams params = new EventParams().put("location", "home");
            switch (position) {
                case 1:
                    EventTracker.trackEvent("event_antivirus_click", params.toMap());
                    AntiVirusActivity.Companion.start$default(AntiVirusActivity.Companion, this, null, false, 6, null);
                    break;
                case 0:
                    EventTracker.trackEvent("event_trash_clean_click",params.toMap());
                    GarbageCleanActivity.Companion.start$default(GarbageCleanActivity.Companion, this, null, false, 6, null);
                    break;
                default:
                    break;
            }
        }
    }


    public static final class Launcher {
        public Launcher() {}

        public final void start(Context context) {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK lets a non-activity Context start this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
