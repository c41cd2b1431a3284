package com.dorsavo.motoins;

/**
 * 资源 id 常量
 */
public final class R2 {

    /**
     * Drawable constants run from 2003 to 2125, one apart, which makes 123 entries (2125 - 2003 +
     * 1). Each value is static final and set by a literal, so it is a compile-time constant. That
     * lets it appear in switch case labels and annotation arguments. It also means javac copies
     * the number into every class that reads it, so changing a value here only reaches callers
     * that are recompiled.
     */
    public static final class drawable {
        /**
         * The names in this class are in ASCII order and each value is one more than the one
         * before. Adding a name in the middle cannot keep that pattern unless every later value
         * changes too.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2003;
        public static final int abc_action_bar_item_background_material = 2004;
        public static final int abc_btn_borderless_material = 2005;
        public static final int abc_btn_check_material = 2006;
        public static final int abc_btn_check_material_anim = 2007;
        public static final int abc_btn_check_to_on_mtrl_000 = 2008;
        public static final int abc_btn_check_to_on_mtrl_015 = 2009;
        public static final int abc_btn_colored_material = 2010;
        public static final int abc_btn_default_mtrl_shape = 2011;
        public static final int abc_btn_radio_material = 2012;
        public static final int abc_btn_radio_material_anim = 2013;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2014;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2015;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2016;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2017;
        public static final int abc_cab_background_internal_bg = 2018;
        public static final int abc_cab_background_top_material = 2019;
        public static final int abc_cab_background_top_mtrl_alpha = 2020;
        public static final int abc_control_background_material = 2021;
        public static final int abc_dialog_material_background = 2022;
        public static final int abc_edit_text_material = 2023;
        public static final int abc_ic_ab_back_material = 2024;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2025;
        public static final int abc_ic_clear_material = 2026;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2027;
        public static final int abc_ic_go_search_api_material = 2028;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2029;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2030;
        public static final int abc_ic_menu_overflow_material = 2031;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2032;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2033;
        public static final int abc_ic_menu_share_mtrl_alpha = 2034;
        public static final int abc_ic_search_api_material = 2035;
        public static final int abc_ic_voice_search_api_material = 2036;
        public static final int abc_item_background_holo_dark = 2037;
        public static final int abc_item_background_holo_light = 2038;
        public static final int abc_list_divider_material = 2039;
        public static final int abc_list_divider_mtrl_alpha = 2040;
        public static final int abc_list_focused_holo = 2041;
        public static final int abc_list_longpressed_holo = 2042;
        public static final int abc_list_pressed_holo_dark = 2043;
        public static final int abc_list_pressed_holo_light = 2044;
        public static final int abc_list_selector_background_transition_holo_dark = 2045;
        public static final int abc_list_selector_background_transition_holo_light = 2046;
        public static final int abc_list_selector_disabled_holo_dark = 2047;
        public static final int abc_list_selector_disabled_holo_light = 2048;
        public static final int abc_list_selector_holo_dark = 2049;
        public static final int abc_list_selector_holo_light = 2050;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2051;
        public static final int abc_popup_background_mtrl_mult = 2052;
        public static final int abc_ratingbar_indicator_material = 2053;
        public static final int abc_ratingbar_material = 2054;
        public static final int abc_ratingbar_small_material = 2055;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2056;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2057;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2058;
        public static final int abc_scrubber_primary_mtrl_alpha = 2059;
        public static final int abc_scrubber_track_mtrl_alpha = 2060;
        public static final int abc_seekbar_thumb_material = 2061;
        public static final int abc_seekbar_tick_mark_material = 2062;
        public static final int abc_seekbar_track_material = 2063;
        public static final int abc_spinner_mtrl_am_alpha = 2064;
        public static final int abc_spinner_textfield_background_material = 2065;
        public static final int abc_star_black_48dp = 2066;
        public static final int abc_star_half_black_48dp = 2067;
        public static final int abc_switch_thumb_material = 2068;
        public static final int abc_switch_track_mtrl_alpha = 2069;
        public static final int abc_tab_indicator_material = 2070;
        public static final int abc_tab_indicator_mtrl_alpha = 2071;
        public static final int abc_text_cursor_material = 2072;
        public static final int abc_text_select_handle_left_mtrl = 2073;
        public static final int abc_text_select_handle_middle_mtrl = 2074;
        public static final int abc_text_select_handle_right_mtrl = 2075;
        public static final int abc_textfield_activated_mtrl_alpha = 2076;
        public static final int abc_textfield_default_mtrl_alpha = 2077;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2078;
        public static final int abc_textfield_search_default_mtrl_alpha = 2079;
        public static final int abc_textfield_search_material = 2080;
        public static final int abc_vector_test = 2081;
        public static final int add_pic = 2082;
        public static final int amap_car = 2083;
        public static final int amap_end = 2084;
        public static final int amap_start = 2085;
        public static final int amap_through = 2086;
        public static final int arrow_down_black = 2087;
        public static final int arrow_down_black_padding = 2088;
        public static final int arrow_down_gray = 2089;
        public static final int arrow_down_green = 2090;
        public static final int arrow_down_white = 2091;
        public static final int arrow_left = 2092;
        public static final int arrow_left_blue = 2093;
        public static final int arrow_left_with_gray_bg = 2094;
        public static final int arrow_right = 2095;
        public static final int arrow_right_white = 2096;
        public static final int arrow_up_black = 2097;
        public static final int arrow_up_black_padding = 2098;
        public static final int asy = 2099;
        public static final int avd_hide_password = 2100;
        public static final int avd_show_password = 2101;
        public static final int aweme_open_common_retry_bg = 2102;
        public static final int background_pager_slid_tab = 2103;
        public static final int background_pager_tab = 2104;
        public static final int banner_buy_insure = 2105;
        public static final int bg_008efe_to_f4f4f4_gradient = 2106;
        public static final int bg_actionbar_edit_btn = 2107;
        public static final int bg_add_moto_option_des = 2108;
        public static final int bg_anq_share_poster1 = 2109;
        public static final int bg_anq_share_poster2 = 2110;
        public static final int bg_anq_share_poster3 = 2111;
        public static final int bg_anq_share_poster4 = 2112;
        public static final int bg_bank_card_back = 2113;
        public static final int bg_bank_card_front = 2114;
        public static final int bg_battery_black = 2115;
        public static final int bg_blue = 2116;
        public static final int bg_blue_gradient = 2117;
        public static final int bg_blue_gradual_change = 2118;
        public static final int bg_btn_negative_bottom = 2119;
        public static final int bg_btn_negative_bottom_left = 2120;
        public static final int bg_btn_negative_nor = 2121;
        public static final int bg_btn_negative_nor_left = 2122;
        public static final int bg_btn_negative_press = 2123;
        public static final int bg_btn_negative_press_left = 2124;
        /**
         * This is the last drawable value, 2125. It is far below the first id value, 7528, so a
         * drawable constant never has the same number as an id constant.
         */
        public static final int bg_btn_positive = 2125;

    }

