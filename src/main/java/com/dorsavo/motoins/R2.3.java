package com.dorsavo.motoins;

/**
 * Holds only static final int fields set from constant expressions, so javac copies each value
 * into every class that reads it. Changing a number here has no effect on code already compiled
 * against the old value until that code is rebuilt. Because they are compile-time constants, these
 * names can appear where Java demands a constant, such as annotation arguments and switch case
 * labels.
 */
public final class R2 {

    /**
     * The values in this block rise by declaration order from 0x2c0c to 0x2caa, and no two are
     * equal. Keep them unique. Two names with the same value in one switch would be duplicate case
     * labels, which is a compile error. Any lookup keyed by value could not tell the two names
     * apart.
     */
    public static final class styleable {

        public static final int TextAppearance_android_textSize = 0x2c0c;

        public static final int TextAppearance_android_typeface = 0x2c0d;

        public static final int TextAppearance_android_textStyle = 0x2c0e;

        /**
         * The numbering has a gap here. textStyle is 0x2c0e and textFontWeight is 0x2c17, so eight
         * values in between are unused. Code must not derive one constant from another by adding
         * an offset, even inside what looks like one group.
         */
        public static final int TextAppearance_android_textFontWeight = 0x2c17;

        public static final int TextAppearance_fontFamily = 0x2c18;

        public static final int TextAppearance_fontVariationSettings = 0x2c19;

        public static final int TextAppearance_textAllCaps = 0x2c1a;

        public static final int TextAppearance_textLocale = 0x2c1b;

        /**
         * From this entry to the last one in the block, each value is exactly one more than the
         * previous one. The block holds 151 names across a span of 159 values (0x2caa - 0x2c0c +
         * 1), which matches the eight unused values above. As a worked number, 0x2c1c here is
         * 11292 in decimal, which is how it shows when printed as a plain int.
         */
        public static final int TextInputLayout_android_enabled = 0x2c1c;

        public static final int TextInputLayout_android_textColorHint = 0x2c1d;

        public static final int TextInputLayout_android_hint = 0x2c1e;

        public static final int TextInputLayout_boxBackgroundColor = 0x2c1f;

        public static final int TextInputLayout_boxBackgroundMode = 0x2c20;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x2c21;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x2c22;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x2c23;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x2c24;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x2c25;

        public static final int TextInputLayout_boxStrokeColor = 0x2c26;

        public static final int TextInputLayout_boxStrokeErrorColor = 0x2c27;

        public static final int TextInputLayout_boxStrokeWidth = 0x2c28;

        public static final int TextInputLayout_boxStrokeWidthFocused = 0x2c29;

        public static final int TextInputLayout_counterEnabled = 0x2c2a;

        public static final int TextInputLayout_counterMaxLength = 0x2c2b;

        public static final int TextInputLayout_counterOverflowTextAppearance = 0x2c2c;

        public static final int TextInputLayout_counterOverflowTextColor = 0x2c2d;

        public static final int TextInputLayout_counterTextAppearance = 0x2c2e;

        public static final int TextInputLayout_counterTextColor = 0x2c2f;

        public static final int TextInputLayout_endIconCheckable = 0x2c30;

        public static final int TextInputLayout_endIconContentDescription = 0x2c31;

        public static final int TextInputLayout_endIconDrawable = 0x2c32;

        public static final int TextInputLayout_endIconMode = 0x2c33;

        public static final int TextInputLayout_endIconTint = 0x2c34;

        public static final int TextInputLayout_endIconTintMode = 0x2c35;

        public static final int TextInputLayout_errorContentDescription = 0x2c36;

        public static final int TextInputLayout_errorEnabled = 0x2c37;

        public static final int TextInputLayout_errorIconDrawable = 0x2c38;

        public static final int TextInputLayout_errorIconTint = 0x2c39;

        public static final int TextInputLayout_errorIconTintMode = 0x2c3a;

        public static final int TextInputLayout_errorTextAppearance = 0x2c3b;

        public static final int TextInputLayout_errorTextColor = 0x2c3c;

        public static final int TextInputLayout_helperText = 0x2c3d;

        public static final int TextInputLayout_helperTextEnabled = 0x2c3e;

        public static final int TextInputLayout_helperTextTextAppearance = 0x2c3f;

