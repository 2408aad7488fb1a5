/*
 * Carries the four navigation arguments of the offer screen and rebuilds them from a Bundle.
 * fromBundle requires the offer_id key, falls back to 0 for shop_id and to false for both flags
 * when their keys are absent, then passes the values to the constructor. equals, hashCode and
 * toString all work over the same four fields, so two instances with equal fields compare equal
 * and hash alike.
 */
package ua.com.wl.presentation.screens.offer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OfferFragmentArgs implements NavArgs {
   public final int offerId;
   public final int shopId;
   public final boolean isCartEnabled;
   public final boolean isPreOrderAllowed;

   public static final OfferFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(OfferFragmentArgs.class.getClassLoader());
      // offer_id has no fallback: a bundle without it fails here with IllegalArgumentException
      // before any other key is read.
      if (!bundle.containsKey("offer_id")) {
         throw new IllegalArgumentException("Required argument \"offer_id\" is missing and does not have an android:defaultValue");
      } else {
         int offerId = bundle.getInt("offer_id");
         int shopId;
         // containsKey separates an absent key from a stored value, although an absent key and a
         // stored 0 both end up as shopId 0.
         if (bundle.containsKey("shop_id")) {
            shopId = bundle.getInt("shop_id");
         } else {
            shopId = 0;
         }

         boolean isCartEnabled;
         if (bundle.containsKey("is_cart_enabled")) {
            isCartEnabled = bundle.getBoolean("is_cart_enabled");
         } else {
            isCartEnabled = false;
         }

         boolean isPreOrderAllowed;
         if (bundle.containsKey("is_pre_order_allowed")) {
            isPreOrderAllowed = bundle.getBoolean("is_pre_order_allowed");
         } else {
            isPreOrderAllowed = false;
         }

         return new OfferFragmentArgs(offerId, shopId, isCartEnabled, isPreOrderAllowed);
      }
   }

   public OfferFragmentArgs(int offerId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
      this.offerId = offerId;
      this.shopId = shopId;
      this.isCartEnabled = isCartEnabled;
      this.isPreOrderAllowed = isPreOrderAllowed;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof OfferFragmentArgs) {
            OfferFragmentArgs that = (OfferFragmentArgs)other;
            if (this.offerId == that.offerId && this.shopId == that.shopId && this.isCartEnabled == that.isCartEnabled && this.isPreOrderAllowed == that.isPreOrderAllowed) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31 and each flag as 1 or 0; for
      // offerId 5, shopId 2, cart enabled and pre-order not allowed: (5*31+2)*31 = 4867, then
      // (4867+1)*31 = 150908, plus 0 gives 150908.
      int hash = (this.offerId * 31 + this.shopId) * 31;
      byte one = 1;
      int cartBit;
      if (this.isCartEnabled) {
         cartBit = 1;
      } else {
         cartBit = 0;
      }

      int result = (hash + cartBit) * 31;
      hash = one;
      if (!this.isPreOrderAllowed) {
         hash = 0;
      }

      return result + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("OfferFragmentArgs(offerId=");
      builder.append(this.offerId);
      builder.append(", shopId=");
      builder.append(this.shopId);
      builder.append(", isCartEnabled=");
      builder.append(this.isCartEnabled);
      builder.append(", isPreOrderAllowed=");
      builder.append(this.isPreOrderAllowed);
      builder.append(')');
      return builder.toString();
   }
}
