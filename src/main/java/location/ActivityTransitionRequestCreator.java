/*
 * Rebuilds an ActivityTransitionRequest from a Parcel. A typed list of ActivityTransition, a
 * String and a typed list of ClientIdentity are read by field id up to an end offset, then passed
 * to the constructor. Any field missing from the parcel stays null.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        ArrayList<ActivityTransition> list = null;
        ArrayList<ClientIdentity> list2 = null;
        String str = null;
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char c = (char) readInt;
            if (c == 1) {
                // Fields 1 and 3 share SafeParcelReader.l but pass different element creators:
                // ActivityTransition.CREATOR here and ClientIdentity.CREATOR for field 3.
                list = SafeParcelReader.l(parcel, readInt, ActivityTransition.CREATOR);
            } else if (c == 2) {
                str = SafeParcelReader.h(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.x(parcel, readInt);
            } else {
                list2 = SafeParcelReader.l(parcel, readInt, ClientIdentity.CREATOR);
            }
        }
        SafeParcelReader.m(parcel, end);
        // Constructor arguments follow field ids 1, 2, 3.
        return new ActivityTransitionRequest(list, str, list2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityTransitionRequest[i];
    }
}
