/*
 * Serves three kinds of clicks, selected by type, and item and mResourcesOwner are reinterpreted
 * in each branch. Type 0 calls an optional wrapped listener and dismisses an AlertDialog. Type 1
 * reports an item action for a SelectableMedium with -1. Other types handle a home function card
 * on ThorHomeFragment: rapid taps are throttled, then the card id picks the action. Storage cards
 * 4 and 5 and location card 2 run only with their permission, otherwise a PermissionDialog is
 * shown. Cards 1, 3 and 6 open their screens directly, and card 3 only with a usable network.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.authority.PermissionDialog
import app.filemanager.adapter.FileItemBinder
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.talvitor.server.ctsea.function.ash.AshRemovalActivity
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.home.thor.AuthorityConfirmClickListener
import com.talvitor.server.ctsea.function.home.thor.DismissDialogClickListener
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment
import com.jalritec.module_base.utils.ReportKeyEventUtils
import com.torsavio.library.common.utils.ClickThrottler
import com.torsavio.library.common.utils.Toaster
import app.core.MainApp
import app.data.SelectableMedium
import analytics.EventTracker
import zennovik.FunctionCardList
import zennovik.FunctionItem
import org.json.JSONException
import org.json.JSONObject
import app.recommend.DialogConfirmListener

class HomeItemClickListener(val item: Any?, val mResourcesOwner: Any, val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // DelayDeleteDialog uses this branch for its cancel button. The wrapped listener runs
            // before the dialog is dismissed, and a null item just dismisses.
            0 -> {
                (item as View.OnClickListener?)?.onClick(view)
                (mResourcesOwner as AlertDialog).dismiss()
            }
            // item must be a FileItemBinder and mResourcesOwner a SelectableMedium. A null binder
            // listener makes the click a no-op.
            1 -> {
                (item as FileItemBinder).listener?.onItemAction(mResourcesOwner as SelectableMedium, -1)
            }
            else -> {
                val cardItems = item as FunctionItem
                val fragment = mResourcesOwner as ThorHomeFragment
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                // The elvis fallback means that a missing throttler lets the click through.
                val fastClick = ClickThrottler.instance?.isRapidClick(view) ?: false
                if (!fastClick) {
                    // The source=home payload is tracked only by cards 1 and 6.
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.putOpt("source", "home")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val id = cardItems.id
                    val cards = FunctionCardList.cards
                    // Cards 4 and 5 share this storage gate. Every path inside it returns, so
                    // these ids never reach the when below.
                    if (id == 4 || id == 5) {
                        val selfPermission = ContextCompat.checkSelfPermission(
                            MainApp.app,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        // With WRITE_EXTERNAL_STORAGE granted the fragment handles the card
                        // itself. For example, id 5 calls handleItemClick(5) and no dialog
                        // appears.
                        if (selfPermission == PackageManager.PERMISSION_GRANTED) {
                            fragment.handleItemClick(id)
                            return
                        }

                        // A detached fragment shows no dialog and the click is dropped.
                        // requireActivity inside is only reached after this non-null check.
                        if (fragment.activity != null) {
                            PermissionDialog(fragment.requireActivity()).apply {
                                setPermissionType(2)
                                // True only when three conditions hold: the permission is denied,
                                // no rationale would be shown, and has_sd_requested was already
                                // stored. A first request, with the flag false, gives false. The
                                // value goes to both the positive text and the confirm listener.
                                val positive = ContextCompat.checkSelfPermission(
                                    MainApp.app,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                                        && !ActivityCompat.shouldShowRequestPermissionRationale(
                                    fragment.requireActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                        && MainApp.app.getSharedPreferences("permissions", Context.MODE_PRIVATE)
                                    .getBoolean("has_sd_requested", false)
                                setPositiveText(positive)
                                setPrimaryListener(DismissDialogClickListener(this, 0))
                                // The confirm listener receives positive, the fragment, the card
                                // id and this dialog, so it can act for the card that opened it.
                                setSecondaryListener(
                                    AuthorityConfirmClickListener(
                                        positive,
                                        fragment,
                                        id,
                                        this,
                                        0
                                    )
                                )
                                showSafely()
                            }
                        }
                        return
                    }

                    // Only ids 1, 2, 3 and 6 have cases here; any other id does nothing.
                    when (id) {
                        1 -> {
                            EventTracker.track("event_accelerae_click", jsonObject)
                            ReportKeyEventUtils.reportKeyEvent("4", fragment.requireActivity())
                            // The score passed along is ThorHomeFragment's shared phoneScore value
                            // at the time of the tap.
                            AccelerateActivity.start(
                                fragment.requireContext(),
                                "home",
                                ThorHomeFragment.phoneScore
                            )
                        }
                        // Mirrors the storage gate using ACCESS_FINE_LOCATION and
                        // has_loc_requested. Its confirm listener is DialogConfirmListener rather
                        // than AuthorityConfirmClickListener, and its branch does not return after
                        // showing the dialog.
                        2 -> {
                            val selfPermission = ContextCompat.checkSelfPermission(
                                MainApp.app,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            if (selfPermission == PackageManager.PERMISSION_GRANTED) {
                                fragment.handleItemClick(id)
                                return
                            }

                            if (fragment.activity != null) {
                                PermissionDialog(fragment.requireActivity()).apply {
                                    setPermissionType(1)
                                    // Same rule as the storage case: true only for a denied
                                    // permission, no rationale, and has_loc_requested already set.
                                    val positive = ContextCompat.checkSelfPermission(
                                        MainApp.app,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) != PackageManager.PERMISSION_GRANTED
                                            && !ActivityCompat.shouldShowRequestPermissionRationale(
                                        fragment.requireActivity(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                            && MainApp.app.getSharedPreferences("permissions", Context.MODE_PRIVATE)
                                        .getBoolean("has_loc_requested", false)
                                    setPositiveText(positive)
                                    setPrimaryListener(DismissDialogClickListener(this, 1))
                                    setSecondaryListener(
                                        DialogConfirmListener(positive, fragment, id, this, 1)
                                    )
                                    showSafely()
                                }
                            }
                        }
                        3 -> {
                            // Uses the capabilities of the active network. With no active network
                            // the capabilities are null, which leads to the toast.
                            val connManager = fragment.requireContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkCapabilities =
                                connManager.getNetworkCapabilities(connManager.activeNetwork)
                            // A network counts only with a Wi-Fi, cellular or Ethernet transport.
                            // A network with none of these also falls through to the toast.
                            if (networkCapabilities != null && (networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_WIFI
                                ) || networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                ) || networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_ETHERNET
                                ))
                            ) {
                                AntiVirusActivity.launch(
                                    fragment.requireContext(),
                                    "home"
                                )
                                return
                            }

                            // Shows a toast saying the virus database check needs a connection and
                            // asking the user to retry; nothing is launched.
                            Toaster.showText(fragment.requireContext(), "病毒库检测需要连网，请重试")
                        }
                        6 -> {
                            // Unlike card 3, this card is tracked before it starts its screen.
                            EventTracker.track("event_clear_dust_click", jsonObject)
                            AshRemovalActivity.start(
                                fragment.requireContext(),
                                "home"
                            )
                        }
                    }

                }
            }
        }
    }
}
