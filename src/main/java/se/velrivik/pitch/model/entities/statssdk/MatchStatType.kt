/*
 * Formats an integer as plain digits or, for example, 45 as "45 %".
 */
package se.velrivik.pitch.model.entities.statssdk

enum class MatchStatType {
    INTEGER,
    PERCENTAGE;

    fun asText(value: Int) = when(this) {
        INTEGER -> value.toString()
        PERCENTAGE -> "$value %"
    }
}
