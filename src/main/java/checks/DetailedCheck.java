package checks;

import aa.b_2;

import app.api.order.OrderStaffMemberDto;

import java.util.List;

import promotions2.OrderPromotionDto;

import receipts.Receipt;

/**
 * A check with its comment, receipt, staff member and promotions.
 */
public final class DetailedCheck extends Check {
    @b_2("comment")
    private String comment;
    @b_2("receipt")
    private Receipt receipt;
    @b_2("promotions")
    private List<OrderPromotionDto> promotions;
    @b_2("staff_member")
    private OrderStaffMemberDto staffMember;

    public final String getComment() {
        return this.comment;
    }

    /**
     * Returns the stored list itself, not a copy. It can be null, so callers must handle that.
     */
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
