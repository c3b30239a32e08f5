package se.velrivik.pitch.model.entities.collectid

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CollectIdProductHistory(
    @SerializedName("event_datetime") val date: Date,
    @SerializedName("description") val description: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("media") val mediaList: List<CollectIdProductHistoryMediaItem>?
) {

    // Number of images beyond the first four. Read from the media on each call, as Gson builds
    // this class without running its initializers.
    private val extraImages get() = imageList?.size?.minus(4)
    /**
     * Six images reads "+2"; a null media list reads "+0".
     */
    val extraImagesText get() = "+${extraImages ?: 0}"

    /**
     * Refiltered on each read; has no backing field.
     */
    val imageList: List<CollectIdProductHistoryMediaItem>?
        get() = mediaList?.filter { it.isImage }

    val videoList: List<CollectIdProductHistoryMediaItem>?
        get() = mediaList?.filter { it.isVideo }

    /**
     * Null when media is null or index is at or past the image count.
     */
    fun getImageOrNull(index: Int): CollectIdProductHistoryMediaItem? {
        imageList?.let {
            return if (it.size >= index + 1) {
                it[index]
            } else null
        }
        return null
    }

    fun getDateFormatted(): String {
        return SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(date)
    }
}

/** The server's answer with a product's history. */
data class CollectIdProductHistoryResponse(@SerializedName("items") val items: List<CollectIdProductHistory>)
