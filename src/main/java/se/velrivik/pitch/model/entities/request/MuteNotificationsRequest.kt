/*
 * Request body toggling notification muting; only mute is required, while minutes and channel
 * default to null and systemMute defaults to false
 */
package se.velrivik.pitch.model.entities.request

import notifications.NotificationChannel
import com.google.gson.annotations.SerializedName

data class MuteNotificationsRequest(
  @SerializedName("mute")
  val mute: Boolean,
  @SerializedName("minutes")
  val minutes: Int? = null,
  @SerializedName("system_mute")
  val systemMute: Boolean? = false,
  @SerializedName("channel")
  val channel: NotificationChannel? = null)
