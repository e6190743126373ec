/*
 * Holds LiveData for a SelectionHolder and for a title, a shared mutable item list, one
 * SelectionHolder, and the application context taken from AppGlobals.
 */
package com.torsavio.library.function.locker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.global.AppGlobals

/**
 * selectionHolder is built only on first access.
 */
class FirstViewModel : ViewModel() {
    val context = AppGlobals.context
    var dataLiveData: MutableLiveData<SelectionHolder> = MutableLiveData()
    var titleLiveData: MutableLiveData<Any> = MutableLiveData()
    val items = ArrayList<Any>()
    val selectionHolder by lazy { SelectionHolder() }
}