        public static final int TextInputLayout_helperTextTextColor = 0x2c40;

        public static final int TextInputLayout_hintAnimationEnabled = 0x2c41;

        public static final int TextInputLayout_hintEnabled = 0x2c42;

        public static final int TextInputLayout_hintTextAppearance = 0x2c43;

        public static final int TextInputLayout_hintTextColor = 0x2c44;

        public static final int TextInputLayout_passwordToggleContentDescription = 0x2c45;

        public static final int TextInputLayout_passwordToggleDrawable = 0x2c46;

        public static final int TextInputLayout_passwordToggleEnabled = 0x2c47;

        public static final int TextInputLayout_passwordToggleTint = 0x2c48;

        public static final int TextInputLayout_passwordToggleTintMode = 0x2c49;

        public static final int TextInputLayout_prefixText = 0x2c4a;

        public static final int TextInputLayout_prefixTextAppearance = 0x2c4b;

        public static final int TextInputLayout_prefixTextColor = 0x2c4c;

        public static final int TextInputLayout_shapeAppearance = 0x2c4d;

        public static final int TextInputLayout_shapeAppearanceOverlay = 0x2c4e;

        public static final int TextInputLayout_startIconCheckable = 0x2c4f;

        public static final int TextInputLayout_startIconContentDescription = 0x2c50;

        public static final int TextInputLayout_startIconDrawable = 0x2c51;

        public static final int TextInputLayout_startIconTint = 0x2c52;

        public static final int TextInputLayout_startIconTintMode = 0x2c53;

        public static final int TextInputLayout_suffixText = 0x2c54;

        public static final int TextInputLayout_suffixTextAppearance = 0x2c55;

        public static final int TextInputLayout_suffixTextColor = 0x2c56;

        public static final int ThemeEnforcement_android_textAppearance = 0x2c57;

        public static final int ThemeEnforcement_enforceMaterialTheme = 0x2c58;

        public static final int ThemeEnforcement_enforceTextAppearance = 0x2c59;

        public static final int TitleView_titleStr = 0x2c5a;

        public static final int Toolbar_android_gravity = 0x2c5b;

        public static final int Toolbar_android_minHeight = 0x2c5c;

        public static final int Toolbar_buttonGravity = 0x2c5d;

        public static final int Toolbar_collapseContentDescription = 0x2c5e;

        public static final int Toolbar_collapseIcon = 0x2c5f;

        public static final int Toolbar_contentInsetEnd = 0x2c60;

        public static final int Toolbar_contentInsetEndWithActions = 0x2c61;

        public static final int Toolbar_contentInsetLeft = 0x2c62;

        public static final int Toolbar_contentInsetRight = 0x2c63;

        public static final int Toolbar_contentInsetStart = 0x2c64;

        public static final int Toolbar_contentInsetStartWithNavigation = 0x2c65;

        public static final int Toolbar_logo = 0x2c66;

        public static final int Toolbar_logoDescription = 0x2c67;

        public static final int Toolbar_maxButtonHeight = 0x2c68;

        public static final int Toolbar_menu = 0x2c69;

        public static final int Toolbar_navigationContentDescription = 0x2c6a;

        public static final int Toolbar_navigationIcon = 0x2c6b;

        public static final int Toolbar_popupTheme = 0x2c6c;

        public static final int Toolbar_subtitle = 0x2c6d;

        public static final int Toolbar_subtitleTextAppearance = 0x2c6e;

        public static final int Toolbar_subtitleTextColor = 0x2c6f;

        public static final int Toolbar_title = 0x2c70;

        public static final int Toolbar_titleMargin = 0x2c71;

        public static final int Toolbar_titleMarginBottom = 0x2c72;

        public static final int Toolbar_titleMarginEnd = 0x2c73;

        public static final int Toolbar_titleMarginStart = 0x2c74;

        public static final int Toolbar_titleMarginTop = 0x2c75;

        public static final int Toolbar_titleMargins = 0x2c76;

        public static final int Toolbar_titleTextAppearance = 0x2c77;

        public static final int Toolbar_titleTextColor = 0x2c78;

        public static final int VerticalSeekBar_seekBarRotation = 0x2c79;

        public static final int View_android_theme = 0x2c7a;

        public static final int View_android_focusable = 0x2c7b;

        public static final int View_paddingEnd = 0x2c7c;

