package dao

import androidx.room.Dao

/**
 * The DAO of `feed_table`; ForzaDatabase hands it out as analyticsDao().
 */
@Dao
interface AnalyticsDao
