/*
 * Declares a binding base that exposes a banner and two RecyclerViews as final, non-null fields. A
 * concrete subclass finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitor.server.ctsea.ui.widget.NoCacheConvenientBanner;

public abstract class LayoutBannerListsBinding extends ViewDataBinding {
    @NonNull
    public final NoCacheConvenientBanner banner;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    public LayoutBannerListsBinding(Object _bindingComponent, View _root, NoCacheConvenientBanner banner, RecyclerView firstList, RecyclerView secondList) {
        // The 0 tells ViewDataBinding that this layout watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
