/*
 * A settings-screen click listener whose action is chosen by actionId. 0 opens the privacy policy
 * page in NewsWebActivity, and any other id runs two debug dumps, each gated on its own build
 * flag. The first parses the stored ad configuration as protobuf nano, prints it as text and
 * writes it to a timestamped file in external storage's Download folder. The second gathers app,
 * policy, attribution, device and screen details, shows them in a selectable text dialog and saves
 * the same text to the public Downloads directory. Both branches run inside settingsActivity's
 * scope, so its resources and context are used directly.
 */
package app.feedback

import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.outside.NewsWebActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity
import com.google.protobuf.nano.MessageNanoPrinter
import com.zenralix.attribute.AttributionStore
import com.zenralix.matrix.SystemInfo
import com.zenralix.matrix.d
import com.zenralix.uniads.proto.nano.UniAdsProto

import com.jalritec.module_base.VersionFlags

import analytics.EventTracker
import policy.PolicyManager
import app.core.MainApp
import app.policy.SplashPolicy
import KvStoreProvider.AdConfigManager

import java.io.File
import java.io.FileWriter

/**
 * actionId 0 means the privacy policy, and every other value takes the debug branch.
 */
class SettingsItemClickListener(val settingsActivity: SettingsActivity, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                with(settingsActivity) {
                    EventTracker.track("event_privacy_policy_click")
                    val title = getString(R.string.privacy_policy)
                    val url = getString(R.string.privacy_policy_page_url)
                    NewsWebActivity.start(this, title, url)
                }
            }
            else -> {
                with(settingsActivity) {
                    // Dump the stored ad configuration on "A0" and test channels
                    if (VersionFlags.versionSuffix == "A0" || VersionFlags.versionSuffix.contains("test", ignoreCase = true)) {
                        try {
                            val sb = StringBuilder().apply {
                                // The bytes come from the "page_ads_configuration" preferences
                                // under "key_ads_configuration"; when they are absent, let is
                                // skipped and an empty builder is still written, which gives an
                                // empty file.
                                AdConfigManager.getInstance(MainApp.appContext).getPreferences("page_ads_configuration").getBytes("key_ads_configuration", null)?.let { byteArray ->
                                    val policyParsed = UniAdsProto.AdsConfiguration.a(byteArray)
                                    append("\n\nad configuration: \n")
                                    append(MessageNanoPrinter.print(policyParsed))
                                }
                            }
                            // The millisecond timestamp gives each dump its own file name, so
                            // earlier dumps are kept.
                            val fileName = "policy_" + System.currentTimeMillis() + ".proto"
                            val file = File(Environment.getExternalStorageDirectory(), "Download/$fileName")
                            val fileWriter = FileWriter(file)
                            fileWriter.write(sb.toString())
                            fileWriter.close()
                            // Any exception from reading, parsing or writing lands in the empty
                            // catch below, so a failed dump shows no toast.
                            Toast.makeText(this, "policy dumped: " + file.absolutePath, Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                        }
                    }
                    // Test builds: show app and device info in a dialog and save it to Downloads
                    if (VersionFlags.isTestBuild()) {
                        val metrics = resources.displayMetrics
                        val appName = getString(applicationInfo.labelRes)
                        // Can be null, in which case the attribution line prints "null".
                        val counts = AttributionStore.loadFromPrefs(this)
                        val info = StringBuffer()
                        info.append("App: ").append(appName).append("(").append(packageName).append(")\n\n")
                        info.append("VersionName: ").append(MainApp.getVersionName(this)).append("\n")
                        info.append("VersionCode: ").append(MainApp.getVersionCode(this)).append("\n")
                        info.append("Channel: ").append(VersionFlags.versionSuffix).append("\n")
                        info.append("UserDimen: ").append(d.b(this)).append("\n")
                        info.append("CommitHash: ").append("25332f6ba824211642404dc6fde6dabca3ca147c").append("\n\n")
                        info.append("OAID: ").append(SystemInfo.i(this)).append("\n")
                        info.append("AndroidID: ").append(SystemInfo.e(this)).append("\n")
                        info.append("GoogleADID: ").append(SystemInfo.e(this)).append("\n\n")
                        info.append("Policy: ").append(PolicyManager.getInstance().getPolicyVersion()).append("\n")
                        info.append("AD Policy: ").append(com.zenralix.uniads.b.a.g.toInt()).append("\n")
                        // Both this flag and key_pause_lazarus read as true when the key has never
                        // been stored.
                        info.append("审核模式: ").append(AdConfigManager.getInstance(this).getPreferences().getBoolean("key_is_verify", true)).append("\n")
                        info.append("严格模式: ").append(d.d(this)).append("\n")
                        info.append("DisableAndroidID: ").append(d.c(this)).append("\n")
                        info.append("Pause_lazarus: ").append(AdConfigManager.getInstance(this).getPreferences().getBoolean("key_pause_lazarus", true)).append("\n")
                        // Inverted, so it is true once the policy no longer needs to be shown.
                        info.append("同意隐私协议: ").append(SplashPolicy.checker.shouldShowPolicy(this).not()).append("\n")
                        info.append("归因: ").append(counts?.mediaSource ?: "null").append("\n\n")
                        info.append("Manufacturer: ").append(Build.MANUFACTURER).append("\n")
                        info.append("Model: ").append(Build.MODEL).append("\n")
                        info.append("Product: ").append(Build.PRODUCT).append("\n")
                        info.append("Version.RELEASE: ").append(Build.VERSION.RELEASE).append("\n")
                        info.append("Version.SDK_INT: ").append(Build.VERSION.SDK_INT).append("\n\n")
                        info.append("ScreenWidth: ").append(metrics.widthPixels).append("\n")
                        info.append("ScreenHeight: ").append(metrics.heightPixels).append("\n")
                        info.append("ScreenDensity: ").append(metrics.density).append("\n")
                        info.append("DensityDPI: ").append(metrics.densityDpi).append("\n")
                        val layout = LinearLayout(this)
                        // -2 is WRAP_CONTENT for both width and height.
                        val params = LinearLayout.LayoutParams(-2, -2)
                        val horizontalMargin = SystemInfo.a(this, 16)
                        val verticalMargin = SystemInfo.a(this, 24)
                        val lineSpace = SystemInfo.a(this, 3).toFloat()
                        // The second value is used only for the top margin; left, right and bottom
                        // all use the first.
                        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, horizontalMargin)
                        val textView = TextView(this)
                        textView.text = info.toString()
                        // Selectable so the info text can be copied from the dialog.
                        textView.setTextIsSelectable(true)
                        textView.setLineSpacing(lineSpace, 1f)
                        textView.layoutParams = params
                        layout.addView(textView)
                        // The dialog is shown before the file write, so it still appears if saving
                        // fails.
                        AlertDialog.Builder(this).setView(layout).show()
                        try {
                            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                            // The name is built from the app label and version code, for example
                            // "<appName>(120).txt", so repeated dumps of one version overwrite the
                            // same file.
                            path.plus("/$appName(${MainApp.getVersionCode(this)}).txt").also {
                                FileWriter(it).also { writer ->
                                    writer.flush()
                                    writer.write(info.toString())
                                    writer.close()
                                }
                            }
                        } catch (e: Exception) {
                            // A failed save is only logged; the dialog already on screen is not
                            // affected.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
