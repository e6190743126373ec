package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the delayed delete confirmation (lbesec_dialog_delete_confirm_layout): cancel, confirm,
 * content and title.
 */
public abstract class DialogDelayDeleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public DialogDelayDeleteBinding(Object _bindingComponent, View _root, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
