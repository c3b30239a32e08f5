package ads

/** Where an ad is shown. */
sealed class AdTarget {
    /** The banner at the foot of a screen. */
    class BannerFooter : AdTarget()
}

/** Stand-in for the ad network's loader (no ad network runs here): every request is answered with no ad. */
object AdLoader {
    fun load(target: AdTarget, onResult: (AdTarget, Boolean) -> Unit) = onResult(target, false)
}
