/*
 * Drains stored purchase confirmation requests in a background WorkManager job, sending each to
 * the purchase repository and deleting the stored row once that succeeds. Both dependencies come
 * from the application's component when the worker is built. doWork blocks on each Rx call in
 * turn, so requests are handled one at a time in the order getAll returns them.
 */
package se.velrivik.pitch.api

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import billing.AppSkus
import dao.ConfirmPurchaseRequestDao
import di.AppComponent
import io.reactivex.rxjava3.core.Completable
import repository.PurchaseRepository
import se.velrivik.pitch.ui.ForzaApplication

class SendPurchaseWorker(
    context: Context, params: WorkerParameters
) : Worker(context, params) {

    val purchaseRepository: PurchaseRepository

    val confirmRequestDao: ConfirmPurchaseRequestDao

    init {
        val application = ForzaApplication.fromContext(context)
        purchaseRepository = (application.component())
            .purchaseRepository()
        confirmRequestDao = (application.component())
            .database()
            .confirmRequestDao()
    }

    override fun doWork(): Result {
        return try {
            // Blocking is acceptable because a Worker runs doWork on a background thread; if
            // loading fails, the outer catch reports failure.
            val requests = confirmRequestDao.getAll().blockingGet()
            requests.forEach { request ->
                try {
                    // Requests with no SKU and all nine subscription SKUs go to confirmPurchase,
                    // and the two gift SKUs go to confirmGiftPurchase with its result dropped. Any
                    // other SKU completes at once, so its request is deleted without being sent.
                    when (val sku = request.appSku) {
                        null -> purchaseRepository.confirmPurchase(request)
                        else -> when (sku) {
                            AppSkus.AppSku.SUBSCRIPTION_ALT_MONTH,
                            AppSkus.AppSku.SUBSCRIPTION_ALT_HALF_YEAR,
                            AppSkus.AppSku.SUBSCRIPTION_ALT_YEAR,
                            AppSkus.AppSku.SUBSCRIPTION_MONTH,
                            AppSkus.AppSku.SUBSCRIPTION_HALF_YEAR,
                            AppSkus.AppSku.SUBSCRIPTION_YEAR,
                            AppSkus.AppSku.SUBSCRIPTION_MONTH_TRIAL,
                            AppSkus.AppSku.SUBSCRIPTION_HALF_YEAR_TRIAL,
                            AppSkus.AppSku.SUBSCRIPTION_YEAR_TRIAL ->
                                purchaseRepository.confirmPurchase(request)
                            AppSkus.AppSku.GIFT_MONTH,
                            AppSkus.AppSku.GIFT_YEAR ->
                                purchaseRepository.confirmGiftPurchase(request).ignoreElement()
                            else -> Completable.complete()
                        }
                    }.blockingAwait()
                } catch (e: Throwable) {
                    // A request that could not be confirmed stays stored for a later run
                    return@forEach
                }
                // Reached only after a successful confirmation; if this delete throws, the outer
                // catch ends the run with failure and the remaining requests wait for a later run.
                confirmRequestDao.delete(request).blockingAwait()
            }

            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }
}
