/*
 * Builds the native content-feed UI for one placement. There is one ChannelAdapter per configured
 * channel, and each has its own NativeCPUManager, SmartRefreshLayout and RecyclerView. Refresh and
 * load-more callbacks call loadAd. Results come back through onAdLoaded, which replaces or appends
 * rows and reports the host ready. Errors report a single loader failure and send an event. With
 * more than one channel, a ChannelPagerAdapter places the adapters' views behind tabs; otherwise
 * the single adapter's view is used directly. The preferences file holds a persistent outer_id and
 * per-channel last-opened timestamps for tab badges.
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.google.android.material.tabs.TabLayout;
import com.zenralix.uniads.R;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import api.RefreshContainer;
import core.AdsUtils;
import core.SplashCallbackHolder;
import listener.LoadMoreListener;
import listener.RefreshListener;

public final class BaiduContentExpressLayout {

    /**
     * Each row is a FrameLayout holding one BaiduContentItemView whose interaction handler is the
     * ad's shared callback holder.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public BaiduContentItemView content;

        public ItemViewHolder(FrameLayout container, @NonNull SplashCallbackHolder callbackHolder) {
            super(container);
            content = new BaiduContentItemView(container.getContext());
            content.setInteractionHandler(callbackHolder);
            container.addView(content);
        }
    }

    /**
     * Inner class, so it reads host, params, placementId, timeoutMillis and sharedPreferences from
     * the enclosing layout; these are assigned in the layout constructor before any adapter is
     * built.
     */
    public final class ChannelAdapter extends RecyclerView.Adapter<ItemViewHolder> implements NativeCPUManager.CPUAdListener, LoadMoreListener, RefreshListener {

        public final int channelId;
        public final NativeCPUManager nativeCpuManager;
        public final View view;
        public final SmartRefreshLayout refresher;
        public final RecyclerView recyclerView;
        public final ArrayList<IBasicCPUData> items;

        /**
         * Page number the next load-more will request. onRefresh loads page 1 and resets this to
         * 2; each load-more uses the value and then increments it, so refresh and two load-mores
         * request pages 1, 2, 3.
         */
        public int nextPage = 1;

        public ChannelAdapter(int channelId) {
            this.channelId = channelId;
            items = new ArrayList<>();

            // Inflated without a parent; either the pager adds it as a page or the layout uses it
            // as its root view.
            view = LayoutInflater.from(host.getContext()).inflate(R.layout.baidu_content_express_channel_adapter, null, false);
            refresher = view.findViewById(R.id.baidu_content_express_refresher);
            recyclerView = view.findViewById(R.id.baidu_content_express_container);

            nativeCpuManager = new NativeCPUManager(host.getContext(), placementId, this);
            nativeCpuManager.setPageSize(params.pageSize);
            CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
            builder.setDownloadAppConfirmPolicy(params.downloadAppConfirmPolicy);
            // Created once and kept in preferences, so every channel and later session sends the
            // same custom user id. The 32 hex digits of a dashless UUID are cut to the first 16.
            String outId = sharedPreferences.getString("outer_id", null);
            if (TextUtils.isEmpty(outId)) {
                outId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                sharedPreferences.edit().putString("outer_id", outId).apply();
            }
            builder.setCustomUserId(outId);
            nativeCpuManager.setRequestParameter(builder.build());
            // A zero or negative timeout leaves the manager's own default in place; positive
            // values are narrowed to int.
            if (timeoutMillis > 0) {
                nativeCpuManager.setRequestTimeoutMillis((int) timeoutMillis);
            }
            refresher.s(this);
            refresher.f0 = this;
            LinearLayoutManager layoutManager = new LinearLayoutManager(host.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this);
            refresher.h();
        }

        /**
         * Ends whichever of the Loading or Refreshing states is active; in any other state nothing
         * is called.
         */
        public void finishRefreshing() {
            if (refresher.D0 == RefreshState.Loading) {
                refresher.i();
            }
            if (refresher.D0 == RefreshState.Refreshing) {
                // The first argument is 300 minus the milliseconds between F0 and now, clamped to
                // 0–300 and then shifted left 16 bits. For example, 120 ms elapsed gives 180 << 16
                // = 11796480, and 400 ms elapsed gives 0.
                refresher.k(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refresher.F0)), 300) << 16, true, Boolean.FALSE);
            }
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> response) {
            // Outside the Loading state (first load or pull-to-refresh) the old rows are replaced;
            // during Loading the new page is appended.
            if (refresher.D0 != RefreshState.Loading) {
                items.clear();
            }
            items.addAll(response);
            notifyDataSetChanged();
            finishRefreshing();
            // Called on every page, but only the first call reaches the loader.
            host.notifyLoaderReady();
        }

        @Override
        public void onAdError(String message, int code) {
            // The refresh UI is stopped first, so a failed request does not leave the spinner
            // running.
            finishRefreshing();
            // Fails the waterfall slot only if neither a success nor a failure has been reported
            // yet; the error event below is still sent for every error.
            if (host.loaderCallback != null) {
                host.loadTimeMillis = System.currentTimeMillis();
                host.loaderCallback.onLoadFailure(host.waterfallIndex, anetwork.channel.stat.a.O(code), anetwork.channel.stat.a.p(code, message));
                host.loaderCallback = null;
            }
            AdsUtils.EventBuilder event = host.buildEvent("baidu_content_error");
            event.put("code", code);
            event.put("message", message);
            event.send();
        }

        /**
         * The remaining listener callbacks are empty, so these SDK events have no effect on the
         * feed.
         */
        @Override
        public void onExitLp() {

        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> map, NativeCPUManager.DataPostBackListener dataPostBackListener) {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onDisLikeAdClick(int i, String s) {

        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout container = new FrameLayout(host.getContext());
            // Rows fill the list's width, wrap their content's height and get a white background.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            container.setBackgroundColor(Color.WHITE);
            container.setLayoutParams(layoutParams);
            return new ItemViewHolder(container, callbackHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            IBasicCPUData response = items.get(position);
            holder.content.setItemData(response);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onRefresh() {
            nextPage = 2;
            // Always restarts from page 1 for this adapter's channel.
            nativeCpuManager.loadAd(1, channelId, true);
        }

        @Override
        public void onLoadMore(@NonNull RefreshContainer refreshLayout) {
            nativeCpuManager.loadAd(nextPage++, channelId, true);
        }
    }

    /**
     * Used only when more than one channel is configured. Pages are the channel adapters' views in
     * config order, so tab index i maps to params.channels[i] and channelAdapters.get(i).
     */
    public final class ChannelPagerAdapter extends PagerAdapter implements TabLayout.d {
        public ViewPager viewPager;
        public TabLayout tabLayout;
        public View pagerView;

        public ChannelPagerAdapter() {
            // Inflated under a Material Components light theme wrapper, independent of the host
            // context's theme.
            pagerView = LayoutInflater
                    .from(new ContextThemeWrapper(host.getContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
                    .inflate(R.layout.baidu_content_express_adapter, null);
            viewPager = pagerView.findViewById(R.id.baidu_content_express_pager);
            tabLayout = pagerView.findViewById(R.id.baidu_content_express_headers);
            viewPager.setAdapter(this);
            //noinspection ConstantConditions
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.a(this);
            notifyDataSetChanged();

            // For badge-enabled channels the key is "placementId:channelId", for example
            // "p1:1022". The badge is set up when the stored timestamp is not today; the default 0
            // is never today, so a channel never opened gets a badge.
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
         * Uses tab.e as the channel index. For badge-enabled channels it stores the current time
         * under the channel's key, so the badge is not set up again that day, and calls tab.b().
         * It then points any scroll listener at that channel's RecyclerView.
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
                scrollableViewListener.onScrollableView(channelAdapters.get(tab.e).recyclerView);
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
            // Each page object is the page view itself, so identity comparison is enough.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return params.channels[position].name;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the ChannelAdapter and its items survive, so instantiateItem
            // can add the same view back later.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = channelAdapters.get(position).view;
            container.addView(view);
            return view;
        }
    }

    /**
     * Owning ad, used for context, loader reporting and analytics events.
     */
    public final BaiduContentExpressAd host;
    public final UniAdsProto.BaiduContentParams params;
    public final String placementId;
    public final long timeoutMillis;
    /**
     * Same file name as BaiduContentExpressView uses, so both share outer_id and badge timestamps.
     */
    public final SharedPreferences sharedPreferences;
    public final SplashCallbackHolder callbackHolder;
    public final View view;
    /**
     * Null with a single channel; callers such as the ad's applyLoaderConfig check for that.
     */
    public final ChannelPagerAdapter pagerAdapter;
    public final ArrayList<ChannelAdapter> channelAdapters;
    /**
     * Assigned by the ad after construction; the tab handler reads it on each call.
     */
    public UniAdsExtensions.ScrollableViewListener scrollableViewListener;

    /**
     * Fields are assigned before the adapter loop because each ChannelAdapter constructor reads
     * them. At least one channel is required: with none, channelAdapters.get(0) throws.
     */
    public BaiduContentExpressLayout(@NonNull BaiduContentExpressAd host, @NonNull String placementId, long timeoutMillis, @NonNull UniAdsProto.BaiduContentParams params, @NonNull SplashCallbackHolder callbackHolder) {
        this.host = host;
        this.placementId = placementId;
        this.timeoutMillis = timeoutMillis;
        this.params = params;
        this.callbackHolder = callbackHolder;
        sharedPreferences = host.getContext().getSharedPreferences("uniads_baidu_cpu_access", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        channelAdapters = new ArrayList<>();

        for (int i = 0; i < params.channels.length; i++) {
            ChannelAdapter adapter = new ChannelAdapter(params.channels[i].channelId);
            channelAdapters.add(adapter);
        }
        if (params.channels.length > 1) {
            pagerAdapter = new ChannelPagerAdapter();
            view = pagerAdapter.pagerView;
        } else {
            pagerAdapter = null;
            view = channelAdapters.get(0).view;
        }
    }

}
