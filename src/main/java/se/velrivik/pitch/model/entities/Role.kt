/*
 * Lists the user roles. Gson maps each lowercase JSON string, such as "club_network_member", to
 * its constant.
 */
package se.velrivik.pitch.model.entities

import com.google.gson.annotations.SerializedName

enum class Role {
    @SerializedName("admin") ADMIN,
    @SerializedName("club") CLUB,
    @SerializedName("moderator") MODERATOR,
    @SerializedName("fan") FAN,
    @SerializedName("player") PLAYER,
    @SerializedName("club_network_member") CLUB_NETWORK_MEMBER
}
