/*
 * Runs as a notification listener with two jobs. When a posted notification's text carries a
 * WeChat or QQ red-packet marker, it posts its own high-priority reminder that reuses the original
 * tap intent. On request, it groups the currently active, clearable notifications by package.
 * Other code reaches the live service through the static sInstance, which is set on connect and
 * cleared on disconnect. sRegisterPackages records this app's own package so its notifications are
 * never grouped.
 */
package com.torsavio.library.function.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.torsavio.library.R
import com.torsavio.library.function.notification.redPacket.RedPacketInfo
import app.global.AppGlobals
import app.notifications.NotificationInfo

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
class NotificationObserverService : NotificationListenerService() {
    var connected = false

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Only the first connected instance is kept; a later one does not replace it until a
        // disconnect clears the field.
        if (sInstance == null) {
            sInstance = this
        }
        connected = true
        // Adds this app's own package so collectNotifications skips its notifications, including
        // the reminder posted below.
        if (!sRegisterPackages.contains(packageName)) {
            sRegisterPackages.add(packageName)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        connected = false
        sInstance = null
    }

    /**
     * 监听到有通知时调用此方法
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // 获取红包提示信息并发出提醒通知
        if (sInstance?.connected == true) {
            // 获取这个通知的信息
            val list = ArrayList<RedPacketInfo>()
            val contentIntent = getTitleFromNotification(sbn.notification, sbn, list)
            // The list holds at most one entry. An empty list gives null, which is not 1, so the
            // result defaults to WeChat, but then contentIntent is also null and nothing is
            // posted.
            val fromWeChat = list.firstOrNull()?.source != 1
            // Null when the text has no marker, or when the original notification has no content
            // intent.
            if (contentIntent != null) {
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // 创建通知渠道
                val channelId = "red_packet_notify_channel"
                // The channel is created only on the first reminder; after that the existing one
                // is reused.
                if (manager.getNotificationChannel(channelId) == null) {
                    val channelName = "红包提醒通知"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val channel = NotificationChannel(channelId, channelName, importance).apply {
                        setShowBadge(true)
                    }
                    manager.createNotificationChannel(channel)
                }
                // 使用原通知的 PendingIntent 作为跳转
                // 构建自定义通知
                val builder = NotificationCompat.Builder(this, channelId).apply {
                    // 小图标 (必须设置)
                    setSmallIcon(R.drawable.img_moneybag)
                    // 大图标 (可选)
                    val largeIcon = BitmapFactory.decodeResource(
                        AppGlobals.context.resources,
                        R.drawable.img_moneybag
                    )
                    setLargeIcon(largeIcon)
                    setTicker("你有一条消息！")
                    setContentTitle("红包来了！")
                    val fromFlag = if (fromWeChat) "微信" else "QQ"
                    val body = "${fromFlag}上收到一个红包"
                    setContentText(body)
                    setWhen(System.currentTimeMillis())
                    priority = NotificationCompat.PRIORITY_HIGH
                    setAutoCancel(true)
                    setOngoing(false)
                    // 声音和震动
                    setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                    // 设置内容点击响应
                    setContentIntent(contentIntent)
                }
                // A fixed id, so each new red-packet reminder replaces the previous one instead of
                // stacking.
                manager.notify(10001, builder.build())
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        // 当通知被删除时触发此方法
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun getTitleFromNotification(notification: Notification?, statusBarNotification: StatusBarNotification, list: ArrayList<RedPacketInfo>): PendingIntent? {
        var intent: PendingIntent? = null
        if (notification != null) {
            val extras = notification.extras
            if (extras != null) {
                // 获取推送标题
                val title = extras.getString(Notification.EXTRA_TITLE, "")
                // 获取推送内容，判断是否包含 [微信红包] / [QQ红包]
                val text = extras.getString(Notification.EXTRA_TEXT, "")
                if (!TextUtils.isEmpty(text) && (text.contains("[微信红包]") || text.contains("[QQ红包]"))) {
                    // 取出待发送的红包意图
                    intent = notification.contentIntent
                    val redPacketInfo = RedPacketInfo()
                    redPacketInfo.senderName = title
                    // Text containing both markers is treated as WeChat (0).
                    redPacketInfo.source = if (text.contains("[微信红包]")) 0 else 1
                    redPacketInfo.postTime = statusBarNotification.postTime
                    list.add(redPacketInfo)
                }
            }
        }
        return intent
    }

    /**
     * Only packages with at least one kept notification get a list. Each list starts with a header
     * entry (flagged true, key only), followed by one entry per notification (flagged false). For
     * example, two notifications from package P give [header P, n1, n2].
     */
    private fun collectNotifications(notifications: Array<StatusBarNotification>, packageMap: MutableMap<String, MutableList<NotificationInfo>>) {
        // 遍历所有通知
        for (notification in notifications) {
            // 跳过持续性/不可清除/无内容的通知
            if (notification.isOngoing || !notification.isClearable || notification.notification == null) {
                continue
            }
            // 跳过已经过滤掉的应用通知
            val packageName = notification.packageName
            // Empty package names, whitelisted packages, and packages in sRegisterPackages are
            // never collected.
            var skip = TextUtils.isEmpty(packageName) || whitelistPackages.contains(
                packageName
            ) || sRegisterPackages.contains(packageName)
            if (!skip) {
                // 获取默认短信应用
                skip = TextUtils.equals(
                    try {
                        // If the lookup throws, the package is compared with an empty string, so a
                        // package with a non-empty name is not skipped here.
                        Telephony.Sms.getDefaultSmsPackage(this)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        ""
                    }, packageName
                )
            }
            // 跳过不符合类型的通知
            if (skip) {
                continue
            }
            // 获取存在的列表
            var list = packageMap[notification.packageName]
            if (list == null) {
                list = ArrayList()
                // 放入数据记为标题
                list.add(
                    NotificationInfo().apply {
                        key = notification.packageName
                        flagged = true
                    }
                )
            }
            // 加入列表
            list.add(NotificationInfo().apply {
                key = notification.packageName
                this.notification = notification
                flagged = false
            })
            // 设置列表
            packageMap[notification.packageName] = list
        }
    }

    /**
     * Returns an empty map if the listener is not connected, sInstance is null, or reading active
     * notifications throws SecurityException.
     */
    fun getActiveNotificationsByPackage(): Map<String, MutableList<NotificationInfo>> {
        val packageMap = HashMap<String, MutableList<NotificationInfo>>()
        if (sInstance != null && connected) {
            try {
                val activeNotifications = activeNotifications
                collectNotifications(activeNotifications, packageMap)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
        return packageMap
    }

    companion object {
        /**
         * Lets code outside the service reach the connected listener, for example to call
         * getActiveNotificationsByPackage; it is null while disconnected.
         */
        var sInstance: NotificationObserverService? = null

        //白名单
        private val whitelistPackages: List<String> = listOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.tencent.eim",
            "com.tencent.androidqqmail",
            "com.taobao.taobao",
            "com.jingdong.app.mall",
            "com.eg.android.AlipayGphone",
            "com.chinamworld.main",
            "cmb.pb",
            "com.chinamworld.bocmbci",
            "com.android.bankabc",
            "com.ss.android.lark",
            "com.android.contact"
        )

        //注册包
        private val sRegisterPackages = HashSet<String>()
    }

}
