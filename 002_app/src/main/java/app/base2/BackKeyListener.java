package app.base2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

  public static final BackKeyListener INSTANCE = new BackKeyListener();

  // Consumes the back key so the dialog is not dismissed by it.
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Any other key returns false, so the dialog handles it normally.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
