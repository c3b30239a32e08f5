/*
 * A ForzaException copied from another, with a companion CODE of 0.
 */
package se.velrivik.pitch.model

class NoMoreStepsError(fe: ForzaException) : ForzaException(fe) {
    companion object {
        const val CODE = 0
    }
}
