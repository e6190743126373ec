package com.talvitor.server.ctsea;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** The start on a phone with the user's files and apps, answering the system's prompts. */
@RunWith(RobolectricTestRunner.class)
public class PhoneStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void garbageScanFindsTheGivenFilesAfterAllow() throws IOException {
        file("Android/data/com.example.notes/cache/pages.tmp", 200 * 1024);
        file("DCIM/.thumbnails/photo.jpg", 100 * 1024);
        Device.mountStorage(folder.getRoot());
        Device.installApps("com.example.notes");

        ScreenDriver driver = new ScreenDriver(null).launch();
        driver.tap("同意");
        assertTrue(driver.tap("垃圾清理"));
        assertTrue(driver.tap("去开启"));
        assertTrue(driver.tap("allow"));
        // The scan runs on its own threads, in real time.
        driver.waitUntil(10, () -> driver.describe().contains("\"200KB\""));
        // 200 KB in the installed app's cache folder and 100 KB of thumbnails that the media store knows.
        String screen = driver.describe();
        assertTrue(screen, screen.startsWith("== GarbageCleanActivity"));
        assertTrue(screen, screen.contains("\"300\"") && screen.contains("\"200KB\""));
    }

    @Test
    public void wifiChannelScreenChoosesARealLittleUsedChannel() {
        Device.wifi(2412, 2412, 2412, 2437, 2462, 2462, 5180);

        ScreenDriver driver = new ScreenDriver(null).launch();
        driver.tap("同意");
        assertTrue(driver.tap("WiFi优化"));
        assertTrue(driver.tap("去开启"));
        assertTrue(driver.tap("allow"));
        // 5 GHz is rated first as it has a network; its channels stand 20 MHz apart, and 36 (5180) is taken.
        String screen = driver.describe();
        assertTrue(driver.shown.toString(), driver.shown.contains("WifiChannelOptimizeActivity"));
        assertTrue(screen, screen.contains("\"40\"") && screen.contains("\"wifi优化\""));
    }

    private void file(String path, int size) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
    }
}
