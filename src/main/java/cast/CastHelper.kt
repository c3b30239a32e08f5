package cast

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import se.velrivik.pitch.utils.logger

/**
 * The app's Cast context, when Google Play services can give one ([castContext] stays null
 * otherwise); [onReady] runs once it is there.
 */
class CastHelper(context: Context, onReady: (CastHelper) -> Unit) {
    val castContext: CastContext? = try {
        CastContext.getSharedInstance(context)
    } catch (e: Exception) {
        logger(this).warning.log("Cast is not available: ${e.message}")
        null
    }

    init {
        if (castContext != null) onReady(this)
    }
}
