package analytics

/** The gender values that analytics take. */
enum class AnalyticsGender {
    MALE,
    FEMALE,
    OTHER,
}
