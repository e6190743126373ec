/*
 * Holds final references to a FrameLayout container, a ViewPager and a BottomMenuView, set once by
 * a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvitor.server.ctsea.ui.widget.BottomMenuView;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final BottomMenuView bottomMenu;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ViewPager pager;

    /**
     * Arguments come in the order container, pager, bottomMenu, which differs from the order the
     * fields are declared in.
     */
    public MainBinding(Object bindingComponent, View view, FrameLayout container, ViewPager pager, BottomMenuView bottomMenu) {
        // Zero observed fields, so this binding registers no data listeners.
        super(bindingComponent, view, 0);
        this.container = container;
        this.pager = pager;
        this.bottomMenu = bottomMenu;
    }
}
