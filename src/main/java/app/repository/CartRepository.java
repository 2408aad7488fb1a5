/*
 * Declares cart operations keyed by business unit and offer id. Suspend writes resume with a
 * Result of Unit, and the suspend read resumes with a Result of a list of Offer. Flow streams emit
 * the Offer list, a Cart for one type, or a CartStatus summary. setCartCount is the only plain,
 * non-suspending call.
 */
package app.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import offer.Offer;
import app.shop.model.Cart;
import app.shop.model.CartStatus;

import ua.com.wl.dlp.domain.Result;

public interface CartRepository {

    public Object addCartItem(int businessUnit, int offerId, Float quantity, Continuation<? super Result<Unit>> continuation);

    public void setCartCount(Integer count);

    public Object updateCartItem(int businessUnit, int offerId, Float quantity, Continuation<? super Result<Unit>> continuation);

    /**
     * Removal takes only the offer id, with no business unit, unlike add and update.
     */
    public Object removeCartItem(int offerId, Continuation<? super Result<Unit>> continuation);

    public Object getCartItems(int id, Continuation<? super Result<? extends List<Offer>>> continuation);

    public Flow<List<Offer>> observeCartItems(int id);

    public Flow<Cart> observeCartItemsByType(int id, int type);

    public Flow<CartStatus> observeCartSummary();
}
