/*
 * Declares nothing but public static final int fields with literal values, grouped by kind into
 * nested classes named styleable, style, string, id, drawable, anim and attr; there are no
 * methods, no instance state and no order of calls to respect. Each value is a compile-time
 * constant, so javac copies it into every class that reads it, and a change here reaches callers
 * only once they are recompiled. The same property lets any of these fields serve as a switch case
 * label or an annotation argument. Inside each nested class the values mostly rise by one per
 * declaration, though in several places the order of the lines and the order of the numbers
 * differ.
 */
package com.dorsavo.motoins;

/**
 * Acts only as a namespace. It has no methods and no instance fields, so callers reach a constant
 * through a nested class, as in R2.anim.shake. Because the class is final it cannot be subclassed
 * to add constants, and because every nested class is static no R2 instance is ever needed. Any
 * package can read the fields, since each class and field here is public.
 */
public final class R2 {

    /**
     * Each name joins a group name to an attribute name with an underscore, as in Toolbar_title.
     * The values run in decimal from 10276 to 10928 and then continue as hexadecimal literals from
     * 0x2c0c (11276) to 0x2caa (11434). Java compiles both notations to the same int, so to
     * compare two entries convert them to one base first. For example, Toolbar_title is 0x2c70,
     * which is 11376.
     */
    public static final class styleable {

        /**
         * These nine constants run from 10276 to 10284, one apart in line order. A new line
         * inserted in the middle would duplicate a neighbour's value unless every later value
         * moved up by one. Two constants with the same value cannot both be case labels in one
         * switch, because javac rejects duplicate labels.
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
         * The ActionBar group holds 29 constants, 10285 through 10313. Here the suffixes are
         * alphabetical and the values rise with them, from background at 10285 to titleTextStyle
         * at 10313. Its elevation (10297) and contentInsetEnd (10288) are separate numbers from
         * the same suffixes in the Toolbar and BottomAppBar groups further down.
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
         * ActionBarLayout and ActionMenuItemView each hold a single constant, 10314 and 10315. The
         * android_ segment inside a name is only part of the identifier. It has no effect on the
         * value, which simply continues the run.
         */
        public static final int ActionBarLayout_android_layout_gravity = 10314;

        public static final int ActionMenuItemView_android_minWidth = 10315;

        /**
         * The six ActionMode constants continue the run at 10316 to 10321. ActionMode_height
         * (10319) is a separate number from ActionBar_height (10298), although the suffixes match.
         */
        public static final int ActionMode_background = 10316;
        public static final int ActionMode_backgroundSplit = 10317;
        public static final int ActionMode_closeItemLayout = 10318;
        public static final int ActionMode_height = 10319;
        public static final int ActionMode_subtitleTextStyle = 10320;
        public static final int ActionMode_titleTextStyle = 10321;

        /**
         * The two ActivityChooserView constants take 10322 and 10323, so the next group starts at
         * 10324.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10322;
        public static final int ActivityChooserView_initialActivityCount = 10323;

        /**
         * android_layout takes the group's first value, 10324. The unprefixed names follow
         * alphabetically up to singleChoiceItemLayout at 10331, eight constants in all. Several
         * later groups share this pattern: android_ entries come first, and only the remaining
         * entries are alphabetical.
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
         * These six values rise in line order from 10332 to 10337 even though the names (dither,
         * visible, variablePadding, constantSize, and the two fade durations) are not
         * alphabetical. Here the position of each line, not the name, fixes its number.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 10332;
        public static final int AnimatedStateListDrawableCompat_android_visible = 10333;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10334;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 10335;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10336;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10337;

        /**
         * The Item pair takes 10338 and 10339, and the Transition group below takes 10340 to
         * 10343. In the Transition group toId (10341) is declared before fromId (10342), and the
         * values follow the lines rather than the alphabet.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 10338;
        public static final int AnimatedStateListDrawableItem_android_drawable = 10339;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 10340;
        public static final int AnimatedStateListDrawableTransition_android_toId = 10341;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 10342;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 10343;

        /**
         * The group holds eight constants, 10344 to 10351. The three android_ entries take 10344
         * to 10346, and elevation through statusBarForeground follow alphabetically from 10347.
         */
        public static final int AppBarLayout_android_background = 10344;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 10345;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 10346;
        public static final int AppBarLayout_elevation = 10347;
        public static final int AppBarLayout_expanded = 10348;
        public static final int AppBarLayout_liftOnScroll = 10349;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 10350;
        public static final int AppBarLayout_statusBarForeground = 10351;

        /**
         * AppBarLayoutStates (10352 to 10355) sits between the AppBarLayout group and
         * AppBarLayout_Layout (10356 and 10357). Groups that share a stem are therefore not one
         * unbroken block. A range check on the values of "all AppBarLayout constants" would also
         * catch these four.
         */
        public static final int AppBarLayoutStates_state_collapsed = 10352;
        public static final int AppBarLayoutStates_state_collapsible = 10353;
        public static final int AppBarLayoutStates_state_liftable = 10354;
        public static final int AppBarLayoutStates_state_lifted = 10355;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 10356;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10357;

        /**
         * AppCompatImageView takes 10358 to 10361, and AppCompatSeekBar continues straight on from
         * 10362 to 10365 with no gap between them.
         */
        public static final int AppCompatImageView_android_src = 10358;
        public static final int AppCompatImageView_srcCompat = 10359;
        public static final int AppCompatImageView_tint = 10360;
        public static final int AppCompatImageView_tintMode = 10361;

        public static final int AppCompatSeekBar_android_thumb = 10362;
        public static final int AppCompatSeekBar_tickMark = 10363;
        public static final int AppCompatSeekBar_tickMarkTint = 10364;
        public static final int AppCompatSeekBar_tickMarkTintMode = 10365;

        /**
         * The seven AppCompatTextHelper constants, 10366 to 10372, are all android_ names. They
         * are listed textAppearance, top, bottom, left, right, start, end, which is not
         * alphabetical, and the values follow that line order.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 10366;
        public static final int AppCompatTextHelper_android_drawableTop = 10367;
        public static final int AppCompatTextHelper_android_drawableBottom = 10368;
        public static final int AppCompatTextHelper_android_drawableLeft = 10369;
        public static final int AppCompatTextHelper_android_drawableRight = 10370;
        public static final int AppCompatTextHelper_android_drawableStart = 10371;
        public static final int AppCompatTextHelper_android_drawableEnd = 10372;

        /**
         * The AppCompatTextView group holds 21 constants from 10373 to 10393. Its
         * android_textAppearance is 10373, while AppCompatTextHelper_android_textAppearance above
         * is 10366. The same suffix in two groups always carries two distinct numbers here.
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
         * The AppCompatTheme group holds 127 constants from 10394 to 10520: the two android_
         * entries come first, then the rest alphabetically. A value can be found from its line
         * offset. For example, colorPrimary is 57 lines below this one, so it holds 10394 + 57 =
         * 10451.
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
        public static final int AppCompatTheme_colorAccent = 10444;
        public static final int AppCompatTheme_colorBackgroundFloating = 10445;
        public static final int AppCompatTheme_colorButtonNormal = 10446;
        public static final int AppCompatTheme_colorControlActivated = 10447;
        public static final int AppCompatTheme_colorControlHighlight = 10448;
        public static final int AppCompatTheme_colorControlNormal = 10449;
        public static final int AppCompatTheme_colorError = 10450;
        /**
         * The value 10451 matches the offset rule given at the group's first line.
         * colorPrimaryDark follows at 10452 and colorSwitchThumbNormal at 10453.
         */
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
        /**
         * viewInflaterClass is 10510. The seven window-size constants and windowNoTitle below
         * close the group at 10520.
         */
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
         * The seven Badge constants run from 10521 to 10527. Badge_number (10526) is distinct from
         * attr.number (671) further down, although the two names end alike.
         */
        public static final int Badge_backgroundColor = 10521;
        public static final int Badge_badgeGravity = 10522;
        public static final int Badge_badgeTextColor = 10523;
        public static final int Badge_horizontalOffset = 10524;
        public static final int Badge_maxCharacterCount = 10525;
        public static final int Badge_number = 10526;
        public static final int Badge_verticalOffset = 10527;

        /**
         * The 13 Banner constants run from 10528 to 10540. Unlike most suffixes here they are
         * snake_case. attr carries title_background, title_height, title_textcolor and
         * title_textsize as 916 to 919, which is a separate range.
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
         * The four BaseVideoView constants take 10541 to 10544. attr.looping (637) and
         * attr.playerBackgroundColor (690) share suffixes with this group but not values.
         */
        public static final int BaseVideoView_enableAudioFocus = 10541;
        public static final int BaseVideoView_looping = 10542;
        public static final int BaseVideoView_playerBackgroundColor = 10543;
        public static final int BaseVideoView_screenScaleType = 10544;

        /**
         * The nine BottomAppBar constants run from 10545 to 10553. BottomAppBar_elevation is
         * 10546, AppBarLayout_elevation is 10347 and ActionBar_elevation is 10297. Code that
         * switches on one of them will not match the others.
         */
        public static final int BottomAppBar_backgroundTint = 10545;
        public static final int BottomAppBar_elevation = 10546;
        public static final int BottomAppBar_fabAlignmentMode = 10547;
        public static final int BottomAppBar_fabAnimationMode = 10548;
        public static final int BottomAppBar_fabCradleMargin = 10549;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10550;
        public static final int BottomAppBar_fabCradleVerticalOffset = 10551;
        public static final int BottomAppBar_hideOnScroll = 10552;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10553;

