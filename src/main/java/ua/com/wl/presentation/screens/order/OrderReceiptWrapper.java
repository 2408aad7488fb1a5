/*
 * Immutable value holding one receipt line as display-ready strings plus a flag for promotion use.
 * Equality and hash cover all six fields, so two wrappers built from the same values compare
 * equal. The no-argument constructor yields nulls and false.
 */
package ua.com.wl.presentation.screens.order;

import com.afollestad.materialdialogs.utils.a_2;

/**
 * Wraps receipt data for presentation.
 */
public final class OrderReceiptWrapper {
  public final String name;
  public final String count;
  public final String totalPrice;
  public final boolean isPromotionUsed;
  public final String actualTotalPrice;
  public final String bonusesCashBackAmount;

  /**
   * Every string is null and the flag is false, so hashCode returns 0 (each term adds 0) and
   * toString prints null for each string.
   */
  public OrderReceiptWrapper() {
    this.name = null;
    this.count = null;
    this.totalPrice = null;
    this.isPromotionUsed = false;
    this.actualTotalPrice = null;
    this.bonusesCashBackAmount = null;
  }

  public OrderReceiptWrapper(String name, String count, String totalPrice,
      boolean isPromotionUsed, String actualTotalPrice,
      String bonusesCashBackAmount) {
    this.name = name;
    this.count = count;
    this.totalPrice = totalPrice;
    this.isPromotionUsed = isPromotionUsed;
    this.actualTotalPrice = actualTotalPrice;
    this.bonusesCashBackAmount = bonusesCashBackAmount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderReceiptWrapper)) return false;
    OrderReceiptWrapper wrapper = (OrderReceiptWrapper) o;
    // Fields are compared in declaration order, and the first mismatch returns false without
    // checking the rest.
    if (!a_2.g(name, wrapper.name)) return false;
    if (!a_2.g(count, wrapper.count))
      return false;
    if (!a_2.g((Object) totalPrice, (Object) wrapper.totalPrice))
      return false;
    if (isPromotionUsed != wrapper.isPromotionUsed) return false;
    if (!a_2.g((Object) actualTotalPrice, (Object) wrapper.actualTotalPrice))
      return false;
    return a_2.g((Object) bonusesCashBackAmount, (Object) wrapper.bonusesCashBackAmount);
  }

  @Override
  public int hashCode() {
    // Chains the fields in declaration order with multiplier 31, counting a null as 0 and the flag
    // as 1 or 0. For example, name "a" (hash 97) with all else null or false gives 97 times 31^5 =
    // 2777027647, which overflows int and wraps to -1517939649.
    int result = name == null ? 0 : name.hashCode();
    result = 31 * result + (count == null ? 0 : count.hashCode());
    result = 31 * result + (totalPrice == null ? 0 : totalPrice.hashCode());
    result = 31 * result + (isPromotionUsed ? 1 : 0);
    result = 31 * result + (actualTotalPrice == null ? 0 : actualTotalPrice.hashCode());
    result = 31 * result + (bonusesCashBackAmount == null ? 0 : bonusesCashBackAmount.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "OrderReceiptWrapper(name=" + name
        + ", count=" + count + ", totalPrice=" + totalPrice
        + ", isPromotionUsed=" + isPromotionUsed
        + ", actualTotalPrice=" + actualTotalPrice
        + ", bonusesCashBackAmount=" + bonusesCashBackAmount + ')';
  }
}
