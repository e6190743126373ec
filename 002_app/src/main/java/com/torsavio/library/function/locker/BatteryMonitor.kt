/*
 * Keeps one shared BatteryInfo up to date from system battery broadcasts and publishes it through
 * LiveData. Creating the single instance registers a receiver for battery-changed and power
 * connect/disconnect actions, and the battery intent returned at registration is processed at
 * once. Each battery-changed intent runs updateBatteryInfo. It reads the intent extras, reads the
 * rated capacity through reflection, derives a charge rate from capacity steps since plug-in, and
 * estimates remaining charge and discharge minutes. The charge rate and a fast-charge flag persist
 * in the "battery" preferences, and changes to the flag re-post the info.
 */
package com.torsavio.library.function.locker

import Reflection.com.android.internal.app.IBatteryStats
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Build
import android.os.IInterface
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.global.AppGlobals
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal
import java.math.RoundingMode

class BatteryMonitor : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Filled in place; the same object is posted every time, so observers holding it also see
     * later changes.
     */
    class BatteryInfo {
        var batteryScale = 0 //最大充电量
        var batteryLevel = 0 //当前充电量
        var batteryPercent = 0 //电池百分比（当前充电量/最大充电量）
        var health = 0 //健康状态
        var isCharging = false //是否正在充电
        var plugged = 0 //插头设备
        var status = 0
        var technology: String? = null //电池技术
        var temperature = .0 //温度
        var voltage = .0 //电压
        var powerConnected = false
        var batteryCapacity = 0.0 //电池容量
        var userCapacity = 0.0
        var chargeRate = .0 //充电速率mAh/min
        var fastChargeRate = 0.0 // 快速全速充的充电速率mAh/min
        var consumptionRate = .0 //使用速率mAh/min
        var chargingRemainTime = 0 //充电剩余时间
        var timeToEmpty = 0 //耗尽电池时间（电池可用时间）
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

    companion object {
        private var sInstance: BatteryMonitor? = null

        /**
         * The synchronized getter lets concurrent first calls create only one monitor. Creating it
         * registers both the receiver and the preference listener.
         */
        @get:Synchronized
        val instance: BatteryMonitor
            get() {
                if (sInstance == null) {
                    sInstance = BatteryMonitor()
                }
                return sInstance!!
            }
    }

    private var receiver: BatteryReceiver
    val batteryInfoLiveData = MutableLiveData<BatteryInfo>()
    /**
     * Posts true on connect, false on disconnect, and the isCharging flag after every battery
     * update.
     */
    val chargingLiveData = MutableLiveData<Boolean>()
    private val batteryManager =
        AppGlobals.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val batteryInfo = BatteryInfo()

    private val prefs =
        AppGlobals.context.getSharedPreferences("battery", Context.MODE_PRIVATE)

    /**
     * initialCapacity is the rounded capacity at plug-in (it follows each sample while not
     * charging). sampleCount counts capacity changes while charging. Together they give the
     * measured chargeRate.
     */
    private var initialCapacity = 0.0
    /**
     * A charging update counts as a new sample only when the rounded capacity differs from this
     * value.
     */
    private var lastCapacity = 0.0
    private var sampleCount = 0

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)

        //实例化IntentFilter对象
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        filter.priority = 1000

        receiver = BatteryReceiver()
        // ACTION_BATTERY_CHANGED is sticky, so registration returns the last battery intent. If
        // there is none, the zeroed BatteryInfo is posted so observers still get a value.
        val batteryIntent: Intent? = AppGlobals.context.registerReceiver(receiver, filter)
        batteryIntent?.let {
            updateBatteryInfo(it)
        } ?: run {
            batteryInfoLiveData.postValue(batteryInfo)
        }

    }

    inner class BatteryReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (null == intent.action) {
                return
            }
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    updateBatteryInfo(intent)
                }

                Intent.ACTION_POWER_CONNECTED -> {
                    updateChargingState(true)
                }

                Intent.ACTION_POWER_DISCONNECTED -> {
                    updateChargingState(false)
                    // Clearing the stored fast-charge flag fires onSharedPreferenceChanged when
                    // the flag was enabled.
                    setFastChargeEnabled(false)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Returns the integer on the file's first line. It returns 0 when the file is missing, empty,
     * unreadable or not a plain integer, so 0 also stands for failure.
     */
    fun readIntFromFile(filePath: String): Int {
        val file: File = File(filePath)
        if (!file.exists()) {
            return 0
        }
        var ret: Int = 0
        try {
            val bufferedReader: BufferedReader = BufferedReader(FileReader(file))
            ret = bufferedReader.use { it.readLine()!!.toInt() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    @SuppressLint("PrivateApi")
    fun updateBatteryInfo(intent: Intent) {
        //使用intent里面的参数更新电池信息
        batteryInfo.batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
        batteryInfo.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        if (batteryInfo.batteryScale > 0) {
            // Integer division truncates: level 199 of scale 200 gives 99.
            batteryInfo.batteryPercent = batteryInfo.batteryLevel * 100 / batteryInfo.batteryScale
        }
        batteryInfo.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
        batteryInfo.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        batteryInfo.isCharging = (batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING)
        batteryInfo.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 becomes 31.2.
        batteryInfo.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0
        batteryInfo.voltage = (intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)).toDouble()

        try {
            // PowerProfile is a hidden platform class, and its battery.capacity value is the rated
            // capacity in mAh. Any reflection failure leaves capacity at 0, which also zeroes
            // userCapacity.
            val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
            val method = powerProfileClass.getMethod("getAveragePower", String::class.java)
            val constructor = powerProfileClass.getConstructor(Context::class.java)
            val powerProfileInstance =
                constructor.newInstance(AppGlobals.context)
            val capacity =
                method.invoke(powerProfileInstance, "battery.capacity") as Double
            batteryInfo.batteryCapacity = capacity
        } catch (e: Exception) {
            e.printStackTrace()
            batteryInfo.batteryCapacity = 0.0
        }
        // Treats batteryLevel as a percentage. For example, level 57 with 4000 mAh gives 2280.0,
        // rounded half-up to whole mAh.
        val userCapacity: Double = batteryInfo.batteryLevel / 100.0 * batteryInfo.batteryCapacity
        val capacity = BigDecimal(userCapacity).setScale(0, BigDecimal.ROUND_HALF_UP).toDouble()
        // While not charging the baseline follows each sample, so charging is measured from plug-in.
        if (0.0 == initialCapacity || !batteryInfo.isCharging) {
            initialCapacity = capacity
        }
        batteryInfo.userCapacity = capacity

        var chargeRate: Double = 0.0
        // The rate is mAh gained since plug-in divided by counted capacity steps, taken before
        // this update's step is counted. For example, going from 2000 to 2120 over 3 steps gives
        // 40.0.
        if (0 != sampleCount) {
            if (batteryInfo.isCharging) {
                chargeRate = (batteryInfo.userCapacity - initialCapacity) / sampleCount
            }
        }
        if (batteryInfo.isCharging && lastCapacity != batteryInfo.userCapacity) {
            sampleCount++
            lastCapacity = batteryInfo.userCapacity
        }
        if (chargeRate > 0) {
            var rate: BigDecimal
            // Rates above 100 are replaced by the stored value, which is written back unchanged.
            // Rates in range are rounded to two places and stored.
            if (chargeRate > 100) {
                val oldRate = prefs.getFloat("chargeSpeed", 53.3f)
                rate = BigDecimal(oldRate.toDouble().toString())
            } else {
                rate = BigDecimal(chargeRate.toString())
            }
            batteryInfo.chargeRate =
                rate.setScale(2, RoundingMode.HALF_UP).toDouble()
            prefs.edit().putFloat("chargeSpeed", batteryInfo.chargeRate.toFloat()).apply()
        } else {
            var rate: BigDecimal
            // With no positive measured rate, the stored rate is used, or 53.3 before any has been
            // saved.
            val oldRate = prefs.getFloat("chargeSpeed", 53.3f)
            rate = BigDecimal(oldRate.toDouble().toString())
            batteryInfo.chargeRate = rate.setScale(2, RoundingMode.HALF_UP).toDouble()
        }
        val isFastCharging = prefs.getBoolean("fast_charge_enable", false)
        val fastChargeSpeed = if (isFastCharging) {
             5.0
        } else {
             0.0
        }
        batteryInfo.fastChargeRate = fastChargeSpeed
        val sdkInt = Build.VERSION.SDK_INT
        var chargingTime = 0
        batteryManager?.let {
            // computeChargeTimeRemaining gives milliseconds, or -1 when unknown. -1 / 1000 / 60
            // truncates to 0, which falls through to the estimate below.
            chargingTime = if (sdkInt >= Build.VERSION_CODES.P) {
                val time = it.computeChargeTimeRemaining()
                time.toInt() / 1000 / 60
            } else {
                // Before P, the hidden IBatteryStats method is called through the Reflection
                // wrappers. A failure or a negative value gives 0.
                val mBatteryStatsMethod = Reflection.android.os.BatteryManager.mBatteryStats
                var ret = 0.toLong()
                val computeChargeTimeRemainingMethod =
                    IBatteryStats.computeChargeTimeRemaining
                val value = (mBatteryStatsMethod[it]) as IInterface
                if (computeChargeTimeRemainingMethod != null) {
                    try {
                        ret = (computeChargeTimeRemainingMethod.invoke(
                            value
                        ) as Number).toLong()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ret = 0
                    }
                    if (ret < 0) {
                        ret = 0
                    }
                }
                ret.toInt() / 1000 / 60
            }
        } ?: run {
            // Without a BatteryManager, the sysfs value (seconds) is used.
            chargingTime = (readIntFromFile("/sys/class/power_supply/battery/time_to_full_now") / 60).toInt()
        }

        if (0 == chargingTime) {
            // Missing mAh divided by chargeRate, truncated: (4000 - 2280) / 40.0 = 43 minutes.
            chargingTime = ((batteryInfo.batteryCapacity - batteryInfo.userCapacity) / batteryInfo.chargeRate).toInt()
        }
        val isFastChargingEnabled = prefs.getBoolean("fast_charge_enable", false)
        // With fast charge on, the time shrinks by fastChargeRate/chargeRate: 43 minutes at rate
        // 40.0 becomes (43 * 0.875).toInt() = 37.
        batteryInfo.chargingRemainTime = if (isFastChargingEnabled) {
             (chargingTime * (1 - batteryInfo.fastChargeRate / batteryInfo.chargeRate)).toInt()
        } else {
            chargingTime
        }

        batteryInfo.consumptionRate =
            BigDecimal(1.8.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

        // Sysfs gives seconds. A missing file or a value under 60 falls back to userCapacity /
        // 1.8, so 2280 / 1.8 gives 1266 minutes.
        var timeToEmpty = readIntFromFile("/sys/class/power_supply/battery/time_to_empty_now")
        timeToEmpty = timeToEmpty / 60
        if (timeToEmpty <= 0) {
            timeToEmpty = ((batteryInfo.userCapacity - 0) / batteryInfo.consumptionRate).toInt()
        }
        batteryInfo.timeToEmpty = timeToEmpty
        //更新充电状态
        updateChargingState(batteryInfo.isCharging)
        batteryInfo.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        batteryInfo.powerConnected = batteryInfo.plugged > 0

        //返回更新后的电池信息
        batteryInfoLiveData.postValue(batteryInfo)
    }

    /**
     * Also overwrites powerConnected with the given flag. Connect and disconnect broadcasts set it
     * this way until the next battery update recomputes it from EXTRA_PLUGGED.
     */
    private fun updateChargingState(isCharging: Boolean) {
        batteryInfo?.let {
            it.powerConnected = isCharging
            batteryInfoLiveData.postValue(it)
        }
        chargingLiveData.postValue(isCharging)
    }

    /**
     * Only the fast_charge_enable key matters. It sets fastChargeRate to 5.0 or 0.0 and re-posts,
     * while chargingRemainTime keeps its value until the next battery update.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (TextUtils.equals(key, "fast_charge_enable")) {
            val isFastCharging = prefs.getBoolean("fast_charge_enable", false)
            if (isFastCharging) {
                batteryInfo?.let {
                    it.fastChargeRate = 5.0
                    updateChargingState(it.isCharging)
                    batteryInfoLiveData.postValue(it)
                }
            } else {
                batteryInfo?.let {
                    it.fastChargeRate = 0.0
                    updateChargingState(it.isCharging)
                    batteryInfoLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Stored asynchronously with apply; the in-memory fastChargeRate changes through
     * onSharedPreferenceChanged.
     */
    fun setFastChargeEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("fast_charge_enable", enabled).apply()
    }
}
