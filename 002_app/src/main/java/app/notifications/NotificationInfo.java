/*
 * Mutable holder pairing a key with a status-bar notification and a boolean flag.
 */
package app.notifications;

import android.service.notification.StatusBarNotification;

public final class NotificationInfo {

  public String key;
  public StatusBarNotification notification;
  public boolean flagged;
}
