package com.talvitor.server.ctsea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import app.prefs.CommonPrefs;

import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;
import com.talvitor.server.ctsea.function.common.NewRecommandActivity;
import com.torsavio.library.function.clean.CleanViewModel;
import com.torsavio.library.function.clean.garbage.GarbageGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;

/** The garbage, WeChat and short-video cleans, from their tap on the main screen to the finish page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CleanTest {
    private File root;
    private ScreenDriver driver;

    @Test
    public void garbageScanFindsEachGroupAndCleansTheCheckedFiles() {
        start("com.tencent.mm");
        File cache = file("tencent/MicroMsg/xlog/1.xlog", 2000);
        File ad = file("tencent/MicroMsg/sns_ad_landingpages/ad.dat", 3000);
        File leftover = file("Android/data/com.smile.gifmaker/files/log/k.log", 7000);
        File apk = file("Download/old.apk", 8000);
        File thumbnail = file("DCIM/.thumbnails/t.jpg", 9000);
        openWithStorage("垃圾清理");
        waitFor("old.apk");

        // Each group holds the files that its rule finds, sized.
        GarbageCleanActivity screen = (GarbageCleanActivity) driver.current();
        List<GarbageGroup> groups = ((CleanViewModel) screen.getViewModel()).getGroupsLiveData().getValue();
        long[] sizes = new long[groups.size()];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = groups.get(i).getSize();
        }
        assertArrayEquals(new long[] {2000, 3000, 7000, 8000, 9000}, sizes);

        // The APK is unchecked; the rest is cleaned and the finish page tells the size freed.
        assertTrue(driver.tap("old.apk"));
        assertTrue(driver.tap("v_7e090156")); // 立即清理 and the size
        waitFor("20.5KB");
        assertTrue(driver.current() instanceof NewRecommandActivity);
        for (File gone : new File[] {cache, ad, leftover, thumbnail}) {
            assertFalse(gone.getPath(), gone.exists());
        }
        assertTrue(apk.exists());
    }

    @Test
    public void wechatCleanDeletesTheSelectedKindsAndKeepsTheOthers() {
        start("com.tencent.mm");
        String account = "tencent/MicroMsg/0123456789abcdef0123456789abcdef/";
        File junk = file("tencent/MicroMsg/xlog/1.xlog", 2000);
        File emoji = file(account + "emoji/e1.gif", 4000);
        File moments = file(account + "sns/s1.jpg", 5000);
        File miniProgram = file("tencent/MicroMsg/appbrand/p.wxapkg", 6000);
        openWithStorage("微信专清");
        waitFor("5.9KB可清理");

        assertTrue(driver.tap("表情图片缓存"));
        assertTrue(driver.tap("朋友圈缓存"));
        assertTrue(driver.tap("立即清理"));
        waitFor("7.8KB");
        assertTrue(driver.current() instanceof NewRecommandActivity);
        assertFalse(junk.exists());
        assertFalse(miniProgram.exists());
        assertTrue(emoji.exists());
        assertTrue(moments.exists());
    }

    @Test
    public void shortVideoCleanDeletesTheSelectedVideos() {
        // A user who gave the storage before: a grant from the optimize tab doesn't open this clean itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start("com.ss.android.ugc.aweme");
        File first = file("Android/data/com.ss.android.ugc.aweme/cache/video/cache/1.mp4", 10000);
        File second = file("Android/data/com.ss.android.ugc.aweme/cache/cache/2.mp4", 11000);
        assertTrue(driver.tap("优化"));
        assertTrue(driver.tap("抖音专清"));
        waitFor("发现2个视频");

        assertTrue(driver.tap("立即清理"));
        waitFor("抖音视频缓存可清理");
        assertTrue(driver.current() instanceof NewRecommandActivity);
        assertFalse(first.exists());
        assertFalse(second.exists());
    }

    @Test
    public void leavingAGarbageScanClosesItsScreen() {
        start();
        openWithStorage("垃圾清理");
        Activity scan = driver.current();
        assertTrue(scan instanceof GarbageCleanActivity);

        scan.onBackPressed();
        assertTrue(driver.tap("停止"));
        assertTrue(scan.isDestroyed());
        assertFalse(driver.current() instanceof GarbageCleanActivity);
    }

    private void start(String... apps) {
        // The app keeps its common settings (the cleans' last times among them) in a process-wide
        // store: each test starts from a new user's.
        CommonPrefs.preferences.edit().clear().commit();
        root = Device.mountStorage(null);
        Device.installApps(apps);
        driver = new ScreenDriver(null).launch();
        // Only the process's first run asks to agree to the policy (the app keeps that in a singleton).
        driver.tap("同意");
    }

    /** Taps a feature on the main screen and lets the program have the storage it asks for. */
    private void openWithStorage(String feature) {
        assertTrue(driver.tap(feature));
        assertTrue(driver.tap("去开启"));
        assertTrue(driver.tap("allow"));
    }

    private File file(String path, int size) {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), new byte[size]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** The scans and cleans work in the background: lets the program run until the screen shows text. */
    private void waitFor(String text) {
        assertTrue(driver.describe(), driver.waitUntil(30, () -> driver.describe().contains(text)));
    }
}
