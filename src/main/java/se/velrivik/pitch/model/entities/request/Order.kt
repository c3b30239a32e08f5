/*
 * Sort order values, each written to JSON by Gson as its lowercase serialized name
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

enum class Order {
  @SerializedName("liked") LIKED,
  @SerializedName("inserted") INSERTED
}
