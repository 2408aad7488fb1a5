/*
 * Carries one card status enum; Gson writes it under card_status and on reading accepts either
 * card_status or cards_status.
 */
package app.auth.response;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.auth.CardsStatusEnum;

public final class CardsStatusResponse {

    @SerializedName(alternate = {"cards_status"}, value = "card_status")
    private CardsStatusEnum cardsStatus;

    public final CardsStatusEnum getCardsStatus() {
        return this.cardsStatus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Enum constants are singletons, so comparing the statuses with == decides equality.
        return (other instanceof CardsStatusResponse) && this.cardsStatus == ((CardsStatusResponse) other).cardsStatus;
    }

    public int hashCode() {
        // The hash is the enum's own hash, so it follows the status alone.
        return this.cardsStatus.hashCode();
    }

    public String toString() {
        return "CardsStatusResponse(cardsStatus=" + this.cardsStatus + ")";
    }
}
