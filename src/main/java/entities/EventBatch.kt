package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Position of an offer in the promo offers list.
 */
@Entity(tableName = "promo_offers")
data class EventBatch(
    @PrimaryKey @ColumnInfo(name = "offer_id") val id_event: Int,
    @ColumnInfo(name = "position") val position: Int
)
