package se.velrivik.pitch.share

/** The values that a share text can name; each stands in the text as its [placeholder], e.g. {title}. */
enum class ShareExtraKey {
    APP_NAME,
    TITLE,
    POLL_OPTION,
    QUIZ_SCORE;

    val placeholder: String
        get() = "{${name.lowercase()}}"
}

object ShareTextFormatter {
    /** [format] with each extra's placeholder replaced by its value (a missing value by nothing). */
    fun format(format: String, extras: Map<ShareExtraKey, String?>): String =
        ShareExtraKey.values().fold(format) { text, key -> text.replace(key.placeholder, extras[key].orEmpty()) }
}

object LinkTextBuilder {
    /** [value] after [prefix], e.g. a deep-link path after the base of the link; [prefix] alone without a value. */
    fun build(prefix: String, value: String?): String = prefix + value.orEmpty()
}
