/*
 * Opens the app's Room database on disk under Robolectric, with main-thread queries allowed so the
 * tests can call it directly. One test reopens a file after Room's identity table was dropped and
 * checks that the table comes back with the schema's hash and that 14 entity tables exist. The
 * other fills the purchases table with raw inserts and checks what the DAO reads and deletes.
 */
package se.velrivik.pitch.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest

/** The Room database as Room.databaseBuilder builds it: its schema and the purchases DAO. */
@RunWith(RobolectricTestRunner::class)
class ForzaDatabaseTest {
    /**
     * Each call builds a new database object on the named file, so a test can close one and reopen
     * the same file.
     */
    private fun open(name: String) = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), ForzaDatabase::class.java, name
    ).allowMainThreadQueries().build()

    @Test
    fun reopenChecksTheIdentityAndValidatesEveryTable() {
        // The first open creates the file and its tables; asking for writableDatabase forces the
        // open, since Room opens lazily.
        open("forza.db").apply { openHelper.writableDatabase; close() }
        // The identity row matches the schema's hash; without it, the next open validates all 14 tables
        open("forza.db").apply { openHelper.writableDatabase.execSQL("DROP TABLE room_master_table"); close() }
        val db = open("forza.db")
        db.query("SELECT identity_hash FROM room_master_table", null).use {
            it.moveToFirst()
            assertEquals("89262368d37e24a27a8bdb78215327fd", it.getString(0))
        }
        // The count leaves out SQLite's own tables, Room's identity table and Android's locale
        // table, so only entity tables remain.
        assertEquals(14L, db.openHelper.readableDatabase.compileStatement(
            "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT IN ('room_master_table', 'android_metadata')"
        ).simpleQueryForLong())
    }

    @Test
    fun purchasesAreReadBackAndDeletedByProductAndToken() {
        val db = open("purchases.db")
        // Two rows share product p1 and two share token t1, so deleting by product and token must
        // remove exactly one row.
        listOf(Triple("p1", "t1", 0), Triple("p1", "t2", 1), Triple("p2", "t1", 0)).forEach { (product, token, restore) ->
            db.openHelper.writableDatabase.insert("purchases", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                put("packageName", "app"); put("productId", product); put("token", token); put("restore", restore)
            })
        }
        val dao = db.confirmRequestDao()
        assertEquals(3, dao.getAll().blockingGet().size)

        // Package name and restore flag are no part of the key
        dao.delete(ConfirmPurchaseRequest("other", "p1", "t1", true)).blockingAwait()
        // Only the p1/t1 row is gone. The stored restore value 1 reads back as true, and the p2
        // row, stored with 0, equals the object built without a restore flag.
        assertEquals(setOf(ConfirmPurchaseRequest("app", "p1", "t2", true), ConfirmPurchaseRequest("app", "p2", "t1")),
            dao.getAll().blockingGet().toSet())
    }
}
