/*
 * Carries the optional integer navigation argument city_id for the cities filter. It uses -1 when
 * no city is given, both in the no-arg constructor and when fromBundle sees g_2.g return false.
 * equals and hashCode use only cityId, and the hash is the id itself.
 */
package ua.com.wl.presentation.screens.establishments.filter;

import android.os.Bundle;

import androidx.constraintlayout.core.parser.b_2;
import androidx.databinding.g_2;
import androidx.navigation.NavArgs;

public final class CitiesFilterFragmentArgs implements NavArgs {
    public final int cityId;

    public CitiesFilterFragmentArgs() {
        this.cityId = -1;
    }

    public CitiesFilterFragmentArgs(int i) {
        this.cityId = i;
    }

    public static final CitiesFilterFragmentArgs fromBundle(Bundle bundle) {
        int i;
        if (g_2.g(bundle, "bundle", CitiesFilterFragmentArgs.class, "city_id")) {
            i = bundle.getInt("city_id");
        } else {
            // An absent key yields -1 instead of throwing, so this screen can be opened without a
            // city argument.
            i = -1;
        }
        return new CitiesFilterFragmentArgs(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitiesFilterFragmentArgs) || this.cityId != ((CitiesFilterFragmentArgs) obj).cityId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.cityId;
    }

    @Override
    public String toString() {
        return b_2.c("CitiesFilterFragmentArgs(cityId=", this.cityId, ")");
    }
}
