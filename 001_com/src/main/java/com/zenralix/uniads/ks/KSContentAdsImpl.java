/*
 * Base for KS content ads that are handed out either as a View or as a Fragment. bindLoader must
 * run first: it reads the theme, records whether a Fragment is wanted, and for embedded View use
 * builds a FragmentHolder. The FragmentHolder is a LinearLayout that adds the host fragment
 * through the activity's support fragment manager when attached to a window, and removes it when
 * detached. getView and getFragment each serve one path and build the content view or host
 * fragment lazily, at most once. A lifecycle observer on the host fragment reapplies the theme on
 * resume and reports the ad as shown on create. release drops both the observer and the attach
 * listener.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.kwad.sdk.api.KsAdSDK;
import com.zenralix.uniads.R;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import adsapi.AdHolder;
import adsapi.AdTrackable;
import adsbase.AdFragment;
import adsbase.AdsContext;
import adsbase.AdsUtils;

public abstract class KSContentAdsImpl extends BaseKsAds implements AdHolder, AdTrackable {
    public final class FragmentHolder implements View.OnAttachStateChangeListener {
        /**
         * Keeps replace and remove to one each per attach/detach cycle, even if a callback
         * repeats.
         */
        public boolean attached;
        public FragmentManager fragmentManager;
        public LinearLayout container;

        public FragmentHolder(Context context) {
            container = new LinearLayout(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(lp);
            // The fragment transaction below locates the container by this id, so the view must be
            // in the activity's hierarchy when the transaction runs.
            container.setId(R.id.ks_container_id);
            container.addOnAttachStateChangeListener(this);
        }

        @Override
        public final void onViewAttachedToWindow(final View v) {
            if (!attached) {
                attached = true;

                final Activity activity = AdsUtils.findActivity(container);
                if (activity != null) {
                    // Only a FragmentActivity provides the support fragment manager. Otherwise
                    // nothing is added, fragmentManager stays null, and detach has nothing to
                    // remove.
                    if (activity instanceof FragmentActivity) {
                        fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                        // commitAllowingStateLoss keeps the commit from throwing after the
                        // activity has saved its state, at the cost that the change may not
                        // survive a restore.
                        fragmentManager
                                .beginTransaction()
                                .replace(
                                        R.id.ks_container_id,
                                        getOrCreateFragment())
                                .commitAllowingStateLoss();
                    } else {
                        activity.getComponentName().getClassName();
                    }
                }
            }
        }

        @Override
        public final void onViewDetachedFromWindow(final View v) {
            if (attached) {
                attached = false;
                if (fragmentManager != null) {
                    fragmentManager
                            .beginTransaction()
                            .remove(getOrCreateFragment())
                            .commitAllowingStateLoss();
                    // Cleared so that a later reattach fetches the manager again from whatever
                    // activity then hosts the view.
                    fragmentManager = null;
                }
            }
        }
    }

    /**
     * Set only by the second constructor; when true, the View path hosts the fragment inside the
     * holder's container.
     */
    public boolean embedded = false;
    public boolean darkMode;
    /**
     * Set by bindLoader from loader.isFragment(). When true, getView returns null and getFragment
     * supplies the ad.
     */
    public boolean ready;
    public Fragment hostFragment;
    public View contentView;

    public FragmentHolder container;
    public AdFragment fragment;

    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // hostFragment is non-null here, because the observer is registered only in
            // getOrCreateFragment after the fragment is assigned.
            View rootView = hostFragment.getView();
            if (rootView != null) {
                applyThemeMode(rootView);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            // Creation of the host fragment is what reports the ad as shown.
            helper.notifyShown();
        }
    };

    public KSContentAdsImpl(AdsContext context, UUID loaderUUID, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long requestTime, UniAds.AdsType adsType) {
        super(context, loaderUUID, page, placement, requestTime, adsType);
    }

    public abstract Fragment createFragment();

    public void applyThemeMode(View v) {
        if (darkMode) {
            // Sets the SDK theme for the whole process: 1 when darkMode is set, 0 otherwise.
            KsAdSDK.setThemeMode(1);
        } else {
            KsAdSDK.setThemeMode(0);
        }
    }

    public KSContentAdsImpl(AdsContext context, UUID loaderUUID, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long requestTime, boolean embedded) {
        // Fixes the type to CONTENT_EXPRESS, unlike the first constructor, which takes any type.
        super(context, loaderUUID, page, placement, requestTime, UniAds.AdsType.CONTENT_EXPRESS);
        this.embedded = embedded;
    }

    public abstract View createContentView();

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.KS_CONTENT;
    }

    @Override
    public final View getView() {
        if (ready) {
            return null;
        }
        // For the embedded case, bindLoader must already have run with a non-fragment request, or
        // container is still null.
        return embedded ? container.container : getOrCreateContentView();
    }

    @Override
    public final Fragment getFragment() {
        if (ready) {
            if (embedded) {
                return getOrCreateFragment();
            }
            if (fragment == null) {
                // The content view is wrapped in an AdFragment once and cached, so repeated calls
                // return the same fragment.
                fragment = AdFragment.fromView(getOrCreateContentView());
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void bindLoader(AdsRequestParams<? extends UniAds> loader) {
        UniAdsExtensions.ContentThemeType themeType = (UniAdsExtensions.ContentThemeType) loader.get("content_theme");
        // A missing theme means light; any value other than LIGHT means dark.
        darkMode = themeType != null && themeType != UniAdsExtensions.ContentThemeType.LIGHT;
        ready = loader.isFragment();
        // The holder is needed only when a View is handed out that must host the fragment.
        if (embedded && !ready) {
            container = new FragmentHolder(getContext());
        }
    }

    @Override
    public void release() {
        super.release();
        if (hostFragment != null) {
            // Detaching the observer stops later resume and create events from touching this
            // released ad.
            hostFragment.getLifecycle().removeObserver(lifecycleObserver);
        }
        if (container != null) {
            container.container.removeOnAttachStateChangeListener(container);
        }
    }

    /**
     * Creates the fragment and registers the observer once. Later calls return the same instance,
     * so the holder's replace and remove act on the same fragment.
     */
    public final Fragment getOrCreateFragment() {
        if (hostFragment == null) {
            hostFragment = createFragment();
            hostFragment.getLifecycle().addObserver(lifecycleObserver);
        }
        return hostFragment;
    }

    public final View getOrCreateContentView() {
        if (contentView == null) {
            contentView = createContentView();
        }
        return contentView;
    }

}
