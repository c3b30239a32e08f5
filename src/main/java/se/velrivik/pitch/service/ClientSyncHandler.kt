/*
 * Saves one page of club teams to the client DAO, keyed by the response's page number and size;
 * DbSyncWorker subscribes to the result.
 */
package se.velrivik.pitch.service

import repository.ClientRepository
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse

class ClientSyncHandler(private val clientRepository: ClientRepository) {
  operator fun invoke(response: DataResponse<ClubTeam>) =
    clientRepository.clientDao.savePage(response.pageNumber, response.pageSize, response.data)
}
