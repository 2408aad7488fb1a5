/*
 * Models the request body for a pre-order: delivery kind, address parts, table, party size,
 * payment and whether an operator should call back, serialized by Gson under the snake_case names
 * on each field. Three nested enums carry the fixed choices and their wire strings, a mutable
 * Builder holds default choices, and the immutable class gives value equality, a matching hash and
 * a labelled string form over all twelve fields.
 */
package ua.com.wl.dlp.data.api.requests.orders.pre_order;

import com.google.gson.annotations.SerializedName;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class PreOrderParams {

    @SerializedName("delivery_type")
    private final DeliveryType deliveryType;

    @SerializedName("entrance")
    private final String entrance;

    @SerializedName("floor")
    private final String floor;

    @SerializedName("house_number")
    private final String houseNumber;

    @SerializedName("intercom")
    private final String intercom;

    @SerializedName("office_number")
    private final String officeNumber;

    @SerializedName("operator_call")
    private final OperatorCallback operatorCallback;

    @SerializedName("payment_banknote")
    private final String paymentBanknote;

    @SerializedName("payment_method")
    private final PaymentMethod paymentMethod;

    /**
     * Boxed, so a request may leave the persons count null, whereas the Builder keeps a primitive
     * int starting at 1.
     */
    @SerializedName("persons_quantity")
    private final Integer personsCount;

    @SerializedName("street")
    private final String street;

    @SerializedName("table_number")
    private final String tableNumber;


    public enum DeliveryType {
        @SerializedName("DELIVERY")
        DELIVERY("DELIVERY"),
        @SerializedName("TAKEAWAY")
        TAKEAWAY("TAKEAWAY"),
        @SerializedName("IN_PLACE")
        IN_PLACE("IN_PLACE");

        /**
         * Holds the same string as the constant's SerializedName; Gson writes the annotation,
         * while getValue exposes that text to other code.
         */
        private final String value;

        DeliveryType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }


    public enum PaymentMethod {
        @SerializedName("CASH")
        CASH("CASH"),
        /**
         * The constant is CARD but its wire value is BY_CARD, in both the annotation and getValue.
         */
        @SerializedName("BY_CARD")
        CARD("BY_CARD"),
        @SerializedName("ONLINE")
        ONLINE("ONLINE");

        private final String value;

        PaymentMethod(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }


    /**
     * Mutable holder with public fields; its constructor presets a takeaway order for one person,
     * paid in cash, with the operator callback WAITING, leaving every address, table and banknote
     * field null.
     */
    public static final class Builder {
        public DeliveryType deliveryType;
        public String entrance;
        public String floor;
        public String houseNumber;
        public String intercom;
        public String officeNumber;
        public OperatorCallback operatorCallback;
        public String paymentBanknote;
        public PaymentMethod paymentMethod;
        /**
         * Primitive, unlike PreOrderParams.personsCount, so the builder cannot express a missing
         * count; it starts at 1.
         */
        public int personsCount;
        public String street;
        public String tableNumber;

        public Builder() {
            this.deliveryType = DeliveryType.TAKEAWAY;
            this.personsCount = 1;
            this.paymentMethod = PaymentMethod.CASH;
            this.operatorCallback = OperatorCallback.WAITING;
        }
    }


    /**
     * Parameters run delivery type, the six address parts, table number, persons count, then
     * payment method, banknote and callback, unlike the field order above; swapping adjacent
     * String arguments still compiles. The three enum arguments go through a_2.r with their own
     * names, while the nine others are stored as given and may be null.
     */
    public PreOrderParams(DeliveryType deliveryType, String street, String houseNumber, String entrance, String intercom, String floor, String officeNumber, String tableNumber, Integer personsCount, PaymentMethod paymentMethod, String paymentBanknote, OperatorCallback operatorCallback) {
        a_2.r(deliveryType, "deliveryType");
        a_2.r(paymentMethod, "paymentMethod");
        a_2.r(operatorCallback, "operatorCallback");
        this.deliveryType = deliveryType;
        this.street = street;
        this.houseNumber = houseNumber;
        this.entrance = entrance;
        this.intercom = intercom;
        this.floor = floor;
        this.officeNumber = officeNumber;
        this.tableNumber = tableNumber;
        this.personsCount = personsCount;
        this.paymentMethod = paymentMethod;
        this.paymentBanknote = paymentBanknote;
        this.operatorCallback = operatorCallback;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits; any other type, including null, fails the instanceof test.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreOrderParams)) {
            return false;
        }
        PreOrderParams preOrderParams = (PreOrderParams) other;
        // Enums are compared by reference, which is enough since each constant is a single
        // instance; every other field goes through a_2.g, in constructor order.
        if (this.deliveryType != preOrderParams.deliveryType || !a_2.g(this.street, preOrderParams.street) || !a_2.g(this.houseNumber, preOrderParams.houseNumber) || !a_2.g(this.entrance, preOrderParams.entrance) || !a_2.g(this.intercom, preOrderParams.intercom) || !a_2.g(this.floor, preOrderParams.floor) || !a_2.g(this.officeNumber, preOrderParams.officeNumber) || !a_2.g(this.tableNumber, preOrderParams.tableNumber) || !a_2.g(this.personsCount, preOrderParams.personsCount) || this.paymentMethod != preOrderParams.paymentMethod || !a_2.g(this.paymentBanknote, preOrderParams.paymentBanknote) || this.operatorCallback != preOrderParams.operatorCallback) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields in constructor order as h = h * 31 + fieldHash, counting null
        // nullable fields as 0 and letting int overflow wrap. Example: with all nine nullable
        // fields null the result is deliveryType.hashCode() * 31^11 + paymentMethod.hashCode() *
        // 961 + operatorCallback.hashCode(). The enum fields are hashed with no null test.
        int deliveryTypeHash = this.deliveryType.hashCode() * 31;
        String street = this.street;
        int streetHash = (deliveryTypeHash + (street == null ? 0 : street.hashCode())) * 31;
        String houseNumber = this.houseNumber;
        int houseNumberHash = (streetHash + (houseNumber == null ? 0 : houseNumber.hashCode())) * 31;
        String entrance = this.entrance;
        int entranceHash = (houseNumberHash + (entrance == null ? 0 : entrance.hashCode())) * 31;
        String intercom = this.intercom;
        int intercomHash = (entranceHash + (intercom == null ? 0 : intercom.hashCode())) * 31;
        String floor = this.floor;
        int floorHash = (intercomHash + (floor == null ? 0 : floor.hashCode())) * 31;
        String officeNumber = this.officeNumber;
        int officeNumberHash = (floorHash + (officeNumber == null ? 0 : officeNumber.hashCode())) * 31;
        String tableNumber = this.tableNumber;
        int tableNumberHash = (officeNumberHash + (tableNumber == null ? 0 : tableNumber.hashCode())) * 31;
        Integer personsCount = this.personsCount;
        // One expression adds personsCount to the running sum, multiplies by 31, adds
        // paymentMethod and multiplies again, so paymentMethodHash already covers both steps.
        int paymentMethodHash = (this.paymentMethod.hashCode() + ((tableNumberHash + (personsCount == null ? 0 : personsCount.hashCode())) * 31)) * 31;
        String paymentBanknote = this.paymentBanknote;
        return this.operatorCallback.hashCode() + ((paymentMethodHash + (paymentBanknote != null ? paymentBanknote.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        DeliveryType deliveryType = this.deliveryType;
        String street = this.street;
        String houseNumber = this.houseNumber;
        String entrance = this.entrance;
        String intercom = this.intercom;
        String floor = this.floor;
        String officeNumber = this.officeNumber;
        String tableNumber = this.tableNumber;
        Integer personsCount = this.personsCount;
        PaymentMethod paymentMethod = this.paymentMethod;
        String paymentBanknote = this.paymentBanknote;
        OperatorCallback operatorCallback = this.operatorCallback;
        StringBuilder sb = new StringBuilder();
        // The labels streetName, houseEntrance, intercomCode and floorNumber differ from the field
        // and JSON names, so searches in logged output must use these labels.
        sb.append("PreOrderParams(deliveryType=");
        sb.append(deliveryType);
        sb.append(", streetName=");
        sb.append(street);
        sb.append(", houseNumber=");
        l_2.k(sb, houseNumber, ", houseEntrance=", entrance, ", intercomCode=");
        l_2.k(sb, intercom, ", floorNumber=", floor, ", officeNumber=");
        l_2.k(sb, officeNumber, ", tableNumber=", tableNumber, ", personsCount=");
        sb.append(personsCount);
        sb.append(", paymentMethod=");
        sb.append(paymentMethod);
        sb.append(", paymentBanknote=");
        sb.append(paymentBanknote);
        sb.append(", operatorCallback=");
        sb.append(operatorCallback);
        sb.append(")");
        return sb.toString();
    }


    /**
     * Whether the operator should call back; the Builder starts at WAITING.
     */
    public enum OperatorCallback {
        @SerializedName("WAITING")
        WAITING("WAITING"),
        @SerializedName("NOT_NEED")
        NOT_NEED("NOT_NEED");

        private final String value;

        OperatorCallback(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
