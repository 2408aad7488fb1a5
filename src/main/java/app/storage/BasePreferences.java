package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the app's SharedPreferences wrappers: opens the file with the given name.
 */
public abstract class BasePreferences {
    protected final SharedPreferences preferences;

    /**
     * Bit 4 of defaults marks mode as not given, so the file opens in private mode.
     */
    public BasePreferences(Context context, String name, int mode, int defaults) {
        this.preferences = context.getSharedPreferences(name, (defaults & 4) != 0 ? Context.MODE_PRIVATE : mode);
    }
}
