package se.velrivik.pitch;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import r40.ItemSubscriptionPremiumCardBinding;
import r40.LayoutCashlessAddNewCardBinding;
import r40.NfcDialogBinding;
import r40.ItemTableBinding;
import r40.LayoutS11SeasonLeaderboardSelectorBinding;
import r40.ItemTableEntryBinding;
import r40.LayoutCashlessCardBinding;
import r40.NfcScanFragmentBinding;
import r40.ItemTableEntryLandBinding;
import r40.LayoutS11YourLineupResultBinding;
import r40.ItemTableEntryXxxhdpiBinding;
import r40.LayoutCashlessLatestTransactionsBinding;
import r40.OnboardingProfileCardBinding;
import r40.LayoutSendCommentBinding;
import r40.ItemTableFlatBinding;
import r40.LayoutCashlessMyBalanceBinding;
import r40.OnboardingV2AnswersInputNameBinding;
import r40.LayoutSeriesListBinding;
import r40.ItemTableHeaderBinding2;
import r40.LayoutCashlessStandardBinding;
import r40.LayoutTicketFullBinding;
import r40.OnboardingV2AnswersInputPasswordBinding;
import r40.ItemTableHeaderLandBinding;
import r40.ItemTableHeaderXxxhdpiBinding;
import r40.LayoutCashlessStandardEmptyBinding;
import r40.LayoutTicketHeaderMatchBinding;
import r40.ItemTeamtabApiVariantBinding;
import r40.ItemTicketBinding;
import r40.LayoutContentButtonsDarkBinding;
import r40.LayoutTicketHeaderSeasonBinding;
import r40.LayoutLineupConfirmedStateBinding;
import r40.ItemTopicCardBinding;
import r40.LayoutTicketInfoItemBinding;
import r40.LayoutMatchLineupsSubstitutionsBinding;
import r40.ItemTopicCardNewBinding;
import r40.LayoutTopicBinding;
import r40.ItemVideoCardBinding;
import r40.LayoutMicropaymentsPlayerBinding;
import r40.LayoutVoucherAlphanumericBinding;
import r40.JerseyInscriptionCustomizeViewBinding;
import r40.LayoutMonthYearPickerBinding;
import r40.LayoutAlertDialogBinding;
import r40.LayoutVoucherQrBinding;
import r40.LayoutS11LeaderboardLeaderBinding;
import r40.ListitemCashlessStandardSmallBinding;
import r40.LayoutArticleHeaderBinding;
import r40.ListitemQuizAnswerBinding;
import r40.ItemSubscriptionPagerAppBarBinding;
import r40.LayoutS11LeaderboardYouBinding;
import r40.ListitemQuizAnsweredBinding;
import r40.LayoutBarcodeCardBinding;
import r40.ItemSubscriptionPagerTitleBinding;
import r40.LayoutS11LineupStateBinding;
import r40.ListitemQuizBinding;

