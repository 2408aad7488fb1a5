/*
 * Carries the single required PromotionsFilter navigation argument. fromBundle rejects three
 * cases, each with its own exception: a missing key, a filter type that is neither Parcelable nor
 * Serializable, and a null value. So every instance returned by fromBundle holds a non-null
 * filter, and equals and hashCode are based on that filter.
 */
package ua.com.wl.presentation.screens.promotions.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class PromotionsFilterFragmentArgs implements NavArgs {

    public final PromotionsFilter filter;

    public static final PromotionsFilterFragmentArgs fromBundle(Bundle bundle) {
        PromotionsFilter filter;
        if (g_2.g(bundle, "bundle", PromotionsFilterFragmentArgs.class, "filter")) {
            // This tests the class, not the value, so it gives the same result on every call.
            // bundle.get returns an untyped Object, which is then cast to PromotionsFilter.
            if (Parcelable.class.isAssignableFrom(PromotionsFilter.class) || Serializable.class.isAssignableFrom(PromotionsFilter.class)) {
                filter = (PromotionsFilter) bundle.get("filter");
            } else {
                throw new UnsupportedOperationException(PromotionsFilter.class.getName() + " must implement Parcelable or" + " Serializable or must be an Enum.");
            }
            // A key that is present but maps to null passes the earlier check and is rejected
            // here.
            if (filter == null) {
                throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        }
        return new PromotionsFilterFragmentArgs(filter);
    }

    public PromotionsFilterFragmentArgs(PromotionsFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PromotionsFilterFragmentArgs that = (PromotionsFilterFragmentArgs) object;
        if (!com.afollestad.materialdialogs.utils.a_2.g(filter, that.filter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // filter.hashCode is called directly, so an instance built through the constructor with a
        // null filter throws NullPointerException here.
        int result = filter
                .hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PromotionsFilterFragmentArgs(" +
                "filter=" + filter +
                ')';
    }
}
