/*
 * Supplies BaseFragment with a layout resource and the HomeViewModel class; initView is empty, so
 * this fragment adds no view setup beyond what the base class does.
 */
package com.talvitor.server.ctsea.function.home;

import com.talvitor.server.ctsea.databinding.LbesecFragmentHomeBinding;
import com.torsavio.library.common.base.BaseFragment;
import com.torsavio.library.function.main.HomeViewModel;

public final class HomePageFragment extends BaseFragment<HomeViewModel, LbesecFragmentHomeBinding> {
    @Override
    public int getBindLayout() {
        return 2131493318;
    }

    @Override
    public void initView() {
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }
}
