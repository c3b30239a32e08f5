package se.velrivik.pitch.ui.fragment.oauth

/** A social account the user logs in with. */
enum class LoginTypeSocialLogin { FACEBOOK, GOOGLE, APPLE }
