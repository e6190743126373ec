package com.talvitor.server.ctsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** The scan results of the WeChat and short-video clean screens show in the app's own texts, given by number. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultTextsTest {

    private static void file(File root, String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
    }

    @Test
    public void wechatCleanShowsTheSelectedSizeOfItsScan() throws Exception {
        File root = Device.mountStorage(null);
        file(root, "tencent/MicroMsg/xlog/1.xlog", 300_000);
        file(root, "tencent/MicroMsg/0123456789abcdef0123456789abcdef/sns/1", 500_000);
        Device.installApps("com.tencent.mm");
        ScreenDriver driver = new ScreenDriver(null).launch();
        driver.tap("同意"); // on the first run in this process
        assertTrue(driver.tap("微信专清"));
        assertTrue(driver.tap("去开启"));
        assertTrue(driver.tap("allow"));
        // The scans run on background threads, in real time.
        driver.waitUntil(10, () -> driver.describe().contains("已选择"));
        assertEquals("WxCleanActivity", driver.current().getClass().getSimpleName());
        TextView selected = driver.current().findViewById(R.id.selectedSizeText);
        assertEquals("已选择781.2KB", selected.getText().toString());
    }

    @Test
    public void shortVideoCleanShowsTheNumberOfVideosFound() throws Exception {
        File root = Device.mountStorage(null);
        for (int i = 1; i <= 3; i++) {
            file(root, "Android/data/com.smile.gifmaker/cache/.video_cache/" + i, 100_000);
        }
        Device.installApps("com.smile.gifmaker");
        ScreenDriver driver = new ScreenDriver(null).launch();
        driver.tap("同意"); // on the first run in this process
        assertTrue(driver.tap("优化"));
        assertTrue(driver.tap("快手专清"));
        driver.waitUntil(10, () -> driver.describe().contains("发现"));
        String screen = driver.describe();
        assertTrue(screen, screen.startsWith("== VideoCleanActivity") && screen.contains("\"发现3个视频\""));
    }
}
