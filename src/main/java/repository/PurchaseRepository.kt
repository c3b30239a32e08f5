package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState

/** The signed-in user and their shop login state. */
class PurchaseRepository(val api: ForzaApi) {

    fun getUser(): Single<User> = api.getUser()

    fun getGssLoginState(): Single<GSSLoginState> = api.getGssLoginState()
}
