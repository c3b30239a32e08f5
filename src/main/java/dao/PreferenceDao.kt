package dao

import androidx.room.Dao

/**
 * The DAO of `story_items_table`; ForzaDatabase hands it out as preferenceDao().
 */
@Dao
interface PreferenceDao
