/*
 * Turns an Android layout resource id and its inflated root view into the matching ViewDataBinding
 * subclass for this app's layouts. A layout id is first mapped to a dense code from 1 to 376
 * through layoutIdToCode. That code then selects a case, either inline in getDataBinder or in one
 * of six static helpers that each cover a block of 50 codes. Inside a case, the root view's tag
 * string, such as "layout/item_table_entry_0" or a "layout-land/..." variant, decides which
 * binding class is built, and an unexpected tag throws. getLayoutId runs the reverse path from tag
 * to layout id through LayoutPathLookup, convertBrIdToString names binding variable ids, and
 * collectDependencies returns the library's own mapper; all three tables are static and this class
 * never changes them after their static initializers run.
 */
package se.velrivik.pitch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import be.cymevel.appsupporter.R;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import se.velrivik.pitch.databinding.FragmentSingleStoryBinding;
import se.velrivik.pitch.databinding.FragmentSupportersCommentsBinding;
import se.velrivik.pitch.databinding.IncludeProfileCardClubLogoBinding;
import se.velrivik.pitch.databinding.ItemAttachmentBinding;
import se.velrivik.pitch.databinding.FragmentSocialBinding;
import se.velrivik.pitch.databinding.FragmentTablesBinding;
import se.velrivik.pitch.databinding.FragmentTeamContainerBinding;
import se.velrivik.pitch.databinding.IncludeProfileCollectIdBinding;
import se.velrivik.pitch.databinding.ItemBannerBinding;
import se.velrivik.pitch.databinding.FragmentSocialPageBinding;
import se.velrivik.pitch.databinding.ItemBasketballTableBinding;
import se.velrivik.pitch.databinding.FragmentTeamsBinding;
import se.velrivik.pitch.databinding.IncludeProfileConnectGssBinding;
import se.velrivik.pitch.databinding.ItemBasketballTableEntryBinding;
import se.velrivik.pitch.databinding.FragmentSquadBinding;
import se.velrivik.pitch.databinding.FragmentStandardShopBinding;
import se.velrivik.pitch.databinding.FragmentTicketDetailsBinding;
import se.velrivik.pitch.databinding.IncludeProfileEnableNotificationsCardBinding;
import se.velrivik.pitch.databinding.ItemBasketballTableFlatBinding;
import se.velrivik.pitch.databinding.ItemCashlessTransactionBinding;
import se.velrivik.pitch.databinding.FragmentStarting11Binding;
import se.velrivik.pitch.databinding.FragmentTopicDetailsBinding;
import se.velrivik.pitch.databinding.IncludeProfileInviteFriendBinding;
import se.velrivik.pitch.databinding.FragmentStoriesBinding;
import se.velrivik.pitch.databinding.FragmentTopicDetailsNewBinding;
import se.velrivik.pitch.databinding.IncludeProfileOpenShopBinding;
import se.velrivik.pitch.databinding.FragmentStoriesListBinding;
import se.velrivik.pitch.databinding.FragmentVideoDetailsBinding;
import se.velrivik.pitch.databinding.IncludeProfileSubscriptionBinding;
import se.velrivik.pitch.databinding.FragmentStoryCollectionBinding;
import se.velrivik.pitch.databinding.FragmentVolleyballBinding;
import se.velrivik.pitch.databinding.IncludeProfileSubscriptionShelfBinding;
import se.velrivik.pitch.databinding.FragmentStreamAmgVideoDetailsBinding;
import se.velrivik.pitch.databinding.FragmentVoucherBinding;
import se.velrivik.pitch.databinding.IncludeProfileWardrobeBinding;
import se.velrivik.pitch.databinding.FragmentStringTagsBinding;
import se.velrivik.pitch.databinding.FragmentYoutubeVideoDetailsBinding;
import se.velrivik.pitch.databinding.IncludeShopPremiumBannerBinding;
import se.velrivik.pitch.databinding.FragmentSubscriptionGiftReceivedBinding;
import se.velrivik.pitch.databinding.FragmentShopWebHolderBinding;
import se.velrivik.pitch.databinding.GiftCardBigBinding;
import se.velrivik.pitch.databinding.IncludeToolbarTeamsBinding;
import se.velrivik.pitch.databinding.FragmentSubscriptionGiftSuccessPurchaseBinding;
import se.velrivik.pitch.databinding.FragmentShopWebViewBinding;
import se.velrivik.pitch.databinding.GiftCardSmallBinding;
import se.velrivik.pitch.databinding.ItemArticleBinding;
import se.velrivik.pitch.databinding.FragmentSingleSeriesBinding;
import se.velrivik.pitch.databinding.FragmentSubscriptionShelfBinding;
import se.velrivik.pitch.databinding.IncludeCountersContainerBinding;
import se.velrivik.pitch.databinding.ItemAttachKeyboardBinding;
import se.velrivik.pitch.databinding.DeliveryMethodBinding;
import se.velrivik.pitch.databinding.MatchStatsBinding;
import se.velrivik.pitch.databinding.DialogListBinding;
import se.velrivik.pitch.databinding.MatchCardsBinding;
import se.velrivik.pitch.databinding.MatchSubstitutionBinding;
import se.velrivik.pitch.databinding.EmptyCartPlaceholderBinding;
import se.velrivik.pitch.databinding.MatchGoalBinding;
import se.velrivik.pitch.databinding.NotificationChannelsBinding;
import se.velrivik.pitch.databinding.ExtraBinding;
import se.velrivik.pitch.databinding.MatchHalfTimeBinding;
import se.velrivik.pitch.databinding.PaymentMethodBinding;
import se.velrivik.pitch.databinding.FavoritePlayerMessageBinding;
import se.velrivik.pitch.databinding.PinnedMatchBinding;
import se.velrivik.pitch.databinding.MatchInjureBinding;
import se.velrivik.pitch.databinding.PlayerSelectorBinding;
import se.velrivik.pitch.databinding.FixtureCardBinding;
import se.velrivik.pitch.databinding.CashlessTransactionLabelBinding;
import se.velrivik.pitch.databinding.LineupSubstitutionAwayBinding;
import se.velrivik.pitch.databinding.PlayerViewBinding;
import se.velrivik.pitch.databinding.ChatItemBinding;
import se.velrivik.pitch.databinding.FixtureCardTitleBinding;
import se.velrivik.pitch.databinding.LineupSubstitutionHomeBinding;
import se.velrivik.pitch.databinding.CheckinOptionBinding;
import se.velrivik.pitch.databinding.GamBannerBinding;
import se.velrivik.pitch.databinding.CoachBinding;
import se.velrivik.pitch.databinding.GiftCardBinding;
import se.velrivik.pitch.databinding.MatchPenaltyShootoutBinding;
import se.velrivik.pitch.databinding.ImageBinding;
import se.velrivik.pitch.databinding.CoachViewBinding;
import se.velrivik.pitch.databinding.ListBannerBinding;
import se.velrivik.pitch.databinding.MatchPreviewGoalBinding;
import se.velrivik.pitch.databinding.ListButtonBinding;
import se.velrivik.pitch.databinding.CoachesBinding;
import se.velrivik.pitch.databinding.ListLabelBinding;
import se.velrivik.pitch.databinding.MatchPreviewHalfTimeBinding;
import se.velrivik.pitch.databinding.MatchPreviewPenaltyShootoutBinding;
import se.velrivik.pitch.databinding.CollectIdProductHistoryBinding;
import se.velrivik.pitch.databinding.LockingCategoryTabBinding;
import se.velrivik.pitch.databinding.MatchPreviewRedCardBinding;
import se.velrivik.pitch.databinding.CollectIdProductHistoryImageBinding;
import se.velrivik.pitch.databinding.ManOfTheMatchBinding;
import se.velrivik.pitch.databinding.CollectIdProductHistoryVideoBinding;
import se.velrivik.pitch.databinding.MatchResultBinding;
import se.velrivik.pitch.databinding.ManOfTheMatchQuestionBinding;
import se.velrivik.pitch.databinding.MatchResultPreMatchSectionBinding;
import se.velrivik.pitch.databinding.CommentBinding;
import se.velrivik.pitch.databinding.ManageArticleImageBinding;
import se.velrivik.pitch.databinding.MatchStartEndBinding;
import se.velrivik.pitch.databinding.NewCommentBinding;
import se.velrivik.pitch.databinding.MatchAddTimeBinding;
import se.velrivik.pitch.databinding.ItemPlayersBindingImpl;
import se.velrivik.pitch.databinding.ItemPollBindingImpl;
import se.velrivik.pitch.databinding.ItemPollQuestionBindingImpl;
import se.velrivik.pitch.databinding.ItemPremiumSliderProfileBindingImpl;
import se.velrivik.pitch.databinding.ItemProductImageBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileBannerBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileCollectIdBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileForzaGamBannerBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileGamBannerBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileInviteFriendsBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileLoyaltyCardsBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileNotificationsBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileS11YourPointsBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileStandardCashlessBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileSubscriptionBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileSubscriptionShelfBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileTicketsBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileVouchersBindingImpl;
import se.velrivik.pitch.databinding.ItemProfileWardrobeBindingImpl;
import se.velrivik.pitch.databinding.ItemPurchasedGiftBindingImpl;
import se.velrivik.pitch.databinding.ItemRemoteResouceBindingImpl;
import se.velrivik.pitch.databinding.ItemRemoteResourceBindingImpl;
import se.velrivik.pitch.databinding.ItemS11FormationBindingImpl;
import se.velrivik.pitch.databinding.ItemS11HowToEarnPointsBindingImpl;
import se.velrivik.pitch.databinding.ItemS11LeaderboardParticipantBindingImpl;
import se.velrivik.pitch.databinding.ItemS11PlayerBindingImpl;
import se.velrivik.pitch.databinding.ItemS11PlayerHolderBindingImpl;
import se.velrivik.pitch.databinding.ItemS11SeasonLeaderboardSelectorBindingImpl;
import se.velrivik.pitch.databinding.ItemScannedCollectidImageBindingImpl;
import se.velrivik.pitch.databinding.ItemSettingBindingImpl;
import se.velrivik.pitch.databinding.ItemSettingOauthProviderBindingImpl;
import se.velrivik.pitch.databinding.ItemShopAddressSelectorBindingImpl;
import se.velrivik.pitch.databinding.ItemShopEmptyAddressesPlaceholderBindingImpl;
import se.velrivik.pitch.databinding.ItemShopFilterBindingImpl;
import se.velrivik.pitch.databinding.ItemShopToolbarBindingImpl;
import se.velrivik.pitch.databinding.ItemShopWebButtonBindingImpl;
import se.velrivik.pitch.databinding.ItemSocialAuthBindingImpl;
import se.velrivik.pitch.databinding.ItemSortOptionBindingImpl;
import se.velrivik.pitch.databinding.ItemSponsorShopBindingImpl;
import se.velrivik.pitch.databinding.ItemSquadBindingImpl;
import se.velrivik.pitch.databinding.ItemSquadNumberBindingImpl;
import se.velrivik.pitch.databinding.ItemSquadPlayerBindingImpl;
import se.velrivik.pitch.databinding.ItemSquadPlayerDetailBindingImpl;
import se.velrivik.pitch.databinding.ItemSquadPlayerViewBindingImpl;
import se.velrivik.pitch.databinding.ItemStarting11BindingImpl;
import se.velrivik.pitch.databinding.ItemStarting11PlayerBindingImpl;
import se.velrivik.pitch.databinding.ItemStoryCollectionBindingImpl;
import se.velrivik.pitch.databinding.ItemSubcategoryHorizontalBindingImpl;
import se.velrivik.pitch.databinding.ItemSubscriptionBenefitBindingImpl;
import se.velrivik.pitch.databinding.ItemSubscriptionBindingImpl;
import se.velrivik.pitch.databinding.ItemSubscriptionPremiumCardBinding;
import se.velrivik.pitch.databinding.LayoutCashlessAddNewCardBinding;
import se.velrivik.pitch.databinding.NfcDialogBinding;
import se.velrivik.pitch.databinding.ItemTableBinding;
import se.velrivik.pitch.databinding.LayoutS11SeasonLeaderboardSelectorBinding;
import se.velrivik.pitch.databinding.ItemTableEntryBinding;
import se.velrivik.pitch.databinding.LayoutCashlessCardBinding;
import se.velrivik.pitch.databinding.NfcScanFragmentBinding;
import se.velrivik.pitch.databinding.ItemTableEntryLandBinding;
import se.velrivik.pitch.databinding.LayoutS11YourLineupResultBinding;
import se.velrivik.pitch.databinding.ItemTableEntryXxxhdpiBinding;
import se.velrivik.pitch.databinding.LayoutCashlessLatestTransactionsBinding;
import se.velrivik.pitch.databinding.OnboardingProfileCardBinding;
import se.velrivik.pitch.databinding.LayoutSendCommentBinding;
import se.velrivik.pitch.databinding.ItemTableFlatBinding;
import se.velrivik.pitch.databinding.LayoutCashlessMyBalanceBinding;
import se.velrivik.pitch.databinding.OnboardingV2AnswersInputNameBinding;
import se.velrivik.pitch.databinding.LayoutSeriesListBinding;
import se.velrivik.pitch.databinding.ItemTableHeaderBinding2;
import se.velrivik.pitch.databinding.LayoutCashlessStandardBinding;
import se.velrivik.pitch.databinding.LayoutTicketFullBinding;
import se.velrivik.pitch.databinding.OnboardingV2AnswersInputPasswordBinding;
import se.velrivik.pitch.databinding.ItemTableHeaderLandBinding;
import se.velrivik.pitch.databinding.ItemTableHeaderXxxhdpiBinding;
import se.velrivik.pitch.databinding.LayoutCashlessStandardEmptyBinding;
import se.velrivik.pitch.databinding.LayoutTicketHeaderMatchBinding;
import se.velrivik.pitch.databinding.ItemTeamtabApiVariantBinding;
import se.velrivik.pitch.databinding.ItemTicketBinding;
import se.velrivik.pitch.databinding.LayoutContentButtonsDarkBinding;
import se.velrivik.pitch.databinding.LayoutTicketHeaderSeasonBinding;
import se.velrivik.pitch.databinding.LayoutLineupConfirmedStateBinding;
import se.velrivik.pitch.databinding.ItemTopicCardBinding;
import se.velrivik.pitch.databinding.LayoutTicketInfoItemBinding;
import se.velrivik.pitch.databinding.LayoutMatchLineupsSubstitutionsBinding;
import se.velrivik.pitch.databinding.ItemTopicCardNewBinding;
import se.velrivik.pitch.databinding.LayoutTopicBinding;
import se.velrivik.pitch.databinding.ItemVideoCardBinding;
import se.velrivik.pitch.databinding.LayoutMicropaymentsPlayerBinding;
import se.velrivik.pitch.databinding.LayoutVoucherAlphanumericBinding;
import se.velrivik.pitch.databinding.JerseyInscriptionCustomizeViewBinding;
import se.velrivik.pitch.databinding.LayoutMonthYearPickerBinding;
import se.velrivik.pitch.databinding.LayoutAlertDialogBinding;
import se.velrivik.pitch.databinding.LayoutVoucherQrBinding;
import se.velrivik.pitch.databinding.LayoutS11LeaderboardLeaderBinding;
import se.velrivik.pitch.databinding.ListitemCashlessStandardSmallBinding;
import se.velrivik.pitch.databinding.LayoutArticleHeaderBinding;
import se.velrivik.pitch.databinding.ListitemQuizAnswerBinding;
import se.velrivik.pitch.databinding.ItemSubscriptionPagerAppBarBinding;
import se.velrivik.pitch.databinding.LayoutS11LeaderboardYouBinding;
import se.velrivik.pitch.databinding.ListitemQuizAnsweredBinding;
import se.velrivik.pitch.databinding.LayoutBarcodeCardBinding;
import se.velrivik.pitch.databinding.ItemSubscriptionPagerTitleBinding;
import se.velrivik.pitch.databinding.LayoutS11LineupStateBinding;
import se.velrivik.pitch.databinding.ListitemQuizBinding;
import se.velrivik.pitch.databinding.OnboardingV2AnswersInputPhoneBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2AnswersInputTextBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2AnswersSelectBirthdayBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2AnswersSelectJerseyGenderBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2AnswersSelectPlayerBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2AnswersUserAgreementBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2AnswersWelcomeBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2EmailForgotPasswordBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2EmailLoginAlreadyRegisteredBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2EmailLoginBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2EmailSetNewPasswordBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2EmailVerificationBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemAnswerWelcomeBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemHeaderBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemOpponentMessageBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemOwnMessageBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemPostOnboardingOpponentMessageBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemPostOnboardingServiceMessageBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemServiceMessageBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemServiceTimerBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ItemUserAgreementAnswerBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2LoginBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2ProfileCardBindingImpl;
import se.velrivik.pitch.databinding.OnboardingV2SocialAuthChoicesBindingImpl;
import se.velrivik.pitch.databinding.ProfileCardBindingImpl;
import se.velrivik.pitch.databinding.SelectPlayerFragmentBindingImpl;
import se.velrivik.pitch.databinding.ShopErrorPurchaseFragmentBindingImpl;
import se.velrivik.pitch.databinding.ShopFragmentBindingImpl;
import se.velrivik.pitch.databinding.ShopFragmentCartBindingImpl;
import se.velrivik.pitch.databinding.ShopFragmentMyWardrobeBindingImpl;
import se.velrivik.pitch.databinding.ShopItemBillingAddressBindingImpl;
import se.velrivik.pitch.databinding.ShopItemCustomizationStickerBindingImpl;
import se.velrivik.pitch.databinding.ShopItemDeliveryAddressBindingImpl;
import se.velrivik.pitch.databinding.ShopItemDeliveryMethodBindingImpl;
import se.velrivik.pitch.databinding.ShopItemPaymentMethodBindingImpl;
import se.velrivik.pitch.databinding.ShopItemProductCardBindingImpl;
import se.velrivik.pitch.databinding.ShopItemProductInCartBindingImpl;
import se.velrivik.pitch.databinding.ShopItemProductInProfileBindingImpl;
import se.velrivik.pitch.databinding.ShopItemProductInWardrobeBindingImpl;
import se.velrivik.pitch.databinding.ShopItemTotalBindingImpl;
import se.velrivik.pitch.databinding.ShopJerseyCustomizationApprovedCardBindingImpl;
import se.velrivik.pitch.databinding.ShopJerseyCustomizationBindingImpl;
import se.velrivik.pitch.databinding.ShopLayoutTopSheetGenderFilterBindingImpl;
import se.velrivik.pitch.databinding.ShopLoginMessageBindingImpl;
import se.velrivik.pitch.databinding.ShopPremiumOnlyBannerBindingImpl;
import se.velrivik.pitch.databinding.ShopPremiumOnlyPlaceholderBindingImpl;
import se.velrivik.pitch.databinding.ShopSucceedPurchaseFragmentBindingImpl;
import se.velrivik.pitch.databinding.TabItemStatsSdkBindingImpl;
import se.velrivik.pitch.databinding.TabItemWithBadgeBindingImpl;
import se.velrivik.pitch.databinding.TicketItemInProfileBindingImpl;
import se.velrivik.pitch.databinding.ViewAddedProductLayoutBindingImpl;
import se.velrivik.pitch.databinding.ViewArticleTextBindingImpl;
import se.velrivik.pitch.databinding.ViewCartFloatingLayoutBindingImpl;
import se.velrivik.pitch.databinding.ViewClubMessageBindingImpl;
import se.velrivik.pitch.databinding.ViewCommentatorImageBindingImpl;
import se.velrivik.pitch.databinding.ViewCommentatorMessageBindingImpl;
import se.velrivik.pitch.databinding.ViewCommentatorMessageSpecialBindingImpl;
import se.velrivik.pitch.databinding.ViewDialogHelpBindingImpl;
import se.velrivik.pitch.databinding.ViewDialogListBindingImpl;
import se.velrivik.pitch.databinding.ViewDialogMoreBindingImpl;
import se.velrivik.pitch.databinding.ViewDialogShopCouponBindingImpl;
import se.velrivik.pitch.databinding.ViewEmojiBindingImpl;
import se.velrivik.pitch.databinding.ViewFeedFilterBindingImpl;
import se.velrivik.pitch.databinding.ViewIntroOverlayBindingImpl;
import se.velrivik.pitch.databinding.ViewItemCityBindingImpl;
import se.velrivik.pitch.databinding.ViewItemCountryBindingImpl;
import se.velrivik.pitch.databinding.ViewItemCountryHeaderBindingImpl;
import se.velrivik.pitch.databinding.ViewItemDistrictBindingImpl;
import se.velrivik.pitch.databinding.ViewItemShopPickerHeaderBindingImpl;
import se.velrivik.pitch.databinding.ViewMatchStatusBindingImpl;
import se.velrivik.pitch.databinding.ViewPremiumOverlayBindingImpl;
import se.velrivik.pitch.databinding.ViewShopItemCountryBindingImpl;
import se.velrivik.pitch.databinding.ViewStarting11FieldBindingImpl;
import se.velrivik.pitch.databinding.ViewStateBindingImpl;
import se.velrivik.pitch.databinding.ViewTableSelectorBindingImpl;
import se.velrivik.pitch.databinding.VoucherItemInProfileBindingImpl;
import se.velrivik.pitch.databinding.DialogOnboardingRestartBinding;
import se.velrivik.pitch.databinding.FragmentCollectIdImageDetailsBinding;
import se.velrivik.pitch.databinding.FragmentFootballBinding;
import se.velrivik.pitch.databinding.FragmentMatchStatsBinding;
import se.velrivik.pitch.databinding.FragmentPlayerTagsBinding;
import se.velrivik.pitch.databinding.FragmentSeriesListBinding;
import se.velrivik.pitch.databinding.FragmentCollectIdProductAboutBinding;
import se.velrivik.pitch.databinding.ActivityMainBinding;
import se.velrivik.pitch.databinding.AddToCartBottomSheetFragmentBinding;
import se.velrivik.pitch.databinding.DialogOnboardingRestartConfirmBinding;
import se.velrivik.pitch.databinding.FragmentCollectIdProductHistoryBinding;
import se.velrivik.pitch.databinding.FragmentGoPremiumBinding;
import se.velrivik.pitch.databinding.FragmentMatchTagsBinding;
import se.velrivik.pitch.databinding.FragmentPostPremiumBinding;
import se.velrivik.pitch.databinding.FragmentSettingsBinding;
import se.velrivik.pitch.databinding.FragmentMatchWebBinding;
import se.velrivik.pitch.databinding.DialogS11LineupConfirmedBinding;
import se.velrivik.pitch.databinding.FragmentCollectIdVideoDetailsBinding;
import se.velrivik.pitch.databinding.FragmentGoztepeShopWebHolderBinding;
import se.velrivik.pitch.databinding.FragmentNotificationsSettingsBinding;
import se.velrivik.pitch.databinding.FragmentPremiumDetailsBinding;
import se.velrivik.pitch.databinding.FragmentSfcShopBinding2;
import se.velrivik.pitch.databinding.FragmentAaraushopBinding;
import se.velrivik.pitch.databinding.BottomSheetQuizAnswerBinding;
import se.velrivik.pitch.databinding.FragmentConnectSocialLoginBinding;
import se.velrivik.pitch.databinding.FragmentInviteFriendsBinding;
import se.velrivik.pitch.databinding.FragmentOnboardingV2CardVideoRenderingBinding;
import se.velrivik.pitch.databinding.FragmentProfileNewBinding;
import se.velrivik.pitch.databinding.FragmentShopAddAddressBinding;
import se.velrivik.pitch.databinding.FragmentAlternativeLoginBinding;
import se.velrivik.pitch.databinding.FragmentCountryPickerBinding;
import se.velrivik.pitch.databinding.FragmentItemSelectorBinding;
import se.velrivik.pitch.databinding.FragmentPurchasedGiftsListBinding;
import se.velrivik.pitch.databinding.BottomSheetS11DreamTeamBinding;
import se.velrivik.pitch.databinding.FragmentOnboardingV2CheckPremiumBinding;
import se.velrivik.pitch.databinding.FragmentShopCityPickerBinding;
import se.velrivik.pitch.databinding.BottomSheetS11SharedBinding;
import se.velrivik.pitch.databinding.FragmentArticleDetailsBinding;
import se.velrivik.pitch.databinding.FragmentCreatePinBinding;
import se.velrivik.pitch.databinding.FragmentLivestreamBinding;
import se.velrivik.pitch.databinding.FragmentPhoneErrorBinding;
import se.velrivik.pitch.databinding.FragmentQuizContentBinding;
import se.velrivik.pitch.databinding.FragmentShopCountryPickerBinding;
import se.velrivik.pitch.databinding.CardSeriesBigBinding;
import se.velrivik.pitch.databinding.CardSeriesSmallBinding;
import se.velrivik.pitch.databinding.FragmentBasketballBinding;
import se.velrivik.pitch.databinding.FragmentCreateTopicBinding;
import se.velrivik.pitch.databinding.FragmentLivestreamEndBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileAttackBinding;
import se.velrivik.pitch.databinding.FragmentQuizNoImagesBinding;
import se.velrivik.pitch.databinding.FragmentShopDistrictPickerBinding;
import se.velrivik.pitch.databinding.CollectIdInventoryItemBinding;
import se.velrivik.pitch.databinding.FragmentLivestreamEndLandBinding;
import se.velrivik.pitch.databinding.FragmentQuizOneImageBinding;
import se.velrivik.pitch.databinding.FragmentBasketballFixturesResultsBinding;
import se.velrivik.pitch.databinding.FragmentDiscussBinding;
import se.velrivik.pitch.databinding.FragmentMailConfirmedBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileBinding;
import se.velrivik.pitch.databinding.FragmentShopItemDetailsBinding2;
import se.velrivik.pitch.databinding.CollectIdProductItemBinding;
import se.velrivik.pitch.databinding.FragmentBasketballTablesBinding;
import se.velrivik.pitch.databinding.FragmentDiscussPageBinding;
import se.velrivik.pitch.databinding.FragmentQuizResultBinding;
import se.velrivik.pitch.databinding.FragmentMailVerificationBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileCleanSheetBinding;
import se.velrivik.pitch.databinding.FragmentQuizRulesBinding;
import se.velrivik.pitch.databinding.FragmentShopLoginBinding2;
import se.velrivik.pitch.databinding.CollectIdScannedFragmentBinding;
import se.velrivik.pitch.databinding.FragmentBscShopBinding;
import se.velrivik.pitch.databinding.FragmentDiscussPagedBinding;
import se.velrivik.pitch.databinding.FragmentQuizTrueFalseBinding;
import se.velrivik.pitch.databinding.FragmentManageArticleBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileDefenceBinding;
import se.velrivik.pitch.databinding.FragmentQuizTwoImagesBinding;
import se.velrivik.pitch.databinding.FragmentShopPickAddressBinding2;
import se.velrivik.pitch.databinding.DialogCashlessCardActionBinding;
import se.velrivik.pitch.databinding.FragmentCashlessCardsBinding;
import se.velrivik.pitch.databinding.FragmentEditProfileBinding;
import se.velrivik.pitch.databinding.FragmentMatchBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileDisciplineBinding;
import se.velrivik.pitch.databinding.FragmentRegisterBinding;
import se.velrivik.pitch.databinding.FragmentShopWebBinding;
import se.velrivik.pitch.databinding.DialogCashlessCardEntryBinding;
import se.velrivik.pitch.databinding.FragmentChatBinding;
import se.velrivik.pitch.databinding.FragmentEnableBiometricBinding;
import se.velrivik.pitch.databinding.FragmentMatchEventsBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileDistributionBinding;
import se.velrivik.pitch.databinding.FragmentRemoteResourseBinding;
import se.velrivik.pitch.databinding.DialogCheckinOptionsBinding;
import se.velrivik.pitch.databinding.FragmentChatsListBinding;
import se.velrivik.pitch.databinding.FragmentFeedBinding;
import se.velrivik.pitch.databinding.FragmentMatchLineupsBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileGeneralBinding;
import se.velrivik.pitch.databinding.FragmentS11HowToEarnPointsBinding;
import se.velrivik.pitch.databinding.DialogCloseQuizBinding;
import se.velrivik.pitch.databinding.FragmentClubCommentsBinding;
import se.velrivik.pitch.databinding.FragmentFixturesResultsBinding;
import se.velrivik.pitch.databinding.FragmentMatchOddsBinding;
import se.velrivik.pitch.databinding.DialogInfoBinding;
import se.velrivik.pitch.databinding.FragmentPlayerProfileSaveBinding;
import se.velrivik.pitch.databinding.FragmentS11SeasonLeaderboardsBinding;

