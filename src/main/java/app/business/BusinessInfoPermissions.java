/*
 * Holds a business's feature flags as read from JSON, one nullable Boolean per key named in
 * @SerializedName. The class has no constructor or setters, so the values arrive through Gson's
 * field mapping. equals, hashCode and toString each walk all fourteen flags in the same
 * declaration order. When a flag is added or removed, all three must be changed together so that
 * equal objects still hash alike.
 */
package app.business;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

public final class BusinessInfoPermissions {
   /**
    * Each flag is a boxed Boolean with three states: true, false, or null when the key is missing
    * from the JSON or set to null. A caller must check for null before unboxing any getter's
    * result.
    */
   @SerializedName("promotion")
   private Boolean promotion;
   @SerializedName("coupon")
   private Boolean coupon;
   @SerializedName("happy_hours")
   private Boolean happyHours;
   @SerializedName("receipt_cashback")
   private Boolean receiptCashback;
   @SerializedName("birthday_reward")
   private Boolean birthdayReward;
   @SerializedName("shop_chain")
   private Boolean shopChain;
   @SerializedName("delivery_config")
   private Boolean deliveryConfig;
   @SerializedName("delivery_in_place")
   private Boolean deliveryInPlace;
   @SerializedName("payment_online")
   private Boolean paymentOnline;
   @SerializedName("table_reservation")
   private Boolean tableReservation;
   @SerializedName("offer_accessibility")
   private Boolean offerAccessibility;
   @SerializedName("save_to_apple_wallet")
   private Boolean saveToAppleWallet;
   @SerializedName("save_to_google_pay")
   private Boolean saveToGooglePay;
   @SerializedName("charity")
   private Boolean charity;

   /**
    * Four flags are exposed through getters: this one, delivery config, Google Pay and table
    * reservation. The other ten are read only inside equals, hashCode and toString.
    */
   public final Boolean getCharity() {
      return this.charity;
   }

   public final Boolean getDeliveryConfig() {
      return this.deliveryConfig;
   }

   public final Boolean getSaveToGooglePay() {
      return this.saveToGooglePay;
   }

   public final Boolean getTableReservation() {
      return this.tableReservation;
   }

   /**
    * Two instances are equal when every flag matches under a_2.g, checked in declaration order,
    * and the first mismatch returns false at once. The identity test lets an object equal itself
    * without comparing fields, and the instanceof test makes a null argument return false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusinessInfoPermissions)) {
         return false;
      } else {
         BusinessInfoPermissions that = (BusinessInfoPermissions)other;
         if (!a_2.g(this.promotion, that.promotion)) {
            return false;
         } else if (!a_2.g(this.coupon, that.coupon)) {
            return false;
         } else if (!a_2.g(this.happyHours, that.happyHours)) {
            return false;
         } else if (!a_2.g(this.receiptCashback, that.receiptCashback)) {
            return false;
         } else if (!a_2.g(this.birthdayReward, that.birthdayReward)) {
            return false;
         } else if (!a_2.g(this.shopChain, that.shopChain)) {
            return false;
         } else if (!a_2.g(this.deliveryConfig, that.deliveryConfig)) {
            return false;
         } else if (!a_2.g(this.deliveryInPlace, that.deliveryInPlace)) {
            return false;
         } else if (!a_2.g(this.paymentOnline, that.paymentOnline)) {
            return false;
         } else if (!a_2.g(this.tableReservation, that.tableReservation)) {
            return false;
         } else if (!a_2.g(this.offerAccessibility, that.offerAccessibility)) {
            return false;
         } else if (!a_2.g(this.saveToAppleWallet, that.saveToAppleWallet)) {
            return false;
         } else if (!a_2.g(this.saveToGooglePay, that.saveToGooglePay)) {
            return false;
         } else {
            // The comparison of the last flag becomes the result directly, so reaching this point
            // means the other thirteen flags already matched.
            return a_2.g(this.charity, that.charity);
         }
      }
   }

   /**
    * Builds the usual polynomial with multiplier 31 over the fourteen flags in declaration order,
    * counting a null flag as 0. A true flag adds Boolean's 1231 and a false flag adds 1237, so
    * true, false and null all hash apart.
    */
   @Override
   public int hashCode() {
      Boolean value = this.promotion;
      // Holds the hash of the final flag. It stays 0 when charity is null, because only the
      // non-null branch below overwrites it.
      int last = 0;
      int fieldHash;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      // Multiplying before the next flag is added makes position matter. With only promotion true,
      // the hash is 1231 times 31 to the thirteenth power, which overflows int and wraps silently.
      // With only charity true, it is just 1231.
      int result = fieldHash * 31;
      value = this.coupon;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.happyHours;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.receiptCashback;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.birthdayReward;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.shopChain;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.deliveryConfig;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.deliveryInPlace;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.paymentOnline;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.tableReservation;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.offerAccessibility;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.saveToAppleWallet;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.saveToGooglePay;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      result = (result + fieldHash) * 31;
      value = this.charity;
      if (value != null) {
         last = value.hashCode();
      }

      // The final flag is added without a further multiply, so an instance with every flag null
      // hashes to 0.
      return result + last;
   }

   /**
    * Copies every flag into a local, then appends them as name=value pairs in declaration order. A
    * null flag prints as the text null, for example BusinessInfoPermissions(promotion=true,
    * coupon=null, ...).
    */
   @Override
   public String toString() {
      Boolean promotion = this.promotion;
      Boolean coupon = this.coupon;
      Boolean happyHours = this.happyHours;
      Boolean receiptCashback = this.receiptCashback;
      Boolean birthdayReward = this.birthdayReward;
      Boolean shopChain = this.shopChain;
      Boolean deliveryConfig = this.deliveryConfig;
      Boolean deliveryInPlace = this.deliveryInPlace;
      Boolean paymentOnline = this.paymentOnline;
      Boolean tableReservation = this.tableReservation;
      Boolean offerAccessibility = this.offerAccessibility;
      Boolean saveToAppleWallet = this.saveToAppleWallet;
      Boolean saveToGooglePay = this.saveToGooglePay;
      Boolean charity = this.charity;
      StringBuilder builder = new StringBuilder();
      builder.append("BusinessInfoPermissions(promotion=");
      builder.append(promotion);
      builder.append(", coupon=");
      builder.append(coupon);
      builder.append(", happyHours=");
      builder.append(happyHours);
      builder.append(", receiptCashback=");
      builder.append(receiptCashback);
      builder.append(", birthdayReward=");
      builder.append(birthdayReward);
      builder.append(", shopChain=");
      builder.append(shopChain);
      builder.append(", deliveryConfig=");
      builder.append(deliveryConfig);
      builder.append(", deliveryInPlace=");
      builder.append(deliveryInPlace);
      builder.append(", paymentOnline=");
      builder.append(paymentOnline);
      builder.append(", tableReservation=");
      builder.append(tableReservation);
      builder.append(", offerAccessibility=");
      builder.append(offerAccessibility);
      builder.append(", saveToAppleWallet=");
      builder.append(saveToAppleWallet);
      builder.append(", saveToGooglePay=");
      builder.append(saveToGooglePay);
      builder.append(", charity=");
      builder.append(charity);
      builder.append(")");
      return builder.toString();
   }
}
