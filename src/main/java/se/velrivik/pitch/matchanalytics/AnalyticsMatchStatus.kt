package se.velrivik.pitch.matchanalytics

/**
 * A match's state as analytics events report it.
 */
enum class AnalyticsMatchStatus {
    BEFORE,
    LIVE,
    AFTER,
    CANCELLED
}
