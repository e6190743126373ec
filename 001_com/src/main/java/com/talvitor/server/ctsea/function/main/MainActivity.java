/*
 * Hosts the home screen: a ViewPager of tab fragments driven by a bottom navigation menu, plus the
 * permission dialog, a one-time new-user guide overlay, home-screen widget toggles, the back-press
 * exit flow and several ad placements. initView builds the tabs and starts the ad scheduling, and
 * the lifecycle callbacks (onStart, onResume, onPause, onRequestPermissionsResult) drive the
 * dialog, the widgets and the isResume flag. Ad callbacks check isResume so nothing is shown while
 * the activity is paused. The isShowGuide flag is shared across methods: while the guide is up,
 * tab clicks are ignored and back press skips the function dialog.
 */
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

import com.jalritec.module_base.BaseApp;
import com.talvitor.server.ctsea.R;
import app.databinding.MainBinding;
import app.databinding.TwoImageBinding2;
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity;
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;
import com.talvitor.server.ctsea.function.exit.AppExitAdActivity;
import com.talvitor.server.ctsea.function.home.MainPagerAdapter;
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment;
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment2;
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment;
import ads.AdTabFragment;
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity;
import com.zenralix.attribute.AttributionHelper;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import app.holder.BaseActivity;
import app.holder.AppViewModel;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import exitdialog.ExitDialogManager;

import app.prefs.CommonPrefs;
import com.talvitor.server.ctsea.function.util.PermissionHelper;
import com.torsavio.library.common.utils.Toaster;
import util.WidgetSwitcher;

import event.EventData;
import analytics.EventTracker;

import com.jalritec.module_base.utils.ReportKeyEventUtils;
import helper.HomeWidgetPresenter;
import helper.WidgetState;

import widget.AntiVirusWidget;
import widget.BoostWidget;
import widget.CleanWidget;

import ads.AdEventListener;
import ads.AdLoadCallback;
import ads.AdResponse;
import app.adloader.AdLoader;
import com.talvitor.server.ctsea.function.home.thor.DismissDialogClickListener;
import com.talvitor.server.ctsea.function.home.thor.ThorDialogClickListener;

import KvStoreProvider.AdConfigManager;

import com.talvitor.server.ctsea.function.ads.AdShowHelper;
import app.authority.PermissionDialog;
import kotlin.jvm.internal.Ref;

/**
 * Listens for preference changes, ad load results and ad events itself, so the stay-home ad loader
 * can hand its result straight back to onAdLoaded.
 */
public final class MainActivity extends BaseActivity<AppViewModel, MainBinding> implements SharedPreferences.OnSharedPreferenceChangeListener, AdLoadCallback<AdResponse>, AdEventListener {

    /**
     * Static launcher, used as MainActivity.Companion.start(context).
     */
    public static final Launcher Companion = new Launcher();
    // Tab fragments, created on first access.
    private ThorHomeFragment thorHomeFragment;
    private StorageCleanFragment thorOptimizeFragment;
    private AdTabFragment newsFragment;
    private ThorHomeFragment2 thorMeFragment;
    /**
     * Time of the last back press that showed the exit toast; a second press within EXIT_DELAY
     * (2000 ms) exits.
     */
    private long mLastTime;
    private Timer timer;
    private final int EXIT_DELAY = 2000;
    private boolean isShowGuide;
    private boolean isResume;
    private boolean accelerateFirst;
    private MainPagerAdapter pagerAdapter;
    private MenuItem prevMenuItem;
    private TwoImageBinding2 guideBinding;
    private SharedPreferences policyPreferences;
    private PermissionDialog permDialog;

    /**
     * Not read anywhere in this class: onRequestPermissionsResult runs the same steps for every
     * request code.
     */
    public final int permissionRequestCode = 1;

    private final int APP_SETTINGS_RC = 753;

    /**
     * The handler binds to the looper of the thread that constructs the activity.
     */
    public MainActivity(){
        this.mHandler = new Handler(Looper.myLooper());
    }

