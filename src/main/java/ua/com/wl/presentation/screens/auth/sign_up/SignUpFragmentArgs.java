/*
 * Holds the two string navigation arguments of the sign-up screen, auth_way and phone_number.
 * fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when either key is
 * missing or maps to null. Equality, hashing and the text form are value-based over both strings.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SignUpFragmentArgs implements NavArgs {
    public final String authWay;
    public final String phoneNumber;
    /**
     * The checks run in order, auth_way then phone_number, so when both are absent the message
     * names auth_way. The presence check for auth_way goes through g_2.g, while phone_number uses
     * containsKey.
     */
    public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
        if (!androidx.databinding.g_2.g(bundle, "bundle", SignUpFragmentArgs.class, "auth_way")) {
            throw new IllegalArgumentException("Required argument \"auth_way\" is missing and does not have an android:defaultValue");
        } else {
            String authWay = bundle.getString("auth_way");
            // A key that is present but mapped to null passes the presence check and then fails
            // here, because both fields are required to be non-null.
            if (authWay == null) {
                throw new IllegalArgumentException("Argument \"auth_way\" is marked as non-null but was passed a null value.");
            } else {
                if (!bundle.containsKey("phone_number")) {
                    throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
                } else {
                    String phoneNumber = bundle.getString("phone_number");
                    if (phoneNumber == null) {
                        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
                    } else {
                        return new SignUpFragmentArgs(authWay, phoneNumber);
                    }
                }
            }
        }
    }

    /**
     * Stores the values as given, with no null checks; only fromBundle enforces non-null values.
     */
    public SignUpFragmentArgs(String authWay, String phoneNumber) {
        this.authWay = authWay;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SignUpFragmentArgs)) {
            return false;
        } else {
            SignUpFragmentArgs other = (SignUpFragmentArgs) o;
            if (!com.afollestad.materialdialogs.utils.a_2.g(this.authWay, other.authWay)) {
                return false;
            } else {
                return com.afollestad.materialdialogs.utils.a_2.g(this.phoneNumber, other.phoneNumber);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as authWay.hashCode() * 31 + phoneNumber.hashCode(). For authWay
        // "a" (97) and phoneNumber "b" (98) the result is 97 * 31 + 98 = 3105. An instance built
        // directly with a null field throws NullPointerException here.
        int result = this.authWay.hashCode();
        return result * 31 + this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as SignUpFragmentArgs(authWay=a, phoneNumber=b), with both values
        // written out as stored.
        StringBuilder builder = new StringBuilder();
        builder.append("SignUpFragmentArgs(authWay=");
        builder.append(this.authWay);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(")");
        return builder.toString();
    }
}
