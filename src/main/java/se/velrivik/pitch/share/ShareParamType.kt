package se.velrivik.pitch.share

/**
 * The kind of content a share link points at.
 */
enum class ShareParamType {
    STORY,
    LIVE_STREAM
}
