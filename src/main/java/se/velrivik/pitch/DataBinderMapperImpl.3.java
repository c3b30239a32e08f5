package se.velrivik.pitch;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import bindings.DeliveryMethodBinding;
import bindings.MatchStatsBinding;
import bindings.DialogListBinding;
import bindings.MatchCardsBinding;
import bindings.MatchSubstitutionBinding;
import bindings.EmptyCartPlaceholderBinding;
import bindings.MatchGoalBinding;
import bindings.NotificationChannelsBinding;
import bindings.ExtraBinding;
import bindings.MatchHalfTimeBinding;
import bindings.PaymentMethodBinding;
import bindings.FavoritePlayerMessageBinding;
import bindings.PinnedMatchBinding;
import bindings.MatchInjureBinding;
import bindings.PlayerSelectorBinding;
import bindings.FixtureCardBinding;
import bindings.CashlessTransactionLabelBinding;
import bindings.LineupSubstitutionAwayBinding;
import bindings.PlayerViewBinding;
import bindings.ChatItemBinding;
import bindings.FixtureCardTitleBinding;
import bindings.LineupSubstitutionHomeBinding;
import bindings.CheckinOptionBinding;
import bindings.GamBannerBinding;
import bindings.CoachBinding;
import bindings.GiftCardBinding;
import bindings.MatchPenaltyShootoutBinding;
import bindings.ImageBinding;
import bindings.CoachViewBinding;
import bindings.ListBannerBinding;
import bindings.MatchPreviewGoalBinding;
import bindings.ListButtonBinding;
import bindings.CoachesBinding;
import bindings.ListLabelBinding;
import bindings.MatchPreviewHalfTimeBinding;
import bindings.MatchPreviewPenaltyShootoutBinding;
import bindings.CollectIdProductHistoryBinding;
import bindings.LockingCategoryTabBinding;
import bindings.MatchPreviewRedCardBinding;
import bindings.CollectIdProductHistoryImageBinding;
import bindings.ManOfTheMatchBinding;
import bindings.CollectIdProductHistoryVideoBinding;
import bindings.MatchResultBinding;
import bindings.ManOfTheMatchQuestionBinding;
import bindings.MatchResultPreMatchSectionBinding;
import bindings.CommentBinding;
import bindings.ManageArticleImageBinding;
import bindings.MatchStartEndBinding;
import bindings.NewCommentBinding;
import bindings.MatchAddTimeBinding;

