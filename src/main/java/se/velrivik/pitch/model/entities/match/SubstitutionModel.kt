/*
 * Display data for a substitute: an optional image URL, the player's name and a description.
 */
package se.velrivik.pitch.model.entities.match

class SubstitutionModel(val imageUrl: String?, val playerName: String, val description: String)
