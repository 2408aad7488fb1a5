/*
 * Holds one pre-order read from JSON by Gson, which fills the private fields by their
 * @SerializedName keys, since the class has no constructor or setters. The getters hand those
 * values out unchanged. Prices and dates stay as the server's text, so nothing here parses or
 * rounds them. equals, hashCode and toString all cover the same fifteen fields, including the
 * nested params, shop and receipt items. Two instances are equal only when every field matches by
 * its own equals.
 */
package preorder;

import app.preorder.params.PreOrderParamsDto;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;
import receipts.PreOrderReceiptItem;
import shops.ShopInfo;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

/**
 * A pre-order as GET api/mobile/v2/pre-order/{id}/ and the create call return it: number, status, when it
 * was made, the wanted delivery date and time, the prices (price, discount, discounted price, delivery
 * price; decimal texts, discountedPrice null when no discount applies), the comment, the delivery and
 * payment parameters, the shop, the receipt lines and, for online payment, the payment link.
 */
public final class PreOrder {

    /**
     * A primitive, so a response without this key leaves 0 rather than null; number behaves the
     * same.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("number")
    private int number;

    /**
     * Gson matches the JSON text against the enum's constants, and a value none of them matches
     * reads as null, so callers must null-check the status.
     */
    @SerializedName("status")
    private PreOrderStatusEnum status;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("delivery_date")
    private String deliveryDate;

    @SerializedName("delivery_time")
    private String deliveryTime;

    /**
     * Kept as text, so equality is by exact characters: "10.0" and "10.00" make two pre-orders
     * unequal although the amounts match.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("discount")
    private String discount;

    /**
     * May be null, so any code parsing this text must handle null first.
     */
    @SerializedName("discounted_price")
    private String discountedPrice;

    @SerializedName("delivery_price")
    private String deliveryPrice;

    @SerializedName("comment")
    private String comment;

    @SerializedName("params")
    private PreOrderParamsDto params;

    @SerializedName("shop")
    private ShopInfo shop;

    /**
     * getItems returns this same list, so changing it through the getter also changes this
     * object's equals and hashCode.
     */
    @SerializedName("items")
    private List<PreOrderReceiptItem> items;

    @SerializedName("payment_link")
    private String paymentLink;

    public final int getId() {
        return this.id;
    }

    public final int getNumber() {
        return this.number;
    }

    public final PreOrderStatusEnum getStatus() {
        return this.status;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final String getDeliveryTime() {
        return this.deliveryTime;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public final String getDeliveryPrice() {
        return this.deliveryPrice;
    }

    public final String getComment() {
        return this.comment;
    }

    public final PreOrderParamsDto getParams() {
        return this.params;
    }

    public final ShopInfo getShop() {
        return this.shop;
    }

    public final List<PreOrderReceiptItem> getItems() {
        return this.items;
    }

    public final String getPaymentLink() {
        return this.paymentLink;
    }

    /**
     * instanceof is enough here because the class is final, so no subclass can make the check
     * one-sided.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreOrder)) {
            return false;
        }
        PreOrder that = (PreOrder) other;
        // Primitives compare with ==, references through Objects.equals, so two null fields count
        // as equal and a null never throws.
        return this.id == that.id
                && this.number == that.number
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.createdAt, that.createdAt)
                && Objects.equals(this.deliveryDate, that.deliveryDate)
                && Objects.equals(this.deliveryTime, that.deliveryTime)
                && Objects.equals(this.price, that.price)
                && Objects.equals(this.discount, that.discount)
                && Objects.equals(this.discountedPrice, that.discountedPrice)
                && Objects.equals(this.deliveryPrice, that.deliveryPrice)
                && Objects.equals(this.comment, that.comment)
                && Objects.equals(this.params, that.params)
                && Objects.equals(this.shop, that.shop)
                && Objects.equals(this.items, that.items)
                && Objects.equals(this.paymentLink, that.paymentLink);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, boxing the ints first, so equal pre-orders hash
        // alike.
        return Objects.hash(this.id, this.number, this.status, this.createdAt, this.deliveryDate, this.deliveryTime, this.price, this.discount, this.discountedPrice, this.deliveryPrice, this.comment, this.params, this.shop, this.items, this.paymentLink);
    }

    @Override
    public String toString() {
        // Nested params, shop and items print through their own toString, and a null field prints
        // as "null".
        return "PreOrder(id=" + this.id + ", number=" + this.number + ", status=" + this.status + ", createdAt=" + this.createdAt + ", deliveryDate=" + this.deliveryDate + ", deliveryTime=" + this.deliveryTime + ", price=" + this.price + ", discount=" + this.discount + ", discountedPrice=" + this.discountedPrice + ", deliveryPrice=" + this.deliveryPrice + ", comment=" + this.comment + ", params=" + this.params + ", shop=" + this.shop + ", items=" + this.items + ", paymentLink=" + this.paymentLink + ")";
    }
}
