/*
 * Carries the sign-in screen's two navigation arguments, auth_way and phone_number, as strings.
 * fromBundle reads them from a Bundle and throws IllegalArgumentException if either is absent or
 * null. Objects built that way therefore always hold two non-null fields. equals, hashCode and
 * toString all work from those two fields.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import android.os.Bundle;

import androidx.appcompat.widget.n0_2;
import androidx.navigation.NavArgs;

import com.afollestad.materialdialogs.utils.a_2;

public final class SignInFragmentArgs implements NavArgs {

    public final String authWay;
    public final String phoneNumber;

    /**
     * The constructor does not check for null. hashCode calls hashCode on both fields, so a null
     * value passed here throws NullPointerException there.
     */
    public SignInFragmentArgs(String authWay, String phoneNumber) {
        this.authWay = authWay;
        this.phoneNumber = phoneNumber;
    }

    /**
     * @param bundle Bundle in which the arguments are stored
     *
     * @return A new args from a bundle
     *
     * @throws IllegalArgumentException if a required argument is missing or null
     */
    public static SignInFragmentArgs fromBundle(Bundle bundle) {

        String authWay;
        String phoneNumber;

        // auth_way is read only when g_2.g, given the bundle, a label, this class and the key,
        // returns true. Otherwise the missing-argument exception in the else branch is thrown.
        if (androidx.databinding.g_2.g(bundle, "bundle", SignInFragmentArgs.class, "auth_way")) {
            authWay = bundle.getString("auth_way");
            if (authWay == null) {
                throw new IllegalArgumentException("Argument \"auth_way\" is marked as non-null but was passed a null value.");
            }
            // phone_number is checked only after auth_way has passed. A bundle that lacks both
            // keys therefore reports auth_way as the missing argument.
            if (bundle.containsKey("phone_number")) {
                phoneNumber = bundle.getString("phone_number");
                if (phoneNumber == null) {
                    throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"auth_way\" is missing and does not have an android:defaultValue");
        }

        return new SignInFragmentArgs(authWay, phoneNumber);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignInFragmentArgs)) {
            return false;
        }
        SignInFragmentArgs args = (SignInFragmentArgs) object;
        // Fields are compared in order, authWay then phoneNumber, and the first mismatch reported
        // by a_2.g ends the comparison with false.
        if (!a_2.g(this.authWay, args.authWay)) {
            return false;
        }
        if (!a_2.g(this.phoneNumber, args.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as 31 * h(authWay) + h(phoneNumber). For example, hashes
        // of 2 and 5 give 31 * 2 + 5 = 67. Swapping the two strings generally changes the result.
        int result = this.authWay.hashCode();
        result = 31 * result + this.phoneNumber.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return n0_2.d("SignInFragmentArgs(authWay=", this.authWay, ", phoneNumber=", this.phoneNumber, ")");
    }
}
