package settings

import android.content.Context

/** The app's own settings kept on the device. */
class AppSettings private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)


    companion object {
        fun getInstance(context: Context) = AppSettings(context)
    }
}