        /**
         * The twelve BottomNavigationView constants run from 10554 to 10565, ending with menu.
         * BottomNavigationView_menu (10565), Toolbar_menu (0x2c69) and attr.menu (664) are three
         * different numbers.
         */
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
         * The eleven BottomSheetBehavior_Layout constants run from 10566 to 10576. The single
         * android_elevation entry leads, and the behavior_ names follow alphabetically.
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
         * BtnTwoChoose takes 10577 and 10578, and ButtonBarLayout_allowStacking follows at 10579,
         * continuing the run.
         */
        public static final int BtnTwoChoose_btnText1 = 10577;
        public static final int BtnTwoChoose_btnText2 = 10578;

        public static final int ButtonBarLayout_allowStacking = 10579;

        /**
         * The thirteen CardView constants run from 10580 to 10592. The two android_ size entries
         * come first, then the card and contentPadding names.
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
         * The first Chip block holds twelve constants, 10593 to 10604. The Chip run resumes at
         * Chip_chipIcon with 10605, after the ChipGroup lines. This block together with the later
         * one makes 40 Chip constants, 10593 to 10632.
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
         * ChipGroup takes 10633 to 10639, the values just after the last Chip value
         * (Chip_textStartPadding, 10632), but its lines sit between the two Chip blocks. Do not
         * read a value off its position here: the line after singleSelection (10639) holds 10605.
         */
        public static final int ChipGroup_checkedChip = 10633;
        public static final int ChipGroup_chipSpacing = 10634;
        public static final int ChipGroup_chipSpacingHorizontal = 10635;
        public static final int ChipGroup_chipSpacingVertical = 10636;
        public static final int ChipGroup_selectionRequired = 10637;
        public static final int ChipGroup_singleLine = 10638;
        public static final int ChipGroup_singleSelection = 10639;

    


        /**
         * The second Chip block runs one per line from 10605 to 10632, 28 constants. Adding the
         * twelve of the first block gives 10632 - 10593 + 1 = 40.
         */
        public static final int Chip_chipIcon = 10605;

        public static final int Chip_chipIconEnabled = 10606;

        public static final int Chip_chipIconSize = 10607;

        public static final int Chip_chipIconTint = 10608;

        public static final int Chip_chipIconVisible = 10609;

        public static final int Chip_chipMinHeight = 10610;

        public static final int Chip_chipMinTouchTargetSize = 10611;

        public static final int Chip_chipStartPadding = 10612;

        public static final int Chip_chipStrokeColor = 10613;

        public static final int Chip_chipStrokeWidth = 10614;

        public static final int Chip_chipSurfaceColor = 10615;

        public static final int Chip_closeIcon = 10616;

        public static final int Chip_closeIconEnabled = 10617;

        public static final int Chip_closeIconEndPadding = 10618;

        public static final int Chip_closeIconSize = 10619;

        public static final int Chip_closeIconStartPadding = 10620;

        public static final int Chip_closeIconTint = 10621;

        public static final int Chip_closeIconVisible = 10622;

        public static final int Chip_ensureMinTouchTargetSize = 10623;

        public static final int Chip_hideMotionSpec = 10624;

        public static final int Chip_iconEndPadding = 10625;

        public static final int Chip_iconStartPadding = 10626;

        public static final int Chip_rippleColor = 10627;

        public static final int Chip_shapeAppearance = 10628;

        public static final int Chip_shapeAppearanceOverlay = 10629;

        public static final int Chip_showMotionSpec = 10630;

        public static final int Chip_textEndPadding = 10631;

        public static final int Chip_textStartPadding = 10632;

        /**
         * The sixteen CollapsingToolbarLayout constants run from 10640 to 10655.
         * CollapsingToolbarLayout_title (10653) differs from Toolbar_title (0x2c70) and
         * ActionBar_title (10312).
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10640;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10641;

        public static final int CollapsingToolbarLayout_contentScrim = 10642;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 10643;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 10644;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10645;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10646;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10647;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10648;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10649;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10650;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10651;

        public static final int CollapsingToolbarLayout_statusBarScrim = 10652;

        public static final int CollapsingToolbarLayout_title = 10653;

        public static final int CollapsingToolbarLayout_titleEnabled = 10654;

        public static final int CollapsingToolbarLayout_toolbarId = 10655;

        /**
         * The CollapsingToolbarLayout_Layout pair follows at 10656 and 10657, right after the
         * parent group's toolbarId (10655).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10656;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10657;

        /**
         * These three lines run in falling order: alpha 10660, android_alpha 10659, android_color
         * 10658. alpha and android_alpha are separate constants with separate values, so code that
         * handles one of them does not handle the other.
         */
        public static final int ColorStateListItem_alpha = 10660;

        public static final int ColorStateListItem_android_alpha = 10659;

        public static final int ColorStateListItem_android_color = 10658;

        /**
         * The four CompoundButton constants take 10661 to 10664, in line order.
         */
        public static final int CompoundButton_android_button = 10661;

        public static final int CompoundButton_buttonCompat = 10662;

        public static final int CompoundButton_buttonTint = 10663;

        public static final int CompoundButton_buttonTintMode = 10664;

        /**
         * The ConstraintLayout_Layout group holds 60 constants, 10665 to 10724. Its five android_
         * entries fill 10665 to 10669 in the order orientation, maxWidth, maxHeight, minWidth,
         * minHeight, which is not the line order; maxHeight here is 10667. From
         * barrierAllowsGoneWidgets (10670) on, the values rise one per line.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 10667;

        public static final int ConstraintLayout_Layout_android_maxWidth = 10666;

        public static final int ConstraintLayout_Layout_android_minHeight = 10669;

        public static final int ConstraintLayout_Layout_android_minWidth = 10668;

        public static final int ConstraintLayout_Layout_android_orientation = 10665;

        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10670;

        public static final int ConstraintLayout_Layout_barrierDirection = 10671;

        public static final int ConstraintLayout_Layout_chainUseRtl = 10672;

        /**
         * constraintSet (10673) has no counterpart among the ConstraintSet constants below.
         * Because of it the two groups' matching suffixes sit 84 apart before this line and 83
         * apart after it. For example, chainUseRtl is 10672 here and 10756 there.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 10673;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10674;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10675;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10676;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10677;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10678;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10679;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10680;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10681;

        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10682;

        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10683;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10684;

        /**
         * The same suffix appears in three places with three values:
         * ConstraintLayout_Layout_layout_constraintDimensionRatio is 10685,
         * ConstraintSet_layout_constraintDimensionRatio is 10768, and
         * attr.layout_constraintDimensionRatio is 566.
         */
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10685;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10686;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10687;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10688;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10689;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10690;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10691;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10692;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10693;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10694;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10695;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10696;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10697;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10698;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10699;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10700;

        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10701;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10702;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10703;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10704;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10705;

        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10706;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10707;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10708;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10709;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10710;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10711;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10712;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10713;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10714;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10715;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10716;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10717;

        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10718;

        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10719;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10720;

        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10721;

        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10722;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10723;

        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10724;

        /**
         * The two placeholder constants take 10725 and 10726, right after layout_optimizationLevel
         * (10724).
         */
        public static final int ConstraintLayout_placeholder_content = 10725;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 10726;

        /**
         * The ConstraintSet group holds 80 constants, 10727 to 10806. Its 27 android_ entries fill
         * 10727 to 10753 in an order unrelated to the lines: orientation is 10727, id 10728 and
         * visibility 10729, while alpha, declared first, is 10740.
         */
        public static final int ConstraintSet_android_alpha = 10740;

        public static final int ConstraintSet_android_elevation = 10753;

        public static final int ConstraintSet_android_id = 10728;

        public static final int ConstraintSet_android_layout_height = 10731;

        public static final int ConstraintSet_android_layout_marginBottom = 10735;

        public static final int ConstraintSet_android_layout_marginEnd = 10751;

        public static final int ConstraintSet_android_layout_marginLeft = 10732;

        public static final int ConstraintSet_android_layout_marginRight = 10734;

        public static final int ConstraintSet_android_layout_marginStart = 10750;

        public static final int ConstraintSet_android_layout_marginTop = 10733;

        public static final int ConstraintSet_android_layout_width = 10730;

        public static final int ConstraintSet_android_maxHeight = 10737;

        public static final int ConstraintSet_android_maxWidth = 10736;

        public static final int ConstraintSet_android_minHeight = 10739;

        public static final int ConstraintSet_android_minWidth = 10738;

        /**
         * orientation is declared near the middle of the android_ lines yet holds the group's
         * lowest value, 10727.
         */
        public static final int ConstraintSet_android_orientation = 10727;

        public static final int ConstraintSet_android_rotation = 10747;

        public static final int ConstraintSet_android_rotationX = 10748;

        public static final int ConstraintSet_android_rotationY = 10749;

        public static final int ConstraintSet_android_scaleX = 10745;

        public static final int ConstraintSet_android_scaleY = 10746;

        public static final int ConstraintSet_android_transformPivotX = 10741;

        public static final int ConstraintSet_android_transformPivotY = 10742;

        public static final int ConstraintSet_android_translationX = 10743;

        public static final int ConstraintSet_android_translationY = 10744;

        public static final int ConstraintSet_android_translationZ = 10752;

        public static final int ConstraintSet_android_visibility = 10729;

