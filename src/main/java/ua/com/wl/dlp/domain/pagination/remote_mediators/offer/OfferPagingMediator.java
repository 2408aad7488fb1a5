/*
 * Pages the offers summary of one source from OfferRepository, optionally capped by limit, and
 * keeps a page number in PagingKeysDataStore. isUnbounded() decides which PagingKeys field is
 * used: maxPage when true, minPage when false. saveKey, deleteKey and getSavedPage all make that
 * same test, so a page is written, cleared and read in the same field as long as the answer does
 * not change between calls.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer;

import com.google.protobuf.GeneratedMessageLite;

import app.repository.OfferRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.store.proto.PagingKeys;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

import api.response.Pagination;

import app.offers2.ProductItem;

public final class OfferPagingMediator extends BaseOfferRemoteMediator {
    public final OffersSource offersSource;
    public final Integer limit;
    public final OfferRepository remoteApi;
    public final PagingKeysDataStore keysDataStore;

    public OfferPagingMediator(int minPage, int maxPage, OffersSource offersSource, Integer limit, OfferRepository remoteApi, PagingKeysDataStore keysDataStore) {
        // Mask 4 keeps the given maxPage and swaps the null config for one with useDbCache false.
        super(minPage, maxPage, null, 4);
        a_2.r(keysDataStore, "keysDataStore");
        this.offersSource = offersSource;
        this.limit = limit;
        this.remoteApi = remoteApi;
        this.keysDataStore = keysDataStore;
    }

    @Override
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends Pagination<ProductItem>>> continuation) {
        // The limit, possibly null, is forwarded with the page and page size; the result is
        // returned unchanged.
        return this.remoteApi.getOffersSummary(this.offersSource, this.limit, page, pageSize, continuation);
    }

    @Override
    public Object saveKey(int page, Continuation<? super Unit> continuation) {
        PagingKeysDataStore dataStore = this.keysDataStore;
        // Building on the stored keys leaves every field but the chosen one untouched.
        PagingKeys.Builder builder = dataStore.getPagingKeys().toBuilder();
        boolean unbounded = isUnbounded();
        if (unbounded) {
            builder.setMaxPage(page);
        } else if (!unbounded) {
            builder.setMinPage(page);
        }
        dataStore.setPagingKeys(builder.build());
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteKey(Continuation<? super Unit> continuation) {
        PagingKeysDataStore dataStore = this.keysDataStore;
        PagingKeys.Builder builder = dataStore.getPagingKeys().toBuilder();
        boolean unbounded = isUnbounded();
        if (unbounded) {
            builder.clearMaxPage();
        } else if (!unbounded) {
            // With minPage cleared, getSavedPage in the bounded case returns the protobuf default
            // for that field.
            builder.clearMinPage();
        }
        dataStore.setPagingKeys(builder.build());
        return Unit.INSTANCE;
    }

    @Override
    public Object getSavedPage(Continuation<? super Integer> continuation) {
        boolean unbounded = isUnbounded();
        // Reads the stored keys on each call and returns the boxed value at once, without
        // suspending.
        int page;
        if (unbounded) {
            page = this.keysDataStore.getPagingKeys().getMaxPage();
        } else if (!unbounded) {
            page = this.keysDataStore.getPagingKeys().getMinPage();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new Integer(page);
    }
}
