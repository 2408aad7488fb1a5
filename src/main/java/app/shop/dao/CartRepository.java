/*
 * Declares cart storage operations over Order values using the Kotlin suspend-function calling
 * convention. Each Continuation-taking method returns either its result or a suspension marker,
 * and the paging and Flow methods stream data.
 */
package app.shop.dao;

import androidx.paging.PagingSource;

import orders.Order;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CartRepository {
    Object hasCart(int id, Continuation<? super Boolean> continuation);

    PagingSource<Integer, Order> cartsPagingSource();

    Object loadCart(int id, Continuation<? super Order> continuation);

    Flow<Order> observeCart(int id);

    Object insertCart(Order order, Continuation<? super Unit> continuation);

    Object clearCarts(Continuation<? super Unit> continuation);

    Object updateCart(Order order, Continuation<? super Unit> continuation);
}
