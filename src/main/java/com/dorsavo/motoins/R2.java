package com.dorsavo.motoins;

/**
 * Holds only static final int constants with literal values, so Java copies each number into every
 * class that reads it at compile time. A changed value takes effect in those classes only after
 * they are recompiled too.
 */
public final class R2 {

    /**
     * Entries are grouped by the name before the first underscore. Within this class every value
     * is distinct, and each rises by one from the line before, except where the ChipGroup block
     * starts. Two equal values would stop any switch from compiling that uses both as case labels,
     * because Java rejects duplicate case constants.
     */
    public static final class styleable {

        /**
         * The AbstractWheelView block covers 10276 to 10284, which is nine entries.
         * ActionBar_background takes 10285 with no gap, so a new entry here given the next number
         * would collide with it unless the later values move as well. Arithmetic across the block
         * currently holds, for example isAllVisible + 8 = 10284 = visibleItems. That only stays
         * true while the numbers remain consecutive.
         */
        public static final int AbstractWheelView_isAllVisible = 10276;
        public static final int AbstractWheelView_isCyclic = 10277;
        public static final int AbstractWheelView_itemOffsetPercent = 10278;
        public static final int AbstractWheelView_itemsDimmedAlpha = 10279;
        public static final int AbstractWheelView_itemsPadding = 10280;
        public static final int AbstractWheelView_selectionDivider = 10281;
        public static final int AbstractWheelView_selectionDividerActiveAlpha = 10282;
        public static final int AbstractWheelView_selectionDividerDimmedAlpha = 10283;
        public static final int AbstractWheelView_visibleItems = 10284;

        /**
         * The ActionBar block runs from 10285 to 10313, that is 10285 + 28, giving 29 entries in
         * name order.
         */
        public static final int ActionBar_background = 10285;
        public static final int ActionBar_backgroundSplit = 10286;
        public static final int ActionBar_backgroundStacked = 10287;
        public static final int ActionBar_contentInsetEnd = 10288;
        public static final int ActionBar_contentInsetEndWithActions = 10289;
        public static final int ActionBar_contentInsetLeft = 10290;
        public static final int ActionBar_contentInsetRight = 10291;
        public static final int ActionBar_contentInsetStart = 10292;
        public static final int ActionBar_contentInsetStartWithNavigation = 10293;
        public static final int ActionBar_customNavigationLayout = 10294;
        public static final int ActionBar_displayOptions = 10295;
        public static final int ActionBar_divider = 10296;
        public static final int ActionBar_elevation = 10297;
        public static final int ActionBar_height = 10298;
        public static final int ActionBar_hideOnContentScroll = 10299;
        public static final int ActionBar_homeAsUpIndicator = 10300;
        public static final int ActionBar_homeLayout = 10301;
        public static final int ActionBar_icon = 10302;
        public static final int ActionBar_indeterminateProgressStyle = 10303;
        public static final int ActionBar_itemPadding = 10304;
        public static final int ActionBar_logo = 10305;
        public static final int ActionBar_navigationMode = 10306;
        public static final int ActionBar_popupTheme = 10307;
        public static final int ActionBar_progressBarPadding = 10308;
        public static final int ActionBar_progressBarStyle = 10309;
        public static final int ActionBar_subtitle = 10310;
        public static final int ActionBar_subtitleTextStyle = 10311;
        public static final int ActionBar_title = 10312;
        public static final int ActionBar_titleTextStyle = 10313;

        /**
         * This is a single-entry block holding 10314, between the ActionBar and ActionMode blocks.
         * The android_ part keeps the platform attribute name after the group prefix.
         */
        public static final int ActionBarLayout_android_layout_gravity = 10314;

        public static final int ActionMenuItemView_android_minWidth = 10315;

        public static final int ActionMode_background = 10316;
        public static final int ActionMode_backgroundSplit = 10317;
        public static final int ActionMode_closeItemLayout = 10318;
        public static final int ActionMode_height = 10319;
        public static final int ActionMode_subtitleTextStyle = 10320;
        public static final int ActionMode_titleTextStyle = 10321;

        /**
         * Two entries, 10322 and 10323. The block is followed directly by AlertDialog at 10324.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10322;
        public static final int ActivityChooserView_initialActivityCount = 10323;

        /**
         * In the AlertDialog block the android_ entry comes first and takes the lowest number,
         * 10324. The other seven follow in name order up to 10331.
         */
        public static final int AlertDialog_android_layout = 10324;
        public static final int AlertDialog_buttonIconDimen = 10325;
        public static final int AlertDialog_buttonPanelSideLayout = 10326;
        public static final int AlertDialog_listItemLayout = 10327;
        public static final int AlertDialog_listLayout = 10328;
        public static final int AlertDialog_multiChoiceItemLayout = 10329;
        public static final int AlertDialog_showTitle = 10330;
        public static final int AlertDialog_singleChoiceItemLayout = 10331;

