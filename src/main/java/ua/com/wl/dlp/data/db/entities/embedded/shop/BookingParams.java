/*
 * Immutable holder of nine nullable booking values kept as plain strings and Booleans, with no
 * parsing or checks on them. Besides the full and all-null constructors, a masked constructor
 * keeps a subset of its arguments. copy picks each field either from a source instance or from an
 * argument, one mask bit per field. equals, hashCode and toString all walk the fields in
 * declaration order, and hashCode folds exactly the fields equals compares, so equal instances
 * hash alike.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop;

import androidx.fragment.app.l_2;
import com.afollestad.materialdialogs.utils.a_2;

public final class BookingParams {

    /**
     * The mask bits used by the masked constructor and copy follow this declaration order: 1 date,
     * 2 timeFrom, 4 timeUntil, 8 isSingleTable, 16 guestsCount, 32 childGuestsCount, 64
     * isPreOrderedExists, 128 isSmokingPlaceNeeds, 256 comment.
     */
    public final String date;
    public final String timeFrom;
    public final String timeUntil;
    public final Boolean isSingleTable;
    public final String guestsCount;
    public final String childGuestsCount;
    public final Boolean isPreOrderedExists;
    public final Boolean isSmokingPlaceNeeds;
    public final String comment;

    public BookingParams(
            String date,
            String timeFrom,
            String timeUntil,
            Boolean isSingleTable,
            String guestsCount,
            String childGuestsCount,
            Boolean isPreOrderedExists,
            Boolean isSmokingPlaceNeeds,
            String comment) {
        this.date = date;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
        this.isSingleTable = isSingleTable;
        this.guestsCount = guestsCount;
        this.childGuestsCount = childGuestsCount;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
    }

    /**
     * Every field is null, so this instance hashes to 0, as does any other all-null BookingParams.
     */
    public BookingParams() {
        this(null, null, null, null, null, null, null, null, null);
    }

    // Only date, timeFrom, isSingleTable and guestsCount are taken over; a set mask bit makes the field null.
    public BookingParams(
            String date,
            String timeFrom,
            String timeUntil,
            Boolean isSingleTable,
            String guestsCount,
            String childGuestsCount,
            Boolean isPreOrderedExists,
            Boolean isSmokingPlaceNeeds,
            String comment,
            int mask) {
        // Example: mask 3 nulls date and timeFrom while isSingleTable and guestsCount pass
        // through. The bit-16 test is written with == 0 but still keeps guestsCount only when the
        // bit is clear, and bits 4, 32, 64, 128 and 256 change nothing here.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : timeFrom, null,
                (mask & 8) != 0 ? null : isSingleTable, (mask & 16) == 0 ? guestsCount : null, null, null, null,
                null);
    }

    /**
     * A set bit in i takes that field from bookingParams and a clear bit takes the argument, so i
     * = 511 (all nine bits) yields a field-by-field duplicate of bookingParams. bookingParams is
     * read only for set bits, so with i = 0 it is never dereferenced.
     */
    public static BookingParams copy(BookingParams bookingParams, String date, String timeFrom, String timeUntil, Boolean isSingleTable, String guestsCount, String childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, int i) {
        // Example: i = 1 takes date from bookingParams, and timeFrom, isSingleTable, guestsCount,
        // childGuestsCount, isSmokingPlaceNeeds and comment from the arguments.
        if ((i & 1) != 0) {
            date = bookingParams.date;
        }
        String date2 = date;
        if ((i & 2) != 0) {
            timeFrom = bookingParams.timeFrom;
        }
        String timeFrom2 = timeFrom;
        // The passed timeUntil is ignored: without the mask bit the field becomes null.
        String timeUntil2 = (i & 4) != 0 ? bookingParams.timeUntil : null;
        if ((i & 8) != 0) {
            isSingleTable = bookingParams.isSingleTable;
        }
        Boolean isSingleTable2 = isSingleTable;
        if ((i & 16) != 0) {
            guestsCount = bookingParams.guestsCount;
        }
        String guestsCount2 = guestsCount;
        if ((i & 32) != 0) {
            childGuestsCount = bookingParams.childGuestsCount;
        }
        String childGuestsCount2 = childGuestsCount;
        // The passed isPreOrderedExists is ignored: without the mask bit the field becomes null.
        Boolean isPreOrderedExists2 = (i & 64) != 0 ? bookingParams.isPreOrderedExists : null;
        if ((i & 128) != 0) {
            isSmokingPlaceNeeds = bookingParams.isSmokingPlaceNeeds;
        }
        Boolean isSmokingPlaceNeeds2 = isSmokingPlaceNeeds;
        if ((i & 256) != 0) {
            comment = bookingParams.comment;
        }
        return new BookingParams(date2, timeFrom2, timeUntil2, isSingleTable2, guestsCount2, childGuestsCount2, isPreOrderedExists2, isSmokingPlaceNeeds2, comment);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingParams)) {
            return false;
        }
        BookingParams bookingParams = (BookingParams) other;
        // Fields are compared in declaration order through a_2.g and the first mismatch returns
        // false; the last two checks are folded so that comment is compared only once
        // isSmokingPlaceNeeds has matched.
        if (!a_2.g(this.date, bookingParams.date)) {
            return false;
        }
        if (!a_2.g(this.timeFrom, bookingParams.timeFrom)) {
            return false;
        }
        if (!a_2.g(this.timeUntil, bookingParams.timeUntil)) {
            return false;
        }
        if (!a_2.g(this.isSingleTable, bookingParams.isSingleTable)) {
            return false;
        }
        if (!a_2.g(this.guestsCount, bookingParams.guestsCount)) {
            return false;
        }
        if (!a_2.g(this.childGuestsCount, bookingParams.childGuestsCount)) {
            return false;
        }
        if (!a_2.g(this.isPreOrderedExists, bookingParams.isPreOrderedExists)) {
            return false;
        }
        if (a_2.g(this.isSmokingPlaceNeeds, bookingParams.isSmokingPlaceNeeds)) {
            return a_2.g(this.comment, bookingParams.comment);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each field's hash, or 0 for null, is added and the running sum is multiplied by 31
        // before the next field, with int overflow wrapping silently. Example: only comment set to
        // "a" gives 97, since every earlier stage stays 0.
        int result = (this.date == null ? 0 : this.date.hashCode()) * 31;
        String str = this.timeFrom;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.timeUntil;
        int result3 = str2 == null ? 0 : str2.hashCode();
        int result4 = (result2 + result3) * 31;
        Boolean bool = this.isSingleTable;
        int result5 = bool == null ? 0 : bool.hashCode();
        int result6 = (result4 + result5) * 31;
        String str3 = this.guestsCount;
        int result7 = str3 == null ? 0 : str3.hashCode();
        int result8 = (result6 + result7) * 31;
        String str4 = this.childGuestsCount;
        int result9 = str4 == null ? 0 : str4.hashCode();
        int result10 = (result8 + result9) * 31;
        Boolean bool2 = this.isPreOrderedExists;
        int result11 = bool2 == null ? 0 : bool2.hashCode();
        int result12 = (result10 + result11) * 31;
        Boolean bool3 = this.isSmokingPlaceNeeds;
        int result13 = bool3 == null ? 0 : bool3.hashCode();
        int result14 = (result12 + result13) * 31;
        String str5 = this.comment;
        return result14 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.date;
        String str2 = this.timeFrom;
        String str3 = this.timeUntil;
        Boolean bool = this.isSingleTable;
        String str4 = this.guestsCount;
        String str5 = this.childGuestsCount;
        Boolean bool2 = this.isPreOrderedExists;
        Boolean bool3 = this.isSmokingPlaceNeeds;
        String str6 = this.comment;
        // The label literals name every field in declaration order, and null fields are handed on
        // as null rather than skipped.
        StringBuilder h = l_2.h("BookingParams(date=", str, ", timeFrom=", str2, ", timeUntil=");
        h.append(str3);
        h.append(", isSingleTable=");
        h.append(bool);
        h.append(", guestsCount=");
        l_2.k(h, str4, ", childGuestsCount=", str5, ", isPreOrderedExists=");
        h.append(bool2);
        h.append(", isSmokingPlaceNeeds=");
        h.append(bool3);
        h.append(", comment=");
        return android.support.v4.media.d.d(h, str6, ")");
    }
}
