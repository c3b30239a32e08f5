package x50

import androidx.navigation.NavArgs
import fragments.BasePremiumFragment
import se.velrivik.pitch.model.CurrentUser

/**
 * A premium offer shown in the onboarding: the offer with its destination's arguments; refreshing
 * loads the user again (whose premium access the offer shows).
 */
abstract class BaseOnboardingFragment(seasonTicketHolder: Boolean?) : BasePremiumFragment(seasonTicketHolder) {
    abstract val navArgs: NavArgs

    override val adapter: NavArgs
        get() = navArgs

    /** Whether the screen offers to skip it. */
    abstract fun shouldShowSkip(): Boolean

    override fun refresh() = CurrentUser.refreshUser()
}