        /**
         * In this block the order follows the numbers rather than the alphabet: dither, visible,
         * variablePadding. Java gives no meaning to line order, so moving lines is harmless.
         * Renumbering an entry changes what every reader sees after recompilation.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 10332;
        public static final int AnimatedStateListDrawableCompat_android_visible = 10333;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10334;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 10335;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10336;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10337;

        public static final int AnimatedStateListDrawableItem_android_id = 10338;
        public static final int AnimatedStateListDrawableItem_android_drawable = 10339;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 10340;
        public static final int AnimatedStateListDrawableTransition_android_toId = 10341;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 10342;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 10343;

        /**
         * The AppBarLayout block holds 10344 to 10351. AppBarLayoutStates, starting at 10352, and
         * AppBarLayout_Layout, starting at 10356, are separate blocks even though their names
         * begin the same way.
         */
        public static final int AppBarLayout_android_background = 10344;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 10345;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 10346;
        public static final int AppBarLayout_elevation = 10347;
        public static final int AppBarLayout_expanded = 10348;
        public static final int AppBarLayout_liftOnScroll = 10349;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 10350;
        public static final int AppBarLayout_statusBarForeground = 10351;

        public static final int AppBarLayoutStates_state_collapsed = 10352;
        public static final int AppBarLayoutStates_state_collapsible = 10353;
        public static final int AppBarLayoutStates_state_liftable = 10354;
        public static final int AppBarLayoutStates_state_lifted = 10355;

        /**
         * The group name here is AppBarLayout_Layout, so the attribute name begins after the
         * second underscore. Splitting at the first underscore would put these two entries in the
         * AppBarLayout group.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 10356;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10357;

        public static final int AppCompatImageView_android_src = 10358;
        public static final int AppCompatImageView_srcCompat = 10359;
        public static final int AppCompatImageView_tint = 10360;
        public static final int AppCompatImageView_tintMode = 10361;

        public static final int AppCompatSeekBar_android_thumb = 10362;
        public static final int AppCompatSeekBar_tickMark = 10363;
        public static final int AppCompatSeekBar_tickMarkTint = 10364;
        public static final int AppCompatSeekBar_tickMarkTintMode = 10365;

        /**
         * Seven entries, 10366 to 10372. The drawable entries run Top, Bottom, Left, Right, Start,
         * End by number, not alphabetically.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 10366;
        public static final int AppCompatTextHelper_android_drawableTop = 10367;
        public static final int AppCompatTextHelper_android_drawableBottom = 10368;
        public static final int AppCompatTextHelper_android_drawableLeft = 10369;
        public static final int AppCompatTextHelper_android_drawableRight = 10370;
        public static final int AppCompatTextHelper_android_drawableStart = 10371;
        public static final int AppCompatTextHelper_android_drawableEnd = 10372;

        /**
         * The AppCompatTextView block spans 10373 to 10393, which is 21 entries. Its
         * android_textAppearance has a different value from
         * AppCompatTextHelper_android_textAppearance at 10366, even though the attribute part of
         * the name is the same.
         */
        public static final int AppCompatTextView_android_textAppearance = 10373;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 10374;
        public static final int AppCompatTextView_autoSizeMinTextSize = 10375;
        public static final int AppCompatTextView_autoSizePresetSizes = 10376;
        public static final int AppCompatTextView_autoSizeStepGranularity = 10377;
        public static final int AppCompatTextView_autoSizeTextType = 10378;
        public static final int AppCompatTextView_drawableBottomCompat = 10379;
        public static final int AppCompatTextView_drawableEndCompat = 10380;
        public static final int AppCompatTextView_drawableLeftCompat = 10381;
        public static final int AppCompatTextView_drawableRightCompat = 10382;
        public static final int AppCompatTextView_drawableStartCompat = 10383;
        public static final int AppCompatTextView_drawableTint = 10384;
        public static final int AppCompatTextView_drawableTintMode = 10385;
        public static final int AppCompatTextView_drawableTopCompat = 10386;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 10387;
        public static final int AppCompatTextView_fontFamily = 10388;
        public static final int AppCompatTextView_fontVariationSettings = 10389;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 10390;
        public static final int AppCompatTextView_lineHeight = 10391;
        public static final int AppCompatTextView_textAllCaps = 10392;
        public static final int AppCompatTextView_textLocale = 10393;

