/*
 * Turns a ticket detail JSON object into the matching TicketDetailResponse subclass by reading its
 * "type" string. getObjectClass maps TicketType ids to Season or Match. deserialize then hands the
 * same object back to the Gson context with that concrete class.
 */
package se.velrivik.pitch.model.entities.ticket.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse

class TicketDetailsAdapter : JsonDeserializer<TicketDetailResponse> {

    private fun getObjectClass(type: String): Class<out TicketDetailResponse>? {
        return when (type) {
            TicketType.SEASON.id -> TicketDetailResponse.Season::class.java
            TicketType.MATCH.id -> TicketDetailResponse.Match::class.java
            else -> null
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TicketDetailResponse? {
        val jsonObject = json?.asJsonObject

        // A missing or non-primitive "type" makes this cast throw rather than yield null.
        val type = (jsonObject?.get("type") as JsonPrimitive).asString
        return context?.deserialize(jsonObject, getObjectClass(type))
    }
}
