/*
 * Rebuilds a zzo from a Parcel. A boolean, two longs, a float and an int are read by field id up
 * to the end offset, then passed to the constructor. Fields that are not present keep the defaults
 * set before the loop.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzo;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        // Defaults are flag true, first long 50, float 0, second long Long.MAX_VALUE and int
        // Integer.MAX_VALUE; e.g. a parcel holding only field 1 yields zzo(flag, 50, 0.0f,
        // Long.MAX_VALUE, Integer.MAX_VALUE).
        long j = 50;
        long j2 = Long.MAX_VALUE;
        boolean flag = true;
        float f = 0.0f;
        int i = Integer.MAX_VALUE;
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                flag = SafeParcelReader.n(parcel, readInt);
            } else if (c == 2) {
                j = SafeParcelReader.u(parcel, readInt);
            } else if (c == 3) {
                f = SafeParcelReader.q(parcel, readInt);
            } else if (c == 4) {
                j2 = SafeParcelReader.u(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.x(parcel, readInt);
            } else {
                i = SafeParcelReader.t(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, end);
        // Argument order follows field ids 1, 2, 3, 4, 5.
        return new zzo(flag, j, f, j2, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}
