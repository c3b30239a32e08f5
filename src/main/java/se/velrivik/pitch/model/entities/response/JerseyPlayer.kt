/*
 * Gson-mapped player with an image URL, a name and a shirt number kept as a string; it is
 * Parcelable and a PlayerListItem.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.velrivik.pitch.model.entities.PlayerListItem
import com.google.gson.annotations.SerializedName

@Parcelize
data class JerseyPlayer(
  @SerializedName("image_url") override val imageUrl: String,
  @SerializedName("name") val name: String,
  @SerializedName("number") val number: String
) : Parcelable, PlayerListItem {
  
  /**
   * Satisfies PlayerListItem by returning name unchanged.
   */
  override val fullName: String
    get() = name
}
