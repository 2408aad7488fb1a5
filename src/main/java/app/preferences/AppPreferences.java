/*
 * Opens the private SharedPreferences file named after the package plus "_preferences" and keeps
 * it in a public field.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
