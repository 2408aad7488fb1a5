package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Position of an offer in a rubric's offers list; id joins the offer and rubric ids.
 */
@Entity(tableName = "rubric_offers")
data class EventFilter(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "offer_id") val id_event: Int,
    @ColumnInfo(name = "rubric_id") val id_cat: Int,
    @ColumnInfo(name = "position") val position: Int
)
