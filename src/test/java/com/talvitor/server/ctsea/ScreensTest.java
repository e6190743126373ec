package com.talvitor.server.ctsea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity;
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity;
import com.talvitor.server.ctsea.function.common.NewRecommandActivity;
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity;
import com.torsavio.library.function.antivirus.AntiVirusManager;
import com.torsavio.library.function.antivirus.AntiVirusViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ServiceServer;

/**
 * Screens read and used as a new user would: each feature runs from its tap to its finish page, as
 * its code waits on its animations; a settings row is found by its label, and the update check answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The main screen, past the privacy screen that only the process's first run shows. */
    private static ScreenDriver mainScreen() {
        ScreenDriver driver = new ScreenDriver(null).launch();
        if (!"MainActivity".equals(last(driver))) {
            assertTrue(driver.tap("同意"));
        }
        assertEquals("MainActivity", last(driver));
        return driver;
    }

    private static String last(ScreenDriver driver) {
        return driver.shown.get(driver.shown.size() - 1);
    }

    private static void assertFinishPage(ScreenDriver driver, String result) {
        String screen = driver.describe();
        assertTrue(screen, driver.current() instanceof NewRecommandActivity);
        assertTrue(screen, screen.contains("\"" + result + "\""));
    }

    @Test
    public void powerSavingRunsToItsFinishPage() {
        ScreenDriver driver = mainScreen();
        assertTrue(driver.tap("优化"));
        assertTrue(driver.tap("超强省电"));
        assertEquals("PowerSavingActivity", last(driver));
        assertTrue(driver.tap("立即优化"));
        assertFinishPage(driver, "省电完成");
    }

    @Test
    public void batteryCheckShowsTheBatteryAndRunsToItsFinishPage() {
        Device.battery(80, false);
        ScreenDriver driver = mainScreen();
        assertTrue(driver.tap("优化"));
        assertTrue(driver.tap("电池检测"));
        assertEquals("BatteryCheckActivity", last(driver));
        String screen = driver.describe();
        assertTrue(screen, screen.contains("\"80\"") && screen.contains("\"电池状态\"") && screen.contains("\"放电中\""));
        assertTrue(driver.tap("立即优化"));
        assertFinishPage(driver, "电池优化");
    }

    /** The button is enabled once the animation has played up to the score, then optimizes. */
    @Test
    public void phoneManagerRunsToItsFinishPage() {
        ScreenDriver driver = mainScreen();
        assertTrue(driver.tap("一键优化"));
        assertEquals("PhoneManagerActivity", last(driver));
        assertTrue(driver.current().findViewById(R.id.v_7e09010b).isEnabled());
        assertTrue(driver.tap("一键优化"));
        assertFinishPage(driver, "优化完成");
    }

    /** The speaker clean plays its sound to the end, then shows the done state. */
    @Test
    public void ashRemovalSpeakerCleanRunsToItsFinishPage() {
        ScreenDriver driver = mainScreen();
        assertTrue(driver.tap("清灰排水"));
        assertEquals("AshRemovalActivity", last(driver));
        assertTrue(driver.tap("扬声器清灰"));
        assertFinishPage(driver, "清灰排水已完成");
    }

    /** The risky apps that an antivirus run handles add to the me tab's count of threats. */
    @Test
    public void antivirusRunAddsItsRiskyAppsToTheMeTab() {
        ServiceServer.start();
        ScreenDriver driver = mainScreen();
        // The scan reports two risky apps as its screen opens (the scan itself may end within the tap).
        AntiVirusManager.Companion.getInstance().getSelectedNameList().addAll(List.of("com.example.risky", "com.example.spy"));
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof AntiVirusActivity) {
                    new ViewModelProvider((ComponentActivity) activity).get(AntiVirusViewModel.class).onProgress(100);
                }
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        assertTrue(driver.tap("病毒查杀"));
        assertTrue(driver.shown.toString(), driver.shown.contains("AntiVirusActivity"));
        assertTrue(driver.describe(), driver.waitUntil(20, () -> driver.current() instanceof NewRecommandActivity));
        assertTrue(driver.tap("v_7e090161"));
        assertTrue(driver.tap("我的"));
        String screen = driver.describe();
        assertTrue(screen, screen.contains("\"2项\""));
    }

    @Test
    public void settingsRowFoundByItsLabelOpensItsPage() {
        ScreenDriver driver = mainScreen();
        assertTrue(driver.tap("我的"));
        assertTrue(driver.tap("v_7e0900b4"));
        assertEquals("SettingsActivity", last(driver));
        assertTrue(driver.tap("检查更新"));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.tap("隐私权限设置"));
        assertEquals("PermissionsSettingActivity", last(driver));
        String screen = driver.describe();
        assertTrue(screen, screen.contains("\"位置\"") && screen.contains("\"存储\"") && screen.contains("\"电话\""));
        // Location granted on the app's system details page shows as on when the user is back.
        assertTrue(!screen.contains("已开启"));
        assertTrue(driver.tap("位置"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(driver.tap("deny"));
        assertTrue(driver.describe(), driver.describe().contains("\"已开启\""));
        // Charge protection turned on, then off through its confirmation: the switch shows off.
        ImageView chargeSwitch = ((PermissionsSettingActivity) driver.current()).binding.btnAllowRecommendSwitch;
        chargeSwitch.performClick();
        assertEquals(R.drawable.ic_open_charge_protect, shadowOf(chargeSwitch.getDrawable()).getCreatedFromResId());
        chargeSwitch.performClick();
        assertTrue(driver.tap("确定"));
        assertEquals(R.drawable.ic_close_charge_protect, shadowOf(chargeSwitch.getDrawable()).getCreatedFromResId());
    }

    /** The boost screen's figure keeps the hundredths of a gigabyte: 1065 MB reads 1.04 GB. */
    @Test
    public void boostFigureKeepsTheHundredthsOfAGigabyte() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4260L << 20;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertArrayEquals(new String[] {"1.04", "GB"}, AccelerateActivity.Companion.getMemorySizeParts(50));
    }
}
