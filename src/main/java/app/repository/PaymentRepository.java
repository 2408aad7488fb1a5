/*
 * Declares payment operations that publish no events. Suspend calls create a PreOrder from a
 * CreatePreOrderRequest, send a RateOrderRequest for an id yielding an OrderRating, fetch a
 * PreOrder or DetailedCheck by id, and fetch single Pagination pages of Check or PreOrderItem.
 * Flow methods stream Paging library pages of Order and PreOrderItem, or watch one Order.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import checks.Check;
import checks.DetailedCheck;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import orders.Order;
import ratings.OrderRating;
import api.response.Pagination;
import preorder.PreOrder;
import preorder.PreOrderItem;
import preorder.CreatePreOrderRequest;
import raterequest.RateOrderRequest;

import ua.com.wl.dlp.domain.Result;

public interface PaymentRepository {

    public Object createPayment(CreatePreOrderRequest createPreOrderRequest,
            Continuation<? super Result<PreOrder>> continuation);

    public Object refund(int id, RateOrderRequest rateOrderRequest,
            Continuation<? super Result<? extends OrderRating>> continuation);

    public Object getPayment(int id, Continuation<? super Result<PreOrder>> continuation);

    public Object getTransaction(int id, Continuation<? super Result<DetailedCheck>> continuation);

    public Object getPaymentPage(int page, int pageSize, Continuation<? super Result<? extends Pagination<Check>>> continuation);

    public Object getTransactionPage(int page, int pageSize, Continuation<? super Result<? extends Pagination<PreOrderItem>>> continuation);

    /**
     * This stream emits Order pages; pagedPayments is the stream whose item type, PreOrderItem,
     * matches getTransactionPage.
     */
    public Flow<PagingData<Order>> pagedTransactions(int id, PagingConfig checkId);

    public Flow<Order> observeTransaction(int checkId);

    public Flow<PagingData<PreOrderItem>> pagedPayments(int id, PagingConfig transactionId);
}
