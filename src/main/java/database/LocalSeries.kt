package database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of `series_table`: a series as Series.toLocalSeries() stores it, its upload date in epoch
 * milliseconds.
 */
@Entity(tableName = "series_table")
data class LocalSeries(
    @PrimaryKey val id: Long,
    val title: String,
    val episodes: Int,
    val thumbnailUrl: String,
    val uploadedAt: Long?,
    val isNew: Boolean
)
