package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

enum class TeamType{

        /**
         * The serialized name contains a space, unlike the constant name.
         */
        @b_2("womens team")
        WOMEN_TEAM

}
