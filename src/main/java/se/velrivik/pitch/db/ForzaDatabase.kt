/*
 * Declares the app's Room database as an abstract RoomDatabase whose DAO accessors are supplied by
 * Room's generated implementation; each abstract method hands out one DAO.
 */
package se.velrivik.pitch.db

import androidx.room.RoomDatabase
import dao.AnalyticsDao
import dao.CacheDao
import dao.ConfirmPurchaseRequestDao
import dao.FavouriteDao
import dao.MatchDao
import dao.NewsDao
import dao.NotificationDao
import dao.PlayerDao
import dao.PreferenceDao
import dao.SessionDao
import dao.SquadDao
import dao.TeamDao
import dao.VenueDao

abstract class ForzaDatabase : RoomDatabase() {
    abstract fun teamDao(): TeamDao
    abstract fun playerDao(): PlayerDao
    abstract fun matchDao(): MatchDao
    abstract fun venueDao(): VenueDao
    abstract fun analyticsDao(): AnalyticsDao
    abstract fun cacheDao(): CacheDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun newsDao(): NewsDao
    abstract fun notificationDao(): NotificationDao
    abstract fun preferenceDao(): PreferenceDao
    abstract fun sessionDao(): SessionDao
    abstract fun squadDao(): SquadDao
    /**
     * Returns the DAO for stored purchase confirmation requests.
     */
    abstract fun confirmRequestDao(): ConfirmPurchaseRequestDao
}
