/*
 * Writes one page of feed orders to the order DAO, using the response's page number, page size and
 * data.
 */
package se.velrivik.pitch.service

import repository.OrderRepository
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed

class OrderSyncHandler(private val orderRepository: OrderRepository) {
  operator fun invoke(response: DataResponse<Feed>) =
    orderRepository.orderDao.savePage(response.pageNumber, response.pageSize, response.data)
}
