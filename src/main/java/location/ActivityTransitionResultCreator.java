/*
 * Rebuilds an ActivityTransitionResult from a safe-parcel Parcel. Field 1 is a typed list of
 * ActivityTransitionEvent, field 2 is a Bundle, and other ids are skipped. Decoding stops at the
 * end offset taken from the header, and newArray makes typed arrays.
 */
package location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        Bundle bundle = null;
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header name the field; the whole int is still passed to the
            // readers.
            char c = (char) readInt;
            if (c == 1) {
                // Each list element is decoded with ActivityTransitionEvent.CREATOR.
                list = SafeParcelReader.createTypedList(parcel, readInt, ActivityTransitionEvent.CREATOR);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel lacking either field yields null for it.
        return new ActivityTransitionResult(list, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionResult[i];
    }
}
