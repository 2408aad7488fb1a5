/*
 * Rebuilds a zzbe from a Parcel. A string list, a PendingIntent and a String are read by field id
 * up to the end offset, then passed in id order. newArray returns typed arrays.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbe;

import java.util.ArrayList;

public final class PendingIntentRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        ArrayList<String> list = null;
        // The String defaults to empty, while the list and the PendingIntent default to null.
        String str = "";
        PendingIntent pendingIntent = null;
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                list = SafeParcelReader.j(parcel, readInt);
            } else if (c == 2) {
                // The PendingIntent is decoded with its platform CREATOR.
                pendingIntent = SafeParcelReader.g(parcel, readInt, PendingIntent.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.x(parcel, readInt);
            } else {
                str = SafeParcelReader.h(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, end);
        return new zzbe(list, pendingIntent, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbe[i];
    }
}
