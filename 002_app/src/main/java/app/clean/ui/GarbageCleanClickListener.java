package app.clean.ui;

import android.view.View;

import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;

public final class GarbageCleanClickListener implements View.OnClickListener {

   public final GarbageCleanActivity activity;

   public GarbageCleanClickListener(GarbageCleanActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      // The exit dialog appears only when h.c() returns true; otherwise the click does nothing.
      if (com.torsavio.library.common.utils.h.c()) {
         activity.showExitDialog();
      }
   }
}
