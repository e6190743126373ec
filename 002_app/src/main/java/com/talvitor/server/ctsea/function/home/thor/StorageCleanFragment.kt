/*
 * Builds a storage-cleaning home tab with three parts: a four-column grid of feature tiles, a list
 * of media-category rows that show total file sizes, and a banner of native ads. initView fills
 * both lists and subscribes to FileDataProvider's per-type LiveData. Each emission passes through
 * updateMediaSize into the shared mediaTypeItems map, whose FileTypeItem objects are the adapter's
 * rows. Tile taps reach onValue, which routes them through permission checks and dialogs before
 * FeatureNavigator opens a feature. onResume starts the loader tasks once storage access exists
 * and reloads ads when the antivirus state flips. onDestroy recycles the ads and stops the
 * loaders.
 */
package com.talvitor.server.ctsea.function.home.thor

import app.action.FeatureClickListener
import app.action.SwitchObserver
import KvStoreProvider.AdConfigManager
import frequency.AdFrequencyRule
import ads.AdHolder
import ads.AdLoadCallback
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApp
import app.authority.PermissionDialog
import app.holder.BaseFragment
import app.callbacks.ValueCallback
import cleanmodel.BigFileSource
import cleanmodel.DocumentFileSource
import cleanmodel.DuplicateFileSource
import cleanmodel.FastChargeViewModel
import cleanmodel.ReorderObserver
import cleanmodel.ModuleFunction
import cleanmodel.VideoFileSource
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.torsavio.library.common.utils.ClickThrottler
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.filemanager.control.FileDataProvider
import cleanmodel.AudioFileSource
import com.torsavio.library.function.filemanager.extensions.ImageFileSource
import com.torsavio.library.function.filemanager.models.Medium
import com.jalritec.module_base.VersionFlags
import app.databinding.LayoutBannerListsBinding
import app.databinding.TitleSubtitleBinding
import kotlin.random.Random
import app.clean.ui2.ClickDispatcher
import app.recommend.DialogConfirmListener

@Suppress("UNCHECKED_CAST", "RedundantOverride", "NAME_SHADOWING", "UNUSED_VALUE")
class StorageCleanFragment : BaseFragment<FastChargeViewModel, LayoutBannerListsBinding>(), ValueCallback<ModuleFunction> {
    /**
     * A value of -1 means no category is selected. onResume re-applies the media type at this
     * index of cleanGroups only when the value is something else.
     */
    private var selectedIndex = -1
    /**
     * Set to true once loadMediaTasks has registered its six ReorderObservers. Later resumes and
     * permission results therefore do not add duplicate loaders to model.loaders.
     */
    private var mediaTasksStarted = false
    /**
     * Created in initView. updateMediaSize calls notifyDataSetChanged on it, so a LiveData
     * emission that arrives before initView would hit an uninitialized lateinit.
     */
    lateinit var mFileAdapter: MultiTypeAdapter
    private lateinit var fileDataProvider: FileDataProvider
    /**
     * Stays null until onResume first sees lastAntiVirusState == false. It then holds one null
     * placeholder, which BannerViewHolder renders as a static image. onDestroy recycles every
     * non-null holder and empties the list.
     */
    var nativeAds: ArrayList<AdHolder?>? = null

    /**
     * Stores the last value of !AntiVirusActivity.isScanDue() seen by onResume. Being nullable
     * lets the first comparison always differ.
     */
    private var lastAntiVirusState: Boolean? = null

    // 各媒体类型对应的文件条目
    val mediaTypeItems = linkedMapOf<String, FileTypeItem>()

