package ua.com.wl.data.system;

/**
 * Holds two flags: whether GPS is required and whether it can be requested. Equality, hashing and
 * the text form are all based on those two flags only.
 */
public final class LocationSettings {
    public final boolean isGpsRequired;
    public final boolean canRequestGps;

    public LocationSettings() {
        this(false, false);
    }

    public LocationSettings(boolean isGpsRequired, boolean canRequestGps) {
        this.isGpsRequired = isGpsRequired;
        this.canRequestGps = canRequestGps;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LocationSettings))
            return false;
        LocationSettings locationSettings = (LocationSettings) obj;
        if (isGpsRequired != locationSettings.isGpsRequired)
            return false;
        return canRequestGps == locationSettings.canRequestGps;
    }

    @Override
    public int hashCode() {
        // The flags map to distinct codes: (true,false) gives 31, (false,true) gives 1,
        // (true,true) gives 32 and (false,false) gives 0.
        int result = (isGpsRequired ? 1 : 0) * 31;
        result = result + (canRequestGps ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LocationSettings(isGpsRequired="
                + isGpsRequired
                + ", "
                + "canRequestGps="
                + canRequestGps
                + ")";
    }
}
