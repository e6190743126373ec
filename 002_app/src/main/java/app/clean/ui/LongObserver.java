/*
 * Shared observer that casts each value to Long and reads GarbageCleanActivity's companion,
 * nothing more; any other value type throws ClassCastException.
 */
package app.clean.ui;

import androidx.lifecycle.Observer;

import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;

public final class LongObserver implements Observer {

   public final void onChanged(Object val) {
      Long value = (Long) val;
      GarbageCleanActivity.Companion companion = GarbageCleanActivity.Companion;
   }

  public static final LongObserver instance = new LongObserver();
}
