/*
 * Drives a home screen fragment that shows the number of days since the app was first opened, a
 * two-column grid of function items and a standalone ad on resume. Grid items come from a shared
 * LiveData observed from initView until onDestroyView, and each item binds its background, two
 * labels and a click listener. isResumed gates showStandaloneAd, which shows a cached ad and then
 * drops it; when no ad is shown, onResume checks the me_enter_standalone rule and sets up the
 * waterfall loader. Storage permission flows run through the companion's dialog and through
 * onRequestPermissionsResult, which opens the screen that matches the request code.
 */
package com.talvitor.server.ctsea.function.home.thor

import com.talvitor.server.ctsea.R
import KvStoreProvider.AdConfigManager
import frequency.AdFrequencyRule
import ads.AdEventListener
import ads.AdResponse
import android.content.Context
import android.content.pm.PackageManager
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.authority.PermissionDialog
import cleanmodel.FunctionDescItem
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher
import com.talvitor.server.ctsea.function.clean.accelerate.ActionClickListener
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.clean.wechat.WxCleanActivity
import com.talvitor.server.ctsea.function.util.NoopTouchListener
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.torsavio.library.common.utils.Toaster
import app.core.MainApp
import app.databinding.ImageTwoTextBinding
import app.databinding.RecyclerListBinding2
import app.holder.AppViewModel
import app.holder.BaseFragment
import app.prefs.CommonPrefs
import app.clean.ui.ScreenObserver
import java.util.Calendar
import java.util.Date

class ThorHomeFragment2 : BaseFragment<AppViewModel, RecyclerListBinding2>() {
    lateinit var adapter: MultiTypeAdapter

    /**
     * Holds an ad until the fragment is resumed, and showStandaloneAd clears it after one show.
     */
    var standaloneAd: AdResponse? = null
    /**
     * True only between onResume and onPause, and showStandaloneAd shows nothing while it is
     * false.
     */
    private var isResumed = false
    /**
     * Set in initView and cleared in onDestroyView, and this reference is what lets the observer
     * be removed again.
     */
    private var itemsObserver: ScreenObserver? = null

    // Background drawable for each function item type
    private val bgResByType = SparseIntArray(6).apply {
        put(1, R.mipmap.pic_trash)
        put(3, R.mipmap.img_security)
        put(5, R.mipmap.img_wechat)
        put(6, R.mipmap.img_memory)
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_thor_me_layout
    }

    override fun initView() {
        // With no stored first-open time the default is now, so the count starts at 1.
        val firstOpenTime = CommonPrefs.getLong("USER_FIRST_OPEN_TIME", System.currentTimeMillis())
        val calendarOld = Calendar.getInstance()
        calendarOld.setTime(Date(firstOpenTime))
        val calendarNew = Calendar.getInstance()
        calendarNew.setTime(Date(System.currentTimeMillis()))
        // The day-of-year difference plus one counts today as day one, and it goes negative across
        // a year boundary until the loop below corrects it.
        var dayCount = calendarNew.get(Calendar.DAY_OF_YEAR) - calendarOld.get(Calendar.DAY_OF_YEAR) + 1
        // Add the length of every year passed since the first open
        val yearCursor = calendarOld.clone() as Calendar
        // Example: first open on day 364 of a 365-day year and today on day 2 of the next year
        // gives 2 − 364 + 1 = −361, and one pass adds 365, giving 4.
        while (yearCursor.get(Calendar.YEAR) < calendarNew.get(Calendar.YEAR)) {
            // getActualMaximum gives 366 for a leap year, so a leap year that has passed adds its
            // extra day.
            dayCount += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR)
            yearCursor.add(Calendar.YEAR, 1)
        }
        binding.textView.text = dayCount.toString()

        binding.imageView.setOnClickListener(
            ViewClickDispatcher(this, 4))

        adapter = MultiTypeAdapter().also {
            it.register(FunctionDescItem::class.java, CleanItemBinder())
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter

        AdConfigManager.getInstance(MainApp.app).getPreferences()?.getBoolean("key_is_verify", true)

        itemsObserver = ScreenObserver(this, 4).also {
            ThorViewModelManager.instance.viewModelManager.liveItems.observeForever(it)
        }
    }

    /**
     * Returns true only when a cached ad exists, the fragment is resumed and it.o() is false; in
     * that case an AdEventListener is passed to c, the ad is shown against the activity and the
     * field is cleared so the ad shows once.
     */
    fun showStandaloneAd(): Boolean {
        standaloneAd?.let {
            if (isResumed) {
                if (!it.o()) {
                    it.c(object : AdEventListener {
                        override fun onAdShown(ads: UniAds) {}

                        override fun onAdClicked(ads: UniAds) {}

                        override fun onAdClosed(ads: UniAds) {
                            ads.recycle()
                            standaloneAd = null
                        }
                    })
                    standaloneAd?.show(activity)
                    // Clearing the field right after show means a later onResume falls through to
                    // loading a new ad.
                    standaloneAd = null
                    return true
                }
            }
        }
        return false
    }

