/*
 * Rebuilds TileOverlayOptions from a parcel by looping over tagged fields until the parcel
 * position reaches the value from SafeParcelReader.y. Ids 2 to 6 are routed into the binder, the
 * visible flag, the z-index, the fade-in flag and the transparency, and any other id goes to
 * SafeParcelReader.x.
 */
package maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        IBinder iBinder = null;
        boolean visible = false;
        float zIndex = 0.0f;
        // fadeIn alone starts true while the rest start false, 0 or null, so a parcel without
        // field 5 still yields fadeIn true.
        boolean fadeIn = true;
        float transparency = 0.0f;
        while (parcel.dataPosition() < end) {
            int length = parcel.readInt();
            char fieldId = (char) length;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                SafeParcelReader.x(parcel, length);
                            } else {
                                transparency = SafeParcelReader.q(parcel, length);
                            }
                        } else {
                            fadeIn = SafeParcelReader.n(parcel, length);
                        }
                    } else {
                        zIndex = SafeParcelReader.q(parcel, length);
                    }
                } else {
                    visible = SafeParcelReader.n(parcel, length);
                }
            } else {
                iBinder = SafeParcelReader.s(parcel, length);
            }
        }
        SafeParcelReader.m(parcel, end);
        // The values reach the constructor in field-id order, 2 through 6.
        return new TileOverlayOptions(iBinder, visible, zIndex, fadeIn, transparency);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TileOverlayOptions[size];
    }
}
