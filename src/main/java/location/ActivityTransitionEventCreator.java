/*
 * Rebuilds an ActivityTransitionEvent from a safe-parcel Parcel. Two int fields and one long field
 * are read by id, and unknown ids are skipped. The end offset is checked before the constructor
 * runs, and newArray returns typed arrays for Parcelable.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        long j = 0;
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // Field 3 is the only long here; the ints come from ids 1 and 2.
                j = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        // Runs once the loop leaves the position at or past end, with the same end offset; any
        // field never seen stays 0.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransitionEvent(i, i2, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityTransitionEvent[i];
    }
}
