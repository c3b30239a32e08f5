/*
 * Converts java.util.Date to and from JSON strings for Gson. Serializing writes a GMT timestamp
 * through a SimpleDateFormat held by the adapter. Deserializing skips that formatter and calls the
 * static parseDate, which parses with Joda's ISO parser, so parseDate works without an adapter
 * instance. Null dates become JSON null, and null, blank or unparseable input becomes a null Date.
 */
package se.velrivik.pitch.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class DateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Each adapter has one formatter, set to GMT and non-lenient by the shared configurer.
     * SimpleDateFormat is not thread-safe, so every use of it is locked.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.ROOT).apply(formatConfigurer)

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return serializeDate(src)
    }

    private fun serializeDate(date: Date?): JsonElement {
        return if (date == null) {
            JsonNull.INSTANCE
        } else {
            synchronized(dateFormat) {
                // With the pattern's Z offset, the epoch Date formats as 1970-01-01T00:00:00+0000.
                JsonPrimitive(dateFormat.format(date))
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        return parseDate(json)
    }

    class DateFormatConfigurer private constructor() : Function1<SimpleDateFormat, Unit> {

        override fun invoke(format: SimpleDateFormat) {
            with(format) {
                timeZone = gmtTimeZone
                isLenient = false
            }
        }

        companion object {
            val INSTANCE = DateFormatConfigurer()
        }

    }

    companion object {

        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

        private val gmtTimeZone = TimeZone.getTimeZone("GMT")

        private val formatConfigurer = DateFormatConfigurer.INSTANCE

        fun parseDate(input: JsonElement?): Date? {
            val timeZone = gmtTimeZone
            input?.run {
                val dateTimeString = asString
                if (dateTimeString != null && dateTimeString.isNotBlank()) {
                    // The first try reads the text as an instant, using any offset it contains and
                    // UTC when it has none. A failure here is logged before the fallback runs.
                    val parseResult = kotlin.runCatching {
                        ISODateTimeFormat.dateTimeParser().withZone(DateTimeZone.UTC).parseDateTime(dateTimeString).toDate()
                    }
                    parseResult.onFailure {
                        AppLoggers.general.error.log("Parse error: $it", it)
                    }
                    val parsed = parseResult.getOrNull()
                    if (parsed != null) {
                        return parsed
                    }
                    // The fallback reads the text as a local date-time and pins it to GMT. If this
                    // also fails, null is returned without logging.
                    return runCatching {
                        ISODateTimeFormat.dateTimeParser().withZone(DateTimeZone.UTC).parseLocalDateTime(dateTimeString).toDate(timeZone)
                    }.getOrNull()
                }
            }
            return null
        }

    }
}
