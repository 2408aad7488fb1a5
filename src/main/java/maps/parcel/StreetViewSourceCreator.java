/*
 * Rebuilds a StreetViewSource from a safe-parcel stream whose only recognized field, id 2, holds
 * the int type. Every other field is skipped, and the type stays 0 if field 2 is absent.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        while (parcel.dataPosition() < end) {
            int length = parcel.readInt();
            if (((char) length) != 2) {
                SafeParcelReader.skipUnknownField(parcel, length);
            } else {
                type = SafeParcelReader.readInt(parcel, length);
            }
        }
        // Throws if reading did not stop exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewSource(type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewSource[size];
    }
}
