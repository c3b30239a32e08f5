package se.velrivik.pitch.model.entities.shop.web

import bw.Single

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Gender

object UserGetTokenBodyMapper {

    fun getTokenBody(): Single<GetTokenBody> {
        return CurrentUser
            .singleUser()
            .map {
                // Only the two names are checked. Email still goes through !!, so a null email
                // throws instead of mapping to null.
                if (it.firstName != null && it.lastName != null) {
                    GetTokenBody(
                        name = it.firstName!!,
                        lastName = it.lastName!!,
                        email = it.email!!
                    )
                } else {
                    null
                }
            }
    }

    fun getTicketsBody(token: String): Single<GetTicketsBody> {
        return CurrentUser
            .singleUser()
            .map {
                if (it.email != null && it.gender != null) {
                    // tipoId is 1 only for Gender.MALE; any other gender gives 0.
                    GetTicketsBody(
                        ownerUid = token,
                        ownerEmail = it.email,
                        tipoId = if (it.gender == Gender.MALE) 1 else 0
                    )
                } else {
                    null
                }
            }
    }
}
