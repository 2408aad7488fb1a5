/*
 * Holds the filter choices and writes them to a Parcel by hand. Each nullable field goes out as an
 * int flag, 1 when present and 0 when null, followed by the value only when the flag is 1. Enums
 * are written as their name strings. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoType

@Keep
data class PromotionsFilter(
    val shopId: Int? = null,
    val promoType: PromoType? = null,
    val promoOrderBy: PromoOrderBy? = PromoOrderBy.PERCENT_DESC,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        shopId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        promoType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        promoOrderBy?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PromotionsFilter> {
        override fun createFromParcel(source: Parcel): PromotionsFilter = with(source) {
            PromotionsFilter(
                if (readInt() != 0) readInt() else null,
                if (readInt() != 0) PromoType.valueOf(readString()!!) else null,
                if (readInt() != 0) PromoOrderBy.valueOf(readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<PromotionsFilter?> = arrayOfNulls(size)
    }
}
