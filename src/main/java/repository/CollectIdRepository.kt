package repository

import se.velrivik.pitch.api.ForzaApi

/** CollectID: [ForzaApi.verifyNfcTag] checks a scanned NFC tag. */
class CollectIdRepository(val api: ForzaApi)
