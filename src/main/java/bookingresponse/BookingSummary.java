package bookingresponse;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A table reservation as the reservation API sends it (keys as BookingRequest sends them): id, status (a
 * BookingStatusEnum value), the booked time range, tables, guests and children, whether a pre-order goes
 * with it, whether a smoking place is wanted, the comment and the shop. The items of GET
 * /api/mobile/v2/reservation/ are of this class; the single reservation and the answer to creating one
 * extend it.
 */
public class BookingSummary {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private String status;

    @SerializedName("datetime_from")
    private String dateTimeFrom;

    @SerializedName("datetime_to")
    private String dateTimeTo;

    @SerializedName("count_of_tables")
    private Integer tablesCount;

    @SerializedName("reserve_one_table")
    private Boolean isSingleTable;

    @SerializedName("guests_count")
    private Integer guestsCount;

    @SerializedName("child_guests_count")
    private Integer childGuestsCount;

    @SerializedName("pre_order_flag")
    private Boolean isPreOrderedExists;

    @SerializedName("smoking_place_flag")
    private Boolean isSmokingPlaceNeeds;

    @SerializedName("comment")
    private String comment;

    @SerializedName("shop")
    private BookingShopDto shop;

    public final int getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getDateTimeFrom() {
        return this.dateTimeFrom;
    }

    public final String getDateTimeTo() {
        return this.dateTimeTo;
    }

    public final Integer getTablesCount() {
        return this.tablesCount;
    }

    public final Boolean isSingleTable() {
        return this.isSingleTable;
    }

    public final Integer getGuestsCount() {
        return this.guestsCount;
    }

    public final Integer getChildGuestsCount() {
        return this.childGuestsCount;
    }

    public final Boolean isPreOrderedExists() {
        return this.isPreOrderedExists;
    }

    public final Boolean isSmokingPlaceNeeds() {
        return this.isSmokingPlaceNeeds;
    }

    public final String getComment() {
        return this.comment;
    }

    public final BookingShopDto getShop() {
        return this.shop;
    }

}
