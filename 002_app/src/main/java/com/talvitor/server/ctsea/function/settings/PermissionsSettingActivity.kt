/*
 * Shows whether three runtime permissions are granted: phone state, external storage and fine
 * location. It also shows a switch icon for the "charge_protect_mode" preference and a charging
 * guide view that is hidden depending on a stored verify flag. refreshPermissionStates re-reads
 * the grants from the system and recolours each hint. It runs from initView, after any permission
 * request result, and when the app-details screen opened by openAppSettings returns with request
 * code 1. Because the grants are always queried fresh, no permission state is cached in this
 * class.
 */
package com.talvitor.server.ctsea.function.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.action.ActivityClickListener
import com.talvitor.server.ctsea.R
import app.core.MainApp
import app.databinding.FrameGridBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import KvStoreProvider.AdConfigManager
import app.listeners.ViewClickListener
import app.prefs.CommonPrefs
import app.clean.ui.ClickDispatcher
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher
import com.talvitor.server.ctsea.function.clean.accelerate.MultiClickListener

open class  PermissionsSettingActivity : BaseActivity<AppViewModel, FrameGridBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getBindLayout() = R.layout.lbesec_activity_permissions_setting

    override fun initView() {
        // Truncated pixel size used for both sides of the square start drawable on the fab row.
        var padding = this.resources.getDimension(com.talvitor.server.ctsea.R.dimen.ad_drawable_padding).toInt()//int
        val drawable = AppCompatResources.getDrawable(this,com.talvitor.server.ctsea.R.drawable.adapter_item_name_style_flag)
        drawable?.setBounds(0, 0, padding, padding)

        binding.fab.setCompoundDrawablesRelative(drawable, null, null, null)
        binding.fab.setOnClickListener(ClickDispatcher(this, 9))

        binding.fabAppDetail.setOnClickListener(MultiClickListener(this, 5))
        binding.btnOpenLocation.setOnClickListener(ViewClickListener(this, 8))
        binding.fabOpenStorage.setOnClickListener(ActivityClickListener(this, 10))
        binding.btnAllowRecommendSwitch.setOnClickListener(ViewClickDispatcher(this, 8))
        // First render of the grant states, before any request result or return from settings can
        // trigger a refresh.
        refreshPermissionStates()

       // A missing key counts as false and shows the closed icon. The preference is read only
       // here, so the icon is set once per initView.
       binding.btnAllowRecommendSwitch.setImageResource(
           if (CommonPrefs.preferences.getBoolean("charge_protect_mode", false)) {//充电保护
               com.talvitor.server.ctsea.R.drawable.permission_open_icon
           } else {
               com.talvitor.server.ctsea.R.drawable.permission_closed_icon
           }
       )

        // The safe call allows preferences to be null. A null store or a stored false leaves the
        // guide visible. A missing key defaults to true and hides it.
        val preferences = AdConfigManager.getInstance(MainApp.appContext).preferences
        val canMonitor = preferences?.getBoolean("key_is_verify", true)
        if (canMonitor == true) {
            binding.guideCharging.visibility = View.GONE
        }
    }

    /**
     * The three checks are independent and use the same pattern: granted shows idfa_state_on in
     * the nlock colour, and anything else shows idfa_state_off in the clean colour. For example,
     * storage granted but location denied gives one "on" hint and one "off" hint.
     */
    fun refreshPermissionStates() {
        if (ContextCompat.checkSelfPermission(
                MainApp.appContext,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED) {
                binding.tvDeviceIdHint.setText(R.string.idfa_state_on)
                binding.tvDeviceIdHint.setTextColor(resources.getColor(com.talvitor.server.ctsea.R.color.nlock_color_FF3FCA97))
        } else {
            binding.tvDeviceIdHint.setText(R.string.idfa_state_off)
            binding.tvDeviceIdHint.setTextColor(resources.getColor(com.talvitor.server.ctsea.R.color.clean_color_02132D))
        }

        if (ContextCompat.checkSelfPermission(
                MainApp.appContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
                binding.tvStorageHint.setText(R.string.idfa_state_on)
                binding.tvStorageHint.setTextColor(resources.getColor(com.talvitor.server.ctsea.R.color.nlock_color_FF3FCA97))
        } else {
            binding.tvStorageHint.setText(R.string.idfa_state_off)
            binding.tvStorageHint.setTextColor(resources.getColor(com.talvitor.server.ctsea.R.color.clean_color_02132D))
        }
        if (ContextCompat.checkSelfPermission(
                MainApp.appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
                binding.tvLocationHint.setText(R.string.idfa_state_on)
            binding.tvLocationHint.setTextColor(resources.getColor(com.talvitor.server.ctsea.R.color.nlock_color_FF3FCA97))

        }else{
            binding.tvLocationHint.setText(R.string.idfa_state_off)
            binding.tvLocationHint.setTextColor(resources.getColor(com.talvitor.server.ctsea.R.color.clean_color_02132D))

        }
    }

    /**
     * The grants are re-read from the system instead of taken from grantResults, so every request
     * code and outcome leads to the same refresh.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        refreshPermissionStates()
    }

    /**
     * Results with any request code other than 1 are passed only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the app details screen re-reads the grants, which may have changed there.
        if (requestCode == 1) {
            refreshPermissionStates()
        }
    }

    /**
     * Builds a "package:" URI for this app and opens the system app-details screen for it. Request
     * code 1 must match the check in onActivityResult, or returning will not refresh the hints.
     */
    fun openAppSettings() {
        val uri = Uri.fromParts("package", packageName, null)
        startActivityForResult(android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = uri
        }, 1)
    }

    override fun getViewModelClass(): Class<AppViewModel> = AppViewModel::class.java
}
