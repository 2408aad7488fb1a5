package shops;

import response.ChainShopResponse;

/**
 * A shop inside the detailed chain group (app.data.shop.DetailedShopGroup, GET
 * /api/mobile/v2/store-chain/{chain_id}/): a chain shop with its phone and photo list, stored as a
 * chain shop response is.
 */
public final class ShopDetails extends ChainShopResponse {
}
