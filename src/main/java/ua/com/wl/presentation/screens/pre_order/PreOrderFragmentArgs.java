/*
 * Holds the pre-order screen's navigation argument. fromBundle reads the required integer under
 * "pre_order_id" and wraps it in an immutable value. equals, hashCode and toString all depend on
 * that single field.
 */
package ua.com.wl.presentation.screens.pre_order;

import android.os.Bundle;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class PreOrderFragmentArgs implements NavArgs {

    public final int preOrderId;

    public static final PreOrderFragmentArgs fromBundle(Bundle bundle) {
        // When this check fails, no default exists, so the method throws IllegalArgumentException
        // instead of returning an id of 0.
        if (g_2.g(bundle, "bundle", PreOrderFragmentArgs.class, "pre_order_id")) {
            int preOrderId = bundle.getInt("pre_order_id");
            return new PreOrderFragmentArgs(preOrderId);
        } else throw new IllegalArgumentException("Required argument \"pre_order_id\" is missing and does not have" + " an android:defaultValue");
    }

    public PreOrderFragmentArgs(int preOrderId) {
        this.preOrderId = preOrderId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PreOrderFragmentArgs that = (PreOrderFragmentArgs) o;

        return preOrderId == that.preOrderId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, which matches equals comparing only that field; for example,
        // id 42 hashes to 42.
        return preOrderId;
    }

    @Override
    public String toString() {
        return "PreOrderFragmentArgs(" +
                "preOrderId=" + preOrderId +
                ')';
    }
}
