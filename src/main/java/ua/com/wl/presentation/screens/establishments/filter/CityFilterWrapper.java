/*
 * Value object for one row in the city filter list: an id, a display name and a selected flag.
 * equals compares all three fields, so toggling isSelected produces a wrapper that is unequal to
 * the old one. hashCode and toString are built from the same fields.
 */
package ua.com.wl.presentation.screens.establishments.filter;

import androidx.constraintlayout.core.parser.b_2;
import androidx.fragment.app.l_2;

public final class CityFilterWrapper {
    public final int id;
    public final String name;
    public final boolean isSelected;

    public CityFilterWrapper(int i, String str, boolean z) {
        com.afollestad.materialdialogs.utils.a_2.r(str, "name");
        this.id = i;
        this.name = str;
        this.isSelected = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityFilterWrapper)) {
            return false;
        }
        CityFilterWrapper cityFilterWrapper = (CityFilterWrapper) obj;
        if (this.id != cityFilterWrapper.id || !com.afollestad.materialdialogs.utils.a_2.g(this.name, cityFilterWrapper.name) || this.isSelected != cityFilterWrapper.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = b_2.b(this.name, this.id * 31, 31);
        int selected = this.isSelected ? 1 : 0;
        // Adds 1 when selected and 0 otherwise to the value b_2.b returns for the name and id
        // times 31, e.g. a selected row adds 1.
        return hash + (selected != 0 ? 1 : selected);
    }

    @Override
    public String toString() {
        int i = this.id;
        String str = this.name;
        boolean z = this.isSelected;
        StringBuilder sb = l_2.g("CityFilterWrapper(id=", i, ", name=", str, ", isSelected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
