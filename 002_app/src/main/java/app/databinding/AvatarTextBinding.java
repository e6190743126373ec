/*
 * Abstract base holding the avatar image and name text view that a concrete binding finds and
 * passes in; the trailing 0 tells ViewDataBinding there are no observable local fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView avatar;
    @androidx.annotation.NonNull
    public final TextView nameText;

    public AvatarTextBinding(Object _bindingComponent, View _root, ImageView avatar, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
