/*
 * Adds the comment, receipt, promotion list and staff member of a check to Check; Gson also fills
 * the inherited private fields of Check from the same JSON object, so one response fills both
 * levels.
 */
package checks;

import com.google.gson.annotations.SerializedName;

import app.api.order.OrderStaffMemberDto;

import java.util.List;

import promotions2.OrderPromotionDto;

import receipts.Receipt;

public final class DetailedCheck extends Check {
    @SerializedName("comment")
    private String comment;
    @SerializedName("receipt")
    private Receipt receipt;
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("promotions")
    private List<OrderPromotionDto> promotions;
    @SerializedName("staff_member")
    private OrderStaffMemberDto staffMember;

    public final String getComment() {
        return this.comment;
    }

    public final List<OrderPromotionDto> getPromotions() {
        return this.promotions;
    }

    public final Receipt getReceipt() {
        return this.receipt;
    }

    public final OrderStaffMemberDto getStaffMember() {
        return this.staffMember;
    }
}
