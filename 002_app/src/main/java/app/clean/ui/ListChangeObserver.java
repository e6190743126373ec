/*
 * Casts each observed value to List and reads StorageInfoFragment's companion, nothing more; a
 * non-List value throws ClassCastException.
 */
package app.clean.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListChangeObserver implements Observer {
   public static final ListChangeObserver INSTANCE = new ListChangeObserver();

   public final void onChanged(Object value) {
      List list = (List) value;
      StorageInfoFragment.Companion companion = StorageInfoFragment.Companion;
   }
}
