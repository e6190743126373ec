/*
 * Runs the home screen: a score header that opens the phone manager, a three-column grid of
 * function cards drawn from the shared FunctionCardList, and an optional "home_content" ad.
 * initView builds the adapter, the header click handlers, the two animators and the ad request.
 * onResume compares each feature's current state with the state it saw last time, rewrites card
 * text, enabled flag and score when they differ, and refreshes the grid once at the end. Card
 * clicks go through handleItemClick by card id, which checks any needed permission first, and
 * onRequestPermissionsResult passes the request code back into it. Scores live in the companion
 * object, so they outlast a single fragment instance until onDestroy clears them.
 */
package com.talvitor.server.ctsea.function.home.thor

import analytics.EventTracker
import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApp
import app.holder.BaseFragment
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.talvitor.server.ctsea.function.ash.AshRemovalActivity
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.clean.wechat.WxCleanActivity
import com.talvitor.server.ctsea.function.filemanager.HomeItemClickListener
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.util.NoopTouchListener
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.clean.WxCleanManager
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.function.main.EntryMapViewModel
import com.jalritec.module_base.VersionFlags
import KvStoreProvider.AdConfigManager
import app.databinding.CardItemBaseBinding
import app.databinding.RecyclerPageBinding
import zennovik.FunctionCardList
import zennovik.FunctionItem
import org.json.JSONException
import org.json.JSONObject
import app.prefs.CommonPrefs
import frequency.AdFrequencyRule
import ru.noties.scrollable.ScrollableLayout

class ThorHomeFragment : BaseFragment<EntryMapViewModel, RecyclerPageBinding>() {
    private lateinit var funAdapter: MultiTypeAdapter
    private var rootView: View? = null
    /**
     * Result of the five-minute check from the previous onResume; null until the first onResume,
     * which forces the header text and score to be set.
     */
    private var lastCleanNeeded: kotlin.Boolean? = null
    /**
     * This and the following last* fields keep each card's state from the previous onResume; null
     * forces the first update, and later updates happen when the state changes.
     */
    private var lastOptimizeState: kotlin.Boolean? = null
    private var lastVirusState: kotlin.Boolean? = null
    private var lastGarbageState: kotlin.Boolean? = null
    private var lastGarbageSizeState: kotlin.Boolean? = null
    private var lastWechatState: kotlin.Boolean? = null
    /**
     * Built in initView with a 1 to 1.1 to 1 curve but not started there; its listeners come from
     * ScaleAnimatorUpdateListener and ScaleResetAnimatorListener.
     */
    var scaleAnimator: ValueAnimator? = null
    private var rotateAnimator: ValueAnimator? = null
    var scrollableView: View? = null
    /**
     * Created once per fragment and passed to the ad loader under the key
     * "scrollable_view_listener".
     */
    private val scrollListener = AdViewCallback(this)
    /**
     * Installed on the ScrollableLayout in initView as its can-scroll-vertically delegate.
     */
    private val canScrollDelegate = ThorDialogClickListener(this)

