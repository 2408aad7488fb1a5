package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Position of an offer in the novelty offers list.
 */
@Entity(tableName = "novelty_offers")
data class EventDigest(
    @PrimaryKey @ColumnInfo(name = "offer_id") val id_event: Int,
    @ColumnInfo(name = "position") val position: Int
)
