/*
 * Fetches page 1 (limit 10) of inserted orders of all types, then page 1 of clients, and stores
 * each page through its sync handler and DAO. Both steps block the worker thread one after the
 * other. The job reports success only when both pages are stored.
 */
package se.velrivik.pitch.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication

class DbSyncWorker(appContext: Context, workerParams: WorkerParameters) :
  Worker(appContext, workerParams) {

  override fun doWork(): Result {
    return try {
      val orderRepository = (applicationContext as ForzaApplication).getAppComponent().orderRepository()
      val clientRepository = (applicationContext as ForzaApplication).getAppComponent().clientRepository()

      // Each blocking get yields the sync error, or null when the page was stored
      val orderSyncHandler = OrderSyncHandler(orderRepository)
      val orderSyncError = orderRepository.getOrders(Order.INSERTED, page = 1, limit = 10, type = Type.ALL)
        .flatMapCompletable { response: DataResponse<Feed> -> orderSyncHandler(response) }
        .blockingGet()

      val clientSyncHandler = ClientSyncHandler(clientRepository)
      val clientSyncError = clientRepository.getClients(page = 1, limit = 10)
        .flatMapCompletable { response: DataResponse<ClubTeam> -> clientSyncHandler(response) }
        .blockingGet()

      // The client sync still runs after a failed order sync, since blockingGet returns the error
      // instead of throwing it; either error fails the job.
      return if (orderSyncError == null && clientSyncError == null) {
        Result.success()
      } else {
        Result.failure()
      }
    } catch (e: Exception) {
      // Any thrown exception, such as a failed cast of the application context or a failing fetch,
      // ends in failure, never in retry.
      Result.failure()
    }
  }
}
