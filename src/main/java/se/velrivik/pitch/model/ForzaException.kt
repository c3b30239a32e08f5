/*
 * Represents a failed server call as a status code, the status message and a message that is
 * usually the raw response body. The error type and a readable text are parsed on demand from a
 * JSON body shaped like {"errors":{"type":..,"message":..}}. Any 5xx code skips parsing and uses
 * fixed values. Subclasses copy an existing instance through the copy constructor.
 */
package se.velrivik.pitch.model

import okhttp3.Response
import org.json.JSONObject
import se.velrivik.pitch.utils.AppLoggers
import se.velrivik.pitch.utils.logError

open class ForzaException : Exception {

    val code: Int
    val responseMessage: String
    private var errorType: String? = null
    final override val message: String

    companion object {
        const val INTERNAL_SERVER_ERROR_TYPE = "internal_server_error"
    }

    /**
     * errorType is not copied; getErrorType parses it again from the copied message.
     */
    constructor(fe: ForzaException) : super() {
        this.code = fe.code
        this.responseMessage = fe.responseMessage
        this.message = fe.message
    }

    constructor(response: Response) : super() {
        this.code = response.code()
        this.responseMessage = response.message()
        // A response body can be read only once. A missing or unreadable body falls back to the
        // status message.
        this.message = runCatching { response.body()?.string() }.getOrNull() ?: responseMessage

        parseErrorType()
    }

    constructor(message: String, code: Int) : super() {
        this.code = code
        this.responseMessage = message
        this.message = message
    }

    /**
     * Example: code 400 with {"errors":{"type":"expired"}} gives "expired", which is then cached
     * in errorType. A message that is not JSON is logged and gives null.
     */
    fun getErrorType(): String? = when (code) {
        in 500..599 -> INTERNAL_SERVER_ERROR_TYPE
        else -> errorType
            ?: message.runCatching { JSONObject(this).optJSONObject("errors")?.optString("type", null) }
                .onFailure { logError(AppLoggers.general, "Error getting type from message: code=${code} message=${message}") }
                .getOrNull()?.also { errorType = it }
    }

    fun parseErrorType() {
        when (code) {
            in 500..599 -> return
        }
        runCatching {
            val errorObject = JSONObject(message)
            val errorNode = errorObject.optJSONObject("errors")
            var errorMessage: String? = null
            if (errorNode != null) {
                errorType = errorNode.optString("type", null)
                errorMessage = errorNode.optString("message", null)
            }
            errorMessage ?: errorObject.optString("message", null) ?: errorObject.getString("error")
        }
    }

    /**
     * Looks for errors.message, then message, then error. If none exists or the text is not JSON,
     * the raw message is returned.
     */
    override fun getLocalizedMessage(): String = when (code) {
        in 500..599 -> "SERVER ERROR"
        else -> {
            runCatching {
                val errorObject = JSONObject(message)
                val errorNode = errorObject.optJSONObject("errors")
                var errorMessage: String? = null
                if (errorNode != null) {
                    errorType = errorNode.optString("type", null)
                    errorMessage = errorNode.optString("message", null)
                }
                errorMessage ?: errorObject.optString("message", null) ?: errorObject.getString("error")
            }.getOrDefault(message)
        }
    }

    /**
     * Throwable's toString uses getLocalizedMessage, so the output shows the parsed text.
     */
    override fun toString(): String {
        return super.toString()
    }
}
