package se.velrivik.pitch.ui.fragment.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import navdirections.ActionGlobalToTicketDetailsFragment
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem
import se.velrivik.pitch.model.entities.ticket.model.TicketUiModel
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment.ProfileSection
import se.velrivik.pitch.utils.openLink
import x50.VoucherArgs

// What the profile's sections and cards do when used.

/** The section items a section's binding shows: the section itself. */
class SectionItemMatcher(private val section: ProfileSection) : (ProfileSection) -> Boolean {
    override fun invoke(item: ProfileSection) = item.isSame(section)
}

class SameSectionPredicate(private val section: ProfileSection) : (ProfileSection) -> Boolean {
    override fun invoke(item: ProfileSection) = item.isSame(section)
}

/** A voucher opens on its own screen. */
class VoucherItemClickAction(private val fragment: ProfileFragment) : (View, VoucherItem) -> Unit {
    override fun invoke(view: View, item: VoucherItem) =
        fragment.findNavController().navigate(R.id.voucher, VoucherArgs(item).toBundle())
}

class VoucherClickAction(private val fragment: ProfileFragment) : (View, VoucherItem) -> Unit {
    override fun invoke(view: View, item: VoucherItem) = VoucherItemClickAction(fragment)(view, item)
}

/** A ticket opens the ticket details at its page (the details load the user's tickets in the profile's order). */
class TicketClickAction(private val fragment: ProfileFragment) : (View, TicketUiModel) -> Unit {
    override fun invoke(view: View, item: TicketUiModel) = fragment.findNavController()
        .navigate(ActionGlobalToTicketDetailsFragment(currentTicketIndex = fragment.ticketViewModel.tickets.value.orEmpty().indexOf(item)))
}

/** The wardrobe's items and its add button open the shop. */
class WardrobeAddAction(private val fragment: ProfileFragment) : (View, Any) -> Unit {
    override fun invoke(view: View, item: Any) = fragment.findNavController().navigate(R.id.action_global_to_shop)
}

class WardrobeItemClickAction(private val fragment: ProfileFragment) : (Any) -> Unit {
    override fun invoke(item: Any) = fragment.findNavController().navigate(R.id.action_global_to_shop)
}

/** A CollectID item: scanning opens the NFC scan. */
class CollectIdClickAction(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.findNavController().navigate(R.id.action_profile_to_nfc_scan_fragment)
}

/** The cashless header opens the cards; a card opens them with its transactions. */
class CashlessHeaderClickAction(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(item: String) = fragment.findNavController().navigate(R.id.cashlessCards)
}

class CashlessCardClickAction(private val fragment: ProfileFragment) : (CashlessCard) -> Unit {
    override fun invoke(item: CashlessCard) {
        fragment.cashlessCardViewModel.selectCard(item)
        fragment.findNavController().navigate(R.id.cashlessCards)
    }
}

/** Adding a cashless card: the entry dialog. */
class CardEntryAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() = fragment.showCashlessCardDialog()
}

/** The card's hint was shown once: it is not shown again. */
class TooltipShownAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.profileTooltipLazy.value.shouldShow.value = false
    }
}

/** A premium benefit's page opens its link, if it has one. */
class SubscriptionItemClickAction(private val fragment: ProfileFragment) : (SubscriptionPagerItem) -> Unit {
    override fun invoke(item: SubscriptionPagerItem) {
        item.redirectLink?.let { fragment.context?.openLink(it) }
    }
}
