/*
 * Immutable pair of nullable Booleans for delivery and pre-order, where null stays distinct from
 * false. Each flag has two getters that return the same field. equals compares pre-order, then
 * delivery, and hashCode and toString use that same order.
 */
package offers2;

import com.afollestad.materialdialogs.utils.a_2;

public final class OfferPermissions {
    public final Boolean deliveryAllowed;
    public final Boolean preOrderAllowed;

    /**
     * Both flags start as null, not false.
     */
    public OfferPermissions() {
        this((Boolean) null, (Boolean) null);
    }

    public final Boolean isDeliveryAllowed() {
        return this.deliveryAllowed;
    }

    public final Boolean isPreOrderAllowed() {
        return this.preOrderAllowed;
    }

    /** isDeliveryAllowed under the getter name the offer screen's binding calls. */
    public final Boolean getDeliveryAllowed() {
        return this.deliveryAllowed;
    }

    /** isPreOrderAllowed under the getter name the offer screen's binding calls. */
    public final Boolean getPreOrderAllowed() {
        return this.preOrderAllowed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferPermissions)) {
            return false;
        }
        OfferPermissions offerPermissions = (OfferPermissions) obj;
        if (!a_2.g(this.preOrderAllowed, offerPermissions.preOrderAllowed)) {
            return false;
        }
        if (!a_2.g(this.deliveryAllowed, offerPermissions.deliveryAllowed)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(preOrder) + hash(delivery), with null counted as 0; since
     * Boolean.hashCode gives 1231 for true, preOrder true with delivery null yields 1231 * 31 =
     * 38161.
     */
    public final int hashCode() {
        Boolean preOrder = this.preOrderAllowed;
        int deliveryHash = 0;
        int preOrderHash;
        if (preOrder == null) {
            preOrderHash = 0;
        } else {
            preOrderHash = preOrder.hashCode();
        }
        int result = preOrderHash * 31;
        Boolean delivery = this.deliveryAllowed;
        if (delivery != null) {
            deliveryHash = delivery.hashCode();
        }
        return result + deliveryHash;
    }

    public final String toString() {
        Boolean preOrder = this.preOrderAllowed;
        Boolean delivery = this.deliveryAllowed;
        return "OfferPermissions(isPreOrderAllowed=" + preOrder + ", isDeliveryAllowed=" + delivery + ")";
    }

    /**
     * Arguments run pre-order first, opposite to the field declaration order, so positional calls
     * must pass preOrderAllowed before deliveryAllowed.
     */
    public OfferPermissions(Boolean preOrderAllowed2, Boolean deliveryAllowed2) {
        this.preOrderAllowed = preOrderAllowed2;
        this.deliveryAllowed = deliveryAllowed2;
    }
}
