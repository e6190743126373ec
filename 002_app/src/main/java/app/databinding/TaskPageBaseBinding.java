/*
 * Abstract binding base for a task screen that holds seven views: an action button, two
 * ConstraintLayout sections, an animation view, a RecyclerView and two TextViews. Each is supplied
 * to the constructor and kept in a final public field. It registers no observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;

public abstract class TaskPageBaseBinding extends ViewDataBinding {

    @NonNull
    public final CommonButton btnDo;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LottieAnimationView gifTask;
    @NonNull
    public final RecyclerView listTasks;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView text1;

    /**
     * Stores each argument in the field of the same name; the fields are final, so the views a
     * binding exposes cannot be replaced after construction.
     */
    public TaskPageBaseBinding(Object _bindingComponent, View _root, CommonButton btnDo, ConstraintLayout contentLayout, ConstraintLayout footerLayout, LottieAnimationView gifTask, RecyclerView listTasks, TextView title, TextView text1) {
        super(_bindingComponent, _root, 0);

        this.btnDo = btnDo;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.gifTask = gifTask;
        this.listTasks = listTasks;
        this.title = title;
        this.text1 = text1;
    }
}
