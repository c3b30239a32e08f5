package dao

import androidx.room.Dao

/**
 * The DAO of `forum_table`; ForzaDatabase hands it out as newsDao().
 */
@Dao
interface ForumDao

/** ForzaDatabase names the forum DAO NewsDao. */
typealias NewsDao = ForumDao
