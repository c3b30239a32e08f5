/*
 * Defines the main graph's navigation actions whose arguments include model objects, enums,
 * callbacks and arrays. Model values go through putArgument, which picks putParcelable or
 * putSerializable from the declared class, not from the value. The three add-to-cart actions share
 * one base class and differ only in action id and in which model must be non-null. The two social
 * actions share socialArguments, which folds the poll and quiz ids into a single page id.
 */
package navdirections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.ui.fragment.shop.AddToCartCallback
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

// The main graph's actions whose arguments are the app's own types, as Safe Args 2.3 writes them.

/** Puts [value] under [key] as the Parcelable or Serializable that its type is. */
private fun Bundle.putArgument(key: String, type: Class<*>, value: Any?) {
    // The declared class decides the put, so a null value is still written under its key.
    // Parcelable is checked first, so a type that is both goes in as Parcelable. A type that is
    // neither leaves the key absent.
    if (Parcelable::class.java.isAssignableFrom(type)) {
        putParcelable(key, value as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(type)) {
        putSerializable(key, value as Serializable?)
    }
}

/**
 * goTo defaults to null, and putArgument still stores that null under its key.
 */
data class ActionDiscussToCreateTopic(val goTo: Feed? = null) : NavDirections {
    override fun getActionId(): Int = R.id.action_discuss_to_createTopic

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putArgument("goTo", Feed::class.java, this.goTo)
        return result
    }
}

/**
 * topicId is required; feed and showKeyboard are optional.
 */
data class ActionDiscussToTopicDetails(val topicId: Long, val feed: Feed? = null, val showKeyboard: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_discuss_to_topicDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("topicId", this.topicId)
        result.putArgument("feed", Feed::class.java, this.feed)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }
}

/**
 * Same keys as ActionDiscussToTopicDetails, under a global action id.
 */
data class ActionGlobalToTopichDetails(val topicId: Long, val feed: Feed? = null, val showKeyboard: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_topichDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("topicId", this.topicId)
        result.putArgument("feed", Feed::class.java, this.feed)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }
}

/**
 * The same three keys again, for the topicDetailsNew destination.
 */
data class ActionGlobalToTopicDetailsNew(val topicId: Long, val feed: Feed? = null, val showKeyboard: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_topicDetailsNew

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("topicId", this.topicId)
        result.putArgument("feed", Feed::class.java, this.feed)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }
}

/**
 * premiumPath defaults to SubscriptionSourceView.NO_ARGUMENT rather than to null.
 */
data class ActionGlobalGoPremium(val premiumPath: SubscriptionSourceView = SubscriptionSourceView.NO_ARGUMENT) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_goPremium

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putArgument("premiumPath", SubscriptionSourceView::class.java, this.premiumPath)
        return result
    }
}

/** The three ways to the add-to-cart sheet take the same arguments, under their own action ids. */
abstract class AddToCartDirections(
    private val actionId: Int,
    val product: Product?,
    val productInfo: ProductInfo?,
    val wardrobeItem: WardrobeItem?,
    val selectedStickers: Array<StickerInfo>?,
    val onItemAddedToCartCallback: AddToCartCallback?,
) : NavDirections {
    /**
     * Returns the id that the subclass passed in, so one getArguments serves all three add-to-cart
     * actions.
     */
    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putArgument("product", Product::class.java, this.product)
        result.putArgument("productInfo", ProductInfo::class.java, this.productInfo)
        result.putArgument("wardrobeItem", WardrobeItem::class.java, this.wardrobeItem)
        // The sticker array goes in directly with putParcelableArray, and a null array is stored
        // as null under its key.
        result.putParcelableArray("selectedStickers", this.selectedStickers)
        // The callback travels in the bundle like the models, so it goes in only if
        // AddToCartCallback is Parcelable or Serializable.
        result.putArgument("onItemAddedToCartCallback", AddToCartCallback::class.java, this.onItemAddedToCartCallback)
        return result
    }
}

/**
 * A product is required here; the other values stay optional.
 */
