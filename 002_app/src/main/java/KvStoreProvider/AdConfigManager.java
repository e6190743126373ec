package KvStoreProvider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import KvStoreEditor.FileLock;

/**
 * The app's preference/policy store. The policy (a PreferenceProto.PreferenceStorage) is kept in
 * one file; each of its items is written into its page, the SharedPreferences file of that name,
 * where the app reads it back with getPreferences(pageName).getXxx(key). A persistent item does
 * not overwrite a value the page already holds. After the policy is loaded in a process or replaced, the reload
 * callbacks run on the main thread.
 */
public final class AdConfigManager {
    public static final String DEFAULT_PAGE = "page_default";

    @SuppressLint("StaticFieldLeak")
    private static volatile AdConfigManager instance;

    public final Object lock = new Object();
    public final FileLock processLock;
    public final List<PreferenceCallback> reloadCallbacks = new ArrayList<>();
    public boolean modified;

    private final Context context;
    private final File dataFile;
    private final Map<String, PrefsStore> pages = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PreferenceProto.PreferenceStorage storage;

    public interface PreferenceCallback {
        void runUpdate();
    }

    private AdConfigManager(Context context) {
        this.context = context;
        File dir = new File(context.getFilesDir(), "mpsp");
        dir.mkdirs();
        this.dataFile = new File(dir, "policy.dat");
        this.processLock = new FileLock(new File(dir, "policy.lock"));
    }

    public static AdConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new AdConfigManager(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    /** The default page. */
    public PrefsStore getPreferences() {
        return getPreferences(DEFAULT_PAGE);
    }

    public PrefsStore getPreferences(String pageName) {
        synchronized (pages) {
            PrefsStore page = pages.get(pageName);
            if (page == null) {
                page = new PrefsStore(context.getSharedPreferences(pageName, Context.MODE_PRIVATE));
                pages.put(pageName, page);
            }
            return page;
        }
    }

    /** Reads the stored policy once per process; a missing or unreadable file gives an empty one. */
    public void ensureLoaded() {
        synchronized (lock) {
            if (storage != null) return;
            storage = new PreferenceProto.PreferenceStorage();
            if (dataFile.length() > 0) {
                try {
                    storage = PreferenceProto.PreferenceStorage.parseFrom(Files.readAllBytes(dataFile.toPath()));
                    modified = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mainHandler.post(this::notifyIfModified);
    }

    public long getDataSize() {
        return dataFile.length();
    }

    /** Stores the policy bytes and writes its items into their pages. */
    public void writeData(byte[] data) {
        synchronized (lock) {
            try (FileOutputStream out = new FileOutputStream(dataFile)) {
                out.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                storage = PreferenceProto.PreferenceStorage.parseFrom(data);
            } catch (IOException e) {
                storage = new PreferenceProto.PreferenceStorage();
            }
            for (PreferenceProto.PreferenceItem item : storage.b) {
                apply(item);
            }
        }
        mainHandler.post(this::notifyIfModified);
    }

    public long getVersion() {
        ensureLoaded();
        synchronized (lock) {
            return storage.a;
        }
    }

    /** Replaces the policy with the given one. */
    public void updateStorage(PreferenceProto.PreferenceStorage newStorage) {
        FileLock.LockResult result = processLock.lock();
        try {
            synchronized (lock) {
                writeData(MessageNano.toByteArray(newStorage));
                modified = true;
            }
        } finally {
            result.release();
        }
    }

    private void notifyIfModified() {
        List<PreferenceCallback> callbacks;
        synchronized (lock) {
            if (!modified) return;
            modified = false;
        }
        synchronized (reloadCallbacks) {
            callbacks = new ArrayList<>(reloadCallbacks);
        }
        for (PreferenceCallback callback : callbacks) {
            callback.runUpdate();
        }
    }

    private void apply(PreferenceProto.PreferenceItem item) {
        String key = item.c;
        PrefsStore page = getPreferences(item.f == null || item.f.isEmpty() ? DEFAULT_PAGE : item.f);
        if (key == null || (item.e && page.contains(key))) return;
        SharedPreferences.Editor editor = page.edit();
        Object value = item.value();
        switch (item.valueCase()) {
            case 11: editor.putBoolean(key, (Boolean) value); break;
            case 12: editor.putInt(key, (Integer) value); break;
            case 13: editor.putLong(key, (Long) value); break;
            case 14: editor.putString(key, String.valueOf(value)); break;
            case 15: editor.putString(key, (String) value); break;
            case 16: editor.putString(key, Base64.encodeToString((byte[]) value, Base64.NO_WRAP)); break;
            case 17: editor.putFloat(key, (Float) value); break;
            case 31: editor.putLong(key, ((PreferenceProto.TimeInterval) value).a); break;
            case 32: editor.putStringSet(key, new HashSet<>(Arrays.asList(((PreferenceProto.StringArray) value).a))); break;
            case 33: editor.putString(key, Arrays.toString(((PreferenceProto.IntArray) value).a)); break;
            default: editor.remove(key); break;
        }
        editor.commit();
    }
}
