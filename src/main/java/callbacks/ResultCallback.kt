package callbacks

import java.io.Serializable

/** Hands a screen's result back to whoever opened it; it travels in navigation arguments, so it is Serializable. */
open class ResultCallback<T>(private val onResult: (T) -> Unit) : Serializable {
    fun onResult(result: T) = onResult.invoke(result)
}
