/*
 * Abstract base for offer mediators that hands a page range and cache settings to
 * AbsRemoteMediator, filling defaults by mask.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer;

import com.afollestad.materialdialogs.utils.a_2;

import offer.Offer;

import app.offers2.ProductItem;

import api.response.Pagination;

import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig;

public abstract class BaseOfferRemoteMediator extends AbsRemoteMediator<Pagination<ProductItem>, ProductItem, Offer> {
    private BaseOfferRemoteMediator(int minPage, int maxPage, CacheConfig cacheConfig) {
        super(minPage, maxPage, cacheConfig);
        a_2.r(cacheConfig, "cacheConfig");
    }

    // Bit 2 of defaultsMask selects maxPage = -1, bit 4 selects a default CacheConfig
    public BaseOfferRemoteMediator(int minPage, int maxPage, CacheConfig cacheConfig, int defaultsMask) {
        // Example: mask 6 turns (0, 5, null) into (0, -1, a config with useDbCache false); mask 4
        // keeps maxPage 5 and only replaces the config.
        this(minPage, (defaultsMask & 2) != 0 ? -1 : maxPage, (defaultsMask & 4) != 0 ? new CacheConfig(false, 1) : cacheConfig);
    }
}
