package premium

import androidx.navigation.NavController
import navdirections.ActionGlobalGoPremium
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.utils.navigateSafe

/** Where the premium offer is opened from. */
data class PremiumSource(val view: SubscriptionSourceView)

/** Opens the premium offer, telling it where it was opened from. */
fun LocaleUtils.navigateToPremium(navController: NavController, source: PremiumSource) =
    navController.navigateSafe(ActionGlobalGoPremium(source.view))
