package dao

import androidx.room.Dao
import androidx.room.Query

/**
 * Reads the pre-order cart (table cart, one row per offer put aside in a shop).
 */
@Dao
interface PreOrderDao {

    /**
     * Whether the shop's cart holds any offer.
     */
    @Query("SELECT EXISTS(SELECT * FROM cart WHERE shop_id = :shopId)")
    suspend fun hasPreOrders(shopId: Int): Boolean
}
