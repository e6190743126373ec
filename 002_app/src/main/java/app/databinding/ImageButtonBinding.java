/*
 * Base binding keeping an icon, a CommonButton and a label text view as final fields. A subclass
 * supplies the views it has already located, and the 0 passed to the parent registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public abstract class ImageButtonBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView iconView;

  
  @NonNull
  public final CommonButton actionButton;

  
  @NonNull
  public final TextView labelText;

  
  public ImageButtonBinding(Object _bindingComponent, View _root, ImageView iconView,
      CommonButton actionButton, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.labelText = labelText;
  }
	}
