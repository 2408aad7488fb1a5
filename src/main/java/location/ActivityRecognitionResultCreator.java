/*
 * Rebuilds an ActivityRecognitionResult from a safe-parcel encoded Parcel and makes typed arrays
 * of it for the Parcelable framework. createFromParcel reads tagged fields in whatever order they
 * appear until the object's end offset. Fields that never appear keep their defaults, and all
 * values are then handed to the constructor.
 */
package location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel offset where this object's fields stop, so the loop must not read past
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        ArrayList list = null;
        Bundle bundle = null;
        int i = 0;
        // Read each field by its id until the end of the object
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word, which the branches treat
            // as the field id; the full int is still passed to each reader.
            char c = (char) readInt;
            if (c == 1) {
                list = SafeParcelReader.createTypedList(parcel, readInt, DetectedActivity.CREATOR);
            } else if (c == 2) {
                j = SafeParcelReader.readLong(parcel, readInt);
            } else if (c == 3) {
                j2 = SafeParcelReader.readLong(parcel, readInt);
            } else if (c == 4) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 5) {
                // Ids other than 1 to 5 are skipped, so extra fields do not derail decoding.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields arrive as a null list and bundle, and as zero for the two longs and the
        // int.
        return new ActivityRecognitionResult(list, j, j2, i, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityRecognitionResult[i];
    }
}
