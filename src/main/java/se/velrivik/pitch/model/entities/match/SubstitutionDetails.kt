/*
 * The minute of a substitution and the replaced player's name, which may be null.
 */
package se.velrivik.pitch.model.entities.match

data class SubstitutionDetails(val minute: Int, val playerReplaced: String?)
