package network

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ua.com.wl.core.App
import ua.com.wl.data.system.NetworkHelper

/** The network status the application keeps up to date (App.networkStatus). */
fun Fragment.networkStatus(): LiveData<NetworkHelper.Status> =
    (requireActivity().application as App).networkStatus