class ActionGlobalProductAddToCart(
    product: Product,
    productInfo: ProductInfo?,
    wardrobeItem: WardrobeItem?,
    selectedStickers: Array<StickerInfo>?,
    callback: AddToCartCallback?,
) : AddToCartDirections(R.id.action_global_productAddToCart, product, productInfo, wardrobeItem, selectedStickers, callback)

/**
 * productInfo is required here; product and wardrobeItem may be null.
 */
class ActionGlobalProductInfoAddToCart(
    product: Product?,
    productInfo: ProductInfo,
    wardrobeItem: WardrobeItem?,
    selectedStickers: Array<StickerInfo>?,
    callback: AddToCartCallback?,
) : AddToCartDirections(R.id.action_global_productInfoAddToCart, product, productInfo, wardrobeItem, selectedStickers, callback)

/**
 * wardrobeItem is required here; product and productInfo may be null.
 */
class ActionGlobalWardrobeItemAddToCart(
    product: Product?,
    productInfo: ProductInfo?,
    wardrobeItem: WardrobeItem,
    selectedStickers: Array<StickerInfo>?,
    callback: AddToCartCallback?,
) : AddToCartDirections(R.id.action_global_wardrobeItemAddToCart, product, productInfo, wardrobeItem, selectedStickers, callback)

/**
 * params is required and cannot be null.
 */
data class ActionGlobalToLoginBottomSheetFragment(val params: OpenLoginParams) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_loginBottomSheetFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putArgument("params", OpenLoginParams::class.java, this.params)
        return result
    }
}

/**
 * isRequired defaults to true.
 */
data class ActionGlobalToLoginRequiredFragment(val params: OpenLoginParams, val isRequired: Boolean = true) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_loginRequiredFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putArgument("params", OpenLoginParams::class.java, this.params)
        result.putBoolean("isRequired", this.isRequired)
        return result
    }
}

/**
 * A plain class rather than a data class; tickets defaults to null and currentTicketIndex to -1.
 */
class ActionGlobalToTicketDetailsFragment(val tickets: Array<TicketDetailUiModel>? = null, val currentTicketIndex: Int = -1) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_ticketDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("tickets", this.tickets)
        result.putInt("currentTicketIndex", this.currentTicketIndex)
        return result
    }
}

/**
 * The social screen opens at the page of a poll or quiz (pageId), at the forum (openForum) or at a
 * page type.
 */
data class ActionGlobalToSocial(
    val pollId: Long = -1L,
    val quizId: Long = -1L,
    val toDiscuss: Boolean = false,
    val pageType: SocialPagerFragment.SocialPageType = SocialPagerFragment.SocialPageType.UNANSWERED,
) : NavDirections {
    /**
     * Only the action id and the toDiscuss default differ from ActionGlobalToDiscussOnSocial.
     */
    override fun getActionId(): Int = R.id.action_global_to_social

    override fun getArguments() = socialArguments(pollId, quizId, toDiscuss, pageType)
}

data class ActionGlobalToDiscussOnSocial(
    val pollId: Long = -1L,
    val quizId: Long = -1L,
    val toDiscuss: Boolean = true,
    val pageType: SocialPagerFragment.SocialPageType = SocialPagerFragment.SocialPageType.UNANSWERED,
) : NavDirections {
    /**
     * toDiscuss defaults to true here, so openForum is true unless the caller passes false.
     */
    override fun getActionId(): Int = R.id.action_global_to_discussOnSocial

    override fun getArguments() = socialArguments(pollId, quizId, toDiscuss, pageType)
}

private fun socialArguments(pollId: Long, quizId: Long, toDiscuss: Boolean, pageType: SocialPagerFragment.SocialPageType): Bundle {
    val result = Bundle()
    // Poll and quiz share one pageId key, and a poll id other than -1 wins. For example, pollId 7
    // with quizId 3 gives 7, pollId -1 with quizId 3 gives 3, and both -1 gives -1.
    result.putLong("pageId", if (pollId != -1L) pollId else quizId)
    result.putBoolean("openForum", toDiscuss)
    // pageType is written through putArgument, like the model values.
    result.putArgument("pageType", SocialPagerFragment.SocialPageType::class.java, pageType)
    return result
}
