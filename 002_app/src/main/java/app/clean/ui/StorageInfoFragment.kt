/*
 * Shows the free space of external storage in GiB, or of the data directory when external storage
 * is not mounted, then starts the junk scan on CleanViewModel. The observers are attached before
 * loadExpandData so that scan results reach them, and the children observer moves the screen on to
 * GarbageCleanFragment.
 */
package app.clean.ui

import com.talvitor.server.ctsea.R
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import app.databinding.TripleTextBaseBinding
import app.holder.BaseFragment
import analytics.EventTracker
import com.talvitor.server.ctsea.function.antivirus.ActivityEventObserver
import com.talvitor.server.ctsea.function.antivirus.LiveDataDispatcher
import com.torsavio.library.function.clean.CleanViewModel
import java.text.DecimalFormat

class StorageInfoFragment : BaseFragment<CleanViewModel, TripleTextBaseBinding>() {
    @SuppressLint("ResourceType")
    override fun initView() {
        // activity!! throws if the fragment is not attached when initView runs.
        val asset = Typeface.createFromAsset(activity!!.assets, "Abel-Regular.ttf")
        binding!!.titleText.setTypeface(asset)
        binding!!.valueText.setTypeface(asset)
        var availablePlace: Long
        var blockSize: Long
        var count: Long
        // In this branch, blockSize holds the available block count and count holds the block
        // size; the product is the same as in the other branch.
        if (Environment.getExternalStorageState() == "mounted") {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            blockSize = stat.availableBlocks.toLong()
            count = stat.blockSize.toLong()
            availablePlace = blockSize * count
        } else {
            val stat = StatFs(Environment.getDataDirectory().path)
            blockSize = stat.blockSizeLong
            count = stat.availableBlocksLong
            availablePlace = blockSize * count
        }
        // Bytes divided by 2^30, shown with two decimals; e.g. 32212254720 bytes shows 30.00.
        binding!!.titleText.setText(DecimalFormat("0.00").format(availablePlace.toDouble() / 1073741824))
        viewModel.childrenLiveData.observe(this, ObserverDispatcher(this, 0))
        viewModel.groups.observe(this, ListChangeObserver.INSTANCE)
        viewModel.scannedSizeLiveData.observe(this, ActivityEventObserver(this, 2))
        viewModel.messageLiveData.observe(this, LiveDataDispatcher(this, 2))
        viewModel.selectedSizeLiveData.observe(this, TypedObserver.longInstance)
        EventTracker.track("event_trash_clean_scan")
        viewModel.loadExpandData()
    }

    override fun getBindLayout(): Int =
        R.layout.lbesec_fragment_new_clean

    override fun getViewModelClass(): Class<CleanViewModel> =
        CleanViewModel::class.java

    companion object
}