/**
 * Maps an internal layout index and the root view's tag to the matching binding class. This part
 * handles indices 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // internalId is the mapper's own layout index (251..300 here), not an R.layout value
  public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case either returns a binding for the given view and component or throws when the tag
    // does not name that case's layout. No case falls through to the next.
    switch (internalId) {
      case 251: {
        // The literal is on the left, so a null tag gives false instead of a NullPointerException.
        // An untagged view therefore reaches the IllegalArgumentException below. The match is
        // exact, so both the directory prefix and the "_0" suffix must be present.
        if ("layout/item_subscription_pager_app_bar_0".equals(tag)) {
          // Every call constructs a new binding, and nothing is cached. Two calls with the same
          // view produce two separate binding objects.
          return new ItemSubscriptionPagerAppBarBinding(view, component);
        }
        // Any tag other than the expected string throws. A view whose root tag is missing or
        // altered fails here rather than getting a binding of the wrong class.
        throw new IllegalArgumentException(f_2.a("The tag for item_subscription_pager_app_bar is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/item_subscription_pager_title_0".equals(tag)) {
          return new ItemSubscriptionPagerTitleBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_subscription_pager_title is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/item_subscription_premium_card_0".equals(tag)) {
          return new ItemSubscriptionPremiumCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_subscription_premium_card is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/item_table_0".equals(tag)) {
          return new ItemTableBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_table is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/item_table_entry_0".equals(tag)) {
          return new ItemTableEntryBinding(view, component);
        }
        if ("layout-land/item_table_entry_0".equals(tag)) {
          return new ItemTableEntryLandBinding(view, component);
        }
        // Only the landscape xxxhdpi directory is accepted. A tag from any other qualified
        // directory, such as "layout-xxxhdpi/item_table_entry_0", throws.
        if ("layout-land-xxxhdpi/item_table_entry_0".equals(tag)) {
          return new ItemTableEntryXxxhdpiBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_table_entry is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/item_table_flat_0".equals(tag)) {
          return new ItemTableFlatBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_table_flat is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout-land-xxxhdpi/item_table_header_0".equals(tag)) {
          return new ItemTableHeaderXxxhdpiBinding(view, component);
        }
        if ("layout/item_table_header_0".equals(tag)) {
          return new ItemTableHeaderBinding2(view, component);
        }
        if ("layout-land/item_table_header_0".equals(tag)) {
          return new ItemTableHeaderLandBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_table_header is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/item_teamtab_api_variant_0".equals(tag)) {
          return new ItemTeamtabApiVariantBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_teamtab_api_variant is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_ticket is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/item_topic_card_0".equals(tag)) {
          return new ItemTopicCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_topic_card is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/item_topic_card_new_0".equals(tag)) {
          return new ItemTopicCardNewBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_topic_card_new is invalid. Received: ", tag));
      }
      case 262: {
        if ("layout/item_video_card_0".equals(tag)) {
          return new ItemVideoCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_video_card is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
          // This is the only binding built with the component first and the view wrapped in a
          // one-element View array. Unlike the other cases, its constructor takes an array of root
          // views.
          return new JerseyInscriptionCustomizeViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(f_2.a("The tag for jersey_inscription_customize_view is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/layout_alert_dialog_0".equals(tag)) {
          return new LayoutAlertDialogBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_alert_dialog is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/layout_article_header_0".equals(tag)) {
          return new LayoutArticleHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_article_header is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/layout_barcode_card_0".equals(tag)) {
          return new LayoutBarcodeCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_barcode_card is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/layout_cashless_add_new_card_0".equals(tag)) {
          return new LayoutCashlessAddNewCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_cashless_add_new_card is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/layout_cashless_card_0".equals(tag)) {
          return new LayoutCashlessCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_cashless_card is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/layout_cashless_latest_transactions_0".equals(tag)) {
          return new LayoutCashlessLatestTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_cashless_latest_transactions is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/layout_cashless_my_balance_0".equals(tag)) {
          return new LayoutCashlessMyBalanceBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_cashless_my_balance is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/layout_cashless_standard_0".equals(tag)) {
          return new LayoutCashlessStandardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_cashless_standard is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/layout_cashless_standard_empty_0".equals(tag)) {
          return new LayoutCashlessStandardEmptyBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_cashless_standard_empty is invalid. Received: ", tag));
      }
      case 273: {
        if ("layout/layout_content_buttons_dark_0".equals(tag)) {
          return new LayoutContentButtonsDarkBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_content_buttons_dark is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/layout_lineup_confirmed_state_0".equals(tag)) {
          return new LayoutLineupConfirmedStateBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_lineup_confirmed_state is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/layout_match_lineups_substitutions_0".equals(tag)) {
          return new LayoutMatchLineupsSubstitutionsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_match_lineups_substitutions is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/layout_micropayments_player_0".equals(tag)) {
          return new LayoutMicropaymentsPlayerBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_micropayments_player is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/layout_month_year_picker_0".equals(tag)) {
          return new LayoutMonthYearPickerBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_month_year_picker is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/layout_s11_leaderboard_leader_0".equals(tag)) {
          return new LayoutS11LeaderboardLeaderBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_s11_leaderboard_leader is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/layout_s11_leaderboard_you_0".equals(tag)) {
          return new LayoutS11LeaderboardYouBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_s11_leaderboard_you is invalid. Received: ", tag));
      }
      case 280: {
        // These are the same three directories as item_table_entry, tested in a different order.
        // Each tag is matched exactly, so the order does not change which class is returned. The
        // plain layout maps to ItemTableHeaderBinding2.
        if ("layout/layout_s11_lineup_state_0".equals(tag)) {
          return new LayoutS11LineupStateBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_s11_lineup_state is invalid. Received: ", tag));
      }
      case 281: {
        if ("layout/layout_s11_season_leaderboard_selector_0".equals(tag)) {
          return new LayoutS11SeasonLeaderboardSelectorBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_s11_season_leaderboard_selector is invalid. Received: ", tag));
      }
      case 282: {
        if ("layout/layout_s11_your_lineup_result_0".equals(tag)) {
          return new LayoutS11YourLineupResultBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_s11_your_lineup_result is invalid. Received: ", tag));
      }
      case 283: {
        if ("layout/layout_send_comment_0".equals(tag)) {
          return new LayoutSendCommentBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_send_comment is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/layout_series_list_0".equals(tag)) {
          return new LayoutSeriesListBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_series_list is invalid. Received: ", tag));
      }
      case 285: {
        if ("layout/layout_ticket_full_0".equals(tag)) {
          return new LayoutTicketFullBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_ticket_full is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/layout_ticket_header_match_0".equals(tag)) {
          return new LayoutTicketHeaderMatchBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_ticket_header_match is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/layout_ticket_header_season_0".equals(tag)) {
          return new LayoutTicketHeaderSeasonBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_ticket_header_season is invalid. Received: ", tag));
      }
      case 288: {
        if ("layout/layout_ticket_info_item_0".equals(tag)) {
          return new LayoutTicketInfoItemBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_ticket_info_item is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/layout_topic_0".equals(tag)) {
          return new LayoutTopicBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_topic is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/layout_voucher_alphanumeric_0".equals(tag)) {
          return new LayoutVoucherAlphanumericBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_voucher_alphanumeric is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/layout_voucher_qr_0".equals(tag)) {
          return new LayoutVoucherQrBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for layout_voucher_qr is invalid. Received: ", tag));
      }
      case 292: {
        if ("layout/listitem_cashless_standard_small_0".equals(tag)) {
          return new ListitemCashlessStandardSmallBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for listitem_cashless_standard_small is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/listitem_quiz_0".equals(tag)) {
          return new ListitemQuizBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for listitem_quiz is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/listitem_quiz_answer_0".equals(tag)) {
          return new ListitemQuizAnswerBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for listitem_quiz_answer is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/listitem_quiz_answered_0".equals(tag)) {
          return new ListitemQuizAnsweredBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for listitem_quiz_answered is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/nfc_dialog_0".equals(tag)) {
          return new NfcDialogBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for nfc_dialog is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/nfc_scan_fragment_0".equals(tag)) {
          return new NfcScanFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for nfc_scan_fragment is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/onboarding_profile_card_0".equals(tag)) {
          return new OnboardingProfileCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_profile_card is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/onboarding_v2_answers_input_name_0".equals(tag)) {
          return new OnboardingV2AnswersInputNameBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_input_name is invalid. Received: ", tag));
      }
      case 300: {
        if ("layout/onboarding_v2_answers_input_password_0".equals(tag)) {
          return new OnboardingV2AnswersInputPasswordBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_input_password is invalid. Received: ", tag));
      }
    }
    // Ids outside 251..300 reach this line and get null instead of an exception. Callers must
    // check for null. Only a known id with an unmatched tag throws.
    return null;
  }

}
