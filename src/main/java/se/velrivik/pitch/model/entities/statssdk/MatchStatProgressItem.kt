/*
 * Pairs a nullable value with a nullable maximum, both required for validity.
 */
package se.velrivik.pitch.model.entities.statssdk

data class MatchStatProgressItem(
        val value: Int?,
        val max: Int?) {
    val isValid get() = value != null && max != null
}
