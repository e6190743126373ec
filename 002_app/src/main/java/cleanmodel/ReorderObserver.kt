package cleanmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

class ReorderObserver<T>(
    var countDown: AtomicInteger,
    val reOrderListener: ReorderListener,
    private val dataSource: DataSource<T>
) {
    private var liveData: LiveData<T>? = null

    private val observer = Observer<T> {
        // The counter is shared. Only the emission that brings it to exactly zero fires onReorder,
        // and later emissions take it below zero without firing.
        if (countDown.decrementAndGet() == 0) {
            //通知有序
            reOrderListener.onReorder()
        }
    }

    fun stopObserving() {
        //stop observe
        if (liveData != null) {
            liveData!!.removeObserver(observer)
        }
    }

    fun startObserving() {
        val data = dataSource.liveData
        // observeForever has no lifecycle owner, so the observer stays registered until
        // stopObserving runs.
        data.observeForever(observer)
        liveData = data
    }

}
