package com.dorsavo.motoins;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * That lets the values serve as switch case labels and annotation arguments. It also means javac
 * copies the number into each class that reads it, so a changed value only takes effect where the
 * using classes are recompiled.
 */
public final class R2 {

  /**
   * The values run from 9673 to 10057 and are all distinct. Uniqueness matters because two fields
   * sharing a number would be indistinguishable wherever they are compared. Placed in one switch,
   * they would fail to compile as duplicate case labels.
   */
  public static final class style {
    /**
     * This first field takes the lowest value in the class, and each following line adds one until
     * the jump after TextViewButton.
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
     * Names without the Base_ prefix continue the same count, so CalendarViewStyle takes 9743, one
     * past Base_Widget_MaterialComponents_TextView.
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
    /**
     * In this sort a name that is a prefix of another comes first, and an underscore is passed
     * before letters. That puts ShapeAppearance_MaterialComponents_Test (9819) before
     * ShapeAppearanceOverlay (9820), although '_' follows 'O' in ASCII.
     */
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
    /**
     * The same underscore-first rule is why the Test_ names (9836 to 9840) come ahead of
     * TestStyleWithLineHeight (9841).
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=9836;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=9837;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=9838;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=9839;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=9840;
    /**
     * The line-height names keep the same rule among themselves: TestStyleWithLineHeight, then its
     * Appearance variant, then TestStyleWithThemeLineHeightAttribute and
     * TestStyleWithoutLineHeight. The TestTheme names follow, so the values climb 9841 through
     * 9846 without a gap.
     */
    public static final int TestStyleWithLineHeight=9841;
    public static final int TestStyleWithLineHeightAppearance=9842;
    public static final int TestStyleWithThemeLineHeightAttribute=9843;
    public static final int TestStyleWithoutLineHeight=9844;
    public static final int TestThemeWithLineHeight=9845;
    public static final int TestThemeWithLineHeightDisabled=9846;
    /**
     * From here to 9932 the TextAppearance_ names keep the one-per-line step. For example,
     * TextAppearance_AppCompat is 9847 and TextAppearance_Widget_AppCompat_Toolbar_Title is 9932,
     * which is 86 names over 86 consecutive values.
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
     * TextViewButton, at 9933, ends the first consecutive run, which has 261 fields from 9673.
     */
    public static final int TextViewButton=9933;
    /**
     * The count resumes at 10012, so no field in this class holds any of the 78 values from 9934
     * to 10011. The step from the previous line is not one, and code relying on adjacent names
     * differing by one would break across this point.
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
    /**
     * ThemeOverlay_MaterialComponents_MaterialAlertDialog, at 10041, ends the second consecutive
     * run.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=10041;
    /**
     * This last field jumps to 10057, so the 15 values from 10042 to 10056 are not used by any
     * field here. In total the class holds 292 constants: 261, then 30, then this one.
     */
    public static final int ThemeOverlayColorAccentRed=10057;
  }
}
