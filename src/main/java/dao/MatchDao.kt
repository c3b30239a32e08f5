package dao

import androidx.room.Dao

/**
 * The DAO of `match_table`; ForzaDatabase hands it out as matchDao().
 */
@Dao
interface MatchDao
