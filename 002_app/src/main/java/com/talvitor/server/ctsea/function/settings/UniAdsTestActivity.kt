/*
 * Provides a test screen that pushes an ad configuration into adsManager and then loads and shows
 * ads for one chosen page. onCreate wires two spinners and a confirm button. The options menu
 * loads the configuration built by AdsConfigs into the companion field adsConfiguration, after
 * which updatePages fills the page spinner and each page choice fills the placement spinner.
 * onClick copies that configuration, can narrow the chosen page to one placement, pushes the copy
 * and starts the loader that matches the page's ad type. The three load callbacks attach the ad as
 * a view or fragment, and the event callbacks react to show, click and close.
 */
package com.talvitor.server.ctsea.function.settings

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdsConfigs
import ads.AdEventListener
import ads.AdHolder
import ads.AdLoadCallback
import ads.AdResponse
import ads.AdTrackable
import app.adloader.AdLoader
import com.google.protobuf.nano.MessageNano
import com.jaredrummler.materialspinner.MaterialSpinner
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.zenralix.uniads.proto.nano.UniAdsProto
import app.databinding.SpinnerBinding
import app.feedback.UniAdsScrollCheckListener
import app.feedback.UniAdsScrollTargetListener
import app.feedback.UniAdsScrollableListener
import java.util.Locale
import ru.noties.scrollable.ScrollableLayout

/**
 * UniAds测试工具Activity
 */
