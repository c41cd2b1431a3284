package com.dorsavo.motoins;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant that
 * Java copies into each class that reads it. Changing a value here does not reach those classes
 * until they are recompiled; until then they keep the old number. These fields are also constant
 * expressions, so they can be used as switch case labels and annotation element values, which a
 * plain static field cannot. R2 and its nested classes hold only these constants, with no state
 * and no methods.
 */
public final class R2 {

  /**
   * The nested class names are lower case and map one-to-one to a resource kind ("string",
   * "style"). Callers qualify each field as R2.string.x or R2.style.x. Because of this, a name may
   * appear in both classes without clashing, although none currently does.
   */
  public static final class string {
    /**
     * Within this class, values start at 9057 and rise by exactly one per name, in code-point
     * order of the names. For example, "digit_word" comes before "digits_event_contact_phone"
     * because '_' sorts before 's'. Inserting a name anywhere except the end would take a number
     * already held by the next entry. Two fields with one value would become indistinguishable
     * wherever the number alone is compared. Keep every value unique.
     */
    public static final int abc_action_bar_home_description = 9057;
    public static final int abc_action_bar_up_description = 9058;
    public static final int abc_action_menu_overflow_description = 9059;
    public static final int abc_action_mode_done = 9060;
    public static final int abc_activity_chooser_view_see_all = 9061;
    public static final int abc_activitychooserview_choose_application = 9062;
    public static final int abc_capital_off = 9063;
    public static final int abc_capital_on = 9064;
    public static final int abc_menu_alt_shortcut_label = 9065;
    public static final int abc_menu_ctrl_shortcut_label = 9066;
    public static final int abc_menu_delete_shortcut_label = 9067;
    public static final int abc_menu_enter_shortcut_label = 9068;
    public static final int abc_menu_function_shortcut_label = 9069;
    public static final int abc_menu_meta_shortcut_label = 9070;
    public static final int abc_menu_shift_shortcut_label = 9071;
    public static final int abc_menu_space_shortcut_label = 9072;
    public static final int abc_menu_sym_shortcut_label = 9073;
    public static final int abc_prepend_shortcut_label = 9074;
    public static final int abc_search_hint = 9075;
    public static final int abc_searchview_description_clear = 9076;
    public static final int abc_searchview_description_query = 9077;
    public static final int abc_searchview_description_search = 9078;
    public static final int abc_searchview_description_submit = 9079;
    public static final int abc_searchview_description_voice = 9080;
    public static final int abc_shareactionprovider_share_with = 9081;
    public static final int abc_shareactionprovider_share_with_application = 9082;
    public static final int abc_toolbar_collapse_description = 9083;
    public static final int agentweb_camera = 9084;
    public static final int agentweb_cancel = 9085;
    public static final int agentweb_click_open = 9086;
    public static final int agentweb_coming_soon_download = 9087;
    public static final int agentweb_current_downloaded_length = 9088;
    public static final int agentweb_current_downloading_progress = 9089;
    public static final int agentweb_default_page_error = 9090;
    public static final int agentweb_download = 9091;
    public static final int agentweb_download_fail = 9092;
    public static final int agentweb_download_task_has_been_exist = 9093;
    public static final int agentweb_file_chooser = 9094;
    public static final int agentweb_file_download = 9095;
    public static final int agentweb_honeycomblow = 9096;
    public static final int agentweb_leave = 9097;
    public static final int agentweb_leave_app_and_go_other_page = 9098;
    public static final int agentweb_loading = 9099;
    public static final int agentweb_max_file_length_limit = 9100;
    public static final int agentweb_tips = 9101;
    public static final int agentweb_trickter = 9102;
    public static final int agree_license = 9103;
    public static final int app_name = 9104;
    public static final int appbar_scrolling_view_behavior = 9105;
    public static final int aweme_loading = 9106;
    public static final int aweme_open_auth_title = 9107;
    public static final int aweme_open_dialog_cancel = 9108;
    public static final int aweme_open_dialog_confirm = 9109;
    public static final int aweme_open_error_tips_cancel = 9110;
    public static final int aweme_open_network_error_confirm = 9111;
    public static final int aweme_open_network_error_tips = 9112;
    public static final int aweme_open_network_error_title = 9113;
    public static final int aweme_open_request_click_to_retry = 9114;
    public static final int aweme_open_request_error = 9115;
    public static final int aweme_open_ssl_cancel = 9116;
    public static final int aweme_open_ssl_continue = 9117;
    public static final int aweme_open_ssl_error = 9118;
    public static final int aweme_open_ssl_expired = 9119;
    public static final int aweme_open_ssl_mismatched = 9120;
    public static final int aweme_open_ssl_notyetvalid = 9121;
    public static final int aweme_open_ssl_ok = 9122;
    public static final int aweme_open_ssl_untrusted = 9123;
    public static final int aweme_open_ssl_warning = 9124;
    public static final int aweme_open_web_auth_cancel = 9125;
    public static final int bottom_sheet_behavior = 9126;
    public static final int brvah_load_complete = 9127;
    public static final int brvah_load_end = 9128;
    public static final int brvah_load_failed = 9129;
    public static final int brvah_loading = 9130;
    /**
     * Names that read alike are separate entries with their own values, such as "cancel" here,
     * "txt_cancel", "picker_cancel", "pickerview_cancel", "mtrl_picker_cancel", "crop__cancel",
     * "cp_cancel" and "agentweb_cancel". Replacing one with another changes which entry is
     * referenced, even if the displayed text happens to match.
     */
    public static final int cancel = 9131;
    public static final int character_counter_content_description = 9132;
    public static final int character_counter_overflowed_content_description = 9133;
    public static final int character_counter_pattern = 9134;
    public static final int chat_delete = 9135;
    public static final int chat_top = 9136;
    public static final int chip_text = 9137;
    public static final int clear_conversation_message = 9138;
    public static final int clear_text_end_icon_content_description = 9139;
    public static final int common_google_play_services_enable_button = 9140;
    public static final int common_google_play_services_enable_text = 9141;
    public static final int common_google_play_services_enable_title = 9142;
    public static final int common_google_play_services_install_button = 9143;
    public static final int common_google_play_services_install_text = 9144;
    public static final int common_google_play_services_install_title = 9145;
    public static final int common_google_play_services_notification_channel_name = 9146;
    public static final int common_google_play_services_notification_ticker = 9147;
    public static final int common_google_play_services_unknown_issue = 9148;
    public static final int common_google_play_services_unsupported_text = 9149;
    public static final int common_google_play_services_update_button = 9150;
    public static final int common_google_play_services_update_text = 9151;
    public static final int common_google_play_services_update_title = 9152;
    public static final int common_google_play_services_updating_text = 9153;
    public static final int common_google_play_services_wear_update_text = 9154;
    public static final int common_open_on_phone = 9155;
    public static final int common_signin_button_text = 9156;
    public static final int common_signin_button_text_long = 9157;
    public static final int cp_cancel = 9158;
    public static final int cp_locate_failed = 9159;
    public static final int cp_locating = 9160;
    public static final int cp_no_result = 9161;
    public static final int cp_search_hint_text = 9162;
    /**
     * The double underscore in "crop__" is part of these names. "crop__cancel" and a hypothetical
     * "crop_cancel" would be different fields, so keep the spelling exactly as it appears when
     * referring to them.
     */
    public static final int crop__cancel = 9163;
    public static final int crop__done = 9164;
    public static final int crop__pick_error = 9165;
    public static final int crop__saving = 9166;
    public static final int crop__wait = 9167;
    public static final int digit_word = 9168;
    public static final int digits_event_contact_phone = 9169;
    public static final int digits_idcard = 9170;
    public static final int dkplayer_continue_play = 9171;
    public static final int dkplayer_error_message = 9172;
    public static final int dkplayer_lock_tip = 9173;
    public static final int dkplayer_locked = 9174;
    public static final int dkplayer_replay = 9175;
    public static final int dkplayer_retry = 9176;
    public static final int dkplayer_unlocked = 9177;
    public static final int dkplayer_wifi_tip = 9178;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 9179;
    public static final int dsv_ex_msg_dont_set_lm = 9180;
    public static final int email_digits = 9181;
    public static final int engine_number = 9182;
    public static final int ensure = 9183;
    public static final int error_icon_content_description = 9184;
    public static final int exposed_dropdown_menu_content_description = 9185;
    public static final int fab_transformation_scrim_behavior = 9186;
    public static final int fab_transformation_sheet_behavior = 9187;
    public static final int folder_all = 9188;
    public static final int folder_all_video = 9189;
    public static final int frame_number = 9190;
    public static final int hide_bottom_view_on_scroll_behavior = 9191;
    public static final int hint = 9192;
    public static final int icon_content_description = 9193;
    public static final int id_card = 9194;
    public static final int image_select_crop_img = 9195;
    public static final int jg_channel_name_p_default = 9196;
    public static final int jg_channel_name_p_high = 9197;
    public static final int jg_channel_name_p_low = 9198;
    public static final int jg_channel_name_p_min = 9199;
    public static final int license_plate = 9200;
    public static final int login_failed = 9201;
    public static final int login_failed_user_cancel = 9202;
    public static final int low_system_level = 9203;
    public static final int model_name_input_hint = 9204;
    public static final int money = 9205;
    public static final int msg_amount_limit = 9206;
    public static final int msg_no_camera = 9207;
    public static final int mtrl_badge_numberless_content_description = 9208;
    public static final int mtrl_chip_close_icon_content_description = 9209;
    public static final int mtrl_exceed_max_badge_number_suffix = 9210;
    public static final int mtrl_picker_a11y_next_month = 9211;
    public static final int mtrl_picker_a11y_prev_month = 9212;
    public static final int mtrl_picker_announce_current_selection = 9213;
    public static final int mtrl_picker_cancel = 9214;
    public static final int mtrl_picker_confirm = 9215;
    public static final int mtrl_picker_date_header_selected = 9216;
    public static final int mtrl_picker_date_header_title = 9217;
    public static final int mtrl_picker_date_header_unselected = 9218;
    public static final int mtrl_picker_day_of_week_column_header = 9219;
    public static final int mtrl_picker_invalid_format = 9220;
    public static final int mtrl_picker_invalid_format_example = 9221;
    public static final int mtrl_picker_invalid_format_use = 9222;
    public static final int mtrl_picker_invalid_range = 9223;
    public static final int mtrl_picker_navigate_to_year_description = 9224;
    public static final int mtrl_picker_out_of_range = 9225;
    public static final int mtrl_picker_range_header_only_end_selected = 9226;
    public static final int mtrl_picker_range_header_only_start_selected = 9227;
    public static final int mtrl_picker_range_header_selected = 9228;
    public static final int mtrl_picker_range_header_title = 9229;
    public static final int mtrl_picker_range_header_unselected = 9230;
    public static final int mtrl_picker_save = 9231;
    public static final int mtrl_picker_text_input_date_hint = 9232;
    public static final int mtrl_picker_text_input_date_range_end_hint = 9233;
    public static final int mtrl_picker_text_input_date_range_start_hint = 9234;
    public static final int mtrl_picker_text_input_day_abbr = 9235;
    public static final int mtrl_picker_text_input_month_abbr = 9236;
    public static final int mtrl_picker_text_input_year_abbr = 9237;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 9238;
    public static final int mtrl_picker_toggle_to_day_selection = 9239;
    public static final int mtrl_picker_toggle_to_text_input_mode = 9240;
    public static final int mtrl_picker_toggle_to_year_selection = 9241;
    public static final int net_error = 9242;
    public static final int no_support_msg = 9243;
    /**
     * Names are matched exactly as written, including "numher_and_character" and
     * "txt_business_sho_sale_and_money". Renaming one changes its sort position and breaks every
     * reference that uses the current spelling.
     */
    public static final int numher_and_character = 9244;
    public static final int one_chinese_space = 9245;
    public static final int outer_title = 9246;
    public static final int password_toggle_content_description = 9247;
    /**
     * These four "path_password_" names are strings, like the rest of this class. Their values,
     * 9248 to 9251, sit in the same consecutive run as the text entries around them.
     */
    public static final int path_password_eye = 9248;
    public static final int path_password_eye_mask_strike_through = 9249;
    public static final int path_password_eye_mask_visible = 9250;
    public static final int path_password_strike_through = 9251;
    public static final int phone_number = 9252;
    public static final int picker_cancel = 9253;
    public static final int picker_day = 9254;
    public static final int picker_hour = 9255;
    public static final int picker_minute = 9256;
    public static final int picker_month = 9257;
    public static final int picker_sure = 9258;
    public static final int picker_title = 9259;
    public static final int picker_year = 9260;
    public static final int pickerview_cancel = 9261;
    public static final int pickerview_day = 9262;
    public static final int pickerview_hours = 9263;
    public static final int pickerview_minutes = 9264;
    public static final int pickerview_month = 9265;
    public static final int pickerview_seconds = 9266;
    public static final int pickerview_submit = 9267;
    public static final int pickerview_year = 9268;
    public static final int preview = 9269;
    public static final int quit_chat_top = 9270;
    public static final int rtc_permisson_error_tip = 9271;
    public static final int search_menu_title = 9272;
    public static final int status_bar_notification_info_overflow = 9273;
    public static final int test_custom_action = 9274;
    public static final int test_custom_message = 9275;
    public static final int txt_business_name = 9276;
    public static final int txt_business_sho_sale_and_money = 9277;
    public static final int txt_business_shop_price_avg = 9278;
    public static final int txt_business_shop_read = 9279;
    public static final int txt_business_shop_time = 9280;
    public static final int txt_business_shop_time1 = 9281;
    public static final int txt_cancel = 9282;
    public static final int txt_car_owner_des = 9283;
    public static final int txt_card_no = 9284;
    public static final int txt_card_pwd = 9285;
    public static final int txt_click_here_to_reload = 9286;
    public static final int txt_coupon_discount_des = 9287;
    public static final int txt_coupon_time_des_end = 9288;
    public static final int txt_coupon_time_des_start = 9289;
    public static final int txt_coupon_time_des_start1 = 9290;
    public static final int txt_coupon_time_des_use = 9291;
    public static final int txt_coupon_time_end = 9292;
    public static final int txt_coupon_time_end1 = 9293;
    public static final int txt_coupon_use_range = 9294;
    public static final int txt_coupon_use_threshold = 9295;
    public static final int txt_coupon_use_threshold_money = 9296;
    public static final int txt_days = 9297;
    public static final int txt_displacement_unit = 9298;
    public static final int txt_doctor_good_at = 9299;
    public static final int txt_event_can_tx_money = 9300;
    public static final int txt_event_insurance_day = 9301;
    public static final int txt_event_insurance_program = 9302;
    public static final int txt_event_insurance_time = 9303;
    public static final int txt_event_interaction_floor = 9304;
    public static final int txt_event_interaction_new_content = 9305;
    public static final int txt_event_person_count_max = 9306;
    public static final int txt_event_sign_money = 9307;
    public static final int txt_event_sign_up_person_idcard = 9308;
    public static final int txt_event_sign_up_person_name = 9309;
    public static final int txt_event_time_add = 9310;
    public static final int txt_event_time_edit = 9311;
    public static final int txt_event_time_gather = 9312;
    public static final int txt_event_tx_rule = 9313;
    public static final int txt_goods_attr = 9314;
    public static final int txt_insurance_date_str = 9315;
    public static final int txt_jq_and_sy_info = 9316;
    public static final int txt_jq_info = 9317;
    public static final int txt_jq_none_insurance_info = 9318;
    public static final int txt_jq_online_order_title = 9319;
    public static final int txt_layout_empty = 9320;
    public static final int txt_lease_car_address = 9321;
    public static final int txt_lease_car_age_and_exhaust_and_type = 9322;
    public static final int txt_lease_car_brand_and_exhaust = 9323;
    public static final int txt_lease_car_business_reg_des = 9324;
    public static final int txt_lease_car_business_regsiter_des = 9325;
    public static final int txt_lease_car_day_count = 9326;
    public static final int txt_lease_car_distance_km = 9327;
    public static final int txt_lease_car_distance_m = 9328;
    public static final int txt_lease_car_lease_car_money = 9329;
    public static final int txt_lease_car_lease_car_money_business = 9330;
    public static final int txt_lease_car_order_days = 9331;
    public static final int txt_lease_car_order_des_business = 9332;
    public static final int txt_lease_car_order_des_user = 9333;
    public static final int txt_lease_car_order_detail_cancel_reason = 9334;
    public static final int txt_lease_car_order_detail_car_arge = 9335;
    public static final int txt_lease_car_order_detail_car_end_time = 9336;
    public static final int txt_lease_car_order_detail_status_des1 = 9337;
    public static final int txt_lease_car_order_time_end = 9338;
    public static final int txt_lease_car_order_time_start = 9339;
    public static final int txt_lease_car_service = 9340;
    public static final int txt_lease_deposit_money = 9341;
    public static final int txt_lease_deposit_money1 = 9342;
    public static final int txt_lease_deposit_money2 = 9343;
    public static final int txt_lease_deposit_money_des = 9344;
    public static final int txt_lease_deposit_money_out_des = 9345;
    public static final int txt_lease_long_discount_money = 9346;
    public static final int txt_look_other_coupon = 9347;
    public static final int txt_mileage_unit = 9348;
    public static final int txt_money = 9349;
    public static final int txt_money_discount = 9350;
    public static final int txt_money_discount_text = 9351;
    public static final int txt_money_old = 9352;
    public static final int txt_my_group_buy_person_count = 9353;
    public static final int txt_my_wallet_money_jx_order_count = 9354;
    public static final int txt_my_wallet_money_jy_order_count = 9355;
    public static final int txt_my_wallet_money_red_order_count = 9356;
    public static final int txt_my_wallet_money_refund_order_count = 9357;
    public static final int txt_my_wallet_money_sale_order_count = 9358;
    public static final int txt_my_wallet_money_tx_order_count = 9359;
    public static final int txt_my_wallet_order_count_all = 9360;
    public static final int txt_my_wallet_tx_money_his = 9361;
    public static final int txt_name_and_phone = 9362;
    public static final int txt_order_date = 9363;
    public static final int txt_order_end_date = 9364;
    public static final int txt_order_money = 9365;
    public static final int txt_order_no = 9366;
    public static final int txt_order_pay_money = 9367;
    public static final int txt_order_total_money = 9368;
    public static final int txt_orders_count = 9369;
    public static final int txt_phone = 9370;
    public static final int txt_red_envelope_car_city = 9371;
    public static final int txt_red_envelope_car_no = 9372;
    public static final int txt_red_envelope_end_date = 9373;
    public static final int txt_red_envelope_insurance_person_name = 9374;
    public static final int txt_red_envelope_order_time = 9375;
    public static final int txt_red_envelope_share_name = 9376;
    public static final int txt_red_money_balance = 9377;
    public static final int txt_red_tx_rule = 9378;
    public static final int txt_return_car_template = 9379;
    public static final int txt_ride_diary_fans = 9380;
    public static final int txt_ride_diary_gz = 9381;
    public static final int txt_ride_diary_page_views = 9382;
    public static final int txt_ride_diary_page_views1 = 9383;
    public static final int txt_ride_diary_read_count = 9384;
    public static final int txt_ride_diary_report = 9385;
    public static final int txt_ride_diary_report_title = 9386;
    public static final int txt_ride_diary_trends_me_count = 9387;
    public static final int txt_ride_diary_trends_other_count = 9388;
    public static final int txt_route_total_distance = 9389;
    public static final int txt_route_total_season = 9390;
    public static final int txt_route_total_time = 9391;
    public static final int txt_second_hand_car_exhaust = 9392;
    public static final int txt_second_hand_car_last_time_day = 9393;
    public static final int txt_second_hand_car_last_time_hour = 9394;
    public static final int txt_second_hand_car_last_time_minute = 9395;
    public static final int txt_second_hand_car_last_time_month = 9396;
    public static final int txt_second_hand_car_last_time_year = 9397;
    public static final int txt_second_hand_car_max_mileage = 9398;
    public static final int txt_second_hand_car_no_city = 9399;
    public static final int txt_second_hand_car_price_new = 9400;
    public static final int txt_second_hand_car_refund_goods_money = 9401;
    public static final int txt_second_hand_car_sale_count = 9402;
    public static final int txt_second_hand_car_tag_price = 9403;
    public static final int txt_second_hand_car_tag_sale_count = 9404;
    /**
     * The numeric suffixes are only part of the names. "txt_service_date" through
     * "txt_service_date4" are five distinct constants, 9405 to 9409. The same holds for
     * "txt_unit_money" through "txt_unit_money3", 9429 to 9432, and "txt_time_range" through
     * "txt_time_range2".
     */
    public static final int txt_service_date = 9405;
    public static final int txt_service_date1 = 9406;
    public static final int txt_service_date2 = 9407;
    public static final int txt_service_date3 = 9408;
    public static final int txt_service_date4 = 9409;
    public static final int txt_shop_des = 9410;
    public static final int txt_sign_score_loss_des = 9411;
    public static final int txt_sy_info = 9412;
    public static final int txt_sy_online_order_title = 9413;
    public static final int txt_time_range = 9414;
    public static final int txt_time_range1 = 9415;
    public static final int txt_time_range2 = 9416;
    public static final int txt_top_days = 9417;
    public static final int txt_top_days1 = 9418;
    public static final int txt_top_index = 9419;
    public static final int txt_total_insurance_money = 9420;
    public static final int txt_trip_dist = 9421;
    public static final int txt_trip_score = 9422;
    public static final int txt_trip_speed = 9423;
    public static final int txt_trip_time = 9424;
    public static final int txt_unit_baifen = 9425;
    public static final int txt_unit_count = 9426;
    public static final int txt_unit_dan = 9427;
    public static final int txt_unit_ge = 9428;
    public static final int txt_unit_money = 9429;
    public static final int txt_unit_money1 = 9430;
    public static final int txt_unit_money2 = 9431;
    public static final int txt_unit_money3 = 9432;
    public static final int txt_week_and_time = 9433;
    public static final int txt_yj_add_order_business_count = 9434;
    public static final int txt_yj_add_order_count = 9435;
    public static final int txt_yj_down_business_count = 9436;
    public static final int txt_yj_order_have_maintenance_name = 9437;
    public static final int txt_yj_order_have_moto_money = 9438;
    public static final int txt_yj_order_have_moto_order_count = 9439;
    public static final int txt_yj_order_have_none_moto_money = 9440;
    public static final int txt_yj_order_have_none_moto_order_count = 9441;
    public static final int txt_yj_order_have_phone = 9442;
    public static final int txt_yj_total_money = 9443;
    public static final int txt_yw_huaan_group_buy_des = 9444;
    public static final int ucrop_crop = 9445;
    public static final int ucrop_error_input_data_is_absent = 9446;
    public static final int ucrop_label_edit_photo = 9447;
    public static final int ucrop_label_original = 9448;
    public static final int ucrop_menu_crop = 9449;
    public static final int ucrop_mutate_exception_hint = 9450;
    public static final int ucrop_rotate = 9451;
    public static final int ucrop_scale = 9452;
    public static final int umeng_example_home_btn_plus = 9453;
    public static final int umeng_socialize_cancel_btn_str = 9454;
    public static final int umeng_socialize_content_hint = 9455;
    /**
     * This is the last string entry. 9456 − 9057 + 1 = 400 entries, with no gaps. A new entry
     * appended here would take 9457, the first value not used in this file.
     */
    public static final int umeng_socialize_female = 9456;
  }

