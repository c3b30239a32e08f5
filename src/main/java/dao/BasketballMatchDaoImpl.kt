package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of TeamDao over `basketball_match_table`, written by hand in the compiler's shape.
 */
public class BasketballMatchDaoImpl(private val __db: RoomDatabase) : TeamDao
