package se.velrivik.pitch;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import bindings.ItemPlayersBindingImpl;
import bindings.ItemPollBindingImpl;
import bindings.ItemPollQuestionBindingImpl;
import bindings.ItemPremiumSliderProfileBindingImpl;
import bindings.ItemProductImageBindingImpl;
import bindings.ItemProfileBannerBindingImpl;
import bindings.ItemProfileCollectIdBindingImpl;
import bindings.ItemProfileForzaGamBannerBindingImpl;
import bindings.ItemProfileGamBannerBindingImpl;
import bindings.ItemProfileInviteFriendsBindingImpl;
import bindings.ItemProfileLoyaltyCardsBindingImpl;
import bindings.ItemProfileNotificationsBindingImpl;
import bindings.ItemProfileS11YourPointsBindingImpl;
import bindings.ItemProfileStandardCashlessBindingImpl;
import bindings.ItemProfileSubscriptionBindingImpl;
import bindings.ItemProfileSubscriptionShelfBindingImpl;
import bindings.ItemProfileTicketsBindingImpl;
import bindings.ItemProfileVouchersBindingImpl;
import bindings.ItemProfileWardrobeBindingImpl;
import bindings.ItemPurchasedGiftBindingImpl;
import bindings.ItemRemoteResouceBindingImpl;
import bindings.ItemRemoteResourceBindingImpl;
import bindings.ItemS11FormationBindingImpl;
import bindings.ItemS11HowToEarnPointsBindingImpl;
import bindings.ItemS11LeaderboardParticipantBindingImpl;
import bindings.ItemS11PlayerBindingImpl;
import bindings.ItemS11PlayerHolderBindingImpl;
import bindings.ItemS11SeasonLeaderboardSelectorBindingImpl;
import bindings.ItemScannedCollectidImageBindingImpl;
import bindings.ItemSettingBindingImpl;
import bindings.ItemSettingOauthProviderBindingImpl;
import bindings.ItemShopAddressSelectorBindingImpl;
import bindings.ItemShopEmptyAddressesPlaceholderBindingImpl;
import bindings.ItemShopFilterBindingImpl;
import bindings.ItemShopToolbarBindingImpl;
import bindings.ItemShopWebButtonBindingImpl;
import bindings.ItemSocialAuthBindingImpl;
import bindings.ItemSortOptionBindingImpl;
import bindings.ItemSponsorShopBindingImpl;
import bindings.ItemSquadBindingImpl;
import bindings.ItemSquadNumberBindingImpl;
import bindings.ItemSquadPlayerBindingImpl;
import bindings.ItemSquadPlayerDetailBindingImpl;
import bindings.ItemSquadPlayerViewBindingImpl;
import bindings.ItemStarting11BindingImpl;
import bindings.ItemStarting11PlayerBindingImpl;
import bindings.ItemStoryCollectionBindingImpl;
import bindings.ItemSubcategoryHorizontalBindingImpl;
import bindings.ItemSubscriptionBenefitBindingImpl;
import bindings.ItemSubscriptionBindingImpl;

