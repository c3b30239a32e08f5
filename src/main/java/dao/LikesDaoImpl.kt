package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of FavouriteDao over `likes_table`, written by hand in the compiler's shape.
 */
public class LikesDaoImpl(private val __db: RoomDatabase) : FavouriteDao
