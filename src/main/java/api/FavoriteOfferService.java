/*
 * Adds or removes one offer from the consumer's favourites through two calls on the same v1 path,
 * told apart only by HTTP method.
 */
package api;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import api.response.ResponseStatus;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface FavoriteOfferService {

    @POST("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    Object addFavoriteOffer(
            @Path("offer_id") int offerId,
            Continuation<? super Response<ResponseStatus>> continuation);

    /**
     * Uses DELETE on the same path as addFavoriteOffer; both calls return only a ResponseStatus,
     * with nothing about the offer itself.
     */
    @DELETE("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    Object removeFavoriteOffer(
            @Path("offer_id") int offerId,
            Continuation<? super Response<ResponseStatus>> continuation);
}
