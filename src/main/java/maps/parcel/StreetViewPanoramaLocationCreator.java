/*
 * Rebuilds a StreetViewPanoramaLocation from a safe-parcel stream, reading tagged fields until the
 * end offset given by the object header. Field 2 is a typed array of links built with the link
 * CREATOR, field 3 a LatLng, and field 4 a string. Any other id is skipped.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class StreetViewPanoramaLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StreetViewPanoramaLink[] streetViewPanoramaLinkArr = null;
        LatLng latLng = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int length = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, which hold the field id;
            // for example, header 0x00080003 gives id 3.
            char fieldId = (char) length;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, length);
                    } else {
                        str = SafeParcelReader.createString(parcel, length);
                    }
                } else {
                    latLng = SafeParcelReader.createParcelable(parcel, length, LatLng.CREATOR);
                }
            } else {
                streetViewPanoramaLinkArr = SafeParcelReader.createTypedArray(parcel, length, StreetViewPanoramaLink.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel reach the constructor as null.
        return new StreetViewPanoramaLocation(streetViewPanoramaLinkArr, latLng, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaLocation[size];
    }
}
