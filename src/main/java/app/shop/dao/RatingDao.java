/*
 * Declares storage for rating entries keyed by an observer id and an offer id. Insert and update
 * take a nullable Float value. The reads return a Cart, a list of Offer, a count, or Flows of
 * these.
 */
package app.shop.dao;

import java.util.List;

import app.shop.model.Cart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import offer.Offer;

public interface RatingDao {

    Object insertEntry(int observerId, int offerId, Float value, Continuation<? super Long> continuation);

    Object updateEntry(int observerId, int offerId, Float value, Continuation<? super Integer> continuation);

    /**
     * Returns the Cart directly, without a continuation, unlike the one-shot calls around it.
     */
    Cart findOne(int observerId, int offerId);

    Object listByOwner(int observerId, Continuation<? super List<Offer>> continuation);

    Object countByOwner(int observerId, Continuation<? super Integer> continuation);

    Flow<Cart> observeOne(int observerId, int offerId);

    Flow<List<Offer>> observeByOwner(int observerId);
}
