package se.velrivik.pitch.utils

import com.google.gson.JsonObject

/** Adds each name and text value, in order (a later value of a name replaces an earlier one). */
fun JsonObject.putAll(vararg properties: Pair<String, String?>) = properties.forEach { (name, value) -> addProperty(name, value) }
