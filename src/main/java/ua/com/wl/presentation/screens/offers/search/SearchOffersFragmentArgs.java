/*
 * Carries the two navigation arguments of the offer search screen, a shop id and a cart flag, and
 * rebuilds them from a Bundle. When a key is absent, the defaults are 0 and false. Equality and
 * hashing cover both fields.
 */
package ua.com.wl.presentation.screens.offers.search;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class SearchOffersFragmentArgs implements NavArgs {
    public final int shopId;
    public final boolean isCartEnabled;

    public SearchOffersFragmentArgs() {
        this(0, false);
    }

    public SearchOffersFragmentArgs(int shopId, boolean isCartEnabled) {
        this.shopId = shopId;
        this.isCartEnabled = isCartEnabled;
    }

    /**
     * @param bundle Bundle containing navigation arguments.
     * @return SearchOffersFragmentArgs object with data extracted from the bundle.
     */
    public static final SearchOffersFragmentArgs fromBundle(Bundle bundle) {
        int shopId;
        boolean isCartEnabled;
        // The result of g_2.g, given the bundle and the shop_id key, decides whether shop_id is
        // read; otherwise shopId falls back to 0, the same default the no-argument constructor
        // uses.
        if (g_2.g(bundle, "bundle", SearchOffersFragmentArgs.class, "shop_id")) {
            shopId = bundle.getInt("shop_id");
        } else {
            shopId = 0;
        }
        if (bundle.containsKey("is_cart_enabled")) {
            isCartEnabled = bundle.getBoolean("is_cart_enabled");
        } else {
            isCartEnabled = false;
        }
        return new SearchOffersFragmentArgs(shopId, isCartEnabled);
    }

    @Override
    public boolean equals(Object other) {
        //  SearchOffersFragmentArgs class equality
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        SearchOffersFragmentArgs args = (SearchOffersFragmentArgs) other;
        if (shopId != args.shopId) return false;
        return isCartEnabled == args.isCartEnabled;
    }

    @Override
    public int hashCode() {
        // Example: shopId 5 with the cart enabled gives 31 * 5 + 1 = 156. Args that are equal
        // always produce equal hashes, because equals and hashCode use the same two fields.
        return 31 * shopId + (isCartEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SearchOffersFragmentArgs(shopId=" + shopId + ", isCartEnabled=" + isCartEnabled + ")";
    }
}
