package se.velrivik.pitch.model.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.velrivik.pitch.model.entities.PlayerListItem
import com.google.gson.annotations.SerializedName as JsonKey

@Parcelize
data class JerseyPlayer(
  @JsonKey("image_url") override val imageUrl: String,
  @JsonKey("name") val name: String,
  @JsonKey("number") val number: String
) : Parcelable, PlayerListItem {
  
  /**
   * Satisfies PlayerListItem with the plain name; the jersey number is not part of it.
   */
  override val fullName: String
    get() = name
}