        /**
         * This is the largest block, 10394 to 10520, that is 10520 - 10394 + 1 = 127 entries. The
         * two android_ entries come first, and the rest follow in name order.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 10394;
        public static final int AppCompatTheme_android_windowAnimationStyle = 10395;
        public static final int AppCompatTheme_actionBarDivider = 10396;
        public static final int AppCompatTheme_actionBarItemBackground = 10397;
        public static final int AppCompatTheme_actionBarPopupTheme = 10398;
        public static final int AppCompatTheme_actionBarSize = 10399;
        public static final int AppCompatTheme_actionBarSplitStyle = 10400;
        public static final int AppCompatTheme_actionBarStyle = 10401;
        public static final int AppCompatTheme_actionBarTabBarStyle = 10402;
        public static final int AppCompatTheme_actionBarTabStyle = 10403;
        public static final int AppCompatTheme_actionBarTabTextStyle = 10404;
        public static final int AppCompatTheme_actionBarTheme = 10405;
        public static final int AppCompatTheme_actionBarWidgetTheme = 10406;
        public static final int AppCompatTheme_actionButtonStyle = 10407;
        public static final int AppCompatTheme_actionDropDownStyle = 10408;
        public static final int AppCompatTheme_actionMenuTextAppearance = 10409;
        public static final int AppCompatTheme_actionMenuTextColor = 10410;
        public static final int AppCompatTheme_actionModeBackground = 10411;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 10412;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 10413;
        public static final int AppCompatTheme_actionModeCloseDrawable = 10414;
        public static final int AppCompatTheme_actionModeCopyDrawable = 10415;
        public static final int AppCompatTheme_actionModeCutDrawable = 10416;
        public static final int AppCompatTheme_actionModeFindDrawable = 10417;
        public static final int AppCompatTheme_actionModePasteDrawable = 10418;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 10419;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 10420;
        public static final int AppCompatTheme_actionModeShareDrawable = 10421;
        public static final int AppCompatTheme_actionModeSplitBackground = 10422;
        public static final int AppCompatTheme_actionModeStyle = 10423;
        public static final int AppCompatTheme_actionModeTheme = 10424;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 10425;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 10426;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 10427;
        public static final int AppCompatTheme_activityChooserViewStyle = 10428;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 10429;
        public static final int AppCompatTheme_alertDialogCenterButtons = 10430;
        public static final int AppCompatTheme_alertDialogStyle = 10431;
        public static final int AppCompatTheme_alertDialogTheme = 10432;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 10433;
        public static final int AppCompatTheme_borderlessButtonStyle = 10434;
        public static final int AppCompatTheme_buttonBarButtonStyle = 10435;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 10436;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 10437;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 10438;
        public static final int AppCompatTheme_buttonBarStyle = 10439;
        public static final int AppCompatTheme_buttonStyle = 10440;
        public static final int AppCompatTheme_buttonStyleSmall = 10441;
        public static final int AppCompatTheme_checkboxStyle = 10442;
        public static final int AppCompatTheme_checkedTextViewStyle = 10443;
        /**
         * The colour entries from colorAccent to colorSwitchThumbNormal take 10444 to 10453 in
         * name order. colorError, at 10450, sits between the control colours and colorPrimary.
         */
        public static final int AppCompatTheme_colorAccent = 10444;
        public static final int AppCompatTheme_colorBackgroundFloating = 10445;
        public static final int AppCompatTheme_colorButtonNormal = 10446;
        public static final int AppCompatTheme_colorControlActivated = 10447;
        public static final int AppCompatTheme_colorControlHighlight = 10448;
        public static final int AppCompatTheme_colorControlNormal = 10449;
        public static final int AppCompatTheme_colorError = 10450;
        public static final int AppCompatTheme_colorPrimary = 10451;
        public static final int AppCompatTheme_colorPrimaryDark = 10452;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 10453;
        public static final int AppCompatTheme_controlBackground = 10454;
        public static final int AppCompatTheme_dialogCornerRadius = 10455;
        public static final int AppCompatTheme_dialogPreferredPadding = 10456;
        public static final int AppCompatTheme_dialogTheme = 10457;
        public static final int AppCompatTheme_dividerHorizontal = 10458;
        public static final int AppCompatTheme_dividerVertical = 10459;
        public static final int AppCompatTheme_dropDownListViewStyle = 10460;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 10461;
        public static final int AppCompatTheme_editTextBackground = 10462;
        public static final int AppCompatTheme_editTextColor = 10463;
        public static final int AppCompatTheme_editTextStyle = 10464;
        public static final int AppCompatTheme_homeAsUpIndicator = 10465;
        public static final int AppCompatTheme_imageButtonStyle = 10466;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10467;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10468;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10469;
        public static final int AppCompatTheme_listDividerAlertDialog = 10470;
        public static final int AppCompatTheme_listMenuViewStyle = 10471;
        public static final int AppCompatTheme_listPopupWindowStyle = 10472;
        public static final int AppCompatTheme_listPreferredItemHeight = 10473;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 10474;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 10475;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10476;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10477;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 10478;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 10479;
        public static final int AppCompatTheme_panelBackground = 10480;
        public static final int AppCompatTheme_panelMenuListTheme = 10481;
        public static final int AppCompatTheme_panelMenuListWidth = 10482;
        public static final int AppCompatTheme_popupMenuStyle = 10483;
        public static final int AppCompatTheme_popupWindowStyle = 10484;
        public static final int AppCompatTheme_radioButtonStyle = 10485;
        public static final int AppCompatTheme_ratingBarStyle = 10486;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 10487;
        public static final int AppCompatTheme_ratingBarStyleSmall = 10488;
        public static final int AppCompatTheme_searchViewStyle = 10489;
        public static final int AppCompatTheme_seekBarStyle = 10490;
        public static final int AppCompatTheme_selectableItemBackground = 10491;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10492;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 10493;
        public static final int AppCompatTheme_spinnerStyle = 10494;
        public static final int AppCompatTheme_switchStyle = 10495;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10496;
        public static final int AppCompatTheme_textAppearanceListItem = 10497;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 10498;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 10499;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10500;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10501;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10502;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10503;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 10504;
        public static final int AppCompatTheme_textColorSearchUrl = 10505;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10506;
        public static final int AppCompatTheme_toolbarStyle = 10507;
        public static final int AppCompatTheme_tooltipForegroundColor = 10508;
        public static final int AppCompatTheme_tooltipFrameBackground = 10509;
        public static final int AppCompatTheme_viewInflaterClass = 10510;
        public static final int AppCompatTheme_windowActionBar = 10511;
        public static final int AppCompatTheme_windowActionBarOverlay = 10512;
        public static final int AppCompatTheme_windowActionModeOverlay = 10513;
        public static final int AppCompatTheme_windowFixedHeightMajor = 10514;
        public static final int AppCompatTheme_windowFixedHeightMinor = 10515;
        public static final int AppCompatTheme_windowFixedWidthMajor = 10516;
        public static final int AppCompatTheme_windowFixedWidthMinor = 10517;
        public static final int AppCompatTheme_windowMinWidthMajor = 10518;
        public static final int AppCompatTheme_windowMinWidthMinor = 10519;
        public static final int AppCompatTheme_windowNoTitle = 10520;

