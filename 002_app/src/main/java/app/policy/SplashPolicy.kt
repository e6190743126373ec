/*
 * Decides whether the splash screen should show the policy prompt, based on a has_shown_policy
 * flag kept in the "splash" store from AdConfigManager.
 */
package app.policy

import android.content.Context
import KvStoreProvider.AdConfigManager
import KvStoreProvider.PrefsStore

object SplashPolicy {

    @JvmField
    val checker = PolicyShownChecker()

    class PolicyShownChecker {

        fun shouldShowPolicy(context: Context): Boolean {
            val kv = AdConfigManager.getInstance(context)
            return kv.getPreferences("splash").let { sharedPreferences ->
                if (sharedPreferences.contains("has_shown_policy")) {
                    // The prompt is shown only when the flag is false and the app targets API 23
                    // or higher.
                    !sharedPreferences.getBoolean("has_shown_policy", false) &&
                            context.applicationInfo.targetSdkVersion >= 23
                } else {
                    // Carry the flag over from the plain "splash" preferences into the store
                    val hasShown = context.getSharedPreferences("splash", 0).getBoolean("has_shown_policy", false)
                    val shouldShow = !hasShown && context.applicationInfo.targetSdkVersion >= 23
                    val editor = sharedPreferences.edit() as PrefsStore.Editor
                    // Copies the old flag, not the computed result, so later calls take the first
                    // branch and give the same answer.
                    editor.putBoolean("has_shown_policy", hasShown)
                    editor.apply()
                    shouldShow
                }
            }
        }
    }
}
