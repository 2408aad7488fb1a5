/*
 * Rebuilds an ActivityTransition from a Parcel by walking tagged fields up to an end offset and
 * passing the two int values to the constructor; newArray supplies typed arrays for the Parcelable
 * framework.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;

public final class ActivityTransitionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        int i = 0;
        int i2 = 0;
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char c = (char) readInt;
            // Field 1 fills the first constructor argument and field 2 the second; any other id
            // goes to SafeParcelReader.x with its full header.
            if (c == 1) {
                i = SafeParcelReader.t(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.x(parcel, readInt);
            } else {
                i2 = SafeParcelReader.t(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, end);
        // A field absent from the parcel leaves 0 in its argument.
        return new ActivityTransition(i, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityTransition[i];
    }
}
