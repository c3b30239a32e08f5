package cart

/** A value handed out once: the first getContentIfNotHandled gets it, later ones null. */
class Event<T>(private val content: T) {
    var handled = false
        private set

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}

/** The message of a server's refusal (the errors.message of its JSON body), else the error's own. */
fun Throwable.serverMessage(): String? {
    val text = (this as? retrofit2.HttpException)?.response()?.errorBody()?.string() ?: message
    return text?.let { runCatching { org.json.JSONObject(it).optJSONObject("errors")?.optString("message") }.getOrNull() }
        ?.takeIf { it.isNotEmpty() } ?: text
}