    override fun initView() {
        funAdapter = MultiTypeAdapter()
        funAdapter.register(FunctionItem::class.java, FunItemBinder())
        binding.cleanBestRecyclerView.setLayoutManager(GridLayoutManager(context, 3))
        binding.cleanBestRecyclerView.setAdapter(funAdapter)

        // Shared by the title, divider and image: logs the phone butler click with location
        // "home", then opens PhoneManagerActivity with the current lastScore.
        val cleanAction: (View) -> Unit = { _ ->
            val extras = JSONObject()
            try {
                extras.putOpt("location", "home")
            } catch (jsonException: JSONException) {
                jsonException.printStackTrace()
            }
            EventTracker.track("event_phone_butler_click", extras)
            PhoneManagerActivity.launch(
                requireContext(), "home", lastScore
            )
        }


        // All three header views are wired to the same action, so a tap anywhere on the header
        // behaves the same.
        binding.cleanBestTitleText.setOnClickListener(View.OnClickListener { view: View ->
            cleanAction.invoke(view)
        })
        binding.dividerLine.setOnClickListener(View.OnClickListener { view: View ->
            cleanAction.invoke(view)
        })
        binding.cleanBestImage.setOnClickListener(View.OnClickListener { view: View ->
            cleanAction.invoke(view)
        })

        // The cast throws if cleanBestRoot is not a ScrollableLayout in the inflated layout.
        val scrollLayout = binding.cleanBestRoot as ScrollableLayout
        scrollLayout.setCanScrollVerticallyDelegate(canScrollDelegate)

        // FunctionCardList.cards is shared, and suffixCardRemoved lives in the companion, so the
        // card at index 1 is removed once per process rather than on every recreation of this
        // fragment.
        if (VersionFlags.isSuffix5() && !suffixCardRemoved) {
            FunctionCardList.cards.removeAt(1)
            suffixCardRemoved = true
        }
        // The adapter holds the shared list itself, so the in-place card edits made in onResume
        // show up after notifyDataSetChanged.
        funAdapter.items = FunctionCardList.cards
        funAdapter.notifyDataSetChanged()
        binding.cleanBestImage.rotation
        // Any animator left from an earlier initView is cancelled before it is replaced, so two
        // animators never drive the same view.
        scaleAnimator?.cancel()

        val scaleUpDown = ValueAnimator.ofFloat(1f, 1.1f, 1f).setDuration(700)
        scaleUpDown.repeatCount = 0
        scaleUpDown.addUpdateListener(ScaleAnimatorUpdateListener(this, scaleUpDown))
        scaleUpDown.addListener(ScaleResetAnimatorListener(this))
        scaleAnimator = scaleUpDown

        rotateAnimator?.cancel()
        // With a single value the animator runs from 0 to 360 over one second, linearly, and
        // restarts forever until onDestroy cancels it.
        val rotateAnim = ValueAnimator.ofFloat(360f).setDuration(1000)
        rotateAnim.repeatCount = ValueAnimator.INFINITE
        rotateAnim.repeatMode = ValueAnimator.RESTART
        rotateAnim.setInterpolator(LinearInterpolator())
        rotateAnim.addUpdateListener(RotationAnimatorUpdateListener(this, rotateAnim))
        rotateAnim.addListener(RestartOnRepeatAnimatorListener(this))
        rotateAnim.addListener(CancelOnEndAnimatorListener(this))
        rotateAnim.start()
        rotateAnimator = rotateAnim

        // Ad display is gated by the "home_content" preferences: "key_enable" defaults to false,
        // so the ad is shown only when it is turned on.
        val configPrefs = AdConfigManager.getInstance(MainApp.appContext).getPreferences("home_content")
        var canShowAd = false
        try {
            val enabled = configPrefs.getBoolean("key_enable", false)
            val frequencyRule = configPrefs.getInterval("key_interval")
            if (enabled) {
                // A missing interval rule means no frequency limit; otherwise the rule's isAllowed
                // decides.
                if (frequencyRule == null || (frequencyRule as AdFrequencyRule).isAllowed()) {
                    canShowAd = true
                }
            }
        } finally {
        }
        if (canShowAd) {
            // A null result means no loader is set up for "home_content", and the ad step is
            // skipped.
            val adBuilder = com.zenralix.uniads.b.a.j("home_content")
            if (adBuilder != null) {
                (adBuilder as WaterfallAdsLoader).q(activity)
                adBuilder.s("scrollable_view_listener", scrollListener)
                adBuilder.r(AdLoadCallback(this))
                adBuilder.j()
            }
        }
    }

