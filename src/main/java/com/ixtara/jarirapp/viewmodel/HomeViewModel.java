package com.ixtara.jarirapp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Command bus of the main screen: fragments send command names ("CartProduct", "showSearch",
 * "StoreFragment", ...) and the host activity acts on them.
 */
public class HomeViewModel extends ViewModel {

    MutableLiveData<String> data = new MutableLiveData<>();

    public MutableLiveData<String> getData() {
        return data;
    }

    /**
     * setValue, so two commands sent in a row both reach the observers; call it on the main thread.
     */
    public void setData(String command) {
        this.data.setValue(command);
    }
}
