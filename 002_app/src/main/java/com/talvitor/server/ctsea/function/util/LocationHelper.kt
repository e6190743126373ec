/*
 * Fetches the device location at most once per interval and turns it into a city-name string held
 * in locationText. Inside the interval, requestLocation does not ask for a new fix. Instead it
 * rebuilds the text from the "lon_lat" pair saved in preferences. Otherwise it starts updates from
 * the best enabled provider. Fixes from the listener and the provider's cached fix both pass
 * through the lastLocation LiveData, whose observer calls handleSingleLocation. That method saves
 * the time and coordinates, geocodes on an IO coroutine, then removes the listener and the
 * observers, so each request ends after its first new fix.
 */
package com.talvitor.server.ctsea.function.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.MainApp
import app.prefs.CommonPrefs
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
object LocationHelper {

    /**
     * Both the listener and the cached fix post here; handleSingleLocation reads value, not its
     * argument, for the coordinates it saves and geocodes.
     */
    var lastLocation = MutableLiveData<Location>()//最后一次有效上报的loc, 有可能多次上报的情况，这是最新的loc

    //测试渠道 1h 更新一次，其它渠道为 1 天
    private val updateIntervalMs = if (LogHelper.isTestChannel())  1 * 60 * 60 * 1000L else TimeUnit.DAYS.toMillis(1) 
    private var locationManager = MainApp.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Written only with postValue from IO coroutines; while it is null or empty, a call inside the
     * interval still rebuilds it from the saved pair.
     */
    var locationText = MutableLiveData<String>()