/**
 * Maps layout ids to their binding classes. In this range the ids rise with the layout names in
 * sort order. Each case's id, tag string and binding class must stay in step. Changing one without
 * the others builds the wrong binding or rejects a matching view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case ends in a return or a throw, so nothing falls through. A known id with the wrong
    // tag throws. An id outside 201 to 250 returns null. Callers must treat null as "not handled
    // here", which is different from a failed tag check.
    switch (localizedLayoutId) {
      case 201: {
        // The tag has to equal the whole string, including the "layout/" prefix and the "_0"
        // suffix. Calling equals on the constant means a null tag cannot raise a
        // NullPointerException; it just fails the check and reaches the throw. A tag that is not a
        // String also fails, since String.equals only matches other strings.
        if ("layout/item_players_0".equals(tag)) {
          // The binding constructors take the view first and the component second, the reverse of
          // this method's parameter order.
          return new ItemPlayersBindingImpl(view, bindingComponent);
        }
        // The message includes the tag actually received, so a mismatch shows what the view
        // carried instead of the expected string. Every case below follows the same pattern.
        throw new IllegalArgumentException(f_2.a("The tag for item_players is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/item_poll_0".equals(tag)) {
          return new ItemPollBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_poll is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/item_poll_question_0".equals(tag)) {
          return new ItemPollQuestionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_poll_question is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/item_premium_slider_profile_0".equals(tag)) {
          return new ItemPremiumSliderProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_premium_slider_profile is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/item_product_image_0".equals(tag)) {
          return new ItemProductImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_product_image is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/item_profile_banner_0".equals(tag)) {
          return new ItemProfileBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_banner is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/item_profile_collect_id_0".equals(tag)) {
          return new ItemProfileCollectIdBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_collect_id is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/item_profile_forza_gam_banner_0".equals(tag)) {
          return new ItemProfileForzaGamBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_forza_gam_banner is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/item_profile_gam_banner_0".equals(tag)) {
          return new ItemProfileGamBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_gam_banner is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/item_profile_invite_friends_0".equals(tag)) {
          return new ItemProfileInviteFriendsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_invite_friends is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/item_profile_loyalty_cards_0".equals(tag)) {
          return new ItemProfileLoyaltyCardsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_loyalty_cards is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/item_profile_notifications_0".equals(tag)) {
          return new ItemProfileNotificationsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_notifications is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/item_profile_s11_your_points_0".equals(tag)) {
          return new ItemProfileS11YourPointsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_s11_your_points is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/item_profile_standard_cashless_0".equals(tag)) {
          return new ItemProfileStandardCashlessBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_standard_cashless is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/item_profile_subscription_0".equals(tag)) {
          return new ItemProfileSubscriptionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_subscription is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/item_profile_subscription_shelf_0".equals(tag)) {
          return new ItemProfileSubscriptionShelfBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_subscription_shelf is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/item_profile_tickets_0".equals(tag)) {
          return new ItemProfileTicketsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_tickets is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/item_profile_vouchers_0".equals(tag)) {
          return new ItemProfileVouchersBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_vouchers is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/item_profile_wardrobe_0".equals(tag)) {
          return new ItemProfileWardrobeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_profile_wardrobe is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/item_purchased_gift_0".equals(tag)) {
          return new ItemPurchasedGiftBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_purchased_gift is invalid. Received: ", tag));
      }
      case 221: {
        // This layout name and the one under 222 differ by one letter. They are separate layouts
        // with separate binding classes. Each tag must match its spelling exactly, so editing
        // either string breaks lookup for views inflated from that layout.
        if ("layout/item_remote_resouce_0".equals(tag)) {
          return new ItemRemoteResouceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_remote_resouce is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/item_remote_resource_0".equals(tag)) {
          return new ItemRemoteResourceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_remote_resource is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/item_s11_formation_0".equals(tag)) {
          return new ItemS11FormationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_s11_formation is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/item_s11_how_to_earn_points_0".equals(tag)) {
          return new ItemS11HowToEarnPointsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_s11_how_to_earn_points is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/item_s11_leaderboard_participant_0".equals(tag)) {
          return new ItemS11LeaderboardParticipantBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_s11_leaderboard_participant is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/item_s11_player_0".equals(tag)) {
          return new ItemS11PlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_s11_player is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/item_s11_player_holder_0".equals(tag)) {
          return new ItemS11PlayerHolderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_s11_player_holder is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/item_s11_season_leaderboard_selector_0".equals(tag)) {
          return new ItemS11SeasonLeaderboardSelectorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_s11_season_leaderboard_selector is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/item_scanned_collectid_image_0".equals(tag)) {
          return new ItemScannedCollectidImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_scanned_collectid_image is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_setting is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/item_setting_oauth_provider_0".equals(tag)) {
          return new ItemSettingOauthProviderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_setting_oauth_provider is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/item_shop_address_selector_0".equals(tag)) {
          return new ItemShopAddressSelectorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_shop_address_selector is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/item_shop_empty_addresses_placeholder_0".equals(tag)) {
          return new ItemShopEmptyAddressesPlaceholderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_shop_empty_addresses_placeholder is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/item_shop_filter_0".equals(tag)) {
          return new ItemShopFilterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_shop_filter is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/item_shop_toolbar_0".equals(tag)) {
          return new ItemShopToolbarBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_shop_toolbar is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/item_shop_web_button_0".equals(tag)) {
          return new ItemShopWebButtonBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_shop_web_button is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/item_social_auth_0".equals(tag)) {
          return new ItemSocialAuthBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_social_auth is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/item_sort_option_0".equals(tag)) {
          return new ItemSortOptionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_sort_option is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/item_sponsor_shop_0".equals(tag)) {
          return new ItemSponsorShopBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_sponsor_shop is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/item_squad_0".equals(tag)) {
          return new ItemSquadBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_squad is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/item_squad_number_0".equals(tag)) {
          return new ItemSquadNumberBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_squad_number is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/item_squad_player_0".equals(tag)) {
          return new ItemSquadPlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_squad_player is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/item_squad_player_detail_0".equals(tag)) {
          return new ItemSquadPlayerDetailBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_squad_player_detail is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/item_squad_player_view_0".equals(tag)) {
          return new ItemSquadPlayerViewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_squad_player_view is invalid. Received: ", tag));
      }
      // item_starting11_player sorts ahead of item_starting_11 because the character '1' comes
      // before '_'. That is why 245 builds ItemStarting11PlayerBindingImpl and 246 builds
      // ItemStarting11BindingImpl, the reverse of what the class names alone suggest.
      case 245: {
        if ("layout/item_starting11_player_0".equals(tag)) {
          return new ItemStarting11PlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_starting11_player is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/item_starting_11_0".equals(tag)) {
          return new ItemStarting11BindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_starting_11 is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/item_story_collection_0".equals(tag)) {
          return new ItemStoryCollectionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_story_collection is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/item_subcategory_horizontal_0".equals(tag)) {
          return new ItemSubcategoryHorizontalBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_subcategory_horizontal is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_subscription is invalid. Received: ", tag));
      }
      case 250: {
        if ("layout/item_subscription_benefit_0".equals(tag)) {
          return new ItemSubscriptionBenefitBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for item_subscription_benefit is invalid. Received: ", tag));
      }
      // Ids below 201 or above 250 land here without any look at the tag. For example, 200 or 251
      // returns null even when the tag names a layout listed above. The tag is only checked once
      // the id falls inside this range.
      default:
        return null;
    }
  }
}
