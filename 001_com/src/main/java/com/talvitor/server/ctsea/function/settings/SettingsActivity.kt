/*
 * Drives a settings screen whose rows each record an analytics event through EventTracker and then
 * open a web page, another activity, a dialog or a toast. initView must run once the binding
 * exists, since it sets the back icon, wires every click listener and fills the version label.
 * Tapping the app icon or the version label reaches companion helpers that do nothing unless
 * DebugSwitch.isEnabled() returns true. When enabled, they dump device and policy values into a
 * dialog, write the stored ad configuration to a file, or open an ad test screen.
 */
package com.talvitor.server.ctsea.function.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources

import com.talvitor.server.ctsea.App
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.databinding.LbesecActivitySettingsBinding
import com.google.protobuf.nano.MessageNanoPrinter
import com.zenralix.policy.PolicyManager
import com.zenralix.uniads.proto.nano.UniAdsProto.AdsConfiguration
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import com.jalritec.module_base.ModuleBaseApp

import java.io.File
import java.io.FileWriter

import debug.DebugSwitch
import ui.ViewUtils
import analytics.EventTracker
import helper.PermissionHelper
import prefs.PolicyPreferencesProvider
import privacy.StrictModeFlags
import channel.ChannelInfo
import toast.Toaster
import dialog.LogoutDialog
import helper.WebLauncher
import user.UserDimenProvider

class SettingsActivity : BaseActivity<BaseViewModel, LbesecActivitySettingsBinding>() {

