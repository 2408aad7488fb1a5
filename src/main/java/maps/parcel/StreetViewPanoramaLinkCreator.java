/*
 * Rebuilds a StreetViewPanoramaLink from a safe-parcel stream by reading tagged fields up to the
 * end offset found in the object header. Field 2 becomes the string and field 3 the float, and
 * other ids are skipped. A field that never appears leaves null or 0.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        float f = 0.0f;
        while (parcel.dataPosition() < end) {
            int length = parcel.readInt();
            switch ((char) length) {
                case 2:
                    str = SafeParcelReader.createString(parcel, length);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, length);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, length);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaLink(str, f);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaLink[size];
    }
}