    /**
     * Location 监听器
     */
    private val locationListener = object : LocationListener {
        // postValue may be called from any thread; the observer registered in requestLocation
        // receives the fix on the main thread.
        override fun onLocationChanged(location: Location) {
            LogHelper.log(" onLocationChanged : $location")
            lastLocation.postValue(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Without fine location permission nothing is requested and locationText is left as it is.
     */
    fun requestLocation(owner: LifecycleOwner) {
        if (ContextCompat.checkSelfPermission(
                MainApp.appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 权限不足，不请求定位
            return
        }
        val lastReqTime = CommonPrefs.getLong("last_loc_time", 0L)

        // last_loc_time defaults to 0, so a first run always starts a request. In a non-test
        // channel a save 20 h ago gives 72,000,000 ms, below 86,400,000 ms, so the saved pair is
        // reused instead.
        if ((System.currentTimeMillis() - lastReqTime) >= updateIntervalMs) {
            LogHelper.log("start request location")
            // Registered before the cached fix is posted, so that fix also goes through
            // handleSingleLocation.
            // A fix already held from an earlier request is skipped; only a new one ends this request.
            val previousLocation = lastLocation.value
            // LiveData replays its current value to a newly active observer, so without the
            // identity check a fix from an earlier run would end this request at once.
            lastLocation.observe(owner, Observer { location ->
                if (location !== previousLocation) handleSingleLocation(owner, location)
            })

            val providerList = locationManager.getProviders(true)
            LogHelper.log("  providers: $providerList ")
            var locationProvider = ""
            // Network is preferred over GPS, and GPS over passive.
            when {
                providerList.contains(LocationManager.NETWORK_PROVIDER) -> locationProvider =
                    LocationManager.NETWORK_PROVIDER

                providerList.contains(LocationManager.GPS_PROVIDER) -> locationProvider =
                    LocationManager.GPS_PROVIDER

                providerList.contains(LocationManager.PASSIVE_PROVIDER) -> locationProvider =
                    LocationManager.PASSIVE_PROVIDER
            }
            if (locationProvider.isEmpty()) {
                LogHelper.log("provider is empty")
                return
            }
            LogHelper.log("  locationProvider: $locationProvider ")
            // Asks for updates every 3000 ms or 10 m of movement, but handleSingleLocation
            // unregisters after the first new fix.
            locationManager.requestLocationUpdates(locationProvider, 3000, 10f, locationListener)
            // A cached fix, if the provider has one, is posted so the request can finish without
            // waiting for a fresh fix.
            val locationCache = locationManager.getLastKnownLocation(locationProvider)
            if (locationCache != null) {
                LogHelper.log(" first have loc: $locationCache")
                lastLocation.postValue(locationCache)
            } else {
                LogHelper.log("lastLocation is null")
            }
        } else {
            // 更新间隔内如果已有位置信息，则不作其他操作
            if (!locationText.value.isNullOrEmpty()) {
                return
            }
            val savedLoc = CommonPrefs.preferences.getString("last_loc", "")?: ""
            var lonLatList = arrayOf<Double>()
            if (savedLoc.isNotEmpty()) {
                val lonLat = savedLoc.split("_")
                if (lonLat.isNotEmpty() && lonLat.count() >= 2) {
                    val lonL = lonLat[0].toDouble()
                    val latL = lonLat[1].toDouble()
                    lonLatList = arrayOf(lonL, latL)
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
            var locStr = ""
            if (lonLatList.isNotEmpty()) {
                // The pair is swapped back to latitude, longitude order for reverseGeocodeCity.
                locStr = reverseGeocodeCity(lonLatList[1], lonLatList[0])
            }
            if (locStr.isEmpty()) {
                getLocationFromApi()
            } else {
                locationText.postValue(locStr)
            }
            }
        }
    }

    /**
     * Called by the observer for each new fix. The cleanup at the end runs even when location is
     * null.
     */
    fun handleSingleLocation(owner: LifecycleOwner, location: Location?) {
        // 收到 location 之后，去掉监听，也去掉LiveData监听
        if (location != null) {
            CommonPrefs.putLong("last_loc_time", System.currentTimeMillis())
            val locLos =
                "${lastLocation.value?.longitude}_${lastLocation.value?.latitude}"
            lastLocation.value?.let {
                LogHelper.log("updateLonLat : $locLos")
                CommonPrefs.preferences.edit().putString("last_loc", locLos).apply()
                // A zero in either coordinate skips the geocoder and goes to getLocationFromApi.
                if ((it.latitude == 0.0) or (it.longitude == 0.0)) {
                    getLocationFromApi()
                } else {
                    val latitude = it.latitude
                    val longitude = it.longitude
                    // Geocoder.getFromLocation blocks while it looks the address up, so it runs on
                    // the IO dispatcher.
                    CoroutineScope(Dispatchers.IO).launch {
                        val city = reverseGeocodeCity(latitude, longitude)
                        // Uses postValue because the lookup runs off the main thread.
                        locationText.postValue(city)
                    }
                }
            }
            LogHelper.log(" reqLocOnce loc result: $location")
        }
        // Removing the listener and every observer of owner makes each request single-shot; a
        // later requestLocation registers both again.
        locationManager.removeUpdates(locationListener)
        lastLocation.removeObservers(owner)
    }

    /**
     * Returns "" without a lookup when either coordinate is zero or negative. Otherwise it scans
     * the first address's lines from index 0 until getAddressLine returns null. It returns the
     * first whole line containing 市, or "" if no line does or the lookup throws IOException.
     */
    fun reverseGeocodeCity(latitude: Double, longitude: Double): String {
        var cityName = ""
        if (latitude <= 0 || longitude <= 0) return ""

        val geocoder = Geocoder(MainApp.appContext, Locale.getDefault())
        try {
            // 获取地址列表
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]
                // 获取城市名称
                var index = 0
                do {
                    if (address.getAddressLine(index) == null) break
                    if (address.getAddressLine(index).contains("市")) {
                        cityName = address.getAddressLine(index)
                        break
                    }
                    index++
                } while (true)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LogHelper.log("getFromLocation failed")
        }

        return cityName
    }

    private fun getLocationFromApi() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }
}
