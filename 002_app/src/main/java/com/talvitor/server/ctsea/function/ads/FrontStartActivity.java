package com.talvitor.server.ctsea.function.ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlin.Metadata
@StabilityInferred(parameters = 0)
public class FrontStartActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }
}
