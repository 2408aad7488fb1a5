package transactions;

import aa.b_2;

/**
 * Balance snapshot shared by history entries: numeric values as long with matching money strings.
 * createdAt stays an unparsed string.
 */
public class BaseTransaction {
    @b_2("created_at")
    private String createdAt;
    @b_2("initial_value")
    private long initialValue;
    @b_2("initial_value_money")
    private String initialValueMoney;
    @b_2("resulting_value")
    private long resultingValue;
    @b_2("resulting_value_money")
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