        /**
         * From barrierAllowsGoneWidgets (10754) the values rise one per line to goneMarginTop
         * (10806). Each of these pairs with a ConstraintLayout_Layout constant of the same suffix.
         * For example, layout_constraintTop_toTopOf is 10791 here and 10708 there.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 10754;

        public static final int ConstraintSet_barrierDirection = 10755;

        public static final int ConstraintSet_chainUseRtl = 10756;

        public static final int ConstraintSet_constraint_referenced_ids = 10757;

        public static final int ConstraintSet_layout_constrainedHeight = 10758;

        public static final int ConstraintSet_layout_constrainedWidth = 10759;

        public static final int ConstraintSet_layout_constraintBaseline_creator = 10760;

        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10761;

        public static final int ConstraintSet_layout_constraintBottom_creator = 10762;

        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10763;

        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10764;

        public static final int ConstraintSet_layout_constraintCircle = 10765;

        public static final int ConstraintSet_layout_constraintCircleAngle = 10766;

        public static final int ConstraintSet_layout_constraintCircleRadius = 10767;

        public static final int ConstraintSet_layout_constraintDimensionRatio = 10768;

        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10769;

        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10770;

        public static final int ConstraintSet_layout_constraintGuide_begin = 10771;

        public static final int ConstraintSet_layout_constraintGuide_end = 10772;

        public static final int ConstraintSet_layout_constraintGuide_percent = 10773;

        public static final int ConstraintSet_layout_constraintHeight_default = 10774;

        public static final int ConstraintSet_layout_constraintHeight_max = 10775;

        public static final int ConstraintSet_layout_constraintHeight_min = 10776;

        public static final int ConstraintSet_layout_constraintHeight_percent = 10777;

        public static final int ConstraintSet_layout_constraintHorizontal_bias = 10778;

        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10779;

        public static final int ConstraintSet_layout_constraintHorizontal_weight = 10780;

        public static final int ConstraintSet_layout_constraintLeft_creator = 10781;

        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10782;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10783;

        public static final int ConstraintSet_layout_constraintRight_creator = 10784;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10785;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 10786;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 10787;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 10788;

        public static final int ConstraintSet_layout_constraintTop_creator = 10789;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10790;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 10791;

        public static final int ConstraintSet_layout_constraintVertical_bias = 10792;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10793;

        public static final int ConstraintSet_layout_constraintVertical_weight = 10794;

        public static final int ConstraintSet_layout_constraintWidth_default = 10795;

        public static final int ConstraintSet_layout_constraintWidth_max = 10796;

        public static final int ConstraintSet_layout_constraintWidth_min = 10797;

        public static final int ConstraintSet_layout_constraintWidth_percent = 10798;

        public static final int ConstraintSet_layout_editor_absoluteX = 10799;

        public static final int ConstraintSet_layout_editor_absoluteY = 10800;

        public static final int ConstraintSet_layout_goneMarginBottom = 10801;

        public static final int ConstraintSet_layout_goneMarginEnd = 10802;

        public static final int ConstraintSet_layout_goneMarginLeft = 10803;

        public static final int ConstraintSet_layout_goneMarginRight = 10804;

        public static final int ConstraintSet_layout_goneMarginStart = 10805;

        public static final int ConstraintSet_layout_goneMarginTop = 10806;

        /**
         * CoordinatorLayout takes 10807 and 10808, and its _Layout group follows at 10809 to
         * 10815. In that group android_layout_gravity (10809) is distinct from
         * ActionBarLayout_android_layout_gravity (10314).
         */
        public static final int CoordinatorLayout_keylines = 10807;

        public static final int CoordinatorLayout_statusBarBackground = 10808;

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 10809;

        public static final int CoordinatorLayout_Layout_layout_anchor = 10810;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10811;

        public static final int CoordinatorLayout_Layout_layout_behavior = 10812;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10813;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 10814;

        public static final int CoordinatorLayout_Layout_layout_keyline = 10815;

        /**
         * The four CornerRadiusImageView constants take 10816 to 10819, and CornerView follows at
         * 10820 to 10822. attr lists topLeftRadius and topRightRadius as 926 and 927, a separate
         * range.
         */
        public static final int CornerRadiusImageView_bottomLeftRadius = 10816;

        public static final int CornerRadiusImageView_bottomRightRadius = 10817;

        public static final int CornerRadiusImageView_topLeftRadius = 10818;

        public static final int CornerRadiusImageView_topRightRadius = 10819;

        public static final int CornerView_corner_color = 10820;

        public static final int CornerView_corner_gravity = 10821;

        public static final int CornerView_corner_width = 10822;

        /**
         * The four CropImageView constants run from 10823 to 10826. The ImageCropImageView group
         * further down (10905 to 10909) is a separate run, even though both names hold the same
         * words.
         */
        public static final int CropImageView_highlightColor = 10823;

        public static final int CropImageView_showCircle = 10824;

        public static final int CropImageView_showHandles = 10825;

        public static final int CropImageView_showThirds = 10826;

        /**
         * CustomTitle takes 10827 and 10828, and DiscreteScrollView_dsv_orientation follows at
         * 10829.
         */
        public static final int CustomTitle_rightText = 10827;

        public static final int CustomTitle_titleText = 10828;

        public static final int DiscreteScrollView_dsv_orientation = 10829;

        /**
         * The eight DrawerArrowToggle constants run from 10830 to 10837. Its color (10833) and
         * thickness (10837) are distinct from attr.thickness (890).
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 10830;

        public static final int DrawerArrowToggle_arrowShaftLength = 10831;

        public static final int DrawerArrowToggle_barLength = 10832;

        public static final int DrawerArrowToggle_color = 10833;

        public static final int DrawerArrowToggle_drawableSize = 10834;

        public static final int DrawerArrowToggle_gapBetweenBars = 10835;

        public static final int DrawerArrowToggle_spinBars = 10836;

        public static final int DrawerArrowToggle_thickness = 10837;

        /**
         * ExtendedFloatingActionButton takes five constants, 10838 to 10842, and its
         * Behavior_Layout pair follows at 10843 and 10844.
         */
        public static final int ExtendedFloatingActionButton_elevation = 10838;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10839;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10840;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 10841;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10842;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10843;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10844;

        /**
         * The sixteen FloatingActionButton constants run from 10845 to 10860, and
         * Behavior_Layout_behavior_autoHide follows at 10861. That is not the same number as the
         * extended button's behavior_autoHide (10843).
         */
        public static final int FloatingActionButton_backgroundTint = 10845;

        public static final int FloatingActionButton_backgroundTintMode = 10846;

        public static final int FloatingActionButton_borderWidth = 10847;

        public static final int FloatingActionButton_elevation = 10848;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 10849;

        public static final int FloatingActionButton_fabCustomSize = 10850;

        public static final int FloatingActionButton_fabSize = 10851;

        public static final int FloatingActionButton_hideMotionSpec = 10852;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10853;

        public static final int FloatingActionButton_maxImageSize = 10854;

        public static final int FloatingActionButton_pressedTranslationZ = 10855;

        public static final int FloatingActionButton_rippleColor = 10856;

        public static final int FloatingActionButton_shapeAppearance = 10857;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 10858;

        public static final int FloatingActionButton_showMotionSpec = 10859;

        public static final int FloatingActionButton_useCompatPadding = 10860;

        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10861;

        /**
         * The four FlowLayout constants run from 10862 to 10865. attr.width_space_wyt (964) and
         * attr.lineSpacing (617) share suffixes with this group but have their own values.
         */
        public static final int FlowLayout_height_space_wyt = 10862;

        public static final int FlowLayout_itemSpacing = 10863;

        public static final int FlowLayout_lineSpacing = 10864;

        public static final int FlowLayout_width_space_wyt = 10865;

        /**
         * The seven FontFamily constants run from 10866 to 10872, one per line.
         */
        public static final int FontFamily_fontProviderAuthority = 10866;

        public static final int FontFamily_fontProviderCerts = 10867;

        public static final int FontFamily_fontProviderFetchStrategy = 10868;

        public static final int FontFamily_fontProviderFetchTimeout = 10869;

        public static final int FontFamily_fontProviderPackage = 10870;

        public static final int FontFamily_fontProviderQuery = 10871;

        public static final int FontFamily_fontProviderSystemFontFamily = 10872;

        /**
         * The five android_ entries are numbered out of line order: font 10873, fontWeight 10874,
         * fontStyle 10875, ttcIndex 10876, fontVariationSettings 10877. The unprefixed twins
         * follow one per line from 10878. So android_fontStyle (10875) and fontStyle (10879) are
         * different constants.
         */
        public static final int FontFamilyFont_android_font = 10873;

        public static final int FontFamilyFont_android_fontStyle = 10875;

        public static final int FontFamilyFont_android_fontVariationSettings = 10877;

        public static final int FontFamilyFont_android_fontWeight = 10874;

        public static final int FontFamilyFont_android_ttcIndex = 10876;

        public static final int FontFamilyFont_font = 10878;

        public static final int FontFamilyFont_fontStyle = 10879;

        public static final int FontFamilyFont_fontVariationSettings = 10880;

        public static final int FontFamilyFont_fontWeight = 10881;

        public static final int FontFamilyFont_ttcIndex = 10882;

        /**
         * The three ForegroundLinearLayout constants run from 10883 to 10885.
         */
        public static final int ForegroundLinearLayout_android_foreground = 10883;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 10884;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10885;

        /**
         * The Fragment values follow name 10886, id 10887, tag 10888, while the lines read id,
         * name, tag. FragmentContainerView continues at 10889 and 10890.
         */
        public static final int Fragment_android_id = 10887;

        public static final int Fragment_android_name = 10886;

        public static final int Fragment_android_tag = 10888;

        public static final int FragmentContainerView_android_name = 10889;

        public static final int FragmentContainerView_android_tag = 10890;

        /**
         * These twelve values, 10891 to 10902, do not follow the lines. In value order they are
         * startColor, endColor, type, centerX, centerY, gradientRadius, tileMode, centerColor,
         * startX, startY, endX and endY. For example, centerColor on this line is 10898.
         */
        public static final int GradientColor_android_centerColor = 10898;

        public static final int GradientColor_android_centerX = 10894;

        public static final int GradientColor_android_centerY = 10895;

