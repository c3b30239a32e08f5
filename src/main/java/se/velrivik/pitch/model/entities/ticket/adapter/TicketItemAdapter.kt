/*
 * Picks the TicketResponse subclass for a ticket list item from its "type" string, so "season"
 * gives Season. It then lets the Gson context parse the same object as that class.
 */
package se.velrivik.pitch.model.entities.ticket.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.api.TicketResponse

class TicketItemAdapter : JsonDeserializer<TicketResponse> {

    private fun getObjectClass(type: String): Class<out TicketResponse>? {
        return when (type) {
            TicketType.SEASON.id -> TicketResponse.Season::class.java
            TicketType.MATCH.id -> TicketResponse.Match::class.java
            else -> null
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TicketResponse? {
        val jsonObject = json?.asJsonObject
        // A missing or non-primitive "type" makes this cast throw, and an unknown value gives a
        // null class from getObjectClass.
        val type = (jsonObject?.get("type") as JsonPrimitive).asString
        return context?.deserialize(jsonObject, getObjectClass(type))
    }
}
