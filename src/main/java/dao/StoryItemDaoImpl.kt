package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of PreferenceDao over `story_items_table`, written by hand in the compiler's shape.
 */
public class StoryItemDaoImpl(private val __db: RoomDatabase) : PreferenceDao
