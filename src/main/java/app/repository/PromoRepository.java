package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import api.response.Pagination;
import promotions.PromotionResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.PromoOrderBy;
import ua.com.wl.dlp.domain.interactors.PromoOverallType;
import ua.com.wl.dlp.domain.interactors.PromoSource;
import ua.com.wl.dlp.domain.interactors.PromoStatus;
import ua.com.wl.dlp.domain.interactors.PromoType;

/**
 * Promotions. The page query and the paging stream take the same set of filters.
 */
public interface PromoRepository {

    public Object getPromoPage(PromoSource filter, Integer number, PromoType type, PromoType to, PromoStatus status, PromoOverallType phone, PromoOrderBy email, int page, int limit, Continuation<? super Result<? extends Pagination<PromotionResponse>>> continuation);

    public Object getPromo(int promotionId, Continuation<? super Result<PromotionResponse>> continuation);

    public Flow<PagingData<PromotionResponse>> pagedPromos(PromoSource filter, Integer number, PromoType type, PromoType to, PromoStatus status, PromoOverallType phone, PromoOrderBy email, int page, int limit, PagingConfig name);

    public static final class DefaultImpls {
        // Each set bit of mask replaces the matching argument with its default value;
        // status and overall type default to null.
        public static Flow pagedPromos$default(PromoRepository promoRepository, PromoSource promoSource, Integer number, PromoType promoType, PromoType toType, PromoStatus promoStatus, PromoOverallType promoOverallType, PromoOrderBy promoOrderBy, int page, int limit, PagingConfig config, int mask, Object handler) {
            // Values 16 and 32 in mask pass null for status and overall type. The other defaults are ALL for source, null
            // for number, both types and order, -1 for page and 1 for limit. Mask 384 thus sends
            // page -1 and limit 1.
            return promoRepository.pagedPromos((mask & 1) != 0 ? PromoSource.ALL : promoSource, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? null : promoType, (mask & 8) != 0 ? null : toType, (mask & 16) != 0 ? null : promoStatus, (mask & 32) != 0 ? null : promoOverallType, (mask & 64) != 0 ? null : promoOrderBy, (mask & 128) != 0 ? -1 : page, (mask & 256) != 0 ? 1 : limit, config);
        }
    }
}
