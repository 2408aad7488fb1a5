package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Position of an offer in the offer search results.
 */
@Entity(tableName = "search_offers")
data class EventPatch(
    @PrimaryKey @ColumnInfo(name = "offer_id") val id_event: Int,
    @ColumnInfo(name = "position") val position: Int
)
