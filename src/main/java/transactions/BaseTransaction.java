/*
 * Common Gson-filled fields of a transaction: creation time and the balance before and after, each
 * as a long plus a money string. Only the creation time and the resulting values have getters; the
 * initial-value fields are stored but not exposed.
 */
package transactions;

import com.google.gson.annotations.SerializedName;

public class BaseTransaction {
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("initial_value")
    private long initialValue;
    @SerializedName("initial_value_money")
    private String initialValueMoney;
    @SerializedName("resulting_value")
    private long resultingValue;
    @SerializedName("resulting_value_money")
    private String resultingValueMoney;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final long getResultingValue() {
        return this.resultingValue;
    }

    public final String getResultingValueMoney() {
        return this.resultingValueMoney;
    }
}
