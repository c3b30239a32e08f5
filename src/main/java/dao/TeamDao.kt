package dao

import androidx.room.Dao

/**
 * The DAO of `basketball_match_table`; ForzaDatabase hands it out as teamDao().
 */
@Dao
interface TeamDao