    private Handler mHandler;

    /**
     * Result of the open-or-install dialog call, kept from afterPermissionsGranted; 1 and 2 are
     * the values read by appendEventParams.
     */
    private int mOpenOrInstallAppResult;

    /**
     * Tags the event with dialogType Install for result 1, Open for 2; for any other value,
     * including the initial 0, the params are left unchanged.
     */
    public void appendEventParams(EventData eventParams) {
        if (mOpenOrInstallAppResult == 1) {
            eventParams.put("dialogType", "Install");
        } else if (mOpenOrInstallAppResult == 2) {
            eventParams.put("dialogType", "Open");
        }
    }

    /**
     * When WidgetState allows it, the first-shown mark is set and the widget switch gets a random
     * value: nextInt(10) is 0..9, so true only for 9, about 1 time in 10.
     */
    private final void checkAntiVirusWidget() {
        WidgetState widgetState = WidgetState.INSTANCE;
        if (widgetState.shouldShowAntiVirusWidget()) {
            widgetState.markFirstShown();
            boolean z = new Random().nextInt(10) == 9;
            WidgetSwitcher.INSTANCE.setEnabled(this, AntiVirusWidget.class, "key_first_anti_virus_widget", z);
        }
    }

    /**
     * Runs at most once per install: the key_auto_phone_manager flag is written before the launch,
     * so later calls return at the first check.
     */
    public final void onPermissionDialogDismissed() {
        if (CommonPrefs.preferences.getBoolean("key_auto_phone_manager", false)){
            return;
        }
        CommonPrefs.PrefsAccessor.putBoolean("key_auto_phone_manager", true);
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("4", this);
        PhoneManagerActivity.Companion.launch(this,"home",ThorHomeFragment.Companion.getLastScore());
    }

    /** True until the permission dialog's use button has been tapped once. */
    private boolean needsPermDialog() {
        return !getSharedPreferences("permissions", MODE_PRIVATE).getBoolean("has_shown_permission", false);
    }

    /**
     * Builds a fresh dialog each time it is due and not already on screen, and stores it so the
     * next call can see whether it is still showing.
     */
    private final void checkPermDialog() {
        if (needsPermDialog() && (permDialog == null || !permDialog.dialogWindow.isShowing())) {
            // A shared flag, set by the use button before it dismisses the dialog, so the dismiss
            // listener runs onPermissionDialogDismissed only when the dialog closes without it.
            final Ref.BooleanRef clickUseBt = new Ref.BooleanRef();
            final PermissionDialog dialog = new PermissionDialog(this);
            permDialog = dialog;
            final boolean isMinimal = PermissionHelper.PermissionRequester.isSpecialDevice();
            // The minimal request asks for storage (and phone), the full one for location too.
            dialog.setPermissionType(isMinimal ? 2 : 1);
            dialog.setPrimaryListener(new DismissDialogClickListener(dialog, 0));
            dialog.setSecondaryListener(new AuthorityConfirmClickListener(clickUseBt, this, isMinimal, dialog));
            dialog.dialogWindow.setOnDismissListener(new MainDismissListener(clickUseBt, this));
            dialog.showSafely();
        }
    }

    /**
     * Same pattern as the anti-virus widget, but nextInt(100) < 20 gives true for 0..19, about 1
     * time in 5.
     */
    private final void checkShowAccelerateWidget() {
        WidgetState widgetState = WidgetState.INSTANCE;
        if (widgetState.shouldShowBoostWidget()) {
            widgetState.markFirstShown();
            boolean z = new Random().nextInt(100) < 20;
            WidgetSwitcher.INSTANCE.setEnabled(this, BoostWidget.class, "key_first_boost_widget", z);
        }
    }

    /**
     * Same 1-in-10 draw as the anti-virus widget, for the clean widget.
     */
    private final void checkShowGarbageWidget() {
        WidgetState widgetState = WidgetState.INSTANCE;
        if (widgetState.shouldShowCleanWidget()) {
            widgetState.markFirstShown();
            boolean z = new Random().nextInt(10) == 9;
            WidgetSwitcher.INSTANCE.setEnabled(this, CleanWidget.class, "key_first_clean_widget", z);
        }
    }

