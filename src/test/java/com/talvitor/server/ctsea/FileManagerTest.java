package com.talvitor.server.ctsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity;
import com.torsavio.library.function.filemanager.control.FileDataProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import app.databinding.ListPanelBinding;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One story, as the file index is a process-wide singleton: a new user's images open as a list
     * with the selected size, a delete asks before it removes the file, the big files include a zip,
     * and the duplicates screen keeps one copy of a pair.
     */
    @Test
    public void imageListDeleteThroughConfirmBigFilesAndDuplicates() throws IOException {
        write("DCIM/Camera/beach.png", 'a', 400);
        write("DCIM/Camera/forest.png", 'b', 400);
        write("Documents/report.pdf", 'c', 3000);
        write("Download/report(1).pdf", 'c', 3000);
        write("Download/big.zip", 'z', 11 << 20);
        File storage = Device.mountStorage(folder.getRoot());
        ScreenDriver driver = new ScreenDriver(null).launch();
        for (String label : new String[] {"同意", "去开启", "allow", "v_7e090078", "停止", "优化"}) {
            assertTrue(label, driver.tap(label));
        }
        // The start's permission dialog asks for phone and location as well as storage.
        for (String permission : new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION}) {
            assertEquals(permission, PackageManager.PERMISSION_GRANTED, driver.current().checkSelfPermission(permission));
        }
        waitForTheIndex(driver);

        // The images row opens the list of the user's images; selecting one shows its size.
        driver.tap("图片");
        driver.tap("allow");
        String screen = driver.describe();
        // An image is named by its file name or its media store title, as the scan that wrote it last.
        assertTrue(screen, screen.contains("\"beach") && screen.contains("\"forest") && screen.contains("共2张图片"));
        assertFalse(screen, screen.contains("report"));
        TextView selected = (TextView) view(driver, "v_7e090188");
        assertEquals("", selected.getText().toString());
        assertEquals(ContextCompat.getColor(selected.getContext(), R.color.text_minor), selected.getCurrentTextColor());
        String first = ((TextView) view("tv_title", view(driver, "v_7e090125"))).getText().toString().replace(".png", "");
        driver.tap("v_7e09009f");
        assertEquals("400.0B", selected.getText().toString());
        assertEquals(ContextCompat.getColor(selected.getContext(), R.color.text_main), selected.getCurrentTextColor());

        // Delete asks first; its confirm removes the file from the disk and the list.
        File chosen = new File(storage, "DCIM/Camera/" + first + ".png");
        driver.tap("删除");
        assertTrue(driver.describe(), driver.describe().contains("确定永久删除所选文件吗？"));
        driver.tap("取消");
        assertTrue(chosen.exists());
        pause(); // a second tap within 400 ms of the first is dropped as a double tap
        driver.tap("删除");
        driver.tap("tv_confirm");
        assertTrue(driver.describe(), driver.waitUntil(20, () -> !chosen.exists() && driver.describe().contains("共1张图片")));
        assertFalse(driver.describe(), driver.describe().contains("\"" + first));

        // Back on the optimize tab, 大文件 lists each file over 10 MB, of any type.
        driver.tap("v_7e0900cb");
        driver.tap("停止");
        assertTrue(driver.tap("大文件"));
        driver.tap("allow");
        screen = driver.describe();
        assertTrue(screen, screen.contains("\"big.zip\"") && screen.contains(" 11.0MB\""));

        // The duplicates screen deletes all but one copy of the pair.
        driver.tap("v_7e0900cb");
        driver.tap("停止");
        assertTrue(driver.tap("重复文件"));
        assertTrue(driver.describe(), driver.describe().contains("2项"));
        driver.tap("v_7e09009f");
        // Leaving the prompt without confirming keeps the pair's size and the delete button.
        driver.tap("删除");
        driver.tap("继续");
        ListPanelBinding panel = ((FileManagerDuplicateFileActivity) driver.current()).binding;
        assertTrue(panel.leftPanel.isEnabled());
        assertFalse(panel.firstLabel.getText().toString(), panel.firstLabel.getText().toString().equals("0KB"));
        driver.tap("删除");
        driver.tap("停止");
        File[] pair = {new File(storage, "Documents/report.pdf"), new File(storage, "Download/report(1).pdf")};
        assertTrue(driver.describe(), driver.waitUntil(20, () -> Arrays.stream(pair).filter(File::exists).count() == 1 && !driver.describe().contains("2项")));
    }

    /**
     * The optimize tab starts the file index in the background, and each scan that ends posts the
     * image list anew, which rebuilds an open list and drops its selection: as a user would, waits
     * until no new list has come for 3 s.
     */
    private static void waitForTheIndex(ScreenDriver driver) {
        LiveData<?> images = FileDataProvider.Companion.getInstance().getPhotoMedia();
        Object[] last = {images.getValue()};
        long[] since = {System.currentTimeMillis()};
        driver.waitUntil(30, () -> {
            if (images.getValue() != last[0]) {
                last[0] = images.getValue();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] >= 3000;
        });
    }

    private void write(String path, char fill, int size) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) fill);
        Files.write(file.toPath(), bytes);
    }

    private static void pause() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static View view(ScreenDriver driver, String idName) {
        return view(idName, driver.current().getWindow().getDecorView());
    }

    /** The first view with the id name under root. */
    private static View view(String idName, View root) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }
}
