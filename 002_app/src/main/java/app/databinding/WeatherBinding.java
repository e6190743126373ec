/*
 * Binds a ConstraintLayout root, kept through WeatherLayoutBinding as rootLayout, with ten
 * children found by id: a rounded image view, an image, a LinearLayout and seven TextViews. None
 * is kept in a field, so those children can only be reached by looking them up on the root. The
 * constructor clears the root tag, stores the binding on the root and marks it dirty; a binding
 * pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talvitor.server.ctsea.function.weather.RImageView;

public final class WeatherBinding extends WeatherLayoutBinding {

    /**
     * Ten raw ids fill slots 1 to 10 in insertion order, and the root takes slot 0, so mapBindings
     * is asked for 11.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2114519234, 1);
        VIEW_IDS.put(2114519389, 2);
        VIEW_IDS.put(2114519445, 3);
        VIEW_IDS.put(2114519236, 4);
        VIEW_IDS.put(2114519493, 5);
        VIEW_IDS.put(2114519519, 6);
        VIEW_IDS.put(2114519444, 7);
        VIEW_IDS.put(2114519441, 8);
        VIEW_IDS.put(2114519484, 9);
        VIEW_IDS.put(2114519506, 10);
    }

    /**
     * Nonzero until the first executeBindings; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public WeatherBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, null, VIEW_IDS));
    }

    private WeatherBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ConstraintLayout) bindings[0]);
        // views without a field are still type-checked
        RImageView roundImage = (RImageView) bindings[1];
        ImageView weatherIcon = (ImageView) bindings[4];
        LinearLayout infoLayout = (LinearLayout) bindings[2];
        TextView firstText = (TextView) bindings[8];
        TextView secondText = (TextView) bindings[7];
        TextView thirdText = (TextView) bindings[3];
        TextView fourthText = (TextView) bindings[9];
        TextView fifthText = (TextView) bindings[5];
        TextView sixthText = (TextView) bindings[10];
        TextView seventhText = (TextView) bindings[6];
        ((View) super.rootLayout).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported handled and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while a pass requested by invalidateAll has not yet run.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
