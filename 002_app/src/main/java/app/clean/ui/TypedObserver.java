/*
 * One observer class serves two value types, chosen by kind: 0 casts to Long and reads
 * StorageInfoFragment's companion, while any other kind casts to List and reads
 * GarbageCleanActivity's companion.
 */
package app.clean.ui;

import androidx.lifecycle.Observer;

import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;

import java.util.List;

public final class TypedObserver implements Observer {
   public final int kind;
   public TypedObserver(int kind) {
      this.kind = kind;
   }

   public final void onChanged(Object val) {
      switch(this.kind) {
      case 0: {
        Long value = (Long) val;
        StorageInfoFragment.Companion companion = StorageInfoFragment.Companion;
        return;
      }
      // Any kind other than 0 lands here, so new TypedObserver(7) behaves like listInstance.
      default: {
        List list = (List) val;
        GarbageCleanActivity.Companion companion = GarbageCleanActivity.Companion;
        return;
      }
      }
   }

  public static final TypedObserver longInstance = new TypedObserver(0);
  public static final TypedObserver listInstance = new TypedObserver(1);
}
