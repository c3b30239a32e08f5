/*
 * Builds the NavDirections values that AndroidX Navigation takes for a navigate call. Each factory
 * returns one: the actions that carry no arguments wrap a resource id in ActionOnlyNavDirections,
 * and the rest pass their arguments to a matching class from navdirections. The defaults in each
 * signature decide what the action carries when a caller leaves an argument out, so a call only
 * needs the values it cares about. The class holds no state and needs no order of calls.
 */
package se.velrivik.pitch.ui.fragment.shop

import be.cymevel.appsupporter.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.StickerInfo
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams
import navdirections.*

class AddToCartBottomSheetFragmentDirections private constructor() {
  // The constructor is private, so these factories are reached only through the companion, as in
  // AddToCartBottomSheetFragmentDirections.actionShopItemToCart().
  companion object {
    /**
     * Only articleId is required, and showKeyboard falls back to false, so
     * actionDiscussToArticleDetails(7L) builds the same action as
     * actionDiscussToArticleDetails(7L, false).
     */
    fun actionDiscussToArticleDetails(articleId: Long, showKeyboard: Boolean = false): NavDirections = ActionDiscussToArticleDetails(articleId, showKeyboard)

    fun actionDiscussToCreateTopic(topic: Feed? = null): NavDirections = ActionDiscussToCreateTopic(topic)

    fun actionDiscussToManageArticle(articleId: Long = -1L): NavDirections = ActionDiscussToManageArticle(articleId)

    fun actionDiscussToTopicDetails(topicId: Long, topic: Feed? = null, showKeyboard: Boolean = false): NavDirections = ActionDiscussToTopicDetails(topicId,
        topic, showKeyboard)

    /**
     * Leaving premiumPath out passes SubscriptionSourceView.NO_ARGUMENT rather than null, so the
     * action always receives a value.
     */
    fun actionGlobalGoPremium(premiumPath: SubscriptionSourceView = SubscriptionSourceView.NO_ARGUMENT): NavDirections = ActionGlobalGoPremium(premiumPath)

    /**
     * The parameter order differs from the constructor's. selectedStickers comes second and has no
     * default, so every caller must pass it, even as null. The call then moves it to fourth place,
     * after productInfo and wardrobeItem.
     */
    fun actionGlobalProductAddToCart(
      product: Product,
      selectedStickers: Array<StickerInfo>?,
      productInfo: ProductInfo? = null,
      wardrobeItem: WardrobeItem? = null,
      onItemAddedToCartCallback: AddToCartCallback? = null
    ): NavDirections = ActionGlobalProductAddToCart(product, productInfo, wardrobeItem, selectedStickers, onItemAddedToCartCallback)

    /**
     * Takes the same five values as actionGlobalProductAddToCart, but here productInfo is the one
     * required argument and selectedStickers defaults to null.
     */
    fun actionGlobalProductInfoAddToCart(
      productInfo: ProductInfo,
      product: Product? = null,
      wardrobeItem: WardrobeItem? = null,
      selectedStickers: Array<StickerInfo>? = null,
      onItemAddedToCartCallback: AddToCartCallback? = null
    ): NavDirections = ActionGlobalProductInfoAddToCart(product, productInfo, wardrobeItem, selectedStickers, onItemAddedToCartCallback)

    fun actionGlobalRequireOnboarding(isOnboardingRequired: Boolean = true): NavDirections = ActionGlobalRequireOnboarding(isOnboardingRequired)

    fun actionGlobalToArticleDetails(articleId: Long, showKeyboard: Boolean = false): NavDirections = ActionGlobalToArticleDetails(articleId, showKeyboard)

    fun actionGlobalToChatsListFragment(actorId: Long = -1L): NavDirections = ActionGlobalToChatsListFragment(actorId)

    /**
     * Actions with no arguments need only their action id from R, wrapped in
     * ActionOnlyNavDirections.
     */
    fun actionGlobalToCreatePinCode(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_createPinCode)

    fun actionGlobalToDiscuss(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_discuss)

    /**
     * Parameters arrive as toDiscuss, pollId, quizId, pageType but are passed on as pollId,
     * quizId, toDiscuss, pageType. Here toDiscuss defaults to true, while actionGlobalToSocial,
     * which takes the same four values, defaults it to false.
     */
    fun actionGlobalToDiscussOnSocial(
      toDiscuss: Boolean = true,
      pollId: Long = -1L,
      quizId: Long = -1L,
      pageType: SocialPagerFragment.SocialPageType = SocialPagerFragment.SocialPageType.UNANSWERED
    ): NavDirections = ActionGlobalToDiscussOnSocial(pollId, quizId, toDiscuss, pageType)

    fun actionGlobalToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_editProfile)

    fun actionGlobalToEnableBiometric(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_enableBiometric)

    fun actionGlobalToFeed(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_feed)

    fun actionGlobalToLineupsRevealed(positionDelta: Long): NavDirections = ActionGlobalToLineupsRevealed(positionDelta)

