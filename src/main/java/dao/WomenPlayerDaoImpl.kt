package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of VenueDao over `women_player_table`, written by hand in the compiler's shape.
 */
public class WomenPlayerDaoImpl(private val __db: RoomDatabase) : VenueDao
