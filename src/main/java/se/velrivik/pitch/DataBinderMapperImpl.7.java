package se.velrivik.pitch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import java.util.HashMap;

import databinding.DialogOnboardingRestartBinding;
import databinding.FragmentCollectIdImageDetailsBinding;
import databinding.FragmentFootballBinding;
import databinding.FragmentMatchStatsBinding;
import databinding.FragmentPlayerTagsBinding;
import databinding.FragmentSeriesListBinding;
import databinding.FragmentCollectIdProductAboutBinding;
import databinding.ActivityMainBinding;
import databinding.AddToCartBottomSheetFragmentBinding;
import databinding.DialogOnboardingRestartConfirmBinding;
import databinding.FragmentCollectIdProductHistoryBinding;
import databinding.FragmentGoPremiumBinding;
import databinding.FragmentMatchTagsBinding;
import databinding.FragmentPostPremiumBinding;
import databinding.FragmentSettingsBinding;
import databinding.FragmentMatchWebBinding;
import databinding.DialogS11LineupConfirmedBinding;
import databinding.FragmentCollectIdVideoDetailsBinding;
import databinding.FragmentGoztepeShopWebHolderBinding;
import databinding.FragmentNotificationsSettingsBinding;
import databinding.FragmentPremiumDetailsBinding;
import databinding.FragmentSfcShopBinding2;
import databinding.FragmentAaraushopBinding;
import databinding.BottomSheetQuizAnswerBinding;
import databinding.FragmentConnectSocialLoginBinding;
import databinding.FragmentInviteFriendsBinding;
import databinding.FragmentOnboardingV2CardVideoRenderingBinding;
import databinding.FragmentProfileNewBinding;
import databinding.FragmentShopAddAddressBinding;
import databinding.FragmentAlternativeLoginBinding;
import databinding.FragmentCountryPickerBinding;
import databinding.FragmentItemSelectorBinding;
import databinding.FragmentPurchasedGiftsListBinding;
import databinding.BottomSheetS11DreamTeamBinding;
import databinding.FragmentOnboardingV2CheckPremiumBinding;
import databinding.FragmentShopCityPickerBinding;
import databinding.BottomSheetS11SharedBinding;
import databinding.FragmentArticleDetailsBinding;
import databinding.FragmentCreatePinBinding;
import databinding.FragmentLivestreamBinding;
import databinding.FragmentPhoneErrorBinding;
import databinding.FragmentQuizContentBinding;
import databinding.FragmentShopCountryPickerBinding;
import databinding.CardSeriesBigBinding;
import databinding.CardSeriesSmallBinding;
import databinding.FragmentBasketballBinding;
import databinding.FragmentCreateTopicBinding;
import databinding.FragmentLivestreamEndBinding;
import databinding.FragmentPlayerProfileAttackBinding;
import databinding.FragmentQuizNoImagesBinding;
import databinding.FragmentShopDistrictPickerBinding;
import databinding.CollectIdInventoryItemBinding;
import databinding.FragmentLivestreamEndLandBinding;
import databinding.FragmentQuizOneImageBinding;
import databinding.FragmentBasketballFixturesResultsBinding;
import databinding.FragmentDiscussBinding;
import databinding.FragmentMailConfirmedBinding;
import databinding.FragmentPlayerProfileBinding;
import databinding.FragmentShopItemDetailsBinding2;
import databinding.CollectIdProductItemBinding;
import databinding.FragmentBasketballTablesBinding;
import databinding.FragmentDiscussPageBinding;
import databinding.FragmentQuizResultBinding;
import databinding.FragmentMailVerificationBinding;
import databinding.FragmentPlayerProfileCleanSheetBinding;
import databinding.FragmentQuizRulesBinding;
import databinding.FragmentShopLoginBinding2;
import databinding.CollectIdScannedFragmentBinding;
import databinding.FragmentBscShopBinding;
import databinding.FragmentDiscussPagedBinding;
import databinding.FragmentQuizTrueFalseBinding;
import databinding.FragmentManageArticleBinding;
import databinding.FragmentPlayerProfileDefenceBinding;
import databinding.FragmentQuizTwoImagesBinding;
import databinding.FragmentShopPickAddressBinding2;
import databinding.DialogCashlessCardActionBinding;
import databinding.FragmentCashlessCardsBinding;
import databinding.FragmentEditProfileBinding;
import databinding.FragmentMatchBinding;
import databinding.FragmentPlayerProfileDisciplineBinding;
import databinding.FragmentRegisterBinding;
import databinding.FragmentShopWebBinding;
import databinding.DialogCashlessCardEntryBinding;
import databinding.JerseyInscriptionCustomizeViewBinding;
import databinding.FragmentChatBinding;
import databinding.FragmentEnableBiometricBinding;
import databinding.FragmentMatchEventsBinding;
import databinding.FragmentPlayerProfileDistributionBinding;
import databinding.FragmentRemoteResourseBinding;
import databinding.DialogCheckinOptionsBinding;
import databinding.FragmentChatsListBinding;
import databinding.FragmentFeedBinding;
import databinding.FragmentMatchLineupsBinding;
import databinding.FragmentPlayerProfileGeneralBinding;
import databinding.FragmentS11HowToEarnPointsBinding;
import databinding.DialogCloseQuizBinding;
import databinding.FragmentClubCommentsBinding;
import databinding.FragmentFixturesResultsBinding;
import databinding.FragmentMatchOddsBinding;
import databinding.DialogInfoBinding;
import databinding.FragmentPlayerProfileSaveBinding;
import databinding.FragmentS11SeasonLeaderboardsBinding;

