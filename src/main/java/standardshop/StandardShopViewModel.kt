package standardshop

import androidx.lifecycle.ViewModel
import se.velrivik.pitch.model.CurrentUser

/** The club shop's screen: premium can be offered to registered users only. */
class StandardShopViewModel : ViewModel() {
    val premiumAvailable: Boolean
        get() = CurrentUser.hasStatusConfirmed()
}
