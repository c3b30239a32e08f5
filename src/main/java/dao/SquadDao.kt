package dao

import androidx.room.Dao

/**
 * The DAO of `story_collection_table`; ForzaDatabase hands it out as squadDao().
 */
@Dao
interface SquadDao
