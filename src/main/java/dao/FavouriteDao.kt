package dao

import androidx.room.Dao

/**
 * The DAO of `likes_table`; ForzaDatabase hands it out as favouriteDao().
 */
@Dao
interface FavouriteDao
