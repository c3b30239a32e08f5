/*
 * Lets Gson map the JSON string "womens team" to WOMEN_TEAM.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

enum class TeamType{

        @SerializedName("womens team")
        WOMEN_TEAM

}
