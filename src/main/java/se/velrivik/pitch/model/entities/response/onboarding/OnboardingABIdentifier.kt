package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps the single ab_identifier value, which, unlike most onboarding fields, is non-nullable.
 */
data class OnboardingABIdentifier(
  @b_2("ab_identifier") val abIdentifier: String
)
