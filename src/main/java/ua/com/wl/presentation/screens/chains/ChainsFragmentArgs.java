/*
 * Carries the optional boolean navigation argument nav_back_supported for the chains screen. It
 * defaults to true both in the no-arg constructor and when fromBundle finds the key absent.
 * Equality and hashing depend on that one flag alone.
 */
package ua.com.wl.presentation.screens.chains;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class ChainsFragmentArgs implements NavArgs {
    public final boolean navBackSupported;

    public ChainsFragmentArgs() {
        this.navBackSupported = true;
    }

    public ChainsFragmentArgs(boolean z) {
        this.navBackSupported = z;
    }

    public static final ChainsFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        // When g_2.g returns false the key counts as absent, and the default true is used instead
        // of throwing.
        if (g_2.g(bundle, "bundle", ChainsFragmentArgs.class, "nav_back_supported")) {
            z = bundle.getBoolean("nav_back_supported");
        } else {
            z = true;
        }
        return new ChainsFragmentArgs(z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainsFragmentArgs) || this.navBackSupported != ((ChainsFragmentArgs) obj).navBackSupported) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false; the early return and the conditional give the
        // same result.
        boolean z = this.navBackSupported;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChainsFragmentArgs(navBackSupported=");
        sb.append(this.navBackSupported);
        sb.append(")");
        return sb.toString();
    }
}
