package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest

/**
 * The DAO of `purchases`: the purchase confirmations that SendPurchaseWorker sends and then deletes.
 */
@Dao
interface ConfirmPurchaseRequestDao {
    @Query("SELECT * FROM purchases")
    fun getAll(): Single<List<ConfirmPurchaseRequest>>

    @Delete
    fun delete(request: ConfirmPurchaseRequest): Completable
}
