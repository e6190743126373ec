/*
 * Declares a binding base for a layout with a header, a toggle icon, three LinearLayout panels, a
 * RecyclerView, a TabLayout and three TextViews, all set once through the constructor. It also
 * holds the bindable mExpanded state, which a subclass changes through setExpanded and reads when
 * rebinding to choose the toggle icon's image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutTabRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView toggleIcon;
    @NonNull
    public final LinearLayout topPanel;
    @NonNull
    public final LinearLayout middlePanel;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    /**
     * Read by the subclass during executeBindings; it changes only through setExpanded, which also
     * marks the binding dirty.
     */
    @Bindable
    public boolean mExpanded;

    public LayoutTabRecyclerBinding(Object _bindingComponent, View _root, LinearLayout header,
                                       ImageView toggleIcon, LinearLayout topPanel, LinearLayout middlePanel,
                                       LinearLayout bottomPanel, RecyclerView listView, TabLayout tabs,
                                       TextView titleText, TextView subtitleText, TextView actionText) {
        // The count of observable local fields is 0; the expanded flag is a plain bindable value.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.toggleIcon = toggleIcon;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.listView = listView;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind so the view reflects it.
     */
    public abstract void setExpanded(boolean expanded);
}
