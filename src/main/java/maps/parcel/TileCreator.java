/*
 * Rebuilds a map Tile from a safe-parcel stream, reading fields until the header's end offset.
 * Field 2 is the width, field 3 the height and field 4 the image bytes, and other ids are skipped.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] data = null;
        int height = 0;
        int width = 0;
        while (parcel.dataPosition() < end) {
            int length = parcel.readInt();
            char fieldId = (char) length;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, length);
                    } else {
                        data = SafeParcelReader.createByteArray(parcel, length);
                    }
                } else {
                    height = SafeParcelReader.readInt(parcel, length);
                }
            } else {
                width = SafeParcelReader.readInt(parcel, length);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Width precedes height in the constructor although height has the lower field id. Missing
        // ints stay 0 and missing bytes null.
        return new Tile(width, height, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tile[size];
    }
}
