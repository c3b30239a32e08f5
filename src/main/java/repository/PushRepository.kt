package repository

import se.velrivik.pitch.api.ForzaApi

/** Push registration: [ForzaApi.registerPush] sends the device's push token for the signed-in user. */
class PushRepository(val api: ForzaApi)
