package se.velrivik.pitch.model.entities.shop.web

import io.reactivex.Single

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Gender

object UserGetTokenBodyMapper {

    fun getTokenBody(): Single<GetTokenBody> {
        return CurrentUser
            .observeShopState()
            .map {
                // Only the two names are checked. Email still goes through !!, so a null email
                // throws instead of mapping to null.
                if (it.firstName != null && it.lastName != null) {
                    GetTokenBody(
                        firstName = it.firstName!!,
                        lastName = it.lastName!!,
                        username = it.email!!
                    )
                } else {
                    null
                }
            }
    }

    fun getTicketsBody(token: String): Single<GetTicketsBody> {
        return CurrentUser
            .observeShopState()
            .map {
                if (it.email != null && it.gender != null) {
                    // categoria is 1 only for Gender.MALE; any other gender gives 0.
                    GetTicketsBody(
                        token = token,
                        jid = it.email,
                        categoria = if (it.gender == Gender.MALE) 1 else 0
                    )
                } else {
                    null
                }
            }
    }
}
