package likes

/** Whether the user likes one piece of content (a row of the likes table). */
data class LikeModel(
    val contentType: String,
    val contentId: Long,
    val liked: Boolean,
)
