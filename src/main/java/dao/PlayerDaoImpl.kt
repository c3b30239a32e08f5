package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of PlayerDao over `player_table`, written by hand in the compiler's shape.
 */
public class PlayerDaoImpl(private val __db: RoomDatabase) : PlayerDao
