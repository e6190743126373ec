/*
 * Picks a recommended Wi-Fi channel and publishes it through the bestChannel LiveData.
 * chooseBestChannel requests a scan, reads the results and counts them per channel for the 2.4 GHz
 * and 5 GHz bands with countNetworksPerChannel. Through getBestChannel it takes the first sorted
 * channel of the 5 GHz band, and falls back to the 2.4 GHz band. With no scan results, or no
 * counted network in either band, it publishes a random 5 GHz channel instead.
 */
package app.wifi

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.library.function.wifi.channel.ChannelRating
import com.torsavio.library.function.wifi.channel.WiFiBand
import com.jalritec.module_wifi_manager.channel.WiFiChannel
import java.util.ArrayList
import java.util.Random

class WifiChannelViewModel : ViewModel() {
    val bestChannel = MutableLiveData<Int>()

    fun countNetworksPerChannel(
        wifiList: List<ScanResult>,
        wiFiChannels: List<WiFiChannel>
    ): List<ChannelRating> {
        val resultList = ArrayList<ChannelRating>(wiFiChannels.size)
        for (channel in wiFiChannels) {
            // Both bounds are the channel's own frequency, so only results at exactly that
            // frequency count. For example, a channel at 2412 with results at 2412 and 2437 gets a
            // count of 1.
            val matchingResults = wifiList.filter {
                channel.frequency <= it.frequency && it.frequency <= channel.frequency
            }
            resultList.add(ChannelRating(channel, matchingResults.size))

        }
        // Ordered by the ratings' natural order
        return resultList.sorted()
    }

    /**
     * LiveData.setValue must be called on the main thread, so this method must be called there
     * too.
     */
    fun chooseBestChannel(context: Context) {

        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
        // scanResults is read right after startScan, so it holds whatever results the system has
        // at that moment.
        val wifiList = wifiManager.scanResults
        val channels5 = getChannels(WiFiBand.GHZ5)

        if (wifiList == null || wifiList.size <= 0) {
            // nextInt needs a positive bound, so the 5 GHz channel list must not be empty.
            val randomInt = Random().nextInt(channels5.size)
            bestChannel.setValue(channels5[randomInt].channel)
            return
        }

        val channels24 = getChannels(WiFiBand.GHZ2)

        val list2 = countNetworksPerChannel(wifiList, channels24).toList()
        val list5 = countNetworksPerChannel(wifiList, getChannels(WiFiBand.GHZ5)).toList()
        val bestChannel2GHz = getBestChannel(list2)
        val bestChannel5GHz = getBestChannel(list5)
        if (bestChannel5GHz != -1) {
            bestChannel.setValue(bestChannel5GHz)
        }else if (bestChannel2GHz != -1) {
            bestChannel.setValue(bestChannel2GHz)
        } else {
            val randomInt = Random().nextInt(channels5.size)
            bestChannel.setValue(channels5[randomInt].channel)
        }
    }

    // First channel of the sorted list, or -1 when no network was seen
    private fun getBestChannel(channelCounts: List<ChannelRating>): Int {
        // The total spans the whole band. With counts 0, 2 and 1 it is 3, so the first rating's
        // channel is returned whatever its own count.
        var totalNetworksCount = 0
        for (rating in channelCounts) {
            totalNetworksCount += rating.count
        }
        var bestChannel: Int
        if (totalNetworksCount != 0 && channelCounts.isNotEmpty()) {
            bestChannel = channelCounts.get(0).wiFiChannel.channel
        } else {
            bestChannel = -1
        }

        return bestChannel
    }

    fun getChannels(band: WiFiBand): List<WiFiChannel> {
        return band.wiFiChannels.listChannels()
    }
}
