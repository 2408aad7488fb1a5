/*
 * Immutable booking record, apart from the mutable position field, holding an id, a status, a
 * from/to date-time pair, table and guest counts, three Boolean flags, a comment and the related
 * BookingDetails. The twelve-argument constructor sets every value field and resets position to
 * -1. The masked constructor nulls chosen arguments before delegating to it. copy$default picks
 * each field from either the source booking or an argument, then calls copy, which also goes
 * through that constructor. equals and hashCode cover the twelve constructor values and leave
 * position out, so two bookings that differ only in position are equal.
 */
package booking;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import shop.BookingDetails;

public final class Booking {
    public final String comment;
    public final String dateTimeFrom;
    public final String dateTimeTo;
    /**
     * position is the only non-final field; equals, hashCode, toString and copy all ignore it, so
     * changing it never affects equality or hashing.
     */
    public int position;
    public final int id;
    public final Integer childGuestsCount;
    public final Integer guestsCount;
    public final Boolean isPreOrderedExists;
    public final Boolean isSingleTable;
    public final Boolean isSmokingPlaceNeeds;
    public final BookingDetails shop;
    public final String status;
    public final Integer tablesCount;

    public Booking(int id, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingDetails shop) {
        this.id = id;
        this.status = status;
        this.dateTimeFrom = dateTimeFrom;
        this.dateTimeTo = dateTimeTo;
        this.tablesCount = tablesCount;
        this.isSingleTable = isSingleTable;
        this.guestsCount = guestsCount;
        this.childGuestsCount = childGuestsCount;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
        this.shop = shop;
        // Every instance built here, copies included, starts with position -1 whatever the source
        // booking's position was.
        this.position = -1;
    }

    // tablesCount falls back to the passed argument when its bit is clear
    public static Booking copy$default(Booking booking, int id, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingDetails shop, int mask) {
        // Mask bits run from 1 for id up to 2048 for shop, in constructor order, and a set bit
        // takes the source booking's value; for example mask 4095 reproduces every field of
        // booking, while mask 4094 keeps all but id, which then comes from the argument.
        return booking.copy((mask & 1) != 0 ? booking.id : id, (mask & 2) != 0 ? booking.status : status, (mask & 4) != 0 ? booking.dateTimeFrom : dateTimeFrom, (mask & 8) != 0 ? booking.dateTimeTo : dateTimeTo, (mask & 16) != 0 ? booking.tablesCount : tablesCount, (mask & 32) != 0 ? booking.isSingleTable : isSingleTable, (mask & 64) != 0 ? booking.guestsCount : guestsCount, (mask & 128) != 0 ? booking.childGuestsCount : childGuestsCount, (mask & 256) != 0 ? booking.isPreOrderedExists : isPreOrderedExists, (mask & 512) != 0 ? booking.isSmokingPlaceNeeds : isSmokingPlaceNeeds, (mask & 1024) != 0 ? booking.comment : comment, (mask & 2048) != 0 ? booking.shop : shop);
    }

