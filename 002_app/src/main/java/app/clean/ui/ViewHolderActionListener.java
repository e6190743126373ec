/*
 * Callback receiving a bound RecyclerView holder and its adapter position.
 */
package app.clean.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderActionListener {
  void onItemBound(RecyclerView.ViewHolder holder, int position);

}
