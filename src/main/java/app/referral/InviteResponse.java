/*
 * Gson-mapped invite record carrying a long consumer balance and an invite code, with getters,
 * value equality and a readable toString.
 */
package app.referral;

import com.afollestad.materialdialogs.utils.a_2;

public final class InviteResponse {

    @com.google.gson.annotations.SerializedName("consumer_balance")
    private long balance;
    @com.google.gson.annotations.SerializedName("invite_code")
    private String inviteCode;

    public final long getBalance() {
        return this.balance;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof InviteResponse) && this.balance == ((InviteResponse) obj).balance && a_2.g(this.inviteCode, ((InviteResponse) obj).inviteCode));
    }

    @Override
    public int hashCode() {
        // Folds balance into an int by XORing its high and low 32 bits, multiplies that by 31 and
        // adds inviteCode's hash; a balance of 5 contributes 155.
        return this.inviteCode.hashCode() + ((int) (this.balance ^ (this.balance >>> 32))) * 31;
    }

    @Override
    public String toString() {
        return "InviteResponse(balance=" + this.balance + ", inviteCode=" + this.inviteCode + ")";
    }
}