    /**
     * Binds each FunctionItem into a card; an inner class so that clicks can reach this fragment
     * through HomeItemClickListener.
     */
    private inner class FunItemBinder :
        ItemViewBinder<FunctionItem, BindingViewHolder<CardItemBaseBinding>>() {
        override fun onBindViewHolder(
            holder: BindingViewHolder<CardItemBaseBinding>,
            item: FunctionItem
        ) {
            val testBinding = holder.binding
            testBinding.imageView.setImageResource(item.iconRes)
            // The item's name goes to subtitleText and its desStr to titleText.
            testBinding.subtitleText.setText(item.name as CharSequence?)
            testBinding.titleText.setText(item.desStr as CharSequence?)
            // Enabled cards show their status text in orange, and disabled ones in translucent
            // black; onResume sets enabled from each feature's state.
            if (item.enabled) {
                testBinding.titleText.setTextColor(Color.parseColor("#FFFFA229"))
            } else {
                testBinding.titleText.setTextColor(Color.parseColor("#66000000"))
            }
            testBinding.cardView.setCardBackgroundColor(item.backgroundColor)
            holder.itemView.setOnTouchListener(NoopTouchListener())
            // The listener is rebuilt on every bind, so a recycled view always carries the item
            // now shown in it.
            holder.itemView.setOnClickListener(HomeItemClickListener(item, this@ThorHomeFragment, 2))
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): BindingViewHolder<CardItemBaseBinding> {
            // Inflated with attachToParent false, because RecyclerView attaches the row view
            // itself.
            val inflate = DataBindingUtil.inflate<CardItemBaseBinding>(
                LayoutInflater.from(this@ThorHomeFragment.context),
                R.layout.lbesec_func_item_layout, parent, false
            )
            return BindingViewHolder(inflate.root, inflate)
        }
    }

    /**
     * Keeps the data binding next to its root view, so onBindViewHolder can reach the card's views
     * without looking them up.
     */
    class BindingViewHolder<T : ViewDataBinding> : RecyclerView.ViewHolder {
        val binding: T

        constructor(view: View, binding: T) : super(view) {
            this.binding = binding
        }
    }

    /**
     * Returns the first card whose id equals type, or null if none does; for example, type 4 gives
     * the garbage card that onResume updates.
     */
    fun findItemByType(type: Int): FunctionItem? {
        val filtered = FunctionCardList.cards.filter { card -> card.id == type }
        return if (filtered.isEmpty()) null else filtered[0]
    }

