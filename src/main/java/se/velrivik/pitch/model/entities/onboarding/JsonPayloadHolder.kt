package se.velrivik.pitch.model.entities.onboarding

import com.google.gson.JsonObject

/** An answer that the server takes as a JSON object. */
interface JsonPayloadHolder {
    fun getJsonObject(): JsonObject
}
