/*
 * Base binding holding final references to a title, a hint and two editable text inputs of one
 * form layout. The constructor assigns them once from views a subclass has already found,
 * registers no observable fields and adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView titleText;

  
  @NonNull
  public final EditText inputText;

  
  @NonNull
  public final EditText secondInputText;

  
  @NonNull
  public final TextView hintText;

  
  public EditFormBinding(Object _bindingComponent, View _root, TextView titleText,
      EditText inputText, EditText secondInputText, TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.inputText = inputText;
    this.secondInputText = secondInputText;
    this.hintText = hintText;
  }
	}
