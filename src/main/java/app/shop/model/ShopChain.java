/*
 * Links a shop to a city and optionally to a chain, with flags for a pending shop and a current
 * shop and a nullable current-chain flag, as an immutable value. copy$default and the mask
 * constructor use one mask bit per parameter in order, from 1 for shopId up to 32 for
 * isCurrentChain, but each applies the bits differently. Equality and hashing cover all six
 * fields.
 */
package app.shop.model;

import androidx.appcompat.widget.o0_2;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopChain {

    public final int cityId;

    /**
     * Boxed and may be null; hashCode counts null as 0.
     */
    public final Integer chainId;
    public final Boolean isCurrentChain;
    public final boolean isCurrentShop;
    public final boolean isPendingShop;

    public final int shopId;

    // isCurrentChain is taken from the source when flagged, otherwise left null
    public static ShopChain copy$default(ShopChain shopChain, int shopId, int cityId, Integer chainId, boolean isPendingShop, boolean isCurrentShop, Boolean isCurrentChain, int mask) {
        // Bits 1 to 16 choose between the source and the argument. For example, mask 6 keeps the
        // source's cityId and chainId and takes shopId and both shop flags from the arguments.
        int newShopId;
        int newCityId;
        Integer newChainId;
        boolean newIsPendingShop;
        boolean newIsCurrentShop;
        Boolean newIsCurrentChain;
        if ((mask & 1) != 0) {
            newShopId = shopChain.shopId;
        } else {
            newShopId = shopId;
        }
        if ((mask & 2) != 0) {
            newCityId = shopChain.cityId;
        } else {
            newCityId = cityId;
        }
        if ((mask & 4) != 0) {
            newChainId = shopChain.chainId;
        } else {
            newChainId = chainId;
        }
        if ((mask & 8) != 0) {
            newIsPendingShop = shopChain.isPendingShop;
        } else {
            newIsPendingShop = isPendingShop;
        }
        if ((mask & 16) != 0) {
            newIsCurrentShop = shopChain.isCurrentShop;
        } else {
            newIsCurrentShop = isCurrentShop;
        }
        if ((mask & 32) != 0) {
            newIsCurrentChain = shopChain.isCurrentChain;
        } else {
            newIsCurrentChain = null;
        }
        return new ShopChain(newShopId, newCityId, newChainId, newIsPendingShop, newIsCurrentShop, newIsCurrentChain);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShopChain)) {
                return false;
            }
            ShopChain shopChain = (ShopChain) obj;
            // shopId, cityId, isPendingShop and isCurrentShop are compared directly, while chainId
            // and isCurrentChain go through a_2.g.
            if (this.shopId == shopChain.shopId && this.cityId == shopChain.cityId && a_2.g(this.chainId, shopChain.chainId) && this.isPendingShop == shopChain.isPendingShop && this.isCurrentShop == shopChain.isCurrentShop && a_2.g(this.isCurrentChain, shopChain.isCurrentChain)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean ternary below returns its flag unchanged, adding 1 or 0. Example: shopId 1,
        // cityId 2, a null chainId, pending true, current false and a null current chain give
        // (1*31+2)*31 = 1023. The steps then give 31713, then 983134, and finally 30477154 as the
        // result.
        int withCity = ((this.shopId * 31) + this.cityId) * 31;
        Integer chainId = this.chainId;
        int currentChainHash = 0;
        int withChain = (withCity + (chainId == null ? 0 : chainId.hashCode())) * 31;
        int pending = this.isPendingShop ? 1 : 0;
        int withPending = (withChain + (pending != 0 ? 1 : pending)) * 31;
        int current = this.isCurrentShop ? 1 : 0;
        int withCurrent = (withPending + (current == 0 ? current : 1)) * 31;
        Boolean isCurrentChain = this.isCurrentChain;
        if (isCurrentChain != null) {
            currentChainHash = isCurrentChain.hashCode();
        }
        return withCurrent + currentChainHash;
    }

    @Override
    public String toString() {
        int shopId = this.shopId;
        int cityId = this.cityId;
        Integer chainId = this.chainId;
        boolean isPendingShop = this.isPendingShop;
        boolean isCurrentShop = this.isCurrentShop;
        Boolean isCurrentChain = this.isCurrentChain;
        StringBuilder builder = o0_2.e("ShopChain(shopId=", shopId, ", cityId=", cityId, ", chainId=");
        builder.append(chainId);
        builder.append(", isPendingShop=");
        builder.append(isPendingShop);
        builder.append(", isCurrentShop=");
        builder.append(isCurrentShop);
        builder.append(", isCurrentChain=");
        builder.append(isCurrentChain);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores each argument exactly as given; here isCurrentChain keeps the passed value, unlike in
     * the mask constructor.
     */
    public ShopChain(int shopId, int cityId, Integer chainId, boolean isPendingShop, boolean isCurrentShop, Boolean isCurrentChain) {
        this.shopId = shopId;
        this.cityId = cityId;
        this.chainId = chainId;
        this.isPendingShop = isPendingShop;
        this.isCurrentShop = isCurrentShop;
        this.isCurrentChain = isCurrentChain;
    }

    // isCurrentChain always starts out null here
    public ShopChain(int shopId, int cityId, Integer chainId, boolean isPendingShop, boolean isCurrentShop, Boolean isCurrentChain, int mask) {
        // Bits 4 and 16 are the only bits read: bit 4 nulls chainId and bit 16 forces
        // isCurrentShop to false. shopId, cityId and isPendingShop always come through, so mask 20
        // yields no chain and a shop that is not current.
        this(shopId, cityId, (mask & 4) != 0 ? null : chainId, isPendingShop, (mask & 16) != 0 ? false : isCurrentShop, null);
    }
}
