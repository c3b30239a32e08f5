package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of AnalyticsDao over `feed_table`, written by hand in the compiler's shape.
 */
public class FeedDaoImpl(private val __db: RoomDatabase) : AnalyticsDao
