/*
 * Stores pending purchase confirmations in `purchases` through Room's statement adapters. The
 * insert and delete adapters are each built once and reused inside a transaction per call. getAll
 * maps cursor rows back into ConfirmPurchaseRequest objects. All three methods are lazy: the
 * database work happens only when the returned Completable or Single is subscribed.
 */
package dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.room.util.DBUtil.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest

/**
 * Room's implementation of ConfirmPurchaseRequestDao over `purchases`, written by hand in the
 * compiler's shape. Rows are deleted by their key, the pair (productId, token).
 */
public class PurchaseDaoImpl(private val __db: RoomDatabase) : ConfirmPurchaseRequestDao {
  private val __insertionAdapterOfConfirmPurchaseRequest: EntityInsertionAdapter<ConfirmPurchaseRequest> = object : EntityInsertionAdapter<ConfirmPurchaseRequest>(__db) {
    // INSERT OR REPLACE: a row whose key matches an existing one is overwritten instead of
    // failing.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `purchases` (`packageName`,`productId`,`token`,`restore`) VALUES (?,?,?,?)"

    override fun bind(stmt: SupportSQLiteStatement, value: ConfirmPurchaseRequest) {
      stmt.bindString(1, value.packageName)
      stmt.bindString(2, value.productId)
      stmt.bindString(3, value.token)
      // restore is stored as 1 or 0, and getAll turns it back into a Boolean with != 0.
      stmt.bindLong(4, if (value.restore) 1L else 0L)
    }
  }

  private val __deletionAdapterOfConfirmPurchaseRequest: EntityDeletionOrUpdateAdapter<ConfirmPurchaseRequest> = object : EntityDeletionOrUpdateAdapter<ConfirmPurchaseRequest>(__db) {
    // packageName plays no part in the match, so a delete removes whatever row shares the
    // request's productId and token.
    override fun createQuery(): String = "DELETE FROM `purchases` WHERE `productId` = ? AND `token` = ?"

    override fun bind(stmt: SupportSQLiteStatement, value: ConfirmPurchaseRequest) {
      stmt.bindString(1, value.productId)
      stmt.bindString(2, value.token)
    }
  }

  public override fun insert(request: ConfirmPurchaseRequest): Completable = Completable.fromCallable {
    __db.beginTransaction()
    // The write commits only if setTransactionSuccessful is reached. An exception ends the
    // transaction without committing and reaches the subscriber as an error.
    try {
      __insertionAdapterOfConfirmPurchaseRequest.insert(request)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(request: ConfirmPurchaseRequest): Completable = Completable.fromCallable {
    __db.beginTransaction()
    try {
      // handle deletes the matching rows; a request that matches none deletes nothing and does not
      // fail.
      __deletionAdapterOfConfirmPurchaseRequest.handle(request)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  // Each subscription runs the query again, so the statement is released only with the callable
  // (RxRoom.createSingle's work, done here with Single.fromCallable: no list is ever null).
  public override fun getAll(): Single<List<ConfirmPurchaseRequest>> {
    val _sql: String = "SELECT * FROM purchases"
    // A pooled statement with zero bind arguments, since the query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return Single.fromCallable(object : Callable<List<ConfirmPurchaseRequest>> {
      override fun call(): List<ConfirmPurchaseRequest> {
        val _cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up by name once per query; a missing column throws before any row
          // is read.
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_cursor, "productId")
          val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
          val _cursorIndexOfRestore: Int = getColumnIndexOrThrow(_cursor, "restore")
          // Presized to the row count; an empty table yields an empty list.
          val _result: MutableList<ConfirmPurchaseRequest> = ArrayList<ConfirmPurchaseRequest>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: ConfirmPurchaseRequest = ConfirmPurchaseRequest(_cursor.getString(_cursorIndexOfPackageName), _cursor.getString(_cursorIndexOfProductId), _cursor.getString(_cursorIndexOfToken), _cursor.getInt(_cursorIndexOfRestore) != 0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
