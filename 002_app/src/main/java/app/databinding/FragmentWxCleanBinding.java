package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ProgressRingView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;

/**
 * Base of the WeChat clean page (lbesec_fragment_wx_clean_layout): title bar include, progress ring,
 * file list, empty text and the back button, and the scan, result and cleaning panels with their texts
 * and animations.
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

    @NonNull
    public final TextView sizeValueText;

    @NonNull
    public final TextView sizeUnitText;

    @NonNull
    public final TextView totalSizeText;

    @NonNull
    public final TextView selectedSizeText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView cleaningTitle;

    @NonNull
    public final TextView cleaningSubtitle;

    @NonNull
    public final TextView scanPathText;

    @NonNull
    public final LottieAnimationView scanAnimation;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayout resultPanel;

    @NonNull
    public final LinearLayout resultHeader;

    @NonNull
    public final LinearLayout actionPanel;

    @NonNull
    public final LinearLayout scanningPanel;

    @NonNull
    public final LinearLayout cleaningLayout;

    @NonNull
    public final LinearLayout scanningLayout;

    @NonNull
    public final FrameLayout contentLayout;

    public FragmentWxCleanBinding(Object _bindingComponent, View _root, CommonButton backButton, TextView emptyView, ProgressRingView progressRing, RecyclerView recyclerView, ImageTextBaseBinding2 titleBar, TextView sizeValueText, TextView sizeUnitText, TextView totalSizeText, TextView selectedSizeText, TextView sizeText, TextView cleaningTitle, TextView cleaningSubtitle, TextView scanPathText, LottieAnimationView scanAnimation, LottieAnimationView lottieView, LinearLayout resultPanel, LinearLayout resultHeader, LinearLayout actionPanel, LinearLayout scanningPanel, LinearLayout cleaningLayout, LinearLayout scanningLayout, FrameLayout contentLayout) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.progressRing = progressRing;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.sizeValueText = sizeValueText;
        this.sizeUnitText = sizeUnitText;
        this.totalSizeText = totalSizeText;
        this.selectedSizeText = selectedSizeText;
        this.sizeText = sizeText;
        this.cleaningTitle = cleaningTitle;
        this.cleaningSubtitle = cleaningSubtitle;
        this.scanPathText = scanPathText;
        this.scanAnimation = scanAnimation;
        this.lottieView = lottieView;
        this.resultPanel = resultPanel;
        this.resultHeader = resultHeader;
        this.actionPanel = actionPanel;
        this.scanningPanel = scanningPanel;
        this.cleaningLayout = cleaningLayout;
        this.scanningLayout = scanningLayout;
        this.contentLayout = contentLayout;
    }
}
