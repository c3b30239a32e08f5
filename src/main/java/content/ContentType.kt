package content

/** The kinds of content that analytics events name. */
enum class ContentType(val value: String) {
    ARTICLE("article"),
    VIDEO("video"),
    LIVE_STREAM("live_stream"),
    STORY("story"),
    QUIZ("quiz"),
    POLL("poll"),
    CHAT("chat")
}
