package com.jalritec.module_wifi_manager;

import kotlin.d;

/**
 * Wi-Fi states for this module; each constant's comment gives its Chinese label.
 */
@d
public enum State {
  /**
   * 启用中
   */
  ENABLING,
  /**
   * 已启用
   */
  ENABLED,
  /**
   * 禁用中
   */
  DISABLING,
  /**
   * 已禁用
   */
  DISABLED,
  /**
   * 已连接
   */
  CONNECTED,
  /**
   * 未连接
   */
  UNCONNECTED,
  /**
   * 未知
   */
  UNKNOWN
}
