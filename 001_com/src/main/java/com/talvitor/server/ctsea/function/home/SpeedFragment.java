/*
 * Supplies BaseFragment with a layout resource and the SpeedViewModel class; initView is empty, so
 * this fragment adds no view setup beyond what the base class does.
 */
package com.talvitor.server.ctsea.function.home;

import com.talvitor.server.ctsea.databinding.LbesecFragmentSpeedLayoutBinding;
import com.torsavio.library.common.base.BaseFragment;
import com.torsavio.library.function.main.SpeedViewModel;

public final class SpeedFragment extends BaseFragment<SpeedViewModel, LbesecFragmentSpeedLayoutBinding> {
    @Override
    public int getBindLayout() {
        return 2131493327;
    }

    @Override
    public void initView() {
    }

    @Override
    public Class<SpeedViewModel> getViewModelClass() {
        return SpeedViewModel.class;
    }
}
