/*
 * Has one value, READY, which Gson reads from "ready".
 */
package se.velrivik.pitch.model.entities

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("ready") READY
}
