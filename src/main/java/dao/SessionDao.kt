package dao

import androidx.room.Dao

/**
 * The DAO of `tickets_table`; ForzaDatabase hands it out as sessionDao().
 */
@Dao
interface SessionDao
