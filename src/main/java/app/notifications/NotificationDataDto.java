/*
 * Carries the extra data of a push notification as Gson maps it from JSON: a display type, badge,
 * sound and click-action strings, and eight optional numeric ids of what the push points at. Every
 * id is a boxed Integer, so a key missing from the payload reads back as null rather than 0. The
 * fields are private with no setters or constructor, so from outside the class they are only set
 * by reflection, such as Gson's. Each field has a getter, and equals, hashCode and toString all
 * cover the same twelve fields.
 */
package app.notifications;

import androidx.constraintlayout.core.parser.b_2;
import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum;

public final class NotificationDataDto {
  /**
   * Parsed from show_push_type into a PushTypeEnum constant; it stays null when the key is absent.
   */
  @com.google.gson.annotations.SerializedName("show_push_type")
  private PushTypeEnum type;

  @com.google.gson.annotations.SerializedName("badge")
  private String badge;

  @com.google.gson.annotations.SerializedName("sound")
  private String sound;

  @com.google.gson.annotations.SerializedName("click_action")
  private String clickAction;

  @com.google.gson.annotations.SerializedName("shop_id")
  private Integer shopId;

  @com.google.gson.annotations.SerializedName("offer_id")
  private Integer offerId;

  /**
   * Filled from the JSON key rate_id, so the key and the field and getter names do not match.
   */
  @com.google.gson.annotations.SerializedName("rate_id")
  private Integer orderId;

  @com.google.gson.annotations.SerializedName("coupon_id")
  private Integer couponId;

  /**
   * This field and bookingId take their values from news_item_id and table_reservation_id, keys
   * whose names also differ from the fields.
   */
  @com.google.gson.annotations.SerializedName("news_item_id")
  private Integer articleId;

  @com.google.gson.annotations.SerializedName("table_reservation_id")
  private Integer bookingId;

  @com.google.gson.annotations.SerializedName("pre_order_id")
  private Integer preOrderId;

  @com.google.gson.annotations.SerializedName("promotion_id")
  private Integer promotionId;

  public final Integer getArticleId() {
    return this.articleId;
  }

  public final String getBadge() {
    return this.badge;
  }

  public final Integer getBookingId() {
    return this.bookingId;
  }

  public final String getClickAction() {
    return this.clickAction;
  }

  public final Integer getCouponId() {
    return this.couponId;
  }

  /**
   * The type field is compared by reference, which for enum constants is the same as value
   * equality. The other fields go through a_2.g in declaration order, and the first mismatch ends
   * the chain.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NotificationDataDto)) return false;
    NotificationDataDto notificationDataDto = (NotificationDataDto) other;
    return this.type == notificationDataDto.type &&
           a_2.g(this.badge, notificationDataDto.badge) &&
           a_2.g(this.sound, notificationDataDto.sound) &&
           a_2.g(this.clickAction, notificationDataDto.clickAction) &&
           a_2.g(this.shopId, notificationDataDto.shopId) &&
           a_2.g(this.offerId, notificationDataDto.offerId) &&
           a_2.g(this.orderId, notificationDataDto.orderId) &&
           a_2.g(this.couponId, notificationDataDto.couponId) &&
           a_2.g(this.articleId, notificationDataDto.articleId) &&
           a_2.g(this.bookingId, notificationDataDto.bookingId) &&
           a_2.g(this.preOrderId, notificationDataDto.preOrderId) &&
           a_2.g(this.promotionId, notificationDataDto.promotionId);
  }

  public final Integer getOfferId() {
    return this.offerId;
  }

  /**
   * Returns the value read from rate_id.
   */
  public final Integer getOrderId() {
    return this.orderId;
  }

  public final Integer getPreOrderId() {
    return this.preOrderId;
  }

  /**
   * Folds the fields in declaration order: each step adds the next field's hash to the running
   * value and multiplies by 31, and a null field adds 0. For example, if the running value before
   * shopId is c and shopId is 5, shopIdHash is (c + 5) * 31. The last field, promotionId, is added
   * without a final multiply.
   */
  @Override
  public int hashCode() {
    PushTypeEnum type = this.type;
    int badgeHash = b_2.b(this.badge, (type == null ? 0 : type.hashCode()) * 31, 31);
    String sound = this.sound;
    int clickActionHash = b_2.b(this.clickAction, (badgeHash + (sound == null ? 0 : sound.hashCode())) * 31, 31);
    Integer shopId = this.shopId;
    int shopIdHash = (clickActionHash + (shopId == null ? 0 : shopId.hashCode())) * 31;
    Integer offerId = this.offerId;
    int offerIdHash = (shopIdHash + (offerId == null ? 0 : offerId.hashCode())) * 31;
    Integer orderId = this.orderId;
    int orderIdHash = (offerIdHash + (orderId == null ? 0 : orderId.hashCode())) * 31;
    Integer couponId = this.couponId;
    int couponIdHash = (orderIdHash + (couponId == null ? 0 : couponId.hashCode())) * 31;
    Integer articleId = this.articleId;
    int articleIdHash = (couponIdHash + (articleId == null ? 0 : articleId.hashCode())) * 31;
    Integer bookingId = this.bookingId;
    int bookingIdHash = (articleIdHash + (bookingId == null ? 0 : bookingId.hashCode())) * 31;
    Integer preOrderId = this.preOrderId;
    int preOrderIdHash = (bookingIdHash + (preOrderId == null ? 0 : preOrderId.hashCode())) * 31;
    Integer promotionId = this.promotionId;
    return preOrderIdHash + (promotionId != null ? promotionId.hashCode() : 0);
  }

  public final Integer getPromotionId() {
    return this.promotionId;
  }

  public final Integer getShopId() {
    return this.shopId;
  }

  public final String getSound() {
    return this.sound;
  }

  public final PushTypeEnum getType() {
    return this.type;
  }

  /**
   * Fields are copied to locals first and then appended. A null field prints as the text null
   * through StringBuilder.append. The sound, the clickAction label and value, and the shopId label
   * are passed to l_2.k instead of being appended directly.
   */
  @Override
  public String toString() {
    PushTypeEnum type = this.type;
    String badge = this.badge;
    String sound = this.sound;
    String clickAction = this.clickAction;
    Integer shopId = this.shopId;
    Integer offerId = this.offerId;
    Integer orderId = this.orderId;
    Integer couponId = this.couponId;
    Integer articleId = this.articleId;
    Integer bookingId = this.bookingId;
    Integer preOrderId = this.preOrderId;
    Integer promotionId = this.promotionId;
    StringBuilder sb = new StringBuilder();
    sb.append("NotificationDataDto(type=");
    sb.append(type);
    sb.append(", badge=");
    sb.append(badge);
    sb.append(", sound=");
    l_2.k(sb, sound, ", clickAction=", clickAction, ", shopId=");
    sb.append(shopId);
    sb.append(", offerId=");
    sb.append(offerId);
    sb.append(", orderId=");
    sb.append(orderId);
    sb.append(", couponId=");
    sb.append(couponId);
    sb.append(", articleId=");
    sb.append(articleId);
    sb.append(", bookingId=");
    sb.append(bookingId);
    sb.append(", preOrderId=");
    sb.append(preOrderId);
    sb.append(", promotionId=");
    sb.append(promotionId);
    sb.append(")");
    return sb.toString();
  }
}
