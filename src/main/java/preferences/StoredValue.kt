/*
 * Keeps one preference as a Gson JSON string. The reified factory captures the full Type, so
 * generic values keep their type arguments.
 */
package preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** One value kept in SharedPreferences under [key], as JSON; [default] while none is kept. */
class StoredValue<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: T,
    private val type: Type,
) {
    /**
     * Each read parses the stored string again; a missing key, or JSON that parses to null, gives
     * default. Writes use apply, so the disk write happens in the background.
     */
    var value: T
        get() = prefs.getString(key, null)?.let { gson.fromJson<T>(it, type) } ?: default
        set(value) = prefs.edit().putString(key, gson.toJson(value, type)).apply()

    /**
     * After clear, reads give default again.
     */
    fun clear() = prefs.edit().remove(key).apply()

    companion object {
        private val gson = Gson()

        // The anonymous TypeToken subclass records T with its type arguments, for example
        // List<String> rather than a bare List.
        inline fun <reified T> of(prefs: SharedPreferences, key: String, default: T) =
            StoredValue(prefs, key, default, object : TypeToken<T>() {}.type)
    }
}
