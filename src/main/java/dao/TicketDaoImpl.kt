package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of SessionDao over `tickets_table`, written by hand in the compiler's shape.
 */
public class TicketDaoImpl(private val __db: RoomDatabase) : SessionDao
