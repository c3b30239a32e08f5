package h50

import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.request.PinCodeRequest
import se.velrivik.pitch.model.entities.response.AuthToken

/** Log-in by other means than the password (PIN code, biometric) against the server. */
class AlternativeAuthRepository(val api: ForzaApi) {

    fun registerPinCode(pinHash: String, salt: String): Completable = api.registerPinCode(PinCodeRequest(pinHash, salt))

    fun logInWithPinCode(userId: String, pinHash: String): Single<AuthToken> =
        api.logInWithPinCode(PinCodeRequest(pinHash, userId = userId))
}