/**
 * Maps layout ids to binding instances in two steps. layoutIdToCode turns a layout id into a
 * positive code, and a switch on that code checks the root view's tag and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string to a layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final class LayoutPathLookup {
    /**
     * Read by getLayoutId and keyed by tag string. Because the map sits in a nested class, it is
     * created only when that class is first used. That first use happens in getLayoutId, not when
     * DataBinderMapperImpl itself is loaded.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(381);
  }

  /**
   * Shared by both getDataBinder overloads. Stored codes must be positive, because both methods
   * treat 0 and anything below it as having no binding.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(376);

  /**
   * Builds the binding for a single root view. It returns null for an unknown layout id, throws
   * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
   * does not fit the layout's code.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 marks a layout this mapper
    // does not know. This test must run before the tag is read. Without it, an unknown layout on
    // an untagged view would throw instead of returning null. Java division truncates toward zero,
    // so (0 - 1) / 50 is 0 and would even enter block 0.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view that reaches this point belongs to a known layout, so a missing tag is an error
        // and is not treated as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Codes are handled in blocks of 50; blocks after the second live in helper methods.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          switch(localizedLayoutId) {
            case 1: {
              // Each tag is "layout/" plus the layout name plus "_0". The literal's equals is
              // called rather than the tag's, so a tag that is not a String simply fails the
              // match. A known code with a non-matching tag throws instead of returning null, so a
              // view inflated from a different layout than its id claims fails at once.
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for activity_main is invalid. Received: ", tag));
            }
            case 2: {
              if ("layout/add_to_cart_bottom_sheet_fragment_0".equals(tag)) {
                return new AddToCartBottomSheetFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for add_to_cart_bottom_sheet_fragment is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/bottom_sheet_quiz_answer_0".equals(tag)) {
                return new BottomSheetQuizAnswerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for bottom_sheet_quiz_answer is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/bottom_sheet_s11_dream_team_0".equals(tag)) {
                return new BottomSheetS11DreamTeamBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for bottom_sheet_s11_dream_team is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/bottom_sheet_s11_shared_0".equals(tag)) {
                return new BottomSheetS11SharedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for bottom_sheet_s11_shared is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/card_series_big_0".equals(tag)) {
                return new CardSeriesBigBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for card_series_big is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/card_series_small_0".equals(tag)) {
                return new CardSeriesSmallBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for card_series_small is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/collect_id_inventory_item_0".equals(tag)) {
                return new CollectIdInventoryItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for collect_id_inventory_item is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/collect_id_product_item_0".equals(tag)) {
                return new CollectIdProductItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for collect_id_product_item is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/collect_id_scanned_fragment_0".equals(tag)) {
                return new CollectIdScannedFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for collect_id_scanned_fragment is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/dialog_cashless_card_action_0".equals(tag)) {
                return new DialogCashlessCardActionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_cashless_card_action is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/dialog_cashless_card_entry_0".equals(tag)) {
                return new DialogCashlessCardEntryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_cashless_card_entry is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/dialog_checkin_options_0".equals(tag)) {
                return new DialogCheckinOptionsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_checkin_options is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/dialog_close_quiz_0".equals(tag)) {
                return new DialogCloseQuizBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_close_quiz is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/dialog_info_0".equals(tag)) {
                return new DialogInfoBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_info is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/dialog_onboarding_restart_0".equals(tag)) {
                return new DialogOnboardingRestartBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_onboarding_restart is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/dialog_onboarding_restart_confirm_0".equals(tag)) {
                return new DialogOnboardingRestartConfirmBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_onboarding_restart_confirm is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/dialog_s11_lineup_confirmed_0".equals(tag)) {
                return new DialogS11LineupConfirmedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for dialog_s11_lineup_confirmed is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/fragment_aarau_shop_0".equals(tag)) {
                // The binding class name need not follow the layout name, as here and in the
                // classes ending in 2. The tag string decides the match, not the class name.
                return new FragmentAaraushopBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_aarau_shop is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/fragment_alternative_login_0".equals(tag)) {
                return new FragmentAlternativeLoginBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_alternative_login is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/fragment_article_details_0".equals(tag)) {
                return new FragmentArticleDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_article_details is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/fragment_basketball_0".equals(tag)) {
                return new FragmentBasketballBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_basketball is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/fragment_basketball_fixtures_results_0".equals(tag)) {
                return new FragmentBasketballFixturesResultsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_basketball_fixtures_results is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/fragment_basketball_tables_0".equals(tag)) {
                return new FragmentBasketballTablesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_basketball_tables is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/fragment_bsc_shop_0".equals(tag)) {
                return new FragmentBscShopBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_bsc_shop is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/fragment_cashless_cards_0".equals(tag)) {
                return new FragmentCashlessCardsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_cashless_cards is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/fragment_chat_0".equals(tag)) {
                return new FragmentChatBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_chat is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/fragment_chats_list_0".equals(tag)) {
                return new FragmentChatsListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_chats_list is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/fragment_club_comments_0".equals(tag)) {
                return new FragmentClubCommentsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_club_comments is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/fragment_collect_id_image_details_0".equals(tag)) {
                return new FragmentCollectIdImageDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_collect_id_image_details is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/fragment_collect_id_product_about_0".equals(tag)) {
                return new FragmentCollectIdProductAboutBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_collect_id_product_about is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/fragment_collect_id_product_history_0".equals(tag)) {
                return new FragmentCollectIdProductHistoryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_collect_id_product_history is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/fragment_collect_id_video_details_0".equals(tag)) {
                return new FragmentCollectIdVideoDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_collect_id_video_details is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/fragment_connect_social_login_0".equals(tag)) {
                return new FragmentConnectSocialLoginBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_connect_social_login is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/fragment_country_picker_0".equals(tag)) {
                return new FragmentCountryPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_country_picker is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/fragment_create_pin_0".equals(tag)) {
                return new FragmentCreatePinBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_create_pin is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/fragment_create_topic_0".equals(tag)) {
                return new FragmentCreateTopicBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_create_topic is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/fragment_discuss_0".equals(tag)) {
                return new FragmentDiscussBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_discuss is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/fragment_discuss_page_0".equals(tag)) {
                return new FragmentDiscussPageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_discuss_page is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/fragment_discuss_paged_0".equals(tag)) {
                return new FragmentDiscussPagedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_discuss_paged is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new FragmentEditProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/fragment_enable_biometric_0".equals(tag)) {
                return new FragmentEnableBiometricBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_enable_biometric is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/fragment_feed_0".equals(tag)) {
                return new FragmentFeedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_feed is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/fragment_fixtures_results_0".equals(tag)) {
                return new FragmentFixturesResultsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_fixtures_results is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/fragment_football_0".equals(tag)) {
                return new FragmentFootballBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_football is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/fragment_go_premium_0".equals(tag)) {
                return new FragmentGoPremiumBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_go_premium is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/fragment_goztepe_shop_web_holder_0".equals(tag)) {
                return new FragmentGoztepeShopWebHolderBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_goztepe_shop_web_holder is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/fragment_invite_friends_0".equals(tag)) {
                return new FragmentInviteFriendsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_invite_friends is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/fragment_item_selector_0".equals(tag)) {
                return new FragmentItemSelectorBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_item_selector is invalid. Received: ", tag));
            }
            case 50: {
              if ("layout/fragment_livestream_0".equals(tag)) {
                return new FragmentLivestreamBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_livestream is invalid. Received: ", tag));
            }
          }
          // Every code from 1 to 50 has a case above that either returns or throws, so this null
          // is reached only if one of those cases is taken out.
          return null;
        case 1:
          switch(localizedLayoutId) {
            case 51: {
              // Code 51 has two valid tags, the landscape variant and the default one, and each
              // builds its own binding class. The two strings differ, so the order of these checks
              // does not change which class is built. Any other tag throws.
              if ("layout-land/fragment_livestream_end_0".equals(tag)) {
                return new FragmentLivestreamEndLandBinding(view, bindingComponent);
              }
              if ("layout/fragment_livestream_end_0".equals(tag)) {
                return new FragmentLivestreamEndBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_livestream_end is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/fragment_mail_confirmed_0".equals(tag)) {
                return new FragmentMailConfirmedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_mail_confirmed is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/fragment_mail_verification_0".equals(tag)) {
                return new FragmentMailVerificationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_mail_verification is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/fragment_manage_article_0".equals(tag)) {
                return new FragmentManageArticleBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_manage_article is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/fragment_match_0".equals(tag)) {
                return new FragmentMatchBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_match is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/fragment_match_events_0".equals(tag)) {
                return new FragmentMatchEventsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_match_events is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/fragment_match_lineups_0".equals(tag)) {
                return new FragmentMatchLineupsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_match_lineups is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/fragment_match_odds_0".equals(tag)) {
                return new FragmentMatchOddsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_match_odds is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/fragment_match_stats_0".equals(tag)) {
                return new FragmentMatchStatsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_match_stats is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/fragment_match_tags_0".equals(tag)) {
                return new FragmentMatchTagsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_match_tags is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/fragment_match_web_0".equals(tag)) {
                return new FragmentMatchWebBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_match_web is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/fragment_notifications_settings_0".equals(tag)) {
                return new FragmentNotificationsSettingsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_notifications_settings is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/fragment_onboarding_v2_card_video_rendering_0".equals(tag)) {
                return new FragmentOnboardingV2CardVideoRenderingBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_onboarding_v2_card_video_rendering is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/fragment_onboarding_v2_check_premium_0".equals(tag)) {
                return new FragmentOnboardingV2CheckPremiumBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_onboarding_v2_check_premium is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/fragment_phone_error_0".equals(tag)) {
                return new FragmentPhoneErrorBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_phone_error is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/fragment_player_profile_0".equals(tag)) {
                return new FragmentPlayerProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/fragment_player_profile_attack_0".equals(tag)) {
                return new FragmentPlayerProfileAttackBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile_attack is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/fragment_player_profile_clean_sheet_0".equals(tag)) {
                return new FragmentPlayerProfileCleanSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile_clean_sheet is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/fragment_player_profile_defence_0".equals(tag)) {
                return new FragmentPlayerProfileDefenceBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile_defence is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/fragment_player_profile_discipline_0".equals(tag)) {
                return new FragmentPlayerProfileDisciplineBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile_discipline is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/fragment_player_profile_distribution_0".equals(tag)) {
                return new FragmentPlayerProfileDistributionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile_distribution is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/fragment_player_profile_general_0".equals(tag)) {
                return new FragmentPlayerProfileGeneralBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile_general is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/fragment_player_profile_save_0".equals(tag)) {
                return new FragmentPlayerProfileSaveBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_profile_save is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/fragment_player_tags_0".equals(tag)) {
                return new FragmentPlayerTagsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_player_tags is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/fragment_post_premium_0".equals(tag)) {
                return new FragmentPostPremiumBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_post_premium is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/fragment_premium_details_0".equals(tag)) {
                return new FragmentPremiumDetailsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_premium_details is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/fragment_profile_new_0".equals(tag)) {
                return new FragmentProfileNewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_profile_new is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/fragment_purchased_gifts_list_0".equals(tag)) {
                return new FragmentPurchasedGiftsListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_purchased_gifts_list is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/fragment_quiz_content_0".equals(tag)) {
                return new FragmentQuizContentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_quiz_content is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/fragment_quiz_no_images_0".equals(tag)) {
                return new FragmentQuizNoImagesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_quiz_no_images is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/fragment_quiz_one_image_0".equals(tag)) {
                return new FragmentQuizOneImageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_quiz_one_image is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/fragment_quiz_result_0".equals(tag)) {
                return new FragmentQuizResultBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_quiz_result is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/fragment_quiz_rules_0".equals(tag)) {
                return new FragmentQuizRulesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_quiz_rules is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/fragment_quiz_true_false_0".equals(tag)) {
                return new FragmentQuizTrueFalseBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_quiz_true_false is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/fragment_quiz_two_images_0".equals(tag)) {
                return new FragmentQuizTwoImagesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_quiz_two_images is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new FragmentRegisterBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_register is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/fragment_remote_resourse_0".equals(tag)) {
                return new FragmentRemoteResourseBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_remote_resourse is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/fragment_s11_how_to_earn_points_0".equals(tag)) {
                return new FragmentS11HowToEarnPointsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_s11_how_to_earn_points is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/fragment_s11_season_leaderboards_0".equals(tag)) {
                return new FragmentS11SeasonLeaderboardsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_s11_season_leaderboards is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/fragment_series_list_0".equals(tag)) {
                return new FragmentSeriesListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_series_list is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new FragmentSettingsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_settings is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/fragment_sfc_shop_0".equals(tag)) {
                return new FragmentSfcShopBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_sfc_shop is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/fragment_shop_add_address_0".equals(tag)) {
                return new FragmentShopAddAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_add_address is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/fragment_shop_city_picker_0".equals(tag)) {
                return new FragmentShopCityPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_city_picker is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/fragment_shop_country_picker_0".equals(tag)) {
                return new FragmentShopCountryPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_country_picker is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/fragment_shop_district_picker_0".equals(tag)) {
                return new FragmentShopDistrictPickerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_district_picker is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/fragment_shop_item_details_0".equals(tag)) {
                return new FragmentShopItemDetailsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_item_details is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/fragment_shop_login_0".equals(tag)) {
                return new FragmentShopLoginBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_login is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/fragment_shop_pick_address_0".equals(tag)) {
                return new FragmentShopPickAddressBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_pick_address is invalid. Received: ", tag));
            }
            case 100: {
              if ("layout/fragment_shop_web_0".equals(tag)) {
                return new FragmentShopWebBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_web is invalid. Received: ", tag));
            }
          }
          // Every code from 51 to 100 has a case above that returns or throws, so this null is
          // reached only if one of them is taken out.
          return null;
        case 2:
          // Blocks 2 to 7 each go to a helper covering 50 codes. The helpers receive the code and
          // the already checked non-null tag, not the raw layout id.
          return dataBinderForCodes101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return dataBinderForCodes151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return dataBinderForCodes201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return dataBinderForCodes251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return dataBinderForCodes301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return dataBinderForCodes351To400(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids that have no code and for codes above 400.
    return null;
  }

  /**
   * Variant for a layout whose binding is built from several root views rather than one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returning on an empty array keeps views[0] from being read, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. A result of 0 returns null without reading any
    // tag.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the binding
      // without being inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // In this overload only code 263 builds a binding. Any other known code falls out of the
      // switch and returns null rather than throwing.
      switch(localizedLayoutId) {
        case 263: {
          if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
            // The multi-view constructor takes the component first and then the whole array. The
            // single-view constructors take the view first.
            return new JerseyInscriptionCustomizeViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(f_2.a("The tag for jersey_inscription_customize_view is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag that is not in the map, so 0 means unknown here
   * just as it does in the code lookups above.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this early return a null tag would be looked up like
    // any other string.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutPathLookup.idsByName.get(tag);
    // The map holds Integer values. The null test keeps a missing key from being unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

}
