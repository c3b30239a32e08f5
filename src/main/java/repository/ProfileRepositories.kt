package repository

import io.reactivex.Single
import java.util.Date
import ads.AdRequest
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct

/** The server's ad banners of a place in the app (its identifier). */
class AdBannerRepository(private val api: ForzaApi) {
    fun getBanners(identifier: String): Single<List<AdBanner>> = api.getBanners(identifier)
}

/**
 * The ad server's ads. Stand-in: no ad network is reachable here, so every request answers that it
 * has no ad (null).
 */
class GamAdRepository {
    fun load(request: AdRequest, onLoaded: (Any?) -> Unit) = onLoaded(null)
}

/** The user's match cards: the matches with a card of theirs. */
class MatchCardRepository(val api: ForzaApi)

data class MatchCardEvent(@SerializedName("id") val id: Long, @SerializedName("kickoff_at") val kickoffAt: Date)

// The steps that turn the server's answers into the profile's items.

/** The user's CollectID items, newest first. */
object InventoryMapping : (List<CollectId>) -> List<Any> {
    override fun invoke(items: List<CollectId>): List<Any> = items.sortedByDescending { it.id }
}

/** The CollectID products the user can add. */
object ProductsMapping : (List<CollectIdProduct>) -> List<Any> {
    override fun invoke(products: List<CollectIdProduct>): List<Any> = products
}

/** Match cards, by kick-off. */
object MatchCardEventsMapping : (List<MatchCardEvent>) -> List<MatchCardEvent> {
    override fun invoke(events: List<MatchCardEvent>) = events.sortedBy { it.kickoffAt }
}

/** The match cards still to come. */
object MatchCardEventsTransform : (List<MatchCardEvent>) -> List<MatchCardEvent> {
    override fun invoke(events: List<MatchCardEvent>) = events.filter { it.kickoffAt.after(Date()) }
}

/** How many match cards are still to come. */
object MatchCardEventsConversion : (List<MatchCardEvent>) -> Int {
    override fun invoke(events: List<MatchCardEvent>) = events.size
}
