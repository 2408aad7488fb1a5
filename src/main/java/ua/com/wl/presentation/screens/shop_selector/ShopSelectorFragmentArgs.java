/*
 * Holds the single navBackSupported flag passed to the shop selector as a navigation argument,
 * compared by value. fromBundle reads the flag from a Bundle and falls back to true when the key
 * check fails, which matches what the no-argument constructor sets.
 */
package ua.com.wl.presentation.screens.shop_selector;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class ShopSelectorFragmentArgs implements NavArgs {
    public final boolean navBackSupported;

    public ShopSelectorFragmentArgs() {
        this.navBackSupported = true;
    }

    public static final ShopSelectorFragmentArgs fromBundle(Bundle bundle) {
        boolean navBackSupported;
        // A failed g_2.g check does not throw here, unlike the required arguments elsewhere: this
        // argument is optional and defaults to true.
        if (g_2.g(bundle, "bundle", ShopSelectorFragmentArgs.class, "nav_back_supported")) {
            navBackSupported = bundle.getBoolean("nav_back_supported");
        } else {
            navBackSupported = true;
        }
        return new ShopSelectorFragmentArgs(navBackSupported);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopSelectorFragmentArgs) || this.navBackSupported != ((ShopSelectorFragmentArgs) obj).navBackSupported) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so equal flags always give equal hashes, as
        // equals requires.
        boolean value = this.navBackSupported;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ShopSelectorFragmentArgs(navBackSupported=" + this.navBackSupported + ")";
    }

    public ShopSelectorFragmentArgs(boolean navBackSupported) {
        this.navBackSupported = navBackSupported;
    }
}