        public static final int GradientColor_android_endColor = 10892;

        public static final int GradientColor_android_endX = 10901;

        public static final int GradientColor_android_endY = 10902;

        public static final int GradientColor_android_gradientRadius = 10896;

        public static final int GradientColor_android_startColor = 10891;

        public static final int GradientColor_android_startX = 10899;

        public static final int GradientColor_android_startY = 10900;

        public static final int GradientColor_android_tileMode = 10897;

        public static final int GradientColor_android_type = 10893;

        /**
         * GradientColorItem takes 10903 and 10904, right after GradientColor_android_endY (10902).
         */
        public static final int GradientColorItem_android_color = 10903;

        public static final int GradientColorItem_android_offset = 10904;

        /**
         * The five ImageCropImageView constants run from 10905 to 10909.
         */
        public static final int ImageCropImageView_aspectRatioX = 10905;

        public static final int ImageCropImageView_aspectRatioY = 10906;

        public static final int ImageCropImageView_fixAspectRatio = 10907;

        public static final int ImageCropImageView_guidelines = 10908;

        public static final int ImageCropImageView_imageResource = 10909;

        /**
         * Three single-constant groups follow one another: InputLicensePlateView 10910, Insets
         * 10911 and LinearConstraintLayout 10912.
         */
        public static final int InputLicensePlateView_font_size = 10910;

        public static final int Insets_paddingBottomSystemWindowInsets = 10911;

        public static final int LinearConstraintLayout_android_orientation = 10912;

        /**
         * The five android_ entries fill 10913 to 10917 in the order gravity, orientation,
         * baselineAligned, baselineAlignedChildIndex, weightSum, while the lines start with
         * baselineAligned. divider through showDividers then run one per line from 10918 to 10921.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 10915;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10916;

        public static final int LinearLayoutCompat_android_gravity = 10913;

        public static final int LinearLayoutCompat_android_orientation = 10914;

        public static final int LinearLayoutCompat_android_weightSum = 10917;

        public static final int LinearLayoutCompat_divider = 10918;

        public static final int LinearLayoutCompat_dividerPadding = 10919;

        public static final int LinearLayoutCompat_measureWithLargestChild = 10920;

        public static final int LinearLayoutCompat_showDividers = 10921;

        /**
         * Here too the values follow a different order from the lines: gravity 10922, width 10923,
         * height 10924, weight 10925.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10922;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 10924;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10925;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 10923;

        /**
         * LinearLineWrapLayout_max_line is 10926. The ListPopupWindow pair takes 10927 and 10928,
         * the last decimal values in this class.
         */
        public static final int LinearLineWrapLayout_max_line = 10926;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10927;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10928;

    




        /**
         * Hexadecimal literals start here. 0x2c0c is 11276, which is 348 above the preceding
         * 10928, so the two notations do not meet as one run. The next three lines step by one, to
         * 0x2c0e (11278).
         */
        public static final int TextAppearance_android_textSize = 0x2c0c;

        public static final int TextAppearance_android_typeface = 0x2c0d;

        public static final int TextAppearance_android_textStyle = 0x2c0e;

        /**
         * The step here is nine rather than one: 0x2c0e (11278) is followed by 0x2c17 (11287).
         * From this line the values rise by one again up to textLocale at 0x2c1b.
         */
        public static final int TextAppearance_android_textFontWeight = 0x2c17;

        public static final int TextAppearance_fontFamily = 0x2c18;

        public static final int TextAppearance_fontVariationSettings = 0x2c19;

        public static final int TextAppearance_textAllCaps = 0x2c1a;

        public static final int TextAppearance_textLocale = 0x2c1b;

        /**
         * The TextInputLayout group holds 59 constants, 0x2c1c to 0x2c56 (11292 to 11350). Its
         * three android_ entries come first, then boxBackgroundColor onward. The value is 0x2c1c
         * plus the entry's position: the tenth entry, boxStrokeColor, is 0x2c1c + 10 = 0x2c26.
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

        /**
         * The endIcon entries occupy 0x2c30 to 0x2c35 and the error entries 0x2c36 to 0x2c3c. For
         * example, errorEnabled is 0x2c37, which is 11319.
         */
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

        /**
         * TextInputLayout_passwordToggleEnabled is 0x2c47 (11335), while
         * attr.passwordToggleEnabled is 685. A switch written against one of them will not match
         * the other.
         */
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

        /**
         * The three ThemeEnforcement constants take 0x2c57 to 0x2c59, and TitleView_titleStr
         * follows at 0x2c5a.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x2c57;

        public static final int ThemeEnforcement_enforceMaterialTheme = 0x2c58;

        public static final int ThemeEnforcement_enforceTextAppearance = 0x2c59;

        public static final int TitleView_titleStr = 0x2c5a;

        /**
         * The Toolbar group holds 30 constants, 0x2c5b to 0x2c78 (11355 to 11384).
         * Toolbar_contentInsetEnd is 0x2c60 (11360), while ActionBar_contentInsetEnd is 10288.
         * Matching suffixes never share a value across these groups.
         */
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

        /**
         * Toolbar_title is 0x2c70, which is 11376. The six titleMargin entries that follow run to
         * 0x2c76, and the group ends at titleTextColor, 0x2c78.
         */
        public static final int Toolbar_title = 0x2c70;

        public static final int Toolbar_titleMargin = 0x2c71;

        public static final int Toolbar_titleMarginBottom = 0x2c72;

        public static final int Toolbar_titleMarginEnd = 0x2c73;

        public static final int Toolbar_titleMarginStart = 0x2c74;

        public static final int Toolbar_titleMarginTop = 0x2c75;

        public static final int Toolbar_titleMargins = 0x2c76;

        public static final int Toolbar_titleTextAppearance = 0x2c77;

        public static final int Toolbar_titleTextColor = 0x2c78;

        /**
         * VerticalSeekBar_seekBarRotation is 0x2c79. The View group follows at 0x2c7a to 0x2c7e,
         * where View_android_theme (0x2c7a) and View_theme (0x2c7e) are two different constants.
         */
        public static final int VerticalSeekBar_seekBarRotation = 0x2c79;

        public static final int View_android_theme = 0x2c7a;

        public static final int View_android_focusable = 0x2c7b;

        public static final int View_paddingEnd = 0x2c7c;

        public static final int View_paddingStart = 0x2c7d;

        public static final int View_theme = 0x2c7e;

        /**
         * ViewBackgroundHelper takes 0x2c7f to 0x2c81 and ViewPager2 takes 0x2c82. ViewStubCompat
         * follows at 0x2c83 to 0x2c85, in the line order id, layout, inflatedId.
         */
        public static final int ViewBackgroundHelper_android_background = 0x2c7f;

        public static final int ViewBackgroundHelper_backgroundTint = 0x2c80;

        public static final int ViewBackgroundHelper_backgroundTintMode = 0x2c81;

        public static final int ViewPager2_android_orientation = 0x2c82;

        public static final int ViewStubCompat_android_id = 0x2c83;

        public static final int ViewStubCompat_android_layout = 0x2c84;

        public static final int ViewStubCompat_android_inflatedId = 0x2c85;

        /**
         * The two wheel-view constants take 0x2c86 and 0x2c87. Their suffixes match
         * attr.selectionDividerWidth (770) and attr.selectionDividerHeight (769), which carry
         * other values.
         */
        public static final int WheelHorizontalView_selectionDividerWidth = 0x2c86;

        public static final int WheelVerticalView_selectionDividerHeight = 0x2c87;

        /**
         * The groups with lower-case names come after every capitalised one and keep counting
         * upward from 0x2c88. In ASCII every lower-case letter sorts after every upper-case one,
         * which matches this placement.
         */
        public static final int calendarSelect_locate_position = 0x2c88;

        public static final int calendarSelect_select_type = 0x2c89;

        /**
         * The eight gridPasswordView constants run from 0x2c8a to 0x2c91.
         * gridPasswordView_textColor (0x2c90) and attr.textColor (880) are distinct values.
         */
        public static final int gridPasswordView_gridColor = 0x2c8a;

        public static final int gridPasswordView_lineColor = 0x2c8b;

        public static final int gridPasswordView_lineWidth = 0x2c8c;

        public static final int gridPasswordView_passwordLength = 0x2c8d;

        public static final int gridPasswordView_passwordTransformation = 0x2c8e;

        public static final int gridPasswordView_passwordType = 0x2c8f;

        public static final int gridPasswordView_textColor = 0x2c90;

        public static final int gridPasswordView_textSize = 0x2c91;

        /**
         * The seven pickerview constants run from 0x2c92 to 0x2c98. They pair by suffix with
         * attr's wheelview_ entries (957 to 963), but the numbers differ.
         */
        public static final int pickerview_wheelview_dividerColor = 0x2c92;

        public static final int pickerview_wheelview_dividerWidth = 0x2c93;

        public static final int pickerview_wheelview_gravity = 0x2c94;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x2c95;

        public static final int pickerview_wheelview_textColorCenter = 0x2c96;

        public static final int pickerview_wheelview_textColorOut = 0x2c97;

        public static final int pickerview_wheelview_textSize = 0x2c98;

        /**
         * The two roundedimageview constants take 0x2c99 and 0x2c9a. The three
         * ucrop_AspectRatioTextView constants continue at 0x2c9b to 0x2c9d.
         */
        public static final int roundedimageview_border_color = 0x2c99;

        public static final int roundedimageview_border_width = 0x2c9a;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x2c9b;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x2c9c;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x2c9d;

        /**
         * The thirteen ucrop_UCropView constants run from 0x2c9e to 0x2caa (11422 to 11434). These
         * are the last styleable values here.
         */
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

