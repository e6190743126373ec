/*
 * Holds one detected red-packet notification: when it was posted, the sender shown as its title,
 * and its source (0 or 1). It is Parcelable so it can travel in Intents or Bundles.
 */
package com.torsavio.library.function.notification.redPacket

import android.os.Parcel
import android.os.Parcelable

class RedPacketInfo(): Parcelable {
    var postTime: Long = 0
    var senderName: String? = null
    /**
     * Set to 0 for WeChat and 1 for QQ by NotificationObserverService.
     */
    var source = 0

    override fun toString(): String {
        return "RedPacketInfo{" +
                "time=" + postTime +
                ", name='" + senderName + '\'' +
                ", from=" + source +
                '}'
    }

    /**
     * Writes long, string, int. The Parcel constructor must read them back in exactly this order,
     * or the fields come back wrong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(postTime)
        dest.writeString(senderName)
        dest.writeInt(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        postTime = parcel.readLong()
        senderName = parcel.readString()
        source = parcel.readInt()
    }

    /**
     * The companion is named CREATOR so Parcelable unmarshalling can find it.
     */
    companion object CREATOR : Parcelable.Creator<RedPacketInfo> {
        override fun createFromParcel(parcel: Parcel): RedPacketInfo = RedPacketInfo(parcel)

        override fun newArray(size: Int): Array<RedPacketInfo?> = arrayOfNulls(size)
    }
}