        public static final int View_paddingStart = 0x2c7d;

        public static final int View_theme = 0x2c7e;

        public static final int ViewBackgroundHelper_android_background = 0x2c7f;

        public static final int ViewBackgroundHelper_backgroundTint = 0x2c80;

        public static final int ViewBackgroundHelper_backgroundTintMode = 0x2c81;

        public static final int ViewPager2_android_orientation = 0x2c82;

        public static final int ViewStubCompat_android_id = 0x2c83;

        public static final int ViewStubCompat_android_layout = 0x2c84;

        public static final int ViewStubCompat_android_inflatedId = 0x2c85;

        public static final int WheelHorizontalView_selectionDividerWidth = 0x2c86;

        public static final int WheelVerticalView_selectionDividerHeight = 0x2c87;

        /**
         * Some names start with a lower-case letter or contain several underscores. Every
         * reference must match them exactly. Renaming one breaks each source file that uses it,
         * and the compiler will flag that failure only when those files are rebuilt.
         */
        public static final int calendarSelect_locate_position = 0x2c88;

        public static final int calendarSelect_select_type = 0x2c89;

        public static final int gridPasswordView_gridColor = 0x2c8a;

        public static final int gridPasswordView_lineColor = 0x2c8b;

        public static final int gridPasswordView_lineWidth = 0x2c8c;

        public static final int gridPasswordView_passwordLength = 0x2c8d;

        public static final int gridPasswordView_passwordTransformation = 0x2c8e;

        public static final int gridPasswordView_passwordType = 0x2c8f;

        public static final int gridPasswordView_textColor = 0x2c90;

        public static final int gridPasswordView_textSize = 0x2c91;

        public static final int pickerview_wheelview_dividerColor = 0x2c92;

        public static final int pickerview_wheelview_dividerWidth = 0x2c93;

        public static final int pickerview_wheelview_gravity = 0x2c94;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x2c95;

        public static final int pickerview_wheelview_textColorCenter = 0x2c96;

        public static final int pickerview_wheelview_textColorOut = 0x2c97;

        public static final int pickerview_wheelview_textSize = 0x2c98;

        public static final int roundedimageview_border_color = 0x2c99;

        public static final int roundedimageview_border_width = 0x2c9a;

        /**
         * Any constant in this file can be used in a switch label, so its value must stay unique
         * within this block.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x2c9b;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x2c9c;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x2c9d;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x2c9e;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x2c9f;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x2ca0;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x2ca1;

        public static final int ucrop_UCropView_ucrop_frame_color = 0x2ca2;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x2ca3;

        public static final int ucrop_UCropView_ucrop_grid_color = 0x2ca4;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x2ca5;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x2ca6;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x2ca7;

        public static final int ucrop_UCropView_ucrop_show_frame = 0x2ca8;

        public static final int ucrop_UCropView_ucrop_show_grid = 0x2ca9;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x2caa;

    }

    /**
     * This block runs from 0x2525 to 0x25c8 with no gaps: 0x25c8 - 0x2525 + 1 = 164 values for 164
     * names. It does not overlap the styleable range above. Inserting a name in the middle would
     * mean renumbering every later entry, or reusing a value already taken.
     */
    public static final class style {

        /**
         * Within this block, any reordering or insertion that changes values affects only callers
         * compiled afterwards. Previously built classes keep the inlined numbers they were
         * compiled with.
         */
        public static final int ActionSheetDialogAnimation = 0x2525;

        public static final int ActionSheetDialogStyle = 0x2526;

        public static final int ActionSheetDialogStyle1 = 0x2527;

        public static final int ActionSheetDialogStyleBottom = 0x2528;

        public static final int ActionSheetDialogStyleTop = 0x2529;

        public static final int ActionbarBtnStyle = 0x252a;

        public static final int ActionbarBtnStyleBase = 0x252b;

        public static final int ActionbarImgBtnStyle = 0x252c;

        public static final int ActivityDialogStyle = 0x252d;

        public static final int ActivityTranslucent = 0x252e;

        public static final int AlertDialog_AppCompat = 0x252f;

        public static final int AlertDialog_AppCompat_Light = 0x2530;

        public static final int AlertDialogStyle = 0x2531;

        public static final int AndroidThemeColorAccentYellow = 0x2532;