    /**
     * Routes a card id to its screen: 4 garbage clean, 3 antivirus, 5 package cleaner, 2 Wi-Fi
     * channel, 6 ash removal. Any other id does nothing. Where a permission is missing, the call
     * does nothing, with no prompt from here.
     */
    fun handleItemClick(type: Int) {
        val extras = JSONObject()
        try {
            extras.putOpt("location", "home")
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
        }
        FunctionCardList.cards
        when (type) {
            // Needs storage permission; without it there is no event and no launch.
            4 -> {
                if (ContextCompat.checkSelfPermission(
                        MainApp.appContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    GarbageCleanActivity.start(requireContext(), "home")
                    EventTracker.track("event_trash_clean_click", extras)
                }
            }

            3 -> {
                AntiVirusActivity.launch(requireContext(), "home")
                EventTracker.track("event_antivirus_click", extras)
            }

            // Logs the event before the install check, so the click counts even when only the
            // toast appears.
            5 -> {
                if (ContextCompat.checkSelfPermission(
                        MainApp.appContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    EventTracker.track("event_wechat_clean_click", extras)
                    val packageManager = requireContext().packageManager
                    // getPackageInfo throws NameNotFoundException when com.tencent.mm is absent,
                    // and that maps to false.
                    val isInstalled = if (packageManager != null) {
                        try {
                            packageManager.getPackageInfo("com.tencent.mm", 0)
                            true
                        } catch (exception: PackageManager.NameNotFoundException) {
                            false
                        }
                    } else {
                        false
                    }
                    if (isInstalled) {
                        // Unlike the other cards, this one passes "feature" as its source.
                        WxCleanActivity.start(requireContext(), "feature")
                    } else {
                        context?.let { Toaster.showText(it, "尚未安装微信") }
                    }
                }
            }

            // Needs fine location permission, and builds its own extras object for the event.
            2 -> {
                if (ContextCompat.checkSelfPermission(
                        MainApp.appContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val wifiExtras = JSONObject()
                    try {
                        wifiExtras.putOpt("location", "home")
                    } catch (jsonException2: JSONException) {
                        jsonException2.printStackTrace()
                    }
                    EventTracker.track("event_channel_optimization_click", wifiExtras)
                    if (getContext() != null) {
                        WifiChannelOptimizeActivity.start(requireContext(), "home")
                    }
                }
            }

            // Logs the same "event_phone_butler_click" event as the header before opening
            // AshRemovalActivity.
            6 -> {
                EventTracker.track("event_phone_butler_click", extras)
                val context = requireContext()
                AshRemovalActivity.start(context, "home")
            }
        }
    }

    /**
     * Stops the endless rotation and clears both shared scores, so the next instance of this
     * fragment picks new random scores.
     */
    override fun onDestroy() {
        super.onDestroy()
        rotateAnimator?.cancel()
        phoneScore = 0
        lastScore = 0
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_thor_layout
    }

    override fun getViewModelClass(): Class<EntryMapViewModel> {
        return EntryMapViewModel::class.java
    }

    /**
     * The request code is reused as the card id, so a grant routes back to a card only if the
     * request used that card's id. Either permission passes this gate, and handleItemClick then
     * checks the exact permission again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val storage = ContextCompat.checkSelfPermission(
            MainApp.appContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val location = ContextCompat.checkSelfPermission(
            MainApp.appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (storage || location) {
            handleItemClick(requestCode)
        }
    }

    override fun onResume() {
        super.onResume()
        val nowTime = System.currentTimeMillis()
        val lastCleanTime =
            CommonPrefs.getLong("phone_manager_last_complete_time", 0L)
        // 300000 ms is five minutes: a last completion six minutes ago gives 360000 > 300000, so
        // cleanNeeded is true.
        val cleanNeeded = nowTime - lastCleanTime > 300000
        // The header is rebuilt only on the first resume or when cleanNeeded flips; otherwise only
        // the shown score is brought in line.
        if (lastCleanNeeded == null || lastCleanNeeded != cleanNeeded) {
            if (cleanNeeded) {
                binding.cleanBestTitleText.setText("一键优化")
                binding.cleanBestText.setText("请立即优化")
                // When cleaning is due, each flip draws a new low score between 30 and 65.
                lastScore = ((30..65).random())
                displayScore = lastScore
                binding.cleanBestTextSize.setNumWithAnima(displayScore as Int)
            } else {
                binding.cleanBestTitleText.setText("再次检测")
                binding.cleanBestText.setText("继续优化手机")
                // A score of 0 means none has been drawn since the process started or since
                // onDestroy, so a high score between 80 and 95 is drawn; an existing score is
                // kept.
                if (lastScore == 0) {
                    lastScore = ((80..95).random())
                }
                displayScore = lastScore
                binding.cleanBestTextSize.setNumWithAnima(displayScore as Int)
            }
            lastCleanNeeded = cleanNeeded
        } else {
            // lastScore is public and may have been changed elsewhere; when it differs from the
            // shown value, the new value is passed to setNumWithAnima with 500L.
            val currentScore = displayScore
            val targetScore = lastScore
            if (currentScore != targetScore) {
                displayScore = targetScore
                binding.cleanBestTextSize.setNumWithAnima(displayScore as Int, 500L)
            }
        }
        val optimizeManager = AccelerateActivity
        var listChanged = false
        // Card 1 follows AccelerateActivity's cooldown; enabled is true when the cooldown has
        // expired.
        if (lastOptimizeState != optimizeManager.isCooldownExpired()) {
            lastOptimizeState = optimizeManager.isCooldownExpired()
            val cards = FunctionCardList.cards
            val optimizeCard = findItemByType(1)
            if (optimizeCard != null) {
                optimizeCard.enabled = lastOptimizeState != false
            }
            // An expired cooldown draws a new score between 30 and 65, shown as a percent such as
            // "47%". Otherwise the existing phoneScore is kept, or one between 80 and 98 is drawn
            // when it is 0.
            if (lastOptimizeState == true) {
                if (optimizeCard != null) {
                    phoneScore = ((30..65).random())
                    optimizeCard.desStr = "$phoneScore%"
                }
            } else if (optimizeCard != null) {
                if (phoneScore == 0) {
                    phoneScore = ((80..98).random())
                }
                optimizeCard.desStr = "$phoneScore%"
            }
            listChanged = true
        }
        val virusManager = AntiVirusActivity
        // Card 3 shows a prompt when a scan is due and a safe message otherwise, and it is enabled
        // only while a scan is due.
        if (lastVirusState != virusManager.isScanDue()) {
            lastVirusState = virusManager.isScanDue()
            val cards = FunctionCardList.cards
            val virusCard = findItemByType(3)
            if (virusCard != null) {
                virusCard.enabled = lastVirusState != false
            }
            if (lastVirusState == true) {
                if (virusCard != null) {
                    virusCard.desStr = "需要检测病毒"
                }
            } else if (virusCard != null) {
                virusCard.desStr = "手机十分安全"
            }
            listChanged = true
        }
        val garbageManager =
            GarbageCleanActivity
        // The garbage card is refreshed when either the clean cooldown or the scan-fresh flag has
        // changed since last time.
        if (lastGarbageState != garbageManager.isCleanCooldownOver() || lastGarbageSizeState != GarbageCleanManager.getInstance().isScanFresh) {
            lastGarbageState = garbageManager.isCleanCooldownOver()
            lastGarbageSizeState = GarbageCleanManager.getInstance().isScanFresh
            val cards = FunctionCardList.cards
            val garbageCard = findItemByType(4)
            if (garbageCard != null) {
                garbageCard.enabled = lastGarbageState != false
            }
            if (lastGarbageState == true) {
                val totalGarbageSize =
                    GarbageCleanManager.getInstance().totalGarbageSize
                // A size is shown only for a fresh scan with a nonzero total, as the first two
                // parts from formatSizeParts joined together; otherwise the card asks for a scan.
                if (lastGarbageSizeState == true && totalGarbageSize != 0L) {
                    val sizeStrings = SystemInfo2.formatSizeParts(totalGarbageSize, true)
                    if (garbageCard != null) {
                        garbageCard.desStr = sizeStrings[0] + sizeStrings[1]
                    }
                } else if (garbageCard != null) {
                    garbageCard.desStr = "立即检测"
                }
            } else if (garbageCard != null) {
                garbageCard.desStr = "手机十分干净"
            }
            listChanged = true
        }
        val wechatManager = WxCleanManager.instance
        // Because of the nonzero-size check, this card is rewritten on every resume while
        // totalSize is above 0, not only when isCleanNeeded changes.
        if (lastWechatState != wechatManager.isCleanNeeded() || 0L != wechatManager.totalSize) {
            lastWechatState = wechatManager.isCleanNeeded()
            val cards = FunctionCardList.cards
            val wechatCard = findItemByType(5)
            if (wechatCard != null) {
                wechatCard.enabled = lastWechatState != false
            }
            if (lastWechatState == true) {
                if (wechatManager.totalSize == 0L) {
                    if (wechatCard != null) {
                        wechatCard.desStr = "立即检测"
                    }
                } else {
                    val wechatSizeStrings =
                        SystemInfo2.formatSizeParts(wechatManager.totalSize, false)
                    if (wechatCard != null) {
                        wechatCard.desStr = wechatSizeStrings[0] + wechatSizeStrings[1]
                    }
                }
            } else if (wechatCard != null) {
                wechatCard.desStr = "微信十分流畅"
            }
            listChanged = true
        }
        // One full refresh covers every card changed above; nothing is redrawn when no state
        // moved.
        if (listChanged) {
            funAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shared by every instance of this fragment: phoneScore feeds card 1, lastScore the header and
     * PhoneManagerActivity, and displayScore is the value last handed to the header number view.
     */
    companion object {
        var phoneScore = 0
        var lastScore = 0
        private var displayScore = 0
        private var suffixCardRemoved = false
    }

}
