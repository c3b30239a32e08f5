package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of CacheDao over `series_table`, written by hand in the compiler's shape.
 */
public class SeriesDaoImpl(private val __db: RoomDatabase) : CacheDao
