package se.velrivik.pitch;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.f_2;
import databinding.FragmentSingleStoryBinding;
import databinding.FragmentSupportersCommentsBinding;
import databinding.IncludeProfileCardClubLogoBinding;
import databinding.ItemAttachmentBinding;
import databinding.FragmentSocialBinding;
import databinding.FragmentTablesBinding;
import databinding.FragmentTeamContainerBinding;
import databinding.IncludeProfileCollectIdBinding;
import databinding.ItemBannerBinding;
import databinding.FragmentSocialPageBinding;
import databinding.ItemBasketballTableBinding;
import databinding.FragmentTeamsBinding;
import databinding.IncludeProfileConnectGssBinding;
import databinding.ItemBasketballTableEntryBinding;
import databinding.FragmentSquadBinding;
import databinding.FragmentStandardShopBinding;
import databinding.FragmentTicketDetailsBinding;
import databinding.IncludeProfileEnableNotificationsCardBinding;
import databinding.ItemBasketballTableFlatBinding;
import databinding.ItemCashlessTransactionBinding;
import databinding.FragmentStarting11Binding;
import databinding.FragmentTopicDetailsBinding;
import databinding.IncludeProfileInviteFriendBinding;
import databinding.FragmentStoriesBinding;
import databinding.FragmentTopicDetailsNewBinding;
import databinding.IncludeProfileOpenShopBinding;
import databinding.FragmentStoriesListBinding;
import databinding.FragmentVideoDetailsBinding;
import databinding.IncludeProfileSubscriptionBinding;
import databinding.FragmentStoryCollectionBinding;
import databinding.FragmentVolleyballBinding;
import databinding.IncludeProfileSubscriptionShelfBinding;
import databinding.FragmentStreamAmgVideoDetailsBinding;
import databinding.FragmentVoucherBinding;
import databinding.IncludeProfileWardrobeBinding;
import databinding.FragmentStringTagsBinding;
import databinding.FragmentYoutubeVideoDetailsBinding;
import databinding.IncludeShopPremiumBannerBinding;
import databinding.FragmentSubscriptionGiftReceivedBinding;
import databinding.FragmentShopWebHolderBinding;
import databinding.GiftCardBigBinding;
import databinding.IncludeToolbarTeamsBinding;
import databinding.FragmentSubscriptionGiftSuccessPurchaseBinding;
import databinding.FragmentShopWebViewBinding;
import databinding.GiftCardSmallBinding;
import databinding.ItemArticleBinding;
import databinding.FragmentSingleSeriesBinding;
import databinding.FragmentSubscriptionShelfBinding;
import databinding.IncludeCountersContainerBinding;
import databinding.ItemAttachKeyboardBinding;

