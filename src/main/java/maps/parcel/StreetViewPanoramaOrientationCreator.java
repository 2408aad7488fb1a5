/*
 * Rebuilds a StreetViewPanoramaOrientation from a safe-parcel stream, reading float fields up to
 * the header's end offset. Field 2 goes into tilt and field 3 into bearing, and unknown ids are
 * skipped.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float bearing = 0.0f;
        float tilt = 0.0f;
        while (parcel.dataPosition() < end) {
            int length = parcel.readInt();
            char fieldId = (char) length;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, length);
                } else {
                    bearing = SafeParcelReader.readFloat(parcel, length);
                }
            } else {
                tilt = SafeParcelReader.readFloat(parcel, length);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Tilt is passed first, and either value absent from the parcel stays at its initial 0.
        return new StreetViewPanoramaOrientation(tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOrientation[size];
    }
}
