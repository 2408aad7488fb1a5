/*
 * Full detail of one transaction as Gson fills it: operation type, integer amount and its money
 * text, a comment, and up to five linked objects for shop, offer, order, news item and charity.
 * Every field has a getter. equals, hashCode and toString each walk the nine fields in declaration
 * order, so a new field must be added to all three to keep equal objects hashing alike.
 */
package transactions;

import com.google.gson.annotations.SerializedName;

import androidx.fragment.app.l_2;

import app.dto.transaction.ArticleTransactionDetailsDto;
import app.dto.transaction.CharityTransactionDetailsDto;
import app.dto.transaction.OfferTransactionDetailsDto;
import app.dto.transaction.OrderTransactionDetailsDto;
import app.dto.transaction.ShopTransactionDetailsDto;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class TransactionDetails {
    @SerializedName("operation_type")
    private OperationTypeEnum operationType;
    /**
     * Primitive int, so a missing "amount" key reads as 0, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("amount_money")
    private String amountMoney;
    @SerializedName("comment")
    private String comment;
    /**
     * The five linked-detail fields are separate nullable references; nothing in this class
     * requires exactly one of them to be set.
     */
    @SerializedName("shop")
    private ShopTransactionDetailsDto shop;
    @SerializedName("offer")
    private OfferTransactionDetailsDto offer;
    @SerializedName("order")
    private OrderTransactionDetailsDto order;
    @SerializedName("news_item")
    private ArticleTransactionDetailsDto newsItem;
    @SerializedName("charity")
    private CharityTransactionDetailsDto charity;

    public final int getAmount() {
        return this.amount;
    }

    public final String getAmountMoney() {
        return this.amountMoney;
    }

    public final ArticleTransactionDetailsDto getNewsItem() {
        return this.newsItem;
    }

    public final CharityTransactionDetailsDto getCharity() {
        return this.charity;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionDetails)) {
            return false;
        }
        TransactionDetails transactionDetails = (TransactionDetails) obj;
        // Enum identity comparison; null equals null and differs from any constant.
        if (this.operationType != transactionDetails.operationType) {
            return false;
        }
        // Plain int comparison, so an amount left at 0 by a missing key equals an explicit 0.
        if (this.amount != transactionDetails.amount) {
            return false;
        }
        // The remaining seven reference fields go through a_2.g in declaration order, returning
        // false at the first mismatch; an object that differs only in charity passes every earlier
        // check.
        if (!a_2.g(this.amountMoney, transactionDetails.amountMoney)) {
            return false;
        }
        if (!a_2.g(this.comment, transactionDetails.comment)) {
            return false;
        }
        if (!a_2.g(this.shop, transactionDetails.shop)) {
            return false;
        }
        if (!a_2.g(this.offer, transactionDetails.offer)) {
            return false;
        }
        if (!a_2.g(this.order, transactionDetails.order)) {
            return false;
        }
        if (!a_2.g(this.newsItem, transactionDetails.newsItem)) {
            return false;
        }
        if (!a_2.g(this.charity, transactionDetails.charity)) {
            return false;
        }
        return true;
    }

    public final OfferTransactionDetailsDto getOffer() {
        return this.offer;
    }

    public final OperationTypeEnum getOperationType() {
        return this.operationType;
    }

    public final OrderTransactionDetailsDto getOrder() {
        return this.order;
    }

    public final int hashCode() {
        OperationTypeEnum operationTypeEnum = this.operationType;
        int charityHash = 0;
        int operationTypeHash;
        if (operationTypeEnum == null) {
            operationTypeHash = 0;
        } else {
            operationTypeHash = operationTypeEnum.hashCode();
        }
        // Seed: ((typeHash * 31) + amount) * 31 + 0, with typeHash 0 for a null type; for
        // operationType null and amount 2 that is (0 + 2) * 31 = 62, handed to b_2.b with
        // amountMoney and 31.
        int partialHash = androidx.constraintlayout.core.parser.b_2.b(this.amountMoney, (((operationTypeHash * 31) + this.amount) * 31) + 0, 31);
        String commentValue = this.comment;
        int commentHash;
        if (commentValue == null) {
            commentHash = 0;
        } else {
            commentHash = commentValue.hashCode();
        }
        // From here on, each field takes the same step: add its hash, using 0 for null, then
        // multiply by 31.
        int afterComment = (partialHash + commentHash) * 31;
        ShopTransactionDetailsDto shopTransactionDetailsDto = this.shop;
        int shopHash;
        if (shopTransactionDetailsDto == null) {
            shopHash = 0;
        } else {
            shopHash = shopTransactionDetailsDto.hashCode();
        }
        // Worked continuation: if partialHash were 10 and comment, shop and offer were all null,
        // afterComment is 310, afterShop 9610 and afterOffer 297910.
        int afterShop = (afterComment + shopHash) * 31;
        OfferTransactionDetailsDto offerTransactionDetailsDto = this.offer;
        int offerHash;
        if (offerTransactionDetailsDto == null) {
            offerHash = 0;
        } else {
            offerHash = offerTransactionDetailsDto.hashCode();
        }
        int afterOffer = (afterShop + offerHash) * 31;
        OrderTransactionDetailsDto orderTransactionDetailsDto = this.order;
        int orderHash;
        if (orderTransactionDetailsDto == null) {
            orderHash = 0;
        } else {
            orderHash = orderTransactionDetailsDto.hashCode();
        }
        // The multiplications pass the int range within a few more fields (297910 * 31 * 31 * 31
        // already does) and wrap around, which Java defines, so the same fields always give the
        // same hash.
        int afterOrder = (afterOffer + orderHash) * 31;
        ArticleTransactionDetailsDto articleTransactionDetailsDto = this.newsItem;
        int newsItemHash;
        if (articleTransactionDetailsDto == null) {
            newsItemHash = 0;
        } else {
            newsItemHash = articleTransactionDetailsDto.hashCode();
        }
        int afterNewsItem = (afterOrder + newsItemHash) * 31;
        CharityTransactionDetailsDto charityTransactionDetailsDto = this.charity;
        if (charityTransactionDetailsDto != null) {
            charityHash = charityTransactionDetailsDto.hashCode();
        }
        // charity is added last with no final multiply, the same last-field pattern the other
        // value classes use.
        return afterNewsItem + charityHash;
    }

    public final ShopTransactionDetailsDto getShop() {
        return this.shop;
    }

    /**
     * Copies every field into a local before building, then appends labels and values; the label
     * text says TransactionDetailsDto and puts a Details suffix on the five linked objects instead
     * of using the field names.
     */
    public final String toString() {
        OperationTypeEnum operationTypeEnum = this.operationType;
        int amountValue = this.amount;
        String amountMoneyValue = this.amountMoney;
        String commentValue = this.comment;
        ShopTransactionDetailsDto shopTransactionDetailsDto = this.shop;
        OfferTransactionDetailsDto offerTransactionDetailsDto = this.offer;
        OrderTransactionDetailsDto orderTransactionDetailsDto = this.order;
        ArticleTransactionDetailsDto articleTransactionDetailsDto = this.newsItem;
        CharityTransactionDetailsDto charityTransactionDetailsDto = this.charity;
        StringBuilder builder = new StringBuilder();
        builder.append("TransactionDetailsDto(operationType=");
        builder.append(operationTypeEnum);
        builder.append(", amount=");
        builder.append(amountValue);
        builder.append(", amountMoney=");
        // amountMoney, comment and their labels are handed to l_2.k together with the builder
        // rather than appended one by one here.
        l_2.k(builder, amountMoneyValue, ", comment=", commentValue, ", shopDetails=");
        builder.append(shopTransactionDetailsDto);
        builder.append(", offerDetails=");
        builder.append(offerTransactionDetailsDto);
        builder.append(", orderDetails=");
        builder.append(orderTransactionDetailsDto);
        builder.append(", articleDetails=");
        builder.append(articleTransactionDetailsDto);
        builder.append(", charityDetails=");
        builder.append(charityTransactionDetailsDto);
        builder.append(")");
        return builder.toString();
    }
}
