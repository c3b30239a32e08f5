/*
 * An IllegalStateException subclass that adds nothing beyond the message it passes on.
 */
package se.velrivik.pitch.model

class BranchLinkError(msg: String): IllegalStateException(msg)
