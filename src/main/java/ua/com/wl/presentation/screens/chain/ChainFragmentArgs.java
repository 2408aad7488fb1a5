/*
 * Holds the single required integer navigation argument chain_id for the chain screen and rebuilds
 * it from a Bundle. fromBundle throws IllegalArgumentException when g_2.g returns false, because
 * chain_id has no default, and otherwise reads the value with getInt. Equality depends only on
 * chainId.
 */
package ua.com.wl.presentation.screens.chain;

import android.os.Bundle;

import androidx.constraintlayout.core.parser.b_2;
import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class ChainFragmentArgs implements NavArgs {
    public final int chainId;

    public ChainFragmentArgs(int i) {
        this.chainId = i;
    }

    public static final ChainFragmentArgs fromBundle(Bundle bundle) {
        if (!g_2.g(bundle, "bundle", ChainFragmentArgs.class, "chain_id")) {
            throw new IllegalArgumentException("Required argument \"chain_id\" is missing and does not have an android:defaultValue");
        }

        return new ChainFragmentArgs(bundle.getInt("chain_id"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainFragmentArgs) || this.chainId != ((ChainFragmentArgs) obj).chainId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so chainId 7 hashes to 7, which agrees with equals.
        return this.chainId;
    }

    @Override
    public String toString() {
        return b_2.c("ChainFragmentArgs(chainId=", this.chainId, ")");
    }
}
