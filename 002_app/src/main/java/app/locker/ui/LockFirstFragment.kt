/*
 * Shows AppData items in a three-column grid, each bound by ChargeAdapter with this fragment as
 * its callback. initView wires the list, layout manager, spacing decoration and adapter. It then
 * observes the view model's data and AppDataProvider's two LiveData streams, passing the view
 * model to observers with the arguments 5 and 6.
 */
package app.locker.ui

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import app.clean.ui.ScreenObserver
import app.core.MainApp
import app.databinding.FragmentLockFirstBinding
import app.holder.BaseFragment
import com.talvitor.server.ctsea.function.clean.accelerate.ViewDataObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.locker.FirstViewModel
import com.torsavio.library.function.locker.controller.AppDataProvider
import com.torsavio.library.function.filemanager.utils.ResultCallback
import com.torsavio.library.function.locker.model.AppData

class LockFirstFragment : BaseFragment<FirstViewModel, FragmentLockFirstBinding>(), ResultCallback<Any?> {
    private lateinit var appList: RecyclerView
    lateinit var adapter: MultiTypeAdapter

    /**
     * Required by ResultCallback; the fragment is handed to ChargeAdapter as this callback.
     */
    override fun onResult(obj: Any?) {
    }

    override fun initView() {
        appList = binding.lockFirstRvApps
        // The column count comes from INITIAL_SPAN, which GridSpacingDecoration also uses to find
        // each item's column.
        val layoutManager = GridLayoutManager(context, INITIAL_SPAN).apply {
            spanSizeLookup = SingleSpanSizeLookup()
        }
        appList.addItemDecoration(GridSpacingDecoration())
        appList.layoutManager = layoutManager
        adapter = MultiTypeAdapter().apply {
            register(
                AppData::class.java,
                ChargeAdapter(this@LockFirstFragment)
            )
        }
        appList.adapter = adapter;
        // Observing with the fragment as owner ties these observers to its lifecycle.
        viewModel.dataLiveData.observe(this){
            print(it)

        }
        AppDataProvider.instance.value.let{
            it.riskAppsLiveData.observe(this, ViewDataObserver(viewModel, 5))
            it.appsLiveData.observe(this, ScreenObserver(viewModel, 6))
        }
    }

    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        // Adds a side margin to the first and last column of the grid
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            // The column is the position modulo the span, e.g. position 5 gives 2, the right edge.
            // The middle column gets no margin. This holds while every item takes one span.
            when (itemPosition % INITIAL_SPAN) {
                0 -> {
                    outRect.left = SystemInfo.a(MainApp.appContext,18)
                }

                2 -> {
                    outRect.right =SystemInfo.a(MainApp.appContext,18)
                }
            }
        }
    }


    override fun getBindLayout(): Int = R.layout.lbesec_fragment_locker_first

    override fun getViewModelClass(): Class<FirstViewModel> = FirstViewModel::class.java


    companion object {
        /**
         * Shared by the layout manager and the decoration; the decoration's cases 0 and 2 assume
         * three columns.
         */
        const val INITIAL_SPAN = 3


    }
}