        /**
         * The Badge block holds seven entries, 10521 to 10527.
         */
        public static final int Badge_backgroundColor = 10521;
        public static final int Badge_badgeGravity = 10522;
        public static final int Badge_badgeTextColor = 10523;
        public static final int Badge_horizontalOffset = 10524;
        public static final int Badge_maxCharacterCount = 10525;
        public static final int Badge_number = 10526;
        public static final int Badge_verticalOffset = 10527;

        /**
         * Attribute names in this block contain underscores of their own, as in delay_time and
         * indicator_drawable_selected. Only the first underscore separates the group name from the
         * attribute, so splitting on every underscore misreads these entries. The block covers
         * 10528 to 10540, which is thirteen entries.
         */
        public static final int Banner_delay_time = 10528;
        public static final int Banner_image_scale_type = 10529;
        public static final int Banner_indicator_drawable_selected = 10530;
        public static final int Banner_indicator_drawable_unselected = 10531;
        public static final int Banner_indicator_height = 10532;
        public static final int Banner_indicator_margin = 10533;
        public static final int Banner_indicator_width = 10534;
        public static final int Banner_is_auto_play = 10535;
        public static final int Banner_scroll_time = 10536;
        public static final int Banner_title_background = 10537;
        public static final int Banner_title_height = 10538;
        public static final int Banner_title_textcolor = 10539;
        public static final int Banner_title_textsize = 10540;

