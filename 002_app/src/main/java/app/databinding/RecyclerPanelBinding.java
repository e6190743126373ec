/*
 * Base binding for layouts that expose a RecyclerView with a title and a subtitle. Subclasses pass
 * in the views they have already found, which are stored once as final fields, with no observable
 * fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView recyclerView;

  
  @NonNull
  public final TextView titleText;

  
  @NonNull
  public final TextView subtitleText;

  
  public RecyclerPanelBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
	}
