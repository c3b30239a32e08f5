/*
 * Carries a single completed flag as an immutable value.
 */
package se.velrivik.pitch.model.entities

data class Starting11(val completed: Boolean)