        /**
         * 0x2caa is 11434, the highest value in this class. Its counterpart
         * attr.ucrop_show_oval_crop_frame is 948.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x2caa;

    }


    /**
     * The values run from 0x2525 (9509) to 10275. The hex run ends at 0x25c8 (9672), and the
     * decimal run picks up at 9673, so the change of notation leaves no break in the numbering.
     * The final value, 10275, is one below the first styleable value, 10276.
     */
    public static final class style {

        /**
         * The five ActionSheetDialog styles take 0x2525 to 0x2529. The series then steps by one
         * per line through the rest of the hex block.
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

        /**
         * style.AlertDialog_AppCompat (0x252f) and the styleable AlertDialog_ constants live in
         * different nested classes. Similar names therefore never clash, and they never share a
         * value.
         */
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

        /**
         * AppBaseTheme, AppTheme and AppThemeSp take 0x253a to 0x253c. The Base_ names begin with
         * the next value, 0x253d.
         */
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

        /**
         * Digits inside names such as Base_V14_ are just characters of the identifier. Like every
         * name here, these entries are numbered by position, so Base_V14_Theme_MaterialComponents
         * is 0x25a7.
         */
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

        /**
         * 0x25c8 is 9672, the last hex value in this class. The next declared value, 9673, follows
         * it directly.
         */
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x25c8;

    



    /**
     * These lines are indented less than the ones above, but they are still inside style, whose
     * closing brace comes after ucrop_WrapperRotateButton. So they are read as
     * R2.style.Base_Widget_AppCompat_ActionBar. The Base_Widget_ run holds 70 constants, 9673 to
     * 9742.
     */
    public static final int Base_Widget_AppCompat_ActionBar=9673;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=9674;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=9675;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=9676;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=9677;
    public static final int Base_Widget_AppCompat_ActionButton=9678;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=9679;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=9680;
    public static final int Base_Widget_AppCompat_ActionMode=9681;
    public static final int Base_Widget_AppCompat_ActivityChooserView=9682;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=9683;
    public static final int Base_Widget_AppCompat_Button=9684;
    public static final int Base_Widget_AppCompat_Button_Borderless=9685;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=9686;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=9687;
    public static final int Base_Widget_AppCompat_Button_Colored=9688;
    public static final int Base_Widget_AppCompat_Button_Small=9689;
    public static final int Base_Widget_AppCompat_ButtonBar=9690;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=9691;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=9692;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=9693;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=9694;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=9695;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=9696;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=9697;
    public static final int Base_Widget_AppCompat_EditText=9698;
    public static final int Base_Widget_AppCompat_ImageButton=9699;
    public static final int Base_Widget_AppCompat_Light_ActionBar=9700;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=9701;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=9702;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=9703;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=9704;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=9705;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=9706;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=9707;
    public static final int Base_Widget_AppCompat_ListMenuView=9708;
    public static final int Base_Widget_AppCompat_ListPopupWindow=9709;
    public static final int Base_Widget_AppCompat_ListView=9710;
    public static final int Base_Widget_AppCompat_ListView_DropDown=9711;
    public static final int Base_Widget_AppCompat_ListView_Menu=9712;
    public static final int Base_Widget_AppCompat_PopupMenu=9713;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=9714;
    public static final int Base_Widget_AppCompat_PopupWindow=9715;
    public static final int Base_Widget_AppCompat_ProgressBar=9716;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=9717;
    public static final int Base_Widget_AppCompat_RatingBar=9718;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=9719;
    public static final int Base_Widget_AppCompat_RatingBar_Small=9720;
    public static final int Base_Widget_AppCompat_SearchView=9721;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=9722;
    public static final int Base_Widget_AppCompat_SeekBar=9723;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=9724;
    public static final int Base_Widget_AppCompat_Spinner=9725;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=9726;
    public static final int Base_Widget_AppCompat_TextView=9727;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=9728;
    public static final int Base_Widget_AppCompat_Toolbar=9729;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=9730;
    public static final int Base_Widget_Design_TabLayout=9731;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=9732;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=9733;
    public static final int Base_Widget_MaterialComponents_Chip=9734;
    public static final int Base_Widget_MaterialComponents_PopupMenu=9735;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=9736;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=9737;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=9738;
    public static final int Base_Widget_MaterialComponents_Slider=9739;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=9740;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=9741;
    public static final int Base_Widget_MaterialComponents_TextView=9742;
    /**
     * CalendarViewStyle (9743) follows the last Base_Widget_ entry (9742). From here the names are
     * mostly unprefixed styles, running one per line to TextViewButton at 9933.
     */
    public static final int CalendarViewStyle=9743;
    public static final int CardView=9744;
    public static final int CardView_Dark=9745;
    public static final int CardView_Light=9746;
    public static final int CityPickerStyle=9747;
    public static final int Crop=9748;
    public static final int Crop_ActionButton=9749;
    public static final int Crop_ActionButtonText=9750;
    public static final int Crop_ActionButtonText_Cancel=9751;
    public static final int Crop_ActionButtonText_Done=9752;
    public static final int Crop_DoneCancelBar=9753;
    public static final int CustomDialog=9754;
    public static final int DatetimePickerDialog=9755;
    public static final int DefaultCityPickerAnimation=9756;
    public static final int DefaultCityPickerTheme=9757;
    public static final int Dialog_NoTitle=9758;
    public static final int EmptyTheme=9759;
    public static final int GridPasswordView=9760;
    public static final int GridPasswordView_Divider=9761;
    public static final int GridPasswordView_EditText=9762;
    public static final int GridPasswordView_TextView=9763;
    public static final int JPushDialogStyle=9764;
    public static final int JPushTheme=9765;
    public static final int LoadingDialog=9766;
    public static final int LoadingSmall=9767;
    public static final int MaterialAlertDialog_MaterialComponents=9768;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=9769;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=9770;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=9771;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=9772;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=9773;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=9774;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=9775;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=9776;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=9777;
    public static final int MyCustomDialog=9778;
    public static final int MyDialogStyle=9779;
    public static final int MySplashTheme=9780;
    public static final int NonAnimation=9781;
    public static final int PickerAnimBottom=9782;
    public static final int Platform_AppCompat=9783;
    public static final int Platform_AppCompat_Light=9784;
    public static final int Platform_MaterialComponents=9785;
    public static final int Platform_MaterialComponents_Dialog=9786;
    public static final int Platform_MaterialComponents_Light=9787;
    public static final int Platform_MaterialComponents_Light_Dialog=9788;
    public static final int Platform_ThemeOverlay_AppCompat=9789;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=9790;
    public static final int Platform_ThemeOverlay_AppCompat_Light=9791;
    public static final int Platform_V21_AppCompat=9792;
    public static final int Platform_V21_AppCompat_Light=9793;
    public static final int Platform_V25_AppCompat=9794;
    public static final int Platform_V25_AppCompat_Light=9795;
    public static final int Platform_Widget_AppCompat_Spinner=9796;
    public static final int PrivacyThemeDialog=9797;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=9798;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=9799;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=9800;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=9801;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=9802;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=9803;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=9804;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=9805;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=9806;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=9807;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=9808;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=9809;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=9810;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=9811;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=9812;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=9813;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=9814;
    public static final int ShapeAppearance_MaterialComponents=9815;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=9816;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=9817;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=9818;
    public static final int ShapeAppearance_MaterialComponents_Test=9819;
    public static final int ShapeAppearanceOverlay=9820;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=9821;
    public static final int ShapeAppearanceOverlay_BottomRightCut=9822;
    public static final int ShapeAppearanceOverlay_Cut=9823;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=9824;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=9825;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=9826;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=9827;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=9828;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=9829;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=9830;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=9831;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=9832;
    public static final int ShapeAppearanceOverlay_TopLeftCut=9833;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=9834;
    public static final int TabLayoutTextStyle=9835;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=9836;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=9837;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=9838;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=9839;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=9840;
    public static final int TestStyleWithLineHeight=9841;
    public static final int TestStyleWithLineHeightAppearance=9842;
    public static final int TestStyleWithThemeLineHeightAttribute=9843;
    public static final int TestStyleWithoutLineHeight=9844;
    public static final int TestThemeWithLineHeight=9845;
    public static final int TestThemeWithLineHeightDisabled=9846;
    /**
     * style.TextAppearance_AppCompat (9847) belongs to a different nested class from the styleable
     * TextAppearance_ constants (0x2c0c onward). The shared stem therefore implies nothing about
     * their values.
     */
    public static final int TextAppearance_AppCompat=9847;
    public static final int TextAppearance_AppCompat_Body1=9848;
    public static final int TextAppearance_AppCompat_Body2=9849;
    public static final int TextAppearance_AppCompat_Button=9850;
    public static final int TextAppearance_AppCompat_Caption=9851;
    public static final int TextAppearance_AppCompat_Display1=9852;
    public static final int TextAppearance_AppCompat_Display2=9853;
    public static final int TextAppearance_AppCompat_Display3=9854;
    public static final int TextAppearance_AppCompat_Display4=9855;
    public static final int TextAppearance_AppCompat_Headline=9856;
    public static final int TextAppearance_AppCompat_Inverse=9857;
    public static final int TextAppearance_AppCompat_Large=9858;
    public static final int TextAppearance_AppCompat_Large_Inverse=9859;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=9860;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=9861;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=9862;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=9863;
    public static final int TextAppearance_AppCompat_Medium=9864;
    public static final int TextAppearance_AppCompat_Medium_Inverse=9865;
    public static final int TextAppearance_AppCompat_Menu=9866;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=9867;
    public static final int TextAppearance_AppCompat_SearchResult_Title=9868;
    public static final int TextAppearance_AppCompat_Small=9869;
    public static final int TextAppearance_AppCompat_Small_Inverse=9870;
    public static final int TextAppearance_AppCompat_Subhead=9871;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=9872;
    public static final int TextAppearance_AppCompat_Title=9873;
    public static final int TextAppearance_AppCompat_Title_Inverse=9874;
    public static final int TextAppearance_AppCompat_Tooltip=9875;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=9876;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=9877;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=9878;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=9879;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=9880;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=9881;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=9882;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=9883;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=9884;
    public static final int TextAppearance_AppCompat_Widget_Button=9885;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=9886;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=9887;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=9888;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=9889;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=9890;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=9891;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=9892;
    public static final int TextAppearance_AppCompat_Widget_Switch=9893;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=9894;
    public static final int TextAppearance_Compat_Notification=9895;
    public static final int TextAppearance_Compat_Notification_Info=9896;
    public static final int TextAppearance_Compat_Notification_Info_Media=9897;
    public static final int TextAppearance_Compat_Notification_Line2=9898;
    public static final int TextAppearance_Compat_Notification_Line2_Media=9899;
    public static final int TextAppearance_Compat_Notification_Media=9900;
    public static final int TextAppearance_Compat_Notification_Time=9901;
    public static final int TextAppearance_Compat_Notification_Time_Media=9902;
    public static final int TextAppearance_Compat_Notification_Title=9903;
    public static final int TextAppearance_Compat_Notification_Title_Media=9904;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=9905;
    public static final int TextAppearance_Design_Counter=9906;
    public static final int TextAppearance_Design_Counter_Overflow=9907;
    public static final int TextAppearance_Design_Error=9908;
    public static final int TextAppearance_Design_HelperText=9909;
    public static final int TextAppearance_Design_Hint=9910;
    public static final int TextAppearance_Design_Prefix=9911;
    public static final int TextAppearance_Design_Snackbar_Message=9912;
    public static final int TextAppearance_Design_Suffix=9913;
    public static final int TextAppearance_Design_Tab=9914;
    public static final int TextAppearance_MaterialComponents_Badge=9915;
    public static final int TextAppearance_MaterialComponents_Body1=9916;
    public static final int TextAppearance_MaterialComponents_Body2=9917;
    public static final int TextAppearance_MaterialComponents_Button=9918;
    public static final int TextAppearance_MaterialComponents_Caption=9919;
    public static final int TextAppearance_MaterialComponents_Chip=9920;
    public static final int TextAppearance_MaterialComponents_Headline1=9921;
    public static final int TextAppearance_MaterialComponents_Headline2=9922;
    public static final int TextAppearance_MaterialComponents_Headline3=9923;
    public static final int TextAppearance_MaterialComponents_Headline4=9924;
    public static final int TextAppearance_MaterialComponents_Headline5=9925;
    public static final int TextAppearance_MaterialComponents_Headline6=9926;
    public static final int TextAppearance_MaterialComponents_Overline=9927;
    public static final int TextAppearance_MaterialComponents_Subtitle1=9928;
    public static final int TextAppearance_MaterialComponents_Subtitle2=9929;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=9930;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=9931;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=9932;
    /**
     * TextViewButton is 9933, and the next line jumps to 10012. The values 9934 to 10011 belong to
     * the Theme_ lines declared further down.
     */
    public static final int TextViewButton=9933;
    /**
     * ThemeOverlay_ constants run here from 10012 to 10041. Their run resumes at
     * ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered (10042) after the Theme_ lines,
     * and ThemeOverlayColorAccentRed comes right after this block with 10057.
     */
    public static final int ThemeOverlay_AppCompat=10012;
    public static final int ThemeOverlay_AppCompat_ActionBar=10013;
    public static final int ThemeOverlay_AppCompat_Dark=10014;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=10015;
    public static final int ThemeOverlay_AppCompat_DayNight=10016;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=10017;
    public static final int ThemeOverlay_AppCompat_Dialog=10018;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=10019;
    public static final int ThemeOverlay_AppCompat_Light=10020;
    public static final int ThemeOverlay_Design_TextInputEditText=10021;
    public static final int ThemeOverlay_MaterialComponents=10022;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=10023;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=10024;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=10025;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=10026;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=10027;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=10028;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=10029;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=10030;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=10031;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=10032;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=10033;
    public static final int ThemeOverlay_MaterialComponents_Dark=10034;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=10035;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=10036;
    public static final int ThemeOverlay_MaterialComponents_Dialog=10037;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=10038;
    public static final int ThemeOverlay_MaterialComponents_Light=10039;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=10040;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=10041;
    /**
     * ThemeOverlayColorAccentRed is 10057, one above
     * ThemeOverlay_MaterialComponents_Toolbar_Surface (10056), which is declared more than eighty
     * lines later.
     */
    public static final int ThemeOverlayColorAccentRed=10057;
  



