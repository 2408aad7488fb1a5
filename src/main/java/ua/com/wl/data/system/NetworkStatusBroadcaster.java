/*
 * Turns each change in network status into an app-wide broadcast. The broadcast has the action
 * ua.com.wl.CONNECTIVITY_CHANGE and carries the enum constant's name under CONNECTIVITY_STATUS,
 * for example "LOST".
 */
package ua.com.wl.data.system;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

public final class NetworkStatusBroadcaster implements Observer {

    public final NetworkHelper helper;
    public final Context context;

    public NetworkStatusBroadcaster(NetworkHelper networkHelper, Context context) {
        this.helper = networkHelper;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.context;
        // Values must be NetworkHelper.Status, because the cast and name() both depend on that.
        NetworkHelper.Status status = (NetworkHelper.Status) obj;
        Intent intent = new Intent();
        intent.setAction("ua.com.wl.CONNECTIVITY_CHANGE");
        intent.putExtra("CONNECTIVITY_STATUS", status.name());
        context.sendBroadcast(intent);
    }
}