/**
 * Maps the internal layout ids 151 to 200 to their binding classes. Each case pairs one id, one
 * expected tag string, one binding class and one error message naming the same layout. All four
 * change together when a layout is renamed or renumbered.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the layout with the given internal index (151..200) after checking the root's tag.
    public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
        // Only ids 151 through 200 have a case here. Any other id skips every case and reaches the
        // null return below rather than throwing, so a null result means "no layout at this id in
        // this range", not a tag mismatch.
        switch (layoutId) {
        // Pattern for every case: on a matching tag, construct the binding from the root view and
        // the binding component. Otherwise throw IllegalArgumentException with the layout name and
        // the tag that was received.
        case 151: {
          // The string literal is the receiver of equals, so a null tag cannot cause a
          // NullPointerException. It just fails the match and goes to the throw. Every accepted
          // tag has the form "layout/" + layout name + "_0", and the binding is built only when
          // the root carries exactly that tag.
          if ("layout/item_cashless_transaction_label_0".equals(tag)) {
            return new CashlessTransactionLabelBinding(root, bindingComponent);
          }
          // A wrong tag throws instead of returning null. The id has already picked one layout, so
          // a root tagged for some other layout means the id and the view disagree. Building a
          // binding over it would bind the wrong view tree.
          throw new IllegalArgumentException(f_2.a("The tag for item_cashless_transaction_label is invalid. Received: ", tag));
        }
        case 152: {
          // The tag is compared as an Object with equals, so a non-String tag never matches and
          // always throws. It is never cast.
          if ("layout/item_chat_0".equals(tag)) {
            return new ChatItemBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_chat is invalid. Received: ", tag));
        }
        case 153: {
          if ("layout/item_checkin_option_0".equals(tag)) {
            return new CheckinOptionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_checkin_option is invalid. Received: ", tag));
        }
        case 154: {
          if ("layout/item_coach_0".equals(tag)) {
            return new CoachBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_coach is invalid. Received: ", tag));
        }
        // Ids in this block follow the character order of the layout names, not their meaning. For
        // example, item_coach_view (155) comes before item_coaches (156) because '_' sorts before
        // 'e'. A layout inserted into this order moves every later id, so ids, tags and classes
        // must be kept in step together.
        case 155: {
          if ("layout/item_coach_view_0".equals(tag)) {
            return new CoachViewBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_coach_view is invalid. Received: ", tag));
        }
        case 156: {
          if ("layout/item_coaches_0".equals(tag)) {
            return new CoachesBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_coaches is invalid. Received: ", tag));
        }
        case 157: {
          if ("layout/item_collect_id_product_history_0".equals(tag)) {
            return new CollectIdProductHistoryBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_collect_id_product_history is invalid. Received: ", tag));
        }
        case 158: {
          if ("layout/item_collect_id_product_history_image_0".equals(tag)) {
            return new CollectIdProductHistoryImageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_collect_id_product_history_image is invalid. Received: ", tag));
        }
        case 159: {
          if ("layout/item_collect_id_product_history_video_0".equals(tag)) {
            return new CollectIdProductHistoryVideoBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_collect_id_product_history_video is invalid. Received: ", tag));
        }
        case 160: {
          if ("layout/item_comment_0".equals(tag)) {
            return new CommentBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_comment is invalid. Received: ", tag));
        }
        // The tag uses the layout name item_comment_new, while the class is NewCommentBinding. The
        // word order differs, so search by the tag text, not the class name, when matching a
        // layout to its case.
        case 161: {
          if ("layout/item_comment_new_0".equals(tag)) {
            return new NewCommentBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_comment_new is invalid. Received: ", tag));
        }
        case 162: {
          if ("layout/item_delivery_method_0".equals(tag)) {
            return new DeliveryMethodBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_delivery_method is invalid. Received: ", tag));
        }
        case 163: {
          if ("layout/item_dialog_list_0".equals(tag)) {
            return new DialogListBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_dialog_list is invalid. Received: ", tag));
        }
        case 164: {
          if ("layout/item_empty_cart_placeholder_0".equals(tag)) {
            return new EmptyCartPlaceholderBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_empty_cart_placeholder is invalid. Received: ", tag));
        }
        case 165: {
          if ("layout/item_extra_0".equals(tag)) {
            return new ExtraBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_extra is invalid. Received: ", tag));
        }
        case 166: {
          if ("layout/item_favorite_player_message_0".equals(tag)) {
            return new FavoritePlayerMessageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_favorite_player_message is invalid. Received: ", tag));
        }
        case 167: {
          if ("layout/item_fixture_card_0".equals(tag)) {
            return new FixtureCardBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_fixture_card is invalid. Received: ", tag));
        }
        case 168: {
          if ("layout/item_fixture_card_title_0".equals(tag)) {
            return new FixtureCardTitleBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_fixture_card_title is invalid. Received: ", tag));
        }
        case 169: {
          if ("layout/item_gam_banner_0".equals(tag)) {
            return new GamBannerBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_gam_banner is invalid. Received: ", tag));
        }
        case 170: {
          if ("layout/item_gift_card_0".equals(tag)) {
            return new GiftCardBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_gift_card is invalid. Received: ", tag));
        }
        case 171: {
          if ("layout/item_image_0".equals(tag)) {
            return new ImageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_image is invalid. Received: ", tag));
        }
        case 172: {
          if ("layout/item_list_banner_0".equals(tag)) {
            return new ListBannerBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_list_banner is invalid. Received: ", tag));
        }
        case 173: {
          if ("layout/item_list_button_0".equals(tag)) {
            return new ListButtonBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_list_button is invalid. Received: ", tag));
        }
        case 174: {
          if ("layout/item_list_label_0".equals(tag)) {
            return new ListLabelBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_list_label is invalid. Received: ", tag));
        }
        case 175: {
          if ("layout/item_locking_category_tab_0".equals(tag)) {
            return new LockingCategoryTabBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_locking_category_tab is invalid. Received: ", tag));
        }
        case 176: {
          if ("layout/item_man_of_the_match_0".equals(tag)) {
            return new ManOfTheMatchBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_man_of_the_match is invalid. Received: ", tag));
        }
        case 177: {
          if ("layout/item_man_of_the_match_question_0".equals(tag)) {
            return new ManOfTheMatchQuestionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_man_of_the_match_question is invalid. Received: ", tag));
        }
        case 178: {
          if ("layout/item_manage_article_image_0".equals(tag)) {
            return new ManageArticleImageBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_manage_article_image is invalid. Received: ", tag));
        }
        case 179: {
          if ("layout/item_match_add_time_0".equals(tag)) {
            return new MatchAddTimeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_add_time is invalid. Received: ", tag));
        }
        case 180: {
          if ("layout/item_match_cards_0".equals(tag)) {
            return new MatchCardsBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_cards is invalid. Received: ", tag));
        }
        case 181: {
          if ("layout/item_match_goal_0".equals(tag)) {
            return new MatchGoalBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_goal is invalid. Received: ", tag));
        }
        case 182: {
          if ("layout/item_match_half_time_0".equals(tag)) {
            return new MatchHalfTimeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_half_time is invalid. Received: ", tag));
        }
        case 183: {
          if ("layout/item_match_injure_0".equals(tag)) {
            return new MatchInjureBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_injure is invalid. Received: ", tag));
        }
        // The away (184) and home (185) cases differ only by their last word. A swapped tag would
        // not fail to compile; it would throw at runtime with the message below.
        case 184: {
          if ("layout/item_match_lineup_substitution_away_0".equals(tag)) {
            return new LineupSubstitutionAwayBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_lineup_substitution_away is invalid. Received: ", tag));
        }
        case 185: {
          if ("layout/item_match_lineup_substitution_home_0".equals(tag)) {
            return new LineupSubstitutionHomeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_lineup_substitution_home is invalid. Received: ", tag));
        }
        case 186: {
          if ("layout/item_match_penalty_shootout_0".equals(tag)) {
            return new MatchPenaltyShootoutBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_penalty_shootout is invalid. Received: ", tag));
        }
        case 187: {
          if ("layout/item_match_preview_goal_0".equals(tag)) {
            return new MatchPreviewGoalBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_preview_goal is invalid. Received: ", tag));
        }
        case 188: {
          if ("layout/item_match_preview_half_time_0".equals(tag)) {
            return new MatchPreviewHalfTimeBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_preview_half_time is invalid. Received: ", tag));
        }
        case 189: {
          if ("layout/item_match_preview_penalty_shootout_0".equals(tag)) {
            return new MatchPreviewPenaltyShootoutBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_preview_penalty_shootout is invalid. Received: ", tag));
        }
        case 190: {
          if ("layout/item_match_preview_red_card_0".equals(tag)) {
            return new MatchPreviewRedCardBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_preview_red_card is invalid. Received: ", tag));
        }
        case 191: {
          if ("layout/item_match_result_0".equals(tag)) {
            return new MatchResultBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_result is invalid. Received: ", tag));
        }
        case 192: {
          if ("layout/item_match_result_pre_match_section_0".equals(tag)) {
            return new MatchResultPreMatchSectionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_result_pre_match_section is invalid. Received: ", tag));
        }
        case 193: {
          if ("layout/item_match_start_end_0".equals(tag)) {
            return new MatchStartEndBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_start_end is invalid. Received: ", tag));
        }
        case 194: {
          if ("layout/item_match_stats_0".equals(tag)) {
            return new MatchStatsBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_stats is invalid. Received: ", tag));
        }
        case 195: {
          if ("layout/item_match_substitution_0".equals(tag)) {
            return new MatchSubstitutionBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_match_substitution is invalid. Received: ", tag));
        }
        case 196: {
          if ("layout/item_notification_channels_0".equals(tag)) {
            return new NotificationChannelsBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_notification_channels is invalid. Received: ", tag));
        }
        case 197: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new PaymentMethodBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_payment_method is invalid. Received: ", tag));
        }
        case 198: {
          if ("layout/item_pinned_match_0".equals(tag)) {
            return new PinnedMatchBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_pinned_match is invalid. Received: ", tag));
        }
        case 199: {
          if ("layout/item_player_selector_0".equals(tag)) {
            return new PlayerSelectorBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_player_selector is invalid. Received: ", tag));
        }
        // 200 is the highest id in this switch. An id above it returns null, the same as an id
        // below 151.
        case 200: {
          if ("layout/item_player_view_0".equals(tag)) {
            return new PlayerViewBinding(root, bindingComponent);
          }
          throw new IllegalArgumentException(f_2.a("The tag for item_player_view is invalid. Received: ", tag));
        }
      }
      // Reached only when layoutId matches no case. Every matched case either returns a binding or
      // throws, so a known id never gives null.
      return null;
    }

}