    fun actionGlobalToLoginBottomSheetFragment(params: OpenLoginParams): NavDirections = ActionGlobalToLoginBottomSheetFragment(params)

    fun actionGlobalToLoginRequiredFragment(params: OpenLoginParams, isRequired: Boolean = true): NavDirections = ActionGlobalToLoginRequiredFragment(params,
        isRequired)

    fun actionGlobalToMailConfirmedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_mailConfirmedFragment)

    fun actionGlobalToMailVerificationFragment(shopRequired: Boolean = false, showChange: Boolean = false): NavDirections =
        ActionGlobalToMailVerificationFragment(shopRequired, showChange)

    /**
     * Only matchId and apiVariant are required. commentId, pollId and positionDelta default to -1L
     * and tabType to null, and all nine values go through in declaration order.
     */
    fun actionGlobalToMatchDetails(
      matchId: Long,
      apiVariant: String,
      showKeyboard: Boolean = false,
      cameFromTeamTab: Boolean = false,
      commentId: Long = -1L,
      pollId: Long = -1L,
      userId: String = "",
      positionDelta: Long = -1L,
      tabType: String? = null
    ): NavDirections = ActionGlobalToMatchDetails(matchId, apiVariant, showKeyboard, cameFromTeamTab, commentId, pollId, userId, positionDelta, tabType)

    fun actionGlobalToPagedDiscuss(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_paged_discuss)

    fun actionGlobalToProfile(isOnboardingRequired: Boolean = false): NavDirections = ActionGlobalToProfile(isOnboardingRequired)

    fun actionGlobalToShop(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_shop)

    fun actionGlobalToShopItemDetails(productId: Int): NavDirections = ActionGlobalToShopItemDetails(productId)

    fun actionGlobalToShopLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_shopLogin)

    fun actionGlobalToSmaChatFragment(actorId: Long = -1L): NavDirections = ActionGlobalToSmaChatFragment(actorId)

    fun actionGlobalToSocial(
      pollId: Long = -1L,
      quizId: Long = -1L,
      toDiscuss: Boolean = false,
      pageType: SocialPagerFragment.SocialPageType = SocialPagerFragment.SocialPageType.UNANSWERED
    ): NavDirections = ActionGlobalToSocial(pollId, quizId, toDiscuss, pageType)

    /**
     * All three values default to -1, so actionGlobalToStoriesList() with no arguments sends
     * position -1, id -1L and storyItemId -1L. actionGlobalToStreamEnded below takes the same
     * three values with the same defaults.
     */
    fun actionGlobalToStoriesList(
      position: Int = -1,
      id: Long = -1L,
      storyItemId: Long = -1L
    ): NavDirections = ActionGlobalToStoriesList(position, id, storyItemId)

    fun actionGlobalToStoryDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_storyDetails)

    fun actionGlobalToStreamEnded(position: Int = -1, id: Long = -1L, storyItemId: Long = -1L): NavDirections = ActionGlobalToStreamEnded(position, id,
        storyItemId)

    fun actionGlobalToSubscriptionShelfBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_subscriptionShelfBottomSheet)

    /**
     * The two defaults are independent: calling with only a tickets array leaves
     * currentTicketIndex at -1.
     */
    fun actionGlobalToTicketDetailsFragment(tickets: Array<TicketDetailUiModel>? = null, currentTicketIndex: Int = -1): NavDirections =
        ActionGlobalToTicketDetailsFragment(tickets, currentTicketIndex)

    fun actionGlobalToTopicDetailsNew(topicId: Long, topic: Feed? = null, showKeyboard: Boolean = false): NavDirections = ActionGlobalToTopicDetailsNew(topicId,
        topic, showKeyboard)

    fun actionGlobalToTopichDetails(topicId: Long, topic: Feed? = null, showKeyboard: Boolean = false): NavDirections = ActionGlobalToTopichDetails(topicId,
        topic, showKeyboard)

    fun actionGlobalToVideoDetails(videoId: Long, isLiveStream: Boolean = false, showKeyboard: Boolean = false, isLive: Boolean = false): NavDirections =
        ActionGlobalToVideoDetails(videoId, isLiveStream, showKeyboard, isLive)

    /**
     * This is the third add-to-cart factory. Here wardrobeItem is required and the other four are
     * optional, passed in the shared order of product, productInfo, wardrobeItem, selectedStickers
     * and callback.
     */
    fun actionGlobalWardrobeItemAddToCart(
      wardrobeItem: WardrobeItem,
      product: Product? = null,
      productInfo: ProductInfo? = null,
      selectedStickers: Array<StickerInfo>? = null,
      onItemAddedToCartCallback: AddToCartCallback? = null
    ): NavDirections = ActionGlobalWardrobeItemAddToCart(product, productInfo, wardrobeItem, selectedStickers, onItemAddedToCartCallback)

    fun actionShopItemToCart(): NavDirections = ActionOnlyNavDirections(R.id.action_shop_item_to_cart)
  }
}
