package sports

import com.google.gson.annotations.SerializedName

/** A sport the club plays, as the remote config names it. */
enum class Branch {
    @SerializedName("football") FOOTBALL,
    @SerializedName("basketball") BASKETBALL,
    @SerializedName("volleyball") VOLLEYBALL
}
