/*
 * Wraps the required integer navigation argument coupon_id for the coupon screen. fromBundle
 * throws IllegalArgumentException when g_2.g returns false, because no default exists, and
 * otherwise reads the id with getInt. equals and hashCode use only couponId, and the hash is the
 * id itself, so couponId 12 hashes to 12.
 */
package ua.com.wl.presentation.screens.coupon;

import android.os.Bundle;

import androidx.constraintlayout.core.parser.b_2;
import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class CouponFragmentArgs implements NavArgs {
    public final int couponId;

    public CouponFragmentArgs(int i) {
        this.couponId = i;
    }

    public static final CouponFragmentArgs fromBundle(Bundle bundle) {
        if (!g_2.g(bundle, "bundle", CouponFragmentArgs.class, "coupon_id")) {
            throw new IllegalArgumentException("Required argument \"coupon_id\" is missing and does not have an android:defaultValue");
        }

        // getInt is reached only after the presence branch, so a result of 0 here is a stored id
        // and not an absent key.
        return new CouponFragmentArgs(bundle.getInt("coupon_id"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponFragmentArgs) || this.couponId != ((CouponFragmentArgs) obj).couponId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.couponId;
    }

    @Override
    public String toString() {
        return b_2.c("CouponFragmentArgs(couponId=", this.couponId, ")");
    }
}
