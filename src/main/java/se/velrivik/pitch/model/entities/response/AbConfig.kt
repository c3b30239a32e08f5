package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.utils.AnalyticsHelper

/** The A/B config: the values of the user's variants by key, and the app's remote config. */
data class AbConfig(
    @SerializedName("ab") val values: Map<String, Any?> = emptyMap(),
    @SerializedName("remote") val remote: AnalyticsHelper.RemoteConfig = AnalyticsHelper.RemoteConfig(),
)
