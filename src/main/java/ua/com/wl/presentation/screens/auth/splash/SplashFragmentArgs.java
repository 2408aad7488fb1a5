/*
 * Holds the single navigation argument of the splash screen, the flag skipSplash. It is read from
 * a Bundle under the key skip_splash, and it defaults to false both in the no-argument constructor
 * and when the key is not read.
 */
package ua.com.wl.presentation.screens.auth.splash;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class SplashFragmentArgs implements NavArgs {
    public final boolean skipSplash;

    public SplashFragmentArgs() {
        this.skipSplash = false;
    }

    public SplashFragmentArgs(boolean skipSplash) {
        this.skipSplash = skipSplash;
    }

    public static final SplashFragmentArgs fromBundle(Bundle bundle) {
        boolean skipSplash = false;
        // The boolean is read only when this check passes. Otherwise the default false is kept,
        // matching the no-argument constructor.
        if (g_2.g(bundle, "bundle", SplashFragmentArgs.class, "skip_splash")) {
            skipSplash = bundle.getBoolean("skip_splash");
        }
        return new SplashFragmentArgs(skipSplash);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on skipSplash, so two instances built with the same flag are
        // equal.
        if (this != obj) {
            return (obj instanceof SplashFragmentArgs) && this.skipSplash == ((SplashFragmentArgs) obj).skipSplash;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which keeps hash codes consistent with equals.
        boolean value = this.skipSplash;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SplashFragmentArgs(skipSplash=" + this.skipSplash + ')';
    }
}
