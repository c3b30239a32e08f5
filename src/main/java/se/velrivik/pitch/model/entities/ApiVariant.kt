package se.velrivik.pitch.model.entities

/** The API variants (the club's teams) a shared link can name, with the slug of the team's API calls. */
enum class ApiVariant(val teamSlug: String) {
    DEFAULT("club")
}
