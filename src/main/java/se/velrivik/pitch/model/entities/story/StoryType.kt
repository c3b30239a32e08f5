/*
 * Tells ordinary story items from livestreams, each carrying string resource ids for its share
 * text and description, its share parameter kind and an identifier equal to its JSON name.
 */
package se.velrivik.pitch.model.entities.story

import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.share.ShareParamType

enum class StoryType(
    val shareLinkTextPrefix: Int,
    val shareDescriprion: Int,
    val paramType: ShareParamType,
    val strId: String
) {
    @SerializedName("items")
    STORY(R.string.share_story_text, R.string.share_story_description, ShareParamType.STORY, "items"),

    @SerializedName("livestreams")
    LIVESTREAM(
        R.string.share_livestream_text,
        R.string.share_livestream_description,
        ShareParamType.LIVE_STREAM,
        "livestreams"
    )
}
