package preferences

/** A key of the A/B config, with the value it has while the config holds none. */
enum class PreferenceKey(val key: String, val defaultValue: Any) {
    HIDE_LIKES("hide_likes", false)
}
