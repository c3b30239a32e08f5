package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest

/**
 * The DAO of `purchases`: the store purchases kept until SendPurchaseWorker has them confirmed, then deleted.
 */
@Dao
interface ConfirmPurchaseRequestDao {
    @Query("SELECT * FROM purchases")
    fun getAll(): Single<List<ConfirmPurchaseRequest>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(request: ConfirmPurchaseRequest): Completable

    @Delete
    fun delete(request: ConfirmPurchaseRequest): Completable
}
