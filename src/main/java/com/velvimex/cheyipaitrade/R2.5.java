package com.velvimex.cheyipaitrade;

/**
 * Holds int constants grouped by kind in nested classes. Each value is a literal assigned to a
 * static final int, so it is a compile-time constant. Java copies such values into every class
 * that uses them, so a changed value reaches a caller only when that caller is compiled again. The
 * same rule lets these names serve as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * Style constants take one dense, ascending run with no gaps or repeats: 4941 through 5224,
   * which is 5224 - 4941 + 1 = 284 entries, one per line. Names are in plain character-code order:
   * uppercase letters sort before underscore, and underscore sorts before lowercase. Adding a name
   * in the middle while keeping the run dense shifts every later value by one. A class compiled
   * against the old values would then silently point at the neighbouring entry.
   */
  public static final class style{
    /**
     * This is the first style value, 4941. It sits above the highest string value, 3883, so no
     * style value equals a string value.
     */
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=4941;
    public static final int Theme_AppCompat_Light_NoActionBar=4942;
    public static final int Theme_AppCompat_NoActionBar=4943;
    public static final int Theme_Catalyst=4944;
    public static final int Theme_Catalyst_RedBox=4945;
    public static final int Theme_Design=4946;
    public static final int Theme_Design_BottomSheetDialog=4947;
    public static final int Theme_Design_Light=4948;
    public static final int Theme_Design_Light_BottomSheetDialog=4949;
    public static final int Theme_Design_Light_NoActionBar=4950;
    public static final int Theme_Design_NoActionBar=4951;
    public static final int Theme_FullScreenDialog=4952;
    public static final int Theme_FullScreenDialogAnimatedFade=4953;
    public static final int Theme_FullScreenDialogAnimatedSlide=4954;
    public static final int Theme_MaterialComponents=4955;
    public static final int Theme_MaterialComponents_BottomSheetDialog=4956;
    public static final int Theme_MaterialComponents_Bridge=4957;
    public static final int Theme_MaterialComponents_CompactMenu=4958;
    public static final int Theme_MaterialComponents_DayNight=4959;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=4960;
    public static final int Theme_MaterialComponents_DayNight_Bridge=4961;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=4962;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=4963;
    public static final int Theme_MaterialComponents_DayNight_Dialog=4964;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=4965;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=4966;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=4967;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=4968;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=4969;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=4970;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=4971;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=4972;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=4973;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=4974;
    public static final int Theme_MaterialComponents_Dialog=4975;
    public static final int Theme_MaterialComponents_DialogWhenLarge=4976;
    public static final int Theme_MaterialComponents_Dialog_Alert=4977;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=4978;
    public static final int Theme_MaterialComponents_Dialog_Bridge=4979;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=4980;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=4981;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=4982;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=4983;
    public static final int Theme_MaterialComponents_Light=4984;
    public static final int Theme_MaterialComponents_Light_BarSize=4985;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=4986;
    public static final int Theme_MaterialComponents_Light_Bridge=4987;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=4988;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=4989;
    public static final int Theme_MaterialComponents_Light_Dialog=4990;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=4991;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=4992;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=4993;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=4994;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=4995;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=4996;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=4997;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=4998;
    public static final int Theme_MaterialComponents_Light_LargeTouch=4999;
    public static final int Theme_MaterialComponents_Light_NoActionBar=5000;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=5001;
    public static final int Theme_MaterialComponents_NoActionBar=5002;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=5003;
    public static final int Theme_ReactNative_AppCompat_Light=5004;
    public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen=5005;
    /**
     * "ToolTip" sorts after every "Theme_" name because 'o' has a higher character code than 'h'.
     */
    public static final int ToolTipLayoutDefaultStyle=5006;
    public static final int ToolTipOverlayDefaultStyle=5007;
    public static final int Widget_AppCompat_ActionBar=5008;
    public static final int Widget_AppCompat_ActionBar_Solid=5009;
    public static final int Widget_AppCompat_ActionBar_TabBar=5010;
    public static final int Widget_AppCompat_ActionBar_TabText=5011;
    public static final int Widget_AppCompat_ActionBar_TabView=5012;
    public static final int Widget_AppCompat_ActionButton=5013;
    public static final int Widget_AppCompat_ActionButton_CloseMode=5014;
    public static final int Widget_AppCompat_ActionButton_Overflow=5015;
    public static final int Widget_AppCompat_ActionMode=5016;
    public static final int Widget_AppCompat_ActivityChooserView=5017;
    public static final int Widget_AppCompat_AutoCompleteTextView=5018;
    public static final int Widget_AppCompat_Button=5019;
    public static final int Widget_AppCompat_ButtonBar=5020;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=5021;
    /**
     * "Button_Borderless" comes after "ButtonBar" because 'B' (0x42) has a lower code than '_'
     * (0x5F). That keeps "ButtonBar" at 5020, ahead of every "Button_" name.
     */
    public static final int Widget_AppCompat_Button_Borderless=5022;
    public static final int Widget_AppCompat_Button_Borderless_Colored=5023;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=5024;
    public static final int Widget_AppCompat_Button_Colored=5025;
    public static final int Widget_AppCompat_Button_Small=5026;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=5027;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=5028;
    public static final int Widget_AppCompat_CompoundButton_Switch=5029;
    public static final int Widget_AppCompat_DrawerArrowToggle=5030;
    public static final int Widget_AppCompat_DropDownItem_Spinner=5031;
    public static final int Widget_AppCompat_EditText=5032;
    public static final int Widget_AppCompat_ImageButton=5033;
    public static final int Widget_AppCompat_Light_ActionBar=5034;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=5035;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=5036;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=5037;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=5038;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=5039;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=5040;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=5041;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=5042;
    public static final int Widget_AppCompat_Light_ActionButton=5043;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=5044;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=5045;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=5046;
    public static final int Widget_AppCompat_Light_ActivityChooserView=5047;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=5048;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=5049;
    public static final int Widget_AppCompat_Light_ListPopupWindow=5050;
    public static final int Widget_AppCompat_Light_ListView_DropDown=5051;
    public static final int Widget_AppCompat_Light_PopupMenu=5052;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=5053;
    public static final int Widget_AppCompat_Light_SearchView=5054;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=5055;
    public static final int Widget_AppCompat_ListMenuView=5056;
    public static final int Widget_AppCompat_ListPopupWindow=5057;
    public static final int Widget_AppCompat_ListView=5058;
    public static final int Widget_AppCompat_ListView_DropDown=5059;
    public static final int Widget_AppCompat_ListView_Menu=5060;
    public static final int Widget_AppCompat_NotificationActionContainer=5061;
    public static final int Widget_AppCompat_NotificationActionText=5062;
    public static final int Widget_AppCompat_PopupMenu=5063;
    public static final int Widget_AppCompat_PopupMenu_Overflow=5064;
    public static final int Widget_AppCompat_PopupWindow=5065;
    public static final int Widget_AppCompat_ProgressBar=5066;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=5067;
    public static final int Widget_AppCompat_RatingBar=5068;
    public static final int Widget_AppCompat_RatingBar_Indicator=5069;
    public static final int Widget_AppCompat_RatingBar_Small=5070;
    public static final int Widget_AppCompat_SearchView=5071;
    public static final int Widget_AppCompat_SearchView_ActionBar=5072;
    public static final int Widget_AppCompat_SeekBar=5073;
    public static final int Widget_AppCompat_SeekBar_Discrete=5074;
    public static final int Widget_AppCompat_Spinner=5075;
    public static final int Widget_AppCompat_Spinner_DropDown=5076;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=5077;
    public static final int Widget_AppCompat_Spinner_Underlined=5078;
    public static final int Widget_AppCompat_TextView=5079;
    public static final int Widget_AppCompat_TextView_SpinnerItem=5080;
    public static final int Widget_AppCompat_Toolbar=5081;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=5082;
    /**
     * "Widget_Compat_" follows all "Widget_AppCompat_" names because 'C' sorts after 'A'. This
     * block of names gets no separate range of its own; it simply continues the count at 5083.
     */
    public static final int Widget_Compat_NotificationActionContainer=5083;
    public static final int Widget_Compat_NotificationActionText=5084;
    public static final int Widget_Design_AppBarLayout=5085;
    public static final int Widget_Design_BottomNavigationView=5086;
    public static final int Widget_Design_BottomSheet_Modal=5087;
    public static final int Widget_Design_CollapsingToolbar=5088;
    public static final int Widget_Design_FloatingActionButton=5089;
    public static final int Widget_Design_NavigationView=5090;
    public static final int Widget_Design_ScrimInsetsFrameLayout=5091;
    public static final int Widget_Design_Snackbar=5092;
    public static final int Widget_Design_TabLayout=5093;
    public static final int Widget_Design_TextInputEditText=5094;
    public static final int Widget_Design_TextInputLayout=5095;
    public static final int Widget_MaterialComponents_ActionBar_Primary=5096;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=5097;
    public static final int Widget_MaterialComponents_ActionBar_Solid=5098;
    public static final int Widget_MaterialComponents_ActionBar_Surface=5099;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=5100;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=5101;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=5102;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=5103;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=5104;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=5105;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=5106;
    public static final int Widget_MaterialComponents_Badge=5107;
    public static final int Widget_MaterialComponents_BottomAppBar=5108;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=5109;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=5110;
    public static final int Widget_MaterialComponents_BottomNavigationView=5111;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=5112;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=5113;
    public static final int Widget_MaterialComponents_BottomSheet=5114;
    public static final int Widget_MaterialComponents_BottomSheet_Modal=5115;
    public static final int Widget_MaterialComponents_Button=5116;
    public static final int Widget_MaterialComponents_Button_Icon=5117;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=5118;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=5119;
    public static final int Widget_MaterialComponents_Button_TextButton=5120;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=5121;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=5122;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=5123;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=5124;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=5125;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=5126;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=5127;
    public static final int Widget_MaterialComponents_CardView=5128;
    public static final int Widget_MaterialComponents_CheckedTextView=5129;
    /**
     * "ChipGroup" is placed before "Chip_Action" for the same reason as the Button names: 'G' has
     * a lower code than '_'.
     */
    public static final int Widget_MaterialComponents_ChipGroup=5130;
    public static final int Widget_MaterialComponents_Chip_Action=5131;
    public static final int Widget_MaterialComponents_Chip_Choice=5132;
    public static final int Widget_MaterialComponents_Chip_Entry=5133;
    public static final int Widget_MaterialComponents_Chip_Filter=5134;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=5135;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=5136;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=5137;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=5138;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=5139;
    public static final int Widget_MaterialComponents_FloatingActionButton=5140;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=5141;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=5142;
    public static final int Widget_MaterialComponents_MaterialCalendar=5143;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=5144;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=5145;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=5146;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=5147;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=5148;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=5149;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=5150;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=5151;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=5152;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=5153;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=5154;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=5155;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=5156;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=5157;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=5158;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=5159;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=5160;
    public static final int Widget_MaterialComponents_NavigationView=5161;
    public static final int Widget_MaterialComponents_PopupMenu=5162;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=5163;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=5164;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=5165;
    public static final int Widget_MaterialComponents_ShapeableImageView=5166;
    public static final int Widget_MaterialComponents_Slider=5167;
    public static final int Widget_MaterialComponents_Snackbar=5168;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=5169;
    public static final int Widget_MaterialComponents_Snackbar_TextView=5170;
    public static final int Widget_MaterialComponents_TabLayout=5171;
    public static final int Widget_MaterialComponents_TabLayout_Colored=5172;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=5173;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=5174;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=5175;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=5176;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=5177;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=5178;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=5179;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5180;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=5181;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=5182;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=5183;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5184;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5185;
    public static final int Widget_MaterialComponents_TextView=5186;
    public static final int Widget_MaterialComponents_Toolbar=5187;
    public static final int Widget_MaterialComponents_Toolbar_Primary=5188;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=5189;
    public static final int Widget_MaterialComponents_Toolbar_Surface=5190;
    public static final int Widget_MaterialComponents_Tooltip=5191;
    public static final int Widget_Support_CoordinatorLayout=5192;
    /**
     * Names starting with lowercase letters come last because lowercase codes are above both
     * uppercase letters and underscore. The count runs on from 5192 to 5193 with no break, so the
     * whole class stays one contiguous range.
     */
    public static final int camera_sdk_dialog=5193;
    /**
     * Digits and uppercase hex letters inside a name are ordinary characters for sorting. "1A1A1A"
     * comes before "FF571A" because '1' has a lower code than 'F'.
     */
    public static final int car_title_style_15_1A1A1A=5194;
    public static final int car_title_style_15_FF571A=5195;
    public static final int dialog=5196;
    public static final int fcprompt_anim_view=5197;
    public static final int fcprompt_dialog=5198;
    public static final int filter_PopupWindowAnimation=5199;
    public static final int jarvis_webview_dimpopwindow_segment_anim_bottom_sheet=5200;
    public static final int jarvis_webview_loading_dialog=5201;
    public static final int jarvis_webview_progress_style=5202;
    public static final int jarvis_webview_title_image_style=5203;
    public static final int jarvis_webview_title_text_style=5204;
    /**
     * The money_style names sort by their text, not by number value. For example, "price_14_white"
     * comes before "price_16" because '4' is lower than '6', and "price_22" comes before
     * "price_22_black" because the shorter name is a prefix of the longer one.
     */
    public static final int money_style_price_14_white=5205;
    public static final int money_style_price_16=5206;
    public static final int money_style_price_18=5207;
    public static final int money_style_price_20=5208;
    public static final int money_style_price_22=5209;
    public static final int money_style_price_22_black=5210;
    public static final int money_style_price_24=5211;
    public static final int money_style_price_32=5212;
    public static final int money_style_unit_10=5213;
    public static final int money_style_unit_12=5214;
    public static final int money_style_unit_12_black=5215;
    public static final int money_style_unit_18=5216;
    public static final int money_style_unit_18_black=5217;
    public static final int money_style_unit_white_12=5218;
    /**
     * "myDialogTheme" sorts between "money_" and "permission_" because its second letter, 'y', is
     * compared against 'o'. The capital 'D' in the middle does not affect its place.
     */
    public static final int myDialogTheme=5219;
    public static final int permission_dialog_style=5220;
    public static final int prome_HorizontalProgress=5221;
    public static final int prome_dialog=5222;
    public static final int redboxButton=5223;
    /**
     * This is the last style value, 5224. The next new style at the end of the run would take
     * 5225, as long as no other kind of constant already uses that number.
     */
    public static final int textview_space_2=5224;
  };

  /**
   * String constants use their own dense run, 3873 through 3883, which is 11 entries. It sits
   * entirely below the style run, so a given number names at most one constant across both
   * classes. These names follow the same character-code order, so mixed-case names such as
   * "ChineseOfficer" still sort by their first differing character.
   */
  public static final class string{
    /**
     * This is the first string value, 3873. Changing it or inserting a name before it moves every
     * later string value. Any class compiled with the old numbers then needs to be compiled again.
     */
    public static final int ActivationProgram=3873;
    public static final int Beijingsscard=3874;
    public static final int California_driver_license=3875;
    public static final int ChineseOfficer=3876;
    /**
     * "Day" sorts after "ChineseOfficer" and before "Driver_license" because the second letter 'a'
     * is lower than 'r'.
     */
    public static final int Day=3877;
    public static final int Driver_license=3878;
    public static final int EPT_HK_Macau=3879;
    /**
     * "HK_IDcard" comes before "HRPO" because 'K' is lower than 'R'. "HRPO" comes before "HRPR"
     * because 'O' is lower than 'R'.
     */
    public static final int HK_IDcard=3880;
    public static final int HRPO=3881;
    public static final int HRPR=3882;
    /**
     * This is the last string value, 3883. A new string added at the end would take 3884, which is
     * still below the first style value, 4941.
     */
    public static final int Household_Register=3883;
  };

}
