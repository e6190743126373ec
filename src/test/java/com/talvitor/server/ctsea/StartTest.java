package com.talvitor.server.ctsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsPrivacyThenAgreeingLeadsThroughSplashToMainTabs() {
        ScreenDriver driver = new ScreenDriver(null).launch();
        assertEquals(Arrays.asList("SplashActivity", "PrivacyPolicyActivity"), driver.shown);

        assertTrue(driver.tap("同意"));
        assertEquals(Arrays.asList("SplashActivity", "PrivacyPolicyActivity", "SplashActivity", "MainActivity"), driver.shown);
        String screen = driver.describe();
        for (String tab : new String[] {"首页", "优化", "我的"}) {
            assertTrue(tab + " tab missing:\n" + screen, screen.contains("\"" + tab + "\""));
        }
    }
}