    companion object {

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, if a SettingsActivity already sits in the task, the
         * activities above it are closed instead of stacking another copy on top.
         */
        fun start(cxt: Context) {
            Intent(cxt, SettingsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
                cxt.startActivity(it)
            }
        }

        /**
         * Does nothing unless the debug switch is on, so this hidden entry point stays inert for
         * normal users.
         */
        fun openUniAdsTest(ctx: Context) {
            if (DebugSwitch.isEnabled()) {
                ctx.startActivity(Intent(ctx, UniAdsTestActivity::class.java))
            }
        }

        /**
         * Builds one newline-separated "label:value" report and shows it in a plain AlertDialog;
         * with the debug switch off, it returns without side effects.
         */
        fun showDeviceInfo(ctx: Context) {
            if (DebugSwitch.isEnabled()) {
                // This value is used twice, in the AndroidID line and for the clipboard copy.
                val androidId = com.zenralix.matrix.u9b9_2.ষ(ctx)
                val sb = StringBuffer()
                val dm: DisplayMetrics = ctx.resources.displayMetrics
                sb.append("ScreenWidth:").append(dm.widthPixels).append("\n")
                sb.append("ScreenHeight:").append(dm.heightPixels).append("\n")
                sb.append("ScreenDensity:").append(dm.density).append("\n")
                sb.append("DensityDPI:").append(dm.densityDpi).append("\n")
                sb.append("VersionName:").append("1.0.220302.1258").append("\n")
                sb.append("VersionCode:").append(18).append("\n")
                sb.append("Channel:").append(ChannelInfo.getChannel()).append("\n")
                sb.append("GoogleADID:")
                    .append(com.zenralix.matrix.u9b9_2.ষ(ctx)).append("\n")
                sb.append("UserDimen:")
                    .append(UserDimenProvider.getUserDimen(ctx)).append("\n")
                sb.append("AndroidID:").append(androidId).append("\n")

                // The clipboard copy happens partway through building the report; the success
                // toast and the log line appear only when copyToClipboard returns true.
                if (copyToClipboard(ctx, androidId = androidId!!)) {
                    DebugSwitch.log("devuser", "androidId:$androidId")
                    Toast.makeText(ctx, "拷贝androidId到剪切板成功!", Toast.LENGTH_LONG).show()
                }

                sb.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n")
                sb.append("Build.MODEL:").append(Build.MODEL).append("\n")
                sb.append("Build.PRODUCT:").append(Build.PRODUCT).append("\n")

                sb.append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n")
                sb.append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n")

                sb.append("policy version code:").append(PolicyManager.get().getVersion())
                    .append("\n")
                sb.append("AdPolicy Version Code:").append(com.zenralix.uniads.u99d_2.ভ().দ())
                    .append("\n")

                // Both preference flags default to true when the key has never been written, so a
                // fresh install reports true rather than false.
                sb.append("Re:").append(
                    PolicyPreferencesProvider.getInstance(ModuleBaseApp.context).preferences()
                        .getBoolean("key_is_verify", true)
                ).append(
                    "\n"
                )
                sb.append("pause_lazarus:").append(
                    PolicyPreferencesProvider.getInstance(ModuleBaseApp.context).preferences()
                        .getBoolean("key_pause_lazarus", true)
                ).append("\n")

                // The attribution lookup can return null, and the else branch then writes the
                // literal text "null" so the report keeps the same set of lines.
                val firebaseAttributeUtils: com.zenralix.attribute.u999_2.u9b2_2? =
                    com.zenralix.attribute.u9ad_2.হ(ctx)
                if (firebaseAttributeUtils != null) {
                    sb.append("Attribution media source:")
                        .append(firebaseAttributeUtils.ঙ).append("\n")
                } else {
                    sb.append("Attribution media source:").append("null").append("\n")
                }
                sb.append("strict_mode: ").append(StrictModeFlags.isStrictMode()).append("\n")
                sb.append("disable_androidid: ").append(StrictModeFlags.isAndroidIdDisabled())
                    .append("\n")
                sb.append("user_allowed: ")
                    .append(
                        PermissionHelper.isUserAllowed(
                            App.app.applicationContext
                        )
                    )
                    .append("\n")
                AlertDialog.Builder(ctx)
                    .setMessage(sb)
                    .show()
            }
        }

        /**
         * Any exception from the clipboard service, including a failed cast, is caught and turned
         * into false, so the caller simply skips its toast.
         */
        private fun copyToClipboard(context: Context, androidId: String): Boolean {
            return try {
                val systemService =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", androidId)
                systemService.setPrimaryClip(clipData)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Reads the serialized ad configuration bytes from the policy preferences page, prints
         * them as readable proto text, and writes that text to a new file under the Download
         * folder of external storage.
         */
        private fun exportAdsConfiguration(context: Context) {
            if (DebugSwitch.isEnabled()) {
                try {
                    val sb = StringBuilder()
                    val bytes = PolicyPreferencesProvider
                        .getInstance(ModuleBaseApp.context)
                        .getPage("page_ads_configuration")
                        .getBytes("key_ads_configuration", null)
                    // When no bytes are stored, sb stays empty and an empty file is still written,
                    // followed by the toast.
                    if (bytes != null) {
                        // Parse the settings as AdsConfiguration proto message
                        val adsConfiguration = AdsConfiguration.থ(
                            bytes
                        )
                        sb.append("\n\nad configuration: \n")
                        sb.append(MessageNanoPrinter.print(adsConfiguration))
                    }
                    // The millisecond timestamp gives each export its own name, so repeated taps
                    // add files instead of overwriting one.
                    val filename = "policy_" + System.currentTimeMillis() + ".proto"
                    val file = File(Environment.getExternalStorageDirectory(), "Download/$filename")
                    FileWriter(file).use { it.write(sb.toString()) }
                    Toast.makeText(
                        context,
                        "policy dumped: " + file.absolutePath,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun initView() {
        initBackViewState()
        initViewListener()
        // The displayed version is a fixed string, not one read from the package at runtime.
        binding.tvAppVersion.text = String.format("版本号:V%s", "1.0.220302.1258")
        binding.serviceTerms.paint.isAntiAlias = true
        binding.privacyPolicy.paint.isAntiAlias = true
        binding.serviceTerms.invalidate()
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_settings
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private fun initBackViewState() {
        // The 24dp dimension is truncated to whole pixels, so the icon is square with both sides
        // equal to that value.
        val size = resources.getDimension(R.dimen.base_dp_24).toInt()
        val backIcon = AppCompatResources.getDrawable(this, R.drawable.ic_return_24)
        // setCompoundDrawablesRelative draws the drawable with its current bounds, so without
        // setBounds the icon would have zero size and stay invisible.
        backIcon?.setBounds(0, 0, size, size)
        binding.tvBack.setCompoundDrawablesRelative(backIcon, null, null, null)
    }

    /**
     * Every row records its analytics event before navigating, so the event is logged even if the
     * page or activity then fails to open.
     */
    private fun initViewListener() {
        // 返回监听
        binding.tvBack.setOnClickListener { onBackPressed() }
        binding.serviceTerms.setOnClickListener {
            EventTracker.track("event_service_policy_click")
            // 服务条款
            WebLauncher.openWebPage(this, getString(R.string.this_is_lawyer_url))
        }
        binding.privacyPolicy.setOnClickListener {
            EventTracker.track("event_privacy_policy_click")
            // 隐私政策
            WebLauncher.openWebPage(this, getString(R.string.this_is_service_agreement_url))
        }
        binding.tvCheckForUpdates.setOnClickListener {
            EventTracker.track("event_renew_click")
            // 检查更新
            Toaster.makeText(this, R.string.this_is_new_version, Toast.LENGTH_LONG).show()
        }
        binding.tvAppPermission.setOnClickListener {
            EventTracker.track("event_application_authority_click")
            // 应用权限
            WebLauncher.openWebPage(this, getString(R.string.this_is_app_permissions_url))
        }
        binding.tvPersonalPhoneInfo.setOnClickListener {
            EventTracker.track("event_individual_information_click")
            // 个人信息收集清单
            WebLauncher.openWebPage(this, getString(R.string.this_is_person_info_url))
        }
        binding.tvThirdPartyService.setOnClickListener {
            EventTracker.track("event_third_party_service_click")
            // 第三方信息共享清单
            WebLauncher.openWebPage(this, getString(R.string.this_is_third_share_url))
        }
        binding.tvFeedBack.setOnClickListener {
            EventTracker.track("event_setting_feedback_click")
            // 意见反馈
            FeedbackActivity.start(this)
        }
        // 隐私权限设置
        binding.permissionSettings.setOnClickListener {
            EventTracker.track("event_setting_privacy_set_click")
            PermissionsSettingActivity.start(this)
        }
        // 图标点击
        binding.ivAppIcon.setOnClickListener {
            // Export runs before the dialog so its toast is queued first; both calls are no-ops
            // unless the debug switch is enabled.
            exportAdsConfiguration(this)
            showDeviceInfo(this)
        }
        binding.tvAppVersion.setOnClickListener {
            // Tapping the version label opens the ad test screen only when the debug switch is on.
            openUniAdsTest(this)
        }
        // 退出登录
        binding.tvLogout.setOnClickListener {
            LogoutDialog(this).show()
        }

        // Runs after the other listeners so the ad-slot row is set up last.
        showUseSettingView()
    }

    /**
     * The separator and the ad-slot row are passed to ViewUtils.hideView, yet the row still
     * receives a click listener.
     */
    private fun showUseSettingView() {
        ViewUtils.hideView(binding.viewLine1)
        ViewUtils.hideView(binding.tvUseSetting)

        // 广告位设置
        binding.tvUseSetting.setOnClickListener {
            EventTracker.track("event_ad_config_click")
            AdSetUpActivity.start(this)
        }
    }
}
