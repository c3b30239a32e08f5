/*
 * A generic builder collects the settings for one RecyclerView item binding and passes them all to
 * ItemBindingBuilder in build. Each subclass fixes only the layout and the item class. The fields
 * can be changed at any time before build, and each build reads their current values.
 */
package profilebindings

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.model.entities.ticket.model.TicketUiModel
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

/**
 * The item bindings of the profile's sections and cards: items of [type] shown with [layoutResId], the
 * item as variable [variableId], extras as further variables, click listeners by view id (-1: the row).
 */
open class ProfileBindingBuilder<T>(private val layoutResId: Int, private val type: Class<T>) {
    var lifecycleOwner: LifecycleOwner? = null
    var variableId = 0
    /**
     * Given to ItemBindingBuilder as its handler; by default it returns true for every item.
     */
    var itemProvider: (T) -> Boolean = { true }
    /**
     * Keyed by view id, one listener per id; -1 stands for the whole row.
     */
    val clickListeners = SparseArray<(View, T) -> Unit>()
    /**
     * One value per variable id, so a second putExtra with the same id replaces the first.
     */
    private val extras = SparseArray<Any?>()

    /**
     * Returns nothing useful; SparseArray.put returns Unit, so calls can't be chained.
     */
    fun putExtra(variableId: Int, value: Any?) = extras.put(variableId, value)

    fun setOnItemClickListener(viewId: Int, onClick: (View, T) -> Unit) = clickListeners.put(viewId, onClick)

    /**
     * Each call makes a fresh ItemBindingBuilder, so build can be called more than once.
     */
    fun build(): ItemBinding<T> = ItemBindingBuilder(layoutResId, type).also { builder ->
        builder.setItemVariableId(variableId)
        builder.setLifecycleOwner(lifecycleOwner)
        builder.setHandler(itemProvider)
        extras.forEach { id, value -> builder.putExtra(id, value) }
        // For example, setOnItemClickListener(-1, f) reaches ItemBindingBuilder as View.NO_ID;
        // other ids pass through unchanged.
        clickListeners.forEach { id, listener -> builder.setOnItemClickListener(if (id == -1) View.NO_ID else id, listener) }
    }.build()
}

/** A section of the profile (its own layout). */
class SectionBindingBuilder(layoutResId: Int) :
    ProfileBindingBuilder<ProfileFragment.ProfileSection>(layoutResId, ProfileFragment.ProfileSection::class.java)

/**
 * Ad banners in the profile's premium slider.
 */
class BannerBindingBuilder : ProfileBindingBuilder<AdBanner>(R.layout.item_premium_slider_profile, AdBanner::class.java)

class VoucherBindingBuilder : ProfileBindingBuilder<VoucherItem>(R.layout.voucher_item_in_profile, VoucherItem::class.java)

class TicketBindingBuilder : ProfileBindingBuilder<TicketUiModel>(R.layout.ticket_item_in_profile, TicketUiModel::class.java)

/**
 * Any as the item class, so this binding takes items of any type; the same holds for
 * CollectIdBindingBuilder.
 */
class WardrobeBindingBuilder : ProfileBindingBuilder<Any>(R.layout.shop_item_product_in_profile, Any::class.java)

class CollectIdBindingBuilder : ProfileBindingBuilder<Any>(R.layout.collect_id_inventory_item, Any::class.java)

/**
 * The cashless header's item is a plain String.
 */
class CashlessHeaderBindingBuilder : ProfileBindingBuilder<String>(R.layout.layout_cashless_standard, String::class.java)

class CashlessCardsBindingBuilder : ProfileBindingBuilder<CashlessCard>(R.layout.listitem_cashless_standard_small, CashlessCard::class.java)
