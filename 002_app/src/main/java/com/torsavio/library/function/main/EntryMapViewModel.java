/*
 * ViewModel holding a map from integer ids to ThorCache entries; the map starts empty for each
 * instance.
 */
package com.torsavio.library.function.main;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class EntryMapViewModel extends ViewModel {
    public final ArrayMap<Integer, ThorCache> entriesById;

    public EntryMapViewModel() {
        new MutableLiveData();
        entriesById = new ArrayMap<>();
    }
}
