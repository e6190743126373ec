package app.feedback;

import android.view.View;

import java.io.IOException;

import analytics.EventTracker;

public final class ClearDataClickListener implements View.OnClickListener {

  public static final ClearDataClickListener INSTANCE = new ClearDataClickListener();

  // Clears all of this app's data through the package manager shell command.
  @Override
  public void onClick(View v) {
    // The event is sent first because the clear command wipes app data.
    EventTracker.track("event_logout_click");
    String cmd = "pm clear " + v.getContext().getPackageName();
    try {
      // exec does not wait, and pm clear also kills this process, so later code may never run.
      Runtime.getRuntime().exec(cmd);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