open class UniAdsTestActivity : AppCompatActivity(), View.OnClickListener, AdEventListener,
    MaterialSpinner.OnItemSelectedListener<String> {

    /**
     * 数据绑定
     */
    private lateinit var dataBinding: SpinnerBinding

    /**
     * 广告管理器
     */
    private lateinit var adsManager: s5.f

    /**
     * 广告页Adapter
     */
    private lateinit var adsPageAdapter: ArrayAdapter<String>

    /**
     * 广告页列表
     */
    private lateinit var adsPages: ArrayList<String>

    /**
     * 广告位Adapter
     */
    private lateinit var adsPlacementAdapter: ArrayAdapter<String>

    /**
     * 所有广告位列表
     */
    private lateinit var adsPlacements: ArrayList<String>

    /**
     * 是否以Fragment形式加载Express广告
     */
    private var expressFragmentEnabled: Boolean = false

    /**
     * Both spinner lists are created empty and handed to their adapters, so later code changes
     * these same ArrayList objects and calls notifyDataSetChanged rather than replacing them.
     * updatePages runs last because it needs the adapters and binding already set; with no
     * configuration loaded yet it leaves only the prompt entries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l5.e.a().d(null)
        actionBar?.title = "UniAds测试工具"
        dataBinding = DataBindingUtil.setContentView(this, R.layout.lbesec_activity_uni_ads_test)
        adsManager = com.zenralix.uniads.b.a
        adsPages = ArrayList<String>()
        adsPageAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, adsPages)
        dataBinding.firstSpinner.setAdapter(adsPageAdapter)
        adsPlacements = ArrayList<String>()
        adsPlacementAdapter =
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, adsPlacements)
        dataBinding.secondSpinner.setAdapter(adsPlacementAdapter)
        dataBinding.firstSpinner.setOnItemSelectedListener(this)
        dataBinding.secondSpinner.setOnItemSelectedListener(this)
        dataBinding.confirmButton.setOnClickListener(this)
        updatePages()
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ad_test_option, menu)
        return true
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_att_load_config -> {
                // Serializes the locally built configuration and parses it back, so a parse
                // failure lands in the catch below and shows the corrupted-configuration dialog
                // instead of crashing.
                val localBytes = MessageNano.toByteArray(AdsConfigs.buildAdsConfiguration())
                try {
                    val conf = UniAdsProto.AdsConfiguration.a(localBytes)
                    // A configuration whose c field differs from this app's package name is
                    // rejected with a dialog, and adsManager is not touched in that case.
                    if (!TextUtils.equals(conf.c, packageName)) {
                        AlertDialog.Builder(this).setMessage(
                            "广告策略包名不匹配(" + packageName + " vs " + conf
                                .c + ")"
                        ).setPositiveButton(android.R.string.ok, null).show()
                    } else {
                        // The pushed copy carries a value one above adsManager.g, and success is
                        // judged only by adsManager.g reading exactly that value afterwards; e.g.
                        // if adsManager.g is 4 before the push, it must read 5 after it.
                        conf.a = adsManager.g + 1
                        adsManager.o(MessageNano.toByteArray(conf))
                        if (adsManager.g == conf.a) {
                            AlertDialog.Builder(this).setMessage("广告策略加载成功")
                                .setPositiveButton(android.R.string.ok, null).show()
                            // Only on success is the parsed configuration stored and the page list
                            // rebuilt, so a failed push keeps the previous pages on screen.
                            adsConfiguration = conf
                            updatePages()
                        } else {
                            AlertDialog.Builder(this).setMessage("广告策略加载失败")
                                .setPositiveButton(android.R.string.ok, null).show()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    AlertDialog.Builder(this).setMessage("无法解析广告策略，配置文件已损坏")
                        .setPositiveButton(android.R.string.ok, null).show()
                }
                return true
            }
            R.id.menu_express_fragment -> {
                // Flips the mode used by the next onClick for EXPRESS_ADS pages, which picks
                // between the fragment loader and the view loader, and mirrors it in the menu
                // check mark.
                expressFragmentEnabled = !expressFragmentEnabled
                item.setChecked(expressFragmentEnabled)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: String?) {
        // Index 0 in each spinner is the prompt entry, so page position p maps to
        // adsConfiguration.e[p - 1]; e.g. position 2 selects e[1]. Any page change rebuilds the
        // placement list and disables the button until a real placement is chosen in the second
        // spinner.
        if (view === dataBinding.firstSpinner) {
            if (position != 0) {
                val page = adsConfiguration!!.e[position - 1]
                updatePlacements(page)
            } else {
                updatePlacements(null)
            }
            setSubmitEnabled(false)
        } else if (view === dataBinding.secondSpinner) {
            setSubmitEnabled(position != 0)
        }
    }

    /**
     * Rebuilds the placement list: index 0 is the prompt, index 1 is the waterfall entry that
     * keeps all of the page's placements, and index i of 2 or more stands for page.d[i - 2], the
     * same offset onClick uses. A null or empty page leaves only the prompt.
     */
    fun updatePlacements(page: UniAdsProto.AdsPage?) {
        adsPlacements.clear()
        adsPlacements.add("选择Ads Placement")
        if (page != null && page.d != null && !page.d.isEmpty()) {
            adsPlacements.add("瀑布流自动加载")
            var i = 0
            val m = page.d.size
            while (i < m) {
                val pl = page.d[i]
                // Each entry shows field b, then the provider name, or Unknown plus the raw code
                // when valueOf returns null, then fields c and e as the Prio and ECPM numbers.
                val provider = UniAds.AdsProvider.valueOf(pl.c.a)
                adsPlacements.add(
                    String.format(
                        Locale.US,
                        "%1\$s\n(%2\$s Prio %3\$d ECPM %4\$d)",
                        pl.c.b,
                        provider?.toString() ?: ("Unknown:" + pl.c.a),
                        pl.c.c,
                        pl.c.e
                    )
                )
                ++i
            }
        }
        adsPlacementAdapter.notifyDataSetChanged()
        // Resetting to the prompt keeps the selected index in step with the freshly rebuilt list,
        // since old indexes may no longer exist.
        dataBinding.secondSpinner.selectedIndex = 0
        setSubmitEnabled(false)
    }

    /**
     * Lists each page of the stored configuration after a prompt at index 0, labelled with its a
     * field and the ad type from its c code, then resets the placement spinner so it cannot point
     * into an earlier page.
     */
    fun updatePages() {
        adsPages.clear()
        adsPages.add("选择Ads Page")
        if (adsConfiguration != null && adsConfiguration!!.e != null && !adsConfiguration!!.e.isEmpty()) {
            for (pg in adsConfiguration!!.e) {
                val adType = UniAds.AdsType.valueOf(pg.c)
                if (adType != null) {
                    adsPages.add(pg.a + " (" + adType + ")")
                } else {
                    adsPages.add(pg.a + " (Unknown:" + pg.c + ")")
                }
            }
        }
        adsPageAdapter.notifyDataSetChanged()
        dataBinding.firstSpinner.selectedIndex = 0
        updatePlacements(null)
    }

    fun setSubmitEnabled(enable: Boolean) {
        dataBinding.confirmButton.isEnabled = enable
    }

    /**
     * 加载广告
     */
    override fun onClick(v: View) {
        // Clears whatever the previous run attached, both the tagged fragment and all child views
        // of the root, before any check, so each press starts from an empty screen even if it then
        // returns early.
        val fragment =
            supportFragmentManager.findFragmentByTag("express_fragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        dataBinding.root.setBackgroundColor(Color.TRANSPARENT)
        dataBinding.root.removeAllViews()
        actionBar?.subtitle = null
        adView = null
        val pageIndex = dataBinding.firstSpinner.selectedIndex
        val placementIndex = dataBinding.secondSpinner.selectedIndex
        // Nothing is loaded unless both spinners point past their prompt entries.
        if (pageIndex <= 0 || placementIndex <= 0) {
            return
        }
        val adsPage = adsConfiguration!!.e[pageIndex - 1]
        var adsPlacement: UniAdsProto.AdsPlacement? = null
        // Index 1 is the waterfall entry and leaves adsPlacement null so all placements of the
        // page are kept; index 2 and up pick adsPage.d[index - 2], e.g. index 3 selects d[1].
        if (placementIndex != 1) {
            adsPlacement = adsPage.d[placementIndex - 2]
        }
        // Read before the push and compared after it; an unchanged adsManager.g means the
        // configuration was not taken and the run stops with a dialog.
        val generation = adsManager.g.toInt()
        if (adsConfiguration != null) {
            var data =
                MessageNano.toByteArray(adsConfiguration)
            // Works on a serialized copy so the stored adsConfiguration keeps all its placements
            // for later runs; only the copy gets the raised a value and, when a placement was
            // chosen, has the matching page cut down to that one placement.
            try {
                val localConf =
                    UniAdsProto.AdsConfiguration.a(data)
                localConf.a = adsManager.g + 1
                if (adsPlacement != null) {
                    var i = 0
                    val m = localConf.e.size
                    while (i < m) {
                        // Pages are matched by their a field, and only the first match is changed.
                        if (TextUtils.equals(adsPage.a, localConf.e[i].a)) {
                            localConf.e[i].d = arrayOf<UniAdsProto.AdsPlacement>(adsPlacement)
                            break
                        }
                        ++i
                    }
                }
                data = MessageNano.toByteArray(localConf)
            } catch (e: Throwable) {
                // 解析失败时沿用原始配置
            }
            // If the copy cannot be parsed, data still holds the stored configuration's bytes as
            // they were, so this call does not raise their a field.
            adsManager.o(data)
        }
        if (adsManager.g.toInt() == generation) {
            AlertDialog.Builder(this).setMessage("广告策略设置失败")
                .setPositiveButton(android.R.string.ok, null).show()
            return
        }
        // The page's c code picks the loader: STANDALONE_ADS pages call k, EXPRESS_ADS pages call
        // j or i depending on expressFragmentEnabled, each paired with its own listener, and other
        // api styles end with a dialog.
        val adsType = UniAds.AdsType.valueOf(adsPage.c)
        if (adsType != null) {
            val builder: AdLoader
            if (adsType.apiStyle == UniAds.AdsApiStyle.STANDALONE_ADS) {
                builder = adsManager.k(adsPage.a) as AdLoader
                (builder as WaterfallAdsLoader).r(standaloneAdsListener)
            } else if (adsType.apiStyle == UniAds.AdsApiStyle.EXPRESS_ADS) {
                if (expressFragmentEnabled) {
                    builder = adsManager.j(adsPage.a) as AdLoader
                    (builder as WaterfallAdsLoader).r(expressFragmentListener)
                } else {
                    builder = adsManager.i(adsPage.a) as AdLoader
                    (builder as WaterfallAdsLoader).r(expressAdsListener)
                }
            } else {
                AlertDialog.Builder(this).setMessage("暂不支持原生广告")
                    .setPositiveButton(android.R.string.ok, null).show()
                return
            }
            // ACTIVITY-scoped types get this activity through q, and CONTENT_EXPRESS types also
            // get scrollableViewListener under a fixed key; j() is called last, only after these
            // settings are in place.
            if (adsType.scope == UniAds.AdsScope.ACTIVITY) {
                (builder as WaterfallAdsLoader).q(this)
            }
            if (adsType == UniAds.AdsType.CONTENT_EXPRESS) {
                (builder as WaterfallAdsLoader).s("scrollable_view_listener", scrollableViewListener)
            }
            (builder as WaterfallAdsLoader).j()
        } else {
            AlertDialog.Builder(
                this
            ).setMessage("未知的广告类型:" + adsPage.c + "，请检查UniAdsSDK是否为最新版本")
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /**
     * 广告点击
     */
    final override fun onAdClicked(ads: UniAds) {
        Toast.makeText(this, "广告点击", Toast.LENGTH_SHORT).show()
    }

    /**
     * 广告结束
     */
    final override fun onAdClosed(ads: UniAds) {
        // Undoes what the load and show callbacks changed: brings back the bottom bar hidden for
        // SPLASH ads, drops the tagged fragment and root children, and shows the action bar hidden
        // for standalone ads.
        Toast.makeText(this, "广告结束", Toast.LENGTH_SHORT).show()
        dataBinding.bottomBar.visibility = View.VISIBLE
        val fragment =
            supportFragmentManager.findFragmentByTag("express_fragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        dataBinding.root.removeAllViews()
        actionBar?.subtitle = null
        actionBar?.show()
    }

    /**
     * 广告展示
     */
    final override fun onAdShown(ads: UniAds) {
        // DRAW_EXPRESS ads get a black root background, which the next onClick resets to
        // transparent. Standalone ads hide the action bar; other api styles keep it visible with
        // b() in the subtitle.
        if (ads.a() == UniAds.AdsType.DRAW_EXPRESS) {
            dataBinding.root.setBackgroundColor(Color.BLACK)
        }
        Toast.makeText(this, "广告展示", Toast.LENGTH_SHORT).show()
        if (ads.a().apiStyle != UniAds.AdsApiStyle.STANDALONE_ADS) {
            actionBar?.show()
            actionBar?.subtitle = "正在展示: " + ads.b()
        } else {
            actionBar?.hide()
        }
    }

    /**
     * 独立广告加载回调
     */
    private val standaloneAdsListener = object : AdLoadCallback<AdResponse> {
        // Unwraps the ad through the loader container's a(), passes this activity to c() before
        // showing it, and lets the ad display itself through show.
        override fun onAdLoaded(container: com.zenralix.uniads.a<AdResponse>) {
            Toast.makeText(this@UniAdsTestActivity, "广告加载成功", Toast.LENGTH_SHORT).show()
            val ads = (container as com.zenralix.uniads.loader.a<*>).a() as AdResponse
            (ads as UniAds).c(this@UniAdsTestActivity)
            ads.show(this@UniAdsTestActivity)
        }

        override fun notifyFailed() {
            Toast.makeText(this@UniAdsTestActivity, "广告加载失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 全屏&外嵌广告加载回调
     */
    private val expressAdsListener = object : AdLoadCallback<AdHolder> {
        override fun onAdLoaded(container: com.zenralix.uniads.a<AdHolder>) {
            Toast.makeText(this@UniAdsTestActivity, "广告加载成功", Toast.LENGTH_SHORT).show()
            val f = (container as com.zenralix.uniads.loader.a<*>).a() as AdHolder
            val ads = f as UniAds
            ads.c(this@UniAdsTestActivity)
            // SPLASH ads hide the bottom bar until onAdClosed makes it visible again.
            if (ads.a() == UniAds.AdsType.SPLASH) {
                dataBinding.bottomBar.visibility = View.GONE
            }
            // CONTENT_EXPRESS ads are nested inside an inflated ScrollableLayout whose
            // vertical-scroll check is delegated, and that layout goes into the root; other
            // express ads add their view straight to the root.
            if (ads.a() == UniAds.AdsType.CONTENT_EXPRESS) {
                val view =
                    View.inflate(
                        this@UniAdsTestActivity,
                        R.layout.lbesec_test_content_ex,
                        null
                    ) as ScrollableLayout
                view.setCanScrollVerticallyDelegate(UniAdsScrollableListener(this@UniAdsTestActivity))
                dataBinding.root.addView(view)
                view.addView(f.getAdView())
            } else {
                dataBinding.root.addView(f.getAdView())
            }
        }

        override fun notifyFailed() {
            Toast.makeText(this@UniAdsTestActivity, "广告加载失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fragment形式的全屏&外嵌广告加载回调
     */
    private val expressFragmentListener = object : AdLoadCallback<AdTrackable> {
        override fun onAdLoaded(container: com.zenralix.uniads.a<AdTrackable>) {
            Toast.makeText(this@UniAdsTestActivity, "广告加载成功", Toast.LENGTH_SHORT).show()
            val f = (container as com.zenralix.uniads.loader.a<*>).a() as AdTrackable
            val ads = f as UniAds
            ads.c(this@UniAdsTestActivity)
            if (ads.a() == UniAds.AdsType.CONTENT_EXPRESS) {
                val view =
                    View.inflate(
                        this@UniAdsTestActivity,
                        R.layout.lbesec_test_content_ex,
                        null
                    ) as ScrollableLayout
                view.setCanScrollVerticallyDelegate(UniAdsScrollCheckListener(this@UniAdsTestActivity))
                dataBinding.root.addView(view)
                // Both branches use the tag express_fragment, so onClick and onAdClosed can find
                // and remove the fragment whichever container received it; replace also swaps out
                // any earlier fragment in that container.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.scrollable_fragment_holder, f.getFragment(), "express_fragment").commitAllowingStateLoss()
            } else {
                if (ads.a() == UniAds.AdsType.SPLASH) {
                    dataBinding.bottomBar.visibility = View.GONE
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.v_7e090011, f.getFragment(), "express_fragment").commitAllowingStateLoss()
            }
        }

        override fun notifyFailed() {
            Toast.makeText(this@UniAdsTestActivity, "广告加载失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 内容广告的滚动视图监听
     */
    private val scrollableViewListener: UniAdsScrollTargetListener =
        UniAdsScrollTargetListener(
            this
        )

    /**
     * 当前广告View
     */
    var adView: View? = null

    /**
     * adsConfiguration lives in the companion, so it is shared by all instances of this class and
     * outlasts a single activity; the spinner handlers and onClick read it, and only a successful
     * menu load writes it.
     */
    companion object {
        /**
         * 广告配置
         */
        var adsConfiguration: UniAdsProto.AdsConfiguration? = null
    }
}
