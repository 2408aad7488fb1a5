/*
 * Declares offer lookups whose implementations publish DomainEvent. Suspend calls return one
 * Pagination page of ProductItem or OffersRubric, or a single offer's AccountingTransaction or
 * ProductDetail. Flow methods stream Paging library pages of Offer (pagedOffersWithMediator also
 * takes a CacheConfig) or watch one Offer by id. DefaultImpls lets callers omit trailing arguments
 * of pagedOffers and pagedOffersByQuery: a bit mask marks the omitted ones, and each helper swaps
 * in fixed defaults before calling the interface method on the given repository.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import events.DomainEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import offer.Offer;
import api.response.Pagination;
import app.offers2.OffersRubric;
import app.offers2.ProductDetail;
import app.offers2.ProductItem;
import transactions.AccountingTransaction;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher;
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig;

public interface OfferRepository extends EventPublisher<DomainEvent> {

    public Object getOffersPage(OffersSource source, int businessUnit, Integer id, Integer count, int page, int sortBy, Continuation<? super Result<? extends Pagination<ProductItem>>> continuation);

    public Object getOffersSummary(OffersSource source, Integer categoryId, int offset, int id, Continuation<? super Result<? extends Pagination<ProductItem>>> continuation);

    public Object searchOffers(int businessUnit, String query, int page, int pageSize, Continuation<? super Result<? extends Pagination<OffersRubric>>> continuation);

    public Object getOffersByFilter(OffersSource filter, Integer offers, Integer dates, Integer categoryId, String query, int page, int pageSize, Continuation<? super Result<? extends Pagination<ProductItem>>> continuation);

    public Flow<PagingData<Offer>> pagedOffers(OffersSource filter, Integer name, int info, int page, PagingConfig dates);

    public Flow<PagingData<Offer>> pagedOffersByQuery(OffersSource filter, Integer offers, Integer dates, Integer categoryId, String query, int page, PagingConfig config);

    public Flow<PagingData<Offer>> pagedOffersWithMediator(OffersSource offers, int dateTime, Integer source, int comments, int start, CacheConfig id, PagingConfig checks);

    public Object getOfferDetails(int offerId, Continuation<? super Result<AccountingTransaction>> continuation);

    public Object getOfferRating(int offerId, Integer req, Continuation<? super Result<ProductDetail>> continuation);

    public Flow<Offer> observeOffer(int id);

    public static final class DefaultImpls {
        // Each set bit of mask replaces the matching argument with its default value.
        public static Flow pagedOffers$default(OfferRepository offerRepository, OffersSource offersSource, Integer name, int info, int page, PagingConfig config, int mask, Object handler) {
            // The three locals hold the final values for name, info and page. The OffersSource and
            // config pass through as given because no bit is tested for them.
            Integer status;
            int results;
            int sortBy;
            // Mask value 2 stands for name; when set, name is replaced by null.
            if ((mask & 2) != 0) {
                status = null;
            } else {
                status = name;
            }
            // Mask value 4 stands for info, which defaults to -1.
            if ((mask & 4) != 0) {
                results = -1;
            } else {
                results = info;
            }
            // Mask value 8 stands for page, which defaults to 1. Mask 14 therefore calls
            // pagedOffers(source, null, -1, 1, config).
            if ((mask & 8) != 0) {
                sortBy = 1;
            } else {
                sortBy = page;
            }
            return offerRepository.pagedOffers(offersSource, status, results, sortBy, config);
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public static Flow pagedOffersByQuery$default(OfferRepository offerRepository, OffersSource offersSource, Integer offers, Integer dates, Integer categoryId, String query, int page, PagingConfig config, int mask, Object handler) {
            // Each local holds the argument assigned to it below, whatever its name: sortBy
            // carries offers, businessUnit carries dates, filter carries categoryId, offset
            // carries query and type carries page.
            Integer sortBy;
            Integer businessUnit;
            Integer filter;
            String offset;
            int type;
            // Mask values 2, 4, 8 and 16 null out offers, dates, categoryId and query in turn.
            if ((mask & 2) != 0) {
                sortBy = null;
            } else {
                sortBy = offers;
            }
            if ((mask & 4) != 0) {
                businessUnit = null;
            } else {
                businessUnit = dates;
            }
            if ((mask & 8) != 0) {
                filter = null;
            } else {
                filter = categoryId;
            }
            if ((mask & 16) != 0) {
                offset = null;
            } else {
                offset = query;
            }
            // Value 32 sets page to 1. Mask 62 therefore sends null for all four filters and page
            // 1, keeping the source and config.
            if ((mask & 32) != 0) {
                type = 1;
            } else {
                type = page;
            }
            return offerRepository.pagedOffersByQuery(offersSource, sortBy, businessUnit, filter, offset, type, config);
        }
    }
}
