package ua.com.wl.utils;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

/**
 * @param liveData - LiveData for post dismiss action
 */
public final class DismissLiveDataListener implements DialogInterface.OnDismissListener {

    public final MutableLiveData<Boolean> liveData;

    public DismissLiveDataListener(MutableLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Every dismiss sends true through setValue. With a null liveData, dismissing does nothing.
        if (liveData != null) liveData.setValue(true);
    }
}