  /**
   * Style values run from 10249 to 10275, which is 27 entries, one apart and in code-point order
   * like the string class. This file uses none of the values from 9457 to 10248. Keep the string
   * and style ranges from overlapping so a number still identifies a single entry.
   */
  public static final class style {
    /**
     * The first style value, 10249, comes directly after a block of numbers this file does not
     * use, rather than continuing from the last string value. Do not assume the string and style
     * values are adjacent when calculating one from the other.
     */
    public static final int custom_progress_dialog = 10249;
    public static final int dialog_activity = 10250;
    public static final int dialog_half_transparent_background = 10251;
    public static final int dialog_right_control_style = 10252;
    public static final int dialog_transparent_background = 10253;
    public static final int global_style_select_time = 10254;
    public static final int global_style_week = 10255;
    public static final int home_bottom_bar_container = 10256;
    public static final int home_bottom_bar_iv = 10257;
    public static final int home_bottom_bar_reddot = 10258;
    public static final int home_bottom_bar_tv = 10259;
    public static final int picker_view_scale_anim = 10260;
    public static final int picker_view_slide_anim = 10261;
    /**
     * "redEnvelope" and "roomRatingBar" sit among lower-case names because their first differing
     * characters are lower case. Their upper-case letters fall at positions that do not affect
     * ordering against the neighbouring names.
     */
    public static final int redEnvelope = 10262;
    public static final int roomRatingBar = 10263;
    public static final int shareDialog = 10264;
    public static final int tablayouttextstyle = 10265;
    public static final int text_size_14sp = 10266;
    public static final int text_size_16sp = 10267;
    /**
     * Ordering is by character code, not case-insensitive. "transTheme" comes before
     * "trans_dialog_activity" because 'T' sorts before '_'. For the same reason, the capitalised
     * "ucrop_ImageViewWidgetIcon" entries below keep their relative order. Mixed-case names must
     * be placed by that rule for the values to stay in sequence.
     */
    public static final int transTheme = 10268;
    public static final int trans_dialog_activity = 10269;
    public static final int ucrop_ImageViewWidgetIcon = 10270;
    public static final int ucrop_TextViewCropAspectRatio = 10271;
    public static final int ucrop_TextViewWidget = 10272;
    public static final int ucrop_TextViewWidgetText = 10273;
    public static final int ucrop_WrapperIconState = 10274;
    public static final int ucrop_WrapperRotateButton = 10275;
  }
}
