package dao

import androidx.room.Dao

/**
 * The DAO of `series_table`; ForzaDatabase hands it out as cacheDao().
 */
@Dao
interface CacheDao
