package se.velrivik.pitch.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A logger writing to android.util.Log under one tag, a level at a time:
 * `logger(this).info.log("...")`, `.warning.log(...)`, `.error.log(message, throwable)`.
 */
class Logger(val tag: String) {

    /** One log level of this logger. */
    class Level internal constructor(private val tag: String, private val priority: Int) {
        fun log(message: String, throwable: Throwable? = null) {
            val text = if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable)
            Log.println(priority, tag, text)
        }

        fun logException(message: String, throwable: Throwable) = log(message, throwable)
    }

    /** Reports caught errors to Crashlytics as non-fatal ones, after logging them. */
    inner class Reporter internal constructor() {
        fun reportNonFatalError(message: String, throwable: Throwable) {
            error.log(message, throwable)
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    val debug = Level(tag, Log.DEBUG)
    val info = Level(tag, Log.INFO)
    val warning = Level(tag, Log.WARN)
    val error = Level(tag, Log.ERROR)
    val reporter = Reporter()
}

/** The app's shared loggers. */
object AppLoggers {
    val general = Logger("Forza")

    /** Set by the UnhandledTypeLogger that the application creates at start. */
    var unhandledTypeLogger = UnhandledTypeLogger("Forza", false, false)
}

/**
 * Logs a type value that a `when` does not handle; it optionally reports it as a non-fatal error or
 * throws. Creating one makes it the app's [AppLoggers.unhandledTypeLogger].
 */
class UnhandledTypeLogger(tag: String, private val throwOnUnhandled: Boolean, private val reportNonFatal: Boolean) {
    private val logger = Logger(tag)

    init {
        AppLoggers.unhandledTypeLogger = this
    }

    fun log(type: String) {
        val message = "Unhandled type: $type"
        when {
            throwOnUnhandled -> throw IllegalStateException(message)
            reportNonFatal -> logger.reporter.reportNonFatalError(message, IllegalStateException(message))
            else -> logger.warning.log(message)
        }
    }
}

/**
 * The logger of [owner], tagged with its class name; a companion object is tagged with the name of
 * the class that holds it.
 */
fun logger(owner: Any): Logger {
    val type = owner.javaClass
    val named = if (type.simpleName == "Companion") type.enclosingClass ?: type else type
    return Logger(named.simpleName.ifEmpty { named.name })
}

/** The logger of this object, as [logger] gives it. */
val Any.logger: Logger
    get() = logger(this)

/** Logs [message] as an error of [logger]. */
fun logError(logger: Logger, message: String) = logger.error.log(message)
