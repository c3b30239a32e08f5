/*
 * Models a verification outcome as either a verified CollectId or a CollectIdError, so a when over
 * it can cover both without an else.
 */
package se.velrivik.pitch.model.entities.collectid

import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.collectid.CollectIdError

sealed class CollectIdVerifyResponse {

    data class CollectIdVerified(val collectId: CollectId): CollectIdVerifyResponse()

    data class CollectIdVerificationError(val error: CollectIdError): CollectIdVerifyResponse()

}
