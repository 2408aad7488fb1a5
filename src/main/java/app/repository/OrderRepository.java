/*
 * Declares order operations whose implementations publish BalanceEvent. Suspend calls fetch one
 * order as ViewOffer, cancel one order yielding an AccountingTransaction, or fetch a Pagination
 * page of Offer. pagedOrders streams Paging library pages with the same four filters. The
 * DefaultImpls helper fills omitted pagedOrders arguments from a bit mask.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import events.BalanceEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.offers.Offer;
import app.offers.ViewOffer;
import api.response.Pagination;
import transactions.AccountingTransaction;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher;

public interface OrderRepository extends EventPublisher<BalanceEvent> {

    public Object getOrder(int id, Continuation<? super Result<ViewOffer>> continuation);

    public Object cancelOrder(int id, Continuation<? super Result<AccountingTransaction>> continuation);

    public Object getOrderPage(Integer offerId, Integer count, int id, int page, Continuation<? super Result<? extends Pagination<Offer>>> continuation);

    public Flow<PagingData<Offer>> pagedOrders(Integer offerId, Integer count, int id, int page, PagingConfig config);

    public static final class DefaultImpls {
        // Each set bit of mask replaces the matching argument with its default value.
        public static Flow pagedOrders$default(OrderRepository orderRepository, Integer offerId, Integer count, int id, int page, PagingConfig config, int mask, Object handler) {
            // After the branches, status holds offerId and businessUnit holds count. Mask values 1
            // and 2 null them.
            Integer status;
            Integer businessUnit;
            if ((mask & 1) != 0) {
                status = null;
            } else {
                status = offerId;
            }
            if ((mask & 2) != 0) {
                businessUnit = null;
            } else {
                businessUnit = count;
            }
            // Value 4 replaces id with -1 and value 8 replaces page with 1. Mask 15 thus calls
            // pagedOrders(null, null, -1, 1, config), while mask 0 forwards every argument.
            return orderRepository.pagedOrders(status, businessUnit, (mask & 4) != 0 ? -1 : id, (mask & 8) != 0 ? 1 : page, config);
        }
    }
}
