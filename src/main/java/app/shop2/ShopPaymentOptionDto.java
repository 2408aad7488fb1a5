package app.shop2;

/**
 * Gson-mapped set of three payment flags (online, cash and card), exposed through getters and
 * compared field by field.
 */
public final class ShopPaymentOptionDto {

    @com.google.gson.annotations.SerializedName("online")
    private boolean online;
    @com.google.gson.annotations.SerializedName("cash")
    private boolean cash;
    @com.google.gson.annotations.SerializedName("card")
    private boolean card;

    public final boolean getCard() {
        return this.card;
    }

    public final boolean getCash() {
        return this.cash;
    }

    public final boolean getOnline() {
        return this.online;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShopPaymentOptionDto) && this.cash == ((ShopPaymentOptionDto) obj).cash && this.card == ((ShopPaymentOptionDto) obj).card && this.online == ((ShopPaymentOptionDto) obj).online);
    }

    @Override
    public int hashCode() {
        int cashHash = this.cash ? 1 : 0;
        int cardHash = this.card ? 1 : 0;
        int onlineHash = this.online ? 1 : 0;
        // Each flag counts 1 or 0 in the order cash, card, online; cash and online true with card
        // false gives (1·31 + 0)·31 + 1 = 962.
        return ((cashHash * 31) + cardHash) * 31 + onlineHash;
    }

    @Override
    public String toString() {
        // Labels cash and card as byCash and byCard, unlike their JSON keys.
        return "ShopPaymentOptionDto(byCash=" + this.cash + ", byCard=" + this.card + ", online=" + this.online + ")";
    }
}
