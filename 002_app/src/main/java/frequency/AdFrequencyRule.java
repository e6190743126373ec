package frequency;

import android.content.SharedPreferences;

/**
 * The show-interval rule an ad page's policy gives under a key (see PrefsStore.getInterval): a
 * show is allowed once the interval has passed since the last allowed one. isAllowed() records
 * the time of each show it allows in the page's store.
 */
public final class AdFrequencyRule {
    private final SharedPreferences store;
    private final String key;
    private final long intervalMs;

    public AdFrequencyRule(SharedPreferences store, String key, long intervalMs) {
        this.store = store;
        this.key = key;
        this.intervalMs = intervalMs;
    }

    public boolean isAllowed() {
        String lastKey = key + "_last_allowed_time";
        long now = System.currentTimeMillis();
        long last = store.getLong(lastKey, 0L);
        if (last > now || now - last >= intervalMs) {
            store.edit().putLong(lastKey, now).apply();
            return true;
        }
        return false;
    }
}
