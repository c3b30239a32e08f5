package dao

import androidx.room.Dao

/**
 * The DAO of `latest_match_status_table`; ForzaDatabase hands it out as notificationDao().
 */
@Dao
interface NotificationDao
