package common

import android.app.Application
import se.velrivik.pitch.utils.Environment

/** Hands the application to the app-wide objects that read its package. */
object AppInitializer {
    fun init(application: Application) {
        Environment.application = application
    }
}
