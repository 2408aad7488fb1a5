/*
 * Describes one donation: amount as a number and as money text, the Charity it went to, a comment
 * and an operation type. equals compares all five fields. hashCode combines them in the same order
 * with the multiply-by-31 scheme and counts a null field as 0. toString lists each field by name.
 */
package charity;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

public final class DonateDetail {
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("amount_money")
    private String amountMoney;
    @SerializedName("charity")
    private Charity charity;
    @SerializedName("comment")
    private String comment;
    @SerializedName("operation_type")
    private String operationType;

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DonateDetail)) {
            return false;
        }
        final DonateDetail donateDetail = (DonateDetail) object;
        return a_2.g(this.amount, donateDetail.amount)
                && a_2.g(this.amountMoney, donateDetail.amountMoney)
                && a_2.g(this.charity, donateDetail.charity)
                && a_2.g(this.comment, donateDetail.comment)
                && a_2.g(this.operationType, donateDetail.operationType);
    }

    @Override
    public int hashCode() {
        // Example: with only amount = 5 set, the result is 5*31^4 = 4617605, since each later null
        // field adds 0 before the next multiply by 31.
        final Integer num = this.amount;
        final int nullHash = 0;
        final int hashCode
                = (num == null ? 0 : num.hashCode()) * 31;
        final String amountMoney = this.amountMoney;
        final int hashCode2 = (hashCode
                + (amountMoney == null ? 0 : amountMoney.hashCode()))
                * 31;
        // The nested Charity contributes its own hash, which is built from its id and name.
        final Charity charity = this.charity;
        final int hashCode3 = (hashCode2
                + (charity == null ? 0 : charity.hashCode()))
                * 31;
        final String comment = this.comment;
        final int hashCode4 = (hashCode3
                + (comment == null ? 0 : comment.hashCode()))
                * 31;
        final String operationType = this.operationType;
        // The last field is added after the final multiply, so it is not scaled by 31.
        return hashCode4 + ((operationType != null ? operationType.hashCode() : nullHash));
    }

    @Override
    public String toString() {
        final Integer amount = this.amount;
        final String amountMoney = this.amountMoney;
        final Charity charity = this.charity;
        final String comment = this.comment;
        final String operationType = this.operationType;
        final StringBuilder builder = new StringBuilder();
        builder.append("DonateDetail(amount=");
        builder.append(amount);
        builder.append(", amountMoney=");
        builder.append(amountMoney);
        builder.append(", charity=");
        builder.append(charity);
        builder.append(", comment=");
        builder.append(comment);
        builder.append(", operationType=");
        return android.support.v4.media.d.d(builder, operationType, ")");
    }
}