/**
 * Holds no instance fields: every table is static, and each method works only from its arguments
 * and those tables, so separate instances of this mapper give the same answers. The overrides
 * split the work the DataBinderMapper base type asks for. The two getDataBinder forms turn a
 * layout id plus one or several root views into a binding, getLayoutId maps a tag back to a layout
 * id, convertBrIdToString names a variable id, and collectDependencies supplies one more mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to integer codes; filled once in the static initializer.
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(376);

  static {
    // Code 0 is never assigned, because SparseIntArray.get returns 0 for a key that was never put,
    // and getDataBinder reads 0 as "layout not handled here"; the real codes therefore start at 1.
    // activity_main takes code 1 and is dispatched by the first inline case of getDataBinder,
    // where the root view's tag must equal "layout/activity_main_0" exactly or an
    // IllegalArgumentException is thrown.
    layoutIdToCode.put(R.layout.activity_main, 1);
    // Codes rise by one per layout with no gaps, and throughout this table they follow the layout
    // names in character order. Each code is used in three places: here, as a case label in
    // getDataBinder or a helper, and in the block arithmetic (code - 1) / 50 that picks the switch
    // or helper. Inserting a layout in the middle therefore means renumbering every later code in
    // all of those places together, or tags start failing against the wrong case.
    layoutIdToCode.put(R.layout.add_to_cart_bottom_sheet_fragment, 2);
    layoutIdToCode.put(R.layout.bottom_sheet_quiz_answer, 3);
    layoutIdToCode.put(R.layout.bottom_sheet_s11_dream_team, 4);
    layoutIdToCode.put(R.layout.bottom_sheet_s11_shared, 5);
    layoutIdToCode.put(R.layout.card_series_big, 6);
    layoutIdToCode.put(R.layout.card_series_small, 7);
    layoutIdToCode.put(R.layout.collect_id_inventory_item, 8);
    layoutIdToCode.put(R.layout.collect_id_product_item, 9);
    layoutIdToCode.put(R.layout.collect_id_scanned_fragment, 10);
    layoutIdToCode.put(R.layout.dialog_cashless_card_action, 11);
    layoutIdToCode.put(R.layout.dialog_cashless_card_entry, 12);
    layoutIdToCode.put(R.layout.dialog_checkin_options, 13);
    layoutIdToCode.put(R.layout.dialog_close_quiz, 14);
    layoutIdToCode.put(R.layout.dialog_info, 15);
    layoutIdToCode.put(R.layout.dialog_onboarding_restart, 16);
    layoutIdToCode.put(R.layout.dialog_onboarding_restart_confirm, 17);
    layoutIdToCode.put(R.layout.dialog_s11_lineup_confirmed, 18);
    // fragment_aarau_shop gets code 19, which lands in block (19 - 1) / 50 = 0 and is handled
    // inline. Its case builds FragmentAaraushopBinding, whose spelling and capitalisation do not
    // follow the layout name, so the class built for a code has to be read from its case, not
    // derived from the layout name.
    layoutIdToCode.put(R.layout.fragment_aarau_shop, 19);
    layoutIdToCode.put(R.layout.fragment_alternative_login, 20);
    layoutIdToCode.put(R.layout.fragment_article_details, 21);
    layoutIdToCode.put(R.layout.fragment_basketball, 22);
    layoutIdToCode.put(R.layout.fragment_basketball_fixtures_results, 23);
    layoutIdToCode.put(R.layout.fragment_basketball_tables, 24);
    layoutIdToCode.put(R.layout.fragment_bsc_shop, 25);
    layoutIdToCode.put(R.layout.fragment_cashless_cards, 26);
    layoutIdToCode.put(R.layout.fragment_chat, 27);
    layoutIdToCode.put(R.layout.fragment_chats_list, 28);
    layoutIdToCode.put(R.layout.fragment_club_comments, 29);
    layoutIdToCode.put(R.layout.fragment_collect_id_image_details, 30);
    layoutIdToCode.put(R.layout.fragment_collect_id_product_about, 31);
    layoutIdToCode.put(R.layout.fragment_collect_id_product_history, 32);
    layoutIdToCode.put(R.layout.fragment_collect_id_video_details, 33);
    layoutIdToCode.put(R.layout.fragment_connect_social_login, 34);
    layoutIdToCode.put(R.layout.fragment_country_picker, 35);
    layoutIdToCode.put(R.layout.fragment_create_pin, 36);
    layoutIdToCode.put(R.layout.fragment_create_topic, 37);
    layoutIdToCode.put(R.layout.fragment_discuss, 38);
    layoutIdToCode.put(R.layout.fragment_discuss_page, 39);
    layoutIdToCode.put(R.layout.fragment_discuss_paged, 40);
    layoutIdToCode.put(R.layout.fragment_edit_profile, 41);
    layoutIdToCode.put(R.layout.fragment_enable_biometric, 42);
    layoutIdToCode.put(R.layout.fragment_feed, 43);
    layoutIdToCode.put(R.layout.fragment_fixtures_results, 44);
    layoutIdToCode.put(R.layout.fragment_football, 45);
    layoutIdToCode.put(R.layout.fragment_go_premium, 46);
    layoutIdToCode.put(R.layout.fragment_goztepe_shop_web_holder, 47);
    layoutIdToCode.put(R.layout.fragment_invite_friends, 48);
    layoutIdToCode.put(R.layout.fragment_item_selector, 49);
    // fragment_livestream, code 50, is the last code of block 0 since (50 - 1) / 50 = 0, while
    // code 51 on the next line already computes to block 1. Moving a layout across this boundary
    // also means moving its case from one inline switch of getDataBinder to the other.
    layoutIdToCode.put(R.layout.fragment_livestream, 50);
    // fragment_livestream_end has a single code, 51, even though two resource variants exist; the
    // difference between them survives only in the root view's tag. Case 51 compares the tag
    // against both the "layout-land/" and the "layout/" spelling to choose between
    // FragmentLivestreamEndLandBinding and FragmentLivestreamEndBinding.
    layoutIdToCode.put(R.layout.fragment_livestream_end, 51);
    layoutIdToCode.put(R.layout.fragment_mail_confirmed, 52);
    layoutIdToCode.put(R.layout.fragment_mail_verification, 53);
    layoutIdToCode.put(R.layout.fragment_manage_article, 54);
    layoutIdToCode.put(R.layout.fragment_match, 55);
    layoutIdToCode.put(R.layout.fragment_match_events, 56);
    layoutIdToCode.put(R.layout.fragment_match_lineups, 57);
    layoutIdToCode.put(R.layout.fragment_match_odds, 58);
    layoutIdToCode.put(R.layout.fragment_match_stats, 59);
    layoutIdToCode.put(R.layout.fragment_match_tags, 60);
    layoutIdToCode.put(R.layout.fragment_match_web, 61);
    layoutIdToCode.put(R.layout.fragment_notifications_settings, 62);
    layoutIdToCode.put(R.layout.fragment_onboarding_v2_card_video_rendering, 63);
    layoutIdToCode.put(R.layout.fragment_onboarding_v2_check_premium, 64);
    layoutIdToCode.put(R.layout.fragment_phone_error, 65);
    // fragment_player_profile at 66 is followed by seven fragment_player_profile_ variants, codes
    // 67 to 73. Each has its own code and its own case, and all of them fall in block 1, so they
    // are handled inline and never reach a helper.
    layoutIdToCode.put(R.layout.fragment_player_profile, 66);
    layoutIdToCode.put(R.layout.fragment_player_profile_attack, 67);
    layoutIdToCode.put(R.layout.fragment_player_profile_clean_sheet, 68);
    layoutIdToCode.put(R.layout.fragment_player_profile_defence, 69);
    layoutIdToCode.put(R.layout.fragment_player_profile_discipline, 70);
    layoutIdToCode.put(R.layout.fragment_player_profile_distribution, 71);
    layoutIdToCode.put(R.layout.fragment_player_profile_general, 72);
    layoutIdToCode.put(R.layout.fragment_player_profile_save, 73);
    layoutIdToCode.put(R.layout.fragment_player_tags, 74);
    layoutIdToCode.put(R.layout.fragment_post_premium, 75);
    layoutIdToCode.put(R.layout.fragment_premium_details, 76);
    layoutIdToCode.put(R.layout.fragment_profile_new, 77);
    layoutIdToCode.put(R.layout.fragment_purchased_gifts_list, 78);
    layoutIdToCode.put(R.layout.fragment_quiz_content, 79);
    layoutIdToCode.put(R.layout.fragment_quiz_no_images, 80);
    layoutIdToCode.put(R.layout.fragment_quiz_one_image, 81);
    layoutIdToCode.put(R.layout.fragment_quiz_result, 82);
    layoutIdToCode.put(R.layout.fragment_quiz_rules, 83);
    layoutIdToCode.put(R.layout.fragment_quiz_true_false, 84);
    layoutIdToCode.put(R.layout.fragment_quiz_two_images, 85);
    layoutIdToCode.put(R.layout.fragment_register, 86);
    layoutIdToCode.put(R.layout.fragment_remote_resourse, 87);
    layoutIdToCode.put(R.layout.fragment_s11_how_to_earn_points, 88);
    layoutIdToCode.put(R.layout.fragment_s11_season_leaderboards, 89);
    layoutIdToCode.put(R.layout.fragment_series_list, 90);
    layoutIdToCode.put(R.layout.fragment_settings, 91);
    // fragment_sfc_shop, code 92, builds FragmentSfcShopBinding2; codes 97, 98 and 99 likewise
    // build classes ending in 2, while the tags they check carry no such suffix. That matters when
    // tracing a tag error back to the class that should have been constructed.
    layoutIdToCode.put(R.layout.fragment_sfc_shop, 92);
    layoutIdToCode.put(R.layout.fragment_shop_add_address, 93);
    layoutIdToCode.put(R.layout.fragment_shop_city_picker, 94);
    layoutIdToCode.put(R.layout.fragment_shop_country_picker, 95);
    layoutIdToCode.put(R.layout.fragment_shop_district_picker, 96);
    layoutIdToCode.put(R.layout.fragment_shop_item_details, 97);
    layoutIdToCode.put(R.layout.fragment_shop_login, 98);
    layoutIdToCode.put(R.layout.fragment_shop_pick_address, 99);
    // Code 100 closes block 1 because (100 - 1) / 50 = 1. It is the highest code getDataBinder
    // builds inline; everything from 101 onward is handed to a static helper together with the tag
    // already read from the view.
    layoutIdToCode.put(R.layout.fragment_shop_web, 100);
    // Code 101 is the first one handled outside getDataBinder: (101 - 1) / 50 = 2 routes it to
    // dataBinderForCodes101To150, whose first case expects the tag
    // "layout/fragment_shop_web_holder_0". Its neighbours 100 and 102 sit on either side of that
    // boundary.
    layoutIdToCode.put(R.layout.fragment_shop_web_holder, 101);
    layoutIdToCode.put(R.layout.fragment_shop_web_view, 102);
    layoutIdToCode.put(R.layout.fragment_single_series, 103);
    layoutIdToCode.put(R.layout.fragment_single_story, 104);
    layoutIdToCode.put(R.layout.fragment_social, 105);
    layoutIdToCode.put(R.layout.fragment_social_page, 106);
    layoutIdToCode.put(R.layout.fragment_squad, 107);
    layoutIdToCode.put(R.layout.fragment_standard_shop, 108);
    layoutIdToCode.put(R.layout.fragment_starting_11, 109);
    layoutIdToCode.put(R.layout.fragment_stories, 110);
    layoutIdToCode.put(R.layout.fragment_stories_list, 111);
    layoutIdToCode.put(R.layout.fragment_story_collection, 112);
    layoutIdToCode.put(R.layout.fragment_stream_amg_video_details, 113);
    layoutIdToCode.put(R.layout.fragment_string_tags, 114);
    layoutIdToCode.put(R.layout.fragment_subscription_gift_received, 115);
    layoutIdToCode.put(R.layout.fragment_subscription_gift_success_purchase, 116);
    layoutIdToCode.put(R.layout.fragment_subscription_shelf, 117);
    layoutIdToCode.put(R.layout.fragment_supporters_comments, 118);
    layoutIdToCode.put(R.layout.fragment_tables, 119);
    layoutIdToCode.put(R.layout.fragment_team_container, 120);
    layoutIdToCode.put(R.layout.fragment_teams, 121);
    layoutIdToCode.put(R.layout.fragment_ticket_details, 122);
    layoutIdToCode.put(R.layout.fragment_topic_details, 123);
    layoutIdToCode.put(R.layout.fragment_topic_details_new, 124);
    layoutIdToCode.put(R.layout.fragment_video_details, 125);
    layoutIdToCode.put(R.layout.fragment_volleyball, 126);
    layoutIdToCode.put(R.layout.fragment_voucher, 127);
    layoutIdToCode.put(R.layout.fragment_youtube_video_details, 128);
    layoutIdToCode.put(R.layout.gift_card_big, 129);
    layoutIdToCode.put(R.layout.gift_card_small, 130);
    layoutIdToCode.put(R.layout.include_counters_container, 131);
    layoutIdToCode.put(R.layout.include_profile_card_club_logo, 132);
    layoutIdToCode.put(R.layout.include_profile_collect_id, 133);
    layoutIdToCode.put(R.layout.include_profile_connect_gss, 134);
    layoutIdToCode.put(R.layout.include_profile_enable_notifications_card, 135);
    layoutIdToCode.put(R.layout.include_profile_invite_friend, 136);
    layoutIdToCode.put(R.layout.include_profile_open_shop, 137);
    layoutIdToCode.put(R.layout.include_profile_subscription, 138);
    layoutIdToCode.put(R.layout.include_profile_subscription_shelf, 139);
    layoutIdToCode.put(R.layout.include_profile_wardrobe, 140);
    layoutIdToCode.put(R.layout.include_shop_premium_banner, 141);
    layoutIdToCode.put(R.layout.include_toolbar_teams, 142);
    layoutIdToCode.put(R.layout.item_article, 143);
    layoutIdToCode.put(R.layout.item_attach_keyboard, 144);
    layoutIdToCode.put(R.layout.item_attachment, 145);
    layoutIdToCode.put(R.layout.item_banner, 146);
    layoutIdToCode.put(R.layout.item_basketball_table, 147);
    layoutIdToCode.put(R.layout.item_basketball_table_entry, 148);
    layoutIdToCode.put(R.layout.item_basketball_table_flat, 149);
    // Code 150 is the last code of dataBinderForCodes101To150, since (150 - 1) / 50 = 2. Code 151
    // on the next line is the first of dataBinderForCodes151To200, since (151 - 1) / 50 = 3.
    layoutIdToCode.put(R.layout.item_cashless_transaction, 150);
    layoutIdToCode.put(R.layout.item_cashless_transaction_label, 151);
    // item_chat takes code 152, and its case builds ChatItemBinding rather than a class named
    // after item_chat. From 151 to 200 most binding classes drop the item_ prefix of their
    // layouts; for example, item_comment_new at 161 builds NewCommentBinding.
    layoutIdToCode.put(R.layout.item_chat, 152);
    layoutIdToCode.put(R.layout.item_checkin_option, 153);
    layoutIdToCode.put(R.layout.item_coach, 154);
    layoutIdToCode.put(R.layout.item_coach_view, 155);
    layoutIdToCode.put(R.layout.item_coaches, 156);
    layoutIdToCode.put(R.layout.item_collect_id_product_history, 157);
    layoutIdToCode.put(R.layout.item_collect_id_product_history_image, 158);
    layoutIdToCode.put(R.layout.item_collect_id_product_history_video, 159);
    layoutIdToCode.put(R.layout.item_comment, 160);
    layoutIdToCode.put(R.layout.item_comment_new, 161);
    layoutIdToCode.put(R.layout.item_delivery_method, 162);
    layoutIdToCode.put(R.layout.item_dialog_list, 163);
    layoutIdToCode.put(R.layout.item_empty_cart_placeholder, 164);
    layoutIdToCode.put(R.layout.item_extra, 165);
    layoutIdToCode.put(R.layout.item_favorite_player_message, 166);
    layoutIdToCode.put(R.layout.item_fixture_card, 167);
    layoutIdToCode.put(R.layout.item_fixture_card_title, 168);
    layoutIdToCode.put(R.layout.item_gam_banner, 169);
    layoutIdToCode.put(R.layout.item_gift_card, 170);
    layoutIdToCode.put(R.layout.item_image, 171);
    layoutIdToCode.put(R.layout.item_list_banner, 172);
    layoutIdToCode.put(R.layout.item_list_button, 173);
    layoutIdToCode.put(R.layout.item_list_label, 174);
    layoutIdToCode.put(R.layout.item_locking_category_tab, 175);
    layoutIdToCode.put(R.layout.item_man_of_the_match, 176);
    layoutIdToCode.put(R.layout.item_man_of_the_match_question, 177);
    layoutIdToCode.put(R.layout.item_manage_article_image, 178);
    layoutIdToCode.put(R.layout.item_match_add_time, 179);
    layoutIdToCode.put(R.layout.item_match_cards, 180);
    layoutIdToCode.put(R.layout.item_match_goal, 181);
    layoutIdToCode.put(R.layout.item_match_half_time, 182);
    layoutIdToCode.put(R.layout.item_match_injure, 183);
    layoutIdToCode.put(R.layout.item_match_lineup_substitution_away, 184);
    layoutIdToCode.put(R.layout.item_match_lineup_substitution_home, 185);
    layoutIdToCode.put(R.layout.item_match_penalty_shootout, 186);
    layoutIdToCode.put(R.layout.item_match_preview_goal, 187);
    layoutIdToCode.put(R.layout.item_match_preview_half_time, 188);
    layoutIdToCode.put(R.layout.item_match_preview_penalty_shootout, 189);
    layoutIdToCode.put(R.layout.item_match_preview_red_card, 190);
    layoutIdToCode.put(R.layout.item_match_result, 191);
    layoutIdToCode.put(R.layout.item_match_result_pre_match_section, 192);
    layoutIdToCode.put(R.layout.item_match_start_end, 193);
    layoutIdToCode.put(R.layout.item_match_stats, 194);
    layoutIdToCode.put(R.layout.item_match_substitution, 195);
    layoutIdToCode.put(R.layout.item_notification_channels, 196);
    layoutIdToCode.put(R.layout.item_payment_method, 197);
    layoutIdToCode.put(R.layout.item_pinned_match, 198);
    layoutIdToCode.put(R.layout.item_player_selector, 199);
    layoutIdToCode.put(R.layout.item_player_view, 200);
    // Code 201 starts dataBinderForCodes201To250. In that block every binding class ends in
    // BindingImpl, as it also does for codes 301 to 376, while codes 1 to 200 and 251 to 300 use
    // classes without that suffix.
    layoutIdToCode.put(R.layout.item_players, 201);
    layoutIdToCode.put(R.layout.item_poll, 202);
    layoutIdToCode.put(R.layout.item_poll_question, 203);
    layoutIdToCode.put(R.layout.item_premium_slider_profile, 204);
    layoutIdToCode.put(R.layout.item_product_image, 205);
    layoutIdToCode.put(R.layout.item_profile_banner, 206);
    layoutIdToCode.put(R.layout.item_profile_collect_id, 207);
    layoutIdToCode.put(R.layout.item_profile_forza_gam_banner, 208);
    layoutIdToCode.put(R.layout.item_profile_gam_banner, 209);
    layoutIdToCode.put(R.layout.item_profile_invite_friends, 210);
    layoutIdToCode.put(R.layout.item_profile_loyalty_cards, 211);
    layoutIdToCode.put(R.layout.item_profile_notifications, 212);
    layoutIdToCode.put(R.layout.item_profile_s11_your_points, 213);
    layoutIdToCode.put(R.layout.item_profile_standard_cashless, 214);
    layoutIdToCode.put(R.layout.item_profile_subscription, 215);
    layoutIdToCode.put(R.layout.item_profile_subscription_shelf, 216);
    layoutIdToCode.put(R.layout.item_profile_tickets, 217);
    layoutIdToCode.put(R.layout.item_profile_vouchers, 218);
    layoutIdToCode.put(R.layout.item_profile_wardrobe, 219);
    layoutIdToCode.put(R.layout.item_purchased_gift, 220);
    // item_remote_resouce (221) and item_remote_resource (222) are separate keys with separate
    // codes, tags and binding classes. A tag spelled one way never matches the other's case, so a
    // view inflated from one layout throws IllegalArgumentException if it is passed in under the
    // other layout's id.
    layoutIdToCode.put(R.layout.item_remote_resouce, 221);
    layoutIdToCode.put(R.layout.item_remote_resource, 222);
    layoutIdToCode.put(R.layout.item_s11_formation, 223);
    layoutIdToCode.put(R.layout.item_s11_how_to_earn_points, 224);
    layoutIdToCode.put(R.layout.item_s11_leaderboard_participant, 225);
    layoutIdToCode.put(R.layout.item_s11_player, 226);
    layoutIdToCode.put(R.layout.item_s11_player_holder, 227);
    layoutIdToCode.put(R.layout.item_s11_season_leaderboard_selector, 228);
    layoutIdToCode.put(R.layout.item_scanned_collectid_image, 229);
    layoutIdToCode.put(R.layout.item_setting, 230);
    layoutIdToCode.put(R.layout.item_setting_oauth_provider, 231);
    layoutIdToCode.put(R.layout.item_shop_address_selector, 232);
    layoutIdToCode.put(R.layout.item_shop_empty_addresses_placeholder, 233);
    layoutIdToCode.put(R.layout.item_shop_filter, 234);
    layoutIdToCode.put(R.layout.item_shop_toolbar, 235);
    layoutIdToCode.put(R.layout.item_shop_web_button, 236);
    layoutIdToCode.put(R.layout.item_social_auth, 237);
    layoutIdToCode.put(R.layout.item_sort_option, 238);
    layoutIdToCode.put(R.layout.item_sponsor_shop, 239);
    layoutIdToCode.put(R.layout.item_squad, 240);
    layoutIdToCode.put(R.layout.item_squad_number, 241);
    layoutIdToCode.put(R.layout.item_squad_player, 242);
    layoutIdToCode.put(R.layout.item_squad_player_detail, 243);
    layoutIdToCode.put(R.layout.item_squad_player_view, 244);
    // item_starting11_player gets 245 and item_starting_11 gets 246. At the first position where
    // the two names differ, '1' (code point 49) sorts before '_' (code point 95). The matching
    // cases in dataBinderForCodes201To250 keep the same order.
    layoutIdToCode.put(R.layout.item_starting11_player, 245);
    layoutIdToCode.put(R.layout.item_starting_11, 246);
    layoutIdToCode.put(R.layout.item_story_collection, 247);
    layoutIdToCode.put(R.layout.item_subcategory_horizontal, 248);
    // item_subscription is 249 and item_subscription_benefit is 250; 250 is the last code of
    // dataBinderForCodes201To250, since (250 - 1) / 50 = 4.
    layoutIdToCode.put(R.layout.item_subscription, 249);
    layoutIdToCode.put(R.layout.item_subscription_benefit, 250);
    // item_subscription_pager_app_bar is code 251, the first code that (251 - 1) / 50 = 5 sends to
    // dataBinderForCodes251To300.
    layoutIdToCode.put(R.layout.item_subscription_pager_app_bar, 251);
    layoutIdToCode.put(R.layout.item_subscription_pager_title, 252);
    layoutIdToCode.put(R.layout.item_subscription_premium_card, 253);
    layoutIdToCode.put(R.layout.item_table, 254);
    // item_table_entry has one code, 255, but three tag spellings are accepted for it. The
    // "layout/", "layout-land/" and "layout-land-xxxhdpi/" prefixes each select a different
    // binding class in dataBinderForCodes251To300, and LayoutPathLookup maps all three tags back
    // to this same R.layout id.
    layoutIdToCode.put(R.layout.item_table_entry, 255);
    layoutIdToCode.put(R.layout.item_table_flat, 256);
    // item_table_header, code 257, follows the same pattern as item_table_entry, with three
    // accepted tag prefixes mapped to three binding classes under one code.
    layoutIdToCode.put(R.layout.item_table_header, 257);
    layoutIdToCode.put(R.layout.item_teamtab_api_variant, 258);
    layoutIdToCode.put(R.layout.item_ticket, 259);
    layoutIdToCode.put(R.layout.item_topic_card, 260);
    layoutIdToCode.put(R.layout.item_topic_card_new, 261);
    layoutIdToCode.put(R.layout.item_video_card, 262);
    // jersey_inscription_customize_view, code 263, is the only layout the View[] form of
    // getDataBinder accepts. The single-view path accepts it as well, by wrapping its one root
    // view in an array before calling the same constructor.
    layoutIdToCode.put(R.layout.jersey_inscription_customize_view, 263);
    layoutIdToCode.put(R.layout.layout_alert_dialog, 264);
    layoutIdToCode.put(R.layout.layout_article_header, 265);
    layoutIdToCode.put(R.layout.layout_barcode_card, 266);
    layoutIdToCode.put(R.layout.layout_cashless_add_new_card, 267);
    layoutIdToCode.put(R.layout.layout_cashless_card, 268);
    layoutIdToCode.put(R.layout.layout_cashless_latest_transactions, 269);
    layoutIdToCode.put(R.layout.layout_cashless_my_balance, 270);
    layoutIdToCode.put(R.layout.layout_cashless_standard, 271);
    layoutIdToCode.put(R.layout.layout_cashless_standard_empty, 272);
    layoutIdToCode.put(R.layout.layout_content_buttons_dark, 273);
    layoutIdToCode.put(R.layout.layout_lineup_confirmed_state, 274);
    layoutIdToCode.put(R.layout.layout_match_lineups_substitutions, 275);
    layoutIdToCode.put(R.layout.layout_micropayments_player, 276);
    layoutIdToCode.put(R.layout.layout_month_year_picker, 277);
    layoutIdToCode.put(R.layout.layout_s11_leaderboard_leader, 278);
    layoutIdToCode.put(R.layout.layout_s11_leaderboard_you, 279);
    layoutIdToCode.put(R.layout.layout_s11_lineup_state, 280);
    layoutIdToCode.put(R.layout.layout_s11_season_leaderboard_selector, 281);
    layoutIdToCode.put(R.layout.layout_s11_your_lineup_result, 282);
    layoutIdToCode.put(R.layout.layout_send_comment, 283);
    layoutIdToCode.put(R.layout.layout_series_list, 284);
    layoutIdToCode.put(R.layout.layout_ticket_full, 285);
    layoutIdToCode.put(R.layout.layout_ticket_header_match, 286);
    layoutIdToCode.put(R.layout.layout_ticket_header_season, 287);
    layoutIdToCode.put(R.layout.layout_ticket_info_item, 288);
    layoutIdToCode.put(R.layout.layout_topic, 289);
    layoutIdToCode.put(R.layout.layout_voucher_alphanumeric, 290);
    layoutIdToCode.put(R.layout.layout_voucher_qr, 291);
    layoutIdToCode.put(R.layout.listitem_cashless_standard_small, 292);
    layoutIdToCode.put(R.layout.listitem_quiz, 293);
    layoutIdToCode.put(R.layout.listitem_quiz_answer, 294);
    layoutIdToCode.put(R.layout.listitem_quiz_answered, 295);
    layoutIdToCode.put(R.layout.nfc_dialog, 296);
    layoutIdToCode.put(R.layout.nfc_scan_fragment, 297);
    layoutIdToCode.put(R.layout.onboarding_profile_card, 298);
    layoutIdToCode.put(R.layout.onboarding_v2_answers_input_name, 299);
    // onboarding_v2_answers_input_password, code 300, closes dataBinderForCodes251To300. (300 - 1)
    // / 50 is still 5, while 301 on the next line gives 6.
    layoutIdToCode.put(R.layout.onboarding_v2_answers_input_password, 300);
    // Code 301 opens dataBinderForCodes301To350, whose cases are written without braces and end in
    // a throw instead of a closing block.
    layoutIdToCode.put(R.layout.onboarding_v2_answers_input_phone, 301);
    layoutIdToCode.put(R.layout.onboarding_v2_answers_input_text, 302);
    layoutIdToCode.put(R.layout.onboarding_v2_answers_select_birthday, 303);
    layoutIdToCode.put(R.layout.onboarding_v2_answers_select_jersey_gender, 304);
    layoutIdToCode.put(R.layout.onboarding_v2_answers_select_player, 305);
    layoutIdToCode.put(R.layout.onboarding_v2_answers_user_agreement, 306);
    layoutIdToCode.put(R.layout.onboarding_v2_answers_welcome, 307);
    layoutIdToCode.put(R.layout.onboarding_v2_email_forgot_password, 308);
    layoutIdToCode.put(R.layout.onboarding_v2_email_login, 309);
    layoutIdToCode.put(R.layout.onboarding_v2_email_login_already_registered, 310);
    layoutIdToCode.put(R.layout.onboarding_v2_email_set_new_password, 311);
    layoutIdToCode.put(R.layout.onboarding_v2_email_verification, 312);
    layoutIdToCode.put(R.layout.onboarding_v2_item_answer_welcome, 313);
    layoutIdToCode.put(R.layout.onboarding_v2_item_header, 314);
    layoutIdToCode.put(R.layout.onboarding_v2_item_opponent_message, 315);
    layoutIdToCode.put(R.layout.onboarding_v2_item_own_message, 316);
    layoutIdToCode.put(R.layout.onboarding_v2_item_post_onboarding_opponent_message, 317);
    layoutIdToCode.put(R.layout.onboarding_v2_item_post_onboarding_service_message, 318);
    layoutIdToCode.put(R.layout.onboarding_v2_item_service_message, 319);
    layoutIdToCode.put(R.layout.onboarding_v2_item_service_timer, 320);
    layoutIdToCode.put(R.layout.onboarding_v2_item_user_agreement_answer, 321);
    layoutIdToCode.put(R.layout.onboarding_v2_login, 322);
    layoutIdToCode.put(R.layout.onboarding_v2_profile_card, 323);
    layoutIdToCode.put(R.layout.onboarding_v2_social_auth_choices, 324);
    layoutIdToCode.put(R.layout.profile_card, 325);
    layoutIdToCode.put(R.layout.select_player_fragment, 326);
    layoutIdToCode.put(R.layout.shop_error_purchase_fragment, 327);
    layoutIdToCode.put(R.layout.shop_fragment, 328);
    layoutIdToCode.put(R.layout.shop_fragment_cart, 329);
    layoutIdToCode.put(R.layout.shop_fragment_my_wardrobe, 330);
    layoutIdToCode.put(R.layout.shop_item_billing_address, 331);
    layoutIdToCode.put(R.layout.shop_item_customization_sticker, 332);
    layoutIdToCode.put(R.layout.shop_item_delivery_address, 333);
    layoutIdToCode.put(R.layout.shop_item_delivery_method, 334);
    layoutIdToCode.put(R.layout.shop_item_payment_method, 335);
    layoutIdToCode.put(R.layout.shop_item_product_card, 336);
    layoutIdToCode.put(R.layout.shop_item_product_in_cart, 337);
    layoutIdToCode.put(R.layout.shop_item_product_in_profile, 338);
    layoutIdToCode.put(R.layout.shop_item_product_in_wardrobe, 339);
    layoutIdToCode.put(R.layout.shop_item_total, 340);
    layoutIdToCode.put(R.layout.shop_jersey_customization, 341);
    layoutIdToCode.put(R.layout.shop_jersey_customization_approved_card, 342);
    layoutIdToCode.put(R.layout.shop_layout_top_sheet_gender_filter, 343);
    layoutIdToCode.put(R.layout.shop_login_message, 344);
    layoutIdToCode.put(R.layout.shop_premium_only_banner, 345);
    layoutIdToCode.put(R.layout.shop_premium_only_placeholder, 346);
    layoutIdToCode.put(R.layout.shop_succeed_purchase_fragment, 347);
    layoutIdToCode.put(R.layout.tab_item_stats_sdk, 348);
    layoutIdToCode.put(R.layout.tab_item_with_badge, 349);
    layoutIdToCode.put(R.layout.ticket_item_in_profile, 350);
    // view_added_product_layout is code 351, the first handled by dataBinderForCodes351To400
    // through (351 - 1) / 50 = 7.
    layoutIdToCode.put(R.layout.view_added_product_layout, 351);
    layoutIdToCode.put(R.layout.view_article_text, 352);
    layoutIdToCode.put(R.layout.view_cart_floating_layout, 353);
    layoutIdToCode.put(R.layout.view_club_message, 354);
    layoutIdToCode.put(R.layout.view_commentator_image, 355);
    layoutIdToCode.put(R.layout.view_commentator_message, 356);
    layoutIdToCode.put(R.layout.view_commentator_message_special, 357);
    layoutIdToCode.put(R.layout.view_dialog_help, 358);
    layoutIdToCode.put(R.layout.view_dialog_list, 359);
    layoutIdToCode.put(R.layout.view_dialog_more, 360);
    layoutIdToCode.put(R.layout.view_dialog_shop_coupon, 361);
    layoutIdToCode.put(R.layout.view_emoji, 362);
    layoutIdToCode.put(R.layout.view_feed_filter, 363);
    layoutIdToCode.put(R.layout.view_intro_overlay, 364);
    layoutIdToCode.put(R.layout.view_item_city, 365);
    layoutIdToCode.put(R.layout.view_item_country, 366);
    layoutIdToCode.put(R.layout.view_item_country_header, 367);
    layoutIdToCode.put(R.layout.view_item_district, 368);
    layoutIdToCode.put(R.layout.view_item_shop_picker_header, 369);
    layoutIdToCode.put(R.layout.view_match_status, 370);
    layoutIdToCode.put(R.layout.view_premium_overlay, 371);
    layoutIdToCode.put(R.layout.view_shop_item_country, 372);
    layoutIdToCode.put(R.layout.view_starting_11_field, 373);
    layoutIdToCode.put(R.layout.view_state, 374);
    layoutIdToCode.put(R.layout.view_table_selector, 375);
    // voucher_item_in_profile holds the highest code, 376, so 376 puts fill a SparseIntArray
    // created with capacity 376. Block 7 of getDataBinder would also route codes 377 to 400, but
    // none are assigned. A code added there would need a case in dataBinderForCodes351To400, or
    // that helper returns null for it.
    layoutIdToCode.put(R.layout.voucher_item_in_profile, 376);
  }

  // Maps generated layout keys ("layout/<name>_0" and qualified variants) to layout resource ids.
  public static final class LayoutPathLookup {
    /**
     * Holds 381 entries: one "layout/..." key for each of the 376 layouts, plus five qualified
     * keys. Those are one extra for fragment_livestream_end and two each for item_table_entry and
     * item_table_header. With HashMap's default load factor of 0.75, a capacity of 381 rounds up
     * to 512 buckets and a resize threshold of 384, so all puts fit without a resize. As a nested
     * class, it runs its initializer on first access to idsByName, which in this class happens
     * inside getLayoutId.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(381);

    static {
      // Each key is the folder, a slash, the layout name and the suffix _0, the same string the
      // dispatch cases compare against the root view's tag. A key here and the tag tested in the
      // case for the same layout must stay identical, or getLayoutId and getDataBinder would
      // disagree about the same view.
      idsByName.put("layout/activity_main_0", R.layout.activity_main);
      idsByName.put("layout/add_to_cart_bottom_sheet_fragment_0", R.layout.add_to_cart_bottom_sheet_fragment);
      idsByName.put("layout/bottom_sheet_quiz_answer_0", R.layout.bottom_sheet_quiz_answer);
      idsByName.put("layout/bottom_sheet_s11_dream_team_0", R.layout.bottom_sheet_s11_dream_team);
      idsByName.put("layout/bottom_sheet_s11_shared_0", R.layout.bottom_sheet_s11_shared);
      idsByName.put("layout/card_series_big_0", R.layout.card_series_big);
      idsByName.put("layout/card_series_small_0", R.layout.card_series_small);
      idsByName.put("layout/collect_id_inventory_item_0", R.layout.collect_id_inventory_item);
      idsByName.put("layout/collect_id_product_item_0", R.layout.collect_id_product_item);
      idsByName.put("layout/collect_id_scanned_fragment_0", R.layout.collect_id_scanned_fragment);
      idsByName.put("layout/dialog_cashless_card_action_0", R.layout.dialog_cashless_card_action);
      idsByName.put("layout/dialog_cashless_card_entry_0", R.layout.dialog_cashless_card_entry);
      idsByName.put("layout/dialog_checkin_options_0", R.layout.dialog_checkin_options);
      idsByName.put("layout/dialog_close_quiz_0", R.layout.dialog_close_quiz);
      idsByName.put("layout/dialog_info_0", R.layout.dialog_info);
      idsByName.put("layout/dialog_onboarding_restart_0", R.layout.dialog_onboarding_restart);
      idsByName.put("layout/dialog_onboarding_restart_confirm_0", R.layout.dialog_onboarding_restart_confirm);
      idsByName.put("layout/dialog_s11_lineup_confirmed_0", R.layout.dialog_s11_lineup_confirmed);
      idsByName.put("layout/fragment_aarau_shop_0", R.layout.fragment_aarau_shop);
      idsByName.put("layout/fragment_alternative_login_0", R.layout.fragment_alternative_login);
      idsByName.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
      idsByName.put("layout/fragment_basketball_0", R.layout.fragment_basketball);
      idsByName.put("layout/fragment_basketball_fixtures_results_0", R.layout.fragment_basketball_fixtures_results);
      idsByName.put("layout/fragment_basketball_tables_0", R.layout.fragment_basketball_tables);
      idsByName.put("layout/fragment_bsc_shop_0", R.layout.fragment_bsc_shop);
      idsByName.put("layout/fragment_cashless_cards_0", R.layout.fragment_cashless_cards);
      idsByName.put("layout/fragment_chat_0", R.layout.fragment_chat);
      idsByName.put("layout/fragment_chats_list_0", R.layout.fragment_chats_list);
      idsByName.put("layout/fragment_club_comments_0", R.layout.fragment_club_comments);
      idsByName.put("layout/fragment_collect_id_image_details_0", R.layout.fragment_collect_id_image_details);
      idsByName.put("layout/fragment_collect_id_product_about_0", R.layout.fragment_collect_id_product_about);
      idsByName.put("layout/fragment_collect_id_product_history_0", R.layout.fragment_collect_id_product_history);
      idsByName.put("layout/fragment_collect_id_video_details_0", R.layout.fragment_collect_id_video_details);
      idsByName.put("layout/fragment_connect_social_login_0", R.layout.fragment_connect_social_login);
      idsByName.put("layout/fragment_country_picker_0", R.layout.fragment_country_picker);
      idsByName.put("layout/fragment_create_pin_0", R.layout.fragment_create_pin);
      idsByName.put("layout/fragment_create_topic_0", R.layout.fragment_create_topic);
      idsByName.put("layout/fragment_discuss_0", R.layout.fragment_discuss);
      idsByName.put("layout/fragment_discuss_page_0", R.layout.fragment_discuss_page);
      idsByName.put("layout/fragment_discuss_paged_0", R.layout.fragment_discuss_paged);
      idsByName.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      idsByName.put("layout/fragment_enable_biometric_0", R.layout.fragment_enable_biometric);
      idsByName.put("layout/fragment_feed_0", R.layout.fragment_feed);
      idsByName.put("layout/fragment_fixtures_results_0", R.layout.fragment_fixtures_results);
      idsByName.put("layout/fragment_football_0", R.layout.fragment_football);
      idsByName.put("layout/fragment_go_premium_0", R.layout.fragment_go_premium);
      idsByName.put("layout/fragment_goztepe_shop_web_holder_0", R.layout.fragment_goztepe_shop_web_holder);
      idsByName.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      idsByName.put("layout/fragment_item_selector_0", R.layout.fragment_item_selector);
      idsByName.put("layout/fragment_livestream_0", R.layout.fragment_livestream);
      // This landscape key and the default key on the next line both map to
      // R.layout.fragment_livestream_end, so getLayoutId returns the same id for either. Only
      // getDataBinder, which compares the full tag, picks the land-specific binding class.
      idsByName.put("layout-land/fragment_livestream_end_0", R.layout.fragment_livestream_end);
      idsByName.put("layout/fragment_livestream_end_0", R.layout.fragment_livestream_end);
      idsByName.put("layout/fragment_mail_confirmed_0", R.layout.fragment_mail_confirmed);
      idsByName.put("layout/fragment_mail_verification_0", R.layout.fragment_mail_verification);
      idsByName.put("layout/fragment_manage_article_0", R.layout.fragment_manage_article);
      idsByName.put("layout/fragment_match_0", R.layout.fragment_match);
      idsByName.put("layout/fragment_match_events_0", R.layout.fragment_match_events);
      idsByName.put("layout/fragment_match_lineups_0", R.layout.fragment_match_lineups);
      idsByName.put("layout/fragment_match_odds_0", R.layout.fragment_match_odds);
      idsByName.put("layout/fragment_match_stats_0", R.layout.fragment_match_stats);
      idsByName.put("layout/fragment_match_tags_0", R.layout.fragment_match_tags);
      idsByName.put("layout/fragment_match_web_0", R.layout.fragment_match_web);
      idsByName.put("layout/fragment_notifications_settings_0", R.layout.fragment_notifications_settings);
      idsByName.put("layout/fragment_onboarding_v2_card_video_rendering_0", R.layout.fragment_onboarding_v2_card_video_rendering);
      idsByName.put("layout/fragment_onboarding_v2_check_premium_0", R.layout.fragment_onboarding_v2_check_premium);
      idsByName.put("layout/fragment_phone_error_0", R.layout.fragment_phone_error);
      idsByName.put("layout/fragment_player_profile_0", R.layout.fragment_player_profile);
      idsByName.put("layout/fragment_player_profile_attack_0", R.layout.fragment_player_profile_attack);
      idsByName.put("layout/fragment_player_profile_clean_sheet_0", R.layout.fragment_player_profile_clean_sheet);
      idsByName.put("layout/fragment_player_profile_defence_0", R.layout.fragment_player_profile_defence);
      idsByName.put("layout/fragment_player_profile_discipline_0", R.layout.fragment_player_profile_discipline);
      idsByName.put("layout/fragment_player_profile_distribution_0", R.layout.fragment_player_profile_distribution);
      idsByName.put("layout/fragment_player_profile_general_0", R.layout.fragment_player_profile_general);
      idsByName.put("layout/fragment_player_profile_save_0", R.layout.fragment_player_profile_save);
      idsByName.put("layout/fragment_player_tags_0", R.layout.fragment_player_tags);
      idsByName.put("layout/fragment_post_premium_0", R.layout.fragment_post_premium);
      idsByName.put("layout/fragment_premium_details_0", R.layout.fragment_premium_details);
      idsByName.put("layout/fragment_profile_new_0", R.layout.fragment_profile_new);
      idsByName.put("layout/fragment_purchased_gifts_list_0", R.layout.fragment_purchased_gifts_list);
      idsByName.put("layout/fragment_quiz_content_0", R.layout.fragment_quiz_content);
      idsByName.put("layout/fragment_quiz_no_images_0", R.layout.fragment_quiz_no_images);
      idsByName.put("layout/fragment_quiz_one_image_0", R.layout.fragment_quiz_one_image);
      idsByName.put("layout/fragment_quiz_result_0", R.layout.fragment_quiz_result);
      idsByName.put("layout/fragment_quiz_rules_0", R.layout.fragment_quiz_rules);
      idsByName.put("layout/fragment_quiz_true_false_0", R.layout.fragment_quiz_true_false);
      idsByName.put("layout/fragment_quiz_two_images_0", R.layout.fragment_quiz_two_images);
      idsByName.put("layout/fragment_register_0", R.layout.fragment_register);
      idsByName.put("layout/fragment_remote_resourse_0", R.layout.fragment_remote_resourse);
      idsByName.put("layout/fragment_s11_how_to_earn_points_0", R.layout.fragment_s11_how_to_earn_points);
      idsByName.put("layout/fragment_s11_season_leaderboards_0", R.layout.fragment_s11_season_leaderboards);
      idsByName.put("layout/fragment_series_list_0", R.layout.fragment_series_list);
      idsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
      idsByName.put("layout/fragment_sfc_shop_0", R.layout.fragment_sfc_shop);
      idsByName.put("layout/fragment_shop_add_address_0", R.layout.fragment_shop_add_address);
      idsByName.put("layout/fragment_shop_city_picker_0", R.layout.fragment_shop_city_picker);
      idsByName.put("layout/fragment_shop_country_picker_0", R.layout.fragment_shop_country_picker);
      idsByName.put("layout/fragment_shop_district_picker_0", R.layout.fragment_shop_district_picker);
      idsByName.put("layout/fragment_shop_item_details_0", R.layout.fragment_shop_item_details);
      idsByName.put("layout/fragment_shop_login_0", R.layout.fragment_shop_login);
      idsByName.put("layout/fragment_shop_pick_address_0", R.layout.fragment_shop_pick_address);
      idsByName.put("layout/fragment_shop_web_0", R.layout.fragment_shop_web);
      idsByName.put("layout/fragment_shop_web_holder_0", R.layout.fragment_shop_web_holder);
      idsByName.put("layout/fragment_shop_web_view_0", R.layout.fragment_shop_web_view);
      idsByName.put("layout/fragment_single_series_0", R.layout.fragment_single_series);
      idsByName.put("layout/fragment_single_story_0", R.layout.fragment_single_story);
      idsByName.put("layout/fragment_social_0", R.layout.fragment_social);
      idsByName.put("layout/fragment_social_page_0", R.layout.fragment_social_page);
      idsByName.put("layout/fragment_squad_0", R.layout.fragment_squad);
      idsByName.put("layout/fragment_standard_shop_0", R.layout.fragment_standard_shop);
      idsByName.put("layout/fragment_starting_11_0", R.layout.fragment_starting_11);
      idsByName.put("layout/fragment_stories_0", R.layout.fragment_stories);
      idsByName.put("layout/fragment_stories_list_0", R.layout.fragment_stories_list);
      idsByName.put("layout/fragment_story_collection_0", R.layout.fragment_story_collection);
      idsByName.put("layout/fragment_stream_amg_video_details_0", R.layout.fragment_stream_amg_video_details);
      idsByName.put("layout/fragment_string_tags_0", R.layout.fragment_string_tags);
      idsByName.put("layout/fragment_subscription_gift_received_0", R.layout.fragment_subscription_gift_received);
      idsByName.put("layout/fragment_subscription_gift_success_purchase_0", R.layout.fragment_subscription_gift_success_purchase);
      idsByName.put("layout/fragment_subscription_shelf_0", R.layout.fragment_subscription_shelf);
      idsByName.put("layout/fragment_supporters_comments_0", R.layout.fragment_supporters_comments);
      idsByName.put("layout/fragment_tables_0", R.layout.fragment_tables);
      idsByName.put("layout/fragment_team_container_0", R.layout.fragment_team_container);
      idsByName.put("layout/fragment_teams_0", R.layout.fragment_teams);
      idsByName.put("layout/fragment_ticket_details_0", R.layout.fragment_ticket_details);
      idsByName.put("layout/fragment_topic_details_0", R.layout.fragment_topic_details);
      idsByName.put("layout/fragment_topic_details_new_0", R.layout.fragment_topic_details_new);
      idsByName.put("layout/fragment_video_details_0", R.layout.fragment_video_details);
      idsByName.put("layout/fragment_volleyball_0", R.layout.fragment_volleyball);
      idsByName.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      idsByName.put("layout/fragment_youtube_video_details_0", R.layout.fragment_youtube_video_details);
      idsByName.put("layout/gift_card_big_0", R.layout.gift_card_big);
      idsByName.put("layout/gift_card_small_0", R.layout.gift_card_small);
      idsByName.put("layout/include_counters_container_0", R.layout.include_counters_container);
      idsByName.put("layout/include_profile_card_club_logo_0", R.layout.include_profile_card_club_logo);
      idsByName.put("layout/include_profile_collect_id_0", R.layout.include_profile_collect_id);
      idsByName.put("layout/include_profile_connect_gss_0", R.layout.include_profile_connect_gss);
      idsByName.put("layout/include_profile_enable_notifications_card_0", R.layout.include_profile_enable_notifications_card);
      idsByName.put("layout/include_profile_invite_friend_0", R.layout.include_profile_invite_friend);
      idsByName.put("layout/include_profile_open_shop_0", R.layout.include_profile_open_shop);
      idsByName.put("layout/include_profile_subscription_0", R.layout.include_profile_subscription);
      idsByName.put("layout/include_profile_subscription_shelf_0", R.layout.include_profile_subscription_shelf);
      idsByName.put("layout/include_profile_wardrobe_0", R.layout.include_profile_wardrobe);
      idsByName.put("layout/include_shop_premium_banner_0", R.layout.include_shop_premium_banner);
      idsByName.put("layout/include_toolbar_teams_0", R.layout.include_toolbar_teams);
      idsByName.put("layout/item_article_0", R.layout.item_article);
      idsByName.put("layout/item_attach_keyboard_0", R.layout.item_attach_keyboard);
      idsByName.put("layout/item_attachment_0", R.layout.item_attachment);
      idsByName.put("layout/item_banner_0", R.layout.item_banner);
      idsByName.put("layout/item_basketball_table_0", R.layout.item_basketball_table);
      idsByName.put("layout/item_basketball_table_entry_0", R.layout.item_basketball_table_entry);
      idsByName.put("layout/item_basketball_table_flat_0", R.layout.item_basketball_table_flat);
      idsByName.put("layout/item_cashless_transaction_0", R.layout.item_cashless_transaction);
      idsByName.put("layout/item_cashless_transaction_label_0", R.layout.item_cashless_transaction_label);
      idsByName.put("layout/item_chat_0", R.layout.item_chat);
      idsByName.put("layout/item_checkin_option_0", R.layout.item_checkin_option);
      idsByName.put("layout/item_coach_0", R.layout.item_coach);
      idsByName.put("layout/item_coach_view_0", R.layout.item_coach_view);
      idsByName.put("layout/item_coaches_0", R.layout.item_coaches);
      idsByName.put("layout/item_collect_id_product_history_0", R.layout.item_collect_id_product_history);
      idsByName.put("layout/item_collect_id_product_history_image_0", R.layout.item_collect_id_product_history_image);
      idsByName.put("layout/item_collect_id_product_history_video_0", R.layout.item_collect_id_product_history_video);
      idsByName.put("layout/item_comment_0", R.layout.item_comment);
      idsByName.put("layout/item_comment_new_0", R.layout.item_comment_new);
      idsByName.put("layout/item_delivery_method_0", R.layout.item_delivery_method);
      idsByName.put("layout/item_dialog_list_0", R.layout.item_dialog_list);
      idsByName.put("layout/item_empty_cart_placeholder_0", R.layout.item_empty_cart_placeholder);
      idsByName.put("layout/item_extra_0", R.layout.item_extra);
      idsByName.put("layout/item_favorite_player_message_0", R.layout.item_favorite_player_message);
      idsByName.put("layout/item_fixture_card_0", R.layout.item_fixture_card);
      idsByName.put("layout/item_fixture_card_title_0", R.layout.item_fixture_card_title);
      idsByName.put("layout/item_gam_banner_0", R.layout.item_gam_banner);
      idsByName.put("layout/item_gift_card_0", R.layout.item_gift_card);
      idsByName.put("layout/item_image_0", R.layout.item_image);
      idsByName.put("layout/item_list_banner_0", R.layout.item_list_banner);
      idsByName.put("layout/item_list_button_0", R.layout.item_list_button);
      idsByName.put("layout/item_list_label_0", R.layout.item_list_label);
      idsByName.put("layout/item_locking_category_tab_0", R.layout.item_locking_category_tab);
      idsByName.put("layout/item_man_of_the_match_0", R.layout.item_man_of_the_match);
      idsByName.put("layout/item_man_of_the_match_question_0", R.layout.item_man_of_the_match_question);
      idsByName.put("layout/item_manage_article_image_0", R.layout.item_manage_article_image);
      idsByName.put("layout/item_match_add_time_0", R.layout.item_match_add_time);
      idsByName.put("layout/item_match_cards_0", R.layout.item_match_cards);
      idsByName.put("layout/item_match_goal_0", R.layout.item_match_goal);
      idsByName.put("layout/item_match_half_time_0", R.layout.item_match_half_time);
      idsByName.put("layout/item_match_injure_0", R.layout.item_match_injure);
      idsByName.put("layout/item_match_lineup_substitution_away_0", R.layout.item_match_lineup_substitution_away);
      idsByName.put("layout/item_match_lineup_substitution_home_0", R.layout.item_match_lineup_substitution_home);
      idsByName.put("layout/item_match_penalty_shootout_0", R.layout.item_match_penalty_shootout);
      idsByName.put("layout/item_match_preview_goal_0", R.layout.item_match_preview_goal);
      idsByName.put("layout/item_match_preview_half_time_0", R.layout.item_match_preview_half_time);
      idsByName.put("layout/item_match_preview_penalty_shootout_0", R.layout.item_match_preview_penalty_shootout);
      idsByName.put("layout/item_match_preview_red_card_0", R.layout.item_match_preview_red_card);
      idsByName.put("layout/item_match_result_0", R.layout.item_match_result);
      idsByName.put("layout/item_match_result_pre_match_section_0", R.layout.item_match_result_pre_match_section);
      idsByName.put("layout/item_match_start_end_0", R.layout.item_match_start_end);
      idsByName.put("layout/item_match_stats_0", R.layout.item_match_stats);
      idsByName.put("layout/item_match_substitution_0", R.layout.item_match_substitution);
      idsByName.put("layout/item_notification_channels_0", R.layout.item_notification_channels);
      idsByName.put("layout/item_payment_method_0", R.layout.item_payment_method);
      idsByName.put("layout/item_pinned_match_0", R.layout.item_pinned_match);
      idsByName.put("layout/item_player_selector_0", R.layout.item_player_selector);
      idsByName.put("layout/item_player_view_0", R.layout.item_player_view);
      idsByName.put("layout/item_players_0", R.layout.item_players);
      idsByName.put("layout/item_poll_0", R.layout.item_poll);
      idsByName.put("layout/item_poll_question_0", R.layout.item_poll_question);
      idsByName.put("layout/item_premium_slider_profile_0", R.layout.item_premium_slider_profile);
      idsByName.put("layout/item_product_image_0", R.layout.item_product_image);
      idsByName.put("layout/item_profile_banner_0", R.layout.item_profile_banner);
      idsByName.put("layout/item_profile_collect_id_0", R.layout.item_profile_collect_id);
      idsByName.put("layout/item_profile_forza_gam_banner_0", R.layout.item_profile_forza_gam_banner);
      idsByName.put("layout/item_profile_gam_banner_0", R.layout.item_profile_gam_banner);
      idsByName.put("layout/item_profile_invite_friends_0", R.layout.item_profile_invite_friends);
      idsByName.put("layout/item_profile_loyalty_cards_0", R.layout.item_profile_loyalty_cards);
      idsByName.put("layout/item_profile_notifications_0", R.layout.item_profile_notifications);
      idsByName.put("layout/item_profile_s11_your_points_0", R.layout.item_profile_s11_your_points);
      idsByName.put("layout/item_profile_standard_cashless_0", R.layout.item_profile_standard_cashless);
      idsByName.put("layout/item_profile_subscription_0", R.layout.item_profile_subscription);
      idsByName.put("layout/item_profile_subscription_shelf_0", R.layout.item_profile_subscription_shelf);
      idsByName.put("layout/item_profile_tickets_0", R.layout.item_profile_tickets);
      idsByName.put("layout/item_profile_vouchers_0", R.layout.item_profile_vouchers);
      idsByName.put("layout/item_profile_wardrobe_0", R.layout.item_profile_wardrobe);
      idsByName.put("layout/item_purchased_gift_0", R.layout.item_purchased_gift);
      // Keys that differ by one letter are distinct entries: "layout/item_remote_resouce_0" and
      // "layout/item_remote_resource_0" resolve to two different R.layout ids.
      idsByName.put("layout/item_remote_resouce_0", R.layout.item_remote_resouce);
      idsByName.put("layout/item_remote_resource_0", R.layout.item_remote_resource);
      idsByName.put("layout/item_s11_formation_0", R.layout.item_s11_formation);
      idsByName.put("layout/item_s11_how_to_earn_points_0", R.layout.item_s11_how_to_earn_points);
      idsByName.put("layout/item_s11_leaderboard_participant_0", R.layout.item_s11_leaderboard_participant);
      idsByName.put("layout/item_s11_player_0", R.layout.item_s11_player);
      idsByName.put("layout/item_s11_player_holder_0", R.layout.item_s11_player_holder);
      idsByName.put("layout/item_s11_season_leaderboard_selector_0", R.layout.item_s11_season_leaderboard_selector);
      idsByName.put("layout/item_scanned_collectid_image_0", R.layout.item_scanned_collectid_image);
      idsByName.put("layout/item_setting_0", R.layout.item_setting);
      idsByName.put("layout/item_setting_oauth_provider_0", R.layout.item_setting_oauth_provider);
      idsByName.put("layout/item_shop_address_selector_0", R.layout.item_shop_address_selector);
      idsByName.put("layout/item_shop_empty_addresses_placeholder_0", R.layout.item_shop_empty_addresses_placeholder);
      idsByName.put("layout/item_shop_filter_0", R.layout.item_shop_filter);
      idsByName.put("layout/item_shop_toolbar_0", R.layout.item_shop_toolbar);
      idsByName.put("layout/item_shop_web_button_0", R.layout.item_shop_web_button);
      idsByName.put("layout/item_social_auth_0", R.layout.item_social_auth);
      idsByName.put("layout/item_sort_option_0", R.layout.item_sort_option);
      idsByName.put("layout/item_sponsor_shop_0", R.layout.item_sponsor_shop);
      idsByName.put("layout/item_squad_0", R.layout.item_squad);
      idsByName.put("layout/item_squad_number_0", R.layout.item_squad_number);
      idsByName.put("layout/item_squad_player_0", R.layout.item_squad_player);
      idsByName.put("layout/item_squad_player_detail_0", R.layout.item_squad_player_detail);
      idsByName.put("layout/item_squad_player_view_0", R.layout.item_squad_player_view);
      // Keys are exact strings, so "layout/item_starting11_player_0" and
      // "layout/item_starting_11_0" on the next line are unrelated entries. A lookup that is off
      // by one underscore gets null, and getLayoutId returns 0.
      idsByName.put("layout/item_starting11_player_0", R.layout.item_starting11_player);
      idsByName.put("layout/item_starting_11_0", R.layout.item_starting_11);
      idsByName.put("layout/item_story_collection_0", R.layout.item_story_collection);
      idsByName.put("layout/item_subcategory_horizontal_0", R.layout.item_subcategory_horizontal);
      idsByName.put("layout/item_subscription_0", R.layout.item_subscription);
      idsByName.put("layout/item_subscription_benefit_0", R.layout.item_subscription_benefit);
      idsByName.put("layout/item_subscription_pager_app_bar_0", R.layout.item_subscription_pager_app_bar);
      idsByName.put("layout/item_subscription_pager_title_0", R.layout.item_subscription_pager_title);
      idsByName.put("layout/item_subscription_premium_card_0", R.layout.item_subscription_premium_card);
      idsByName.put("layout/item_table_0", R.layout.item_table);
      idsByName.put("layout/item_table_entry_0", R.layout.item_table_entry);
      // Trace: getLayoutId("layout-land/item_table_entry_0") finds this entry and returns
      // R.layout.item_table_entry. Passing that id with the same view to getDataBinder yields code
      // 255, and case 255 then builds ItemTableEntryLandBinding, because the tag still carries the
      // layout-land prefix.
      idsByName.put("layout-land/item_table_entry_0", R.layout.item_table_entry);
      // The land-xxxhdpi key is a third name for the same id. Insertion order does not matter
      // here, because every key is distinct and all three values are equal.
      idsByName.put("layout-land-xxxhdpi/item_table_entry_0", R.layout.item_table_entry);
      idsByName.put("layout/item_table_flat_0", R.layout.item_table_flat);
      // For item_table_header, the xxxhdpi key is inserted before the default one, and case 257
      // also tests the xxxhdpi tag first. Since every test is an exact equals on one string,
      // neither order changes which binding or id results.
      idsByName.put("layout-land-xxxhdpi/item_table_header_0", R.layout.item_table_header);
      idsByName.put("layout/item_table_header_0", R.layout.item_table_header);
      idsByName.put("layout-land/item_table_header_0", R.layout.item_table_header);
      idsByName.put("layout/item_teamtab_api_variant_0", R.layout.item_teamtab_api_variant);
      idsByName.put("layout/item_ticket_0", R.layout.item_ticket);
      idsByName.put("layout/item_topic_card_0", R.layout.item_topic_card);
      idsByName.put("layout/item_topic_card_new_0", R.layout.item_topic_card_new);
      idsByName.put("layout/item_video_card_0", R.layout.item_video_card);
      idsByName.put("layout/jersey_inscription_customize_view_0", R.layout.jersey_inscription_customize_view);
      idsByName.put("layout/layout_alert_dialog_0", R.layout.layout_alert_dialog);
      idsByName.put("layout/layout_article_header_0", R.layout.layout_article_header);
      idsByName.put("layout/layout_barcode_card_0", R.layout.layout_barcode_card);
      idsByName.put("layout/layout_cashless_add_new_card_0", R.layout.layout_cashless_add_new_card);
      idsByName.put("layout/layout_cashless_card_0", R.layout.layout_cashless_card);
      idsByName.put("layout/layout_cashless_latest_transactions_0", R.layout.layout_cashless_latest_transactions);
      idsByName.put("layout/layout_cashless_my_balance_0", R.layout.layout_cashless_my_balance);
      idsByName.put("layout/layout_cashless_standard_0", R.layout.layout_cashless_standard);
      idsByName.put("layout/layout_cashless_standard_empty_0", R.layout.layout_cashless_standard_empty);
      idsByName.put("layout/layout_content_buttons_dark_0", R.layout.layout_content_buttons_dark);
      idsByName.put("layout/layout_lineup_confirmed_state_0", R.layout.layout_lineup_confirmed_state);
      idsByName.put("layout/layout_match_lineups_substitutions_0", R.layout.layout_match_lineups_substitutions);
      idsByName.put("layout/layout_micropayments_player_0", R.layout.layout_micropayments_player);
      idsByName.put("layout/layout_month_year_picker_0", R.layout.layout_month_year_picker);
      idsByName.put("layout/layout_s11_leaderboard_leader_0", R.layout.layout_s11_leaderboard_leader);
      idsByName.put("layout/layout_s11_leaderboard_you_0", R.layout.layout_s11_leaderboard_you);
      idsByName.put("layout/layout_s11_lineup_state_0", R.layout.layout_s11_lineup_state);
      idsByName.put("layout/layout_s11_season_leaderboard_selector_0", R.layout.layout_s11_season_leaderboard_selector);
      idsByName.put("layout/layout_s11_your_lineup_result_0", R.layout.layout_s11_your_lineup_result);
      idsByName.put("layout/layout_send_comment_0", R.layout.layout_send_comment);
      idsByName.put("layout/layout_series_list_0", R.layout.layout_series_list);
      idsByName.put("layout/layout_ticket_full_0", R.layout.layout_ticket_full);
      idsByName.put("layout/layout_ticket_header_match_0", R.layout.layout_ticket_header_match);
      idsByName.put("layout/layout_ticket_header_season_0", R.layout.layout_ticket_header_season);
      idsByName.put("layout/layout_ticket_info_item_0", R.layout.layout_ticket_info_item);
      idsByName.put("layout/layout_topic_0", R.layout.layout_topic);
      idsByName.put("layout/layout_voucher_alphanumeric_0", R.layout.layout_voucher_alphanumeric);
      idsByName.put("layout/layout_voucher_qr_0", R.layout.layout_voucher_qr);
      idsByName.put("layout/listitem_cashless_standard_small_0", R.layout.listitem_cashless_standard_small);
      idsByName.put("layout/listitem_quiz_0", R.layout.listitem_quiz);
      idsByName.put("layout/listitem_quiz_answer_0", R.layout.listitem_quiz_answer);
      idsByName.put("layout/listitem_quiz_answered_0", R.layout.listitem_quiz_answered);
      idsByName.put("layout/nfc_dialog_0", R.layout.nfc_dialog);
      idsByName.put("layout/nfc_scan_fragment_0", R.layout.nfc_scan_fragment);
      idsByName.put("layout/onboarding_profile_card_0", R.layout.onboarding_profile_card);
      idsByName.put("layout/onboarding_v2_answers_input_name_0", R.layout.onboarding_v2_answers_input_name);
      idsByName.put("layout/onboarding_v2_answers_input_password_0", R.layout.onboarding_v2_answers_input_password);
      idsByName.put("layout/onboarding_v2_answers_input_phone_0", R.layout.onboarding_v2_answers_input_phone);
      idsByName.put("layout/onboarding_v2_answers_input_text_0", R.layout.onboarding_v2_answers_input_text);
      idsByName.put("layout/onboarding_v2_answers_select_birthday_0", R.layout.onboarding_v2_answers_select_birthday);
      idsByName.put("layout/onboarding_v2_answers_select_jersey_gender_0", R.layout.onboarding_v2_answers_select_jersey_gender);
      idsByName.put("layout/onboarding_v2_answers_select_player_0", R.layout.onboarding_v2_answers_select_player);
      idsByName.put("layout/onboarding_v2_answers_user_agreement_0", R.layout.onboarding_v2_answers_user_agreement);
      idsByName.put("layout/onboarding_v2_answers_welcome_0", R.layout.onboarding_v2_answers_welcome);
      idsByName.put("layout/onboarding_v2_email_forgot_password_0", R.layout.onboarding_v2_email_forgot_password);
      idsByName.put("layout/onboarding_v2_email_login_0", R.layout.onboarding_v2_email_login);
      idsByName.put("layout/onboarding_v2_email_login_already_registered_0", R.layout.onboarding_v2_email_login_already_registered);
      idsByName.put("layout/onboarding_v2_email_set_new_password_0", R.layout.onboarding_v2_email_set_new_password);
      idsByName.put("layout/onboarding_v2_email_verification_0", R.layout.onboarding_v2_email_verification);
      idsByName.put("layout/onboarding_v2_item_answer_welcome_0", R.layout.onboarding_v2_item_answer_welcome);
      idsByName.put("layout/onboarding_v2_item_header_0", R.layout.onboarding_v2_item_header);
      idsByName.put("layout/onboarding_v2_item_opponent_message_0", R.layout.onboarding_v2_item_opponent_message);
      idsByName.put("layout/onboarding_v2_item_own_message_0", R.layout.onboarding_v2_item_own_message);
      idsByName.put("layout/onboarding_v2_item_post_onboarding_opponent_message_0", R.layout.onboarding_v2_item_post_onboarding_opponent_message);
      idsByName.put("layout/onboarding_v2_item_post_onboarding_service_message_0", R.layout.onboarding_v2_item_post_onboarding_service_message);
      idsByName.put("layout/onboarding_v2_item_service_message_0", R.layout.onboarding_v2_item_service_message);
      idsByName.put("layout/onboarding_v2_item_service_timer_0", R.layout.onboarding_v2_item_service_timer);
      idsByName.put("layout/onboarding_v2_item_user_agreement_answer_0", R.layout.onboarding_v2_item_user_agreement_answer);
      idsByName.put("layout/onboarding_v2_login_0", R.layout.onboarding_v2_login);
      idsByName.put("layout/onboarding_v2_profile_card_0", R.layout.onboarding_v2_profile_card);
      idsByName.put("layout/onboarding_v2_social_auth_choices_0", R.layout.onboarding_v2_social_auth_choices);
      idsByName.put("layout/profile_card_0", R.layout.profile_card);
      idsByName.put("layout/select_player_fragment_0", R.layout.select_player_fragment);
      idsByName.put("layout/shop_error_purchase_fragment_0", R.layout.shop_error_purchase_fragment);
      idsByName.put("layout/shop_fragment_0", R.layout.shop_fragment);
      idsByName.put("layout/shop_fragment_cart_0", R.layout.shop_fragment_cart);
      idsByName.put("layout/shop_fragment_my_wardrobe_0", R.layout.shop_fragment_my_wardrobe);
      idsByName.put("layout/shop_item_billing_address_0", R.layout.shop_item_billing_address);
      idsByName.put("layout/shop_item_customization_sticker_0", R.layout.shop_item_customization_sticker);
      idsByName.put("layout/shop_item_delivery_address_0", R.layout.shop_item_delivery_address);
      idsByName.put("layout/shop_item_delivery_method_0", R.layout.shop_item_delivery_method);
      idsByName.put("layout/shop_item_payment_method_0", R.layout.shop_item_payment_method);
      idsByName.put("layout/shop_item_product_card_0", R.layout.shop_item_product_card);
      idsByName.put("layout/shop_item_product_in_cart_0", R.layout.shop_item_product_in_cart);
      idsByName.put("layout/shop_item_product_in_profile_0", R.layout.shop_item_product_in_profile);
      idsByName.put("layout/shop_item_product_in_wardrobe_0", R.layout.shop_item_product_in_wardrobe);
      idsByName.put("layout/shop_item_total_0", R.layout.shop_item_total);
      idsByName.put("layout/shop_jersey_customization_0", R.layout.shop_jersey_customization);
      idsByName.put("layout/shop_jersey_customization_approved_card_0", R.layout.shop_jersey_customization_approved_card);
      idsByName.put("layout/shop_layout_top_sheet_gender_filter_0", R.layout.shop_layout_top_sheet_gender_filter);
      idsByName.put("layout/shop_login_message_0", R.layout.shop_login_message);
      idsByName.put("layout/shop_premium_only_banner_0", R.layout.shop_premium_only_banner);
      idsByName.put("layout/shop_premium_only_placeholder_0", R.layout.shop_premium_only_placeholder);
      idsByName.put("layout/shop_succeed_purchase_fragment_0", R.layout.shop_succeed_purchase_fragment);
      idsByName.put("layout/tab_item_stats_sdk_0", R.layout.tab_item_stats_sdk);
      idsByName.put("layout/tab_item_with_badge_0", R.layout.tab_item_with_badge);
      idsByName.put("layout/ticket_item_in_profile_0", R.layout.ticket_item_in_profile);
      idsByName.put("layout/view_added_product_layout_0", R.layout.view_added_product_layout);
      idsByName.put("layout/view_article_text_0", R.layout.view_article_text);
      idsByName.put("layout/view_cart_floating_layout_0", R.layout.view_cart_floating_layout);
      idsByName.put("layout/view_club_message_0", R.layout.view_club_message);
      idsByName.put("layout/view_commentator_image_0", R.layout.view_commentator_image);
      idsByName.put("layout/view_commentator_message_0", R.layout.view_commentator_message);
      idsByName.put("layout/view_commentator_message_special_0", R.layout.view_commentator_message_special);
      idsByName.put("layout/view_dialog_help_0", R.layout.view_dialog_help);
      idsByName.put("layout/view_dialog_list_0", R.layout.view_dialog_list);
      idsByName.put("layout/view_dialog_more_0", R.layout.view_dialog_more);
      idsByName.put("layout/view_dialog_shop_coupon_0", R.layout.view_dialog_shop_coupon);
      idsByName.put("layout/view_emoji_0", R.layout.view_emoji);
      idsByName.put("layout/view_feed_filter_0", R.layout.view_feed_filter);
      idsByName.put("layout/view_intro_overlay_0", R.layout.view_intro_overlay);
      idsByName.put("layout/view_item_city_0", R.layout.view_item_city);
      idsByName.put("layout/view_item_country_0", R.layout.view_item_country);
      idsByName.put("layout/view_item_country_header_0", R.layout.view_item_country_header);
      idsByName.put("layout/view_item_district_0", R.layout.view_item_district);
      idsByName.put("layout/view_item_shop_picker_header_0", R.layout.view_item_shop_picker_header);
      idsByName.put("layout/view_match_status_0", R.layout.view_match_status);
      idsByName.put("layout/view_premium_overlay_0", R.layout.view_premium_overlay);
      idsByName.put("layout/view_shop_item_country_0", R.layout.view_shop_item_country);
      idsByName.put("layout/view_starting_11_field_0", R.layout.view_starting_11_field);
      idsByName.put("layout/view_state_0", R.layout.view_state);
      idsByName.put("layout/view_table_selector_0", R.layout.view_table_selector);
      // This is the last of the 381 puts. The key count here and the code count in layoutIdToCode
      // differ by exactly the five qualified variants, which gives a quick consistency check after
      // adding a layout.
      idsByName.put("layout/voucher_item_in_profile_0", R.layout.voucher_item_in_profile);
    }
  }

  /**
   * Builds the binding for a single-root layout: the layout id becomes a code, the code selects a
   * case, and the root view's tag selects the class. It returns null when the layout id has no
   * code here. It throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag names another layout or variant. The bindingComponent is passed unchanged to
   * whichever constructor runs.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id never put, so a layout from outside this table comes
    // out as 0 instead of throwing. Despite its name, the variable holds a code from 1 to 376, not
    // an R.layout value.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // This > 0 test is the only check that rejects a foreign layout id; failing it skips straight
    // to the null return at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view. Every inline case reuses it, and it is passed on
      // to the helpers, so the helpers never call getTag themselves.
      final Object tag = view.getTag();
      // This check runs only for known codes. A view with a null tag under an unknown layout id
      // returns null, while the same view under a known id throws here, before any case is tried.
      if(tag == null) {
        // A missing tag fails with a plain RuntimeException, distinct from the
        // IllegalArgumentException used for a wrong tag, so a caller can tell an untagged view
        // from one tagged for another layout.
        throw new RuntimeException("view must have a tag");
      }
      // Codes are handled in blocks of 50; blocks after the second live in helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers codes 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51 gives 1.
        // Subtracting 1 first is what keeps code 50 in this block instead of pushing it into the
        // next.
        case 0:
          // The inner switch is on the code itself; the block number only narrows which inner
          // switch or helper is consulted. Case labels must therefore match the numbers in
          // layoutIdToCode exactly.
          switch(localizedLayoutId) {
            // Every inner case either returns a new binding or throws, so none falls through into
            // the next. A case that did neither would let a mismatched tag run into the following
            // layout's check.
            case 1: {
              // The string literal is the receiver of equals, so a non-String tag simply yields
              // false and reaches the throw instead of causing a ClassCastException or
              // NullPointerException.
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBinding(view, bindingComponent);
              }
              // The message names the expected layout and echoes the received tag. For example, a
              // card_series_big root passed under R.layout.activity_main reaches case 1 and
              // reports "Received: layout/card_series_big_0": here the layout id and the view
              // disagree, not the tag format.
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/add_to_cart_bottom_sheet_fragment_0".equals(tag)) {
                return new AddToCartBottomSheetFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for add_to_cart_bottom_sheet_fragment is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/bottom_sheet_quiz_answer_0".equals(tag)) {
                return new BottomSheetQuizAnswerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_quiz_answer is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/bottom_sheet_s11_dream_team_0".equals(tag)) {
                return new BottomSheetS11DreamTeamBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_s11_dream_team is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/bottom_sheet_s11_shared_0".equals(tag)) {
                return new BottomSheetS11SharedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_s11_shared is invalid. Received: " + tag);
            }
            // Codes 6 and 7 are two distinct layouts, card_series_big and card_series_small, each
            // with its own tag and class. A view inflated from one and passed with the other's
            // layout id throws instead of being bound to the wrong class.
            case 6: {
              if ("layout/card_series_big_0".equals(tag)) {
                return new CardSeriesBigBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for card_series_big is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/card_series_small_0".equals(tag)) {
                return new CardSeriesSmallBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for card_series_small is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/collect_id_inventory_item_0".equals(tag)) {
                return new CollectIdInventoryItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for collect_id_inventory_item is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/collect_id_product_item_0".equals(tag)) {
                return new CollectIdProductItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for collect_id_product_item is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/collect_id_scanned_fragment_0".equals(tag)) {
                return new CollectIdScannedFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for collect_id_scanned_fragment is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/dialog_cashless_card_action_0".equals(tag)) {
                return new DialogCashlessCardActionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_cashless_card_action is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/dialog_cashless_card_entry_0".equals(tag)) {
                return new DialogCashlessCardEntryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_cashless_card_entry is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/dialog_checkin_options_0".equals(tag)) {
                return new DialogCheckinOptionsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_checkin_options is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/dialog_close_quiz_0".equals(tag)) {
                return new DialogCloseQuizBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_close_quiz is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/dialog_info_0".equals(tag)) {
                return new DialogInfoBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/dialog_onboarding_restart_0".equals(tag)) {
                return new DialogOnboardingRestartBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_onboarding_restart is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/dialog_onboarding_restart_confirm_0".equals(tag)) {
                return new DialogOnboardingRestartConfirmBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_onboarding_restart_confirm is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/dialog_s11_lineup_confirmed_0".equals(tag)) {
                return new DialogS11LineupConfirmedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_s11_lineup_confirmed is invalid. Received: " + tag);
            }
            // Case 19 is reached for R.layout.fragment_aarau_shop. The class it builds differs in
            // spelling and capitalisation from the layout name, so searching the source by layout
            // name will not find this constructor call.
            case 19: {
              if ("layout/fragment_aarau_shop_0".equals(tag)) {
                return new FragmentAaraushopBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_aarau_shop is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/fragment_alternative_login_0".equals(tag)) {
                return new FragmentAlternativeLoginBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_alternative_login is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/fragment_article_details_0".equals(tag)) {
                return new FragmentArticleDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/fragment_basketball_0".equals(tag)) {
                return new FragmentBasketballBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_basketball is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/fragment_basketball_fixtures_results_0".equals(tag)) {
                return new FragmentBasketballFixturesResultsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_basketball_fixtures_results is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/fragment_basketball_tables_0".equals(tag)) {
                return new FragmentBasketballTablesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_basketball_tables is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/fragment_bsc_shop_0".equals(tag)) {
                return new FragmentBscShopBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_bsc_shop is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/fragment_cashless_cards_0".equals(tag)) {
                return new FragmentCashlessCardsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_cashless_cards is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/fragment_chat_0".equals(tag)) {
                return new FragmentChatBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/fragment_chats_list_0".equals(tag)) {
                return new FragmentChatsListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_chats_list is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/fragment_club_comments_0".equals(tag)) {
                return new FragmentClubCommentsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_club_comments is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/fragment_collect_id_image_details_0".equals(tag)) {
                return new FragmentCollectIdImageDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_collect_id_image_details is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/fragment_collect_id_product_about_0".equals(tag)) {
                return new FragmentCollectIdProductAboutBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_collect_id_product_about is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/fragment_collect_id_product_history_0".equals(tag)) {
                return new FragmentCollectIdProductHistoryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_collect_id_product_history is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/fragment_collect_id_video_details_0".equals(tag)) {
                return new FragmentCollectIdVideoDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_collect_id_video_details is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/fragment_connect_social_login_0".equals(tag)) {
                return new FragmentConnectSocialLoginBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_connect_social_login is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/fragment_country_picker_0".equals(tag)) {
                return new FragmentCountryPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_country_picker is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/fragment_create_pin_0".equals(tag)) {
                return new FragmentCreatePinBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/fragment_create_topic_0".equals(tag)) {
                return new FragmentCreateTopicBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_create_topic is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/fragment_discuss_0".equals(tag)) {
                return new FragmentDiscussBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/fragment_discuss_page_0".equals(tag)) {
                return new FragmentDiscussPageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_discuss_page is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/fragment_discuss_paged_0".equals(tag)) {
                return new FragmentDiscussPagedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_discuss_paged is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new FragmentEditProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/fragment_enable_biometric_0".equals(tag)) {
                return new FragmentEnableBiometricBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_enable_biometric is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/fragment_feed_0".equals(tag)) {
                return new FragmentFeedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/fragment_fixtures_results_0".equals(tag)) {
                return new FragmentFixturesResultsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_fixtures_results is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/fragment_football_0".equals(tag)) {
                return new FragmentFootballBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_football is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/fragment_go_premium_0".equals(tag)) {
                return new FragmentGoPremiumBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_go_premium is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/fragment_goztepe_shop_web_holder_0".equals(tag)) {
                return new FragmentGoztepeShopWebHolderBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_goztepe_shop_web_holder is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/fragment_invite_friends_0".equals(tag)) {
                return new FragmentInviteFriendsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/fragment_item_selector_0".equals(tag)) {
                return new FragmentItemSelectorBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_item_selector is invalid. Received: " + tag);
            }
            // Case 50 is the last case of the block 0 switch. After it, control can leave the
            // switch only for a code with no case, which ends at the return null below.
            case 50: {
              if ("layout/fragment_livestream_0".equals(tag)) {
                return new FragmentLivestreamBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_livestream is invalid. Received: " + tag);
            }
          }
          // Without this return, block 0 would fall through into case 1 of the outer switch and
          // run the block 1 switch on a code it never handles. Because every code from 1 to 50 has
          // a case, this line is reached only if a code in that range loses its case.
          return null;
        // Block 1 holds codes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // Case 51 accepts two tags for one layout id. The land tag is checked first, but the
            // two literals can never both match one tag, so the order only changes which
            // comparison runs first.
            case 51: {
              // A tag with the layout-land prefix builds FragmentLivestreamEndLandBinding, a
              // different class from the default variant's. Code that inspects the concrete type
              // of the result must allow for either class for this layout.
              if ("layout-land/fragment_livestream_end_0".equals(tag)) {
                return new FragmentLivestreamEndLandBinding(view, bindingComponent);
              }
              if ("layout/fragment_livestream_end_0".equals(tag)) {
                return new FragmentLivestreamEndBinding(view, bindingComponent);
              }
              // A tag matching neither variant, such as one with some other folder qualifier,
              // reports only the plain layout name in its message, not which variants were
              // accepted.
              throw new IllegalArgumentException("The tag for fragment_livestream_end is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/fragment_mail_confirmed_0".equals(tag)) {
                return new FragmentMailConfirmedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_mail_confirmed is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/fragment_mail_verification_0".equals(tag)) {
                return new FragmentMailVerificationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_mail_verification is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/fragment_manage_article_0".equals(tag)) {
                return new FragmentManageArticleBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_manage_article is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/fragment_match_0".equals(tag)) {
                return new FragmentMatchBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/fragment_match_events_0".equals(tag)) {
                return new FragmentMatchEventsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_match_events is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/fragment_match_lineups_0".equals(tag)) {
                return new FragmentMatchLineupsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_match_lineups is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/fragment_match_odds_0".equals(tag)) {
                return new FragmentMatchOddsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_match_odds is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/fragment_match_stats_0".equals(tag)) {
                return new FragmentMatchStatsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_match_stats is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/fragment_match_tags_0".equals(tag)) {
                return new FragmentMatchTagsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_match_tags is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/fragment_match_web_0".equals(tag)) {
                return new FragmentMatchWebBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_match_web is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/fragment_notifications_settings_0".equals(tag)) {
                return new FragmentNotificationsSettingsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_notifications_settings is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/fragment_onboarding_v2_card_video_rendering_0".equals(tag)) {
                return new FragmentOnboardingV2CardVideoRenderingBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_onboarding_v2_card_video_rendering is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/fragment_onboarding_v2_check_premium_0".equals(tag)) {
                return new FragmentOnboardingV2CheckPremiumBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_onboarding_v2_check_premium is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/fragment_phone_error_0".equals(tag)) {
                return new FragmentPhoneErrorBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_phone_error is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/fragment_player_profile_0".equals(tag)) {
                return new FragmentPlayerProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/fragment_player_profile_attack_0".equals(tag)) {
                return new FragmentPlayerProfileAttackBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile_attack is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/fragment_player_profile_clean_sheet_0".equals(tag)) {
                return new FragmentPlayerProfileCleanSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile_clean_sheet is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/fragment_player_profile_defence_0".equals(tag)) {
                return new FragmentPlayerProfileDefenceBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile_defence is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/fragment_player_profile_discipline_0".equals(tag)) {
                return new FragmentPlayerProfileDisciplineBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile_discipline is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/fragment_player_profile_distribution_0".equals(tag)) {
                return new FragmentPlayerProfileDistributionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile_distribution is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/fragment_player_profile_general_0".equals(tag)) {
                return new FragmentPlayerProfileGeneralBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile_general is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/fragment_player_profile_save_0".equals(tag)) {
                return new FragmentPlayerProfileSaveBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_profile_save is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/fragment_player_tags_0".equals(tag)) {
                return new FragmentPlayerTagsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_player_tags is invalid. Received: " + tag);
            }
            case 75: {
              if ("layout/fragment_post_premium_0".equals(tag)) {
                return new FragmentPostPremiumBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_post_premium is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/fragment_premium_details_0".equals(tag)) {
                return new FragmentPremiumDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_premium_details is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/fragment_profile_new_0".equals(tag)) {
                return new FragmentProfileNewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_profile_new is invalid. Received: " + tag);
            }
            case 78: {
              if ("layout/fragment_purchased_gifts_list_0".equals(tag)) {
                return new FragmentPurchasedGiftsListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_purchased_gifts_list is invalid. Received: " + tag);
            }
            case 79: {
              if ("layout/fragment_quiz_content_0".equals(tag)) {
                return new FragmentQuizContentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_quiz_content is invalid. Received: " + tag);
            }
            case 80: {
              if ("layout/fragment_quiz_no_images_0".equals(tag)) {
                return new FragmentQuizNoImagesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_quiz_no_images is invalid. Received: " + tag);
            }
            case 81: {
              if ("layout/fragment_quiz_one_image_0".equals(tag)) {
                return new FragmentQuizOneImageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_quiz_one_image is invalid. Received: " + tag);
            }
            case 82: {
              if ("layout/fragment_quiz_result_0".equals(tag)) {
                return new FragmentQuizResultBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_quiz_result is invalid. Received: " + tag);
            }
            case 83: {
              if ("layout/fragment_quiz_rules_0".equals(tag)) {
                return new FragmentQuizRulesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_quiz_rules is invalid. Received: " + tag);
            }
            case 84: {
              if ("layout/fragment_quiz_true_false_0".equals(tag)) {
                return new FragmentQuizTrueFalseBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_quiz_true_false is invalid. Received: " + tag);
            }
            case 85: {
              if ("layout/fragment_quiz_two_images_0".equals(tag)) {
                return new FragmentQuizTwoImagesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_quiz_two_images is invalid. Received: " + tag);
            }
            case 86: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new FragmentRegisterBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            }
            case 87: {
              if ("layout/fragment_remote_resourse_0".equals(tag)) {
                return new FragmentRemoteResourseBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_remote_resourse is invalid. Received: " + tag);
            }
            case 88: {
              if ("layout/fragment_s11_how_to_earn_points_0".equals(tag)) {
                return new FragmentS11HowToEarnPointsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_s11_how_to_earn_points is invalid. Received: " + tag);
            }
            case 89: {
              if ("layout/fragment_s11_season_leaderboards_0".equals(tag)) {
                return new FragmentS11SeasonLeaderboardsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_s11_season_leaderboards is invalid. Received: " + tag);
            }
            case 90: {
              if ("layout/fragment_series_list_0".equals(tag)) {
                return new FragmentSeriesListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_series_list is invalid. Received: " + tag);
            }
            case 91: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new FragmentSettingsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            // Case 92, like cases 97, 98 and 99 further down, builds a class whose name ends in 2,
            // while the tag it checks carries no suffix.
            case 92: {
              if ("layout/fragment_sfc_shop_0".equals(tag)) {
                return new FragmentSfcShopBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_sfc_shop is invalid. Received: " + tag);
            }
            case 93: {
              if ("layout/fragment_shop_add_address_0".equals(tag)) {
                return new FragmentShopAddAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_add_address is invalid. Received: " + tag);
            }
            case 94: {
              if ("layout/fragment_shop_city_picker_0".equals(tag)) {
                return new FragmentShopCityPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_city_picker is invalid. Received: " + tag);
            }
            case 95: {
              if ("layout/fragment_shop_country_picker_0".equals(tag)) {
                return new FragmentShopCountryPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_country_picker is invalid. Received: " + tag);
            }
            case 96: {
              if ("layout/fragment_shop_district_picker_0".equals(tag)) {
                return new FragmentShopDistrictPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_district_picker is invalid. Received: " + tag);
            }
            case 97: {
              if ("layout/fragment_shop_item_details_0".equals(tag)) {
                return new FragmentShopItemDetailsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_item_details is invalid. Received: " + tag);
            }
            case 98: {
              if ("layout/fragment_shop_login_0".equals(tag)) {
                return new FragmentShopLoginBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_login is invalid. Received: " + tag);
            }
            case 99: {
              if ("layout/fragment_shop_pick_address_0".equals(tag)) {
                return new FragmentShopPickAddressBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_pick_address is invalid. Received: " + tag);
            }
            // Case 100 is the last inline case. Codes from here on are handled in helper methods,
            // which receive a tag already known to be non-null.
            case 100: {
              if ("layout/fragment_shop_web_0".equals(tag)) {
                return new FragmentShopWebBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_web is invalid. Received: " + tag);
            }
          }
          // This stops block 1 from falling into case 2. Falling through would call
          // dataBinderForCodes101To150 with a code below 101, which also ends in null; the
          // explicit return keeps that from depending on the helper.
          return null;
        // Block 2 is codes 101 to 150. The helper receives the same component, view and code plus
        // the tag already read. Its result, including null or a thrown exception, passes straight
        // back to the caller.
        case 2:
          return dataBinderForCodes101To150(bindingComponent, view, localizedLayoutId, tag);
        // Block 3 is codes 151 to 200; for example, item_chat's code 152 gives (152 - 1) / 50 = 3.
        case 3:
          return dataBinderForCodes151To200(bindingComponent, view, localizedLayoutId, tag);
        // Block 4 is codes 201 to 250; item_starting_11's code 246 gives (246 - 1) / 50 = 4.
        case 4:
          return dataBinderForCodes201To250(bindingComponent, view, localizedLayoutId, tag);
        // Block 5 is codes 251 to 300. Code 263, the multi-root jersey layout, also goes this way
        // when it arrives through the single-view method.
        case 5:
          return dataBinderForCodes251To300(bindingComponent, view, localizedLayoutId, tag);
        // Block 6 is codes 301 to 350, mostly the onboarding_v2_ and shop_ layouts plus a few
        // profile and tab layouts.
        case 6:
          return dataBinderForCodes301To350(bindingComponent, view, localizedLayoutId, tag);
        // Block 7 is codes 351 to 400, of which only 351 to 376 are assigned; for 376, (376 - 1) /
        // 50 = 7. No code is above 400, so the outer switch needs no case 8.
        case 7:
          return dataBinderForCodes351To400(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the layout id had no code, that is, code 0. The outer switch has a case
    // for every block a code from 1 to 376 can produce, 0 through 7.
    return null;
  }

  /**
   * Builds a binding for a layout inflated into several root views, taking the tag from the first
   * root only. Only code 263 is handled; any other layout id returns null here, including ones the
   * single-view method accepts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same code lookup as in the single-view method; 0 means the id belongs to no layout in this
    // table, and the method returns null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other roots are never checked here, so which view
      // comes first in the array decides whether the call succeeds.
      final Object tag = views[0].getTag();
      // A null tag on the first root throws only for a known layout id, matching the single-view
      // method's order of checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The constructor receives the whole array, with the component as the first argument. The
        // single-view path reaches this same constructor by wrapping its one view in a new array.
        case 263: {
          if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
            return new JerseyInscriptionCustomizeViewBinding(bindingComponent, views);
          }
          // The message text is identical to the one case 263 throws in
          // dataBinderForCodes251To300, so the message alone does not say which entry point raised
          // it.
          throw new IllegalArgumentException("The tag for jersey_inscription_customize_view is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known codes other than 263. A caller passing, say, R.layout.activity_main
    // with a view array gets null, not an exception.
    return null;
  }

  /**
   * Maps a root view's tag string back to an R.layout id through LayoutPathLookup. This is the
   * reverse of the first step of getDataBinder, and it is many-to-one, because several tags can
   * share one id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutPathLookup, so this call does not trigger that
    // nested class's initializer.
    if (tag == null) {
      return 0;
    }
    // The first non-null call initializes LayoutPathLookup. Trace: "layout/view_state_0" gives
    // R.layout.view_state, while "layout/view_state_1" or a tag with an unlisted folder prefix
    // gives null.
    Integer tmpVal = LayoutPathLookup.idsByName.get(tag);
    // A found Integer is unboxed to int. An unknown tag and a null tag both end as 0, so callers
    // cannot tell those two cases apart from the result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a BR id, or null for an id the app does not use.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, which covers ids in the gaps, such as 2, 3
    // and 6, as well as negative ids. Trace: 84 gives "item" and 245 gives "viewModel". The first
    // call initializes InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Private and nested, so its table is built on the first convertBrIdToString call rather than
   * when DataBinderMapperImpl loads. Nothing outside this file can reach sKeys.
   */
  private static class InnerBrLookup {
    // The ids of se.velrivik.pitch.BR, the numbers the Kotlin code writes.
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      // Key 0 maps to "_all", the data binding library's id for all properties at once; keys above
      // 0 are named binding variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      // Keys jump from 1 to 4, so ids 2 and 3 have no entry and convertBrIdToString returns null
      // for them. Only 99 of the ids from 0 to 258 are present, and a SparseArray stores just
      // those 99 keys instead of 259 slots.
      sKeys.put(4, "address");
      sKeys.put(5, "addressListener");
      sKeys.put(8, "article");
      sKeys.put(13, "badWords");
      sKeys.put(17, "binding");
      sKeys.put(22, "callback");
      sKeys.put(23, "config");
      sKeys.put(30, "contentAdapter");
      sKeys.put(32, "contentVisible");
      sKeys.put(33, "controller");
      sKeys.put(37, "copyHeader");
      sKeys.put(41, "coupon");
      sKeys.put(42, "couponSection");
      sKeys.put(43, "couponsAdapter");
      sKeys.put(44, "couponsListener");
      sKeys.put(47, "description");
      sKeys.put(48, "doneClick");
      sKeys.put(51, "entry");
      sKeys.put(53, "feed");
      sKeys.put(57, "firstBanner");
      sKeys.put(61, "fragment");
      sKeys.put(63, "gift");
      sKeys.put(65, "handler");
      sKeys.put(74, "hasLightBackground");
      sKeys.put(75, "hideDetails");
      sKeys.put(79, "invoiceAmount");
      sKeys.put(81, "invoiceCurrency");
      // Each name is paired with a fixed number. Reordering these puts changes nothing, but
      // changing a number changes which name convertBrIdToString reports for that id.
      sKeys.put(84, "item");
      sKeys.put(87, "itemCount");
      sKeys.put(95, "league");
      sKeys.put(102, "messages");
      sKeys.put(103, "model");
      sKeys.put(106, "modelRow");
      sKeys.put(109, "nestedAdapter");
      sKeys.put(113, "onAction");
      sKeys.put(115, "onAddClick");
      sKeys.put(116, "onAddSticker");
      sKeys.put(117, "onAnswer");
      sKeys.put(118, "onBannerClick");
      sKeys.put(120, "onBasketItemClick");
      sKeys.put(121, "onCardClick");
      sKeys.put(122, "onCategorySelected");
      sKeys.put(123, "onChange");
      sKeys.put(126, "onClick");
      sKeys.put(131, "onCloseClick");
      sKeys.put(132, "onCreditsChanged");
      sKeys.put(135, "onCtaClick");
      sKeys.put(138, "onGiftSelected");
      // onItemClick, onItemClickListener, onItemClicked and onItemSelected hold the consecutive
      // ids 143 to 146. Each is its own key, so a lookup must use the exact id.
      sKeys.put(143, "onItemClick");
      sKeys.put(144, "onItemClickListener");
      sKeys.put(145, "onItemClicked");
      sKeys.put(146, "onItemSelected");
      sKeys.put(147, "onLikeClick");
      sKeys.put(149, "onMatchClick");
      sKeys.put(154, "onOpenClick");
      sKeys.put(156, "onPlusClick");
      sKeys.put(160, "onRemoveClick");
      sKeys.put(161, "onRemoveSticker");
      sKeys.put(162, "onRetryClick");
      sKeys.put(163, "onSaveClick");
      sKeys.put(164, "onSecondaryClick");
      sKeys.put(165, "onSelect");
      sKeys.put(166, "onShare");
      sKeys.put(167, "onShareQuiz");
      sKeys.put(168, "onSkipShare");
      sKeys.put(169, "onSliderClick");
      sKeys.put(170, "onSubscribeClick");
      sKeys.put(176, "options");
      sKeys.put(179, "overview");
      sKeys.put(182, "paymentMethod");
      sKeys.put(184, "pickerOption");
      sKeys.put(188, "pollBannerState");
      sKeys.put(189, "position");
      sKeys.put(192, "preferences");
      sKeys.put(198, "product");
      sKeys.put(201, "productChecked");
      sKeys.put(203, "productRemoved");
      sKeys.put(204, "secondBanner");
      sKeys.put(205, "selectedAddress");
      sKeys.put(206, "selectedIndex");
      sKeys.put(207, "selectedItems");
      sKeys.put(210, "selectionList");
      sKeys.put(212, "selectionState");
      sKeys.put(213, "shareText");
      sKeys.put(216, "showHeader");
      sKeys.put(217, "showLikes");
      sKeys.put(222, "singlePlayer");
      sKeys.put(224, "sportTab");
      sKeys.put(231, "swimlane");
      sKeys.put(233, "uiModel");
      sKeys.put(234, "uiState");
      sKeys.put(239, "upperBanner");
      sKeys.put(241, "viewData");
      // viewModel (245) and vm (248) are separate ids with separate names; neither is an alias of
      // the other in this table.
      sKeys.put(245, "viewModel");
      sKeys.put(248, "vm");
      sKeys.put(249, "withMargin");
      // 258 is the highest key. With this put, the table holds 99 entries, the capacity it was
      // created with.
      sKeys.put(258, "wrapperClick");
    }
  }

  /**
   * Builds the binding for codes 101 to 150 from a tag that getDataBinder has already checked for
   * null. Despite its name, the int parameter is a code from layoutIdToCode, not an R.layout
   * value. Called directly with a null tag, every case fails its equals and throws
   * IllegalArgumentException with "Received: null"; called with a code outside 101 to 150, it
   * returns null.
   */
  public static ViewDataBinding dataBinderForCodes101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case matches one exact code, so the order of the case blocks in this switch does not
    // affect the result.
    switch (layoutId) {
      // Code 101 is fragment_shop_web_holder. Its neighbours fragment_shop_web (100) and
      // fragment_shop_web_view (102) are handled in different methods, so a change touching all
      // three edits both getDataBinder and this helper.
      case 101: {
        if ("layout/fragment_shop_web_holder_0".equals(tag)) {
          return new FragmentShopWebHolderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_web_holder is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_shop_web_view_0".equals(tag)) {
          return new FragmentShopWebViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_web_view is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_single_series_0".equals(tag)) {
          return new FragmentSingleSeriesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_single_series is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_single_story_0".equals(tag)) {
          return new FragmentSingleStoryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_single_story is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_social_page_0".equals(tag)) {
          return new FragmentSocialPageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_social_page is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_squad_0".equals(tag)) {
          return new FragmentSquadBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_squad is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_standard_shop_0".equals(tag)) {
          return new FragmentStandardShopBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_shop is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_starting_11_0".equals(tag)) {
          return new FragmentStarting11Binding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_starting_11 is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new FragmentStoriesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_stories_list_0".equals(tag)) {
          return new FragmentStoriesListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_stories_list is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_story_collection_0".equals(tag)) {
          return new FragmentStoryCollectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_story_collection is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_stream_amg_video_details_0".equals(tag)) {
          return new FragmentStreamAmgVideoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_amg_video_details is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_string_tags_0".equals(tag)) {
          return new FragmentStringTagsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_string_tags is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_subscription_gift_received_0".equals(tag)) {
          return new FragmentSubscriptionGiftReceivedBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_gift_received is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_subscription_gift_success_purchase_0".equals(tag)) {
          return new FragmentSubscriptionGiftSuccessPurchaseBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_gift_success_purchase is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_subscription_shelf_0".equals(tag)) {
          return new FragmentSubscriptionShelfBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_shelf is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_supporters_comments_0".equals(tag)) {
          return new FragmentSupportersCommentsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_supporters_comments is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_tables_0".equals(tag)) {
          return new FragmentTablesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tables is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_team_container_0".equals(tag)) {
          return new FragmentTeamContainerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_team_container is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_teams_0".equals(tag)) {
          return new FragmentTeamsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_teams is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_ticket_details_0".equals(tag)) {
          return new FragmentTicketDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_topic_details_0".equals(tag)) {
          return new FragmentTopicDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_details is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_topic_details_new_0".equals(tag)) {
          return new FragmentTopicDetailsNewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_details_new is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_video_details_0".equals(tag)) {
          return new FragmentVideoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_volleyball_0".equals(tag)) {
          return new FragmentVolleyballBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_volleyball is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_youtube_video_details_0".equals(tag)) {
          return new FragmentYoutubeVideoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_video_details is invalid. Received: " + tag);
      }
      // Codes 129 and 130 build GiftCardBigBinding and GiftCardSmallBinding. item_gift_card at 170
      // is a separate layout, handled in the next helper with its own GiftCardBinding.
      case 129: {
        if ("layout/gift_card_big_0".equals(tag)) {
          return new GiftCardBigBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for gift_card_big is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/gift_card_small_0".equals(tag)) {
          return new GiftCardSmallBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for gift_card_small is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/include_counters_container_0".equals(tag)) {
          return new IncludeCountersContainerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_counters_container is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/include_profile_card_club_logo_0".equals(tag)) {
          return new IncludeProfileCardClubLogoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_card_club_logo is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/include_profile_collect_id_0".equals(tag)) {
          return new IncludeProfileCollectIdBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_collect_id is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/include_profile_connect_gss_0".equals(tag)) {
          return new IncludeProfileConnectGssBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_connect_gss is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/include_profile_enable_notifications_card_0".equals(tag)) {
          return new IncludeProfileEnableNotificationsCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_enable_notifications_card is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/include_profile_invite_friend_0".equals(tag)) {
          return new IncludeProfileInviteFriendBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_invite_friend is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/include_profile_open_shop_0".equals(tag)) {
          return new IncludeProfileOpenShopBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_open_shop is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/include_profile_subscription_0".equals(tag)) {
          return new IncludeProfileSubscriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_subscription is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/include_profile_subscription_shelf_0".equals(tag)) {
          return new IncludeProfileSubscriptionShelfBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_subscription_shelf is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/include_profile_wardrobe_0".equals(tag)) {
          return new IncludeProfileWardrobeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_profile_wardrobe is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/include_shop_premium_banner_0".equals(tag)) {
          return new IncludeShopPremiumBannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_shop_premium_banner is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/include_toolbar_teams_0".equals(tag)) {
          return new IncludeToolbarTeamsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_teams is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_attach_keyboard_0".equals(tag)) {
          return new ItemAttachKeyboardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_attach_keyboard is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_basketball_table_0".equals(tag)) {
          return new ItemBasketballTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_basketball_table is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_basketball_table_entry_0".equals(tag)) {
          return new ItemBasketballTableEntryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_basketball_table_entry is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_basketball_table_flat_0".equals(tag)) {
          return new ItemBasketballTableFlatBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_basketball_table_flat is invalid. Received: " + tag);
      }
      // This is the last case here. item_cashless_transaction_label at 151, the next name in
      // order, lives in dataBinderForCodes151To200 and builds CashlessTransactionLabelBinding.
      case 150: {
        if ("layout/item_cashless_transaction_0".equals(tag)) {
          return new ItemCashlessTransactionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_cashless_transaction is invalid. Received: " + tag);
      }
    }
    // Reached for any code outside 101 to 150. getDataBinder never sends one, but a direct caller
    // passing, say, 151 gets null instead of an exception.
    return null;
  }

    // Creates the binding for the layout with the given internal index (151..200) after checking the root's tag.
    public static ViewDataBinding dataBinderForCodes151To200(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
        // The switch runs directly on the code, so a direct call with R.layout.item_chat instead
        // of 152 misses every case and returns null; R.layout values are not codes.
        switch (layoutId) {
        // As with most cases up to 200, the class name drops the item_ prefix and may reorder
        // words, so item_cashless_transaction_label builds CashlessTransactionLabelBinding.
        case 151: {
          if ("layout/item_cashless_transaction_label_0".equals(tag)) {
            return new CashlessTransactionLabelBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_cashless_transaction_label is invalid. Received: " + tag);
        }
        // item_chat builds ChatItemBinding, with Item moved to the end. The tag checked is still
        // the plain "layout/item_chat_0".
        case 152: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ChatItemBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/item_checkin_option_0".equals(tag)) {
            return new CheckinOptionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_checkin_option is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/item_coach_0".equals(tag)) {
            return new CoachBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_coach is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/item_coach_view_0".equals(tag)) {
            return new CoachViewBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_coach_view is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/item_coaches_0".equals(tag)) {
            return new CoachesBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_coaches is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/item_collect_id_product_history_0".equals(tag)) {
            return new CollectIdProductHistoryBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_collect_id_product_history is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/item_collect_id_product_history_image_0".equals(tag)) {
            return new CollectIdProductHistoryImageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_collect_id_product_history_image is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/item_collect_id_product_history_video_0".equals(tag)) {
            return new CollectIdProductHistoryVideoBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_collect_id_product_history_video is invalid. Received: " + tag);
        }
        // Codes 160 and 161 build CommentBinding and NewCommentBinding for item_comment and
        // item_comment_new. They are distinct classes even though one layout name extends the
        // other.
        case 160: {
          if ("layout/item_comment_0".equals(tag)) {
            return new CommentBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/item_comment_new_0".equals(tag)) {
            return new NewCommentBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_comment_new is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/item_delivery_method_0".equals(tag)) {
            return new DeliveryMethodBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_delivery_method is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/item_dialog_list_0".equals(tag)) {
            return new DialogListBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/item_empty_cart_placeholder_0".equals(tag)) {
            return new EmptyCartPlaceholderBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_empty_cart_placeholder is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/item_extra_0".equals(tag)) {
            return new ExtraBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_extra is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/item_favorite_player_message_0".equals(tag)) {
            return new FavoritePlayerMessageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_favorite_player_message is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/item_fixture_card_0".equals(tag)) {
            return new FixtureCardBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_fixture_card is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/item_fixture_card_title_0".equals(tag)) {
            return new FixtureCardTitleBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_fixture_card_title is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/item_gam_banner_0".equals(tag)) {
            return new GamBannerBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_gam_banner is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/item_gift_card_0".equals(tag)) {
            return new GiftCardBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_gift_card is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/item_image_0".equals(tag)) {
            return new ImageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/item_list_banner_0".equals(tag)) {
            return new ListBannerBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_list_banner is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/item_list_button_0".equals(tag)) {
            return new ListButtonBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_list_button is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/item_list_label_0".equals(tag)) {
            return new ListLabelBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_list_label is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/item_locking_category_tab_0".equals(tag)) {
            return new LockingCategoryTabBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_locking_category_tab is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/item_man_of_the_match_0".equals(tag)) {
            return new ManOfTheMatchBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_man_of_the_match is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/item_man_of_the_match_question_0".equals(tag)) {
            return new ManOfTheMatchQuestionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_man_of_the_match_question is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/item_manage_article_image_0".equals(tag)) {
            return new ManageArticleImageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_manage_article_image is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/item_match_add_time_0".equals(tag)) {
            return new MatchAddTimeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_add_time is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/item_match_cards_0".equals(tag)) {
            return new MatchCardsBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_cards is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/item_match_goal_0".equals(tag)) {
            return new MatchGoalBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_goal is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/item_match_half_time_0".equals(tag)) {
            return new MatchHalfTimeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_half_time is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/item_match_injure_0".equals(tag)) {
            return new MatchInjureBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_injure is invalid. Received: " + tag);
        }
        // Codes 184 and 185 build LineupSubstitutionAwayBinding and LineupSubstitutionHomeBinding.
        // The item_match_ part of the layout name does not appear in either class name.
        case 184: {
          if ("layout/item_match_lineup_substitution_away_0".equals(tag)) {
            return new LineupSubstitutionAwayBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_lineup_substitution_away is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/item_match_lineup_substitution_home_0".equals(tag)) {
            return new LineupSubstitutionHomeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_lineup_substitution_home is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/item_match_penalty_shootout_0".equals(tag)) {
            return new MatchPenaltyShootoutBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_penalty_shootout is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/item_match_preview_goal_0".equals(tag)) {
            return new MatchPreviewGoalBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_preview_goal is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/item_match_preview_half_time_0".equals(tag)) {
            return new MatchPreviewHalfTimeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_preview_half_time is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/item_match_preview_penalty_shootout_0".equals(tag)) {
            return new MatchPreviewPenaltyShootoutBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_preview_penalty_shootout is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/item_match_preview_red_card_0".equals(tag)) {
            return new MatchPreviewRedCardBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_preview_red_card is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/item_match_result_0".equals(tag)) {
            return new MatchResultBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_result is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/item_match_result_pre_match_section_0".equals(tag)) {
            return new MatchResultPreMatchSectionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_result_pre_match_section is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/item_match_start_end_0".equals(tag)) {
            return new MatchStartEndBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_start_end is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/item_match_stats_0".equals(tag)) {
            return new MatchStatsBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_stats is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/item_match_substitution_0".equals(tag)) {
            return new MatchSubstitutionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_match_substitution is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/item_notification_channels_0".equals(tag)) {
            return new NotificationChannelsBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_notification_channels is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new PaymentMethodBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/item_pinned_match_0".equals(tag)) {
            return new PinnedMatchBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_pinned_match is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/item_player_selector_0".equals(tag)) {
            return new PlayerSelectorBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_player_selector is invalid. Received: " + tag);
        }
        // Code 200, item_player_view, ends this helper; item_players at 201 is handled by
        // dataBinderForCodes201To250.
        case 200: {
          if ("layout/item_player_view_0".equals(tag)) {
            return new PlayerViewBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_player_view is invalid. Received: " + tag);
        }
      }
      // Codes outside 151 to 200 reach this null; getDataBinder calls this helper only for block
      // 3.
      return null;
    }

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  public static ViewDataBinding dataBinderForCodes201To250(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Unlike the other helpers, this switch ends in an explicit default that returns null. That
    // gives codes outside 201 to 250 the same result as the trailing return null elsewhere.
    switch (localizedLayoutId) {
      // Code 201, item_players, is the first code whose binding class ends in BindingImpl. The
      // constructor still takes the view first and the component second, as in the other
      // single-root cases.
      case 201: {
        if ("layout/item_players_0".equals(tag)) {
          return new ItemPlayersBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_players is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_poll_0".equals(tag)) {
          return new ItemPollBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_poll_question_0".equals(tag)) {
          return new ItemPollQuestionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_poll_question is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_premium_slider_profile_0".equals(tag)) {
          return new ItemPremiumSliderProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_premium_slider_profile is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_product_image_0".equals(tag)) {
          return new ItemProductImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_profile_banner_0".equals(tag)) {
          return new ItemProfileBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_banner is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_profile_collect_id_0".equals(tag)) {
          return new ItemProfileCollectIdBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_collect_id is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_profile_forza_gam_banner_0".equals(tag)) {
          return new ItemProfileForzaGamBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_forza_gam_banner is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_profile_gam_banner_0".equals(tag)) {
          return new ItemProfileGamBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_gam_banner is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_profile_invite_friends_0".equals(tag)) {
          return new ItemProfileInviteFriendsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_invite_friends is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_profile_loyalty_cards_0".equals(tag)) {
          return new ItemProfileLoyaltyCardsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_loyalty_cards is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_profile_notifications_0".equals(tag)) {
          return new ItemProfileNotificationsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_notifications is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_profile_s11_your_points_0".equals(tag)) {
          return new ItemProfileS11YourPointsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_s11_your_points is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_profile_standard_cashless_0".equals(tag)) {
          return new ItemProfileStandardCashlessBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_standard_cashless is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_profile_subscription_0".equals(tag)) {
          return new ItemProfileSubscriptionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_subscription is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_profile_subscription_shelf_0".equals(tag)) {
          return new ItemProfileSubscriptionShelfBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_subscription_shelf is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_profile_tickets_0".equals(tag)) {
          return new ItemProfileTicketsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_tickets is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_profile_vouchers_0".equals(tag)) {
          return new ItemProfileVouchersBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_vouchers is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_profile_wardrobe_0".equals(tag)) {
          return new ItemProfileWardrobeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_profile_wardrobe is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_purchased_gift_0".equals(tag)) {
          return new ItemPurchasedGiftBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_purchased_gift is invalid. Received: " + tag);
      }
      // Codes 221 and 222 differ by one letter of the layout name. Each case checks its own tag,
      // so the right class is built only when the layout id passed in matches the layout the view
      // came from.
      case 221: {
        if ("layout/item_remote_resouce_0".equals(tag)) {
          return new ItemRemoteResouceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_remote_resouce is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_remote_resource_0".equals(tag)) {
          return new ItemRemoteResourceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_remote_resource is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_s11_formation_0".equals(tag)) {
          return new ItemS11FormationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_s11_formation is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_s11_how_to_earn_points_0".equals(tag)) {
          return new ItemS11HowToEarnPointsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_s11_how_to_earn_points is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_s11_leaderboard_participant_0".equals(tag)) {
          return new ItemS11LeaderboardParticipantBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_s11_leaderboard_participant is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_s11_player_0".equals(tag)) {
          return new ItemS11PlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_s11_player is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_s11_player_holder_0".equals(tag)) {
          return new ItemS11PlayerHolderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_s11_player_holder is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_s11_season_leaderboard_selector_0".equals(tag)) {
          return new ItemS11SeasonLeaderboardSelectorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_s11_season_leaderboard_selector is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_scanned_collectid_image_0".equals(tag)) {
          return new ItemScannedCollectidImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_scanned_collectid_image is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_setting_oauth_provider_0".equals(tag)) {
          return new ItemSettingOauthProviderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_setting_oauth_provider is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_shop_address_selector_0".equals(tag)) {
          return new ItemShopAddressSelectorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_shop_address_selector is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_shop_empty_addresses_placeholder_0".equals(tag)) {
          return new ItemShopEmptyAddressesPlaceholderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_shop_empty_addresses_placeholder is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_shop_filter_0".equals(tag)) {
          return new ItemShopFilterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_shop_toolbar_0".equals(tag)) {
          return new ItemShopToolbarBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_shop_toolbar is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_shop_web_button_0".equals(tag)) {
          return new ItemShopWebButtonBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_shop_web_button is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_social_auth_0".equals(tag)) {
          return new ItemSocialAuthBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_social_auth is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_sort_option_0".equals(tag)) {
          return new ItemSortOptionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_sponsor_shop_0".equals(tag)) {
          return new ItemSponsorShopBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_sponsor_shop is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_squad_0".equals(tag)) {
          return new ItemSquadBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_squad is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_squad_number_0".equals(tag)) {
          return new ItemSquadNumberBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_squad_number is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_squad_player_0".equals(tag)) {
          return new ItemSquadPlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_squad_player is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_squad_player_detail_0".equals(tag)) {
          return new ItemSquadPlayerDetailBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_squad_player_detail is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_squad_player_view_0".equals(tag)) {
          return new ItemSquadPlayerViewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_squad_player_view is invalid. Received: " + tag);
      }
      // Case 245 precedes 246, as in layoutIdToCode. item_starting11_player builds
      // ItemStarting11PlayerBindingImpl and item_starting_11 builds ItemStarting11BindingImpl,
      // class names that differ by more than the underscore in the layout names.
      case 245: {
        if ("layout/item_starting11_player_0".equals(tag)) {
          return new ItemStarting11PlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_starting11_player is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_starting_11_0".equals(tag)) {
          return new ItemStarting11BindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_starting_11 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_story_collection_0".equals(tag)) {
          return new ItemStoryCollectionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_story_collection is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_subcategory_horizontal_0".equals(tag)) {
          return new ItemSubcategoryHorizontalBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_subcategory_horizontal is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_subscription_benefit_0".equals(tag)) {
          return new ItemSubscriptionBenefitBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_subscription_benefit is invalid. Received: " + tag);
      }
      // Codes below 201 or above 250 return null here. For example, 251 goes to
      // dataBinderForCodes251To300 through getDataBinder, but would land here if passed to this
      // helper directly.
      default:
        return null;
    }
  }

  // internalId is the mapper's own layout index (251..300 here), not an R.layout value
  public static ViewDataBinding dataBinderForCodes251To300(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases 255 and 257 accept several tags, and case 263 builds through a view array; every other
    // case here checks a single tag and builds a single class.
    switch (internalId) {
      case 251: {
        if ("layout/item_subscription_pager_app_bar_0".equals(tag)) {
          return new ItemSubscriptionPagerAppBarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_subscription_pager_app_bar is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_subscription_pager_title_0".equals(tag)) {
          return new ItemSubscriptionPagerTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_subscription_pager_title is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_subscription_premium_card_0".equals(tag)) {
          return new ItemSubscriptionPremiumCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_subscription_premium_card is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_table_0".equals(tag)) {
          return new ItemTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
      }
      // Trace for code 255: "layout/item_table_entry_0" builds ItemTableEntryBinding, and
      // "layout-land/item_table_entry_0" builds ItemTableEntryLandBinding.
      // "layout-land-xxxhdpi/item_table_entry_0" builds ItemTableEntryXxxhdpiBinding. Any other
      // tag, including "layout-xxxhdpi/item_table_entry_0", throws.
      case 255: {
        if ("layout/item_table_entry_0".equals(tag)) {
          return new ItemTableEntryBinding(view, component);
        }
        if ("layout-land/item_table_entry_0".equals(tag)) {
          return new ItemTableEntryLandBinding(view, component);
        }
        if ("layout-land-xxxhdpi/item_table_entry_0".equals(tag)) {
          return new ItemTableEntryXxxhdpiBinding(view, component);
        }
        // The message gives only the plain layout name, so it does not say which of the three
        // accepted prefixes the view's tag was missing.
        throw new IllegalArgumentException("The tag for item_table_entry is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_table_flat_0".equals(tag)) {
          return new ItemTableFlatBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_table_flat is invalid. Received: " + tag);
      }
      // Case 257 tests the xxxhdpi tag first, then the default, then land. Each tag matches at
      // most one literal, so the order changes only how many comparisons run.
      case 257: {
        if ("layout-land-xxxhdpi/item_table_header_0".equals(tag)) {
          return new ItemTableHeaderXxxhdpiBinding(view, component);
        }
        if ("layout/item_table_header_0".equals(tag)) {
          // The default-folder header builds ItemTableHeaderBinding2, while the land and xxxhdpi
          // headers build ItemTableHeaderLandBinding and ItemTableHeaderXxxhdpiBinding.
          return new ItemTableHeaderBinding2(view, component);
        }
        if ("layout-land/item_table_header_0".equals(tag)) {
          return new ItemTableHeaderLandBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_table_header is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_teamtab_api_variant_0".equals(tag)) {
          return new ItemTeamtabApiVariantBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_teamtab_api_variant is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_topic_card_0".equals(tag)) {
          return new ItemTopicCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_topic_card is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_topic_card_new_0".equals(tag)) {
          return new ItemTopicCardNewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_topic_card_new is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_video_card_0".equals(tag)) {
          return new ItemVideoCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_card is invalid. Received: " + tag);
      }
      // Code 263 arrives here from the single-view getDataBinder. The view is wrapped in a new
      // one-element array so the multi-root constructor, the one the View[] form also calls, can
      // be used; that constructor takes the component first.
      case 263: {
        if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
          return new JerseyInscriptionCustomizeViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for jersey_inscription_customize_view is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_alert_dialog_0".equals(tag)) {
          return new LayoutAlertDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_article_header_0".equals(tag)) {
          return new LayoutArticleHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_article_header is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_barcode_card_0".equals(tag)) {
          return new LayoutBarcodeCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_barcode_card is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/layout_cashless_add_new_card_0".equals(tag)) {
          return new LayoutCashlessAddNewCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cashless_add_new_card is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/layout_cashless_card_0".equals(tag)) {
          return new LayoutCashlessCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cashless_card is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/layout_cashless_latest_transactions_0".equals(tag)) {
          return new LayoutCashlessLatestTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cashless_latest_transactions is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/layout_cashless_my_balance_0".equals(tag)) {
          return new LayoutCashlessMyBalanceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cashless_my_balance is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/layout_cashless_standard_0".equals(tag)) {
          return new LayoutCashlessStandardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cashless_standard is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/layout_cashless_standard_empty_0".equals(tag)) {
          return new LayoutCashlessStandardEmptyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cashless_standard_empty is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/layout_content_buttons_dark_0".equals(tag)) {
          return new LayoutContentButtonsDarkBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_content_buttons_dark is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/layout_lineup_confirmed_state_0".equals(tag)) {
          return new LayoutLineupConfirmedStateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_lineup_confirmed_state is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_match_lineups_substitutions_0".equals(tag)) {
          return new LayoutMatchLineupsSubstitutionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_match_lineups_substitutions is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_micropayments_player_0".equals(tag)) {
          return new LayoutMicropaymentsPlayerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_micropayments_player is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_month_year_picker_0".equals(tag)) {
          return new LayoutMonthYearPickerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_month_year_picker is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_s11_leaderboard_leader_0".equals(tag)) {
          return new LayoutS11LeaderboardLeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_s11_leaderboard_leader is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_s11_leaderboard_you_0".equals(tag)) {
          return new LayoutS11LeaderboardYouBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_s11_leaderboard_you is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_s11_lineup_state_0".equals(tag)) {
          return new LayoutS11LineupStateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_s11_lineup_state is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_s11_season_leaderboard_selector_0".equals(tag)) {
          return new LayoutS11SeasonLeaderboardSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_s11_season_leaderboard_selector is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_s11_your_lineup_result_0".equals(tag)) {
          return new LayoutS11YourLineupResultBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_s11_your_lineup_result is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_send_comment_0".equals(tag)) {
          return new LayoutSendCommentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_send_comment is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_series_list_0".equals(tag)) {
          return new LayoutSeriesListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_series_list is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/layout_ticket_full_0".equals(tag)) {
          return new LayoutTicketFullBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_full is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_ticket_header_match_0".equals(tag)) {
          return new LayoutTicketHeaderMatchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_header_match is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_ticket_header_season_0".equals(tag)) {
          return new LayoutTicketHeaderSeasonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_header_season is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/layout_ticket_info_item_0".equals(tag)) {
          return new LayoutTicketInfoItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_info_item is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/layout_topic_0".equals(tag)) {
          return new LayoutTopicBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_topic is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/layout_voucher_alphanumeric_0".equals(tag)) {
          return new LayoutVoucherAlphanumericBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_alphanumeric is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/layout_voucher_qr_0".equals(tag)) {
          return new LayoutVoucherQrBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_qr is invalid. Received: " + tag);
      }
      // Codes 292 to 295 use the listitem_ prefix. It sorts after layout_ and before nfc_, which
      // places them between the voucher layouts and nfc_dialog.
      case 292: {
        if ("layout/listitem_cashless_standard_small_0".equals(tag)) {
          return new ListitemCashlessStandardSmallBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for listitem_cashless_standard_small is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/listitem_quiz_0".equals(tag)) {
          return new ListitemQuizBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for listitem_quiz is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/listitem_quiz_answer_0".equals(tag)) {
          return new ListitemQuizAnswerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for listitem_quiz_answer is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/listitem_quiz_answered_0".equals(tag)) {
          return new ListitemQuizAnsweredBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for listitem_quiz_answered is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/nfc_dialog_0".equals(tag)) {
          return new NfcDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nfc_dialog is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/nfc_scan_fragment_0".equals(tag)) {
          return new NfcScanFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nfc_scan_fragment is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/onboarding_profile_card_0".equals(tag)) {
          return new OnboardingProfileCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for onboarding_profile_card is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/onboarding_v2_answers_input_name_0".equals(tag)) {
          return new OnboardingV2AnswersInputNameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_input_name is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/onboarding_v2_answers_input_password_0".equals(tag)) {
          return new OnboardingV2AnswersInputPasswordBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_input_password is invalid. Received: " + tag);
      }
    }
    // Codes outside 251 to 300 return null; for example, 301 is sent by getDataBinder to
    // dataBinderForCodes301To350 instead.
    return null;
  }

  // Creates the binding for internal codes 301..350 after checking the view's layout tag.
  public static ViewDataBinding dataBinderForCodes301To350(DataBindingComponent bindingComponent, View view, int viewId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next. Codes
    // outside 301..350 skip the switch and reach the null return below. That includes codes that
    // belong to dataBinderForCodes351To400, such as 351.
    switch(viewId) {
      // Cases in this helper have no braces. Each ends with a throw, and that throw is what stops
      // the next case from running when the tag does not match.
      case 301:
        if ("layout/onboarding_v2_answers_input_phone_0".equals(tag)) {
          return new OnboardingV2AnswersInputPhoneBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_input_phone is invalid. Received: " + tag);
      case 302:
        if ("layout/onboarding_v2_answers_input_text_0".equals(tag)) {
          return new OnboardingV2AnswersInputTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_input_text is invalid. Received: " + tag);
      case 303:
        if ("layout/onboarding_v2_answers_select_birthday_0".equals(tag)) {
          return new OnboardingV2AnswersSelectBirthdayBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_select_birthday is invalid. Received: " + tag);
      case 304:
        if ("layout/onboarding_v2_answers_select_jersey_gender_0".equals(tag)) {
          return new OnboardingV2AnswersSelectJerseyGenderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_select_jersey_gender is invalid. Received: " + tag);
      case 305:
        if ("layout/onboarding_v2_answers_select_player_0".equals(tag)) {
          return new OnboardingV2AnswersSelectPlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_select_player is invalid. Received: " + tag);
      case 306:
        if ("layout/onboarding_v2_answers_user_agreement_0".equals(tag)) {
          return new OnboardingV2AnswersUserAgreementBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_user_agreement is invalid. Received: " + tag);
      case 307:
        if ("layout/onboarding_v2_answers_welcome_0".equals(tag)) {
          return new OnboardingV2AnswersWelcomeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_answers_welcome is invalid. Received: " + tag);
      case 308:
        if ("layout/onboarding_v2_email_forgot_password_0".equals(tag)) {
          return new OnboardingV2EmailForgotPasswordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_email_forgot_password is invalid. Received: " + tag);
      case 309:
        if ("layout/onboarding_v2_email_login_0".equals(tag)) {
          return new OnboardingV2EmailLoginBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_email_login is invalid. Received: " + tag);
      case 310:
        if ("layout/onboarding_v2_email_login_already_registered_0".equals(tag)) {
          return new OnboardingV2EmailLoginAlreadyRegisteredBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_email_login_already_registered is invalid. Received: " + tag);
      case 311:
        if ("layout/onboarding_v2_email_set_new_password_0".equals(tag)) {
          return new OnboardingV2EmailSetNewPasswordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_email_set_new_password is invalid. Received: " + tag);
      case 312:
        if ("layout/onboarding_v2_email_verification_0".equals(tag)) {
          return new OnboardingV2EmailVerificationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_email_verification is invalid. Received: " + tag);
      case 313:
        if ("layout/onboarding_v2_item_answer_welcome_0".equals(tag)) {
          return new OnboardingV2ItemAnswerWelcomeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_answer_welcome is invalid. Received: " + tag);
      // Codes 313 to 321 are the onboarding_v2_item_ layouts, sorted after onboarding_v2_email_
      // and before onboarding_v2_login. A tag must carry the full name, including the item_ part.
      case 314:
        if ("layout/onboarding_v2_item_header_0".equals(tag)) {
          return new OnboardingV2ItemHeaderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_header is invalid. Received: " + tag);
      case 315:
        if ("layout/onboarding_v2_item_opponent_message_0".equals(tag)) {
          return new OnboardingV2ItemOpponentMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_opponent_message is invalid. Received: " + tag);
      case 316:
        if ("layout/onboarding_v2_item_own_message_0".equals(tag)) {
          return new OnboardingV2ItemOwnMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_own_message is invalid. Received: " + tag);
      case 317:
        if ("layout/onboarding_v2_item_post_onboarding_opponent_message_0".equals(tag)) {
          return new OnboardingV2ItemPostOnboardingOpponentMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_post_onboarding_opponent_message is invalid. Received: " + tag);
      case 318:
        if ("layout/onboarding_v2_item_post_onboarding_service_message_0".equals(tag)) {
          return new OnboardingV2ItemPostOnboardingServiceMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_post_onboarding_service_message is invalid. Received: " + tag);
      case 319:
        if ("layout/onboarding_v2_item_service_message_0".equals(tag)) {
          return new OnboardingV2ItemServiceMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_service_message is invalid. Received: " + tag);
      case 320:
        if ("layout/onboarding_v2_item_service_timer_0".equals(tag)) {
          return new OnboardingV2ItemServiceTimerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_service_timer is invalid. Received: " + tag);
      case 321:
        if ("layout/onboarding_v2_item_user_agreement_answer_0".equals(tag)) {
          return new OnboardingV2ItemUserAgreementAnswerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_item_user_agreement_answer is invalid. Received: " + tag);
      case 322:
        if ("layout/onboarding_v2_login_0".equals(tag)) {
          return new OnboardingV2LoginBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_login is invalid. Received: " + tag);
      case 323:
        if ("layout/onboarding_v2_profile_card_0".equals(tag)) {
          return new OnboardingV2ProfileCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_profile_card is invalid. Received: " + tag);
      case 324:
        if ("layout/onboarding_v2_social_auth_choices_0".equals(tag)) {
          return new OnboardingV2SocialAuthChoicesBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for onboarding_v2_social_auth_choices is invalid. Received: " + tag);
      // profile_card at 325 is separate from onboarding_profile_card at 298 and
      // onboarding_v2_profile_card at 323. These are three similar layouts with three codes
      // handled in three different places, and none of their tags matches another's literal.
      case 325:
        if ("layout/profile_card_0".equals(tag)) {
          return new ProfileCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for profile_card is invalid. Received: " + tag);
      case 326:
        if ("layout/select_player_fragment_0".equals(tag)) {
          return new SelectPlayerFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for select_player_fragment is invalid. Received: " + tag);
      case 327:
        if ("layout/shop_error_purchase_fragment_0".equals(tag)) {
          return new ShopErrorPurchaseFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_error_purchase_fragment is invalid. Received: " + tag);
      case 328:
        if ("layout/shop_fragment_0".equals(tag)) {
          return new ShopFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_fragment is invalid. Received: " + tag);
      case 329:
        if ("layout/shop_fragment_cart_0".equals(tag)) {
          return new ShopFragmentCartBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_fragment_cart is invalid. Received: " + tag);
      case 330:
        if ("layout/shop_fragment_my_wardrobe_0".equals(tag)) {
          return new ShopFragmentMyWardrobeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_fragment_my_wardrobe is invalid. Received: " + tag);
      case 331:
        if ("layout/shop_item_billing_address_0".equals(tag)) {
          return new ShopItemBillingAddressBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_billing_address is invalid. Received: " + tag);
      case 332:
        if ("layout/shop_item_customization_sticker_0".equals(tag)) {
          return new ShopItemCustomizationStickerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_customization_sticker is invalid. Received: " + tag);
      case 333:
        if ("layout/shop_item_delivery_address_0".equals(tag)) {
          return new ShopItemDeliveryAddressBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_delivery_address is invalid. Received: " + tag);
      case 334:
        if ("layout/shop_item_delivery_method_0".equals(tag)) {
          return new ShopItemDeliveryMethodBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_delivery_method is invalid. Received: " + tag);
      case 335:
        if ("layout/shop_item_payment_method_0".equals(tag)) {
          return new ShopItemPaymentMethodBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_payment_method is invalid. Received: " + tag);
      case 336:
        if ("layout/shop_item_product_card_0".equals(tag)) {
          return new ShopItemProductCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_product_card is invalid. Received: " + tag);
      case 337:
        if ("layout/shop_item_product_in_cart_0".equals(tag)) {
          return new ShopItemProductInCartBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_product_in_cart is invalid. Received: " + tag);
      case 338:
        if ("layout/shop_item_product_in_profile_0".equals(tag)) {
          return new ShopItemProductInProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_product_in_profile is invalid. Received: " + tag);
      case 339:
        if ("layout/shop_item_product_in_wardrobe_0".equals(tag)) {
          return new ShopItemProductInWardrobeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_product_in_wardrobe is invalid. Received: " + tag);
      case 340:
        if ("layout/shop_item_total_0".equals(tag)) {
          return new ShopItemTotalBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_item_total is invalid. Received: " + tag);
      case 341:
        if ("layout/shop_jersey_customization_0".equals(tag)) {
          return new ShopJerseyCustomizationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_jersey_customization is invalid. Received: " + tag);
      case 342:
        if ("layout/shop_jersey_customization_approved_card_0".equals(tag)) {
          return new ShopJerseyCustomizationApprovedCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_jersey_customization_approved_card is invalid. Received: " + tag);
      case 343:
        if ("layout/shop_layout_top_sheet_gender_filter_0".equals(tag)) {
          return new ShopLayoutTopSheetGenderFilterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_layout_top_sheet_gender_filter is invalid. Received: " + tag);
      case 344:
        if ("layout/shop_login_message_0".equals(tag)) {
          return new ShopLoginMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_login_message is invalid. Received: " + tag);
      case 345:
        if ("layout/shop_premium_only_banner_0".equals(tag)) {
          return new ShopPremiumOnlyBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_premium_only_banner is invalid. Received: " + tag);
      case 346:
        if ("layout/shop_premium_only_placeholder_0".equals(tag)) {
          return new ShopPremiumOnlyPlaceholderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_premium_only_placeholder is invalid. Received: " + tag);
      case 347:
        if ("layout/shop_succeed_purchase_fragment_0".equals(tag)) {
          return new ShopSucceedPurchaseFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for shop_succeed_purchase_fragment is invalid. Received: " + tag);
      // Codes 348 and 349 are the tab_item_ layouts, sorting between the shop_ layouts and
      // ticket_item_in_profile at 350, the last code of this helper.
      case 348:
        if ("layout/tab_item_stats_sdk_0".equals(tag)) {
          return new TabItemStatsSdkBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for tab_item_stats_sdk is invalid. Received: " + tag);
      case 349:
        if ("layout/tab_item_with_badge_0".equals(tag)) {
          return new TabItemWithBadgeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_badge is invalid. Received: " + tag);
      case 350:
        if ("layout/ticket_item_in_profile_0".equals(tag)) {
          return new TicketItemInProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for ticket_item_in_profile is invalid. Received: " + tag);
    }
    return null;
  }
  // Creates the binding for internal codes 351..376 after checking the view's layout tag.
  public static ViewDataBinding dataBinderForCodes351To400(DataBindingComponent bindingComponent, View view,
      int viewId, Object tag) {
    // This follows the same contract as dataBinderForCodes301To350, for codes 351..376. Its 26 cases
    // plus the 50 cases there cover 76 consecutive codes with no overlap between the two methods.
    switch(viewId) {
      // view_added_product_layout, code 351, opens a run of view_ layouts. Codes 351 to 375 all
      // start with view_, and only 376, voucher_item_in_profile, does not.
      case 351:
        if ("layout/view_added_product_layout_0".equals(tag)) {
          return new ViewAddedProductLayoutBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_added_product_layout is invalid. Received: " + tag);
      case 352:
        if ("layout/view_article_text_0".equals(tag)) {
          return new ViewArticleTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_article_text is invalid. Received: " + tag);
      case 353:
        if ("layout/view_cart_floating_layout_0".equals(tag)) {
          return new ViewCartFloatingLayoutBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_cart_floating_layout is invalid. Received: " + tag);
      case 354:
        if ("layout/view_club_message_0".equals(tag)) {
          return new ViewClubMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_club_message is invalid. Received: " + tag);
      case 355:
        if ("layout/view_commentator_image_0".equals(tag)) {
          return new ViewCommentatorImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_commentator_image is invalid. Received: " + tag);
      case 356:
        if ("layout/view_commentator_message_0".equals(tag)) {
          return new ViewCommentatorMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_commentator_message is invalid. Received: " + tag);
      // Codes 355 to 357 are the three commentator layouts. view_commentator_message_special
      // builds its own ViewCommentatorMessageSpecialBindingImpl instead of reusing the class of
      // view_commentator_message.
      case 357:
        if ("layout/view_commentator_message_special_0".equals(tag)) {
          return new ViewCommentatorMessageSpecialBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_commentator_message_special is invalid. Received: " + tag);
      case 358:
        if ("layout/view_dialog_help_0".equals(tag)) {
          return new ViewDialogHelpBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_dialog_help is invalid. Received: " + tag);
      case 359:
        if ("layout/view_dialog_list_0".equals(tag)) {
          return new ViewDialogListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_dialog_list is invalid. Received: " + tag);
      case 360:
        if ("layout/view_dialog_more_0".equals(tag)) {
          return new ViewDialogMoreBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_dialog_more is invalid. Received: " + tag);
      case 361:
        if ("layout/view_dialog_shop_coupon_0".equals(tag)) {
          return new ViewDialogShopCouponBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_dialog_shop_coupon is invalid. Received: " + tag);
      case 362:
        if ("layout/view_emoji_0".equals(tag)) {
          return new ViewEmojiBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_emoji is invalid. Received: " + tag);
      case 363:
        if ("layout/view_feed_filter_0".equals(tag)) {
          return new ViewFeedFilterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_feed_filter is invalid. Received: " + tag);
      case 364:
        if ("layout/view_intro_overlay_0".equals(tag)) {
          return new ViewIntroOverlayBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_intro_overlay is invalid. Received: " + tag);
      case 365:
        if ("layout/view_item_city_0".equals(tag)) {
          return new ViewItemCityBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_city is invalid. Received: " + tag);
      // view_item_country (366) and view_item_country_header (367) are separate from
      // view_shop_item_country at 372, and each tag names exactly one of them.
      case 366:
        if ("layout/view_item_country_0".equals(tag)) {
          return new ViewItemCountryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_country is invalid. Received: " + tag);
      case 367:
        if ("layout/view_item_country_header_0".equals(tag)) {
          return new ViewItemCountryHeaderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_country_header is invalid. Received: " + tag);
      case 368:
        if ("layout/view_item_district_0".equals(tag)) {
          return new ViewItemDistrictBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_district is invalid. Received: " + tag);
      case 369:
        if ("layout/view_item_shop_picker_header_0".equals(tag)) {
          return new ViewItemShopPickerHeaderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_shop_picker_header is invalid. Received: " + tag);
      case 370:
        if ("layout/view_match_status_0".equals(tag)) {
          return new ViewMatchStatusBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_match_status is invalid. Received: " + tag);
      case 371:
        if ("layout/view_premium_overlay_0".equals(tag)) {
          return new ViewPremiumOverlayBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_premium_overlay is invalid. Received: " + tag);
      case 372:
        if ("layout/view_shop_item_country_0".equals(tag)) {
          return new ViewShopItemCountryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_shop_item_country is invalid. Received: " + tag);
      case 373:
        if ("layout/view_starting_11_field_0".equals(tag)) {
          return new ViewStarting11FieldBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_starting_11_field is invalid. Received: " + tag);
      case 374:
        if ("layout/view_state_0".equals(tag)) {
          return new ViewStateBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_state is invalid. Received: " + tag);
      case 375:
        if ("layout/view_table_selector_0".equals(tag)) {
          return new ViewTableSelectorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_table_selector is invalid. Received: " + tag);
      // Code 376 is the highest case in the class. With it, the inline switches and helpers
      // together hold one case for each code from 1 to 376.
      case 376:
        if ("layout/voucher_item_in_profile_0".equals(tag)) {
          return new VoucherItemInProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for voucher_item_in_profile is invalid. Received: " + tag);
    }
    // Codes 377 to 400 fall in block 7 of getDataBinder but have no case here, so they would
    // arrive at this line and return null; no code in layoutIdToCode is that high.
    return null;
  }

  /**
   * Lists the other mappers consulted alongside this one; there is exactly one, from the data
   * binding library's baseAdapters package. Layouts and BR ids belonging to that package can then
   * be resolved by its mapper rather than by the tables above.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add. Each call builds a new list and a new mapper, so a caller
    // that keeps or changes the list shares nothing with later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one; an unqualified name here would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
