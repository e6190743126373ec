/*
 * Base binding keeping a title and a subtitle text view as final fields, set once by the
 * constructor from views the subclass has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView titleText;

  
  @NonNull
  public final TextView subtitleText;

  
  public TitleSubtitleBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
	}
