package com.talvitor.server.ctsea.function.antivirus;

import com.talvitor.server.ctsea.R;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.databinding.ListHeaderBaseBinding;
import analytics.EventTracker;
import app.holder.BaseFragment;

import com.torsavio.library.function.antivirus.AntiVirusViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@kotlin.Metadata
@StabilityInferred(parameters = 0)
public final class AntiVirusResultFragment extends BaseFragment<AntiVirusViewModel, ListHeaderBaseBinding> {
    public static final Companion companion;

    static {
        companion = new Companion();
    }

    @Override // app.holder.BaseFragment
    public final int getBindLayout() {
        return R.layout.lbesec_fragment_virus_result_layout;
    }

    @Override // app.holder.BaseFragment
    public final Class<AntiVirusViewModel> getViewModelClass() {
        return AntiVirusViewModel.class;
    }

    @Override // app.holder.BaseFragment
    public final void initView() {
        Context context = getContext();
        Integer num = null;
        if (context != null) {
            // The delayed action runs 500 ms later and is posted only while a context is
            // available.
            getBinding().header.postDelayed(new DelayedActionRunnable2(this, 0), 500L);
        }
        // selectVirusList may hold no list yet, in which case num stays null.
        List list = getViewModel().getSelectVirusList().getValue();
        if (list != null) {
            num = Integer.valueOf(list.size());
        }
        JSONObject object = new JSONObject();
        // A null or empty list reports "clean", while any selected entry reports "need". For
        // example, a list of 3 gives "need".
        String status = (num == null || num.intValue() <= 0) ? "clean" : "need";
        try {
            object.putOpt("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track("event_antivirus_scan_result", object);
    }

    /**
     * This is an empty holder, reachable through the static companion field.
     */
    public static final class Companion {
    }
}
