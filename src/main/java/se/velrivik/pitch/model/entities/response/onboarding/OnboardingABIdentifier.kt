/*
 * Wraps the single ab_identifier string from a Gson-parsed response.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingABIdentifier(
  @SerializedName("ab_identifier") val abIdentifier: String
)
