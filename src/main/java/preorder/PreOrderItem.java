/*
 * Holds one list entry read from JSON by Gson, which fills the private fields by their
 * @SerializedName keys; the getters return them unchanged, and equals, hashCode and toString cover
 * all eight fields. Three fields take other names than their keys: created_at feeds displayDate,
 * delivery_date feeds date and delivery_time feeds time.
 */
package preorder;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import receipts.TimeReceipt;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

/**
 * One pre-order in the paged list of GET api/mobile/v2/pre-order/: id and number, when it was made
 * (displayDate), the wanted delivery date ("yyyy-MM-dd") and time ("HH:mm:ss"), the pick-up details, the
 * price and the status.
 */
public final class PreOrderItem {

    /**
     * A primitive, so a missing key reads as 0, not null; number behaves the same.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("number")
    private int number;

    @SerializedName("created_at")
    private String displayDate;

    @SerializedName("delivery_date")
    private String date;

    @SerializedName("delivery_time")
    private String time;

    /**
     * The nested pick-up details object; null when the key is absent, and compared through its own
     * equals.
     */
    @SerializedName("time_receipt")
    private TimeReceipt timeReceipt;

    /**
     * Decimal text as sent and never parsed, so equals compares it character by character.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("status")
    private PreOrderStatusEnum status;

    public final int getId() {
        return this.id;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getDisplayDate() {
        return this.displayDate;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getTime() {
        return this.time;
    }

    public final TimeReceipt getTimeReceipt() {
        return this.timeReceipt;
    }

    public final String getPrice() {
        return this.price;
    }

    public final PreOrderStatusEnum getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreOrderItem)) {
            return false;
        }
        PreOrderItem that = (PreOrderItem) other;
        // Ints compare with ==, all other fields with Objects.equals, so two nulls match.
        return this.id == that.id
                && this.number == that.number
                && Objects.equals(this.displayDate, that.displayDate)
                && Objects.equals(this.date, that.date)
                && Objects.equals(this.time, that.time)
                && Objects.equals(this.timeReceipt, that.timeReceipt)
                && Objects.equals(this.price, that.price)
                && Objects.equals(this.status, that.status);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal items share a hash.
        return Objects.hash(this.id, this.number, this.displayDate, this.date, this.time, this.timeReceipt, this.price, this.status);
    }

    @Override
    public String toString() {
        return "PreOrderItem(id=" + this.id + ", number=" + this.number + ", displayDate=" + this.displayDate + ", date=" + this.date + ", time=" + this.time + ", timeReceipt=" + this.timeReceipt + ", price=" + this.price + ", status=" + this.status + ")";
    }
}
