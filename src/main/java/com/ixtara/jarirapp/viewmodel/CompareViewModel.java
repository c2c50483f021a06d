package com.ixtara.jarirapp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Carries compare-list changes ("showOrHideCompareView") from the compare buttons to the screens
 * that show the sticky compare bar.
 */
public class CompareViewModel extends ViewModel {

    MutableLiveData<String> data = new MutableLiveData<>();

    public MutableLiveData<String> getData() {
        return data;
    }

    public void setData(String command) {
        this.data.setValue(command);
    }
}
