package com.dorsavo.motoins;

/**
 * Every field below is a static final int with a literal initializer, so Java treats it as a
 * constant variable and copies the value into each class that reads it. Changing a value here
 * reaches a caller only after that caller is recompiled too.
 */
public final class R2 {

    /**
     * These style constants are compile-time constants, so they can serve as switch case labels
     * and annotation arguments. Values must stay distinct within this class, because two names
     * with the same value used in one switch would be rejected as duplicate case labels.
     */
    public static final class style {
        public static final int Theme_AppCompat = 9934;
        public static final int Theme_AppCompat_CompactMenu = 9935;
        public static final int Theme_AppCompat_DayNight = 9936;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9937;
        public static final int Theme_AppCompat_DayNight_Dialog = 9938;
        /**
         * Declaration order follows the names, not the values. DialogWhenLarge sorts after the
         * Dialog_ group by name but holds 9941, above Dialog_Alert at 9939 and Dialog_MinWidth at
         * 9940. When checking a new value for clashes, search by number rather than by position.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9941;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9939;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9940;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9942;
        public static final int Theme_AppCompat_Dialog = 9943;
        /**
         * Same name-versus-value ordering as above: Theme_AppCompat_DialogWhenLarge holds 9946,
         * above Dialog_Alert at 9944 and Dialog_MinWidth at 9945 on the next lines.
         */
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
         * Theme_Light and Theme_Light_Default hold 10058 and 10059, outside the 9934 to 10011 run
         * around them. Position in the list says nothing about where a value falls.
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
        /**
         * DayNight_DialogWhenLarge at 9979 comes after all eight DayNight_Dialog_ entries, 9971
         * through 9978, even though it is listed before them.
         */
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
        /**
         * Dialog_Alert through Dialog_MinWidth_Bridge take 9983 to 9989, and DialogWhenLarge takes
         * 9990 after them, whatever the line order.
         */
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
        /**
         * Light_DialogWhenLarge at 10005 follows the Light_Dialog_ run of 9998 to 10004
         * numerically, despite sitting above it.
         */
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
         * Theme_TXvideosdk at 10011 ends the contiguous Theme_ run that started at 9934. The next
         * name jumps to 10042.
         */
        public static final int Theme_TXvideosdk = 10011;
        /**
         * The ThemeOverlay_ entries run from 10042 to 10056 with no gaps. The next number, 10057,
         * is not held by any field in this class.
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
         * From TransparentToastDialog at 10060 on, each value is used exactly once up to 10248,
         * though not always in line order.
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
         * ButtonBar at 10079 and ButtonBar_AlertDialog at 10080 come after the five Button_
         * variants, 10074 to 10078, even though they are listed first.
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
         * ChipGroup holds 10185, one past the four Chip_ entries at 10181 to 10184 that follow it
         * in the list.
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
         * DayTextView at 10199 is numbered after Day_Invalid, Day_Selected and Day_Today, 10196 to
         * 10198.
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
        public static final int Widget_Support_CoordinatorLayout = 10241;
        /**
         * Names starting with an uppercase letter come before names starting with a lowercase
         * letter, matching character-code order. The values still continue upward from the Widget_
         * block, through 10242 to 10248.
         */
        public static final int XSpinnerStyle = 10242;
        public static final int actionActivity = 10243;
        public static final int commEditTextStyle = 10244;
        /**
         * commEditTextStyle and commEditTextStyle1 are separate constants with separate values,
         * 10244 and 10245. Code that selects one must use the exact name, since nothing here ties
         * the two together.
         */
        public static final int commEditTextStyle1 = 10245;
        public static final int commEditTextStyleWithOutTextSize = 10246;
        public static final int custom_dialog = 10247;
        /**
         * custom_dialog2 at 10248 is the highest value in this class. A new entry placed by value
         * would start above it.
         */
        public static final int custom_dialog2 = 10248;
    }
}
