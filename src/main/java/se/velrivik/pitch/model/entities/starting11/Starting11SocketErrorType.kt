/*
 * Known socket error kinds, matched by id against an error payload's type string.
 */
package se.velrivik.pitch.model.entities.starting11

enum class Starting11SocketErrorType(val id: String) {
    GENERAL("get starting 11 error"),
    UNAVAILABLE("starting11_unavailable"),
    LINEUP_CLOSED("lineup_closed"),

    ;

    val isGeneral: Boolean
        get() = this == GENERAL
}
