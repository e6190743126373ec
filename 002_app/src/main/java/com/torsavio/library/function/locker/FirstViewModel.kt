package com.torsavio.library.function.locker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.global.AppGlobals

/**
 * dataLazy builds its SelectionHolder only on first access.
 */
class FirstViewModel : ViewModel() {
    val context = AppGlobals.accessor.context
    var dataLiveData: MutableLiveData<SelectionHolder> = MutableLiveData()
    var titleLiveData: MutableLiveData<Any> = MutableLiveData()
    val items = ArrayList<Any>()
    private val dataLazy = lazy { SelectionHolder() }
}
