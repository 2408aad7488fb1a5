/*
 * Rebuilds a GeofencingRequest from a Parcel. A typed list of zzbg, an int and a String are read
 * by field id until the end offset, then handed to the constructor in id order. newArray returns
 * typed arrays.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzbg;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        ArrayList<zzbg> list = null;
        int i = 0;
        // When their fields are missing, the String defaults to empty rather than null, and the
        // int defaults to 0.
        String str = "";
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char c = (char) readInt;
            if (c == 1) {
                list = SafeParcelReader.l(parcel, readInt, zzbg.CREATOR);
            } else if (c == 2) {
                i = SafeParcelReader.t(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.x(parcel, readInt);
            } else {
                str = SafeParcelReader.h(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, end);
        return new GeofencingRequest(list, i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GeofencingRequest[i];
    }
}