    private inner class CleanItemBinder : ItemViewBinder<FunctionDescItem, BindingViewHolder<ImageTwoTextBinding>>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ImageTwoTextBinding> {
            val binding = DataBindingUtil.inflate<ImageTwoTextBinding>(
                LayoutInflater.from(context), R.layout.lbesec_item_me_thor, parent, false)
            return BindingViewHolder(binding.root, binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ImageTwoTextBinding>, item: FunctionDescItem) {
            item.run {
                // Ids with no entry in bgResByType read back as 0, which setBackgroundResource
                // treats as no background.
                holder.binding.image.setBackgroundResource(bgResByType.get(id))
                holder.binding.firstLabel.text = desc1
                holder.binding.secondLabel.text = desc2
            }

            // A new touch listener and click listener are set on every bind, replacing those of
            // the item that used this view before.
            holder.itemView.setOnTouchListener(NoopTouchListener())
            holder.itemView.setOnClickListener(ActionClickListener(
                this@ThorHomeFragment2, item, 1))
        }
    }

    private class BindingViewHolder<T : ViewDataBinding>(view: View, val binding: T) : RecyclerView.ViewHolder(view)

    fun openWeChatClean() {
        val packageManager = requireContext().packageManager
        /**
         * The package counts as installed only when a package manager exists and getPackageInfo
         * finds the package, and NameNotFoundException maps to false.
         */
        val installed = packageManager != null && try {
            packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (installed) {
            WxCleanActivity.start(requireContext(), "me")
        } else {
            context?.let { Toaster.showText(it, "尚未安装微信") }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant array is ignored: the permission is read again from the app context, and if it
        // is still denied no screen opens.
        if (ContextCompat.checkSelfPermission(
                MainApp.app,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Request codes 1, 3 and 5 open the garbage clean screen, the antivirus screen and the
            // package-gated cleanup screen, and any other code does nothing.
            when (requestCode) {
                1 -> {
                    GarbageCleanActivity.start(requireContext(), "me")
                }
                3 -> {
                    AntiVirusActivity.launch(requireContext())
                }
                5 -> {
                    openWeChatClean()
                }
                else -> {}
            }
        }
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that a pending standalone ad is not shown while the fragment is paused.
        isResumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemsObserver?.let {
            // Removal is required because observeForever otherwise keeps the observer, and this
            // fragment through it, alive.
            ThorViewModelManager.instance.viewModelManager.liveItems.removeObserver(it)
        }
        itemsObserver = null
    }

    override fun onResume() {
        super.onResume()
        // Set before showStandaloneAd, which shows nothing unless this flag is true.
        isResumed = true

        ThorViewModelManager.instance.viewModelManager.refresh()

        if (!showStandaloneAd()) {
            val adLoaderRulePreference = AdConfigManager.getInstance(MainApp.app)
                .getPreferences("me_enter_standalone")
            val show = adLoaderRulePreference.run {
                // A missing key_enable means disabled, while a missing interval rule puts no
                // frequency limit on loading.
                val enabled = getBoolean("key_enable", false)
                val intervalRule = getInterval("key_interval") as AdFrequencyRule?
                enabled && (intervalRule == null || intervalRule.isAllowed())
            }
            if (show) {
                (com.zenralix.uniads.b.a.k("me_enter_standalone") as WaterfallAdsLoader?)?.let {
                    if (!it.u()) {
                        it.q(activity)
                    }
                    it.t(SystemInfo.k(MainApp.app) - SystemInfo.a(MainApp.app, 48), -1)
                    it.r(AdLoadCallback2(this))
                    it.j()
                }
            }

        }
    }

    companion object {

        /**
         * Shows a permission dialog for the storage permission only when the fragment has an
         * activity, and requestCode is passed on to the confirm listener.
         */
        fun requestStoragePermission(fragment: ThorHomeFragment2, requestCode: Int) {
            fragment.activity?.let {
                val permissionDialog = PermissionDialog(fragment.requireActivity())
                permissionDialog.setPermissionType(2)
                // isNeverAsk is true when the permission is denied, no rationale should be shown
                // and has_sd_requested is set, which is the Android pattern for a user who chose
                // not to be asked again. A first request also shows no rationale, which is why the
                // stored flag is checked.
                val isNeverAsk = ContextCompat.checkSelfPermission(
                    MainApp.app,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                        && (!ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        && MainApp.app.getSharedPreferences(
                    "permissions", Context.MODE_PRIVATE
                ).getBoolean("has_sd_requested", false))
                permissionDialog.setPositiveText(isNeverAsk)
                permissionDialog.setPrimaryListener(
                    DismissDialogClickListener(permissionDialog, 1)
                )
                permissionDialog.setSecondaryListener(
                    AuthorityConfirmClickListener(
                        isNeverAsk,
                        fragment,
                        requestCode,
                        permissionDialog,
                        1
                    )
                )
                permissionDialog.showSafely()
            }
        }
    }
}
