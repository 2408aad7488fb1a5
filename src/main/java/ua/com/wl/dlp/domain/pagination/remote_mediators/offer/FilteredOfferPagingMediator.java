/*
 * Pages offers that match a source, category, status, sort and text query from OfferRepository,
 * and keeps a page number in the page field of the PagingKeys held by PagingKeysDataStore.
 * fetchPage loads one page; saveKey writes the page number, deleteKey clears it and getSavedPage
 * reads it back. The three key methods read and write the store directly and return at once
 * without suspending.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer;

import com.google.protobuf.GeneratedMessageLite;

import app.repository.OfferRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.store.proto.PagingKeys;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

import api.response.Pagination;

import app.offers2.ProductItem;

public final class FilteredOfferPagingMediator extends BaseOfferRemoteMediator {
    public final Integer categoryId;
    public final PagingKeysDataStore keysDataStore;
    public final OffersSource offersSource;
    public final String query;
    public final OfferRepository remoteApi;
    public final Integer sortId;
    public final Integer statusId;

    public FilteredOfferPagingMediator(int minPage, OffersSource offersSource, Integer categoryId, Integer statusId, Integer sortId, String query, OfferRepository remoteApi, PagingKeysDataStore keysDataStore) {
        // Mask 6 discards the 0 and null placeholders: maxPage becomes -1 and the config has
        // useDbCache false.
        super(minPage, 0, null, 6);
        a_2.r(keysDataStore, "keysDataStore");
        this.offersSource = offersSource;
        this.categoryId = categoryId;
        this.statusId = statusId;
        this.sortId = sortId;
        this.query = query;
        this.remoteApi = remoteApi;
        this.keysDataStore = keysDataStore;
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends Pagination<ProductItem>>> continuation) {
        // Every filter field goes through unchanged, nulls included, and the repository's result,
        // possibly a suspension marker, is returned as is.
        return this.remoteApi.getOffersByFilter(this.offersSource, this.categoryId, this.statusId, this.sortId, this.query, page, pageSize, continuation);
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object saveKey(int page, Continuation<? super Unit> continuation) {
        PagingKeysDataStore pagingKeysDataStore = this.keysDataStore;
        // Starting from the stored keys keeps every other field, such as minPage and maxPage, as
        // it is; only page changes.
        PagingKeys.Builder builder = pagingKeysDataStore.getPagingKeys().toBuilder();
        builder.setPage(page);
        pagingKeysDataStore.setPagingKeys(builder.build());
        return Unit.INSTANCE;
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object deleteKey(Continuation<? super Unit> continuation) {
        PagingKeysDataStore pagingKeysDataStore = this.keysDataStore;
        PagingKeys.Builder builder = pagingKeysDataStore.getPagingKeys().toBuilder();
        // After clearing, getSavedPage returns the field's protobuf default rather than the last
        // saved page.
        builder.clearPage();
        pagingKeysDataStore.setPagingKeys(builder.build());
        return Unit.INSTANCE;
    }

    @Override // ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
    public Object getSavedPage(Continuation<? super Integer> continuation) {
        return new Integer(this.keysDataStore.getPagingKeys().getPage());
    }
}
