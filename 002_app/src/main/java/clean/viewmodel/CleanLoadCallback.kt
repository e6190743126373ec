package clean.viewmodel

import com.torsavio.library.common.utils.ValueCallback
import com.torsavio.library.function.clean.WxCleanManager

/**
 * After the WeChat scan, fills each row with its type's size and posts the rows and the total.
 */
class CleanLoadCallback(private val viewModel: CleanViewModel2) : ValueCallback<Boolean?> {
    override fun accept(t: Boolean?) {
        val manager = WxCleanManager.instance
        val items = viewModel.items.value ?: ArrayList()
        for (item in items) {
            item.size = manager.getSizeByType(item.type)
            item.selected = true
        }
        viewModel.items.postValue(items)
        viewModel.totalSize.postValue(manager.totalSize)
    }
}
