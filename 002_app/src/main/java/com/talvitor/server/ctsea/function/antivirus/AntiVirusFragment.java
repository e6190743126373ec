package com.talvitor.server.ctsea.function.antivirus;

import com.talvitor.server.ctsea.R;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.databinding.ProgressTextBinding;
import analytics.EventTracker;
import app.holder.BaseFragment;

import com.zenralix.matrix.SystemInfo;
import com.torsavio.library.function.antivirus.AntiVirusViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;
import org.json.JSONObject;

@kotlin.Metadata
@StabilityInferred(parameters = 0)
public final class AntiVirusFragment extends BaseFragment<AntiVirusViewModel, ProgressTextBinding> {
    public static final int $stable = 0;
    public final String tag = "AntiVirusFragment";

    @Override // app.holder.BaseFragment
    public final int getBindLayout() {
        return R.layout.lbesec_fragment_anti_virus_layout;
    }

    @Override // app.holder.BaseFragment
    public final Class<AntiVirusViewModel> getViewModelClass() {
        return AntiVirusViewModel.class;
    }

    @Override // app.holder.BaseFragment
    public final void initView() {
        Context context = getContext();
        // Padding is set only while the fragment has a context. Without one, the bar keeps its
        // layout padding.
        if (context != null) {
            getBinding().progressBar.setProgressPadding(SystemInfo.a(context, 2));
        }
        getViewModel().getScanPercent().observe(this, new ScanProgressObserver(this));
        getViewModel().getScanItemList().observe(this, new ActivityEventObserver(this, 0));
        getViewModel().getVirusApp().observe(this, new LiveDataDispatcher(this, 0));
        // The three observers above are bound to this fragment's lifecycle before startVirusScan
        // is called at the end of initView.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AntiVirusFragmentInitViewModel4Kt.initViewModel4(this, continuation));
        Bundle arguments = getArguments();
        // The show event is reported only when arguments exist. A missing "source" leaves the key
        // out, because putOpt ignores a null value.
        if (arguments != null) {
            JSONObject object = new JSONObject();
            String source = arguments.getString("source");
            try {
                object.putOpt("source", source);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventTracker.track("event_antivirus_scan_page_show", object);
        }
        // The scan starts whether or not arguments were passed.
        getViewModel().startVirusScan();
    }
}
