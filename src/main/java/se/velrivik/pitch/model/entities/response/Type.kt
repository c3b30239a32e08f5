/*
 * Lists the content kinds used for feed filtering and JSON parsing, each with a string resource
 * for its title, a string id and an optional FilterTag. Gson maps JSON strings to constants
 * through the SerializedName names, and toString(context) turns the title resource into display
 * text. The companion converts a FilterItem into a Type and returns the fixed set ARTICLE, VIDEO
 * and LIVESTREAM for premium use.
 */
package se.velrivik.pitch.model.entities.response

import android.content.Context
import be.cymevel.appsupporter.R
import se.velrivik.pitch.filter.FilterItem
import se.velrivik.pitch.model.entities.FilterTag
import com.google.gson.annotations.SerializedName

/**
 * tag is a var on enum constants, which exist once per process, so any change to it is seen by
 * every user of that constant.
 */
enum class Type (private val titleResId: Int, val strId: String, var tag: FilterTag? = null) {
    /**
     * These four constants carry no SerializedName name, unlike the ones below.
     */
    ALL(R.string.all, "all"),
    PREMIUM(R.string.feed_filter_premium, "premium"),
    TAG_MAN(R.string.filter_man, "tag_man", FilterTag.MAN),
    TAG_WOMAN(R.string.filter_woman, "tag_woman", FilterTag.WOMAN),

    @SerializedName("matches") MATCH(R.string.match, "matches"),
    @SerializedName("topics") TOPIC(R.string.topics, "topics"),

    @SerializedName("articles") ARTICLE(R.string.articles, "articles"),
    @SerializedName("videos") VIDEO(R.string.videos, "videos"),
    @SerializedName("match_videos") MATCH_VIDEO(R.string.match_videos, "match_videos"),
    @SerializedName("livestreams") LIVESTREAM(R.string.livestreams, "livestreams"),
    @SerializedName("horizontal_live") HORIZONTAL_LIVE(R.string.livestream, "horizontal_live"),
    @SerializedName("stories") STORY(R.string.stories, "stories"),
    @SerializedName("polls") POLL(R.string.poll, "polls"),
    @SerializedName("cards") CARDS(R.string.cards, "cards"),
    @SerializedName("chat") CHAT(R.string.chats, "chat"),
    @SerializedName("quizzes") QUIZ(R.string.quiz, "quizzes"),
    @SerializedName("man_of_the_match") MAN_OF_THE_MATCH(R.string.poll, "man_of_the_match"),
    @SerializedName("remote_resources") REMOTE_RESOURCE(R.string.remote_resources, "remote_resources"),
    @SerializedName("STARTING_11") STARTING_11(R.string.starting_eleven, "STARTING_11"),
    @SerializedName("STARTING_11_LEADERBOARDS") STARTING_11_LEADERBOARDS(R.string.leaderboards, "STARTING_11_LEADERBOARDS"),
    @SerializedName("youtube_video") YOUTUBE_VIDEO(R.string.videos, "youtube_video"),
    @SerializedName("stream_amg_video") STREAM_AMG_VIDEO(R.string.videos, "stream_amg_video"),
    @SerializedName("stream_amg_live") STREAM_AMG_LIVE(R.string.videos, "stream_amg_live");

    /**
     * Overloads toString with a Context parameter, and the plain toString() still returns the
     * constant name.
     */
    fun toString(context: Context): CharSequence = context.getText(titleResId)

    companion object {
        // Only four FilterItem values have a match, and null or any other item falls back to ALL,
        // so FilterItem.VIDEO gives VIDEO while null gives ALL.
        fun fromFilterItem(filterItem: FilterItem?): Type {
            return when (filterItem) {
                FilterItem.ARTICLE -> ARTICLE
                FilterItem.VIDEO -> VIDEO
                FilterItem.LIVESTREAM -> LIVESTREAM
                FilterItem.PREMIUM -> PREMIUM
                else -> ALL
            }
        }

        fun getPremiumAvailableTypesSet(): Set<Type> = setOf(ARTICLE, VIDEO, LIVESTREAM)
    }
}
