package se.velrivik.pitch.filter

/**
 * A feed filter choice; Type.fromFilterItem maps it to a content type.
 */
enum class FilterItem {
    ARTICLE,
    VIDEO,
    LIVESTREAM,
    PREMIUM
}
