/*
 * Builds a new ad configuration on every call and caches nothing between calls. One provider entry
 * holding six cache entries goes into config.d. config.e receives either one splash page with a
 * single placement or no pages, depending on the version suffix read at call time.
 */
package com.talvitor.server.ctsea.function.ads

import com.zenralix.uniads.proto.nano.UniAdsProto
import com.jalritec.module_base.VersionFlags

object AdsConfigs {

    @JvmStatic
    fun buildAdsConfiguration(): UniAdsProto.AdsConfiguration {
        val config = UniAdsProto.AdsConfiguration().apply {
            b = 1
            a = 2L
            c = "com.talvitor.server.ctsea"
        }

        // 广告 SDK 配置（穿山甲）
        val sdkConfigs = mutableListOf<UniAdsProto.AdsProviderParams>()
        val ttConfig = UniAdsProto.AdsProviderParams().apply {
            c = 0
            d = "YOUR_TT_APP_ID"
            val ttParams = UniAdsProto.TTProviderParams().apply {
                d = intArrayOf(1, 2, 3, 5, 6, 4)
                g = 1
            }
            a = 4
            b = ttParams
        }

        // 广告缓存配置
        val cacheConfigs = mutableListOf<UniAdsProto.AdsCacheParams>()
        // The six cache entries differ only in a (2, 6, 5, 0, 3, 1), and b is 7200 in each, so
        // changing that value means editing every block.
        cacheConfigs.add(UniAdsProto.AdsCacheParams().apply {
            a = 2
            b = 7200
        })
        cacheConfigs.add(UniAdsProto.AdsCacheParams().apply {
            a = 6
            b = 7200
        })
        cacheConfigs.add(UniAdsProto.AdsCacheParams().apply {
            a = 5
            b = 7200
        })
        cacheConfigs.add(UniAdsProto.AdsCacheParams().apply {
            a = 0
            b = 7200
        })
        cacheConfigs.add(UniAdsProto.AdsCacheParams().apply {
            a = 3
            b = 7200
        })
        cacheConfigs.add(UniAdsProto.AdsCacheParams().apply {
            a = 1
            b = 7200
        })
        // toTypedArray copies the list into a new array, so entries added to cacheConfigs after
        // this line would not reach ttConfig; the same holds for sdkConfigs and pages below.
        ttConfig.e = cacheConfigs.toTypedArray()
        sdkConfigs.add(ttConfig)
        config.d = sdkConfigs.toTypedArray()

        // 广告页面配置
        val pages = mutableListOf<UniAdsProto.AdsPage>()
        val mChannel = VersionFlags.versionSuffix
        // This is a plain substring test: a suffix containing the character 3 anywhere, such as
        // "13" or "v3x", skips the splash page and leaves pages empty.
        if (!mChannel.contains("3")) {
            val splashPage = UniAdsProto.AdsPage().apply {
                c = 0
                a = "splash_express"
                b = 5000
            }
            val placements = mutableListOf<UniAdsProto.AdsPlacement>()
            val ttSplash = UniAdsProto.AdsPlacement().apply {
                c = UniAdsProto.BaseAdsPlacement().apply {
                    a = 0
                    b = "YOUR_SPLASH_SLOT_ID"
                    d = 10000
                    e = 0
                    c = 10
                }
                a = 2
                b = UniAdsProto.SplashParams().apply {
                    a = UniAdsProto.TTExpressParams().apply {
                        a = true
                    }
                    b = UniAdsProto.GDTSplashParams()
                }
            }
            placements.add(ttSplash)
            splashPage.d = placements.toTypedArray()
            pages.add(splashPage)
        }

        // When the splash page is skipped, config.e is set to a zero-length array.
        config.e = pages.toTypedArray()
        config.g = true
        return config
    }
}
