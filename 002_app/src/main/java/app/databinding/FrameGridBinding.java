package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the permission settings screen (lbesec_activity_permissions_setting): one row per
 * permission with its hint text, and the charge-protection switch.
 */
public abstract class FrameGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnAllowRecommendSwitch;

    @NonNull
    public final FrameLayout guideCharging;

    @NonNull
    public final FrameLayout fabAppDetail;

    @NonNull
    public final FrameLayout btnOpenLocation;

    @NonNull
    public final FrameLayout fabOpenStorage;

    @NonNull
    public final TextView fab;

    @NonNull
    public final TextView tvDeviceIdHint;

    @NonNull
    public final TextView tvLocationHint;

    @NonNull
    public final TextView tvStorageHint;

    public FrameGridBinding(Object _bindingComponent, View _root, ImageView btnAllowRecommendSwitch, FrameLayout guideCharging, FrameLayout fabAppDetail, FrameLayout btnOpenLocation, FrameLayout fabOpenStorage, TextView fab, TextView tvDeviceIdHint, TextView tvLocationHint, TextView tvStorageHint) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.btnAllowRecommendSwitch = btnAllowRecommendSwitch;
        this.guideCharging = guideCharging;
        this.fabAppDetail = fabAppDetail;
        this.btnOpenLocation = btnOpenLocation;
        this.fabOpenStorage = fabOpenStorage;
        this.fab = fab;
        this.tvDeviceIdHint = tvDeviceIdHint;
        this.tvLocationHint = tvLocationHint;
        this.tvStorageHint = tvStorageHint;
    }
}
