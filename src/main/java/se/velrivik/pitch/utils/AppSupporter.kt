package se.velrivik.pitch.utils

/** The club's web domain: the pages of it that the app links to. */
object AppSupporter {
    class Urls(val privacyPolicy: String, val termsAndConditions: String)

    class AppDomain(val urls: Urls)

    val appDomain = AppDomain(Urls("https://pitch.example/privacy", "https://pitch.example/terms"))
}
