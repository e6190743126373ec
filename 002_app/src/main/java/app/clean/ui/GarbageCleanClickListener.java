package app.clean.ui;

import android.view.View;

import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;
import com.torsavio.library.common.utils.ClickThrottler;

public final class GarbageCleanClickListener implements View.OnClickListener {

   public final GarbageCleanActivity activity;

   public GarbageCleanClickListener(GarbageCleanActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      // The exit dialog appears only when the click is not a rapid repeat; otherwise the click
      // does nothing.
      if (ClickThrottler.Companion.getInstance() == null) {
         ClickThrottler.Companion.setInstance(new ClickThrottler());
      }
      if (!ClickThrottler.Companion.getInstance().isRapidClick(v)) {
         activity.showExitDialog();
      }
   }
}
