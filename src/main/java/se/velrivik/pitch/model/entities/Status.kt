package se.velrivik.pitch.model.entities

import uk.SerializedName

enum class Status {
    @SerializedName("ready") READY
}
