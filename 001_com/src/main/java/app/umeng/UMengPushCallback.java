/*
 * Receives UMeng push registration results and ignores both success and failure.
 */
package app.umeng;

import com.umeng.message.api.UPushRegisterCallback;

public final class UMengPushCallback implements UPushRegisterCallback {
  @Override
  public final void onFailure(String str, String str2) {
  }

  @Override
  public final void onSuccess(String str) {
  }
}
