package se.velrivik.pitch.model.entities.shop

import w50.ClickAction
import w50.ItemBindingDefaults
import w50.SimpleClickAction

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
    val getSimpleClick: ClickAction = SimpleClickAction {
        clickListener.onItemClick(this)
    }
}
