/*
 * Holds a tag that Gson reads from the id and name keys, and is Parcelable so it can travel in a
 * Bundle or Intent.
 */
package se.velrivik.pitch.model.entities.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class DynamicTag(
    @SerializedName("id") val tagId: String?,
    @SerializedName("name") val tagName: String
  ) : Parcelable {
  
  companion object {
    val defaultDynamicTag = DynamicTag(tagId = null, tagName = "All")
  }
  
}