    /**
     * Id constants run from 7528 to 7879, one apart, which makes 352 entries (7879 - 7528 + 1).
     * They follow the same rule as drawable: ASCII name order, values one apart, and numbers
     * inlined into callers at compile time.
     */
    public final static class id {
        /**
         * Every number from 7528 upward is used exactly once, so no two names in this class share
         * a value. A value added or moved by hand must not repeat one that is already here.
         */
        public static final int tv_order_evaluate = 7528;
        public static final int tv_order_have_maintenance_name = 7529;
        public static final int tv_order_have_moto_money = 7530;
        public static final int tv_order_have_moto_order_count = 7531;
        public static final int tv_order_have_none_moto_money = 7532;
        public static final int tv_order_have_none_moto_order_count = 7533;
        public static final int tv_order_maintenance_name = 7534;
        public static final int tv_order_money = 7535;
        public static final int tv_order_no = 7536;
        public static final int tv_order_online = 7537;
        public static final int tv_order_pay_money = 7538;
        public static final int tv_order_phone = 7539;
        public static final int tv_order_receiving = 7540;
        public static final int tv_order_share_info = 7541;
        public static final int tv_order_source = 7542;
        public static final int tv_order_status = 7543;
        public static final int tv_order_submit_type = 7544;
        public static final int tv_order_time = 7545;
        public static final int tv_order_total_money = 7546;
        public static final int tv_out_put_excel = 7547;
        public static final int tv_owner_cert_type = 7548;
        public static final int tv_owner_id_card_title_back = 7549;
        public static final int tv_owner_id_card_title_front = 7550;
        public static final int tv_owner_name = 7551;
        public static final int tv_owner_name_title = 7552;
        public static final int tv_page_views = 7553;
        /**
         * Names are case-sensitive and sorted in ASCII order, so tv_paiLiang comes after
         * tv_page_views because "g" sorts before "i" at the third letter.
         */
        public static final int tv_paiLiang = 7554;
        public static final int tv_pay = 7555;
        public static final int tv_pay_code = 7556;
        public static final int tv_pay_status = 7557;
        public static final int tv_percent = 7558;
        public static final int tv_person_count = 7559;
        public static final int tv_person_date = 7560;
        public static final int tv_person_his = 7561;
        public static final int tv_person_idcard = 7562;
        public static final int tv_person_name = 7563;
        public static final int tv_person_time = 7564;
        public static final int tv_phone = 7565;
        public static final int tv_phone_call = 7566;
        public static final int tv_phone_contact = 7567;
        public static final int tv_phone_copy = 7568;
        public static final int tv_plate = 7569;
        public static final int tv_platform_intervention = 7570;
        public static final int tv_popupwindow_display_letter_dispaly_letter = 7571;
        public static final int tv_pre_pay_price = 7572;
        public static final int tv_price = 7573;
        public static final int tv_price_add = 7574;
        public static final int tv_price_edit = 7575;
        public static final int tv_price_end = 7576;
        public static final int tv_price_for_screenshot = 7577;
        public static final int tv_price_me = 7578;
        public static final int tv_price_now = 7579;
        public static final int tv_price_old = 7580;
        public static final int tv_price_title = 7581;
        public static final int tv_privacy = 7582;
        public static final int tv_problem = 7583;
        public static final int tv_product_date = 7584;
        public static final int tv_product_name = 7585;
        public static final int tv_product_title = 7586;
        public static final int tv_product_type = 7587;
        public static final int tv_prompt = 7588;
        public static final int tv_province = 7589;
        public static final int tv_pull_all = 7590;
        public static final int tv_pull_money_amount = 7591;
        public static final int tv_pwd = 7592;
        public static final int tv_query_job_category = 7593;
        public static final int tv_rate_desc = 7594;
        public static final int tv_ratio = 7595;
        public static final int tv_read_count = 7596;
        public static final int tv_real_name = 7597;
        public static final int tv_real_name_txt = 7598;
        public static final int tv_real_total = 7599;
        public static final int tv_rear_left = 7600;
        public static final int tv_rear_right = 7601;
        public static final int tv_record_time = 7602;
        public static final int tv_red_date = 7603;
        public static final int tv_red_money = 7604;
        public static final int tv_red_money_balance = 7605;
        public static final int tv_red_title = 7606;
        /**
         * The capital F is part of the identifier. Only tv_referee_Fee compiles, and it sorts
         * after tv_red_title because "f" is greater than "d".
         */
        public static final int tv_referee_Fee = 7607;
        public static final int tv_refund = 7608;
        public static final int tv_refund_agree = 7609;
        public static final int tv_refund_cancel = 7610;
        public static final int tv_refund_detail = 7611;
        public static final int tv_refund_refuse = 7612;
        public static final int tv_reg = 7613;
        public static final int tv_reg_date = 7614;
        public static final int tv_reg_date_or_city = 7615;
        public static final int tv_region_name = 7616;
        public static final int tv_registration = 7617;
        public static final int tv_registration_cancel = 7618;
        public static final int tv_registration_date = 7619;
        public static final int tv_registration_detail = 7620;
        public static final int tv_registration_detail1 = 7621;
        public static final int tv_registration_end = 7622;
        public static final int tv_registration_success = 7623;
        public static final int tv_remark = 7624;
        public static final int tv_remind_merchant = 7625;
        public static final int tv_renewal = 7626;
        public static final int tv_rescue = 7627;
        public static final int tv_rescue_capabilities = 7628;
        public static final int tv_rescue_info = 7629;
        public static final int tv_rescue_person_count = 7630;
        public static final int tv_rescue_road_count = 7631;
        public static final int tv_rescue_type = 7632;
        public static final int tv_rescue_user_info = 7633;
        public static final int tv_return_car = 7634;
        public static final int tv_review_detail = 7635;
        public static final int tv_reward = 7636;
        public static final int tv_right_text = 7637;
        public static final int tv_right_text_2 = 7638;
        public static final int tv_role = 7639;
        public static final int tv_row1_key = 7640;
        public static final int tv_row1_value = 7641;
        public static final int tv_row2_key = 7642;
        public static final int tv_row2_value = 7643;
        public static final int tv_row3_key = 7644;
        public static final int tv_row3_value = 7645;
        public static final int tv_row4_key = 7646;
        public static final int tv_row4_value = 7647;
        public static final int tv_row5_key = 7648;
        public static final int tv_row5_value = 7649;
        public static final int tv_row6_key = 7650;
        public static final int tv_row6_value = 7651;
        public static final int tv_rule = 7652;
        public static final int tv_sale_and_money = 7653;
        public static final int tv_sale_name = 7654;
        public static final int tv_same_tb = 7655;
        public static final int tv_save = 7656;
        public static final int tv_save_image = 7657;
        public static final int tv_save_qrcode = 7658;
        public static final int tv_scheme = 7659;
        public static final int tv_scheme_type = 7660;
        public static final int tv_school_info = 7661;
        public static final int tv_score = 7662;
        public static final int tv_search = 7663;
        public static final int tv_select_all = 7664;
        public static final int tv_self_audio = 7665;
        public static final int tv_self_close_text = 7666;
        public static final int tv_self_video = 7667;
        public static final int tv_service = 7668;
        public static final int tv_service_fee = 7669;
        public static final int tv_service_name = 7670;
        public static final int tv_service_time = 7671;
        public static final int tv_service_use_count = 7672;
        public static final int tv_service_zzfw_title = 7673;
        public static final int tv_sex = 7674;
        public static final int tv_share = 7675;
        public static final int tv_share_friends = 7676;
        public static final int tv_share_name = 7677;
        public static final int tv_shop_address = 7678;
        public static final int tv_shop_des = 7679;
        public static final int tv_shop_distance = 7680;
        public static final int tv_shop_name = 7681;
        public static final int tv_shop_time = 7682;
        public static final int tv_shot_money = 7683;
        public static final int tv_show_example_car_license = 7684;
        public static final int tv_show_example_company_photo = 7685;
        public static final int tv_show_example_id_card = 7686;
        public static final int tv_show_example_id_card2 = 7687;
        public static final int tv_show_example_no_license = 7688;
        public static final int tv_show_example_verify_photo = 7689;
        public static final int tv_show_yw_ins_detail = 7690;
        public static final int tv_start_address = 7691;
        public static final int tv_start_date = 7692;
        public static final int tv_start_location = 7693;
        public static final int tv_start_time = 7694;
        public static final int tv_state = 7695;
        public static final int tv_status = 7696;
        public static final int tv_step = 7697;
        public static final int tv_student_idcard = 7698;
        public static final int tv_student_idcard_copy = 7699;
        public static final int tv_student_name = 7700;
        public static final int tv_student_phone = 7701;
        public static final int tv_students = 7702;
        public static final int tv_submit = 7703;
        public static final int tv_sure = 7704;
        public static final int tv_sy = 7705;
        public static final int tv_sy_count = 7706;
        public static final int tv_sy_end_date = 7707;
        public static final int tv_sy_fee = 7708;
        public static final int tv_sy_info = 7709;
        public static final int tv_sy_money = 7710;
        public static final int tv_sy_total_fee = 7711;
        public static final int tv_tag = 7712;
        public static final int tv_tax = 7713;
        public static final int tv_teacher_name = 7714;
        public static final int tv_teacher_phone = 7715;
        public static final int tv_temp_tag = 7716;
        public static final int tv_test_address = 7717;
        public static final int tv_test_date = 7718;
        public static final int tv_test_date_time = 7719;
        public static final int tv_text = 7720;
        public static final int tv_third_party_name = 7721;
        public static final int tv_time = 7722;
        public static final int tv_time_end = 7723;
        public static final int tv_tip_count = 7724;
        public static final int tv_tips = 7725;
        public static final int tv_tips_foot = 7726;
        public static final int tv_title = 7727;
        public static final int tv_title_1 = 7728;
        public static final int tv_title_2 = 7729;
        public static final int tv_title_amount = 7730;
        /**
         * tv_title_amount (7730) and tv_title_amout (7731) differ by one letter but are separate
         * constants with separate values. Referring to the wrong one still compiles.
         */
        public static final int tv_title_amout = 7731;
        public static final int tv_title_date_or_city = 7732;
        public static final int tv_title_fee = 7733;
        public static final int tv_title_non_amount = 7734;
        public static final int tv_title_non_fee = 7735;
        public static final int tv_title_num = 7736;
        public static final int tv_title_owner_name = 7737;
        public static final int tv_title_pic = 7738;
        public static final int tv_to_agreement = 7739;
        public static final int tv_to_detail = 7740;
        public static final int tv_to_rz = 7741;
        public static final int tv_toast_action = 7742;
        public static final int tv_toast_text = 7743;
        public static final int tv_top_bar = 7744;
        public static final int tv_top_days = 7745;
        public static final int tv_top_index = 7746;
        public static final int tv_topic = 7747;
        public static final int tv_total = 7748;
        public static final int tv_total_count = 7749;
        public static final int tv_total_fee = 7750;
        public static final int tv_total_money = 7751;
        public static final int tv_total_pay_price = 7752;
        public static final int tv_total_price = 7753;
        /**
         * tv_total_price (7753) and tv_totle_price (7754) are two distinct constants. The compiler
         * does not treat them as the same value, so each must be used where its own number is
         * expected.
         */
        public static final int tv_totle_price = 7754;
        public static final int tv_trip_dist = 7755;
        public static final int tv_trip_score = 7756;
        public static final int tv_trip_time = 7757;
        public static final int tv_try_again = 7758;
        public static final int tv_tx = 7759;
        public static final int tv_tx_again = 7760;
        public static final int tv_tx_his_money = 7761;
        public static final int tv_tx_person_name = 7762;
        public static final int tv_tx_rule = 7763;
        public static final int tv_type = 7764;
        public static final int tv_type_name = 7765;
        public static final int tv_type_tag = 7766;
        public static final int tv_type_value = 7767;
        public static final int tv_un_agree = 7768;
        public static final int tv_unit = 7769;
        public static final int tv_unit_attende_limit = 7770;
        public static final int tv_unit_fee = 7771;
        /**
         * The mixed-case name is kept as it stands. Sorting puts it after tv_unit_fee because "u"
         * is greater than "i" at the fourth letter.
         */
        public static final int tv_unuseing_Fee = 7772;
        public static final int tv_upload = 7773;
        public static final int tv_upload_and_remark = 7774;
        public static final int tv_use = 7775;
        public static final int tv_user_info = 7776;
        public static final int tv_user_name = 7777;
        public static final int tv_user_time = 7778;
        public static final int tv_value = 7779;
        public static final int tv_verify_car = 7780;
        public static final int tv_verify_code_text = 7781;
        public static final int tv_verify_photo_hint = 7782;
        public static final int tv_verify_result = 7783;
        public static final int tv_verify_text = 7784;
        public static final int tv_video_time = 7785;
        public static final int tv_wait_hint = 7786;
        public static final int tv_week = 7787;
        public static final int tv_weihu_name = 7788;
        public static final int tv_weihu_phone = 7789;
        public static final int tv_wheels = 7790;
        public static final int tv_yes = 7791;
        public static final int tv_yw_amt = 7792;
        public static final int tv_yw_fee = 7793;
        public static final int tv_yw_ins_amt = 7794;
        public static final int tv_yw_ins_price = 7795;
        public static final int tv_yw_jsy_count = 7796;
        public static final int tv_yw_jsy_money = 7797;
        public static final int tv_yw_qx_count = 7798;
        public static final int tv_yw_qx_money = 7799;
        public static final int tv_yw_title = 7800;
        public static final int txt_dialog_message = 7801;
        public static final int txt_dialog_message_sub = 7802;
        public static final int txt_dialog_title = 7803;
        public static final int txt_title = 7804;
        public static final int txt_view_error = 7805;
        public static final int txt_view_reload = 7806;
        public static final int type_16_9 = 7807;
        public static final int type_4_3 = 7808;
        public static final int type_center_crop = 7809;
        public static final int type_default = 7810;
        public static final int type_match_parent = 7811;
        public static final int type_original = 7812;
        public static final int ucrop = 7813;
        public static final int ucrop_frame = 7814;
        public static final int ucrop_photobox = 7815;
        public static final int unchecked = 7816;
        /**
         * under_line (7817) and underline (7818) sit next to each other with different values.
         * Swapping one for the other changes which number a caller gets, and nothing fails at
         * compile time.
         */
        public static final int under_line = 7817;
        public static final int underline = 7818;
        public static final int uniform = 7819;
        public static final int unlabeled = 7820;
        public static final int up = 7821;
        public static final int update_progress = 7822;
        public static final int upload_tv = 7823;
        /**
         * useLogo comes after upload_tv because "s" sorts after "p" at the second letter. The
         * capital L does not affect that comparison.
         */
        public static final int useLogo = 7824;
        public static final int v_block = 7825;
        public static final int v_comment_line = 7826;
        public static final int v_lin = 7827;
        public static final int v_line = 7828;
        public static final int v_line_0 = 7829;
        /**
         * v_pager1, v_pager2, viewPager and view_pager are four separate values: 7830, 7831, 7839
         * and 7844.
         */
        public static final int v_pager1 = 7830;
        public static final int v_pager2 = 7831;
        public static final int v_reply_line = 7832;
        public static final int v_space = 7833;
        public static final int value = 7834;
        public static final int versionCode = 7835;
        public static final int vertical = 7836;
        public static final int vertical_divide = 7837;
        public static final int video_view = 7838;
        /**
         * viewPager sorts after video_view because "e" is greater than "d" at the fourth letter.
         * It comes before view_daily_line because "P" (0x50) is smaller than "_" (0x5F).
         */
        public static final int viewPager = 7839;
        public static final int view_daily_line = 7840;
        public static final int view_line = 7841;
        public static final int view_offset_helper = 7842;
        public static final int view_overlay = 7843;
        public static final int view_pager = 7844;
        public static final int view_parent = 7845;
        public static final int view_tree_lifecycle_owner = 7846;
        public static final int view_tree_saved_state_registry_owner = 7847;
        public static final int view_tree_view_model_store_owner = 7848;
        public static final int visible = 7849;
        public static final int visible_removing_fragment_view_tag = 7850;
        public static final int vsb_zoom = 7851;
        /**
         * webView, web_view and webview are three constants: 7852, 7854 and 7856. Under ASCII
         * order the capital "V" (0x56) comes before "_" (0x5F), and "_" comes before lowercase "v"
         * (0x76). That is why webView opens the group and webview closes it.
         */
        public static final int webView = 7852;
        /**
         * web_parent_layout_id falls between webView and web_view because "p" is smaller than "v"
         * once the shared "web_" prefix has been compared.
         */
        public static final int web_parent_layout_id = 7853;
        public static final int web_view = 7854;
        /**
         * web_view_container sorts right after web_view, since a name that extends another sorts
         * after it. That puts it at 7855, one above web_view.
         */
        public static final int web_view_container = 7855;
        public static final int webview = 7856;
        /**
         * The three wheel_view names take 7857 to 7859 in day, month, year order. That is the
         * alphabetical order of the suffixes, not calendar order.
         */
        public static final int wheel_view_day = 7857;
        public static final int wheel_view_month = 7858;
        public static final int wheel_view_year = 7859;
        public static final int wide = 7860;
        public static final int window_rcview = 7861;
        /**
         * withText comes after window_rcview because "t" is greater than "n" at the third letter.
         */
        public static final int withText = 7862;
        public static final int wl_list = 7863;
        public static final int wrap = 7864;
        public static final int wrap_content = 7865;
        public static final int wrapper_controls = 7866;
        public static final int wrapper_reset_rotate = 7867;
        public static final int wrapper_rotate_by_angle = 7868;
        public static final int wrapper_states = 7869;
        /**
         * wvPopwin sorts after all the "wr" names because "v" is greater than "r" at the second
         * letter.
         */
        public static final int wvPopwin = 7870;
        /**
         * The eight xlistview names hold 7871 to 7878 in one block: first the footer entries, then
         * the header entries, each block in ASCII order.
         */
        public static final int xlistview_footer_content = 7871;
        public static final int xlistview_footer_hint_textview = 7872;
        public static final int xlistview_footer_progressbar = 7873;
        public static final int xlistview_header_content = 7874;
        public static final int xlistview_header_hint_textview = 7875;
        public static final int xlistview_header_progressbar = 7876;
        public static final int xlistview_header_text = 7877;
        public static final int xlistview_header_time = 7878;
        /**
         * year is the last id value, 7879. A name that sorts after it would take 7880 and still
         * keep the pattern of values one apart.
         */
        public static final int year = 7879;
    }
}
