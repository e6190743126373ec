package com.zenralix.uniads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdEventListener;
import ads.AdHolder;
import ads.AdLoadCallback;
import ads.AdResponse;
import app.adloader.AdLoader;

import com.google.protobuf.nano.MessageNano;
import com.talvitor.server.ctsea.function.ads.AdsConfigs;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The UniAds stand-in: the app's stored configuration decides which pages load, and the plain ads call back in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsStandInTest {

    private static class Recorder implements AdLoadCallback<Object>, AdEventListener {
        final List<String> events = new ArrayList<>();
        a<Object> result;

        @Override
        public void onAdLoaded(a<Object> ads) {
            result = ads;
            events.add("loaded");
            ((UniAds) ads.a()).c(this);
        }

        @Override
        public void notifyFailed() {
            events.add("failed");
        }

        @Override
        public void onAdShown(UniAds ads) {
            events.add("shown");
        }

        @Override
        public void onAdClicked(UniAds ads) {
            events.add("clicked");
        }

        @Override
        public void onAdClosed(UniAds ads) {
            events.add("closed");
        }
    }

    @Test
    public void defaultConfigurationLoadsSplashAndClosesIt() throws Exception {
        b.a.o(MessageNano.toByteArray(AdsConfigs.buildAdsConfiguration()));
        assertEquals(2L, b.a.g);
        assertNull(b.a.k("app_exit_standalone"));

        AdLoader loader = b.a.i("splash_express");
        assertNotNull(loader);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder recorder = new Recorder();
        loader.q(activity);
        loader.r(recorder);
        loader.k(10000L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), recorder.events);

        AdHolder ad = (AdHolder) recorder.result.a();
        assertEquals(UniAds.AdsType.SPLASH, ad.a());
        assertEquals(UniAds.AdsProvider.TT, ad.n());
        View view = ad.getAdView();
        assertEquals("Ad", ((TextView) view).getText().toString());
        container.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "shown"), recorder.events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("loaded", "shown", "closed"), recorder.events);
    }

    @Test
    public void standaloneShowReportsShownThenClosed_emptyPageFails() throws Exception {
        UniAdsProto.AdsConfiguration conf = AdsConfigs.buildAdsConfiguration();
        UniAdsProto.AdsPage reward = new UniAdsProto.AdsPage();
        reward.a = "reward_standalone";
        reward.c = UniAds.AdsType.REWARD_VIDEO.value;
        UniAdsProto.AdsPlacement placement = new UniAdsProto.AdsPlacement();
        placement.c = new UniAdsProto.BaseAdsPlacement();
        placement.c.a = UniAds.AdsProvider.KS.value;
        placement.c.b = "slot";
        reward.d = new UniAdsProto.AdsPlacement[]{placement};
        UniAdsProto.AdsPage empty = new UniAdsProto.AdsPage();
        empty.a = "empty_standalone";
        empty.c = UniAds.AdsType.INTERSTITIAL_EXPRESS.value;
        conf.e = new UniAdsProto.AdsPage[]{conf.e[0], reward, empty};
        conf.a = 7;
        b.a.o(MessageNano.toByteArray(conf));
        assertEquals(7L, b.a.g);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        AdLoader loader = b.a.k("reward_standalone");
        loader.q(activity);
        loader.r(recorder);
        loader.j();
        shadowOf(Looper.getMainLooper()).idle();
        AdResponse ad = (AdResponse) recorder.result.a();
        assertEquals(UniAds.AdsProvider.KS, ad.n());
        ad.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "shown", "closed"), recorder.events);

        Recorder failing = new Recorder();
        AdLoader emptyLoader = b.a.k("empty_standalone");
        emptyLoader.r(failing);
        emptyLoader.j();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failing.events.equals(List.of("failed")));
    }
}
