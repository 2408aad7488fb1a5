package receipts;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Pick-up details of a pre-order list item: a detail line shown under the item (hidden when empty), the
 * barcode to show at the shop and a description.
 */
public final class TimeReceipt {

    @SerializedName("detail")
    private String detail;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("description")
    private String description;

    public final String getDetail() {
        return this.detail;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeReceipt)) {
            return false;
        }
        TimeReceipt that = (TimeReceipt) other;
        return Objects.equals(this.detail, that.detail)
                && Objects.equals(this.barcode, that.barcode)
                && Objects.equals(this.description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.detail, this.barcode, this.description);
    }

    @Override
    public String toString() {
        return "TimeReceipt(detail=" + this.detail + ", barcode=" + this.barcode + ", description=" + this.description + ")";
    }
}
