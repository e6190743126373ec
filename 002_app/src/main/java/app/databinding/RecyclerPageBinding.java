/*
 * Base binding for a page with a FixBugScrollableLayout root containing an image, a RecyclerView,
 * an AnimationNumberTextVIew, two text views and a divider view, each held as a final public
 * field. A subclass constructor finds the views and passes them in; the 0 given to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitor.server.ctsea.function.widget.FixBugScrollableLayout;
import com.talvitor.server.ctsea.ui.widget.AnimationNumberTextVIew;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cleanBestImage;

  @NonNull
  public final RecyclerView cleanBestRecyclerView;

  /**
   * Holds the layout's root view; RecyclerPageBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final FixBugScrollableLayout cleanBestRoot;

  @NonNull
  public final TextView cleanBestText;

  @NonNull
  public final AnimationNumberTextVIew cleanBestTextSize;

  @NonNull
  public final TextView cleanBestTitleText;

  @NonNull
  public final View dividerLine;

  public RecyclerPageBinding(Object _bindingComponent, View _root,
      ImageView cleanBestImage, RecyclerView cleanBestRecyclerView,
      FixBugScrollableLayout cleanBestRoot, TextView cleanBestText,
      AnimationNumberTextVIew cleanBestTextSize, TextView cleanBestTitleText, View dividerLine) {
    super(_bindingComponent, _root, 0);
    this.cleanBestImage = cleanBestImage;
    this.cleanBestRecyclerView = cleanBestRecyclerView;
    this.cleanBestRoot = cleanBestRoot;
    this.cleanBestText = cleanBestText;
    this.cleanBestTextSize = cleanBestTextSize;
    this.cleanBestTitleText = cleanBestTitleText;
    this.dividerLine = dividerLine;
  }
}
