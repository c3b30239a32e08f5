package h50

import se.velrivik.pitch.api.ForzaApi

/** The signed-in user's data on the server. */
class UserRepository(val api: ForzaApi)
