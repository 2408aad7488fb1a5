/*
 * Declares a Shop-based repository that also carries the CitiesChainsInteractor and
 * ShopsCacheInteractor contracts. Suspend calls save a Shop, send a CityDto, fetch a ShopDto or
 * Shop by id, and fetch one Pagination page of ShopPageDto by city, tag and active flag; a search
 * variant adds text filters and a recent flag. Flow methods watch one Shop or a filtered list of
 * Shops, or stream Paging library pages. DefaultImpls fills omitted arguments of the paged stream
 * from a bit mask.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import java.util.List;

import cities.CityDto;
import interactors.CitiesChainsInteractor;
import interactor.ShopsCacheInteractor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import items.ShopPageItemDto;
import api.response.Pagination;
import app.shop.model.Shop;
import shops.ShopDto;
import shops.ShopPageDto;

import ua.com.wl.dlp.domain.Result;

public interface SocialRepository extends CitiesChainsInteractor, ShopsCacheInteractor {

    public Object savePost(Shop shop, Continuation<? super Result<Shop>> continuation);

    /**
     * Unlike the other suspend calls, this one resumes with Unit rather than a Result, so callers
     * get no Result to check.
     */
    public Object reportSocialPost(CityDto city, Continuation<? super Unit> continuation);

    public Object getSocialStats(int id, Continuation<? super Result<ShopDto>> continuation);

    public Object getSocialPost(int id, Continuation<? super Result<Shop>> continuation);

    public Object getSocialPostPage(Integer cityId, Integer tagId, boolean isActive, int page, int pageSize, Continuation<? super Result<? extends Pagination<ShopPageDto<ShopPageItemDto>>>> continuation);

    public Object searchSocialPosts(Integer cityId, Integer tagId, boolean isActive, int page, int pageSize, String id, String name, String description, boolean recent, Continuation<? super Result<? extends Pagination<ShopPageDto<ShopPageItemDto>>>> continuation);

    public Flow<Shop> observeSocialPost(int id);

    /**
     * Takes the same three filters as getSocialPostPage but emits whole lists instead of pages.
     */
    public Flow<List<Shop>> observeSocialPosts(Integer cityId, Integer tagId, boolean isActive);

    public Flow<PagingData<Shop>> pagedSocialPosts(Integer cityId, Integer tagId, String id, String name, String description, boolean recent, boolean favorite, int title, PagingConfig liked);

    public static final class DefaultImpls {
        // Each set bit of mask replaces the matching argument with its default value.
        public static Flow pagedSocialPosts$default(SocialRepository socialRepository, Integer cityId, Integer tagId, String id, String name, String description, boolean recent, boolean favorite, int title, PagingConfig liked, int mask, Object handler) {
            // Values 1 to 16 null out cityId, tagId, id, name and description, and 128 sets title
            // to 1. recent, favorite and liked pass through as given whatever the mask. Mask 129,
            // for example, keeps tagId and the text filters and calls with null cityId and title
            // 1.
            return socialRepository.pagedSocialPosts((mask & 1) != 0 ? null : cityId, (mask & 2) != 0 ? null : tagId, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : description, recent, favorite, (mask & 128) != 0 ? 1 : title, liked);
        }
    }
}