    /**
     * Called from every onResume; the three checks run in this order before the home widget
     * presenter.
     */
    private final void checkShowWidget() {
        checkShowAccelerateWidget();
        checkShowGarbageWidget();
        checkAntiVirusWidget();
        HomeWidgetPresenter.INSTANCE.present(this);
    }

    /**
     * The four getters create their fragment on first call and return the same instance after
     * that, so pagerAdapter.indexOf can find it by identity.
     */
    private final AdTabFragment getAdTabFragment() {
        if (newsFragment == null) {
            newsFragment = new AdTabFragment();
        }
        return newsFragment;
    }

    private final ThorHomeFragment getThorHomeFragment() {
        if (thorHomeFragment == null) {
            thorHomeFragment = new ThorHomeFragment();
        }
        return thorHomeFragment;
    }

    private final ThorHomeFragment2 getThorMeFragment() {
        if (thorMeFragment == null) {
            thorMeFragment = new ThorHomeFragment2();
        }
        return thorMeFragment;
    }

    private final StorageCleanFragment getStorageCleanFragment() {
        if (thorOptimizeFragment == null) {
            thorOptimizeFragment = new StorageCleanFragment();
        }
        return thorOptimizeFragment;
    }

    /**
     * Priority: while a function has been selected (index above -1) and the guide is not showing,
     * back press opens that function's dialog instead of exiting. Otherwise two presses under 2000
     * ms apart start the exit ad screen and finish; a slower press only records the time and shows
     * the toast.
     */
    private final void interceptBackPress() {
        ExitDialogManager manager = ExitDialogManager.getInstance();
        final int i = manager.getSelectedFunction();
        if (i > -1 && !this.isShowGuide) {
            manager.showFunctionDialog(this, i, new HomeActionListener(this));
        } else if (System.currentTimeMillis() - mLastTime < EXIT_DELAY) {
            showFinishAdActivity();
            super.onBackPressed();
        } else {
            mLastTime = System.currentTimeMillis();
            Toaster.INSTANCE.showText(this, "再次点击退出应用");
        }
    }

