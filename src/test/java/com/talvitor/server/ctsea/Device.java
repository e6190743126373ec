package com.talvitor.server.ctsea;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * What a phone gives its user and Robolectric lacks: mounted storage with the user's files and a
 * media store, installed apps, Wi-Fi, the battery, the media player's sounds, and the user's answers to
 * the system's prompts. Called before the program is launched.
 */
public final class Device {
    private Device() {
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Mounts external storage, copies folder's contents (if any) onto it and registers the media store. */
    public static File mountStorage(File folder) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // At the phone's path: Robolectric's own folder is named external-cache, which the program's
        // cache rules would match.
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage").resolve("emulated/0");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        if (folder != null) {
            Path from = folder.toPath();
            try (Stream<Path> paths = Files.walk(from)) {
                for (Path path : (Iterable<Path>) paths::iterator) {
                    Path to = root.toPath().resolve(from.relativize(path).toString());
                    if (Files.isDirectory(path)) {
                        Files.createDirectories(to);
                    } else {
                        Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        return root;
    }

    /** The media player knows the app's raw sounds and plays each for its length. */
    public static void registerSounds() {
        for (int id : new int[] {R.raw.dirt, R.raw.water}) {
            try (AudioInputStream sound = AudioSystem.getAudioInputStream(
                    new BufferedInputStream(app().getResources().openRawResource(id)))) {
                int millis = (int) (sound.getFrameLength() * 1000 / sound.getFormat().getFrameRate());
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + id),
                        new ShadowMediaPlayer.MediaInfo(millis, 0));
            } catch (IOException | UnsupportedAudioFileException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Installs each package with a label (its name) and a launcher entry. */
    public static void installApps(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionName = "1.0";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.nonLocalizedLabel = name;
            info.applicationInfo.enabled = true;
            shadowOf(app().getPackageManager()).installPackage(info);
            ComponentName launcher = new ComponentName(name, name + ".MainActivity");
            shadowOf(app().getPackageManager()).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
    }

    /** Turns Wi-Fi on; a scan finds one access point on each of the given frequencies (MHz). */
    public static void wifi(int... frequencies) {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < frequencies.length; i++) {
            results.add(ShadowScanResult.newInstance("AP" + (i + 1), String.format("02:00:00:00:00:%02x", i + 1),
                    "[WPA2-PSK-CCMP][ESS]", -50 - 5 * i, frequencies[i]));
        }
        shadowOf(wifi).setScanResults(results);
    }

    /** Sets the battery's level (0-100) and whether a charger is plugged in. */
    public static void battery(int level, boolean plugged) {
        Intent state = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged
                        ? level >= 100 ? BatteryManager.BATTERY_STATUS_FULL : BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900);
        BatteryManager manager = (BatteryManager) app().getSystemService(Context.BATTERY_SERVICE);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        shadowOf(manager).setIsCharging(plugged && level < 100);
        app().sendStickyBroadcast(state);
    }

    /** True for the system's runtime permission prompt. */
    static boolean isPermissionPrompt(Intent screen) {
        return PackageManager.ACTION_REQUEST_PERMISSIONS.equals(screen.getAction());
    }

    /** True when every permission the prompt asks for is already granted: the system answers it at once. */
    static boolean alreadyGranted(Intent screen) {
        String[] names = screen.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        return names != null && Arrays.stream(names)
                .allMatch(name -> app().checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The user's answer to a system screen that from opened: allow grants what it asked for (a
     * runtime permission the manifest declares, usage access, notification access, drawing over
     * other apps), deny grants nothing. The answer goes back to the activity as the system sends it.
     */
    static void answer(Activity from, Intent screen, boolean allow) {
        if (isPermissionPrompt(screen)) {
            String[] names = screen.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            List<String> declared = declaredPermissions();
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                if (allow && declared.contains(names[i])) {
                    shadowOf(app()).grantPermissions(names[i]);
                }
                results[i] = app().checkSelfPermission(names[i]);
            }
            Intent data = new Intent(screen.getAction())
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            shadowOf(from).receiveResult(screen, Activity.RESULT_OK, data);
            return;
        }
        if (allow) {
            grantSpecialAccess(String.valueOf(screen.getAction()));
        }
        try {
            shadowOf(from).receiveResult(screen, Activity.RESULT_CANCELED, null);
        } catch (RuntimeException notForResult) {
            // Started without asking for a result: the user just comes back.
        }
    }

    private static void grantSpecialAccess(String action) {
        String name = app().getPackageName();
        switch (action) {
            case Settings.ACTION_USAGE_ACCESS_SETTINGS:
                AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
                shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app().getApplicationInfo().uid, name,
                        AppOpsManager.MODE_ALLOWED);
                break;
            case Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS:
                NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
                List<String> flat = new ArrayList<>();
                for (ServiceInfo service : packageInfo(PackageManager.GET_SERVICES).services) {
                    if (Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(service.permission)) {
                        ComponentName component = new ComponentName(name, service.name);
                        shadowOf(notifications).setNotificationListenerAccessGranted(component, true);
                        flat.add(component.flattenToString());
                    }
                }
                Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners", String.join(":", flat));
                break;
            case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                ShadowSettings.setCanDrawOverlays(true);
                break;
            default:
                break;
        }
    }

    private static List<String> declaredPermissions() {
        String[] requested = packageInfo(PackageManager.GET_PERMISSIONS).requestedPermissions;
        return requested == null ? new ArrayList<>() : Arrays.asList(requested);
    }

    private static PackageInfo packageInfo(int flags) {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
