package ua.com.wl.utils;

import android.content.DialogInterface;

import androidx.lifecycle.t_2;

/**
 * @param liveData - LiveData for post dismiss action
 */
public final class DismissLiveDataListener implements DialogInterface.OnDismissListener {

    public final t_2<Boolean> liveData;

    public DismissLiveDataListener(t_2<Boolean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Every dismiss sends true through m. With a null liveData, dismissing does nothing.
        if (liveData != null) liveData.m(true);
    }
}
