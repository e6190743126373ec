package com.talvitor.server.ctsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.nano.MessageNano;
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType;
import com.talvitor.server.ctsea.function.common.NewRecommandActivity;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import KvStoreProvider.AdConfigManager;
import app.recommend.CompleteRecommendAdapter;

@RunWith(RobolectricTestRunner.class)
public class FinishPageTest {

    /** The screen each recommendation row opens. */
    private static final Map<CompleteOutRecommendType, String> FEATURES = Map.of(
            CompleteOutRecommendType.MEMORY_ACCELERATE, "AccelerateActivity",
            CompleteOutRecommendType.WX_CLEAN, "WxCleanActivity",
            CompleteOutRecommendType.DOU_YIN, "VideoCleanActivity",
            CompleteOutRecommendType.KUAI_SHOU, "VideoCleanActivity",
            CompleteOutRecommendType.ASH_REMOVE, "AshRemovalActivity",
            CompleteOutRecommendType.NETWORK_OPTIMIZE, "WifiChannelOptimizeActivity",
            CompleteOutRecommendType.BATTERY_OPTIMIZING, "BatteryCheckActivity",
            CompleteOutRecommendType.POWER_SAVE, "PowerSavingActivity",
            CompleteOutRecommendType.GARBAGE_CLEAN, "GarbageCleanActivity",
            CompleteOutRecommendType.ANTIVIRUS, "AntiVirusActivity");

    /**
     * A new user's first feature (the phone manager that opens when the permission dialog closes)
     * ends on the finish page with its result and the deep-clean card in place of the rows; the
     * card plays the deep-clean video ad; once a reward video's reward is earned the card gives way to two
     * rows, and a row opens its feature.
     */
    @Test
    public void featureEndsOnFinishPageWhoseCardAndRowsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The user has granted storage and location, so every row opens its screen directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        ScreenDriver driver = new ScreenDriver(null).launch();
        assertTrue(driver.tap("同意"));
        assertTrue(driver.tap("v_7e090079"));
        assertTrue(driver.tap("v_7e09010b"));

        assertTrue(driver.current() instanceof NewRecommandActivity);
        NewRecommandActivity page = (NewRecommandActivity) driver.current();
        String screen = driver.describe();
        assertTrue(screen, screen.contains("\"优化完成\"") && screen.contains("\"深度清理\""));
        RecyclerView rows = page.binding.recommendList;
        assertEquals(View.GONE, rows.getVisibility());

        // The default ad configuration has no deep-clean page: this one gives it a video ad.
        UniAdsProto.AdsPlacement placement = new UniAdsProto.AdsPlacement();
        placement.c = new UniAdsProto.BaseAdsPlacement();
        placement.c.b = "deep_clean_video";
        UniAdsProto.AdsConfiguration configuration = new UniAdsProto.AdsConfiguration();
        configuration.e = new UniAdsProto.AdsPage[] {new UniAdsProto.AdsPage()};
        configuration.e[0].a = "deep_clean_finish_standalone";
        configuration.e[0].d = new UniAdsProto.AdsPlacement[] {placement};
        AdConfigManager.getInstance(app).getPreferences("deep_clean_finish_standalone").edit().putBoolean("key_enable", true).apply();

        // The card plays the video; a full-screen video earns no reward and the card stays, a
        // reward video's reward comes back as the page's result.
        for (UniAds.AdsType video : new UniAds.AdsType[] {UniAds.AdsType.FULLSCREEN_VIDEO, UniAds.AdsType.REWARD_VIDEO}) {
            configuration.e[0].c = video.value;
            com.zenralix.uniads.b.a.o(MessageNano.toByteArray(configuration));
            page.binding.deepCleanLayout.performClick();
            Intent award = shadowOf(app).peekNextStartedActivity();
            assertEquals("deep_clean_finish_standalone", award.getStringExtra("page_name"));
            driver.settle();
            assertEquals("AwardVideoActivity", driver.shown.get(driver.shown.size() - 1));
            assertEquals(page, driver.current());
            assertEquals(video == UniAds.AdsType.REWARD_VIDEO ? View.GONE : View.VISIBLE, page.binding.deepCleanLayout.getVisibility());
        }
        assertEquals(2, rows.getChildCount());

        // The first row's button starts its feature and closes the page.
        CompleteOutRecommendType type = ((CompleteRecommendAdapter) rows.getAdapter()).getItems().get(0).getRecommendType();
        rows.getChildAt(0).findViewById(R.id.v_7e090156).performClick();
        Intent feature = shadowOf(app).peekNextStartedActivity();
        assertEquals(FEATURES.get(type), feature.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("finish_page", feature.getStringExtra("source"));
        assertTrue(page.isFinishing());
    }
}
