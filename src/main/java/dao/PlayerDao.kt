package dao

import androidx.room.Dao

/**
 * The DAO of `player_table`; ForzaDatabase hands it out as playerDao().
 */
@Dao
interface PlayerDao