    /**
     * ConvenientBanner inflates getLayoutId() for each page and wraps it with createHolder. The
     * same factory serves initView and every setBannerPages call.
     */
    private val bannerHolderFactory = object : CBViewHolderCreator {
        override fun createHolder(itemView: View): BannerViewHolder {
            return BannerViewHolder(itemView)
        }

        override fun getLayoutId(): Int {
            return R.layout.lbesec_banner_ad_item
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_optimize
    }

    /**
     * The order matters. Both adapters and every mediaTypeItems key must exist before the
     * observers are attached, because an emission calls updateMediaSize, which dereferences the
     * map entry and mFileAdapter.
     */
    override fun initView() {
        SystemInfo.n(requireActivity())
        //启动请求媒体库
        FileDataProvider.instance.checkLastMediaChanged()
        // The grid uses 4 columns, so the seven tiles fill two rows (4 + 3). An eighth tile makes
        // two full rows.
        with(binding.firstList) {
            layoutManager = GridLayoutManager(this@StorageCleanFragment.context, 4)
            // 初始化 adapter
            val list = arrayOf(
                ModuleFunction(
                    4113,
                    "内存加速",
                    needPermission = false
                ),
                ModuleFunction(
                    0,
                    "垃圾清理",
                    needPermission = true
                ),
                ModuleFunction(
                    2,
                    "微信专清",
                    needPermission = true
                ),
                ModuleFunction(
                    17,
                    "抖音专清",
                    needPermission = true
                ),
                ModuleFunction(
                    18,
                    "快手专清",
                    needPermission = true
                ),
                ModuleFunction(
                    4114,
                    "电池检测",
                    needPermission = true
                ),
                ModuleFunction(
                    7,
                    "超强省电",
                ),
            ).toList().toMutableList()
            // When isSuffix5() is false, the tile with id 6 is inserted at index 1, directly after
            // the first tile. Id 6 takes the location-permission branch of requestPermissionAndDo.
            if (!VersionFlags.isSuffix5()) {
                list.add(
                    1, ModuleFunction(
                        6,
                        "WiFi优化",
                        needPermission = true
                    )
                )
            }
            // The binder receives this fragment as its ValueCallback, so taps on tiles come back
            // through onValue.
            adapter = MultiTypeAdapter().apply {
                register(ModuleFunction::class.java, ThorItemViewBinder(requireContext(), this@StorageCleanFragment, false))
                items = list
            }
        }
        // nextInt(20) yields 0 to 19, and adding 20 gives 20 to 39. For example, a draw of 7
        // produces the content "27%".
        val memory = ModuleFunction(4113, "内存加速", "${Random.Default.nextInt(20) + 20}%")
        viewModel.refreshStatus(memory)
        val cpu = ModuleFunction(3, "CPU降温", "已优化")
        viewModel.refreshStatus(cpu)
        val battery = ModuleFunction(4114, "电池优化", "已是最佳")
        viewModel.refreshStatus(battery)
        val power = ModuleFunction(7, "超强省电", "已是最佳")
        viewModel.refreshStatus(power)
        // Each entry is rebuilt with the same id, name, content and enabled, and with true as the
        // fifth argument. The id 3 entry is then replaced by ModuleFunction(6, ..., "可优化", false,
        // true), so index 1 ends with id 6.
        val list = arrayListOf(memory, cpu, battery, power).toMutableList()
        list.forEachIndexed { index, moduleFunction ->
            list[index] = ModuleFunction(moduleFunction.id, moduleFunction.name, moduleFunction.content, moduleFunction.enabled, true)
            if (moduleFunction.id == 3) {
                list[index] = ModuleFunction(6, "WiFi优化", "可优化", false, true)
            }
        }
        // Only FileTypeItem is registered. Any other item type placed in items would have no
        // binder.
        mFileAdapter = MultiTypeAdapter()
        mFileAdapter.register(FileTypeItem::class.java, MediaItemBinder())

        with(binding.secondList) {
            layoutManager = LinearLayoutManager(this@StorageCleanFragment.context)
            adapter = mFileAdapter
        }

        // The banner starts with one null page, so BannerViewHolder shows the static image until
        // real ads are set.
        val banner = binding.banner as ConvenientBanner<AdHolder?>
        banner.setPages(bannerHolderFactory, listOf<AdHolder?>(null))

        // 初始化数据项
        mediaTypeItems.apply {
            // These keys must match those used in updateMediaSize and in loaders. Insertion
            // order is the display order of the rows.
            put("media_type_image",
                FileTypeItem(id = 16, name = context?.resources!!.getString(R.string.file_picture),
                     iconRes = R.mipmap.ic_picture)
            )
            put("media_type_video",
                FileTypeItem(id = 17, name = context?.resources!!.getString(R.string.file_video),
                    iconRes = R.mipmap.ic_media_type_video)
            )
            put("media_type_audio",
                FileTypeItem(id = 18, name = context?.resources!!.getString(R.string.file_audio),
                    iconRes = R.mipmap.ic_audio)
            )
            put("media_type_doc",
                FileTypeItem(id = 19, name = context?.resources!!.getString(R.string.file_doc),
                    iconRes = R.mipmap.ic_doc)
            )
            put("media_type_bigfile",
                FileTypeItem(id = 20, name = context?.resources!!.getString(R.string.file_big_file),
                    iconRes = R.mipmap.ic_bigfile)
            )
            put("media_type_duplicate_file",
                FileTypeItem(id = 21, name = context?.resources!!.getString(R.string.file_repeat),
                    iconRes = R.mipmap.ic_duplicate)
            )
        }

        // 转换为List并设置Adapter
        mFileAdapter.items = mediaTypeItems.values.toList()
        // 通知 Adapter 更新
        mFileAdapter.notifyDataSetChanged()

        // 有存储权限时先请求一次媒体库
        if (ContextCompat.checkSelfPermission(MainApp.instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The media library is asked to re-check only when storage permission is already
            // granted.
            FileDataProvider.instance.checkLastMediaChanged()
        }
        // Every observer below uses the fragment as its lifecycle owner and is attached before its
        // load call. Each list emission replaces the size text of its row with the sum for that
        // list.
        fileDataProvider = FileDataProvider.instance
        // 更新图片数据监听
        fileDataProvider.photoMedia.observe(this, { images ->
            updateMediaSize("media_type_image", images)
        })
        fileDataProvider.loadPhotoFile()

        // 更新视频数据监听
        fileDataProvider.videoMedia.observe(this, { videos ->
            updateMediaSize("media_type_video", videos)
        })
        fileDataProvider.loadVideoFile()

        // 更新音频数据监听
        fileDataProvider.audioMedia.observe(this, { audios ->
            updateMediaSize("media_type_audio", audios)
        })
        fileDataProvider.loadAudioFile()

        // 更新文档数据监听
        fileDataProvider.documentMedia.observe(this, { docs ->
            updateMediaSize("media_type_doc", docs)
        })
        fileDataProvider.loadDocumentFile()

        // 更新大文件数据监听
        fileDataProvider.bigFileMedia.observe(this, { largeFiles ->
            updateMediaSize("media_type_bigfile", largeFiles)
        })
        fileDataProvider.loadBigDataFile()

        // 更新重复文件数据监听
        fileDataProvider.duplicateGroups.observe(this, SwitchObserver(this, 2))
        fileDataProvider.loadDuplicateMd5Medias()
    }

    /**
     * The tap is dropped in three cases: it is a rapid repeat, SystemInfo.m(activity) returns
     * false, or the fragment is not added. Otherwise needPermission chooses between the permission
     * path and opening the feature directly.
     */
    override fun onValue(entity: ModuleFunction) {
        val moduleFunction = entity as ModuleFunction
        // 防止快速重复点击
        if (ClickThrottler.instance == null) {
            // The shared throttler is created on first use, so the non-null assertion on the next
            // line holds.
            ClickThrottler.instance = ClickThrottler()
        }
        val clickThrottler = ClickThrottler.instance!!
        if (clickThrottler.isRapidClick(null) || !SystemInfo.m(activity) || !isAdded()) return
        // Tiles built with needPermission = true take the permission path. The id 4113 tile, built
        // with false, opens at once.
        if (moduleFunction.needPermission) {
            val entry = moduleFunction.id
            requestPermissionAndDo(entry)
        } else {
            val entry = moduleFunction.id
            FeatureNavigator.openFeature(entry, requireActivity())
        }
    }

    /**
     * Ids 0, 1, 2, 4 and 17 need storage write access, and id 6 needs fine location. Any other id
     * opens with no check. For example, ids 18 and 4114 fall to else even though their tiles set
     * needPermission.
     */
    private fun requestPermissionAndDo(moduleId: Int) {
        if (!SystemInfo.m(activity)) return
        when (moduleId) {
            0,
            1,
            2,
            4,
            17
                -> {
                if (ContextCompat.checkSelfPermission(
                        MainApp.instance,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The module id is passed on so the dialog's confirm listener can act for this
                    // feature.
                    requestStoragePermission(moduleId)
                } else {
                    FeatureNavigator.openFeature(moduleId, requireActivity())
                }
            }

            // If location is already granted, the feature opens and the method returns. Otherwise,
            // and only while an activity is attached, a type-1 permission dialog is shown.
            6 -> {
                if (ContextCompat.checkSelfPermission(
                        MainApp.instance,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    FeatureNavigator.openFeature(moduleId, requireActivity())
                    return
                }
                if (activity != null) {
                    val dialog = PermissionDialog(requireActivity())
                    dialog.setPermissionType(1)

                    // shouldShowRequestPermissionRationale returns false both before the first
                    // request and after a "don't ask again" denial. The stored has_loc_requested
                    // flag tells these cases apart. The flag becomes true only when the permission
                    // is denied, no rationale applies, and a request was recorded earlier.
                    var showGoToSettingItem = false
                    if (ContextCompat.checkSelfPermission(MainApp.instance, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        val sharedPreferences = MainApp.instance
                            .getSharedPreferences("permissions", Context.MODE_PRIVATE)
                        if (sharedPreferences.getBoolean("has_loc_requested",
                                false)) {
                            showGoToSettingItem = true
                        }
                    }

                    dialog.setPositiveText(showGoToSettingItem)

                    // The primary listener dismisses the dialog with code 2. The secondary
                    // listener gets the settings flag, the module id and the same code.
                    dialog.setPrimaryListener(DismissDialogClickListener(dialog, 2))
                    dialog.setSecondaryListener(DialogConfirmListener(showGoToSettingItem, this, moduleId, dialog,
                        2))

                    dialog.showSafely()
                }
            }

            else -> {
                FeatureNavigator.openFeature(moduleId, requireActivity())
            }
        }
    }

    /**
     * Follows the location flow, but for storage write access. It uses dialog type 2, the
     * has_sd_requested flag, code 1 and AuthorityConfirmClickListener as the secondary action.
     * Nothing is shown when no activity is attached.
     */
    fun requestStoragePermission(moduleId: Int) {
        if (activity != null) {
            val dialog = PermissionDialog(requireActivity())
            dialog.setPermissionType(2)


            var showGoToSettingItem = false
            if (ContextCompat.checkSelfPermission(MainApp.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val sharedPreferences = MainApp.instance.getSharedPreferences("permissions",
                    Context.MODE_PRIVATE)
                if (sharedPreferences.getBoolean("has_sd_requested", false)) {
                    showGoToSettingItem = true
                }
            }

            dialog.setPositiveText(showGoToSettingItem)

            dialog.setPrimaryListener(DismissDialogClickListener(dialog, 1))
            dialog.setSecondaryListener(AuthorityConfirmClickListener(showGoToSettingItem, this, moduleId, dialog,
                1))

            dialog.showSafely()
        }
    }

    /**
     * This does nothing until storage permission is granted and does nothing again afterwards. It
     * is called from onResume and from onRequestPermissionsResult, so the loaders start as soon as
     * access exists. Every ReorderObserver shares model.pendingCount and model.refreshTask. Each
     * is stored under the same key as its mediaTypeItems row, so onDestroy can stop them all.
     */
    fun loadMediaTasks() {
        if (!mediaTasksStarted &&
                        ContextCompat.checkSelfPermission(MainApp.instance,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED) {
            val model = viewModel
            val videoTask = ReorderObserver(model.pendingCount, model.refreshTask, VideoFileSource())
            model.loaders["media_type_video"] = videoTask
            videoTask.startObserving()

            val imageTask = ReorderObserver(model.pendingCount, model.refreshTask, ImageFileSource())
            model.loaders["media_type_image"] = imageTask
            imageTask.startObserving()

            val audioTask = ReorderObserver(model.pendingCount, model.refreshTask, AudioFileSource())
            model.loaders["media_type_audio"] = audioTask
            audioTask.startObserving()

            val docTask = ReorderObserver(model.pendingCount, model.refreshTask, DocumentFileSource())
            model.loaders["media_type_doc"] = docTask
            docTask.startObserving()

            val bigFileTask = ReorderObserver(model.pendingCount, model.refreshTask, BigFileSource())
            model.loaders["media_type_bigfile"] = bigFileTask
            bigFileTask.startObserving()

            val duplicateTask = ReorderObserver(model.pendingCount, model.refreshTask, DuplicateFileSource())
            model.loaders["media_type_duplicate_file"] = duplicateTask
            duplicateTask.startObserving()

            FileDataProvider.instance.checkLastMediaChanged()
            // The flag is set only after all six observers have started.
            mediaTasksStarted = true
        }
    }

    /**
     * Sums Medium.size into a Long, formats the total with SystemInfo2.formatSize, and writes it
     * into the row's item in place. For example, sizes 1000 and 2500 pass 3500 to formatSize. An
     * empty list formats 0. A key missing from mediaTypeItems throws at item!!.
     */
    fun updateMediaSize(id: String, mediaList: List<Medium>) {

        val item = mediaTypeItems[id]
        var totalSize = 0L
        for (medium in mediaList) {
            totalSize += medium.size
        }
        item!!.size = SystemInfo2.formatSize(totalSize, true)
        // The row object was mutated rather than replaced, so the adapter must be told to rebind.
        mFileAdapter.notifyDataSetChanged()
    }

    /**
     * Loading happens only when key_enable is true (default false) and the key_interval rule is
     * either absent or isAllowed(). For example, with enabled = true and no rule, loading
     * proceeds. With enabled = false, nothing is requested. If no WaterfallAdsLoader is found for
     * posId, the method also does nothing.
     */
    fun loadNativeAds(posId: String) {

        val configManager = AdConfigManager.getInstance(MainApp.instance)

        // Despite its name, this flag is true only when both the switch and the frequency rule
        // allow loading.
        var existInterval = false

        // 广告位开关打开且满足展示间隔时才加载
        configManager.getPreferences(posId).apply {
            val enabled = getBoolean("key_enable", false)
            val adFrequencyRule: AdFrequencyRule? = getInterval("key_interval")
            if (enabled && (adFrequencyRule == null || (adFrequencyRule as AdFrequencyRule).isAllowed())) {

                existInterval = true
            }
        }
        if (!existInterval) return

        (com.zenralix.uniads.b.a.i(posId) as WaterfallAdsLoader?)?.let { adsLoader ->
            val adWidth = (SystemInfo.k(MainApp.instance) * .89f).toInt()
            // The width is 0.89 times SystemInfo.k(...), truncated. For example, 1080 gives 961.
            adsLoader.t(adWidth, -1)
            adsLoader.s(
                    "dislike_dialog",
                    object : UniAdsExtensions.b {
                        // Returns the activity only while the fragment is added and SystemInfo.m
                        // accepts it. Any exception from requireActivity makes it return null.
                        override fun getActivity(): Activity? {
                            var activity: Activity? = null
                            try {
                                if (isAdded && SystemInfo.m(
                                                this@StorageCleanFragment.activity)) {
                                    activity = requireActivity()
                                }
                                return activity
                            } catch (e: Exception) {
                                return activity
                            }
                        }

                        override fun a(s: String?) {
                            // Posting to the root view runs ThorDispatchRunnable on the main
                            // thread after the current work finishes.
                            binding.root.post(ThorDispatchRunnable(this@StorageCleanFragment, posId, 0))
                        }
                    })

            adsLoader.r(object : AdLoadCallback<AdHolder> {
                // Failures are ignored, so the banner keeps whatever pages it already has.
                override fun notifyFailed() {}

                override fun onAdLoaded(loaded: com.zenralix.uniads.a<AdHolder>?) {
                    val activity = this@StorageCleanFragment.activity
                    // A result is posted for display only while the activity is alive and not
                    // finishing. Otherwise loaded goes to b() and is never shown.
                    if (activity != null && !activity.isFinishing) {
                        // Posting through binding.root defers the banner update to the main
                        // thread.
                        binding.root.post(ThorAdUpdateRunnable(loaded, this@StorageCleanFragment, posId))
                        return
                    }
                    if (loaded != null) {
                        (loaded as com.zenralix.uniads.loader.a<*>).b()
                    }
                }
            })
            adsLoader.j()
        }
    }

    /**
     * Runs three steps: re-apply the selected category, start the loaders if they have not
     * started, and reset the banner when the antivirus state flips.
     */
    override fun onResume() {
        super.onResume()
        if (selectedIndex != -1) {
            val categories = viewModel.cleanGroups.value
            if (categories != null && categories.isNotEmpty()) {
                try {
                    // An index past the end of cleanGroups throws here. The exception is caught
                    // and printed.
                    viewModel.onMediaTypeChanged(categories[selectedIndex].type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // This catches a storage grant made elsewhere, for example in system settings, when the
        // user returns.
        loadMediaTasks()
        // lastAntiVirusState starts null, so the first resume always counts as a change. After
        // that, the banner is reset only when the result of !isScanDue() flips.
        if (lastAntiVirusState != !AntiVirusActivity.isScanDue()) {
            lastAntiVirusState = !AntiVirusActivity.isScanDue()
            // false means isScanDue() is true. In that case the single-placeholder page set is
            // restored and both ad positions are requested again. When the state flips to true,
            // only notifyDataSetChanged runs, and the placeholder re-renders with the other image.
            if (lastAntiVirusState == false) {
                // The placeholder list is created once and reused on later flips.
                if (nativeAds == null) nativeAds = ArrayList<AdHolder?>().apply { add(null) }
                setBannerPages(nativeAds!!)
                loadNativeAds("optimization_tab_native_express")
                loadNativeAds("optimization2_tab_native_express")
            }
            (binding.banner as ConvenientBanner<AdHolder?>).notifyDataSetChanged()
        }
    }

    override fun getViewModelClass(): Class<FastChargeViewModel> {  // 明确指定返回类型
        return FastChargeViewModel::class.java
    }

    /**
     * A null or empty list is ignored. With more than one ad, the banner loops and auto-turns.
     * With exactly one, any running auto-turn is stopped so the single page stays put.
     */
    fun showBanner(nativeAd: ArrayList<AdHolder?>?) {
        if (!nativeAd.isNullOrEmpty()) {
            (binding.banner as ConvenientBanner<AdHolder?>).setPageIndicator(
                    intArrayOf(
                            R.drawable.ic_banner_normal_dian,
                            R.drawable.ic_banner_selected_dian
                    ))
            setBannerPages(nativeAd)
            if (nativeAd.size > 1) {
                (binding.banner as ConvenientBanner<AdHolder?>).setCanLoop(true)
                (binding.banner as ConvenientBanner<AdHolder?>).startTurning()
            } else {
                if ((binding.banner as ConvenientBanner<AdHolder?>).isCanLoop() && (binding.banner as ConvenientBanner<AdHolder?>).isTurning()) {
                    (binding.banner as ConvenientBanner<AdHolder?>).stopTurning()
                }
            }
        }
    }

    /**
     * Copies the list, so later changes to the caller's list (such as nativeAds being cleared in
     * onDestroy) do not alter the banner's page data.
     */
    fun setBannerPages(nativeAd: ArrayList<AdHolder?>) {
        val ads = ArrayList<AdHolder?>()
        ads.addAll(nativeAd)
        (binding.banner as ConvenientBanner<AdHolder?>).setPages(bannerHolderFactory, ads)
    }

    /**
     * Each non-null ad holder is recycled, and null placeholders are skipped by ?. Every loader is
     * then stopped before the loader and group maps are cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAds?.let {
            if (it.size > 0) {
                it.forEach {
                    it?.recycle()
                }
                it.clear()
            }
        }
        //清理所有资源
        val model = viewModel
        for (task in model.loaders.values) {
            task.stopObserving()
        }
        model.loaders.clear()
        model.groupsByType.clear()
    }

    /**
     * The request code is matched against module ids. Codes 0, 1, 2 and 4 open their feature only
     * if storage is now granted, and code 6 only if location is granted. Other codes, such as 17,
     * open nothing here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //存储模块
        when (requestCode) {
            0,
            1,
            2,
            4
                -> {
                if (ContextCompat.checkSelfPermission(MainApp.instance,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED) {
                    FeatureNavigator.openFeature(requestCode, requireActivity())
                }
            }

            6 -> {
                if (ContextCompat.checkSelfPermission(MainApp.instance,
                                Manifest.permission.ACCESS_FINE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED) {
                    FeatureNavigator.openFeature(requestCode, requireActivity())
                }
            }
        }
        // Runs after every result, so a storage grant starts the media loaders right away.
        loadMediaTasks()
    }

    /**
     * A non-null ad shows its view inside the container. A null page hides the container's ad and
     * shows a static image whose picture and click target depend on isScanDue().
     */
    inner class BannerViewHolder(itemView: View) : Holder<AdHolder?>(itemView) {
        private var adImage: TTRoundRectImageView? = null
        private var adContainer: FrameLayout? = null

        override fun initView(itemView: View) {
            adImage = itemView.findViewById<TTRoundRectImageView>(R.id.v_7e090097)
            adContainer = itemView.findViewById<FrameLayout>(R.id.v_7e09001f)
        }

        override fun updateUI(ad: AdHolder?) {
            if (ad != null) {
                adImage!!.visibility = View.GONE
                adContainer?.visibility = View.VISIBLE
                ad.getAdView()?.let {
                    // The container keeps its first child. Views added here are appended, so the
                    // last child is the previous ad. Removing it stops ads from stacking when the
                    // banner reuses a page.
                    if (adContainer != null && adContainer!!.childCount > 1) {
                        adContainer!!.removeViewAt(adContainer!!.childCount - 1)
                    }
                    // A View can have only one parent, and addView throws if it is still attached
                    // elsewhere.
                    if (it.parent != null && it.parent is ViewGroup) {
                        (it.parent as ViewGroup).removeView(it)
                    }
                    if (it.parent == null) {
                        val lp = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.gravity = Gravity.CENTER
                        adContainer?.addView(it, lp)
                    }
                }
            } else {
                adImage!!.visibility = View.VISIBLE
                // The value from SystemInfo.a(context, 12) is used for both corner radii of the
                // image.
                val dp12 = SystemInfo.a(context, 12)
                adImage!!.setXRound(dp12)
                adImage!!.setYRound(dp12)
                if (adContainer!=null&& adContainer!!.getChildCount() > 1) {
                    adContainer!!.removeViewAt(adContainer!!.getChildCount() - 1)
                }
                // When a scan is not due, the image uses iv_ad_layer_def with ActionClickListener
                // code 9. When a scan is due, it uses iv_ad_layer_1 with FeatureClickListener code
                // 5.
                if (!AntiVirusActivity.isScanDue()) {
                    adImage!!.setImageResource(R.mipmap.iv_ad_layer_def)
                    adImage!!.setOnClickListener(ActionClickListener(this@StorageCleanFragment, 9))
                } else {
                    adImage!!.setImageResource(R.mipmap.iv_ad_layer_1)
                    adImage!!.setOnClickListener(FeatureClickListener(this@StorageCleanFragment, 5))
                }
            }
        }
    }

    /**
     * Permission is checked on every bind, so sizes stay blank until storage access is granted and
     * a later notifyDataSetChanged rebinds the rows. Each row's tap goes to ClickDispatcher with
     * its item, this fragment and code 3.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    inner class MediaItemBinder :
                    ItemViewBinder<FileTypeItem, ItemViewHolder<TitleSubtitleBinding>>() {

        override fun onCreateViewHolder(
                        inflater: LayoutInflater,
                        parent: ViewGroup
        ): ItemViewHolder<TitleSubtitleBinding> {
            // Inflates through the fragment's context rather than the inflater passed in.
            val binding = DataBindingUtil.inflate<TitleSubtitleBinding>(LayoutInflater.from(getContext()),
                    R.layout.lbesec_item_deep_clean, parent, false)
            return ItemViewHolder(binding.root, binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder<TitleSubtitleBinding>, item: FileTypeItem) {
            if (ContextCompat.checkSelfPermission(MainApp.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                holder.binding.titleText.text = item.size
            } else {
                holder.binding.titleText.text = ""
            }
            holder.binding.subtitleText.text = item.name
            holder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    item.iconRes,0,
                    0,0
            )

            // 添加点击处理
            holder.itemView.setOnClickListener(ClickDispatcher(item, this@StorageCleanFragment, 3))
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set views directly, without looking them
     * up.
     */
    class ItemViewHolder<T : ViewDataBinding>(
        itemView: View,
        val binding: T
    ) : RecyclerView.ViewHolder(itemView)
}
