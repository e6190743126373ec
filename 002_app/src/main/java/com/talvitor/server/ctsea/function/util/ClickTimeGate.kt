package com.talvitor.server.ctsea.function.util

/**
 * The time of the last accepted tap, shared app-wide by the screens that drop taps within 500 ms
 * of it.
 */
object ClickTimeGate {
    var lastClickTime: Long = 0L
}
