package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

/**
 * Base of the usage-access permission dialog (lbesec_dialog_open_perm): description and action
 * button.
 */
public abstract class OpenPermissionBinding extends ViewDataBinding {

    @NonNull
    public final CommonButton actionButton;

    @NonNull
    public final TextView descText;

    public OpenPermissionBinding(Object _bindingComponent, View _root, CommonButton actionButton, TextView descText) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.descText = descText;
    }
}
