package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftTransactionDetails
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import io.reactivex.rxjava3.core.Completable as Completable3
import io.reactivex.rxjava3.core.Single as Single3

/**
 * The signed-in user and their shop login state; store purchases kept until the server confirmed them
 * (SendPurchaseWorker sends them, in RxJava 3 as it takes them).
 */
class PurchaseRepository(val api: ForzaApi) {

    fun getUser(): Single<User> = api.getUser()

    fun getGssLoginState(): Single<GSSLoginState> = api.getGssLoginState()

    // Purchases
    fun confirmPurchase(request: ConfirmPurchaseRequest): Completable3 =
        Completable3.fromAction { api.confirmPurchase(request).blockingAwait() }

    fun confirmGiftPurchase(request: ConfirmPurchaseRequest): Single3<GiftTransactionDetails> =
        Single3.fromCallable { api.confirmGiftPurchase(request).blockingGet() }
}
