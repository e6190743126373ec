package clean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the WeChat clean screen: the category rows, the path being scanned, the selected total
 * and the running size while scanning or cleaning.
 */
class CleanViewModel2 : ViewModel() {
    val items = MutableLiveData<ArrayList<CleanItem>>()
    val statusMessage = MutableLiveData<String>()
    val totalSize = MutableLiveData<Long>()
    val sizeProgress = MutableLiveData<Long>()
}
