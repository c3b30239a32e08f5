package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of ForumDao over `forum_table`, written by hand in the compiler's shape.
 */
public class ForumDaoImpl(private val __db: RoomDatabase) : ForumDao
