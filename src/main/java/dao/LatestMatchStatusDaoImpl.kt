package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of NotificationDao over `latest_match_status_table`, written by hand in the compiler's shape.
 */
public class LatestMatchStatusDaoImpl(private val __db: RoomDatabase) : NotificationDao
