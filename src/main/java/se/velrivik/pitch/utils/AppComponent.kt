package se.velrivik.pitch.utils

import config.ProfileSectionKey

/**
 * The app-wide values the screens read as one component: the remote config's feature switches and
 * profile sections, and the status bar style of the screen on top.
 */
class AppComponent private constructor() {
    private val statusBar = StatusBar()

    fun featureFlags() = AnalyticsHelper.featureFlags()

    fun profileSections() = AnalyticsHelper.instance.profileSections()

    fun statusBar() = statusBar

    /** The status bar's style: the screen's default, or that of its collapsed header. */
    class StatusBar {
        enum class Style { DEFAULT, COLLAPSED }

        var style = Style.DEFAULT
            private set

        fun showDefault() {
            style = Style.DEFAULT
        }

        fun showCollapsed() {
            style = Style.COLLAPSED
        }

        fun restore() = showDefault()
    }

    /** The remote config's profile sections: in order, for free and premium users, and those hidden. */
    data class ProfileSections(
        @com.google.gson.annotations.SerializedName("free_sections") val freeSections: List<ProfileSectionKey> = ProfileSectionKey.values().toList(),
        @com.google.gson.annotations.SerializedName("premium_sections") val premiumSections: List<ProfileSectionKey> = ProfileSectionKey.values().toList(),
        @com.google.gson.annotations.SerializedName("hidden_sections") val hiddenSections: List<ProfileSectionKey> = emptyList(),
    )

    companion object {
        val instance = AppComponent()
        val current get() = instance
    }
}

/** Runs an action the profile's click handlers name. */
object ActionUtils {
    fun perform(action: () -> Unit) = action()
}

