package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

/** The feed in an order, and the pages of it kept on the device. */
class OrderRepository(val api: ForzaApi, val orderDao: PageDao<Feed>) {

    fun getOrders(order: Order, page: Int, limit: Int, type: Type): Single<DataResponse<Feed>> =
        api.getFeed(order.name.lowercase(), type.strId, page, limit)
}
