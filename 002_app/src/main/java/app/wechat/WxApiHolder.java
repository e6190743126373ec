/*
 * Process-wide static state: a registration flag and an IWXAPI instance, starting as false and
 * null.
 */
package app.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WxApiHolder {
  public static boolean wxRegistered;


  public static IWXAPI wxApi;
}
