package se.velrivik.pitch.utils

import android.content.Context
import java.util.Locale

/**
 * The locale the app's resources are shown in (the one the app applied to its configuration).
 */
fun Context.appLocale(): Locale = resources.configuration.locales[0]