        /**
         * Four entries, 10541 to 10544.
         */
        public static final int BaseVideoView_enableAudioFocus = 10541;
        public static final int BaseVideoView_looping = 10542;
        public static final int BaseVideoView_playerBackgroundColor = 10543;
        public static final int BaseVideoView_screenScaleType = 10544;

        public static final int BottomAppBar_backgroundTint = 10545;
        public static final int BottomAppBar_elevation = 10546;
        public static final int BottomAppBar_fabAlignmentMode = 10547;
        public static final int BottomAppBar_fabAnimationMode = 10548;
        public static final int BottomAppBar_fabCradleMargin = 10549;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10550;
        public static final int BottomAppBar_fabCradleVerticalOffset = 10551;
        public static final int BottomAppBar_hideOnScroll = 10552;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10553;

        public static final int BottomNavigationView_backgroundTint = 10554;
        public static final int BottomNavigationView_elevation = 10555;
        public static final int BottomNavigationView_itemBackground = 10556;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10557;
        public static final int BottomNavigationView_itemIconSize = 10558;
        public static final int BottomNavigationView_itemIconTint = 10559;
        public static final int BottomNavigationView_itemRippleColor = 10560;
        public static final int BottomNavigationView_itemTextAppearanceActive = 10561;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 10562;
        public static final int BottomNavigationView_itemTextColor = 10563;
        public static final int BottomNavigationView_labelVisibilityMode = 10564;
        public static final int BottomNavigationView_menu = 10565;

        /**
         * The group name is BottomSheetBehavior_Layout, and several attribute names carry a
         * further underscore after behavior. The block covers eleven entries, 10566 to 10576.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 10566;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 10567;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10568;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10569;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10570;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 10571;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10572;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10573;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10574;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 10575;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10576;

        /**
         * The two btnText entries, 10577 and 10578, differ only in their trailing digit. Swapping
         * their values swaps what each reader receives.
         */
        public static final int BtnTwoChoose_btnText1 = 10577;
        public static final int BtnTwoChoose_btnText2 = 10578;

        public static final int ButtonBarLayout_allowStacking = 10579;

        /**
         * The CardView block spans 10580 to 10592, thirteen entries, with the two android_ entries
         * first.
         */
        public static final int CardView_android_minWidth = 10580;
        public static final int CardView_android_minHeight = 10581;
        public static final int CardView_cardBackgroundColor = 10582;
        public static final int CardView_cardCornerRadius = 10583;
        public static final int CardView_cardElevation = 10584;
        public static final int CardView_cardMaxElevation = 10585;
        public static final int CardView_cardPreventCornerOverlap = 10586;
        public static final int CardView_cardUseCompatPadding = 10587;
        public static final int CardView_contentPadding = 10588;
        public static final int CardView_contentPaddingBottom = 10589;
        public static final int CardView_contentPaddingLeft = 10590;
        public static final int CardView_contentPaddingRight = 10591;
        public static final int CardView_contentPaddingTop = 10592;

        /**
         * The Chip block here runs from 10593 to 10604, twelve entries. The six android_ entries
         * come first and are not in name order.
         */
        public static final int Chip_android_textAppearance = 10593;
        public static final int Chip_android_textColor = 10594;
        public static final int Chip_android_ellipsize = 10595;
        public static final int Chip_android_maxWidth = 10596;
        public static final int Chip_android_text = 10597;
        public static final int Chip_android_checkable = 10598;
        public static final int Chip_checkedIcon = 10599;
        public static final int Chip_checkedIconEnabled = 10600;
        public static final int Chip_checkedIconVisible = 10601;
        public static final int Chip_chipBackgroundColor = 10602;
        public static final int Chip_chipCornerRadius = 10603;
        public static final int Chip_chipEndPadding = 10604;

        /**
         * ChipGroup starts at 10633, 29 above the last Chip value, so values are not contiguous
         * across every block boundary. Chip_chipEndPadding + 1 is 10605, not ChipGroup_checkedChip
         * at 10633. A constant therefore must not be computed from another block's constant by an
         * offset; each name has to be read directly. Inside this block the seven entries, 10633 to
         * 10639, are consecutive.
         */
        public static final int ChipGroup_checkedChip = 10633;
        public static final int ChipGroup_chipSpacing = 10634;
        public static final int ChipGroup_chipSpacingHorizontal = 10635;
        public static final int ChipGroup_chipSpacingVertical = 10636;
        public static final int ChipGroup_selectionRequired = 10637;
        public static final int ChipGroup_singleLine = 10638;
        public static final int ChipGroup_singleSelection = 10639;

    }

}
