/*
 * Carries the promotion screen's four navigation arguments and converts them to and from a Bundle.
 * fromBundle requires promotion_id and sets shop_id, is_cart_enabled and is_pre_order_allowed to
 * 0, false and false when they are absent. toBundle writes all four back under the same keys, so a
 * round trip gives an object equal to the original. equals and hashCode compare every field.
 */
package ua.com.wl.presentation.screens.promotion;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class PromotionFragmentArgs implements NavArgs {

    public final int promotionId;
    public final int shopId;
    public final boolean isCartEnabled;
    public final boolean isPreOrderAllowed;

    public static final PromotionFragmentArgs fromBundle(Bundle bundle) {
        int promotionId;
        // promotion_id has no default, so a missing key ends here with IllegalArgumentException.
        if (g_2.g(bundle, "bundle", PromotionFragmentArgs.class, "promotion_id")) {
            promotionId = bundle.getInt("promotion_id");
        } else {
            throw new IllegalArgumentException("Required argument \"promotion_id\" is missing and does not have an android:defaultValue");
        }
        int shopId;
        // The three optional keys use containsKey. An absent shop_id becomes 0, which cannot be
        // told apart from an explicit 0 afterwards.
        if (bundle.containsKey("shop_id")) {
            shopId = bundle.getInt("shop_id");
        } else {
            shopId = 0;
        }
        boolean isCartEnabled;
        if (bundle.containsKey("is_cart_enabled")) {
            isCartEnabled = bundle.getBoolean("is_cart_enabled");
        } else {
            isCartEnabled = false;
        }
        boolean isPreOrderAllowed;
        if (bundle.containsKey("is_pre_order_allowed")) {
            isPreOrderAllowed = bundle.getBoolean("is_pre_order_allowed");
        } else {
            isPreOrderAllowed = false;
        }
        return new PromotionFragmentArgs(promotionId, shopId, isCartEnabled, isPreOrderAllowed);
    }

    public PromotionFragmentArgs(final int promotionId, final int shopId, final boolean isCartEnabled, final boolean isPreOrderAllowed) {
        this.promotionId = promotionId;
        this.shopId = shopId;
        this.isCartEnabled = isCartEnabled;
        this.isPreOrderAllowed = isPreOrderAllowed;
    }

    /**
     * The four arguments under the keys fromBundle reads.
     */
    public Bundle toBundle() {
        // Every field is written, defaults included, so a bundle rebuilt from defaulted args now
        // holds all four keys explicitly.
        Bundle result = new Bundle();
        result.putInt("promotion_id", this.promotionId);
        result.putInt("shop_id", this.shopId);
        result.putBoolean("is_cart_enabled", this.isCartEnabled);
        result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PromotionFragmentArgs that = (PromotionFragmentArgs) object;
        if (promotionId != that.promotionId) {
            return false;
        }
        if (shopId != that.shopId) {
            return false;
        }
        if (isCartEnabled != that.isCartEnabled) {
            return false;
        }
        if (isPreOrderAllowed != that.isPreOrderAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme, with booleans counted as 1 or 0. For example, promotionId
        // 1, shopId 2, true, false gives ((1*31+2)*31+1)*31+0 = 1024*31 = 31744. Large ids wrap
        // silently on overflow.
        int result = promotionId;
        result = 31 * result + shopId;
        result = 31 * result + (isCartEnabled ? 1 : 0);
        result = 31 * result + (isPreOrderAllowed ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PromotionFragmentArgs(" +
                "promotionId=" + promotionId +
                ", shopId=" + shopId +
                ", isCartEnabled=" + isCartEnabled +
                ", isPreOrderAllowed=" + isPreOrderAllowed +
                ')';
    }
}
