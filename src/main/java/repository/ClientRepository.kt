package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse

/** The clubs, and the pages of them kept on the device. */
class ClientRepository(val api: ForzaApi, val clientDao: PageDao<ClubTeam>) {

    fun getClients(page: Int, limit: Int): Single<DataResponse<ClubTeam>> = api.getClubs(page, limit)
}
