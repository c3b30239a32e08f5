package se.velrivik.pitch.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import pw.l_2
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication

/**
 * Stores the first page (10 rows) of orders and clients. ForzaApplication schedules it to run once
 * a day.
 */
class DbSyncWorker(appContext: Context, workerParams: WorkerParameters) :
  Worker(appContext, workerParams) {

  override fun doWork(): Result {
    return try {
      val orderRepository = (applicationContext as ForzaApplication).getAppComponent().orderRepository()
      val clientRepository = (applicationContext as ForzaApplication).getAppComponent().clientRepository()

      // Each blocking get yields the sync error, or null when the page was stored
      val orderSyncHandler = OrderSyncHandler(orderRepository)
      val orderSyncError = l_2(
        orderRepository.getOrders(Order.INSERTED, page = 1, limit = 10, type = Type.ALL)
      ) { response: DataResponse -> orderSyncHandler(response) }
        .g()

      // Clients are synced even when the order sync returned an error.
      val clientSyncHandler = ClientSyncHandler(clientRepository)
      val clientSyncError = l_2(
        clientRepository.getClients(page = 1, limit = 10)
      ) { response: DataResponse -> clientSyncHandler(response) }
        .g()

      // Succeeds only when both pages were stored. One error fails the whole run.
      return if (orderSyncError == null && clientSyncError == null) {
        Result.success()
      } else {
        Result.failure()
      }
    } catch (e: Exception) {
      // Any exception ends in failure, never retry, so the next attempt is the next periodic run.
      Result.failure()
    }
  }
}
