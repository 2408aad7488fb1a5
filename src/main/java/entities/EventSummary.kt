package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Position of an offer in the favourite offers list; id is the offer id.
 */
@Entity(tableName = "favourite_offers")
data class EventSummary(
    @PrimaryKey @ColumnInfo(name = "offer_id") val id: Int,
    @ColumnInfo(name = "position") val position: Int
)
