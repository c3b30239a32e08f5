package se.velrivik.pitch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import databinding.OnboardingV2AnswersInputPhoneBindingImpl;
import databinding.OnboardingV2AnswersInputTextBindingImpl;
import databinding.OnboardingV2AnswersSelectBirthdayBindingImpl;
import databinding.OnboardingV2AnswersSelectJerseyGenderBindingImpl;
import databinding.OnboardingV2AnswersSelectPlayerBindingImpl;
import databinding.OnboardingV2AnswersUserAgreementBindingImpl;
import databinding.OnboardingV2AnswersWelcomeBindingImpl;
import databinding.OnboardingV2EmailForgotPasswordBindingImpl;
import databinding.OnboardingV2EmailLoginAlreadyRegisteredBindingImpl;
import databinding.OnboardingV2EmailLoginBindingImpl;
import databinding.OnboardingV2EmailSetNewPasswordBindingImpl;
import databinding.OnboardingV2EmailVerificationBindingImpl;
import databinding.OnboardingV2ItemAnswerWelcomeBindingImpl;
import databinding.OnboardingV2ItemHeaderBindingImpl;
import databinding.OnboardingV2ItemOpponentMessageBindingImpl;
import databinding.OnboardingV2ItemOwnMessageBindingImpl;
import databinding.OnboardingV2ItemPostOnboardingOpponentMessageBindingImpl;
import databinding.OnboardingV2ItemPostOnboardingServiceMessageBindingImpl;
import databinding.OnboardingV2ItemServiceMessageBindingImpl;
import databinding.OnboardingV2ItemServiceTimerBindingImpl;
import databinding.OnboardingV2ItemUserAgreementAnswerBindingImpl;
import databinding.OnboardingV2LoginBindingImpl;
import databinding.OnboardingV2ProfileCardBindingImpl;
import databinding.OnboardingV2SocialAuthChoicesBindingImpl;
import databinding.ProfileCardBindingImpl;
import databinding.SelectPlayerFragmentBindingImpl;
import databinding.ShopErrorPurchaseFragmentBindingImpl;
import databinding.ShopFragmentBindingImpl;
import databinding.ShopFragmentCartBindingImpl;
import databinding.ShopFragmentMyWardrobeBindingImpl;
import databinding.ShopItemBillingAddressBindingImpl;
import databinding.ShopItemCustomizationStickerBindingImpl;
import databinding.ShopItemDeliveryAddressBindingImpl;
import databinding.ShopItemDeliveryMethodBindingImpl;
import databinding.ShopItemPaymentMethodBindingImpl;
import databinding.ShopItemProductCardBindingImpl;
import databinding.ShopItemProductInCartBindingImpl;
import databinding.ShopItemProductInProfileBindingImpl;
import databinding.ShopItemProductInWardrobeBindingImpl;
import databinding.ShopItemTotalBindingImpl;
import databinding.ShopJerseyCustomizationApprovedCardBindingImpl;
import databinding.ShopJerseyCustomizationBindingImpl;
import databinding.ShopLayoutTopSheetGenderFilterBindingImpl;
import databinding.ShopLoginMessageBindingImpl;
import databinding.ShopPremiumOnlyBannerBindingImpl;
import databinding.ShopPremiumOnlyPlaceholderBindingImpl;
import databinding.ShopSucceedPurchaseFragmentBindingImpl;
import databinding.TabItemStatsSdkBindingImpl;
import databinding.TabItemWithBadgeBindingImpl;
import databinding.TicketItemInProfileBindingImpl;
import databinding.ViewAddedProductLayoutBindingImpl;
import databinding.ViewArticleTextBindingImpl;
import databinding.ViewCartFloatingLayoutBindingImpl;
import databinding.ViewClubMessageBindingImpl;
import databinding.ViewCommentatorImageBindingImpl;
import databinding.ViewCommentatorMessageBindingImpl;
import databinding.ViewCommentatorMessageSpecialBindingImpl;
import databinding.ViewDialogHelpBindingImpl;
import databinding.ViewDialogListBindingImpl;
import databinding.ViewDialogMoreBindingImpl;
import databinding.ViewDialogShopCouponBindingImpl;
import databinding.ViewEmojiBindingImpl;
import databinding.ViewFeedFilterBindingImpl;
import databinding.ViewIntroOverlayBindingImpl;
import databinding.ViewItemCityBindingImpl;
import databinding.ViewItemCountryBindingImpl;
import databinding.ViewItemCountryHeaderBindingImpl;
import databinding.ViewItemDistrictBindingImpl;
import databinding.ViewItemShopPickerHeaderBindingImpl;
import databinding.ViewMatchStatusBindingImpl;
import databinding.ViewPremiumOverlayBindingImpl;
import databinding.ViewShopItemCountryBindingImpl;
import databinding.ViewStarting11FieldBindingImpl;
import databinding.ViewStateBindingImpl;
import databinding.ViewTableSelectorBindingImpl;
import databinding.VoucherItemInProfileBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the mapping from layout resource ids to internal codes, plus two range methods that switch
 * on those codes. A binding is constructed only after the view's tag names the same layout as the
 * code. This prevents a view from another layout from being wrapped in the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used by the binding factory switches.
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(376);
  // Creates the binding for internal codes 301..350 after checking the view's layout tag.
  public static ViewDataBinding createShopLayoutBinding(DataBindingComponent bindingComponent, View view, int viewId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next. Codes
    // outside 301..350 skip the switch and reach the null return below. That includes codes that
    // belong to createViewLayoutBinding, such as 351.
    switch(viewId) {
      // The case numbers must match the codes stored in layoutIdToCode. If a number is shifted
      // without updating the map, a layout is sent to another layout's case. That case's tag check
      // then throws, since the tag names a different layout.
      case 301:
        // The literal is on the left of equals, so a null tag yields false and reaches the throw
        // below instead of causing a NullPointerException. Only this exact string, including the
        // trailing "_0", builds the binding. Any other tag for code 301 ends in
        // IllegalArgumentException.
        if ("layout/onboarding_v2_answers_input_phone_0".equals(tag)) {
          // The constructor takes the view first and the component second, the reverse of this
          // method's parameter order. Keep that order when adding a case.
          return new OnboardingV2AnswersInputPhoneBindingImpl(view, bindingComponent);
        }
        // The message names the layout whose tag was expected. The received tag is passed along
        // with it, so a mismatch shows both the wanted layout and what the view actually carried.
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_input_phone is invalid. Received: ", tag));
      case 302:
        // Each case repeats one pattern: compare the tag, then build or throw. A new layout needs
        // its own case with its own literal, class and message, and a code not already used by
        // either range method.
        if ("layout/onboarding_v2_answers_input_text_0".equals(tag)) {
          return new OnboardingV2AnswersInputTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_input_text is invalid. Received: ", tag));
      case 303:
        if ("layout/onboarding_v2_answers_select_birthday_0".equals(tag)) {
          return new OnboardingV2AnswersSelectBirthdayBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_select_birthday is invalid. Received: ", tag));
      case 304:
        if ("layout/onboarding_v2_answers_select_jersey_gender_0".equals(tag)) {
          return new OnboardingV2AnswersSelectJerseyGenderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_select_jersey_gender is invalid. Received: ", tag));
      case 305:
        if ("layout/onboarding_v2_answers_select_player_0".equals(tag)) {
          return new OnboardingV2AnswersSelectPlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_select_player is invalid. Received: ", tag));
      case 306:
        if ("layout/onboarding_v2_answers_user_agreement_0".equals(tag)) {
          return new OnboardingV2AnswersUserAgreementBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_user_agreement is invalid. Received: ", tag));
      case 307:
        if ("layout/onboarding_v2_answers_welcome_0".equals(tag)) {
          return new OnboardingV2AnswersWelcomeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_answers_welcome is invalid. Received: ", tag));
      case 308:
        if ("layout/onboarding_v2_email_forgot_password_0".equals(tag)) {
          return new OnboardingV2EmailForgotPasswordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_email_forgot_password is invalid. Received: ", tag));
      case 309:
        if ("layout/onboarding_v2_email_login_0".equals(tag)) {
          return new OnboardingV2EmailLoginBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_email_login is invalid. Received: ", tag));
      case 310:
        if ("layout/onboarding_v2_email_login_already_registered_0".equals(tag)) {
          return new OnboardingV2EmailLoginAlreadyRegisteredBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_email_login_already_registered is invalid. Received: ", tag));
      case 311:
        if ("layout/onboarding_v2_email_set_new_password_0".equals(tag)) {
          return new OnboardingV2EmailSetNewPasswordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_email_set_new_password is invalid. Received: ", tag));
      case 312:
        if ("layout/onboarding_v2_email_verification_0".equals(tag)) {
          return new OnboardingV2EmailVerificationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_email_verification is invalid. Received: ", tag));
      case 313:
        if ("layout/onboarding_v2_item_answer_welcome_0".equals(tag)) {
          return new OnboardingV2ItemAnswerWelcomeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_answer_welcome is invalid. Received: ", tag));
      case 314:
        if ("layout/onboarding_v2_item_header_0".equals(tag)) {
          return new OnboardingV2ItemHeaderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_header is invalid. Received: ", tag));
      case 315:
        if ("layout/onboarding_v2_item_opponent_message_0".equals(tag)) {
          return new OnboardingV2ItemOpponentMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_opponent_message is invalid. Received: ", tag));
      case 316:
        if ("layout/onboarding_v2_item_own_message_0".equals(tag)) {
          return new OnboardingV2ItemOwnMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_own_message is invalid. Received: ", tag));
      case 317:
        if ("layout/onboarding_v2_item_post_onboarding_opponent_message_0".equals(tag)) {
          return new OnboardingV2ItemPostOnboardingOpponentMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_post_onboarding_opponent_message is invalid. Received: ", tag));
      case 318:
        if ("layout/onboarding_v2_item_post_onboarding_service_message_0".equals(tag)) {
          return new OnboardingV2ItemPostOnboardingServiceMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_post_onboarding_service_message is invalid. Received: ", tag));
      case 319:
        if ("layout/onboarding_v2_item_service_message_0".equals(tag)) {
          return new OnboardingV2ItemServiceMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_service_message is invalid. Received: ", tag));
      case 320:
        if ("layout/onboarding_v2_item_service_timer_0".equals(tag)) {
          return new OnboardingV2ItemServiceTimerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_service_timer is invalid. Received: ", tag));
      case 321:
        if ("layout/onboarding_v2_item_user_agreement_answer_0".equals(tag)) {
          return new OnboardingV2ItemUserAgreementAnswerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_item_user_agreement_answer is invalid. Received: ", tag));
      case 322:
        if ("layout/onboarding_v2_login_0".equals(tag)) {
          return new OnboardingV2LoginBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_login is invalid. Received: ", tag));
      case 323:
        if ("layout/onboarding_v2_profile_card_0".equals(tag)) {
          return new OnboardingV2ProfileCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_profile_card is invalid. Received: ", tag));
      case 324:
        if ("layout/onboarding_v2_social_auth_choices_0".equals(tag)) {
          return new OnboardingV2SocialAuthChoicesBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for onboarding_v2_social_auth_choices is invalid. Received: ", tag));
      case 325:
        if ("layout/profile_card_0".equals(tag)) {
          return new ProfileCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for profile_card is invalid. Received: ", tag));
      case 326:
        if ("layout/select_player_fragment_0".equals(tag)) {
          return new SelectPlayerFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for select_player_fragment is invalid. Received: ", tag));
      case 327:
        if ("layout/shop_error_purchase_fragment_0".equals(tag)) {
          return new ShopErrorPurchaseFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_error_purchase_fragment is invalid. Received: ", tag));
      case 328:
        if ("layout/shop_fragment_0".equals(tag)) {
          return new ShopFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_fragment is invalid. Received: ", tag));
      case 329:
        if ("layout/shop_fragment_cart_0".equals(tag)) {
          return new ShopFragmentCartBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_fragment_cart is invalid. Received: ", tag));
      case 330:
        if ("layout/shop_fragment_my_wardrobe_0".equals(tag)) {
          return new ShopFragmentMyWardrobeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_fragment_my_wardrobe is invalid. Received: ", tag));
      case 331:
        if ("layout/shop_item_billing_address_0".equals(tag)) {
          return new ShopItemBillingAddressBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_billing_address is invalid. Received: ", tag));
      case 332:
        if ("layout/shop_item_customization_sticker_0".equals(tag)) {
          return new ShopItemCustomizationStickerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_customization_sticker is invalid. Received: ", tag));
      case 333:
        if ("layout/shop_item_delivery_address_0".equals(tag)) {
          return new ShopItemDeliveryAddressBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_delivery_address is invalid. Received: ", tag));
      case 334:
        if ("layout/shop_item_delivery_method_0".equals(tag)) {
          return new ShopItemDeliveryMethodBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_delivery_method is invalid. Received: ", tag));
      case 335:
        if ("layout/shop_item_payment_method_0".equals(tag)) {
          return new ShopItemPaymentMethodBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_payment_method is invalid. Received: ", tag));
      case 336:
        if ("layout/shop_item_product_card_0".equals(tag)) {
          return new ShopItemProductCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_product_card is invalid. Received: ", tag));
      case 337:
        if ("layout/shop_item_product_in_cart_0".equals(tag)) {
          return new ShopItemProductInCartBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_product_in_cart is invalid. Received: ", tag));
      case 338:
        if ("layout/shop_item_product_in_profile_0".equals(tag)) {
          return new ShopItemProductInProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_product_in_profile is invalid. Received: ", tag));
      case 339:
        if ("layout/shop_item_product_in_wardrobe_0".equals(tag)) {
          return new ShopItemProductInWardrobeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_product_in_wardrobe is invalid. Received: ", tag));
      case 340:
        if ("layout/shop_item_total_0".equals(tag)) {
          return new ShopItemTotalBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_item_total is invalid. Received: ", tag));
      case 341:
        if ("layout/shop_jersey_customization_0".equals(tag)) {
          return new ShopJerseyCustomizationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_jersey_customization is invalid. Received: ", tag));
      case 342:
        if ("layout/shop_jersey_customization_approved_card_0".equals(tag)) {
          return new ShopJerseyCustomizationApprovedCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_jersey_customization_approved_card is invalid. Received: ", tag));
      case 343:
        if ("layout/shop_layout_top_sheet_gender_filter_0".equals(tag)) {
          // The layout name onboarding_v2_email_login_already_registered begins with the name used
          // at code 309. This works only because equals compares the full tag, so code 309 never
          // accepts this view and code 310 never accepts that one.
          return new ShopLayoutTopSheetGenderFilterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_layout_top_sheet_gender_filter is invalid. Received: ", tag));
      case 344:
        if ("layout/shop_login_message_0".equals(tag)) {
          return new ShopLoginMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_login_message is invalid. Received: ", tag));
      case 345:
        if ("layout/shop_premium_only_banner_0".equals(tag)) {
          return new ShopPremiumOnlyBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_premium_only_banner is invalid. Received: ", tag));
      case 346:
        if ("layout/shop_premium_only_placeholder_0".equals(tag)) {
          // profile_card and onboarding_v2_profile_card (code 323) are separate layouts with
          // separate tags and binding classes. A view inflated from one is rejected by the other's
          // case.
          return new ShopPremiumOnlyPlaceholderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_premium_only_placeholder is invalid. Received: ", tag));
      case 347:
        // shop_fragment (code 328) and shop_fragment_cart share a prefix but are distinct layouts.
        // Because the comparison is exact, neither case accepts the other's view.
        if ("layout/shop_succeed_purchase_fragment_0".equals(tag)) {
          return new ShopSucceedPurchaseFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for shop_succeed_purchase_fragment is invalid. Received: ", tag));
      case 348:
        if ("layout/tab_item_stats_sdk_0".equals(tag)) {
          return new TabItemStatsSdkBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for tab_item_stats_sdk is invalid. Received: ", tag));
      case 349:
        if ("layout/tab_item_with_badge_0".equals(tag)) {
          return new TabItemWithBadgeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for tab_item_with_badge is invalid. Received: ", tag));
      case 350:
        if ("layout/ticket_item_in_profile_0".equals(tag)) {
          return new TicketItemInProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for ticket_item_in_profile is invalid. Received: ", tag));
    }
    // Null here means this method has no case for the code, not that a tag was wrong. A known code
    // with a mismatched tag always throws instead, so a caller can tell an unhandled code from a
    // rejected view.
    return null;
  }
  // Creates the binding for internal codes 351..376 after checking the view's layout tag.
  public static ViewDataBinding createViewLayoutBinding(DataBindingComponent bindingComponent, View view,
      int viewId, Object tag) {
    // This follows the same contract as createShopLayoutBinding, for codes 351..376. Its 26 cases
    // plus the 50 cases there cover 76 consecutive codes with no overlap between the two methods.
    switch(viewId) {
      case 351:
        if ("layout/view_added_product_layout_0".equals(tag)) {
          return new ViewAddedProductLayoutBindingImpl(view, bindingComponent);
        }
        // view_dialog_list, view_dialog_help and view_dialog_more are separate layouts under
        // separate codes. Each case accepts only its own tag.
        throw new IllegalArgumentException(f_2.a("The tag for view_added_product_layout is invalid. Received: ", tag));
      case 352:
        if ("layout/view_article_text_0".equals(tag)) {
          return new ViewArticleTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_article_text is invalid. Received: ", tag));
      case 353:
        if ("layout/view_cart_floating_layout_0".equals(tag)) {
          return new ViewCartFloatingLayoutBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_cart_floating_layout is invalid. Received: ", tag));
      case 354:
        if ("layout/view_club_message_0".equals(tag)) {
          return new ViewClubMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_club_message is invalid. Received: ", tag));
      case 355:
        // Code 376 is the highest handled anywhere here and matches the capacity given to
        // layoutIdToCode. A layout added after it would take 377 and need both a map entry and a
        // case.
        if ("layout/view_commentator_image_0".equals(tag)) {
          return new ViewCommentatorImageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_commentator_image is invalid. Received: ", tag));
      case 356:
        if ("layout/view_commentator_message_0".equals(tag)) {
          return new ViewCommentatorMessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_commentator_message is invalid. Received: ", tag));
      case 357:
        if ("layout/view_commentator_message_special_0".equals(tag)) {
          return new ViewCommentatorMessageSpecialBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_commentator_message_special is invalid. Received: ", tag));
      case 358:
        if ("layout/view_dialog_help_0".equals(tag)) {
          return new ViewDialogHelpBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_dialog_help is invalid. Received: ", tag));
      case 359:
        if ("layout/view_dialog_list_0".equals(tag)) {
          return new ViewDialogListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_dialog_list is invalid. Received: ", tag));
      case 360:
        if ("layout/view_dialog_more_0".equals(tag)) {
          return new ViewDialogMoreBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_dialog_more is invalid. Received: ", tag));
      case 361:
        if ("layout/view_dialog_shop_coupon_0".equals(tag)) {
          return new ViewDialogShopCouponBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_dialog_shop_coupon is invalid. Received: ", tag));
      case 362:
        if ("layout/view_emoji_0".equals(tag)) {
          return new ViewEmojiBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_emoji is invalid. Received: ", tag));
      case 363:
        if ("layout/view_feed_filter_0".equals(tag)) {
          return new ViewFeedFilterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_feed_filter is invalid. Received: ", tag));
      case 364:
        if ("layout/view_intro_overlay_0".equals(tag)) {
          return new ViewIntroOverlayBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_intro_overlay is invalid. Received: ", tag));
      case 365:
        if ("layout/view_item_city_0".equals(tag)) {
          return new ViewItemCityBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_item_city is invalid. Received: ", tag));
      case 366:
        if ("layout/view_item_country_0".equals(tag)) {
          return new ViewItemCountryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_item_country is invalid. Received: ", tag));
      case 367:
        if ("layout/view_item_country_header_0".equals(tag)) {
          return new ViewItemCountryHeaderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_item_country_header is invalid. Received: ", tag));
      case 368:
        if ("layout/view_item_district_0".equals(tag)) {
          return new ViewItemDistrictBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_item_district is invalid. Received: ", tag));
      case 369:
        if ("layout/view_item_shop_picker_header_0".equals(tag)) {
          return new ViewItemShopPickerHeaderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_item_shop_picker_header is invalid. Received: ", tag));
      case 370:
        if ("layout/view_match_status_0".equals(tag)) {
          return new ViewMatchStatusBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_match_status is invalid. Received: ", tag));
      case 371:
        if ("layout/view_premium_overlay_0".equals(tag)) {
          return new ViewPremiumOverlayBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_premium_overlay is invalid. Received: ", tag));
      case 372:
        if ("layout/view_shop_item_country_0".equals(tag)) {
          return new ViewShopItemCountryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_shop_item_country is invalid. Received: ", tag));
      case 373:
        // Like every tag check here, this compares the whole string, so a prefix match or a
        // different trailing number is not accepted.
        if ("layout/view_starting_11_field_0".equals(tag)) {
          return new ViewStarting11FieldBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_starting_11_field is invalid. Received: ", tag));
      case 374:
        if ("layout/view_state_0".equals(tag)) {
          return new ViewStateBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_state is invalid. Received: ", tag));
      case 375:
        if ("layout/view_table_selector_0".equals(tag)) {
          return new ViewTableSelectorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for view_table_selector is invalid. Received: ", tag));
      case 376:
        if ("layout/voucher_item_in_profile_0".equals(tag)) {
          return new VoucherItemInProfileBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(f_2.a("The tag for voucher_item_in_profile is invalid. Received: ", tag));
    }
    // Reached for any code below 351 or above 376. A layout given code 377 would need a case in
    // some range method; otherwise it comes back null rather than throwing.
    return null;
  }

  /**
   * Lists the other mappers this one depends on. Bindings for layouts not handled by the switches
   * here are left to those mappers.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below. A new list and a new mapper are created on
    // every call, so a caller that changes the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is the only dependency. Adding
    // another module's mapper would mean adding it here and raising the capacity to match.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
