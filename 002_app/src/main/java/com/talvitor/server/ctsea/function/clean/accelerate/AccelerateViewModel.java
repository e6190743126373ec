/*
 * Keeps one observable list of result strings, resultList, for observers to read and callers to
 * post into.
 */
package com.talvitor.server.ctsea.function.clean.accelerate;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Random;

@StabilityInferred(parameters = 0)
public final class AccelerateViewModel extends ViewModel {
    /**
     * Created with no value, so observers get nothing until a list is posted.
     */
    public final MutableLiveData<ArrayList<String>> resultList;

    public AccelerateViewModel() {
        new MutableLiveData();
        new Random();
        new MutableLiveData();
        this.resultList = new MutableLiveData<>();
        new MutableLiveData();
    }
}
