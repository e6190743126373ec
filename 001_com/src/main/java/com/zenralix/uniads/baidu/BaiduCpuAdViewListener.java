/*
 * Adapts the Baidu CpuAdView status callbacks to the shared splash callback holder. Only
 * impressions and ad clicks are forwarded; the other status events produce no callback.
 */
package com.zenralix.uniads.baidu;

import com.baidu.mobads.sdk.api.CpuAdView;

import java.util.Map;
import java.util.Objects;

import adscore.SplashCallbackHolder;

public final class BaiduCpuAdViewListener implements CpuAdView.CpuAdViewInternalStatusListener {
    public final SplashCallbackHolder adListener;

    public BaiduCpuAdViewListener(SplashCallbackHolder adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdImpression(String s) {
        // The holder may be null, so forwarding is skipped rather than failing.
        if (adListener != null) {
            adListener.onImpression();
        }
    }

    @Override
    public void onAdClick() {
        if (adListener != null) {
            // No extra data is passed with the click, only the event itself.
            adListener.onClick(null);
        }
    }

    @Override
    public void onLpContentStatus(Map<String, Object> map) {
        // Reads the landing page status keys and appends each one only when its value has the
        // expected type: strings for type, contentId and act, integers for the others. Keys that
        // are missing or of another type are skipped.
        if (map != null) {
            Object type = map.get("type");
            Object contentId = map.get("contentId");
            Object act = map.get("act");
            Object vduration = map.get("vduration");
            Object vprogress = map.get("vprogress");
            Object webContentH = map.get("webContentH");
            Object webScroolY = map.get("webScroolY");

            StringBuilder sb = new StringBuilder();
            if (type instanceof String) {
                sb.append("type = ").append(type);
            }
            if (contentId instanceof String) {
                sb.append(",contentId = ").append(contentId);
            }
            if (act instanceof String) {
                sb.append(",act =  ").append(act);
            }
            if (vduration instanceof Integer) {
                sb.append(",vduration =  ").append(vduration);
            }
            if (vprogress instanceof Integer) {
                sb.append(",vprogress = ").append(vprogress);
            }
            if (webContentH instanceof Integer) {
                sb.append(", webContentH = ").append(webContentH);
            }
            if (webScroolY instanceof Integer) {
                Objects.toString(webScroolY);
            }
        }
    }

    @Override
    public void loadDataError(String s) {

    }

    @Override
    public void onContentClick() {

    }

    @Override
    public void onContentImpression(String s) {

    }

    @Override
    public void onExitLp() {

    }
}
