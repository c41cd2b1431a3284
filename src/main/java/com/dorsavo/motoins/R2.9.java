package com.dorsavo.motoins;

/**
 * Holds only compile-time int constants grouped by nested class. javac copies each value into
 * every class that reads it, so a changed value takes effect in a caller only after that caller is
 * recompiled. Because the fields are constants, they can also be used as switch case labels and
 * annotation arguments.
 */
public final class R2 {
    /**
     * Entries are sorted by name, and their values climb by one from 1 to 67, one value per name.
     * This range does not overlap the range used by attr.
     */
    public static final class anim {
        /**
         * The sequence starts here at 1. If a name is inserted and the following numbers are
         * renumbered to keep the run unbroken, callers compiled earlier still hold the old
         * numbers.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int base_slide_remain = 15;
        public static final int base_slide_right_in = 16;
        public static final int base_slide_right_out = 17;
        /**
         * These six btn_checkbox names share a long prefix but are separate constants, 18 through
         * 23. The order follows the alphabet, not any pairing of checked and unchecked.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
        public static final int btn_checkbox_to_checked_icon_null_animation = 20;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
        /**
         * The btn_radio entries interleave the same way, 24 through 29. Each "off" name comes
         * before its "on" counterpart only because of sort order.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
        public static final int cp_push_bottom_in = 30;
        public static final int cp_push_bottom_out = 31;
        public static final int cycle_7 = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        public static final int enter_from_top = 37;
        public static final int exit_to_bottom = 38;
        public static final int fragment_fast_out_extra_slow_in = 39;
        public static final int gradually_in = 40;
        public static final int in_animation = 41;
        public static final int in_from_left = 42;
        public static final int in_from_right = 43;
        public static final int mtrl_bottom_sheet_slide_in = 44;
        public static final int mtrl_bottom_sheet_slide_out = 45;
        public static final int mtrl_card_lowers_interpolator = 46;
        public static final int out_animation = 47;
        public static final int out_to_left = 48;
        public static final int out_to_right = 49;
        public static final int pickerview_dialog_scale_in = 50;
        public static final int pickerview_dialog_scale_out = 51;
        public static final int pickerview_slide_in_bottom = 52;
        public static final int pickerview_slide_out_bottom = 53;
        /**
         * slide_in_bottom (59), slide_in_from_bottom (60), abc_slide_in_bottom (7) and
         * pickerview_slide_in_bottom (52) are four distinct constants with four distinct values.
         * Picking one by a near-match of its name selects a different entry.
         */
        public static final int push_bottom_in = 54;
        public static final int push_bottom_out = 55;
        public static final int shake = 56;
        /**
         * slide_out_bottom (62) and slide_out_to_bottom (63) differ by one word and one number.
         * slide_bottom_out (58) is yet another entry.
         */
        public static final int slide_bottom_in = 57;
        public static final int slide_bottom_out = 58;
        public static final int slide_in_bottom = 59;
        public static final int slide_in_from_bottom = 60;
        public static final int slide_in_from_top = 61;
        public static final int slide_out_bottom = 62;
        public static final int slide_out_to_bottom = 63;
        public static final int slide_out_to_top = 64;
        public static final int ucrop_loader_circle_path = 65;
        public static final int ucrop_loader_circle_scale = 66;
        /**
         * This is the last anim entry, so the highest value in the class is 67, the same as the
         * number of entries. A new entry named after this one in sort order would take 68.
         */
        public static final int umcsdk_anim_loading = 67;
    }
    /**
     * Entries are sorted by name, and values run without gaps from 565 to 977, which is 977 - 565
     * + 1 = 413 entries. Every value is unique within the class and lies outside anim's 1..67.
     */
    public static final class attr {
        /**
         * The sequence here starts at 565, not at 1. Code that treats values as zero-based
         * positions within this class would need to subtract 565, for example 566 - 565 = 1 for
         * layout_constraintDimensionRatio.
         */
        public static final int layout_constraintCircleRadius = 565;
        public static final int layout_constraintDimensionRatio = 566;
        public static final int layout_constraintEnd_toEndOf = 567;
        public static final int layout_constraintEnd_toStartOf = 568;
        public static final int layout_constraintGuide_begin = 569;
        public static final int layout_constraintGuide_end = 570;
        public static final int layout_constraintGuide_percent = 571;
        public static final int layout_constraintHeight_default = 572;
        public static final int layout_constraintHeight_max = 573;
        public static final int layout_constraintHeight_min = 574;
        public static final int layout_constraintHeight_percent = 575;
        public static final int layout_constraintHorizontal_bias = 576;
        public static final int layout_constraintHorizontal_chainStyle = 577;
        public static final int layout_constraintHorizontal_weight = 578;
        public static final int layout_constraintLeft_creator = 579;
        public static final int layout_constraintLeft_toLeftOf = 580;
        public static final int layout_constraintLeft_toRightOf = 581;
        public static final int layout_constraintRight_creator = 582;
        public static final int layout_constraintRight_toLeftOf = 583;
        public static final int layout_constraintRight_toRightOf = 584;
        public static final int layout_constraintStart_toEndOf = 585;
        public static final int layout_constraintStart_toStartOf = 586;
        public static final int layout_constraintTop_creator = 587;
        public static final int layout_constraintTop_toBottomOf = 588;
        public static final int layout_constraintTop_toTopOf = 589;
        public static final int layout_constraintVertical_bias = 590;
        public static final int layout_constraintVertical_chainStyle = 591;
        public static final int layout_constraintVertical_weight = 592;
        public static final int layout_constraintWidth_default = 593;
        public static final int layout_constraintWidth_max = 594;
        public static final int layout_constraintWidth_min = 595;
        public static final int layout_constraintWidth_percent = 596;
        public static final int layout_dodgeInsetEdges = 597;
        public static final int layout_editor_absoluteX = 598;
        public static final int layout_editor_absoluteY = 599;
        /**
         * The six layout_goneMargin entries take 600 through 605 in alphabetical order: Bottom,
         * End, Left, Right, Start, Top. The numbers say nothing about which edge an entry names.
         */
        public static final int layout_goneMarginBottom = 600;
        public static final int layout_goneMarginEnd = 601;
        public static final int layout_goneMarginLeft = 602;
        public static final int layout_goneMarginRight = 603;
        public static final int layout_goneMarginStart = 604;
        public static final int layout_goneMarginTop = 605;
        public static final int layout_insetEdge = 606;
        public static final int layout_keyline = 607;
        public static final int layout_optimizationLevel = 608;
        public static final int layout_scrollFlags = 609;
        public static final int layout_scrollInterpolator = 610;
        /**
         * Both naming styles appear in this class. left_bottom_radius (611), topLeftRadius (926),
         * rivRadiusTopLeft (750) and right_top_radius (745) are separate constants, so a lookup
         * must use the exact spelling.
         */
        public static final int left_bottom_radius = 611;
        public static final int left_top_radius = 612;
        public static final int liftOnScroll = 613;
        public static final int liftOnScrollTargetViewId = 614;
        public static final int lineColor = 615;
        public static final int lineHeight = 616;
        public static final int lineSpacing = 617;
        public static final int lineWidth = 618;
        public static final int listChoiceBackgroundIndicator = 619;
        public static final int listChoiceIndicatorMultipleAnimated = 620;
        public static final int listChoiceIndicatorSingleAnimated = 621;
        public static final int listDividerAlertDialog = 622;
        public static final int listItemLayout = 623;
        public static final int listLayout = 624;
        public static final int listMenuViewStyle = 625;
        public static final int listPopupWindowStyle = 626;
        public static final int listPreferredItemHeight = 627;
        public static final int listPreferredItemHeightLarge = 628;
        public static final int listPreferredItemHeightSmall = 629;
        public static final int listPreferredItemPaddingEnd = 630;
        public static final int listPreferredItemPaddingLeft = 631;
        public static final int listPreferredItemPaddingRight = 632;
        public static final int listPreferredItemPaddingStart = 633;
        public static final int locate_position = 634;
        public static final int logo = 635;
        public static final int logoDescription = 636;
        public static final int looping = 637;
        public static final int materialAlertDialogBodyTextStyle = 638;
        public static final int materialAlertDialogTheme = 639;
        public static final int materialAlertDialogTitleIconStyle = 640;
        public static final int materialAlertDialogTitlePanelStyle = 641;
        public static final int materialAlertDialogTitleTextStyle = 642;
        public static final int materialButtonOutlinedStyle = 643;
        public static final int materialButtonStyle = 644;
        public static final int materialButtonToggleGroupStyle = 645;
        public static final int materialCalendarDay = 646;
        public static final int materialCalendarFullscreenTheme = 647;
        public static final int materialCalendarHeaderConfirmButton = 648;
        public static final int materialCalendarHeaderDivider = 649;
        public static final int materialCalendarHeaderLayout = 650;
        public static final int materialCalendarHeaderSelection = 651;
        public static final int materialCalendarHeaderTitle = 652;
        public static final int materialCalendarHeaderToggleButton = 653;
        public static final int materialCalendarStyle = 654;
        public static final int materialCalendarTheme = 655;
        public static final int materialCardViewStyle = 656;
        public static final int materialThemeOverlay = 657;
        public static final int maxActionInlineWidth = 658;
        public static final int maxButtonHeight = 659;
        public static final int maxCharacterCount = 660;
        public static final int maxImageSize = 661;
        public static final int max_line = 662;
        public static final int measureWithLargestChild = 663;
        public static final int menu = 664;
        public static final int minTouchTargetSize = 665;
        public static final int multiChoiceItemLayout = 666;
        public static final int navigationContentDescription = 667;
        public static final int navigationIcon = 668;
        public static final int navigationMode = 669;
        public static final int navigationViewStyle = 670;
        public static final int number = 671;
        public static final int numericModifiers = 672;
        public static final int overlapAnchor = 673;
        public static final int paddingBottomNoButtons = 674;
        public static final int paddingBottomSystemWindowInsets = 675;
        /**
         * paddingEnd (676) and paddingStart (677) are different entries from
         * listPreferredItemPaddingEnd (630) and listPreferredItemPaddingStart (633). They are also
         * distinct from textEndPadding (883) and textStartPadding (887).
         */
        public static final int paddingEnd = 676;
        public static final int paddingStart = 677;
        public static final int paddingTopNoTitle = 678;
        public static final int panelBackground = 679;
        public static final int panelMenuListTheme = 680;
        public static final int panelMenuListWidth = 681;
        public static final int passwordLength = 682;
        public static final int passwordToggleContentDescription = 683;
        public static final int passwordToggleDrawable = 684;
        public static final int passwordToggleEnabled = 685;
        public static final int passwordToggleTint = 686;
        public static final int passwordToggleTintMode = 687;
        public static final int passwordTransformation = 688;
        public static final int passwordType = 689;
        public static final int playerBackgroundColor = 690;
        public static final int popupMenuBackground = 691;
        public static final int popupMenuStyle = 692;
        public static final int popupTheme = 693;
        public static final int popupWindowStyle = 694;
        public static final int prefixText = 695;
        public static final int prefixTextAppearance = 696;
        public static final int prefixTextColor = 697;
        public static final int preserveIconSpacing = 698;
        public static final int pressedTranslationZ = 699;
        public static final int progressBarPadding = 700;
        public static final int progressBarStyle = 701;
        /**
         * The twelve psts names occupy 702 through 713 in a contiguous block. The fifteen ptr
         * names follow without a gap from 714 to 732, so an entry added between them shifts every
         * later number if the run is kept unbroken.
         */
        public static final int pstsDividerColor = 702;
        public static final int pstsDividerPadding = 703;
        public static final int pstsIndicatorColor = 704;
        public static final int pstsIndicatorHeight = 705;
        public static final int pstsScrollOffset = 706;
        public static final int pstsShouldExpand = 707;
        public static final int pstsTabBackground = 708;
        public static final int pstsTabPaddingLeftRight = 709;
        public static final int pstsTextAllCaps = 710;
        public static final int pstsTextSize = 711;
        public static final int pstsUnderlineColor = 712;
        public static final int pstsUnderlineHeight = 713;
        public static final int ptrAdapterViewBackground = 714;
        public static final int ptrAnimationStyle = 715;
        public static final int ptrDrawable = 716;
        public static final int ptrDrawableBottom = 717;
        public static final int ptrDrawableEnd = 718;
        public static final int ptrDrawableStart = 719;
        public static final int ptrDrawableTop = 720;
        public static final int ptrHeaderBackground = 721;
        public static final int ptrHeaderSubTextColor = 722;
        public static final int ptrHeaderTextAppearance = 723;
        public static final int ptrHeaderTextColor = 724;
        public static final int ptrListViewExtrasEnabled = 725;
        public static final int ptrMode = 726;
        public static final int ptrOverScroll = 727;
        public static final int ptrRefreshableViewBackground = 728;
        public static final int ptrRotateDrawableWhilePulling = 729;
        public static final int ptrScrollingWhileRefreshingEnabled = 730;
        public static final int ptrShowIndicator = 731;
        public static final int ptrSubHeaderTextAppearance = 732;
        public static final int queryBackground = 733;
        public static final int queryHint = 734;
        public static final int radioButtonStyle = 735;
        public static final int radius = 736;
        public static final int rangeFillColor = 737;
        public static final int ratingBarStyle = 738;
        public static final int ratingBarStyleIndicator = 739;
        public static final int ratingBarStyleSmall = 740;
        public static final int recyclerViewStyle = 741;
        public static final int reverseLayout = 742;
        public static final int rightText = 743;
        public static final int right_bottom_radius = 744;
        public static final int right_top_radius = 745;
        public static final int rippleColor = 746;
        public static final int rivRadius = 747;
        public static final int rivRadiusBottomLeft = 748;
        public static final int rivRadiusBottomRight = 749;
        public static final int rivRadiusTopLeft = 750;
        public static final int rivRadiusTopRight = 751;
        public static final int scopeUris = 752;
        public static final int screenScaleType = 753;
        public static final int scrimAnimationDuration = 754;
        public static final int scrimBackground = 755;
        public static final int scrimVisibleHeightTrigger = 756;
        public static final int scroll_time = 757;
        public static final int searchHintIcon = 758;
        public static final int searchIcon = 759;
        public static final int searchViewStyle = 760;
        public static final int seekBarRotation = 761;
        public static final int seekBarStyle = 762;
        public static final int select_type = 763;
        public static final int selectableItemBackground = 764;
        public static final int selectableItemBackgroundBorderless = 765;
        public static final int selectionDivider = 766;
        public static final int selectionDividerActiveAlpha = 767;
        public static final int selectionDividerDimmedAlpha = 768;
        public static final int selectionDividerHeight = 769;
        public static final int selectionDividerWidth = 770;
        public static final int selectionRequired = 771;
        public static final int shapeAppearance = 772;
        public static final int shapeAppearanceLargeComponent = 773;
        public static final int shapeAppearanceMediumComponent = 774;
        public static final int shapeAppearanceOverlay = 775;
        public static final int shapeAppearanceSmallComponent = 776;
        public static final int showAsAction = 777;
        public static final int showCircle = 778;
        public static final int showDividers = 779;
        public static final int showHandles = 780;
        public static final int showMotionSpec = 781;
        public static final int showText = 782;
        public static final int showThirds = 783;
        public static final int showTitle = 784;
        public static final int shrinkMotionSpec = 785;
        public static final int singleChoiceItemLayout = 786;
        public static final int singleLine = 787;
        public static final int singleSelection = 788;
        public static final int sliderStyle = 789;
        public static final int snackbarButtonStyle = 790;
        public static final int snackbarStyle = 791;
        public static final int snackbarTextViewStyle = 792;
        public static final int spaceSize = 793;
        public static final int spanCount = 794;
        public static final int spinBars = 795;
        public static final int spinnerDropDownItemStyle = 796;
        public static final int spinnerStyle = 797;
        public static final int splitTrack = 798;
        public static final int srcCompat = 799;
        public static final int stackFromEnd = 800;
        public static final int startIconCheckable = 801;
        public static final int startIconContentDescription = 802;
        public static final int startIconDrawable = 803;
        public static final int startIconTint = 804;
        public static final int startIconTintMode = 805;
        /**
         * The state_ entries fill 806 through 811. Like every other value here, they are plain
         * ints with no flag bits. A single value identifies one name and cannot be combined with
         * another by OR.
         */
        public static final int state_above_anchor = 806;
        public static final int state_collapsed = 807;
        public static final int state_collapsible = 808;
        public static final int state_dragged = 809;
        public static final int state_liftable = 810;
        public static final int state_lifted = 811;
        public static final int statusBarBackground = 812;
        public static final int statusBarForeground = 813;
        public static final int statusBarScrim = 814;
        public static final int strokeColor = 815;
        public static final int strokeWidth = 816;
        public static final int subMenuArrow = 817;
        public static final int submitBackground = 818;
        public static final int subtitle = 819;
        public static final int subtitleTextAppearance = 820;
        public static final int subtitleTextColor = 821;
        public static final int subtitleTextStyle = 822;
        public static final int suffixText = 823;
        public static final int suffixTextAppearance = 824;
        public static final int suffixTextColor = 825;
        public static final int suggestionRowLayout = 826;
        public static final int switchMinWidth = 827;
        public static final int switchPadding = 828;
        public static final int switchStyle = 829;
        public static final int switchTextAppearance = 830;
        public static final int tabBackground = 831;
        public static final int tabContentStart = 832;
        public static final int tabGravity = 833;
        public static final int tabIconTint = 834;
        public static final int tabIconTintMode = 835;
        public static final int tabIndicator = 836;
        public static final int tabIndicatorAnimationDuration = 837;
        public static final int tabIndicatorColor = 838;
        public static final int tabIndicatorFullWidth = 839;
        public static final int tabIndicatorGravity = 840;
        public static final int tabIndicatorHeight = 841;
        public static final int tabInlineLabel = 842;
        public static final int tabMaxWidth = 843;
        public static final int tabMinWidth = 844;
        public static final int tabMode = 845;
        public static final int tabPadding = 846;
        public static final int tabPaddingBottom = 847;
        public static final int tabPaddingEnd = 848;
        public static final int tabPaddingStart = 849;
        public static final int tabPaddingTop = 850;
        public static final int tabRippleColor = 851;
        public static final int tabSelectedTextColor = 852;
        public static final int tabStyle = 853;
        public static final int tabTextAppearance = 854;
        public static final int tabTextColor = 855;
        public static final int tabUnboundedRipple = 856;
        public static final int textAllCaps = 857;
        public static final int textAppearanceBody1 = 858;
        public static final int textAppearanceBody2 = 859;
        public static final int textAppearanceButton = 860;
        public static final int textAppearanceCaption = 861;
        public static final int textAppearanceHeadline1 = 862;
        public static final int textAppearanceHeadline2 = 863;
        public static final int textAppearanceHeadline3 = 864;
        public static final int textAppearanceHeadline4 = 865;
        public static final int textAppearanceHeadline5 = 866;
        public static final int textAppearanceHeadline6 = 867;
        public static final int textAppearanceLargePopupMenu = 868;
        public static final int textAppearanceLineHeightEnabled = 869;
        public static final int textAppearanceListItem = 870;
        public static final int textAppearanceListItemSecondary = 871;
        public static final int textAppearanceListItemSmall = 872;
        public static final int textAppearanceOverline = 873;
        public static final int textAppearancePopupMenuHeader = 874;
        public static final int textAppearanceSearchResultSubtitle = 875;
        public static final int textAppearanceSearchResultTitle = 876;
        public static final int textAppearanceSmallPopupMenu = 877;
        public static final int textAppearanceSubtitle1 = 878;
        public static final int textAppearanceSubtitle2 = 879;
        public static final int textColor = 880;
        public static final int textColorAlertDialogListItem = 881;
        public static final int textColorSearchUrl = 882;
        public static final int textEndPadding = 883;
        public static final int textInputStyle = 884;
        public static final int textLocale = 885;
        public static final int textSize = 886;
        public static final int textStartPadding = 887;
        public static final int theme = 888;
        public static final int themeLineHeight = 889;
        public static final int thickness = 890;
        public static final int thumbColor = 891;
        public static final int thumbElevation = 892;
        public static final int thumbRadius = 893;
        public static final int thumbTextPadding = 894;
        public static final int thumbTint = 895;
        public static final int thumbTintMode = 896;
        public static final int tickColor = 897;
        public static final int tickMark = 898;
        public static final int tickMarkTint = 899;
        public static final int tickMarkTintMode = 900;
        public static final int tint = 901;
        public static final int tintMode = 902;
        /**
         * title (903), titleText (912), titleStr (911), title_textcolor (918) and titleTextColor
         * (914) are five distinct constants. The two text-color spellings differ only in case and
         * underscore, yet map to different numbers.
         */
        public static final int title = 903;
        public static final int titleEnabled = 904;
        public static final int titleMargin = 905;
        public static final int titleMarginBottom = 906;
        public static final int titleMarginEnd = 907;
        public static final int titleMarginStart = 908;
        public static final int titleMarginTop = 909;
        public static final int titleMargins = 910;
        public static final int titleStr = 911;
        public static final int titleText = 912;
        public static final int titleTextAppearance = 913;
        public static final int titleTextColor = 914;
        public static final int titleTextStyle = 915;
        public static final int title_background = 916;
        public static final int title_height = 917;
        public static final int title_textcolor = 918;
        public static final int title_textsize = 919;
        public static final int toolbarId = 920;
        public static final int toolbarNavigationButtonStyle = 921;
        public static final int toolbarStyle = 922;
        public static final int tooltipForegroundColor = 923;
        public static final int tooltipFrameBackground = 924;
        public static final int tooltipText = 925;
        public static final int topLeftRadius = 926;
        public static final int topRightRadius = 927;
        public static final int track = 928;
        public static final int trackColor = 929;
        public static final int trackTint = 930;
        public static final int trackTintMode = 931;
        public static final int ttcIndex = 932;
        /**
         * The ucrop_ entries run from 933 to 948 with no gap. ucrop_artv_ratio_x (934) and
         * ucrop_aspect_ratio_x (936) are separate entries despite similar names.
         */
        public static final int ucrop_artv_ratio_title = 933;
        public static final int ucrop_artv_ratio_x = 934;
        public static final int ucrop_artv_ratio_y = 935;
        public static final int ucrop_aspect_ratio_x = 936;
        public static final int ucrop_aspect_ratio_y = 937;
        public static final int ucrop_circle_dimmed_layer = 938;
        public static final int ucrop_dimmed_color = 939;
        public static final int ucrop_frame_color = 940;
        public static final int ucrop_frame_stroke_size = 941;
        public static final int ucrop_grid_color = 942;
        public static final int ucrop_grid_column_count = 943;
        public static final int ucrop_grid_row_count = 944;
        public static final int ucrop_grid_stroke_size = 945;
        public static final int ucrop_show_frame = 946;
        public static final int ucrop_show_grid = 947;
        public static final int ucrop_show_oval_crop_frame = 948;
        public static final int underlineFocusColor = 949;
        public static final int underlineNormalColor = 950;
        public static final int useCompatPadding = 951;
        public static final int useMaterialThemeColors = 952;
        public static final int verticalOffset = 953;
        public static final int viewInflaterClass = 954;
        public static final int visibleItems = 955;
        public static final int voiceIcon = 956;
        /**
         * The seven wheelview_ entries take 957 through 963. Their position follows the alphabet,
         * so they sit after voiceIcon and before width_space_wyt.
         */
        public static final int wheelview_dividerColor = 957;
        public static final int wheelview_dividerWidth = 958;
        public static final int wheelview_gravity = 959;
        public static final int wheelview_lineSpacingMultiplier = 960;
        public static final int wheelview_textColorCenter = 961;
        public static final int wheelview_textColorOut = 962;
        public static final int wheelview_textSize = 963;
        public static final int width_space_wyt = 964;
        public static final int windowActionBar = 965;
        public static final int windowActionBarOverlay = 966;
        public static final int windowActionModeOverlay = 967;
        public static final int windowFixedHeightMajor = 968;
        public static final int windowFixedHeightMinor = 969;
        public static final int windowFixedWidthMajor = 970;
        public static final int windowFixedWidthMinor = 971;
        public static final int windowMinWidthMajor = 972;
        public static final int windowMinWidthMinor = 973;
        public static final int windowNoTitle = 974;
        public static final int yearSelectedStyle = 975;
        public static final int yearStyle = 976;
        /**
         * This is the last attr entry and the highest value in the file, 977. Any check that a
         * value belongs to this class can rely on the closed range 565..977, as long as the run
         * stays contiguous.
         */
        public static final int yearTodayStyle = 977;
    }
}
