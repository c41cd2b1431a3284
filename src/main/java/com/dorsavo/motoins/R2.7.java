package com.dorsavo.motoins;

/**
 * Holder for int constants only; nothing here runs at startup or allocates anything. Callers read
 * these values as R2.id.<name>.
 */
public final class R2 {
    /**
     * Every field below is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such constants into each class that reads them. After changing a value
     * here, recompile every class that uses it, or those classes keep the old number. Being
     * constants, the fields can also serve as switch case labels. Two fields with the same value
     * in one switch would fail to compile as a duplicate label.
     */
    public static final class id {
        /**
         * The values start at 0x1609 (5641) and rise by exactly one per field, with no gaps and no
         * repeats. The last value is 0x17C0 (6080), so the block covers 6080 - 5641 + 1 = 440
         * distinct ids, one per field. Any field's value is 0x1609 plus its position from the top,
         * counting from zero. For example, m_list_view is the 131st field after this one, and 5641
         * + 131 = 5772 = 0x168C. An added field must keep the values distinct. Code that compares
         * ids by number stays correct only while no two names share a value.
         */
        public static final int m_lin_order_source_info_container=0x1609;
        public static final int m_lin_order_use_time_container=0x160A;
        public static final int m_lin_orders_container=0x160B;
        public static final int m_lin_other_car_container=0x160C;
        public static final int m_lin_other_img_container=0x160D;
        public static final int m_lin_other_info_container=0x160E;
        public static final int m_lin_other_info_content_container=0x160F;
        public static final int m_lin_other_info_head=0x1610;
        public static final int m_lin_other_not_bottom_container=0x1611;
        public static final int m_lin_other_not_top_container=0x1612;
        public static final int m_lin_parent_container_all=0x1613;
        public static final int m_lin_pay_des_container=0x1614;
        public static final int m_lin_pay_money_container=0x1615;
        public static final int m_lin_policy_container=0x1616;
        public static final int m_lin_poster_container=0x1617;
        public static final int m_lin_product_container=0x1618;
        public static final int m_lin_product_des_container=0x1619;
        public static final int m_lin_product_list_container=0x161A;
        public static final int m_lin_product_name_container=0x161B;
        public static final int m_lin_product_option_container=0x161C;
        public static final int m_lin_product_parent_container=0x161D;
        public static final int m_lin_programme_container=0x161E;
        public static final int m_lin_programme_content=0x161F;
        public static final int m_lin_qq_friends=0x1620;
        public static final int m_lin_question_container=0x1621;
        public static final int m_lin_reason_container=0x1622;
        public static final int m_lin_recommend_container=0x1623;
        public static final int m_lin_refund_img_container=0x1624;
        public static final int m_lin_register_date_container=0x1625;
        public static final int m_lin_relationship_container=0x1626;
        /**
         * Digits sort before the underscore, since '1' is 0x31 and '_' is 0x5F. That is why
         * m_lin_remark1_container (0x1627) sits ahead of m_lin_remark_container (0x1628).
         */
        public static final int m_lin_remark1_container=0x1627;
        public static final int m_lin_remark_container=0x1628;
        public static final int m_lin_remark_info_container=0x1629;
        public static final int m_lin_reply_more_container=0x162A;
        public static final int m_lin_report_item_container=0x162B;
        public static final int m_lin_rescue_car_license_plate_container=0x162C;
        public static final int m_lin_return_money_container=0x162D;
        public static final int m_lin_return_money_time_container=0x162E;
        public static final int m_lin_return_time_container=0x162F;
        public static final int m_lin_ride_diary_expression_parent_container=0x1630;
        public static final int m_lin_ride_diary_fans_container=0x1631;
        public static final int m_lin_ride_diary_gz_container=0x1632;
        public static final int m_lin_ride_diary_more_info_container=0x1633;
        public static final int m_lin_ride_diary_tag_container=0x1634;
        public static final int m_lin_ride_diary_tag_original_container=0x1635;
        public static final int m_lin_ride_diary_tag_parent_container=0x1636;
        public static final int m_lin_ride_event_publish_container=0x1637;
        public static final int m_lin_ride_event_publish_success_container=0x1638;
        public static final int m_lin_ride_event_register_container=0x1639;
        public static final int m_lin_ride_event_register_success_container=0x163A;
        public static final int m_lin_ride_event_share_container=0x163B;
        public static final int m_lin_ride_event_share_success_container=0x163C;
        public static final int m_lin_route_container=0x163D;
        public static final int m_lin_rs_container=0x163E;
        public static final int m_lin_rz_btn_add_container=0x163F;
        public static final int m_lin_sale_info_container=0x1640;
        /**
         * Names are in the same order as their values. The order is by character code, not by
         * dictionary order. A name that is a prefix of another comes first: m_lin_save (0x1641) is
         * followed by m_lin_scan_container (0x1642), and m_lin_shop_type (0x1659) comes before
         * m_lin_shop_type_container (0x165A).
         */
        public static final int m_lin_save=0x1641;
        public static final int m_lin_scan_container=0x1642;
        public static final int m_lin_scenic_spot_container=0x1643;
        public static final int m_lin_scenic_spot_list_container=0x1644;
        public static final int m_lin_school_container=0x1645;
        public static final int m_lin_search_container=0x1646;
        public static final int m_lin_search_result_container=0x1647;
        public static final int m_lin_service_container=0x1648;
        public static final int m_lin_service_letter=0x1649;
        public static final int m_lin_service_tag_container=0x164A;
        public static final int m_lin_service_time_container=0x164B;
        public static final int m_lin_set_switch_container=0x164C;
        public static final int m_lin_sex_container=0x164D;
        public static final int m_lin_share=0x164E;
        public static final int m_lin_share_container=0x164F;
        public static final int m_lin_share_conversion_container=0x1650;
        public static final int m_lin_share_img_container=0x1651;
        public static final int m_lin_share_wx_container=0x1652;
        public static final int m_lin_share_wx_friends_container=0x1653;
        public static final int m_lin_shop_address_container=0x1654;
        public static final int m_lin_shop_business_time_container=0x1655;
        public static final int m_lin_shop_range_container=0x1656;
        public static final int m_lin_shop_tag_container=0x1657;
        public static final int m_lin_shop_top_container=0x1658;
        public static final int m_lin_shop_type=0x1659;
        public static final int m_lin_shop_type_container=0x165A;
        public static final int m_lin_sign_container=0x165B;
        public static final int m_lin_sign_day_container=0x165C;
        public static final int m_lin_sign_newbie_tasks_container=0x165D;
        public static final int m_lin_sign_task_daily_container=0x165E;
        public static final int m_lin_sl_container=0x165F;
        public static final int m_lin_sms=0x1660;
        public static final int m_lin_status_container=0x1661;
        public static final int m_lin_store_container=0x1662;
        public static final int m_lin_suggested_route_container=0x1663;
        public static final int m_lin_suggested_route_list_container=0x1664;
        public static final int m_lin_tab_container=0x1665;
        public static final int m_lin_tag_container=0x1666;
        public static final int m_lin_tag_content_container=0x1667;
        public static final int m_lin_tag_parent_container=0x1668;
        public static final int m_lin_tb_birthday_container=0x1669;
        public static final int m_lin_tb_card_type_container=0x166A;
        public static final int m_lin_tb_sex_container=0x166B;
        public static final int m_lin_time_jh_container=0x166C;
        public static final int m_lin_time_ks_container=0x166D;
        public static final int m_lin_tip_container=0x166E;
        public static final int m_lin_title_container=0x166F;
        public static final int m_lin_to_order_container=0x1670;
        public static final int m_lin_top_container=0x1671;
        public static final int m_lin_top_hover_container=0x1672;
        public static final int m_lin_top_position_container=0x1673;
        public static final int m_lin_topic_container=0x1674;
        public static final int m_lin_total_money_container=0x1675;
        public static final int m_lin_transaction_info_container=0x1676;
        public static final int m_lin_two_container=0x1677;
        public static final int m_lin_tx_wx_container=0x1678;
        public static final int m_lin_tx_zfb_container=0x1679;
        public static final int m_lin_type_container=0x167A;
        public static final int m_lin_use_rule_container=0x167B;
        public static final int m_lin_user_des_container=0x167C;
        public static final int m_lin_user_info_container=0x167D;
        public static final int m_lin_verify_car_parent_container=0x167E;
        public static final int m_lin_visit_code_container=0x167F;
        public static final int m_lin_wx_friends=0x1680;
        public static final int m_lin_wx_info_container=0x1681;
        public static final int m_lin_wx_no_container=0x1682;
        public static final int m_lin_wx_pyq=0x1683;
        public static final int m_lin_wx_work=0x1684;
        public static final int m_lin_yw_no_container=0x1685;
        public static final int m_lin_zfb_account_container=0x1686;
        public static final int m_lin_zfb_add_container=0x1687;
        public static final int m_lin_zfb_info_container=0x1688;
        public static final int m_lin_zzfw_container=0x1689;
        public static final int m_lin_zzfw_item_container=0x168A;
        public static final int m_lin_zzfw_parent_container=0x168B;
        /**
         * The prefix after m_ changes here, from m_lin_ to m_list_, and the numbering carries on
         * without a break at 0x168C. Moving from one prefix group to the next never restarts the
         * count.
         */
        public static final int m_list_view=0x168C;
        public static final int m_list_view_city=0x168D;
        public static final int m_list_view_search=0x168E;
        public static final int m_load_view=0x168F;
        public static final int m_map_view=0x1690;
        public static final int m_pager_tab=0x1691;
        public static final int m_progress_bar=0x1692;
        public static final int m_progress_bar_myq_comments=0x1693;
        public static final int m_progress_bar_myq_publish=0x1694;
        public static final int m_progress_bar_myq_share=0x1695;
        public static final int m_pull_scroll_view=0x1696;
        public static final int m_rb_business_score=0x1697;
        public static final int m_rb_buy_yw_no=0x1698;
        public static final int m_rb_buy_yw_yes=0x1699;
        /**
         * Upper-case letters sort before lower-case, since 'W' is 0x57 and 'n' is 0x6E. That is
         * why m_rb_car_Wash (0x169A) comes before m_rb_car_nature (0x169B). The mixed case is part
         * of the field name. A reference spelled m_rb_car_wash will not compile against this
         * class.
         */
        public static final int m_rb_car_Wash=0x169A;
        public static final int m_rb_car_nature=0x169B;
        public static final int m_rb_car_no=0x169C;
        public static final int m_rb_car_no_not=0x169D;
        public static final int m_rb_car_no_yes=0x169E;
        public static final int m_rb_car_shop=0x169F;
        public static final int m_rb_clock=0x16A0;
        public static final int m_rb_coffee=0x16A1;
        public static final int m_rb_data_type_all_none=0x16A2;
        public static final int m_rb_data_type_city_manager=0x16A3;
        public static final int m_rb_data_type_now_month=0x16A4;
        public static final int m_rb_data_type_now_none=0x16A5;
        public static final int m_rb_day_container=0x16A6;
        public static final int m_rb_distance=0x16A7;
        public static final int m_rb_evaluate_star=0x16A8;
        public static final int m_rb_four=0x16A9;
        public static final int m_rb_household_registration_type=0x16AA;
        public static final int m_rb_insurance_type_company=0x16AB;
        public static final int m_rb_insurance_type_none=0x16AC;
        public static final int m_rb_insurance_type_owner=0x16AD;
        public static final int m_rb_insurance_type_space=0x16AE;
        public static final int m_rb_invoice_general=0x16AF;
        public static final int m_rb_invoice_none=0x16B0;
        public static final int m_rb_invoice_special=0x16B1;
        public static final int m_rb_logistics=0x16B2;
        public static final int m_rb_money_container=0x16B3;
        public static final int m_rb_moto_type1=0x16B4;
        public static final int m_rb_moto_type2=0x16B5;
        public static final int m_rb_new=0x16B6;
        public static final int m_rb_notice=0x16B7;
        public static final int m_rb_notice_and_sms=0x16B8;
        public static final int m_rb_pickup=0x16B9;
        public static final int m_rb_policy_effective_date=0x16BA;
        public static final int m_rb_programme=0x16BB;
        public static final int m_rb_programme_count1=0x16BC;
        public static final int m_rb_programme_count2=0x16BD;
        public static final int m_rb_ride_diary_type_city=0x16BE;
        public static final int m_rb_ride_diary_type_hot=0x16BF;
        public static final int m_rb_ride_diary_type_new=0x16C0;
        public static final int m_rb_seat_1=0x16C1;
        public static final int m_rb_seat_2=0x16C2;
        public static final int m_rb_seat_3=0x16C3;
        public static final int m_rb_sort=0x16C4;
        public static final int m_rb_star_business=0x16C5;
        public static final int m_rb_star_car=0x16C6;
        public static final int m_rb_three=0x16C7;
        public static final int m_rb_time_month=0x16C8;
        public static final int m_rb_time_now=0x16C9;
        public static final int m_rb_time_week=0x16CA;
        public static final int m_rb_time_year=0x16CB;
        public static final int m_rb_type_all=0x16CC;
        public static final int m_rb_type_dynamic=0x16CD;
        public static final int m_rb_type_end=0x16CE;
        public static final int m_rb_type_in=0x16CF;
        public static final int m_rb_type_ing=0x16D0;
        public static final int m_rb_type_long_text=0x16D1;
        public static final int m_rb_type_out=0x16D2;
        public static final int m_rb_type_question=0x16D3;
        public static final int m_rb_type_temp=0x16D4;
        public static final int m_rb_type_video=0x16D5;
        public static final int m_rb_tyre_2=0x16D6;
        public static final int m_rb_tyre_3=0x16D7;
        public static final int m_recycler_comment=0x16D8;
        public static final int m_recycler_view=0x16D9;
        public static final int m_recycler_view1=0x16DA;
        public static final int m_recycler_view2=0x16DB;
        public static final int m_recycler_view3=0x16DC;
        public static final int m_recycler_view_alarm=0x16DD;
        public static final int m_recycler_view_city=0x16DE;
        public static final int m_recycler_view_comment=0x16DF;
        public static final int m_recycler_view_department=0x16E0;
        public static final int m_recycler_view_diary=0x16E1;
        public static final int m_recycler_view_filter=0x16E2;
        public static final int m_recycler_view_goods=0x16E3;
        public static final int m_recycler_view_hot=0x16E4;
        public static final int m_recycler_view_insurance=0x16E5;
        public static final int m_recycler_view_insurance_not=0x16E6;
        public static final int m_recycler_view_person=0x16E7;
        public static final int m_recycler_view_price=0x16E8;
        public static final int m_recycler_view_province=0x16E9;
        public static final int m_recycler_view_read=0x16EA;
        public static final int m_recycler_view_ride=0x16EB;
        public static final int m_recycler_view_ride_diary=0x16EC;
        public static final int m_recycler_view_sale=0x16ED;
        public static final int m_recycler_view_topic=0x16EE;
        public static final int m_rg_buy_car_type=0x16EF;
        public static final int m_rg_buy_yw=0x16F0;
        public static final int m_rg_car_no_yes_or_no=0x16F1;
        public static final int m_rg_data_filter_container=0x16F2;
        public static final int m_rg_diary_address=0x16F3;
        public static final int m_rg_diary_topic=0x16F4;
        public static final int m_rg_diary_type=0x16F5;
        public static final int m_rg_environmental_standard=0x16F6;
        public static final int m_rg_goods_type=0x16F7;
        public static final int m_rg_insurance_type=0x16F8;
        public static final int m_rg_invoice=0x16F9;
        public static final int m_rg_moto_type=0x16FA;
        public static final int m_rg_notice_type_switch=0x16FB;
        public static final int m_rg_order_filter=0x16FC;
        public static final int m_rg_order_type_filter_container=0x16FD;
        public static final int m_rg_programme=0x16FE;
        public static final int m_rg_seat=0x16FF;
        public static final int m_rg_time_container=0x1700;
        public static final int m_rg_type=0x1701;
        public static final int m_rg_tyre=0x1702;
        public static final int m_rl_banner_container=0x1703;
        public static final int m_rl_daily_me_container=0x1704;
        public static final int m_rl_daily_msg_container=0x1705;
        public static final int m_rl_head_container=0x1706;
        public static final int m_rl_insurance_parent_container=0x1707;
        public static final int m_rl_insure_statement_template=0x1708;
        public static final int m_rl_item_container=0x1709;
        public static final int m_rl_share_img_container=0x170A;
        public static final int m_rl_show_list_container=0x170B;
        public static final int m_rl_tab_layout=0x170C;
        public static final int m_rl_zzfw_container=0x170D;
        public static final int m_round_layout_cjwt=0x170E;
        public static final int m_round_layout_head_img=0x170F;
        public static final int m_round_layout_img4=0x1710;
        public static final int m_round_layout_img5=0x1711;
        public static final int m_round_layout_lpxz=0x1712;
        public static final int m_round_layout_use_des=0x1713;
        public static final int m_round_rect_layout=0x1714;
        public static final int m_scroll_view=0x1715;
        public static final int m_scroll_view_address=0x1716;
        public static final int m_scroll_view_car_service=0x1717;
        public static final int m_sign_view=0x1718;
        public static final int m_space=0x1719;
        public static final int m_split_et_invoice_no=0x171A;
        public static final int m_swipe_refresh=0x171B;
        public static final int m_swipe_refresh_layout=0x171C;
        public static final int m_switch=0x171D;
        public static final int m_switch_wx=0x171E;
        /**
         * m_t_coupon_money (0x171F) is placed by character order too. It falls between m_switch_wx
         * (0x171E) and m_tab_layout (0x1720) because "t_" sorts before "ta". Keep this in mind
         * before inserting near here: a new name's place in the order fixes which neighbour values
         * it would sit between.
         */
        public static final int m_t_coupon_money=0x171F;
        public static final int m_tab_layout=0x1720;
        public static final int m_tab_layout_hover=0x1721;
        public static final int m_title_bar=0x1722;
        public static final int m_tv_accident_menu2_count=0x1723;
        public static final int m_tv_account=0x1724;
        public static final int m_tv_action_type=0x1725;
        public static final int m_tv_activity_id_card=0x1726;
        public static final int m_tv_activity_id_card_title=0x1727;
        public static final int m_tv_activity_name=0x1728;
        public static final int m_tv_activity_person_name=0x1729;
        public static final int m_tv_activity_phone=0x172A;
        public static final int m_tv_activity_project=0x172B;
        public static final int m_tv_activity_time=0x172C;
        public static final int m_tv_activity_type=0x172D;
        public static final int m_tv_add_accessory=0x172E;
        public static final int m_tv_add_order_phone=0x172F;
        public static final int m_tv_add_other=0x1730;
        public static final int m_tv_add_project=0x1731;
        public static final int m_tv_address=0x1732;
        public static final int m_tv_address_detail=0x1733;
        public static final int m_tv_address_end=0x1734;
        public static final int m_tv_address_jh=0x1735;
        public static final int m_tv_address_ks=0x1736;
        public static final int m_tv_address_name=0x1737;
        public static final int m_tv_address_phone=0x1738;
        public static final int m_tv_address_select=0x1739;
        public static final int m_tv_address_start=0x173A;
        public static final int m_tv_agree=0x173B;
        /**
         * The underscore sorts before lower-case letters, since '_' is 0x5F and 't' is 0x74. So
         * m_tv_agreemen_clause (0x173C) and m_tv_agreemen_service (0x173D) both come before
         * m_tv_agreement (0x173E). These names are used as spelled here. Code must spell them the
         * same way to resolve.
         */
        public static final int m_tv_agreemen_clause=0x173C;
        public static final int m_tv_agreemen_service=0x173D;
        public static final int m_tv_agreement=0x173E;
        public static final int m_tv_agreement1=0x173F;
        public static final int m_tv_agreement2=0x1740;
        public static final int m_tv_agreement_agree=0x1741;
        public static final int m_tv_agreement_appointment=0x1742;
        public static final int m_tv_agreement_cancel_order=0x1743;
        public static final int m_tv_agreement_insurance=0x1744;
        public static final int m_tv_agreement_lease_car=0x1745;
        public static final int m_tv_agreement_promise=0x1746;
        public static final int m_tv_agreement_service=0x1747;
        public static final int m_tv_agreement_title=0x1748;
        public static final int m_tv_all=0x1749;
        public static final int m_tv_auto_insurance_quote_verification=0x174A;
        public static final int m_tv_back_money=0x174B;
        public static final int m_tv_baidu=0x174C;
        public static final int m_tv_banner_position=0x174D;
        public static final int m_tv_banner_position_max=0x174E;
        public static final int m_tv_battery_progress=0x174F;
        public static final int m_tv_battery_tip=0x1750;
        public static final int m_tv_below=0x1751;
        public static final int m_tv_birthday=0x1752;
        public static final int m_tv_build_address=0x1753;
        public static final int m_tv_build_distance=0x1754;
        public static final int m_tv_build_name=0x1755;
        public static final int m_tv_business_account=0x1756;
        public static final int m_tv_business_address=0x1757;
        public static final int m_tv_business_boss_name=0x1758;
        public static final int m_tv_business_car_count=0x1759;
        public static final int m_tv_business_des=0x175A;
        public static final int m_tv_business_distance=0x175B;
        public static final int m_tv_business_goods_count=0x175C;
        public static final int m_tv_business_goods_name=0x175D;
        public static final int m_tv_business_maintenance_name=0x175E;
        public static final int m_tv_business_manager_name=0x175F;
        public static final int m_tv_business_manager_phone=0x1760;
        public static final int m_tv_business_name=0x1761;
        public static final int m_tv_business_phone=0x1762;
        public static final int m_tv_business_score=0x1763;
        public static final int m_tv_business_shop_coupon_name=0x1764;
        public static final int m_tv_business_shop_coupon_rule=0x1765;
        public static final int m_tv_business_time=0x1766;
        public static final int m_tv_business_type=0x1767;
        public static final int m_tv_buy=0x1768;
        public static final int m_tv_buy_count=0x1769;
        public static final int m_tv_buy_type=0x176A;
        public static final int m_tv_buy_yw_detail=0x176B;
        public static final int m_tv_bx_agreement=0x176C;
        public static final int m_tv_cancel=0x176D;
        public static final int m_tv_cancel_car_rule=0x176E;
        public static final int m_tv_cancel_event=0x176F;
        public static final int m_tv_cancel_rule_detail=0x1770;
        public static final int m_tv_car_address=0x1771;
        public static final int m_tv_car_address_distance=0x1772;
        public static final int m_tv_car_age=0x1773;
        public static final int m_tv_car_brand=0x1774;
        public static final int m_tv_car_brand_name=0x1775;
        public static final int m_tv_car_city=0x1776;
        public static final int m_tv_car_configure=0x1777;
        public static final int m_tv_car_des=0x1778;
        public static final int m_tv_car_des_length=0x1779;
        public static final int m_tv_car_displacement=0x177A;
        public static final int m_tv_car_dispose=0x177B;
        public static final int m_tv_car_end_time=0x177C;
        public static final int m_tv_car_engine_count=0x177D;
        public static final int m_tv_car_exhaust=0x177E;
        public static final int m_tv_car_frame_no=0x177F;
        public static final int m_tv_car_frame_no_value=0x1780;
        public static final int m_tv_car_img_count=0x1781;
        public static final int m_tv_car_info=0x1782;
        public static final int m_tv_car_info_select=0x1783;
        public static final int m_tv_car_invoice_time=0x1784;
        public static final int m_tv_car_license_plate=0x1785;
        public static final int m_tv_car_max_mileage=0x1786;
        public static final int m_tv_car_model=0x1787;
        public static final int m_tv_car_model_name=0x1788;
        public static final int m_tv_car_name=0x1789;
        public static final int m_tv_car_no=0x178A;
        public static final int m_tv_car_no_city=0x178B;
        public static final int m_tv_car_no_province=0x178C;
        public static final int m_tv_car_no_title=0x178D;
        public static final int m_tv_car_no_value=0x178E;
        public static final int m_tv_car_number=0x178F;
        public static final int m_tv_car_person_name=0x1790;
        public static final int m_tv_car_price=0x1791;
        public static final int m_tv_car_price_new=0x1792;
        public static final int m_tv_car_question_content=0x1793;
        public static final int m_tv_car_reg_time=0x1794;
        public static final int m_tv_car_reg_time_title=0x1795;
        public static final int m_tv_car_register_date=0x1796;
        public static final int m_tv_car_remark=0x1797;
        public static final int m_tv_car_rz_time=0x1798;
        public static final int m_tv_car_sale_count=0x1799;
        public static final int m_tv_car_service=0x179A;
        public static final int m_tv_car_sl=0x179B;
        public static final int m_tv_car_time=0x179C;
        public static final int m_tv_car_time_end=0x179D;
        public static final int m_tv_car_time_start=0x179E;
        public static final int m_tv_car_type=0x179F;
        public static final int m_tv_car_type_name=0x17A0;
        public static final int m_tv_card_no=0x17A1;
        public static final int m_tv_card_pwd=0x17A2;
        public static final int m_tv_certificates_type=0x17A3;
        public static final int m_tv_change_car=0x17A4;
        public static final int m_tv_chat=0x17A5;
        public static final int m_tv_city=0x17A6;
        public static final int m_tv_city_search=0x17A7;
        public static final int m_tv_clear=0x17A8;
        public static final int m_tv_click_to_computer=0x17A9;
        public static final int m_tv_click_to_share=0x17AA;
        public static final int m_tv_close=0x17AB;
        public static final int m_tv_comment_city=0x17AC;
        public static final int m_tv_comment_content=0x17AD;
        public static final int m_tv_comment_count=0x17AE;
        public static final int m_tv_comment_host_tag=0x17AF;
        public static final int m_tv_comment_like=0x17B0;
        public static final int m_tv_comment_reply_content=0x17B1;
        public static final int m_tv_comment_reply_count=0x17B2;
        public static final int m_tv_comment_reply_tag_author=0x17B3;
        public static final int m_tv_comment_reply_user_name1=0x17B4;
        public static final int m_tv_comment_reply_user_name2=0x17B5;
        public static final int m_tv_comment_reply_user_to_user=0x17B6;
        public static final int m_tv_comment_tag_author=0x17B7;
        public static final int m_tv_comment_time=0x17B8;
        public static final int m_tv_comment_user_name=0x17B9;
        public static final int m_tv_company_name=0x17BA;
        public static final int m_tv_company_phone=0x17BB;
        public static final int m_tv_complete=0x17BC;
        public static final int m_tv_confirm=0x17BD;
        public static final int m_tv_contact_name=0x17BE;
        public static final int m_tv_contact_online=0x17BF;
        /**
         * This is the highest value in the block, 0x17C0 (6080). A field added after it with the
         * next value, 0x17C1, keeps the run unbroken. A field added in the middle has no free
         * value left in the run between its neighbours. Giving it a neighbour's number would make
         * two names share one id.
         */
        public static final int m_tv_contact_phone=0x17C0;
    }
}
