/*
 * Wraps every type adapter Gson creates so that a value which fails to convert reads as null
 * instead of throwing. Writing passes straight to the delegate.
 */
package se.velrivik.pitch.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SafeTypeAdapterFactory : TypeAdapterFactory{
    override fun <T: Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val adapter = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter?, value: T) {
                adapter.write(out, value)
            }

            // The tree read sits outside runCatching, so malformed JSON still throws. Only the
            // conversion from tree to the target type is caught.
            override fun read(reader: JsonReader?): T? {
                // Read the whole value first so a failed parse leaves the reader past it
                val tree = gson.getAdapter(JsonElement::class.java).read(reader)
                val result = runCatching {
                    adapter.fromJsonTree(tree)
                }

                return result.getOrNull()
            }
        }

    }
}
