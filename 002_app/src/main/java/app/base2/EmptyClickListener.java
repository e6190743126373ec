/*
 * Shared click listener whose onClick does nothing, so a view can take clicks without acting on
 * them.
 */
package app.base2;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

  public static final EmptyClickListener INSTANCE = new EmptyClickListener();

  @Override
  public final void onClick(View v) {
  }
}
