/*
 * Keeps one mutable BatteryInfo up to date from system battery broadcasts and publishes it through
 * LiveData. The init block registers a receiver for battery-changed and power connect/disconnect
 * actions and a listener on the "battery" preferences, then processes the current battery intent
 * returned by registration at once. Each battery-changed intent runs updateFromIntent. It copies
 * the raw extras and reads the design capacity by reflection. It derives the remaining mAh, an
 * average charge rate saved under "chargeSpeed", and time-to-full and time-to-empty estimates,
 * then posts the object. onCleared undoes both registrations.
 */
package app.battery.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.global.AppGlobals
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * The receiver, the preference listener and setCharging all change the same BatteryInfo instance
 * and post that same instance.
 */
class BatteryViewModel : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Baseline remaining capacity in rounded mAh that the charge rate is averaged from; it takes
     * each reading while not charging, so charging is measured from the plug-in level.
     */
    private var initialCapacity = 0.0

    /**
     * Last userCapacity counted as a sample while charging, so repeated identical readings do not
     * raise sampleCount.
     */
    private var lastUserCapacity = 0.0

    /**
     * Count of distinct capacity readings seen while charging; it divides the capacity gained
     * since the baseline, and it is only ever incremented.
     */
    private var sampleCount = 0

    /**
     * Posted with postValue, so updates may come from any thread; observers receive the shared
     * BatteryInfo object.
     */
    val batteryInfoLive = MutableLiveData<BatteryInfo>()

    /**
     * Receives each value passed to setCharging.
     */
    private val chargingLive = MutableLiveData<Boolean>()

    private val batteryInfo = BatteryInfo()

    /**
     * Assigned in init; when null, time-to-full comes from sysfs instead of BatteryManager.
     */
    private var batteryManager: BatteryManager? = null

    private var prefs: SharedPreferences

    private var powerReceiver: PowerReceiver


    /**
     * Parses the first line of a sysfs file as an Int. A missing file, an empty file or
     * non-numeric text gives 0, and callers treat 0 as "no value".
     */
    private fun readSysfsInt(path: String): Int {
        val file = File(path)
        if (!file.exists()) return 0
        var voltage = 0
        try {
            val bufferedReader = BufferedReader(
                FileReader(file)
            )
            bufferedReader.use {
                val value = it.readLine()
                voltage = value.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return voltage
    }

    private fun updateFromIntent(intent: Intent) {
        batteryInfo.batteryScale = intent.getIntExtra("scale", 0)
        batteryInfo.batteryLevel = intent.getIntExtra("level", 0)

        if (batteryInfo.batteryScale > 0) {
            // Integer percent, e.g. level 45 of scale 100 gives 45. When scale is 0 the percent
            // keeps its previous value.
            batteryInfo.batteryPercent = batteryInfo.batteryLevel * 100 / batteryInfo.batteryScale
        }
        batteryInfo.health = intent.getIntExtra("health", 0)
        batteryInfo.status = intent.getIntExtra("status", -0x1)
        batteryInfo.isCharging = batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING
        batteryInfo.technology = intent.getStringExtra("technology")
        // The extra is in tenths of a degree, e.g. 312 becomes 31.2.
        batteryInfo.temperature = intent.getIntExtra("temperature", 0) / 10.0
        batteryInfo.voltage = intent.getIntExtra("voltage", 0).toDouble()

        try {
            // Reads the design capacity in mAh from the hidden PowerProfile class by reflection.
            // Any failure leaves 0.0, which also makes the remaining capacity below 0.
            val clsPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
            val powerProfile =
                clsPowerProfile.getConstructor(Context::class.java).newInstance(
                    AppGlobals.context
                )
            val getAveragePower =
                clsPowerProfile.getMethod("getAveragePower", String::class.java)
            batteryInfo.batteryCapacity =
                getAveragePower.invoke(powerProfile, "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
            batteryInfo.batteryCapacity = 0.0
        }

        //剩余电量
        val residueBattery = batteryInfo.batteryLevel / 100.0 * batteryInfo.batteryCapacity

        // Remaining mAh rounded to a whole number, e.g. level 45 with capacity 4000 gives 1800.0.
        val decimalData = BigDecimal(residueBattery).setScale(0, BigDecimal.ROUND_HALF_UP)

        val userBattery = decimalData.toDouble()

        // While not charging, the baseline follows each reading, so charging is measured from the
        // plug-in level. A 0.0 baseline is also replaced by the next reading.
        if (initialCapacity == 0.0 || !batteryInfo.isCharging) initialCapacity = userBattery

        batteryInfo.userCapacity = userBattery

        //计算充电速度
        val averageSpeed: Double = if (sampleCount != 0) {
            // Average gain per counted sample, computed before this reading is counted, e.g.
            // baseline 1800, now 1900, sampleCount 4 gives 25.0. It is 0.0 when not charging or
            // before the first sample.
            if (batteryInfo.isCharging) {
                (batteryInfo.userCapacity - initialCapacity) / sampleCount
            } else {
                0.0
            }
        } else 0.0

        // sampleCount grows while charging, each time the capacity changed.
        if (batteryInfo.isCharging && lastUserCapacity != batteryInfo.userCapacity) {
            // Counted after the average, so this reading's sample only affects the next call.
            sampleCount += 1
            lastUserCapacity = batteryInfo.userCapacity
        }
        if (averageSpeed > 0) {
            val chargeSpeed: BigDecimal
            // Averages above 100 are replaced by the stored rate (default 53.3). The chosen value
            // is rounded to 2 decimals and saved back, so later readings without a usable average
            // reuse it.
            chargeSpeed = if (averageSpeed > 100.0) {
                BigDecimal(
                    prefs.getFloat("chargeSpeed", 53.3F).toDouble().toString()
                )
            } else {
                BigDecimal(averageSpeed.toString())
            }
            batteryInfo.chargeRate =
                chargeSpeed.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            prefs.edit().putFloat(
                "chargeSpeed",
                batteryInfo.chargeRate.toFloat()
            ).apply()
        } else {
            // Without a positive average (not charging, no samples yet, or no gain), the last
            // saved rate or 53.3 is shown.
            batteryInfo.chargeRate =
                BigDecimal(
                    prefs.getFloat("chargeSpeed", 53.3F).toDouble().toString()
                ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }

        //快充
        batteryInfo.fastChargeRate =
            if (prefs.getBoolean("fast_charge_enable", false)) 5.0 else 0.0

        //估算电量剩余时间
        val apiLevel = Build.VERSION.SDK_INT
        var chargingRemainTime: Int
        // computeChargeTimeRemaining returns milliseconds, or -1 when unknown. Integer division
        // turns -1 into 0 minutes, which triggers the estimate below.
        if (batteryManager != null) {
            val maxChargingDuration =
                if (apiLevel >= Build.VERSION_CODES.P) {
                    batteryManager!!.computeChargeTimeRemaining()
                } else {
                    // Reflection fallback through the hidden battery stats interface
                    var maxChargingDuration: Long = 0
                    try {
                        // Below API 28, reads the private mBatteryStats field and calls its hidden
                        // computeChargeTimeRemaining. Lookup or call failures leave 0, and
                        // negative results are clamped to 0.
                        val batteryStats = batteryManager!!.javaClass
                            .getDeclaredField("mBatteryStats")
                        batteryStats.isAccessible = true
                        val statsClass = Class.forName("com.android.internal.app.IBatteryStats")
                        val computeMethod = statsClass
                            .getDeclaredMethod("computeChargeTimeRemaining")
                        if (batteryStats != null && computeMethod != null) {
                            try {
                                maxChargingDuration =
                                    computeMethod.invoke(batteryStats.get(batteryManager)) as Long
                            } catch (e: Exception) {
                                e.printStackTrace()
                                maxChargingDuration = 0
                            }
                        }
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    }
                    if (maxChargingDuration < 0) 0L else maxChargingDuration
                }
            // e.g. 5,400,000 ms gives 90 minutes.
            chargingRemainTime =
                maxChargingDuration.toInt() / 1000 / 60 //milliseconds to minute
        } else {
            // The sysfs value is taken as seconds, so dividing by 60 gives minutes.
            chargingRemainTime =
                readSysfsInt("/sys/class/power_supply/battery/time_to_full_now") / 60
        }

        //上面计算不出来换一种预估算法
        if (chargingRemainTime == 0) {
            // Estimate from the missing mAh over the charge rate, e.g. (4000 - 1800) / 25.0 gives
            // 88.
            chargingRemainTime =
                ((batteryInfo.batteryCapacity - batteryInfo.userCapacity) / batteryInfo.chargeRate).toInt()
        }
        // With fast charge on, the time is scaled by 1 - 5.0/chargeRate, e.g. rate 25 gives 88 ×
        // 0.8 = 70.4, truncated to 70.
        batteryInfo.chargingRemainTime =
            if (prefs.getBoolean("fast_charge_enable", false)) {
                //快充时间
                (chargingRemainTime * (1 - batteryInfo.fastChargeRate / batteryInfo.chargeRate)).toInt()
            } else {
                //无快充
                chargingRemainTime
            }
        //电量消耗速度
        batteryInfo.consumptionRate = BigDecimal("1.8").setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        //估算电池耗尽剩余时间
        var timeToEmpty =
            readSysfsInt("/sys/class/power_supply/battery/time_to_empty_now") / 60 //seconds to minute
        //上面计算不出来换一种预估算法
        if (timeToEmpty <= 0) {
            // Falls back to remaining mAh over the fixed 1.8 rate, e.g. 1800 / 1.8 gives 1000.
            timeToEmpty =
                ((batteryInfo.userCapacity - 0) / batteryInfo.consumptionRate).toInt()
        }

        batteryInfo.timeToEmpty = timeToEmpty
        // setCharging sets powerConnected from isCharging and posts once. The next two lines then
        // overwrite powerConnected with the plug state before the final post, so that step must
        // stay after this call.
        setCharging(batteryInfo.isCharging)
        batteryInfo.plugged = intent.getIntExtra("plugged", -0x1)
        batteryInfo.powerConnected = batteryInfo.plugged > 0
        batteryInfoLive.postValue(batteryInfo)
    }

    /**
     * 设置充电状态
     *
     * @param charge 是否充电
     */
    fun setCharging(charge: Boolean) {
        // Writes powerConnected, not isCharging, so connect/disconnect broadcasts change only that
        // flag until the next battery-changed intent.
        batteryInfo.powerConnected = charge
        batteryInfoLive.postValue(batteryInfo)
        chargingLive.postValue(charge)
    }

    /**
     * Only the fast-charge key is handled. It updates fastChargeRate and reposts, but
     * chargingRemainTime is not recomputed until the next battery-changed intent.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (TextUtils.equals(key, "fast_charge_enable")) {
            if (prefs.getBoolean("fast_charge_enable", false)) {
                batteryInfo.fastChargeRate = 5.0
                setCharging(batteryInfo.isCharging)
                batteryInfoLive.postValue(batteryInfo)
            } else {
                batteryInfo.fastChargeRate = 0.0
                setCharging(batteryInfo.isCharging)
                batteryInfoLive.postValue(batteryInfo)
            }
        }
    }


    /**
     * Mutable holder that updateFromIntent fills field by field. Units follow toString: mV, ℃, mAh
     * and minutes.
     */
    class BatteryInfo {
        var batteryScale = 0 //电量刻度 [0 - scale]
        var batteryLevel = 0 //当前电量
        var batteryPercent = 0 //电池百分比
        var health = 0 //电池健康度
        var isCharging = false //是否充电
        var plugged = 0 //是否插着电池
        var status = 0 //电池状态
        var technology: String? = null //电池类型
        var temperature = 0.0 //电池温度(摄氏度)
        var voltage = 0.0 //电池电压
        //特别字段
        var powerConnected = false //充电
        var batteryCapacity = 0.0 //电池总容量
        var userCapacity = 0.0 //剩余容量
        var chargeRate = 0.0 //充电速率
        var fastChargeRate = 0.0 //快充
        var consumptionRate = 0.0 //电量消耗
        var chargingRemainTime = 0 //充电剩余时间 :min
        var timeToEmpty = 0 //电池用尽

        override fun toString(): String {
            return "BatteryInfo{" +
                    "batteryScale=" + batteryScale +
                    ", batteryLevel=" + batteryLevel +
                    ", batteryPercent=" + batteryPercent +
                    ", health=" + health +
                    ", isCharging=" + isCharging +
                    ", plugged=" + plugged +
                    ", status=" + status +
                    ", technology='" + technology + '\'' +
                    ", temperature=" + temperature + " ℃" +
                    ", voltage=" + voltage + "mV" +
                    ", powerConnected=" + powerConnected +
                    ", batteryCapacity=" + batteryCapacity + "mAh" +
                    ", userCapacity=" + userCapacity + "mAh" +
                    ", chargeRate=" + chargeRate + "mAh" +
                    ", fastChargeRate=" + fastChargeRate + "mAh" +
                    ", consumptionRate=" + consumptionRate + "mAh" +
                    ", chargingRemainTime=" + chargingRemainTime + "min" +
                    ", timeToEmpty=" + timeToEmpty + "min" +
                    '}'
        }
    }

    /**
     * Routes the three registered actions. On disconnect, clearing fast_charge_enable also resets
     * fastChargeRate to 0.0 through the preference listener when the flag was set.
     */
    private inner class PowerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    updateFromIntent(intent)
                }

                Intent.ACTION_POWER_CONNECTED -> {
                    setCharging(true)
                }

                Intent.ACTION_POWER_DISCONNECTED -> {
                    setCharging(false)
                    prefs.edit().putBoolean("fast_charge_enable", false)
                        .apply()
                }
            }
        }
    }

    /**
     * Takes seconds and drops leftover seconds, e.g. 90061 gives 1天1小时1分钟, and any value under 60
     * gives an empty string.
     */
    class DurationFormatter {
        fun formatDuration(duration: Long): String {
            val days = TimeUnit.SECONDS.toDays(duration).toInt()
            val hours = TimeUnit.SECONDS.toHours(duration) - TimeUnit.DAYS.toHours(
                TimeUnit.SECONDS.toDays(duration)
            )
            val minutes = TimeUnit.SECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                TimeUnit.SECONDS.toHours(duration)
            )
            val seconds = TimeUnit.SECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.SECONDS.toMinutes(duration)
            )
            val sb = StringBuilder()
            if (days > 0) sb.append(days).append("天")
            if (hours > 0) sb.append(hours).append("小时")
            if (minutes > 0) sb.append(minutes).append("分钟")
            return sb.toString()
        }
    }


    /**
     * Undoes both registrations made in init so neither callback outlives the ViewModel.
     */
    override fun onCleared() {
        AppGlobals.context.unregisterReceiver(powerReceiver)
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onCleared()
    }

    companion object {
        val durationFormatter = DurationFormatter()
    }

    /**
     * batteryManager and prefs must be set before registerReceiver, because the returned battery
     * intent is processed at once by updateFromIntent, which uses both.
     */
    init {
        batteryManager = AppGlobals.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        prefs = AppGlobals.context
            .getSharedPreferences("battery", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(this)

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            priority = 1000
        }
        powerReceiver = PowerReceiver()
        // For these actions registerReceiver returns the current ACTION_BATTERY_CHANGED intent, or
        // null, in which case the default BatteryInfo is posted.
        AppGlobals.context.registerReceiver(powerReceiver, intentFilter).also {
            it?.run {
                updateFromIntent(this)
            } ?: kotlin.run {
                batteryInfoLive.postValue(batteryInfo)
            }
        }
    }

}