        public static final int AnimBottom = 0x2533;

        public static final int Animation_AppCompat_Dialog = 0x2534;

        public static final int Animation_AppCompat_DropDownUp = 0x2535;

        public static final int Animation_AppCompat_Tooltip = 0x2536;

        public static final int Animation_Design_BottomSheetDialog = 0x2537;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x2538;

        public static final int AnimationPicker = 0x2539;

        public static final int AppBaseTheme = 0x253a;

        public static final int AppTheme = 0x253b;

        public static final int AppThemeSp = 0x253c;

        public static final int Base_AlertDialog_AppCompat = 0x253d;

        public static final int Base_AlertDialog_AppCompat_Light = 0x253e;

        public static final int Base_Animation_AppCompat_Dialog = 0x253f;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x2540;

        public static final int Base_Animation_AppCompat_Tooltip = 0x2541;

        public static final int Base_CardView = 0x2542;

        public static final int Base_DialogWindowTitle_AppCompat = 0x2543;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x2544;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x2545;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x2546;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x2547;

        public static final int Base_TextAppearance_AppCompat = 0x2548;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x2549;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x254a;

        public static final int Base_TextAppearance_AppCompat_Button = 0x254b;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x254c;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x254d;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x254e;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x254f;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x2550;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x2551;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x2552;

        public static final int Base_TextAppearance_AppCompat_Large = 0x2553;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x2554;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x2555;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x2556;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x2557;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x2558;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x2559;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x255a;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x255b;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x255c;

        public static final int Base_TextAppearance_AppCompat_Small = 0x255d;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x255e;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x255f;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x2560;

        public static final int Base_TextAppearance_AppCompat_Title = 0x2561;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x2562;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x2563;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x2564;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x2565;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x2566;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x2567;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x2568;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x2569;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x256a;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x256b;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x256c;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x256d;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x256e;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x256f;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x2570;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x2571;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x2572;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x2573;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x2574;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x2575;

        public static final int Base_TextAppearance_MaterialComponents_Button = 0x2576;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x2577;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x2578;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x2579;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x257a;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x257b;

        public static final int Base_Theme_AppCompat = 0x257c;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x257d;

        public static final int Base_Theme_AppCompat_Dialog = 0x257e;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x257f;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x2580;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x2581;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x2582;

        public static final int Base_Theme_AppCompat_Light = 0x2583;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x2584;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x2585;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x2586;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x2587;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x2588;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x2589;

        public static final int Base_Theme_MaterialComponents = 0x258a;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x258b;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x258c;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x258d;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x258e;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x258f;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x2590;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x2591;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x2592;

        public static final int Base_Theme_MaterialComponents_Light = 0x2593;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x2594;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x2595;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x2596;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x2597;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x2598;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x2599;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x259a;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x259b;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x259c;

        public static final int Base_ThemeOverlay_AppCompat = 0x259d;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x259e;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x259f;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x25a0;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x25a1;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x25a2;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x25a3;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x25a4;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x25a5;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x25a6;

        public static final int Base_V14_Theme_MaterialComponents = 0x25a7;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x25a8;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x25a9;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x25aa;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x25ab;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x25ac;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x25ad;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x25ae;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x25af;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x25b0;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x25b1;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x25b2;

        public static final int Base_V21_Theme_AppCompat = 0x25b3;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x25b4;

        public static final int Base_V21_Theme_AppCompat_Light = 0x25b5;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x25b6;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x25b7;

        public static final int Base_V22_Theme_AppCompat = 0x25b8;

        public static final int Base_V22_Theme_AppCompat_Light = 0x25b9;

        public static final int Base_V23_Theme_AppCompat = 0x25ba;

        public static final int Base_V23_Theme_AppCompat_Light = 0x25bb;

        public static final int Base_V26_Theme_AppCompat = 0x25bc;

        public static final int Base_V26_Theme_AppCompat_Light = 0x25bd;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x25be;

        public static final int Base_V28_Theme_AppCompat = 0x25bf;

        public static final int Base_V28_Theme_AppCompat_Light = 0x25c0;

        public static final int Base_V7_Theme_AppCompat = 0x25c1;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x25c2;

        public static final int Base_V7_Theme_AppCompat_Light = 0x25c3;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x25c4;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x25c5;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x25c6;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x25c7;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x25c8;

    }

}
