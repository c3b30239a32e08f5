/*
 * Gson model holding an external player code and a playlist URL, either of which may be null.
 */
package se.velrivik.pitch.model.entities.response.content

import com.google.gson.annotations.SerializedName

data class MediaInfo(
    @SerializedName("external_player_code")
    val externalPlayerCode: String? = null,
    @SerializedName("playlist_url")
    val playlistUrl: String? = null
)
