/*
 * Rebuilds a VisibleRegion from a safe-parcel stream up to the header's end offset. Fields 2 to 5
 * are read as four LatLng points and field 6 as a LatLngBounds, each through the matching CREATOR.
 * Other ids are skipped.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        LatLng latLng3 = null;
        LatLng latLng4 = null;
        LatLngBounds latLngBounds = null;
        while (parcel.dataPosition() < end) {
            int length = parcel.readInt();
            // The switch uses the low 16 bits of the header int, the field id, while each reader
            // still receives the full int so it can size the field.
            switch ((char) length) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, length, LatLng.CREATOR);
                    break;
                case 3:
                    latLng2 = SafeParcelReader.createParcelable(parcel, length, LatLng.CREATOR);
                    break;
                case 4:
                    latLng3 = SafeParcelReader.createParcelable(parcel, length, LatLng.CREATOR);
                    break;
                case 5:
                    latLng4 = SafeParcelReader.createParcelable(parcel, length, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = SafeParcelReader.createParcelable(parcel, length, LatLngBounds.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, length);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The points go to the constructor in field-id order, and any field missing from the
        // parcel arrives as null.
        return new VisibleRegion(latLng, latLng2, latLng3, latLng4, latLngBounds);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