    public final Booking copy(int id, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingDetails shop) {
        // Builds a new instance instead of changing this one, so the source booking is left as it
        // was.
        return new Booking(id, status, dateTimeFrom, dateTimeTo, tablesCount, isSingleTable, guestsCount, childGuestsCount, isPreOrderedExists, isSmokingPlaceNeeds, comment, shop);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Booking)) {
            return false;
        }
        Booking booking = (Booking) obj;
        // id is compared as a primitive; the remaining fields follow in constructor order through
        // a_2.g, and the first pair for which it returns false ends the comparison.
        if (this.id != booking.id) {
            return false;
        }
        if (!a_2.g(this.status, booking.status)) {
            return false;
        }
        if (!a_2.g(this.dateTimeFrom, booking.dateTimeFrom)) {
            return false;
        }
        if (!a_2.g(this.dateTimeTo, booking.dateTimeTo)) {
            return false;
        }
        if (!a_2.g(this.tablesCount, booking.tablesCount)) {
            return false;
        }
        if (!a_2.g(this.isSingleTable, booking.isSingleTable)) {
            return false;
        }
        if (!a_2.g(this.guestsCount, booking.guestsCount)) {
            return false;
        }
        if (!a_2.g(this.childGuestsCount, booking.childGuestsCount)) {
            return false;
        }
        if (!a_2.g(this.isPreOrderedExists, booking.isPreOrderedExists)) {
            return false;
        }
        if (!a_2.g(this.isSmokingPlaceNeeds, booking.isSmokingPlaceNeeds)) {
            return false;
        }
        if (!a_2.g(this.comment, booking.comment)) {
            return false;
        }
        return a_2.g(this.shop, booking.shop);
    }

    public int hashCode() {
        int shopHash;
        // Folds id and then each nullable field, in constructor order, into a running value that
        // is multiplied by 31 after every addition, with null counting as 0; shop is added last
        // without a further multiplication, and int overflow simply wraps. For example, id 0 with
        // every other field null yields 0.
        int idHash = this.id * 31;
        String status = this.status;
        int statusHash = (idHash + (status == null ? 0 : status.hashCode())) * 31;
        String dateTimeFrom = this.dateTimeFrom;
        int dateTimeFromHash = (statusHash + (dateTimeFrom == null ? 0 : dateTimeFrom.hashCode())) * 31;
        String dateTimeTo = this.dateTimeTo;
        int dateTimeToHash = (dateTimeFromHash + (dateTimeTo == null ? 0 : dateTimeTo.hashCode())) * 31;
        Integer tablesCount = this.tablesCount;
        int tablesCountHash = (dateTimeToHash + (tablesCount == null ? 0 : tablesCount.hashCode())) * 31;
        Boolean isSingleTable = this.isSingleTable;
        int isSingleTableHash = (tablesCountHash + (isSingleTable == null ? 0 : isSingleTable.hashCode())) * 31;
        Integer guestsCount = this.guestsCount;
        int guestsCountHash = (isSingleTableHash + (guestsCount == null ? 0 : guestsCount.hashCode())) * 31;
        Integer childGuestsCount = this.childGuestsCount;
        int childGuestsCountHash = (guestsCountHash + (childGuestsCount == null ? 0 : childGuestsCount.hashCode())) * 31;
        Boolean isPreOrderedExists = this.isPreOrderedExists;
        int isPreOrderedExistsHash = (childGuestsCountHash + (isPreOrderedExists == null ? 0 : isPreOrderedExists.hashCode())) * 31;
        Boolean isSmokingPlaceNeeds = this.isSmokingPlaceNeeds;
        int isSmokingPlaceNeedsHash = (isPreOrderedExistsHash + (isSmokingPlaceNeeds == null ? 0 : isSmokingPlaceNeeds.hashCode())) * 31;
        String comment = this.comment;
        int commentHash = (isSmokingPlaceNeedsHash + (comment == null ? 0 : comment.hashCode())) * 31;
        BookingDetails shop = this.shop;
        if (shop != null) {
            shopHash = shop.hashCode();
        } else {
            shopHash = 0;
        }
        return commentHash + shopHash;
    }

    public String toString() {
        int id = this.id;
        String status = this.status;
        String dateTimeFrom = this.dateTimeFrom;
        String dateTimeTo = this.dateTimeTo;
        Integer tablesCount = this.tablesCount;
        Boolean isSingleTable = this.isSingleTable;
        Integer guestsCount = this.guestsCount;
        Integer childGuestsCount = this.childGuestsCount;
        Boolean isPreOrderedExists = this.isPreOrderedExists;
        Boolean isSmokingPlaceNeeds = this.isSmokingPlaceNeeds;
        String comment = this.comment;
        BookingDetails shop = this.shop;
        // The opening label and id, status and dateTimeFrom go through l_2.g and l_2.k; everything
        // from tablesCount on is appended directly, so a null field shows as the word null, and
        // position never appears.
        StringBuilder builder = l_2.g("Booking(id=", id, ", status=", status, ", dateTimeFrom=");
        l_2.k(builder, dateTimeFrom, ", dateTimeTo=", dateTimeTo, ", tablesCount=");
        return builder.append(tablesCount).append(", isSingleTable=").append(isSingleTable).append(", guestsCount=").append(guestsCount)
                .append(", childGuestsCount=").append(childGuestsCount).append(", isPreOrderedExists=").append(isPreOrderedExists)
                .append(", isSmokingPlaceNeeds=").append(isSmokingPlaceNeeds).append(", comment=").append(comment).append(", shop=").append(shop)
                .append(")").toString();
    }

    // tablesCount is null here only when its bit is set
    public Booking(int id, String status, String dateTimeFrom, String dateTimeTo, Integer tablesCount, Boolean isSingleTable, Integer guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, BookingDetails shop, int mask) {
        // Bit 1 is not consulted, so id always passes through; bits 2 to 2048 follow the same
        // field order as copy$default. For example, mask 6 yields a booking whose status and
        // dateTimeFrom are null, whatever was passed for them.
        this(id, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : dateTimeFrom, (mask & 8) != 0 ? null : dateTimeTo, (mask & 16) != 0 ? null : tablesCount, (mask & 32) != 0 ? null : isSingleTable, (mask & 64) != 0 ? null : guestsCount, (mask & 128) != 0 ? null : childGuestsCount, (mask & 256) != 0 ? null : isPreOrderedExists, (mask & 512) != 0 ? null : isSmokingPlaceNeeds, (mask & 1024) != 0 ? null : comment, (mask & 2048) != 0 ? null : shop);
    }
}
