package store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zenralix.matrix.HttpClient;
import com.zenralix.mpsp.nano.PreferenceProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import KvStoreProvider.AdConfigManager;
import KvStoreProvider.PrefsStore;
import policy.nano.ReportE;

/** The preference/policy store the app seeds at start-up and reads back by page and key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    private static PreferenceProto.PreferenceItem item(String page, String key, boolean persistent) {
        PreferenceProto.PreferenceItem item = new PreferenceProto.PreferenceItem();
        item.f = page;
        item.c = key;
        item.d = 11;
        item.e = persistent;
        return item;
    }

    @Test
    public void policyItemsLandInTheirPagesAndCallbacksRun() {
        Application context = RuntimeEnvironment.getApplication();
        AdConfigManager store = AdConfigManager.getInstance(context);
        AtomicInteger updates = new AtomicInteger();
        store.reloadCallbacks.add(updates::incrementAndGet);

        PreferenceProto.PreferenceStorage storage = new PreferenceProto.PreferenceStorage();
        storage.a = -1L;
        storage.b = new PreferenceProto.PreferenceItem[]{
                item("splash_express", "key_enable", false).n(true),
                item("page_default", "strict_verify_mode", true).n(true),
                item("page_ads_configuration", "key_ads_configuration", false).o(new byte[]{1, 2, 3}),
        };
        store.updateStorage(storage);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-1L, store.getVersion());
        assertEquals(1, updates.get());
        assertTrue(store.getPreferences("splash_express").getBoolean("key_enable", false));
        assertTrue(store.getPreferences().getBoolean("strict_verify_mode", false));
        assertArrayEquals(new byte[]{1, 2, 3},
                store.getPreferences("page_ads_configuration").getBytes("key_ads_configuration", null));

        // A persistent item keeps what the app wrote; the others follow the new policy.
        store.getPreferences().edit().putBoolean("strict_verify_mode", false).apply();
        storage.a = -2L;
        storage.b[0].n(false);
        store.updateStorage(storage);
        assertFalse(store.getPreferences().getBoolean("strict_verify_mode", true));
        assertFalse(store.getPreferences("splash_express").getBoolean("key_enable", true));
        assertEquals(-2L, store.getVersion());
    }

    @Test
    public void intervalRuleAllowsOneShowPerInterval() {
        PrefsStore page = AdConfigManager.getInstance(RuntimeEnvironment.getApplication()).getPreferences("home_content");
        assertNull(page.getInterval("key_interval"));
        page.edit().putLong("key_interval", 60_000L).apply();
        assertNotNull(page.getInterval("key_interval"));
        assertTrue(page.getInterval("key_interval").isAllowed());
        assertFalse(page.getInterval("key_interval").isAllowed());
    }

    @Test
    public void httpFailureComesBackAsFailure() {
        HttpClient.Response response = HttpClient.post(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/report",
                new ReportE.AddictionReportRequest(), ReportE.AddictionReportResponse.class);
        assertFalse(response.isSuccessful());
        assertNull(response.body);
        assertNotNull(response.error);
    }
}
