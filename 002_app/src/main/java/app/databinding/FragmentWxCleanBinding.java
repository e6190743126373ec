package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ProgressRingView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;

/**
 * Base of the WeChat clean page (lbesec_fragment_wx_clean_layout): title bar include, progress ring,
 * file list, empty text and the back button.
 */
public abstract class FragmentWxCleanBinding extends ViewDataBinding {

    @NonNull
    public final CommonButton backButton;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressRingView progressRing;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageTextBaseBinding2 titleBar;

    public FragmentWxCleanBinding(Object _bindingComponent, View _root, CommonButton backButton, TextView emptyView, ProgressRingView progressRing, RecyclerView recyclerView, ImageTextBaseBinding2 titleBar) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.progressRing = progressRing;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
