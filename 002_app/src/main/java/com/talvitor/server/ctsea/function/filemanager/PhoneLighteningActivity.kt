/*
 * Shows one summary row for each media category (photos, videos, audio, documents, big files and
 * duplicate groups), or an icon when there are none. initView registers an observer for each
 * FileDataProvider list, passing it this activity and a number, and then starts that list's load.
 * updateItem keeps one MediaGroup per key in itemsByKey and rebuilds the whole adapter list from
 * that map on every call. Back navigation is allowed only while the list is empty.
 */
package com.talvitor.server.ctsea.function.filemanager

import app.action.ActivityClickListener
import app.action.SwitchObserver
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.filemanager.adapter.MediaTypeBinder
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.ActivityEventObserver
import com.talvitor.server.ctsea.function.antivirus.LiveDataDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import app.databinding.RecyclerHeaderBinding
import model.MediaSummary as MediaGroup
import log.Logger
import app.clean.ui.ObserverDispatcher
import app.clean.ui.ScreenObserver

class PhoneLighteningActivity : BaseActivity<AppViewModel, RecyclerHeaderBinding>() {

    override fun getBindLayout(): Int = R.layout.lbesec_activity_phone_lighten_layout
    override fun getViewModelClass(): Class<AppViewModel> = AppViewModel::class.java

    /**
     * HashMap iteration order is unspecified, so row order need not follow the order in which
     * categories arrived.
     */
    val itemsByKey = HashMap<String?, MediaGroup>()
    var adapter: MultiTypeAdapter? = null
    /**
     * Assigned in initView before any observer is registered or any load is started.
     */
    private lateinit var fileDataProvider: FileDataProvider

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.container.setOnClickListener(
            ActivityClickListener(this, 6)
        )
        binding.countText.setText(R.string.high_speed_via_phone)
        adapter = MultiTypeAdapter()
        fileDataProvider = FileDataProvider.instance


        binding.itemList.layoutManager = LinearLayoutManager(this)
        // The binder is registered before the adapter is attached, so every MediaGroup item has a
        // view type.
        adapter!!.register(MediaGroup::class, MediaTypeBinder())
        binding.itemList.adapter = adapter

        fileDataProvider.photoMedia.observe(
            this,
            FileListObserver2(
                this,
                2
            )
        )
        fileDataProvider.loadPhotoFile()

        fileDataProvider.videoMedia.observe(
            this,
            ScreenObserver(
                this,
                3
            )
        )
        fileDataProvider.loadVideoFile()

        fileDataProvider.audioMedia.observe(
            this,
            ObserverDispatcher(
                this,
                3
            )
        )
        fileDataProvider.loadAudioFile()

        fileDataProvider.documentMedia.observe(
            this,
            SwitchObserver(
                this,
                1
            )
        )
        fileDataProvider.loadDocumentFile()

        fileDataProvider.bigFileMedia.observe(
            this,
            ActivityEventObserver(
                this,
                5
            )
        )
        fileDataProvider.loadBigDataFile()

        fileDataProvider.duplicateGroups.observe(
            this,
            LiveDataDispatcher(
                this,
                4
            )
        )
        fileDataProvider.loadDuplicateMd5Medias()
        // Preloads an ad under the "file_manager_standalone" placement while the lists load.
        AdShowHelper.preloadAd(this, "file_manager_standalone")
    }

    fun updateItem(key: String?, items: List<Medium>) {
        Logger.debug("handData $key")
        // Sums every item's size, e.g. sizes 100 and 250 give 350.
        val totalSize = items.fold(0L) { sum, img -> sum + img.size }
        // An empty list removes the key, so that category's row disappears.
        if (items.isEmpty()) {
            itemsByKey.remove(key)
        } else if (items.size == 1) {
            // With a single item, the second type is -1 and the second path is "", since there is
            // no second preview.
            itemsByKey[key] = MediaGroup(
                key,
                items[0].path,
                items[0].type,
                -1,
                "",
                totalSize
            )
        } else if (items.size > 1) {
            // With two or more items, only the first two supply preview data. The second item is
            // passed as type then path, while the first is passed as path then type.
            itemsByKey[key] = MediaGroup(
                key,
                items[0].path,
                items[0].type,
                items[1].type,
                items[1].path,
                totalSize
            )
        }
        // Copies the map's values into a fresh list, so the adapter never holds the map's own
        // collection.
        val array = ArrayList<MediaGroup>()
        run {
            for (entry in itemsByKey.entries) {
                array.add(entry.value)
            }
        }
        Logger.debug("handData:${array.size}")
        // Replaces all items and refreshes the whole list, because rows may have been added,
        // changed or removed.
        adapter!!.items = array
        adapter!!.notifyDataSetChanged()
        // An empty list hides the RecyclerView and shows the icon instead.
        if (adapter!!.items.isEmpty()) {
            binding.itemList.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE
        } else {
            binding.itemList.visibility = View.VISIBLE
            binding.iconImage.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // While any row is shown, the back press is ignored.
        if (adapter!!.items.isEmpty()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        val defaultValue = 0
    }
}
