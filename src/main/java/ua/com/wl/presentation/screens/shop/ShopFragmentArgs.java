/*
 * Carries the single navigation argument of the shop screen, the shop id, read from a Bundle and
 * compared by value.
 */
package ua.com.wl.presentation.screens.shop;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class ShopFragmentArgs implements NavArgs {

    public static final ShopFragmentArgs fromBundle(Bundle bundle) {
        // Throws when g_2.g returns false for this bundle and the "shop_id" key, so callers must
        // supply shop_id or handle IllegalArgumentException.
        if (!g_2.g(bundle, "bundle", ShopFragmentArgs.class, "shop_id")) {
            throw new IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue");
        }
        return new ShopFragmentArgs(bundle.getInt("shop_id"));
    }

    public final int shopId;

    public ShopFragmentArgs(int shopId) {
        this.shopId = shopId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopFragmentArgs)) return false;
        ShopFragmentArgs that = (ShopFragmentArgs) o;
        return shopId == that.shopId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, in line with equals comparing only shopId.
        return shopId;
    }

    @Override
    public String toString() {
        return "ShopFragmentArgs(shopId=" + shopId + ')';
    }
}
