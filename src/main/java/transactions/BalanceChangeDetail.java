/*
 * Describes one balance change as Gson fills it: operation type, integer amount, money text, and
 * optional offer and news-item details. Only the offer and news item have getters; the other
 * fields are read only by equals, hashCode and toString, which all walk the fields in declared
 * order.
 */
package transactions;

import com.google.gson.annotations.SerializedName;

import app.dto.transaction.ArticleTransactionDetailsDto;
import app.dto.transaction.OfferTransactionDetailsDto;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class BalanceChangeDetail {
    @SerializedName("operation_type")
    private OperationTypeEnum operationType;
    @SerializedName("amount")
    private int amount;
    @SerializedName("amount_money")
    private String amountMoney;
    @SerializedName("offer")
    private OfferTransactionDetailsDto offer;
    @SerializedName("news_item")
    private ArticleTransactionDetailsDto newsItem;

    public final ArticleTransactionDetailsDto getNewsItem() {
        return this.newsItem;
    }

    public final OfferTransactionDetailsDto getOffer() {
        return this.offer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceChangeDetail)) {
            return false;
        }
        BalanceChangeDetail other = (BalanceChangeDetail) obj;
        // Enum constants are singletons, so != compares identity; two null types count as equal.
        if (this.operationType != other.operationType) {
            return false;
        }
        if (this.amount != other.amount) {
            return false;
        }
        if (!a_2.g(this.amountMoney, other.amountMoney)) {
            return false;
        }
        // Stops at the first differing field; amountMoney, offer and newsItem go through a_2.g.
        if (!a_2.g(this.offer, other.offer)) {
            return false;
        }
        if (!a_2.g(this.newsItem, other.newsItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        OperationTypeEnum operationTypeEnum = this.operationType;
        int newsItemHash = 0;
        int operationTypeHash;
        if (operationTypeEnum == null) {
            operationTypeHash = 0;
        } else {
            operationTypeHash = operationTypeEnum.hashCode();
        }
        // Seeds with ((typeHash * 31) + amount) * 31, where typeHash is 0 for a null type; for a
        // null type and amount 5 that is (0 + 5) * 31 = 155, which is passed to b_2.b together
        // with amountMoney and 31.
        int partialHash = androidx.constraintlayout.core.parser.b_2.b(this.amountMoney, (((operationTypeHash * 31) + this.amount) * 31) + 0, 31);
        OfferTransactionDetailsDto offerTransactionDetailsDto = this.offer;
        int offerHash;
        if (offerTransactionDetailsDto == null) {
            offerHash = 0;
        } else {
            offerHash = offerTransactionDetailsDto.hashCode();
        }
        // Each later field adds its hash, or 0 when null, and the sum is multiplied by 31, so the
        // result depends on field order and int overflow simply wraps.
        int result = (partialHash + offerHash) * 31;
        ArticleTransactionDetailsDto articleTransactionDetailsDto = this.newsItem;
        if (articleTransactionDetailsDto != null) {
            newsItemHash = articleTransactionDetailsDto.hashCode();
        }
        return result + newsItemHash;
    }

    public final String toString() {
        OperationTypeEnum operationTypeEnum = this.operationType;
        int amountValue = this.amount;
        String amountMoneyValue = this.amountMoney;
        OfferTransactionDetailsDto offerTransactionDetailsDto = this.offer;
        ArticleTransactionDetailsDto articleTransactionDetailsDto = this.newsItem;
        StringBuilder builder = new StringBuilder();
        // The log text labels the class BalanceChangeResponseDetailDto and the two references
        // offerDetails and articleDetails, not the field names, so searching logs needs those
        // labels.
        builder.append("BalanceChangeResponseDetailDto(operationType=");
        builder.append(operationTypeEnum);
        builder.append(", amount=");
        builder.append(amountValue);
        builder.append(", amountMoney=");
        builder.append(amountMoneyValue);
        builder.append(", offerDetails=");
        builder.append(offerTransactionDetailsDto);
        builder.append(", articleDetails=");
        builder.append(articleTransactionDetailsDto);
        builder.append(")");
        return builder.toString();
    }
}
