/*
 * Carries a single value: the extension of a new file.
 */
package se.velrivik.pitch.model.entities.chat

data class FileNewBody(
        val extension: String
)
