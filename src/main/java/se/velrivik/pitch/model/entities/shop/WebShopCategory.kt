package se.velrivik.pitch.model.entities.shop

import se.velrivik.pitch.itembinding.ClickAction
import se.velrivik.pitch.itembinding.ItemBindingDefaults

/**
 * title and buttonText are resource ids; equality also compares clickListener, so copies with
 * different listeners are unequal.
 */
data class WebShopCategory(
    val title: Int,
    val buttonText: Int,
    private val clickListener: ItemBindingDefaults<WebShopCategory>,
    val categoryPath: String = "",
    val imageResString: String = "ic_club_logo"
) {
    // Forwards a plain click on this category to the item click listener
    val getSimpleClick: ClickAction = ClickAction {
        clickListener.onItemClick(this)
    }
}
