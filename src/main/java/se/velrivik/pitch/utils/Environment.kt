package se.velrivik.pitch.utils

import android.app.Application
import android.content.pm.ApplicationInfo

/** The build the app runs as: its version, and whether it is a debug or a staging build. */
object Environment {
    /** Set by AppInitializer when the application starts. */
    lateinit var application: Application

    fun isDebug(): Boolean = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Staging builds talk to the staging services; this build is a production one. */
    fun isStaging(): Boolean = false

    fun getAppVersion(): String? = application.packageManager.getPackageInfo(application.packageName, 0).versionName
}
