/*
 * Lists every predefined formation object, used for name lookup and cleanup.
 */
package se.velrivik.pitch.model.entities.starting11

/**
 * Custom is a class, not an object, so mapNotNull drops it.
 */
val FORMATIONS = Starting11Formation::class.sealedSubclasses.mapNotNull { it.objectInstance }
