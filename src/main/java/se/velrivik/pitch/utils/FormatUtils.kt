package se.velrivik.pitch.utils

/** Text formats of the app's values. */
object FormatUtils {

    /** A fan (card) number in groups of four digits: "7001000200030004" becomes "7001 0002 0003 0004". */
    fun formatFanId(fanId: String): String = fanId.filterNot { it.isWhitespace() }.chunked(4).joinToString(" ")
}
