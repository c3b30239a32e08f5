package config

/**
 * Where an app version stands against the latest release: [Latest] from that release on,
 * [Outdated] before it (or when the version is unknown).
 */
object MinSupportedVersions {
    private const val LATEST_VERSION = "1.0"

    sealed class Versions
    object Latest : Versions()
    object Outdated : Versions()

    fun getLatestVersions(appVersion: String?): Versions {
        val parts = appVersion?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return Outdated
        val latest = LATEST_VERSION.split('.').map { it.toInt() }
        for (i in 0 until maxOf(parts.size, latest.size)) {
            val difference = parts.getOrElse(i) { 0 } - latest.getOrElse(i) { 0 }
            if (difference != 0) return if (difference > 0) Latest else Outdated
        }
        return Latest
    }
}
