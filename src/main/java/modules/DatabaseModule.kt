/*
 * Builds the Room database, stored in the file forza.db, from the given context.
 */
package modules

import android.content.Context
import androidx.room.Room
import se.velrivik.pitch.db.ForzaDatabase

/** The app's Room database. */
class DatabaseModule {

    fun provideDatabase(context: Context): ForzaDatabase =
        Room.databaseBuilder(context, ForzaDatabase::class.java, "forza.db").build()
}
