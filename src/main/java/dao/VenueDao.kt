package dao

import androidx.room.Dao

/**
 * The DAO of `women_player_table`; ForzaDatabase hands it out as venueDao().
 */
@Dao
interface VenueDao
