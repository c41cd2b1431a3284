package com.dorsavo.motoins;

/** Resource id constants for styleable attributes, from Chip through ListPopupWindow. */

public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so Java copies each
     * value into the classes that read it when they are compiled. A number changed here reaches
     * those classes only once they are recompiled too. Because the fields are constant
     * expressions, they also work as switch case labels and annotation arguments. No two constants
     * in this class share a value, so such case labels never collide.
     */
    public static final class styleable {
        /**
         * The Chip entries run without gaps from 10605 to 10632, which is 28 values. The next
         * group starts at 10640, and no constant in this class uses 10633 to 10639.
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
         * These sixteen entries take 10640 to 10655. The Layout entries below continue the
         * sequence at 10656 and 10657.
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

        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10656;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10657;

        /**
         * The values here are not in listing order. android_color is 10658, android_alpha is 10659
         * and the plain alpha is 10660, so the android_ entries take the lowest numbers of the
         * group. Code that takes the first field listed as the smallest value of its group is
         * wrong for this group.
         */
        public static final int ColorStateListItem_alpha = 10660;

        public static final int ColorStateListItem_android_alpha = 10659;

        public static final int ColorStateListItem_android_color = 10658;

        public static final int CompoundButton_android_button = 10661;

        public static final int CompoundButton_buttonCompat = 10662;

        public static final int CompoundButton_buttonTint = 10663;

        public static final int CompoundButton_buttonTintMode = 10664;

        /**
         * The five android_ entries hold 10665 to 10669, all below barrierAllowsGoneWidgets at
         * 10670. By value they run orientation, maxWidth, maxHeight, minWidth, minHeight, which is
         * not the order they are listed in.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 10667;

        public static final int ConstraintLayout_Layout_android_maxWidth = 10666;

        public static final int ConstraintLayout_Layout_android_minHeight = 10669;

        public static final int ConstraintLayout_Layout_android_minWidth = 10668;

        public static final int ConstraintLayout_Layout_android_orientation = 10665;

        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10670;

        public static final int ConstraintLayout_Layout_barrierDirection = 10671;

        public static final int ConstraintLayout_Layout_chainUseRtl = 10672;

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
         * The placeholder entries hold 10725 and 10726, directly after the last
         * ConstraintLayout_Layout value of 10724.
         */
        public static final int ConstraintLayout_placeholder_content = 10725;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 10726;

        /**
         * The 27 android_ entries of this group fill 10727 to 10753 in an order that differs from
         * their listing. They run from android_orientation at 10727 to android_elevation at 10753.
         * The unprefixed ConstraintSet entries continue after them, from 10754 to 10806.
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
         * The same attribute name gets a different number under each prefix, so the two sets of
         * constants are not interchangeable. For example, chainUseRtl is 10672 as
         * ConstraintLayout_Layout_chainUseRtl and 10756 as ConstraintSet_chainUseRtl.
         * barrierDirection is 10671 there and 10755 here.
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
         * The two CoordinatorLayout entries hold 10807 and 10808. The CoordinatorLayout_Layout
         * entries follow at 10809 to 10815.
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

        public static final int CornerRadiusImageView_bottomLeftRadius = 10816;

        public static final int CornerRadiusImageView_bottomRightRadius = 10817;

        public static final int CornerRadiusImageView_topLeftRadius = 10818;

        public static final int CornerRadiusImageView_topRightRadius = 10819;

        public static final int CornerView_corner_color = 10820;

        public static final int CornerView_corner_gravity = 10821;

        public static final int CornerView_corner_width = 10822;

        public static final int CropImageView_highlightColor = 10823;

        public static final int CropImageView_showCircle = 10824;

        public static final int CropImageView_showHandles = 10825;

        public static final int CropImageView_showThirds = 10826;

        public static final int CustomTitle_rightText = 10827;

        public static final int CustomTitle_titleText = 10828;

        public static final int DiscreteScrollView_dsv_orientation = 10829;

        public static final int DrawerArrowToggle_arrowHeadLength = 10830;

        public static final int DrawerArrowToggle_arrowShaftLength = 10831;

        public static final int DrawerArrowToggle_barLength = 10832;

        public static final int DrawerArrowToggle_color = 10833;

        public static final int DrawerArrowToggle_drawableSize = 10834;

        public static final int DrawerArrowToggle_gapBetweenBars = 10835;

        public static final int DrawerArrowToggle_spinBars = 10836;

        public static final int DrawerArrowToggle_thickness = 10837;

        /**
         * Attributes shared by name across widgets still get separate numbers per widget.
         * elevation is 10838 here and 10848 for FloatingActionButton. hideMotionSpec is 10840
         * here, 10852 for FloatingActionButton and 10624 for Chip.
         */
        public static final int ExtendedFloatingActionButton_elevation = 10838;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10839;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10840;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 10841;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10842;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10843;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10844;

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

        /**
         * behavior_autoHide appears twice with different values. It is 10843 under
         * ExtendedFloatingActionButton and 10861 here.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10861;

        public static final int FlowLayout_height_space_wyt = 10862;

        public static final int FlowLayout_itemSpacing = 10863;

        public static final int FlowLayout_lineSpacing = 10864;

        public static final int FlowLayout_width_space_wyt = 10865;

        public static final int FontFamily_fontProviderAuthority = 10866;

        public static final int FontFamily_fontProviderCerts = 10867;

        public static final int FontFamily_fontProviderFetchStrategy = 10868;

        public static final int FontFamily_fontProviderFetchTimeout = 10869;

        public static final int FontFamily_fontProviderPackage = 10870;

        public static final int FontFamily_fontProviderQuery = 10871;

        public static final int FontFamily_fontProviderSystemFontFamily = 10872;

        /**
         * Each font attribute here has two constants, one with the android_ prefix and one
         * without. For example, fontWeight is 10874 as FontFamilyFont_android_fontWeight and 10881
         * as FontFamilyFont_fontWeight. The android_ entries fill 10873 to 10877, ordered by value
         * as font, fontWeight, fontStyle, ttcIndex, fontVariationSettings.
         */
        public static final int FontFamilyFont_android_font = 10873;

        public static final int FontFamilyFont_android_fontStyle = 10875;

        public static final int FontFamilyFont_android_fontVariationSettings = 10877;

        public static final int FontFamilyFont_android_fontWeight = 10874;

        public static final int FontFamilyFont_android_ttcIndex = 10876;

        /**
         * The unprefixed font entries run in listing order from 10878 to 10882, right after the
         * android_ ones.
         */
        public static final int FontFamilyFont_font = 10878;

        public static final int FontFamilyFont_fontStyle = 10879;

        public static final int FontFamilyFont_fontVariationSettings = 10880;

        public static final int FontFamilyFont_fontWeight = 10881;

        public static final int FontFamilyFont_ttcIndex = 10882;

        public static final int ForegroundLinearLayout_android_foreground = 10883;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 10884;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10885;

        /**
         * android_name is 10886, below android_id at 10887 and android_tag at 10888, even though
         * it is listed second.
         */
        public static final int Fragment_android_id = 10887;

        public static final int Fragment_android_name = 10886;

        public static final int Fragment_android_tag = 10888;

        public static final int FragmentContainerView_android_name = 10889;

        public static final int FragmentContainerView_android_tag = 10890;

        /**
         * The twelve GradientColor entries fill 10891 to 10902. They are listed by name but
         * numbered otherwise: android_startColor holds the lowest value and android_endY the
         * highest.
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

        public static final int GradientColorItem_android_color = 10903;

        public static final int GradientColorItem_android_offset = 10904;

        public static final int ImageCropImageView_aspectRatioX = 10905;

        public static final int ImageCropImageView_aspectRatioY = 10906;

        public static final int ImageCropImageView_fixAspectRatio = 10907;

        public static final int ImageCropImageView_guidelines = 10908;

        public static final int ImageCropImageView_imageResource = 10909;

        public static final int InputLicensePlateView_font_size = 10910;

        public static final int Insets_paddingBottomSystemWindowInsets = 10911;

        public static final int LinearConstraintLayout_android_orientation = 10912;

        /**
         * By value this group starts with android_gravity at 10913 and android_orientation at
         * 10914. The baselineAligned pair and weightSum follow at 10915 to 10917, and the
         * unprefixed entries start at 10918.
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
         * By value these run android_layout_gravity 10922, android_layout_width 10923,
         * android_layout_height 10924, then android_layout_weight 10925.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10922;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 10924;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10925;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 10923;

        public static final int LinearLineWrapLayout_max_line = 10926;

        /**
         * These two entries hold the highest values in the class, 10927 and 10928.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10927;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10928;

    }
}