/**
 * Maps the layout ids 101 to 150 to their generated binding classes. Each id accepts exactly one
 * tag string and one binding type, so a layout, its id and its tag must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a view that was inflated from the layout with the given id. The view's
   * tag must confirm that layout. A known id with a wrong tag throws IllegalArgumentException. An
   * id outside 101 to 150 returns null, so callers must tell "not handled here" apart from a
   * failure. The component is passed to the binding constructor as given.
   */
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The cases are contiguous and follow the alphabetical order of the layout names, from
    // fragment_shop_web_holder at 101 to item_cashless_transaction at 150. A layout that sorts
    // between two existing names has no free number unless every later case is renumbered.
    switch (layoutId) {
      // Every case uses the same pattern: the string literal calls equals on the tag, not the
      // other way round. A null tag therefore reaches the throw instead of causing a
      // NullPointerException. A tag that is not a String never matches, even if its text is the
      // same.
      case 101: {
        if ("layout/fragment_shop_web_holder_0".equals(tag)) {
          // Each call creates a new binding instance, and nothing is cached between calls.
          return new FragmentShopWebHolderBinding(view, component);
        }
        // The message includes the tag that was received, so a mismatch between the id and the
        // view can be traced. This includes a null tag.
        throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_web_holder is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/fragment_shop_web_view_0".equals(tag)) {
          return new FragmentShopWebViewBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_shop_web_view is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_single_series_0".equals(tag)) {
          return new FragmentSingleSeriesBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_single_series is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_single_story_0".equals(tag)) {
          return new FragmentSingleStoryBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_single_story is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_social is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/fragment_social_page_0".equals(tag)) {
          return new FragmentSocialPageBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_social_page is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_squad_0".equals(tag)) {
          return new FragmentSquadBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_squad is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_standard_shop_0".equals(tag)) {
          return new FragmentStandardShopBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_standard_shop is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/fragment_starting_11_0".equals(tag)) {
          return new FragmentStarting11Binding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_starting_11 is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new FragmentStoriesBinding(view, component);
        }
        // fragment_topic_details and fragment_topic_details_new (124) are separate layouts with
        // separate bindings. A prefix or contains check would let the tag ending in _new_0 pass
        // here, so the comparison must stay exact.
        throw new IllegalArgumentException(f_2.a("The tag for fragment_stories is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/fragment_stories_list_0".equals(tag)) {
          return new FragmentStoriesListBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_stories_list is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/fragment_story_collection_0".equals(tag)) {
          return new FragmentStoryCollectionBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_story_collection is invalid. Received: ", tag));
      }
      case 113: {
        // include_profile_subscription and include_profile_subscription_shelf (139) are another
        // pair where one name begins with the other. They rely on the same exact match.
        if ("layout/fragment_stream_amg_video_details_0".equals(tag)) {
          return new FragmentStreamAmgVideoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_stream_amg_video_details is invalid. Received: ", tag));
      }
      // item_attach_keyboard (144) and item_attachment (145) are two different layouts despite
      // their near-identical names. Their tags are not interchangeable.
      case 114: {
        if ("layout/fragment_string_tags_0".equals(tag)) {
          return new FragmentStringTagsBinding(view, component);
        }
        // item_basketball_table, item_basketball_table_entry (148) and item_basketball_table_flat
        // (149) each have their own binding. A view tagged for one of them is rejected by the
        // other two ids.
        throw new IllegalArgumentException(f_2.a("The tag for fragment_string_tags is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_subscription_gift_received_0".equals(tag)) {
          return new FragmentSubscriptionGiftReceivedBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_subscription_gift_received is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/fragment_subscription_gift_success_purchase_0".equals(tag)) {
          return new FragmentSubscriptionGiftSuccessPurchaseBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_subscription_gift_success_purchase is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_subscription_shelf_0".equals(tag)) {
          return new FragmentSubscriptionShelfBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_subscription_shelf is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_supporters_comments_0".equals(tag)) {
          return new FragmentSupportersCommentsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_supporters_comments is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_tables_0".equals(tag)) {
          return new FragmentTablesBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_tables is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_team_container_0".equals(tag)) {
          return new FragmentTeamContainerBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_team_container is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_teams_0".equals(tag)) {
          return new FragmentTeamsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_teams is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/fragment_ticket_details_0".equals(tag)) {
          return new FragmentTicketDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_ticket_details is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_topic_details_0".equals(tag)) {
          return new FragmentTopicDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_topic_details is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/fragment_topic_details_new_0".equals(tag)) {
          return new FragmentTopicDetailsNewBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_topic_details_new is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_video_details_0".equals(tag)) {
          return new FragmentVideoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_video_details is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_volleyball_0".equals(tag)) {
          return new FragmentVolleyballBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_volleyball is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_voucher is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_youtube_video_details_0".equals(tag)) {
          return new FragmentYoutubeVideoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for fragment_youtube_video_details is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/gift_card_big_0".equals(tag)) {
          return new GiftCardBigBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for gift_card_big is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/gift_card_small_0".equals(tag)) {
          return new GiftCardSmallBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for gift_card_small is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/include_counters_container_0".equals(tag)) {
          return new IncludeCountersContainerBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_counters_container is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/include_profile_card_club_logo_0".equals(tag)) {
          return new IncludeProfileCardClubLogoBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_card_club_logo is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/include_profile_collect_id_0".equals(tag)) {
          return new IncludeProfileCollectIdBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_collect_id is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/include_profile_connect_gss_0".equals(tag)) {
          return new IncludeProfileConnectGssBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_connect_gss is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/include_profile_enable_notifications_card_0".equals(tag)) {
          return new IncludeProfileEnableNotificationsCardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_enable_notifications_card is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/include_profile_invite_friend_0".equals(tag)) {
          return new IncludeProfileInviteFriendBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_invite_friend is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/include_profile_open_shop_0".equals(tag)) {
          return new IncludeProfileOpenShopBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_open_shop is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/include_profile_subscription_0".equals(tag)) {
          return new IncludeProfileSubscriptionBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_subscription is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/include_profile_subscription_shelf_0".equals(tag)) {
          return new IncludeProfileSubscriptionShelfBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_subscription_shelf is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/include_profile_wardrobe_0".equals(tag)) {
          return new IncludeProfileWardrobeBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_profile_wardrobe is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/include_shop_premium_banner_0".equals(tag)) {
          return new IncludeShopPremiumBannerBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_shop_premium_banner is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/include_toolbar_teams_0".equals(tag)) {
          return new IncludeToolbarTeamsBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for include_toolbar_teams is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_article is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/item_attach_keyboard_0".equals(tag)) {
          return new ItemAttachKeyboardBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_attach_keyboard is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_attachment is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_banner is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/item_basketball_table_0".equals(tag)) {
          return new ItemBasketballTableBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_basketball_table is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/item_basketball_table_entry_0".equals(tag)) {
          return new ItemBasketballTableEntryBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_basketball_table_entry is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/item_basketball_table_flat_0".equals(tag)) {
          return new ItemBasketballTableFlatBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_basketball_table_flat is invalid. Received: ", tag));
      }
      case 150: {
        if ("layout/item_cashless_transaction_0".equals(tag)) {
          return new ItemCashlessTransactionBinding(view, component);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_cashless_transaction is invalid. Received: ", tag));
      }
    }
    // This is reached only when the id matches no case. A matching id always either returns a
    // binding or throws.
    return null;
  }

}
