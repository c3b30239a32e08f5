/*
 * Buys a SKU at the store and records the purchase for the server. PlayBilling returns a token,
 * which becomes a ConfirmPurchaseRequest and is written to the local database on the io scheduler.
 * Only then does the main thread queue SendPurchaseWorker and publish the request through result,
 * so the row exists before the worker is queued.
 */
package viewmodel

import android.app.Activity
import android.app.Application
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import billing.AppSkus.AppSku
import billing.PlayBilling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import se.velrivik.pitch.api.SendPurchaseWorker
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * A store purchase of a SKU: paid at the store (PlayBilling), then kept until SendPurchaseWorker has the
 * server confirm it. [result], once: the stored request, or the error (unpaid, a product the config does not name).
 */
class PurchaseViewModel(application: Application) : BaseViewModel(application) {
    private val database = ForzaApplication.fromContext(application).component.database()

    val result = SingleLiveEvent<Result<ConfirmPurchaseRequest>>()

    fun purchase(activity: Activity, sku: AppSku) {
        val productId = sku.productId
        // A SKU with no productId fails at once, and the store is never opened.
        if (productId == null) {
            result.value = Result.failure(IllegalStateException("No product id for $sku"))
            return
        }
        // The insert is awaited inside doOnSuccess, so a failed write turns the chain into an
        // error and no worker is queued. Under the unique name with APPEND_OR_REPLACE, a second
        // purchase chains its worker after one still pending rather than being dropped.
        addDisposable(
            "purchase",
            PlayBilling.purchase(activity, productId)
                .map { token -> ConfirmPurchaseRequest(getApplication<Application>().packageName, productId, token) }
                .doOnSuccess { database.confirmRequestDao().insert(it).blockingAwait() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { request ->
                        WorkManager.getInstance(getApplication()).enqueueUniqueWork(
                            "SendPurchaseWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequest.from(SendPurchaseWorker::class.java)
                        )
                        result.value = Result.success(request)
                    },
                    onError = { result.value = Result.failure(it) }
                )
        )
    }
}
