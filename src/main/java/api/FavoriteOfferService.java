package api;

import jc.b_2;
import jc.o;
import jc.s_2;

import api.response.ResponseStatus;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface FavoriteOfferService {

    /**
     * Add and remove share this v1 path; only the annotation tells them apart.
     */
    @o("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    Object addFavoriteOffer(
            @s_2("offer_id") int offerId,
            Continuation<? super Response<ResponseStatus>> continuation);

    /**
     * The reply is a bare ResponseStatus.
     */
    @b_2("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    Object removeFavoriteOffer(
            @s_2("offer_id") int offerId,
            Continuation<? super Response<ResponseStatus>> continuation);
}
