/*
 * Activity that shows a KS content page from the "placement_id" extra, both for the launching
 * intent and for any intent delivered later through onNewIntent. A missing or zero id, or a null
 * page from the SDK, finishes the activity. The "dark_mode" extra sets the SDK theme before the
 * page loads.
 */
package com.zenralix.uniads.ks;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.zenralix.uniads.R;

public class KSContentLandingPage extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public final void openContentPage(Intent intent) {
        long placementId = intent.getLongExtra("placement_id", 0);
        if (placementId == 0) {
            finish();
            return;
        }
        boolean dark = intent.getBooleanExtra("dark_mode", false);
        if (dark) {
            KsAdSDK.setThemeMode(1);
        } else {
            KsAdSDK.setThemeMode(0);
        }
        KsScene scene = new KsScene.Builder(placementId).build();
        KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(scene);
        if (page == null) {
            finish();
        } else {
            // replace swaps out any page already in the container, so a new intent shows the newly
            // loaded page in its place.
            getSupportFragmentManager().beginTransaction().replace(R.id.ks_container_id, page.getFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kscontent_landing_page);
        // Lets this window appear over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        openContentPage(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openContentPage(intent);
    }
}
