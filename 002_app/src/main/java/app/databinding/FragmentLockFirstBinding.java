package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app-lock first page (lbesec_fragment_locker_first): the app list.
 */
public abstract class FragmentLockFirstBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView lockFirstRvApps;

    public FragmentLockFirstBinding(Object _bindingComponent, View _root, RecyclerView lockFirstRvApps) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.lockFirstRvApps = lockFirstRvApps;
    }
}
