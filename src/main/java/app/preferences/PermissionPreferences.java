/*
 * Reads and writes one boolean flag, show_location_permissions_dialog, in the store inherited from
 * BasePreferences, defaulting to true when unset; the constructor also creates an AppPreferences
 * for the same context.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.BasePreferences;

public final class PermissionPreferences extends BasePreferences {
    public final AppPreferences appPreferences;

    public final boolean getShowLocationPermissionsDialog() {
        return this.preferences.getBoolean("show_location_permissions_dialog", true);
    }

    public final void setShowLocationPermissionsDialog(boolean show) {
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        // apply queues the write asynchronously and reports no failure to the caller.
        editorEdit.putBoolean("show_location_permissions_dialog", show).apply();
    }

    public PermissionPreferences(Context context) {
        super(context, PermissionPreferences.class.getSimpleName(), 0, 4);
        this.appPreferences = new AppPreferences(context);
    }
}
