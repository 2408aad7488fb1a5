/*
 * Rebuilds the loyalty-card sign-up screen's arguments from a Bundle. fromBundle reads the User
 * stored under "user", checks it and wraps it in a new instance. equals, hashCode and toString all
 * depend on that one field alone.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

import java.io.Serializable;

import ua.com.wl.dlp.core.navigation_models.User;

/**
 * Navigation arguments of the loyalty-card sign-up screen: the user data entered on sign-up, under
 * "user" (required, non-null).
 */
public final class SignUpByLoyaltyCardFragmentArgs implements NavArgs {

    public final User user;

    public SignUpByLoyaltyCardFragmentArgs(User user) {
        this.user = user;
    }

    public static final SignUpByLoyaltyCardFragmentArgs fromBundle(Bundle bundle) {
        User user;
        // The value is read only when g_2.g returns true for this bundle and the "user" key.
        // Otherwise the argument counts as missing and an IllegalArgumentException is thrown.
        if (g_2.g(bundle, "bundle", SignUpByLoyaltyCardFragmentArgs.class, "user")) {
            // User has to be Parcelable or Serializable for its value to be read from the bundle.
            // Any other type ends in UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                user = (User) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected too, so fromBundle never returns an
            // instance with a null user.
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        return new SignUpByLoyaltyCardFragmentArgs(user);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SignUpByLoyaltyCardFragmentArgs that = (SignUpByLoyaltyCardFragmentArgs) object;
        return user != null ? user.equals(that.user) : that.user == null;
    }

    @Override
    public int hashCode() {
        // A null user gives 31, and any other user gives 31 plus the user's hash. This matches
        // equals, which also compares only user.
        return 31 + (user != null ? user.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SignUpByLoyaltyCardFragmentArgs{user=" + user + "}";
    }
}
