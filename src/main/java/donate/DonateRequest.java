/*
 * Holds a single donation amount that Gson maps to the "amount" key. Equality, hashing and the
 * text form all depend only on that one long value.
 */
package donate;

import com.google.gson.annotations.SerializedName;

public final class DonateRequest {

    @SerializedName("amount")
    private final long amount;

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this != obj) {
            if (obj instanceof DonateRequest) {
                // Two different instances are equal when their amounts match. A null or any other
                // type falls through and returns the initial false.
                return this.amount == ((DonateRequest)obj).amount;
            }
        } else {
            result = true;
        }

        return result;
    }

    public int hashCode() {
        return Long.valueOf(this.amount).hashCode();
    }

    public String toString() {
        return "DonateRequest(amount=" + this.amount + ')';
    }

    public DonateRequest(long amount) {
        this.amount = amount;
    }
}
