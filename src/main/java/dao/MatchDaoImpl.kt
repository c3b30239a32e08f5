package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of MatchDao over `match_table`, written by hand in the compiler's shape.
 */
public class MatchDaoImpl(private val __db: RoomDatabase) : MatchDao
