package se.velrivik.pitch.model.entities.request

import notifications.NotificationChannel
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only mute is required; minutes and channel default to null, and systemMute to false.
 */
data class MuteNotificationsRequest(
  @b_2("mute")
  val mute: Boolean,
  @b_2("minutes")
  val minutes: Int? = null,
  @b_2("system_mute")
  val systemMute: Boolean? = false,
  @b_2("channel")
  val channel: NotificationChannel? = null)
