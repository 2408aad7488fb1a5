/*
 * Holds an immutable set of table-booking parameters whose Gson annotations fix the JSON keys used
 * when an instance is serialized. The constructor passes dateTimeFrom to a_2.r, then stores all
 * ten arguments unchanged. toString, hashCode and equals all read the same ten fields in
 * declaration order. The nested builder has mutable public fields with defaults and no methods of
 * its own, so its values reach a request only through a constructor call the caller writes.
 */
package booking2;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

public final class BookingRequest {

    /**
     * Gson uses each annotation's string as the JSON key, so renaming a Java field leaves the wire
     * format unchanged, but changing an annotation changes it.
     */
    @SerializedName("shop")
    private final int shopId;

    @SerializedName("datetime_from")
    private final String dateTimeFrom;

    @SerializedName("guests_count")
    private final int guestsCount;

    @SerializedName("datetime_to")
    private final String dateTimeTo;

    /**
     * This field, countOfTables, isPreOrderedExists and isSmokingPlaceNeeds are boxed, so they may
     * be null; hashCode counts a null as 0.
     */
    @SerializedName("child_guests_count")
    private final Integer childGuestsCount;

    @SerializedName("reserve_one_table")
    private final boolean isSingleTable;

    @SerializedName("count_of_tables")
    private final Integer countOfTables;

    @SerializedName("pre_order_flag")
    private final Boolean isPreOrderedExists;

    @SerializedName("smoking_place_flag")
    private final Boolean isSmokingPlaceNeeds;

    @SerializedName("comment")
    private final String comment;

    public BookingRequest(int shopId, String dateTimeFrom, int guestsCount, String dateTimeTo,
                          Integer childGuestsCount, boolean isSingleTable, Integer countOfTables,
                          Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment) {
        // Of the ten arguments, only dateTimeFrom is handed to a_2.r; the other nine are stored as
        // given, including nulls.
        a_2.r(dateTimeFrom, "dateTimeFrom");

        this.shopId = shopId;
        this.dateTimeFrom = dateTimeFrom;
        this.guestsCount = guestsCount;
        this.dateTimeTo = dateTimeTo;
        this.childGuestsCount = childGuestsCount;
        this.isSingleTable = isSingleTable;
        this.countOfTables = countOfTables;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "BookingRequest(shopId=" + this.shopId + ", dateTimeFrom=" + this.dateTimeFrom
                + ", guestsCount=" + this.guestsCount + ", dateTimeTo=" + this.dateTimeTo
                + ", childGuestsCount=" + this.childGuestsCount + ", isSingleTable="
                + this.isSingleTable + ", countOfTables=" + this.countOfTables
                + ", isPreOrderedExists=" + this.isPreOrderedExists + ", isSmokingPlaceNeeds="
                + this.isSmokingPlaceNeeds + ", comment=" + this.comment + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded into the hash by multiplying by 31 and adding that field's hash.
        // For example, shopId 2 with a dateTimeFrom hash of 5 gives 2*31+5 = 67 before guestsCount
        // is added. Int overflow wraps silently.
        int result = this.shopId;

        // dateTimeFrom is hashed with no null check, unlike every later reference field, so
        // hashCode requires it to be non-null.
        result = result * 31 + this.dateTimeFrom.hashCode();

        result = result * 31 + this.guestsCount;

        result = result * 31 + (this.dateTimeTo == null ? 0 : this.dateTimeTo.hashCode());

        result = result * 31 + (this.childGuestsCount == null ? 0 : this.childGuestsCount.hashCode());

        // The primitive flag adds 1 or 0, not the 1231/1237 that Boolean.hashCode gives.
        result = result * 31 + (this.isSingleTable ? 1 : 0);

        result = result * 31 + (this.countOfTables == null ? 0 : this.countOfTables.hashCode());

        result = result * 31 + (this.isPreOrderedExists == null ? 0 : this.isPreOrderedExists.hashCode());

        result = result * 31 + (this.isSmokingPlaceNeeds == null ? 0 : this.isSmokingPlaceNeeds.hashCode());

        return result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof BookingRequest)) {
            return false;
        }
        BookingRequest that = (BookingRequest) other;
        // Fields are checked in declaration order, and the first mismatch returns false. Primitive
        // fields are compared with != and each reference field goes through a_2.g.
        if (this.shopId != that.shopId) return false;

        if (!a_2.g(this.dateTimeFrom, that.dateTimeFrom)) {
            return false;
        }

        if (this.guestsCount != that.guestsCount) return false;

        if (!a_2.g(this.dateTimeTo, that.dateTimeTo)) return false;

        if (!a_2.g(this.childGuestsCount, that.childGuestsCount)) {
            return false;
        }

        if (this.isSingleTable != that.isSingleTable) return false;

        if (!a_2.g(this.countOfTables, that.countOfTables)) return false;

        if (!a_2.g(this.isPreOrderedExists, that.isPreOrderedExists)) {
            return false;
        }

        if (!a_2.g(this.isSmokingPlaceNeeds, that.isSmokingPlaceNeeds)) {
            return false;
        }

        return a_2.g(this.comment, that.comment);
    }

    public static final class BookingRequestBuilder {

        /**
         * shopId starts at -1 and dateTimeFrom starts non-null. Every other builder field gets the
         * Java default of 0, false or null, except isSingleTable.
         */
        public int shopId = -1;

        public String dateTimeFrom = "";

        public int guestsCount;

        public Integer childGuestsCount;

        /**
         * isSingleTable defaults to true. The builder has no fields for dateTimeTo or
         * countOfTables.
         */
        public boolean isSingleTable = true;

        public Boolean isPreOrderedExists;

        public Boolean isSmokingPlaceNeeds;

        public String comment;
    }
}