        /**
         * The Theme_ run starts at 9934, filling the values between TextViewButton (9933) and
         * ThemeOverlay_AppCompat (10012). These lines are indented more but still sit inside
         * style.
         */
        public static final int Theme_AppCompat = 9934;
        public static final int Theme_AppCompat_CompactMenu = 9935;
        public static final int Theme_AppCompat_DayNight = 9936;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9937;
        public static final int Theme_AppCompat_DayNight_Dialog = 9938;
        /**
         * The numbers here follow Dialog 9938, Dialog_Alert 9939, Dialog_MinWidth 9940,
         * DialogWhenLarge 9941, as if the underscore sorted before letters, while the lines put
         * DialogWhenLarge first. The same pattern recurs below wherever a name ending WhenLarge
         * sits beside one ending _Alert.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9941;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9939;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9940;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9942;
        public static final int Theme_AppCompat_Dialog = 9943;
        public static final int Theme_AppCompat_DialogWhenLarge = 9946;
        public static final int Theme_AppCompat_Dialog_Alert = 9944;
        public static final int Theme_AppCompat_Dialog_MinWidth = 9945;
        public static final int Theme_AppCompat_Empty = 9947;
        public static final int Theme_AppCompat_Light = 9948;
        public static final int Theme_AppCompat_Light_DarkActionBar = 9949;
        public static final int Theme_AppCompat_Light_Dialog = 9950;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 9953;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 9951;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 9952;
        public static final int Theme_AppCompat_Light_NoActionBar = 9954;
        public static final int Theme_AppCompat_NoActionBar = 9955;
        public static final int Theme_Design = 9956;
        public static final int Theme_Design_BottomSheetDialog = 9957;
        public static final int Theme_Design_Light = 9958;
        public static final int Theme_Design_Light_BottomSheetDialog = 9959;
        public static final int Theme_Design_Light_NoActionBar = 9960;
        public static final int Theme_Design_NoActionBar = 9961;
        /**
         * Theme_Light (10058) and Theme_Light_Default (10059) break the Theme_ run. Numerically
         * they fall between ThemeOverlayColorAccentRed (10057) and TransparentToastDialog (10060).
         */
        public static final int Theme_Light = 10058;
        public static final int Theme_Light_Default = 10059;
        public static final int Theme_MaterialComponents = 9962;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 9963;
        public static final int Theme_MaterialComponents_Bridge = 9964;
        public static final int Theme_MaterialComponents_CompactMenu = 9965;
        public static final int Theme_MaterialComponents_DayNight = 9966;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 9967;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 9968;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 9969;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 9970;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 9971;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 9979;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 9972;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 9973;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 9974;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 9975;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 9976;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 9977;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 9978;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 9980;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 9981;
        public static final int Theme_MaterialComponents_Dialog = 9982;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 9990;
        public static final int Theme_MaterialComponents_Dialog_Alert = 9983;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 9984;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 9985;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 9986;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 9987;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 9988;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 9989;
        public static final int Theme_MaterialComponents_Light = 9991;
        public static final int Theme_MaterialComponents_Light_BarSize = 9992;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9993;
        public static final int Theme_MaterialComponents_Light_Bridge = 9994;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 9995;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9996;
        public static final int Theme_MaterialComponents_Light_Dialog = 9997;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 10005;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 9998;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 9999;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 10000;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 10001;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 10002;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 10003;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 10004;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 10006;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 10007;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 10008;
        public static final int Theme_MaterialComponents_NoActionBar = 10009;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 10010;
        /**
         * Theme_TXvideosdk (10011) closes the Theme_ run, one below ThemeOverlay_AppCompat
         * (10012).
         */
        public static final int Theme_TXvideosdk = 10011;
        /**
         * The ThemeOverlay_ run resumes here at 10042, continuing from
         * ThemeOverlay_MaterialComponents_MaterialAlertDialog (10041), and ends at 10056.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 10042;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 10043;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 10044;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 10045;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 10046;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 10047;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 10048;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 10049;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 10050;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 10051;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 10052;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 10053;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 10054;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 10055;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 10056;
        /**
         * TransparentToastDialog (10060) and VideoTheme (10061) follow Theme_Light_Default
         * (10059). The Widget_ run begins at 10062.
         */
        public static final int TransparentToastDialog = 10060;
        public static final int VideoTheme = 10061;
        public static final int Widget_AppCompat_ActionBar = 10062;
        public static final int Widget_AppCompat_ActionBar_Solid = 10063;
        public static final int Widget_AppCompat_ActionBar_TabBar = 10064;
        public static final int Widget_AppCompat_ActionBar_TabText = 10065;
        public static final int Widget_AppCompat_ActionBar_TabView = 10066;
        public static final int Widget_AppCompat_ActionButton = 10067;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 10068;
        public static final int Widget_AppCompat_ActionButton_Overflow = 10069;
        public static final int Widget_AppCompat_ActionMode = 10070;
        public static final int Widget_AppCompat_ActivityChooserView = 10071;
        public static final int Widget_AppCompat_AutoCompleteTextView = 10072;
        public static final int Widget_AppCompat_Button = 10073;
        /**
         * ButtonBar (10079) and ButtonBar_AlertDialog (10080) are declared before
         * Button_Borderless (10074) through Button_Small (10078). Again the values follow the
         * underscore-first order rather than the line order.
         */
        public static final int Widget_AppCompat_ButtonBar = 10079;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 10080;
        public static final int Widget_AppCompat_Button_Borderless = 10074;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 10075;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 10076;
        public static final int Widget_AppCompat_Button_Colored = 10077;
        public static final int Widget_AppCompat_Button_Small = 10078;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 10081;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 10082;
        public static final int Widget_AppCompat_CompoundButton_Switch = 10083;
        public static final int Widget_AppCompat_DrawerArrowToggle = 10084;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 10085;
        public static final int Widget_AppCompat_EditText = 10086;
        public static final int Widget_AppCompat_ImageButton = 10087;
        public static final int Widget_AppCompat_Light_ActionBar = 10088;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 10089;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 10090;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 10091;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 10092;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 10093;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 10094;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 10095;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 10096;
        public static final int Widget_AppCompat_Light_ActionButton = 10097;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 10098;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 10099;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 10100;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 10101;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 10102;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 10103;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 10104;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 10105;
        public static final int Widget_AppCompat_Light_PopupMenu = 10106;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 10107;
        public static final int Widget_AppCompat_Light_SearchView = 10108;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 10109;
        public static final int Widget_AppCompat_ListMenuView = 10110;
        public static final int Widget_AppCompat_ListPopupWindow = 10111;
        public static final int Widget_AppCompat_ListView = 10112;
        public static final int Widget_AppCompat_ListView_DropDown = 10113;
        public static final int Widget_AppCompat_ListView_Menu = 10114;
        public static final int Widget_AppCompat_PopupMenu = 10115;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 10116;
        public static final int Widget_AppCompat_PopupWindow = 10117;
        public static final int Widget_AppCompat_ProgressBar = 10118;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 10119;
        public static final int Widget_AppCompat_RatingBar = 10120;
        public static final int Widget_AppCompat_RatingBar_Indicator = 10121;
        public static final int Widget_AppCompat_RatingBar_Small = 10122;
        public static final int Widget_AppCompat_SearchView = 10123;
        public static final int Widget_AppCompat_SearchView_ActionBar = 10124;
        public static final int Widget_AppCompat_SeekBar = 10125;
        public static final int Widget_AppCompat_SeekBar_Discrete = 10126;
        public static final int Widget_AppCompat_Spinner = 10127;
        public static final int Widget_AppCompat_Spinner_DropDown = 10128;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 10129;
        public static final int Widget_AppCompat_Spinner_Underlined = 10130;
        public static final int Widget_AppCompat_TextView = 10131;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 10132;
        public static final int Widget_AppCompat_Toolbar = 10133;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 10134;
        public static final int Widget_Compat_NotificationActionContainer = 10135;
        public static final int Widget_Compat_NotificationActionText = 10136;
        public static final int Widget_Design_AppBarLayout = 10137;
        public static final int Widget_Design_BottomNavigationView = 10138;
        public static final int Widget_Design_BottomSheet_Modal = 10139;
        public static final int Widget_Design_CollapsingToolbar = 10140;
        public static final int Widget_Design_FloatingActionButton = 10141;
        public static final int Widget_Design_NavigationView = 10142;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 10143;
        public static final int Widget_Design_Snackbar = 10144;
        public static final int Widget_Design_TabLayout = 10145;
        public static final int Widget_Design_TextInputLayout = 10146;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 10147;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 10148;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 10149;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 10150;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 10151;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 10152;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 10153;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 10154;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 10155;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 10156;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 10157;
        public static final int Widget_MaterialComponents_Badge = 10158;
        public static final int Widget_MaterialComponents_BottomAppBar = 10159;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 10160;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 10161;
        public static final int Widget_MaterialComponents_BottomNavigationView = 10162;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 10163;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 10164;
        public static final int Widget_MaterialComponents_BottomSheet = 10165;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 10166;
        public static final int Widget_MaterialComponents_Button = 10167;
        public static final int Widget_MaterialComponents_Button_Icon = 10168;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 10169;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 10170;
        public static final int Widget_MaterialComponents_Button_TextButton = 10171;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 10172;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 10173;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 10174;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 10175;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 10176;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 10177;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 10178;
        public static final int Widget_MaterialComponents_CardView = 10179;
        public static final int Widget_MaterialComponents_CheckedTextView = 10180;
        /**
         * ChipGroup (10185) is declared ahead of the four Chip_ styles, 10181 to 10184, so nearby
         * lines are not in numeric order here.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 10185;
        public static final int Widget_MaterialComponents_Chip_Action = 10181;
        public static final int Widget_MaterialComponents_Chip_Choice = 10182;
        public static final int Widget_MaterialComponents_Chip_Entry = 10183;
        public static final int Widget_MaterialComponents_Chip_Filter = 10184;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 10186;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 10187;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 10188;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 10189;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 10190;
        public static final int Widget_MaterialComponents_FloatingActionButton = 10191;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 10192;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 10193;
        public static final int Widget_MaterialComponents_MaterialCalendar = 10194;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 10195;
        /**
         * DayTextView (10199) is declared before Day_Invalid, Day_Selected and Day_Today (10196 to
         * 10198). The values follow the same underscore-first order seen elsewhere.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 10199;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 10196;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 10197;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 10198;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 10200;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 10201;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 10202;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 10203;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 10204;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 10205;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 10206;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 10207;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 10208;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 10209;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 10210;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 10211;
        public static final int Widget_MaterialComponents_NavigationView = 10212;
        public static final int Widget_MaterialComponents_PopupMenu = 10213;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 10214;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 10215;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 10216;
        public static final int Widget_MaterialComponents_Slider = 10217;
        public static final int Widget_MaterialComponents_Snackbar = 10218;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 10219;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 10220;
        public static final int Widget_MaterialComponents_TabLayout = 10221;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 10222;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 10223;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 10224;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 10225;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 10226;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 10227;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 10228;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 10229;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 10230;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 10231;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 10232;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 10233;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 10234;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 10235;
        public static final int Widget_MaterialComponents_TextView = 10236;
        public static final int Widget_MaterialComponents_Toolbar = 10237;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 10238;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 10239;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 10240;
        /**
         * Widget_Support_CoordinatorLayout (10241) is the last Widget_ style. XSpinnerStyle takes
         * 10242, and the lower-case names start at 10243.
         */
        public static final int Widget_Support_CoordinatorLayout = 10241;
        public static final int XSpinnerStyle = 10242;
        /**
         * The lower-case style names run one per line from actionActivity (10243). They pick up
         * again at custom_progress_dialog (10249) after the blank lines.
         */
        public static final int actionActivity = 10243;
        public static final int commEditTextStyle = 10244;
        public static final int commEditTextStyle1 = 10245;
        public static final int commEditTextStyleWithOutTextSize = 10246;
        public static final int custom_dialog = 10247;
        public static final int custom_dialog2 = 10248;
    



