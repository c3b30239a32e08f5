/*
 * Builds shop request bodies from the current user's shop state: each method maps what
 * CurrentUser.observeShopState() emits into a Single that either emits the body or fails with
 * IllegalStateException when a required profile field is null.
 */
package se.velrivik.pitch.model.entities.shop.web

import io.reactivex.Single

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Gender

object UserGetTokenBodyMapper {

    fun getTokenBody(): Single<GetTokenBody> {
        return CurrentUser
            .observeShopState()
            .flatMap {
                if (it.firstName != null && it.lastName != null) {
                    Single.just(GetTokenBody(
                        firstName = it.firstName!!,
                        lastName = it.lastName!!,
                        username = it.email!!
                    ))
                } else {
                    // Returning an error Single instead of throwing lets subscribers handle a
                    // missing name through onError.
                    Single.error<GetTokenBody>(IllegalStateException("First or last name missing"))
                }
            }
    }

    /**
     * The token is copied into the body unchanged, and the user's email becomes jid.
     */
    fun getTicketsBody(token: String): Single<GetTicketsBody> {
        return CurrentUser
            .observeShopState()
            .flatMap {
                if (it.email != null && it.gender != null) {
                    // categoria is 1 only for Gender.MALE; any other gender gives 0.
                    Single.just(GetTicketsBody(
                        token = token,
                        jid = it.email,
                        categoria = if (it.gender == Gender.MALE) 1 else 0
                    ))
                } else {
                    Single.error<GetTicketsBody>(IllegalStateException("Email or gender missing"))
                }
            }
    }
}
