/*
 * Builds the web-based content view for one placement as one Baidu CpuAdView per channel, all
 * sharing a single request param. That param carries the mapped landing-page font size, the
 * darkMode field, a persistent outer id and a locknews extra. With several channels a
 * TabPagerAdapter shows the views behind tabs, with one the view is used directly. Only the first
 * channel requests data at construction; other pages request when the pager instantiates them.
 * findWebView reaches into a CpuAdView by reflection so the scroll listener can be given its
 * WebView.
 */
package com.zenralix.uniads.baidu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.internal.ce;
import com.google.android.material.tabs.TabLayout;
import com.zenralix.uniads.R;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import core.AdsUtils;
import core.SplashCallbackHolder;

public final class BaiduContentExpressView {

    /**
     * Same tab and badge handling as the native layout's pager, but its pages are CpuAdViews and
     * data is requested when a page is created.
     */
    public final class TabPagerAdapter extends PagerAdapter implements TabLayout.d {
        public ViewPager viewPager;
        public TabLayout tabLayout;
        public View pagerView;

        public TabPagerAdapter() {
            pagerView = LayoutInflater
                    .from(new ContextThemeWrapper(ad.getContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
                    .inflate(R.layout.baidu_content_express_adapter, null);
            viewPager = pagerView.findViewById(R.id.baidu_content_express_pager);
            tabLayout = pagerView.findViewById(R.id.baidu_content_express_headers);
            viewPager.setAdapter(this);
            //noinspection ConstantConditions
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.a(this);
            notifyDataSetChanged();

            // Badge key is "placementId:channelId"; a channel whose stored timestamp is not today,
            // including one never opened (timestamp 0), gets its badge set up in red.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.g_2 tab = tabLayout.j(i);
                UniAdsProto.BaiduContentChannel channel = params.channels[i];
                if (channel.showBadge) {
                    String key = String.format(Locale.SIMPLIFIED_CHINESE, "%1$s:%2$d", placementId, channel.channelId);
                    if (!DateUtils.isToday(sharedPreferences.getLong(key, 0))) {
                        com.google.android.material.badge.a badgeDrawable = tab.a();
                        badgeDrawable.h(Color.RED);
                        badgeDrawable.i(true);
                    }
                }
            }
        }

        /**
         * Stores today's open time for badge-enabled channels and calls tab.b(). It then gives the
         * scroll listener the WebView inside the tab's CpuAdView, which may be null.
         */
        @Override
        public void a(TabLayout.g_2 tab) {
            final UniAdsProto.BaiduContentChannel channel = params.channels[tab.e];
            if (channel.showBadge) {
                String key = String.format(Locale.SIMPLIFIED_CHINESE, "%1$s:%2$d", placementId, channel.channelId);
                sharedPreferences.edit().putLong(key, System.currentTimeMillis()).apply();
                tab.b();
            }
            if (scrollableViewListener != null) {
                scrollableViewListener.onScrollableView(findWebView(cpuAdViews.get(tab.e)));
            }
        }

        @Override
        public void b(TabLayout.g_2 tab) {

        }

        @Override
        public void c(TabLayout.g_2 tab) {

        }

        @Override
        public int getCount() {
            return params.channels.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return params.channels[position].name;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // requestData runs each time the pager instantiates a page, not only on the first
            // visit.
            CpuAdView view = cpuAdViews.get(position);
            container.addView(view);
            view.requestData();
            return view;
        }
    }

    public final BaiduContentExpressAds ad;
    public final UniAdsProto.BaiduContentParams params;
    public final String placementId;
    public final View view;
    public final TabPagerAdapter pagerAdapter;
    public final ArrayList<CpuAdView> cpuAdViews;
    public UniAdsExtensions.ScrollableViewListener scrollableViewListener;

    public final SharedPreferences sharedPreferences;
    public boolean darkMode;

    public BaiduContentExpressView(@NonNull BaiduContentExpressAds ad, @NonNull String placementId, @NonNull UniAdsProto.BaiduContentParams params, @NonNull SplashCallbackHolder callbackHolder, boolean lockNews) {
        this.ad = ad;
        this.placementId = placementId;
        this.params = params;
        sharedPreferences = ad.getContext().getSharedPreferences("uniads_baidu_cpu_access", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        CpuLpFontSize fontSize;
        // Values 1, 3, 4 and 5 map to SMALL, LARGE, EXTRA_LARGE and XX_LARGE; 2 and any other
        // value, including 0, fall back to REGULAR.
        switch (params.fontSize) {
            case 1:
                fontSize = CpuLpFontSize.SMALL;
                break;
            case 2:
            default:
                fontSize = CpuLpFontSize.REGULAR;
                break;
            case 3:
                fontSize = CpuLpFontSize.LARGE;
                break;
            case 4:
                fontSize = CpuLpFontSize.EXTRA_LARGE;
                break;
            case 5:
                fontSize = CpuLpFontSize.XX_LARGE;
                break;
        }

        // Sent to the SDK as the "locknews" extra, "1" when lockNews is true and "0" otherwise.
        String hint = lockNews ? "1" : "0";
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(fontSize)
                .setLpDarkMode(darkMode);
        // Same preferences key and 16-character scheme as the native layout, so both variants send
        // one shared user id.
        String outId = sharedPreferences.getString("outer_id", null);
        if (TextUtils.isEmpty(outId)) {
            outId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            sharedPreferences.edit().putString("outer_id", outId).apply();
        }
        CPUWebAdRequestParam requestParam = builder
                .setCustomUserId(outId)
                .addExtra("locknews", hint)
                .build();

        cpuAdViews = new ArrayList<>();
        for (int i = 0; i < params.channels.length; i++) {
            // Each view gets its own BaiduCpuAdViewListener, but all wrap the same callback holder
            // and share one request param.
            CpuAdView cpuAdView = new CpuAdView(ad.getContext(), placementId, params.channels[i].channelId, requestParam, new BaiduCpuAdViewListener(callbackHolder));
            cpuAdViews.add(cpuAdView);
        }
        if (params.channels.length > 1) {
            pagerAdapter = new TabPagerAdapter();
            view = pagerAdapter.pagerView;
        } else {
            pagerAdapter = null;
            view = cpuAdViews.get(0);
        }
        // Only the first channel loads up front; with an empty channel list this get(0) throws.
        cpuAdViews.get(0).requestData();
    }

    @Nullable
    public WebView findWebView(@NonNull CpuAdView cpuAdView) {
        // Reads the private "mAdProd" field through AdsUtils.reflect; if the lookup yields null,
        // there is no WebView to return.
        ce cpuAdProd = AdsUtils.reflect(cpuAdView).field("mAdProd").get(ce.class);
        if (cpuAdProd == null) {
            return null;
        }
        View cpuHtmlView = cpuAdProd.v();
        // Anything other than a WebView gives null, so callers must accept a null scroll target.
        return cpuHtmlView instanceof WebView ? (WebView) cpuHtmlView : null;
    }

}