    /**
     * These lines are indented less but are still inside style. They run from 10249 to
     * ucrop_WrapperRotateButton at 10275, one below the first styleable value.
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
    public static final int redEnvelope = 10262;
    public static final int roomRatingBar = 10263;
    public static final int shareDialog = 10264;
    public static final int tablayouttextstyle = 10265;
    public static final int text_size_14sp = 10266;
    public static final int text_size_16sp = 10267;
    public static final int transTheme = 10268;
    public static final int trans_dialog_activity = 10269;
    public static final int ucrop_ImageViewWidgetIcon = 10270;
    public static final int ucrop_TextViewCropAspectRatio = 10271;
    public static final int ucrop_TextViewWidget = 10272;
    public static final int ucrop_TextViewWidgetText = 10273;
    public static final int ucrop_WrapperIconState = 10274;
    public static final int ucrop_WrapperRotateButton = 10275;
  }


    /**
     * The 400 constants in this class run from 9057 to 9456, one per line. Its body is indented at
     * the same depth as the class line but still lies inside the class until the brace after
     * umeng_socialize_female.
     */
    public static final class string {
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
    /**
     * The nineteen agentweb_ strings run from 9084 to 9102. agree_license follows at 9103 and
     * app_name at 9104.
     */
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
    /**
     * The aweme_open_ strings run from 9107 to 9125, grouped by their shared prefix. The ssl_
     * entries take 9116 to 9124.
     */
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
    /**
     * The four brvah_ strings take 9127 to 9130. The plain name cancel follows at 9131 and is
     * distinct from cp_cancel (9158), crop__cancel (9163) and txt_cancel (9282).
     */
    public static final int brvah_load_complete = 9127;
    public static final int brvah_load_end = 9128;
    public static final int brvah_load_failed = 9129;
    public static final int brvah_loading = 9130;
    public static final int cancel = 9131;
    public static final int character_counter_content_description = 9132;
    public static final int character_counter_overflowed_content_description = 9133;
    public static final int character_counter_pattern = 9134;
    public static final int chat_delete = 9135;
    public static final int chat_top = 9136;
    public static final int chip_text = 9137;
    public static final int clear_conversation_message = 9138;
    public static final int clear_text_end_icon_content_description = 9139;
    /**
     * The fifteen common_google_play_services_ strings run from 9140 to 9154, and the remaining
     * common_ names take 9155 to 9157.
     */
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
    /**
     * The mtrl_ strings run from 9208 to 9241. The mtrl_picker_ entries alone take 9211 to 9241.
     */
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
    public static final int numher_and_character = 9244;
    public static final int one_chinese_space = 9245;
    public static final int outer_title = 9246;
    public static final int password_toggle_content_description = 9247;
    public static final int path_password_eye = 9248;
    public static final int path_password_eye_mask_strike_through = 9249;
    public static final int path_password_eye_mask_visible = 9250;
    public static final int path_password_strike_through = 9251;
    public static final int phone_number = 9252;
    /**
     * picker_ (9253 to 9260) and pickerview_ (9261 to 9268) are two separate runs with overlapping
     * words. For example, picker_year is 9260 and pickerview_year is 9268, so swapping one for the
     * other changes the value.
     */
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
    /**
     * The txt_ run is the longest in this class: 169 constants, 9276 to 9444. In names with
     * numbered variants, such as txt_service_date through txt_service_date4 (9405 to 9409), the
     * suffix digit does not equal the value's offset.
     */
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
    /**
     * ucrop_ strings run from 9445 to 9452. They share a prefix, but no values, with the ucrop_
     * constants in styleable, style and attr.
     */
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
     * umeng_socialize_female (9456) is the highest string value. It stays below the first style
     * value, 0x2525 (9509).
     */
    public static final int umeng_socialize_female = 9456;
  }

