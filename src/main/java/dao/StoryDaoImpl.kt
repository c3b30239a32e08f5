package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of SquadDao over `story_collection_table`, written by hand in the compiler's shape.
 */
public class StoryDaoImpl(private val __db: RoomDatabase) : SquadDao
