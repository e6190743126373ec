/*
 * ViewModel exposing three observable values, an elapsed time, a level and a status, each null
 * until first set.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatsViewModel extends ViewModel {
    public final MutableLiveData<Long> elapsedTime = new MutableLiveData<>();
    public final MutableLiveData<Integer> level = new MutableLiveData<>();
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
}