    /**
     * Two runs make up this class: hex literals with upper-case digits, 0x1609 to 0x17C0 (5641 to
     * 6080, 440 constants), and decimals from 7528 to 7879 (352 constants). Java treats 0x160A and
     * 0x160a as the same literal.
     */
    public static final class id {
        /**
         * The m_lin_ ids take 131 values, 0x1609 to 0x168B (5641 to 5771). Most names end in
         * _container, but the position of a line, not its name, fixes its value.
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
         * The list, load, map, pager and progress ids continue from 0x168C. The
         * m_progress_bar_myq_ trio takes 0x1693 to 0x1695.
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
        /**
         * The m_rb_ ids hold 65 values, 0x1697 to 0x16D7 (5783 to 5847), in plain line order. The
         * mixed-case name m_rb_car_Wash still sorts and counts like the others.
         */
        public static final int m_rb_business_score=0x1697;
        public static final int m_rb_buy_yw_no=0x1698;
        public static final int m_rb_buy_yw_yes=0x1699;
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
        /**
         * The m_recycler_ ids take 23 values, 0x16D8 to 0x16EE. The m_rg_ ids continue at 0x16EF
         * through 0x1702, 20 constants.
         */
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
        /**
         * The m_rl_ ids take 0x1703 to 0x170D, then m_round_, m_scroll_, m_swipe_ and m_tab_
         * continue one per line up to m_title_bar at 0x1722.
         */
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
        public static final int m_t_coupon_money=0x171F;
        public static final int m_tab_layout=0x1720;
        public static final int m_tab_layout_hover=0x1721;
        public static final int m_title_bar=0x1722;
        /**
         * The m_tv_ ids run from 0x1723 to 0x17C0, 158 constants (5923 to 6080). They make up the
         * tail of the hex run.
         */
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
         * 0x17C0 is 6080, the last hex id. The decimal ids that follow start at 7528, 1448 higher.
         */
        public static final int m_tv_contact_phone=0x17C0;
    



        /**
         * The decimal ids start here at 7528 and rise one per line to year at 7879. That gives
         * 7879 - 7528 + 1 = 352 constants.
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
        /**
         * The twelve tv_row ids alternate key and value. Key n is 7638 + 2n and value n is 7639 +
         * 2n, so tv_row3_key is 7644 and tv_row3_value is 7645.
         */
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
        /**
         * Names such as type_16_9 and type_4_3 are legal identifiers because they begin with a
         * letter. Their digits play no part in the values 7807 and 7808.
         */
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
        public static final int under_line = 7817;
        public static final int underline = 7818;
        public static final int uniform = 7819;
        public static final int unlabeled = 7820;
        public static final int up = 7821;
        public static final int update_progress = 7822;
        public static final int upload_tv = 7823;
        public static final int useLogo = 7824;
        public static final int v_block = 7825;
        public static final int v_comment_line = 7826;
        public static final int v_lin = 7827;
        public static final int v_line = 7828;
        public static final int v_line_0 = 7829;
        public static final int v_pager1 = 7830;
        public static final int v_pager2 = 7831;
        public static final int v_reply_line = 7832;
        public static final int v_space = 7833;
        public static final int value = 7834;
        public static final int versionCode = 7835;
        public static final int vertical = 7836;
        public static final int vertical_divide = 7837;
        public static final int video_view = 7838;
        public static final int viewPager = 7839;
        public static final int view_daily_line = 7840;
        public static final int view_line = 7841;
        public static final int view_offset_helper = 7842;
        public static final int view_overlay = 7843;
        public static final int view_pager = 7844;
        public static final int view_parent = 7845;
        /**
         * The three view_tree_ ids take 7846 to 7848 and sit in the same class as the app's own
         * view ids, counted in the same sequence.
         */
        public static final int view_tree_lifecycle_owner = 7846;
        public static final int view_tree_saved_state_registry_owner = 7847;
        public static final int view_tree_view_model_store_owner = 7848;
        public static final int visible = 7849;
        public static final int visible_removing_fragment_view_tag = 7850;
        public static final int vsb_zoom = 7851;
        public static final int webView = 7852;
        public static final int web_parent_layout_id = 7853;
        public static final int web_view = 7854;
        public static final int web_view_container = 7855;
        public static final int webview = 7856;
        public static final int wheel_view_day = 7857;
        public static final int wheel_view_month = 7858;
        public static final int wheel_view_year = 7859;
        public static final int wide = 7860;
        public static final int window_rcview = 7861;
        public static final int withText = 7862;
        public static final int wl_list = 7863;
        public static final int wrap = 7864;
        public static final int wrap_content = 7865;
        public static final int wrapper_controls = 7866;
        public static final int wrapper_reset_rotate = 7867;
        public static final int wrapper_rotate_by_angle = 7868;
        public static final int wrapper_states = 7869;
        public static final int wvPopwin = 7870;
        public static final int xlistview_footer_content = 7871;
        public static final int xlistview_footer_hint_textview = 7872;
        public static final int xlistview_footer_progressbar = 7873;
        public static final int xlistview_header_content = 7874;
        public static final int xlistview_header_hint_textview = 7875;
        public static final int xlistview_header_progressbar = 7876;
        public static final int xlistview_header_text = 7877;
        public static final int xlistview_header_time = 7878;
        /**
         * year (7879) is the highest id value, well below the lowest string value (9057).
         */
        public static final int year = 7879;
    }


    /**
     * The 123 constants here run from 2003 to 2125. The abc_ prefix covers 79 of them, 2003 to
     * 2081, and the rest start at add_pic (2082).
     */
    public static final class drawable {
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
        /**
         * avd_hide_password (2100) and avd_show_password (2101) sit mid-run. The string class has
         * a separate path_password_ group, 9248 to 9251.
         */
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
         * bg_btn_positive (2125) is the last drawable here. The bg_btn_negative_ variants before
         * it take 2119 to 2124.
         */
        public static final int bg_btn_positive = 2125;

    }

    /**
     * The 67 anim constants take the lowest values of all here, 1 through 67, one per line. So any
     * anim value n sits n - 1 lines below abc_fade_in.
     */
    public static final class anim {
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
         * The twelve btn_checkbox_ and btn_radio_ names take 18 to 29. Each checkbox name pairs
         * with a to_checked or to_unchecked partner of a different value.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
        public static final int btn_checkbox_to_checked_icon_null_animation = 20;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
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
        public static final int push_bottom_in = 54;
        public static final int push_bottom_out = 55;
        public static final int shake = 56;
        public static final int slide_bottom_in = 57;
        public static final int slide_bottom_out = 58;
        public static final int slide_in_bottom = 59;
        public static final int slide_in_from_bottom = 60;
        public static final int slide_in_from_top = 61;
        public static final int slide_out_bottom = 62;
        public static final int slide_out_to_bottom = 63;
        public static final int slide_out_to_top = 64;
        /**
         * The two ucrop_loader_ entries take 65 and 66, and umcsdk_anim_loading closes the class
         * at 67.
         */
        public static final int ucrop_loader_circle_path = 65;
        public static final int ucrop_loader_circle_scale = 66;
        public static final int umcsdk_anim_loading = 67;
    }

    /**
     * This class holds 413 constants, 565 to 977. Its names carry no group prefix, and each
     * differs in value from the styleable constants sharing its suffix. For example,
     * attr.selectionDivider is 766 while AbstractWheelView_selectionDivider is 10281.
     */
    public static final class attr {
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
         * The snake_case names left_bottom_radius and left_top_radius (611 and 612) sort among the
         * camelCase names by their first letters. right_bottom_radius and right_top_radius follow
         * at 744 and 745.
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
         * The psts names take 702 to 713 and the ptr names take 714 to 732, two adjoining runs of
         * twelve and nineteen.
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
        /**
         * The riv names take 747 to 751. Radius-style suffixes appear again as topLeftRadius
         * (926), left_top_radius (612) and the styleable CornerRadiusImageView entries, each with
         * its own number.
         */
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
         * The six state_ entries run from 806 to 811. state_collapsed is 807 here and 10352 as
         * AppBarLayoutStates_state_collapsed, so the two are not interchangeable.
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
         * These sixteen ucrop_ entries, 933 to 948, pair by suffix with the styleable ucrop_
         * constants. For example, ucrop_show_grid is 947 here and ucrop_UCropView_ucrop_show_grid
         * is 0x2ca9 (11433).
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
         * The seven wheelview_ entries take 957 to 963. Their styleable twins are the
         * pickerview_wheelview_ constants, 0x2c92 to 0x2c98.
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
         * yearTodayStyle (977) is the last attr value, well below the first drawable value, 2003.
         */
        public static final int yearTodayStyle = 977;
    }
}
