package se.velrivik.pitch;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import be.cymevel.appsupporter.R;

import java.util.HashMap;

/**
 * Subclass of the data binding library's DataBinderMapper. Its state is held in static tables
 * shared by every instance, so per-instance construction does not rebuild or copy them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 376 is an initial capacity hint, not a limit. SparseIntArray grows when more keys are put,
   * and an unknown key reads back as the default 0 from get(int). Keys are int layout ids and stay
   * sorted internally, so lookups are binary searches.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(376);

  // Maps generated layout keys ("layout/<name>_0" and qualified variants) to layout resource ids.
  public static final class LayoutPathLookup {
    /**
     * The 381 matches the number of put calls below. HashMap rounds it up to a 512-slot table with
     * a resize threshold of 0.75 * 512 = 384, so all 381 entries fit without a rehash. Adding four
     * more (385 > 384) would double the table to 1024 on the last put. Raise this number when
     * adding entries to keep the single-allocation behaviour.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(381);

    static {
      // Keys hold the resource folder and layout name with the "_0" suffix, for example
      // "layout/activity_main_0". A lookup must use this exact string; a bare "activity_main" or a
      // missing suffix returns null from get. Unboxing that null into an int throws
      // NullPointerException. The ids come from the R class imported above, so a renamed layout
      // file must be renamed here too or this line stops compiling. This block runs once, when
      // LayoutPathLookup is first used, not when the outer class loads. Class initialization makes
      // the filled map visible to every thread that reads it afterwards. Entries are kept in name
      // order for readability only, since HashMap lookups do not depend on insertion order. A
      // second put with an existing key replaces the earlier value silently, so each key must
      // appear once.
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
      // A qualified folder gets its own key. Both the "layout-land/" and "layout/" keys resolve to
      // the same R.layout.fragment_livestream_end id, so the map is many-to-one. An id cannot be
      // turned back into a single key without picking one of them. Removing either line makes
      // lookups with that folder prefix return null while the other still works.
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
      // The key text repeats the resource name as written. It has to match the layout file name
      // character for character, or the key and the R field drift apart.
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
      // This entry and the next are two different layouts with two different R fields. Each keeps
      // its own key, and neither name may be normalised to the other without renaming the resource
      // as well.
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
      // Three folder variants of item_table_entry each need a key: "layout/", "layout-land/" and
      // "layout-land-xxxhdpi/". All three share one id. A lookup with the full qualified folder,
      // such as "layout-land-xxxhdpi/item_table_entry_0", only succeeds because that exact string
      // is listed; there is no fallback from a qualified prefix to the plain one.
      idsByName.put("layout-land/item_table_entry_0", R.layout.item_table_entry);
      idsByName.put("layout-land-xxxhdpi/item_table_entry_0", R.layout.item_table_entry);
      idsByName.put("layout/item_table_flat_0", R.layout.item_table_flat);
      // The xxxhdpi key appears before the plain one here and after it for item_table_entry. The
      // order has no effect because the keys differ. All three item_table_header keys map to the
      // same R.layout.item_table_header id.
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
      // This is the last of the 381 puts: 376 distinct layout ids plus 5 extra qualified-folder
      // keys (one for fragment_livestream_end, two each for item_table_entry and
      // item_table_header). The difference of 5 is why this map's capacity is 381 while
      // layoutIdToCode is sized at 376.
      idsByName.put("layout/voucher_item_in_profile_0", R.layout.voucher_item_in_profile);
    }
  }
}
