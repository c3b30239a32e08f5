package se.velrivik.pitch.model.entities

/** How often the offer to enable the biometric log-in has been shown: never, once, or not to ask again. */
enum class EnrollBiometricPromptState { NOT_SHOWN, FIRST_TIME_SHOWN, NEVER_ASK }
