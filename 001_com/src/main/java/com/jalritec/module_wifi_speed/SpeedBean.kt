/*
 * Holds one speed-test result: a formatted speed string, the elapsed time, and a cancel flag that
 * stays 0 for a normal run.
 */
package com.jalritec.module_wifi_speed

class SpeedBean() {
    var speed: String = ""
    var spendTime: Long = 0
    var isCancel: Int = 0
    constructor(speed: String, spendTime: Long) : this() {
        this.speed = speed
        this.spendTime = spendTime
    }

    override fun toString(): String {
        return "SpeedBean(speed='$speed', spendTime=$spendTime, isCancel=$isCancel)"
    }

    /**
     * Builds a cancelled result: it sets isCancel to 1 and leaves speed empty.
     */
    constructor(spendTime: Long) : this() {
        this.spendTime = spendTime
        isCancel = 1
    }
}
