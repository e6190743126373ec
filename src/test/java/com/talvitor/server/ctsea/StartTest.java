package com.talvitor.server.ctsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import KvStoreProvider.AdConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * One story, as the app keeps its state in process-wide singletons: a first run, declining and
     * agreeing, the main screen and its back press, then later runs.
     */
    @Test
    public void firstRunsAgreeingMainScreenBackPressAndLaterRuns() {
        // Declining closes the app, and the next run asks again.
        ScreenDriver declined = new ScreenDriver(null).launch();
        assertTrue(declined.tap("不同意"));
        assertEquals(null, declined.current());

        List<String> screens = new ArrayList<>();
        ScreenDriver driver = new ScreenDriver(screens::add).launch();
        assertEquals(Arrays.asList("SplashActivity", "PrivacyPolicyActivity"), driver.shown);

        assertTrue(driver.tap("同意"));
        assertEquals(Arrays.asList("SplashActivity", "PrivacyPolicyActivity", "SplashActivity", "MainActivity"), driver.shown);
        assertTrue(splashShowedAd(screens));
        String screen = driver.describe();
        for (String tab : new String[] {"首页", "优化", "我的"}) {
            assertTrue(tab + " tab missing:\n" + screen, screen.contains("\"" + tab + "\""));
        }
        // Back from another app, the permission dialog still up is not shown a second time.
        Activity main = driver.current();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());

        // Back offers garbage clean, then antivirus, then asks for a second press and exits.
        main.onBackPressed();
        driver.settle();
        assertTrue(driver.describe(), driver.describe().contains("退出前试试垃圾清理"));
        driver.tap("取消");
        main.onBackPressed();
        driver.settle();
        assertTrue(driver.describe(), driver.describe().contains("退出前试试病毒查杀"));
        driver.tap("取消");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        driver.settle();
        assertEquals("AppExitAdActivity", driver.shown.get(driver.shown.size() - 1));

        // A later run skips the privacy screen and shows the splash ad before main.
        screens.clear();
        driver = new ScreenDriver(screens::add).launch();
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), driver.shown);
        assertTrue(splashShowedAd(screens));

        // With the splash ad switched off in the stored configuration, the splash goes on without it.
        AdConfigManager.getInstance(RuntimeEnvironment.getApplication()).getPreferences("splash_express")
                .edit().putBoolean("key_enable", false).apply();
        screens.clear();
        driver = new ScreenDriver(screens::add).launch();
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), driver.shown);
        assertTrue(!splashShowedAd(screens));
    }

    private static boolean splashShowedAd(List<String> screens) {
        for (String screen : screens) {
            if (screen.startsWith("== SplashActivity") && screen.contains("\"Ad\"")) {
                return true;
            }
        }
        return false;
    }
}
