package h50

import se.velrivik.pitch.api.ForzaApi

/** Log-in by other means than the password (PIN code, biometric) against the server. */
class AlternativeAuthRepository(val api: ForzaApi)