    /**
     * Reads false while policyPreferences is still null, i.e. before initView has run.
     */
    private final boolean isVerify() {
        SharedPreferences sharedPreferences = policyPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("key_is_verify", false);
        }
        return false;
    }

    /**
     * The action passed to showAdOrRun is empty, so nothing follows the ad.
     */
    private final void loadTabSwitchAd() {
        if (AdShowHelper.INSTANCE.isAdEnabled("switch_tab_standalone")){
            AdShowHelper.INSTANCE.showAdOrRun(this, "switch_tab_standalone", () -> { });
        }
    }

    private final void restoreFunctionUseState() {
        ExitDialogManager.getInstance().reset();
    }

    /**
     * The condition reduces to immediate and (verified or page is not 1). The period is
     * (int)(random*60 + 30), 30..89 seconds: a random of 0.5 gives 60 s, so the first run comes
     * after 60000 ms and repeats every 60000 ms.
     */
    private final void scheduleUserStayAds(final boolean immediate) {
        if (!AdShowHelper.INSTANCE.isAdEnabled("stay_home_standalone")) {
            return;
        }
        if (immediate && (!isVerify() && ((MainBinding) getBinding()).pager.getCurrentItem() != 1 || isVerify())) {
            long time = (int) ((Math.random() * 60) + 30);
            long delay = TimeUnit.SECONDS.toMillis(time);
            timer = new Timer();
            // Runs on the Timer thread: it cancels itself once the activity is finishing or
            // destroyed, and otherwise hands the ad load to the UI thread.
            timer.scheduleAtFixedRate(new UiRefreshTask(this), delay, delay);
        }
    }

    private final void showFinishAdActivity() {
        AppExitAdActivity.Companion.start(this);
    }

    public final void onPermissionsGranted() {
        HomeWidgetPresenter.INSTANCE.present(this);
    }

    /**
     * Called from initView and again after each permission result.
     */
    public final void afterPermissionsGranted() {
        // Skipped while the permission dialog is still due.
        if (!needsPermDialog()) {
            // The return value is kept so appendEventParams can tag every later event from this
            // dialog with Install or Open.
            this.mOpenOrInstallAppResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new ThorDialogClickListener(this));
        }
    }

    public final void checkNewsUserGuide() {
        if (!CommonPrefs.preferences.getBoolean("key_news_guide", false)){
            showNewGuide();
        }
    }

    /**
     * True when the pager shows the ThorHomeFragment page, index 0 as added in initView.
     */
    public final boolean currentIsPhoneManagerTab(){
        int currentItem = ((MainBinding) getBinding()).pager.getCurrentItem();
        return currentItem == pagerAdapter.indexOf(getThorHomeFragment());
    }

    /**
     * Does nothing unless the guide is showing; clearing guideBinding first keeps a second call
     * from removing views again.
     */
    public final void dismissGuide(){
        if (isShowGuide) {
            isShowGuide = false;
            if (guideBinding != null) {
                guideBinding = null;
                ((MainBinding) getBinding()).container.removeAllViews();
            }
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_main;
    }

    @Override
    public Class<AppViewModel> getViewModelClass() {
        return AppViewModel.class;
    }

    @Override
    public void initView() {
        EventTracker.track("event_home_show");
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("2", this);
        // The listener is registered here, so isVerify depends on this line having run.
        policyPreferences = AdConfigManager.getInstance(this).getPreferences();
        policyPreferences.registerOnSharedPreferenceChangeListener(this);
        // Not verified means the news tab is shown, in both the menu and the pager, so menu items
        // and pages stay aligned.
        boolean z = !isVerify();
        // Menu with the news tab when not verified, without it otherwise.
        ((MainBinding) getBinding()).bottomMenu.inflateMenu(z ? R.menu.bottom_navigation_items_with_news : R.menu.bottom_navigation_items_without_news);
        ((MainBinding) getBinding()).bottomMenu.setItemTextColor(getResources().getColorStateList(R.color.main_tab_text_color));
        ((MainBinding) getBinding()).bottomMenu.setItemIconTintList(null);
        ((MainBinding) getBinding()).bottomMenu.setBackground(null);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Page order is home, storage clean, optional news, me; onPageSelected relies on page
        // index matching menu item index.
        pagerAdapter = new MainPagerAdapter(supportFragmentManager);
        pagerAdapter.addFragment(getThorHomeFragment());
        pagerAdapter.addFragment(getStorageCleanFragment());
        if (z){
            pagerAdapter.addFragment(getAdTabFragment());
        }
        pagerAdapter.addFragment(getThorMeFragment());
        ((MainBinding) getBinding()).pager.setAdapter(pagerAdapter);
        ((MainBinding) getBinding()).pager.setOffscreenPageLimit(pagerAdapter.getCount());
        ((MainBinding) getBinding()).bottomMenu.setOnNavigationItemSelectedListener(item -> {
            // While the guide is showing, tab taps are ignored.
            if (!isShowGuide) {
                int id = item.getItemId();
                // news tab
                if (id == R.id.nav_news) {
                        EventTracker.track("event_info_tab_click");
                        ((MainBinding) getBinding()).pager.setCurrentItem(pagerAdapter.indexOf(getAdTabFragment()), false);
                // feature tab
                } else if (id == R.id.nav_optimize) {
                        ((MainBinding) getBinding()).pager.setCurrentItem(pagerAdapter.indexOf(getStorageCleanFragment()), false);
                        EventTracker.track("event_feature_tab_click");
                // me tab
                } else if (id == R.id.nav_me) {
                        ((MainBinding) getBinding()).pager.setCurrentItem(pagerAdapter.indexOf(getThorMeFragment()), false);
                        EventTracker.track("event_me_tab_click");
                // home tab
                } else if (id == R.id.nav_home) {
                        EventTracker.track("event_home_tab_click");
                        ((MainBinding) getBinding()).pager.setCurrentItem(pagerAdapter.indexOf(getThorHomeFragment()), false);
                } else {
                        ((MainBinding) getBinding()).pager.setCurrentItem(pagerAdapter.indexOf(getThorMeFragment()), false);
                        EventTracker.track("event_me_tab_click");
                }
            }
            // Returning false leaves the item unchecked here; the checked state is set in
            // onPageSelected after the pager moves.
            return false;
        });
        ((MainBinding) getBinding()).pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) { }

            @Override
            public void onPageSelected(int i) {
                // Guards getItem against a page index the menu does not have.
                if (i >= getBinding().bottomMenu.getMenu().size()){
                    return;
                }
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    getBinding().bottomMenu.getMenu().getItem(i).setChecked(false);
                }
                getBinding().bottomMenu.getMenu().getItem(i).setChecked(true);
                // Entering the storage clean tab is what triggers the one-time news guide.
                if (i == pagerAdapter.indexOf(getStorageCleanFragment())){
                    checkNewsUserGuide();
                }
                loadTabSwitchAd();
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
        restoreFunctionUseState();
        // Order matters little here, but the stay-home timer starts last, after the pop ad has
        // been preloaded.
        afterPermissionsGranted();
        AdShowHelper.INSTANCE.preloadAd(this, "home_pop_standalone");
        scheduleUserStayAds(true);
    }

    public final void intentToMoreFunc(){
        ((MainBinding) getBinding()).pager.setCurrentItem(1);
    }

    public final boolean showCompleteGuide() {
        return false;
    }

    /**
     * Needs the activity resumed, the placement enabled and a loader; q(this) is called only when
     * u() is false, then the callback is set and k(0L) is called.
     */
    public final void loadHomePopAd(){
        if (this.isResume){
            if(AdShowHelper.INSTANCE.isAdEnabled("home_pop_standalone")){
                AdLoader adLoader = com.zenralix.uniads.b.a.k("home_pop_standalone");
                if (adLoader != null) {
                    if (!adLoader.u()) {
                        adLoader.q(this);
                    }
                    adLoader.r(new AdLoadCallback<AdResponse>(){

                        @Override
                        public void onAdLoaded(com.zenralix.uniads.a<AdResponse> response) {
                            AdResponse ad = response == null ? null : response.a();
                            if (ad != null){
                                // The load finishes later, so resumed state and the current tab
                                // are checked again before showing.
                                if(isResume && SystemInfo.m(MainActivity.this) && currentIsPhoneManagerTab()){
                                    ad.c(new AdEventListener() {

                                        @Override
                                        public void onAdClosed(UniAds ads) {
                                            // The ad is recycled once it closes; click and shown
                                            // events are ignored.
                                            ads.recycle();
                                        }

                                        @Override
                                        public void onAdClicked(UniAds ads) {
                                        }

                                        @Override
                                        public void onAdShown(UniAds ads) {
                                        }
                                    });
                                    ad.show(MainActivity.this);
                                }

                            }
                        }

                        @Override
                        public void notifyFailed() { }
                    });
                    adLoader.k(0L);
                }
            }
        }
    }

    /**
     * Same loader steps as the pop ad, but the activity itself is the callback, so the result goes
     * to onAdLoaded below.
     */
    public final Runnable userStayAdsAction = new Runnable() {

        @Override
        public void run() {
            AdLoader adLoader = com.zenralix.uniads.b.a.k("stay_home_standalone");
            if (adLoader == null) {
                return;
            }
            if (!adLoader.u()) {
                adLoader.q(MainActivity.this);
            }
            adLoader.r(MainActivity.this);
            adLoader.j();
        }
    };

    @Override
    public void onAdClosed(UniAds ad) {
        // Recycles each ad shown through onAdLoaded, since that method registers this activity as
        // its listener.
        if (ad != null) {
            ad.recycle();
        }
    }

    @Override
    public void onAdClicked(UniAds ad) { }

    @Override
    public void onAdShown(UniAds ad) { }

    /**
     * The default back handling runs only through interceptBackPress, on the second quick press.
     */
    @Override
    public void onBackPressed() {
        interceptBackPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the selected function so a new instance starts without a pending exit dialog.
        ExitDialogManager.getInstance().reset();
    }

    @Override
    public void notifyFailed() { }

    @Override
    public void onAdLoaded(com.zenralix.uniads.a<AdResponse> response) {
        if (response == null) {
            return;
        }
        AdResponse ad = response.a();
        // An ad that arrives while paused is dropped, not shown later.
        if (this.isResume){
            if (ad != null) {
                ad.c(this);
            }
            if (ad != null) {
                ad.show(this);
            }
        }
    }

    @Override
    public void onPause() {
        this.isResume = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        afterPermissionsGranted();
        onPermissionsGranted();
        AttributionHelper.triggerUpdate();
        onPermissionDialogDismissed();
    }

    @Override
    public void onResume() {
        // Set before super.onResume so ad callbacks arriving during resume see the activity as
        // resumed.
        this.isResume = true;
        super.onResume();
        checkShowWidget();
    }

    @Override
    public void onStart() {
        // Runs on every start. checkPermDialog shows the dialog only when the helper says it is
        // needed and no earlier one is still showing.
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
     * The key_news_guide flag is written before the layout is inflated, so the guide appears at
     * most once even if it is closed right away. Returns false when already shown.
     */
    public boolean showNewGuide() {
        if (CommonPrefs.preferences.getBoolean("key_news_guide", false)){
            return false;
        }
        EventTracker.track("evnet_guide_show");
        this.isShowGuide = true;
        CommonPrefs.PrefsAccessor.putBoolean("key_news_guide", true);
        ((MainBinding) getBinding()).container.bringToFront();
        // Inflated with attachToRoot true, so the guide is added to the container that
        // dismissGuide later empties.
        TwoImageBinding2 newUserGuideLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.lbesec_new_user_guide_layout, ((MainBinding) getBinding()).container, true);
        guideBinding = newUserGuideLayoutBinding;
        if (newUserGuideLayoutBinding != null) {
            ImageView ivClose = newUserGuideLayoutBinding.leftImage;
            if (ivClose != null){
                // The left image closes the guide without opening anything.
                ivClose.setOnClickListener(view -> {
                    dismissGuide();
                    EventTracker.track("event_guide_close");
                });
            }
        }
        final class GuideClickHandler implements View.OnClickListener {

            @Override
            public void onClick(View it) {
                EventTracker.track("event_guide_click");
                // Anti-virus is opened only with a network connection; either way the guide is
                // dismissed afterwards.
                if (AttributionHelper.isNetworkConnected(BaseApp.Companion.getAppContext())){
                    AntiVirusActivity.Companion.launch(MainActivity.this, "feature");
                } else {
                    Toaster.INSTANCE.showText(MainActivity.this, "病毒库检测需要连网，请重试");
                }
                dismissGuide();
            }
        }

        View.OnClickListener clickHandler = new GuideClickHandler();
        if (guideBinding != null) {
            ImageView ivImg = guideBinding.rightImage;
            if (ivImg != null) {
                // Taps on the right image and on the guide root both go to the same handler.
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
     * Position 0 opens garbage clean, position 1 opens anti-virus, any other position does
     * nothing; nothing happens at all when SystemInfo.m(this) is false.
     */
    public final void tryUseFunction(int position) {
        if (SystemInfo.m(this)) {
            EventData params = new EventData().put("location", "home");
            switch (position) {
                case 1:
                    EventTracker.track("event_antivirus_click", params.getJson());
                    AntiVirusActivity.Companion.launch(this, "feature");
                    break;
                case 0:
                    EventTracker.track("event_trash_clean_click",params.getJson());
                    GarbageCleanActivity.Companion.start(this, "home");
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
            // NEW_TASK lets start be called with a non-activity context such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
