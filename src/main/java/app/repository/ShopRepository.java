/*
 * Declares one suspend call that resumes with a single Pagination page of AvailableItem for the
 * given page and pageSize.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import api.response.Pagination;
import coupon.AvailableItem;

import ua.com.wl.dlp.domain.Result;

public interface ShopRepository {

    public Object getShopList(int page, int pageSize, Continuation<? super Result<? extends Pagination<AvailableItem>>> continuation);
}
