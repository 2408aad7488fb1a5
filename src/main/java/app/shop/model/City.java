/*
 * Holds a city's id, its name and whether it is native, as an immutable value with equals,
 * hashCode and toString based on those three fields.
 */
package app.shop.model;

import androidx.constraintlayout.core.parser.b_2;
import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class City {
    public final int cityId;
    public final String cityName;
    public final boolean isNative;

    public City(int cityId, String name, boolean isNative) {
        // City has no defaults or copy helpers; all three fields are final and are set only in
        // this constructor.
        a_2.r(name, "name");
        this.cityId = cityId;
        this.cityName = name;
        this.isNative = isNative;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof City)) {
                return false;
            }
            City city = (City) obj;
            if (this.cityId == city.cityId && a_2.g(this.cityName, city.cityName) && this.isNative == city.isNative) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = b_2.b(this.cityName, this.cityId * 31, 31);
        int nativeFlag = this.isNative ? 1 : 0;
        // The ternary yields nativeFlag unchanged, so the hash gains 1 for a native city and 0
        // otherwise.
        return hash + (nativeFlag != 0 ? 1 : nativeFlag);
    }

    @Override
    public String toString() {
        int cityId = this.cityId;
        String name = this.cityName;
        boolean isNative = this.isNative;
        return l_2.g("City(id=", cityId, ", name=", name, ", isNative=").append(isNative).append(")").toString();
    }
}
