/*
 * Hosts the fast-charge screen by adding a new FastChargeFragment to the container view in
 * initView; the getters return its layout resource and the AppViewModel class.
 */
package com.talvitor.server.ctsea.function.locker;

import com.talvitor.server.ctsea.R;
import androidx.compose.runtime.internal.StabilityInferred;

import app.holder.AppViewModel;
import app.holder.BaseActivity;
import app.databinding.FrameBaseBinding;
import app.locker.ui.FastChargeFragment;


@StabilityInferred(parameters = 0)
public class ChargingActivity extends BaseActivity<AppViewModel, FrameBaseBinding> {

    @Override
    public final int getBindLayout() {
        return R.layout.lbesec_activity_charging;
    }

    @Override
    public final void initView() {
        // Commits even if state was already saved; such a transaction can be lost if the activity
        // is later restored.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new FastChargeFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public final Class<AppViewModel> getViewModelClass() {
        return AppViewModel.class;
    }
}
