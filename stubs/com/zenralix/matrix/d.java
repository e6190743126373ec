// Stand-in for the maker's "matrix" SDK policy flags (obfuscated class d; not served by any
// registry): read from the default page of the app's preference store.
package com.zenralix.matrix;

import android.content.Context;

import KvStoreProvider.AdConfigManager;

public final class d {
    private d() {
    }

    /** The user dimension (the user group the policy server assigns); none is assigned in this build. */
    public static String b(Context context) {
        return "";
    }

    /** Policy "disable_android_id". */
    public static boolean c(Context context) {
        return AdConfigManager.getInstance(context).getPreferences().getBoolean("disable_android_id", false);
    }

    /** Policy "strict_verify_mode" (strict mode until the user agrees to the privacy policy). */
    public static boolean d(Context context) {
        return AdConfigManager.getInstance(context).getPreferences().getBoolean("strict_verify_mode", false);
    }

    /** Policy "key_is_verify" (verify mode). */
    public static boolean e(Context context) {
        return AdConfigManager.getInstance(context).getPreferences().getBoolean("key_is_verify", false);
    }
}
