package ads

/** A request for an ad of one of the app's ad places. */
sealed class AdRequest {
    /** The profile's own (club) ad. */
    class ForzaGam : AdRequest()
}
