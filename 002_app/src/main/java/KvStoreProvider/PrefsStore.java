package KvStoreProvider;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

import frequency.AdFrequencyRule;

/**
 * One page of the preference store (see AdConfigManager): a SharedPreferences file holding the
 * page's policy values and what the app writes. Byte arrays are kept Base64-encoded and interval
 * rules as their interval in milliseconds.
 */
public final class PrefsStore implements SharedPreferences {
    private volatile SharedPreferences preferences;

    PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Hands the page on to another SharedPreferences file. */
    public void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Nullable
    public byte[] getBytes(String key, @Nullable byte[] defValue) {
        String encoded = getString(key, null);
        if (encoded == null) return defValue;
        try {
            return Base64.decode(encoded, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defValue;
        }
    }

    /** The interval rule stored under key, or null when the page has none. */
    @Nullable
    public AdFrequencyRule getInterval(String key) {
        Object interval = getAll().get(key);
        if (!(interval instanceof Long)) return null;
        return new AdFrequencyRule(this, key, (Long) interval);
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return preferences.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public Editor edit() {
        return new Editor(preferences.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static final class Editor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putBytes(String key, @Nullable byte[] value) {
            editor.putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
            return this;
        }

        @Override
        public Editor putString(String key, @Nullable String value) {
            editor.putString(key, value);
            return this;
        }

        @Override
        public Editor putStringSet(String key, @Nullable Set<String> values) {
            editor.putStringSet(key, values);
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            editor.putFloat(key, value);
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        @Override
        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
