package com.velvimex.filter;

// Style resource ids used for view binding.
public final class R2
{
  /**
   * Every field here is a static final int with a literal initializer, so it is a compile-time
   * constant. That lets it appear in annotation arguments and switch case labels, which an
   * ordinary resource field cannot. Java also copies such constants into every class that reads
   * them. If a value changes, every user must be recompiled, or it keeps the old number.
   */
  public final static class style
  {
    /**
     * The values run with no gaps and no repeats, from 4204 here to 4351 on the last entry. That
     * is 4351 - 4204 + 1 = 148 entries, one per field. Any code that relies on two fields having
     * different values depends on keeping them distinct.
     */
    public final static int Widget_AppCompat_RatingBar_Small = 4204;
    public final static int Widget_AppCompat_SearchView = 4205;
    public final static int Widget_AppCompat_SearchView_ActionBar = 4206;
    public final static int Widget_AppCompat_SeekBar = 4207;
    public final static int Widget_AppCompat_SeekBar_Discrete = 4208;
    public final static int Widget_AppCompat_Spinner = 4209;
    public final static int Widget_AppCompat_Spinner_DropDown = 4210;
    public final static int Widget_AppCompat_Spinner_DropDown_ActionBar = 4211;
    public final static int Widget_AppCompat_Spinner_Underlined = 4212;
    public final static int Widget_AppCompat_TextView = 4213;
    public final static int Widget_AppCompat_TextView_SpinnerItem = 4214;
    public final static int Widget_AppCompat_Toolbar = 4215;
    public final static int Widget_AppCompat_Toolbar_Button_Navigation = 4216;
    public final static int Widget_Compat_NotificationActionContainer = 4217;
    public final static int Widget_Compat_NotificationActionText = 4218;
    public final static int Widget_Design_AppBarLayout = 4219;
    public final static int Widget_Design_BottomNavigationView = 4220;
    public final static int Widget_Design_BottomSheet_Modal = 4221;
    public final static int Widget_Design_CollapsingToolbar = 4222;
    public final static int Widget_Design_FloatingActionButton = 4223;
    public final static int Widget_Design_NavigationView = 4224;
    public final static int Widget_Design_ScrimInsetsFrameLayout = 4225;
    public final static int Widget_Design_Snackbar = 4226;
    public final static int Widget_Design_TabLayout = 4227;
    public final static int Widget_Design_TextInputEditText = 4228;
    public final static int Widget_Design_TextInputLayout = 4229;
    public final static int Widget_MaterialComponents_ActionBar_Primary = 4230;
    public final static int Widget_MaterialComponents_ActionBar_PrimarySurface = 4231;
    public final static int Widget_MaterialComponents_ActionBar_Solid = 4232;
    public final static int Widget_MaterialComponents_ActionBar_Surface = 4233;
    public final static int Widget_MaterialComponents_AppBarLayout_Primary = 4234;
    public final static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4235;
    public final static int Widget_MaterialComponents_AppBarLayout_Surface = 4236;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4237;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4238;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4239;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4240;
    public final static int Widget_MaterialComponents_Badge = 4241;
    public final static int Widget_MaterialComponents_BottomAppBar = 4242;
    public final static int Widget_MaterialComponents_BottomAppBar_Colored = 4243;
    public final static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4244;
    public final static int Widget_MaterialComponents_BottomNavigationView = 4245;
    public final static int Widget_MaterialComponents_BottomNavigationView_Colored = 4246;
    public final static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4247;
    public final static int Widget_MaterialComponents_BottomSheet = 4248;
    public final static int Widget_MaterialComponents_BottomSheet_Modal = 4249;
    public final static int Widget_MaterialComponents_Button = 4250;
    public final static int Widget_MaterialComponents_Button_Icon = 4251;
    public final static int Widget_MaterialComponents_Button_OutlinedButton = 4252;
    public final static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4253;
    public final static int Widget_MaterialComponents_Button_TextButton = 4254;
    public final static int Widget_MaterialComponents_Button_TextButton_Dialog = 4255;
    public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 4256;
    public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4257;
    public final static int Widget_MaterialComponents_Button_TextButton_Icon = 4258;
    public final static int Widget_MaterialComponents_Button_TextButton_Snackbar = 4259;
    public final static int Widget_MaterialComponents_Button_UnelevatedButton = 4260;
    public final static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4261;
    public final static int Widget_MaterialComponents_CardView = 4262;
    public final static int Widget_MaterialComponents_CheckedTextView = 4263;
    public final static int Widget_MaterialComponents_ChipGroup = 4264;
    /**
     * Chip_Action comes after ChipGroup because 'G' has a lower character code than '_'.
     */
    public final static int Widget_MaterialComponents_Chip_Action = 4265;
    public final static int Widget_MaterialComponents_Chip_Choice = 4266;
    public final static int Widget_MaterialComponents_Chip_Entry = 4267;
    public final static int Widget_MaterialComponents_Chip_Filter = 4268;
    public final static int Widget_MaterialComponents_CompoundButton_CheckBox = 4269;
    public final static int Widget_MaterialComponents_CompoundButton_RadioButton = 4270;
    public final static int Widget_MaterialComponents_CompoundButton_Switch = 4271;
    public final static int Widget_MaterialComponents_ExtendedFloatingActionButton = 4272;
    public final static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 4273;
    public final static int Widget_MaterialComponents_FloatingActionButton = 4274;
    public final static int Widget_MaterialComponents_Light_ActionBar_Solid = 4275;
    public final static int Widget_MaterialComponents_MaterialButtonToggleGroup = 4276;
    public final static int Widget_MaterialComponents_MaterialCalendar = 4277;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day = 4278;
    /**
     * MaterialCalendar_DayTextView comes before MaterialCalendar_Day_Invalid for the same reason:
     * 'T' sorts before '_'.
     */
    public final static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4279;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4280;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4281;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4282;
    public final static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4283;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4284;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4285;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4286;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4287;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4288;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4289;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4290;
    public final static int Widget_MaterialComponents_MaterialCalendar_Item = 4291;
    public final static int Widget_MaterialComponents_MaterialCalendar_Year = 4292;
    public final static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4293;
    public final static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4294;
    public final static int Widget_MaterialComponents_NavigationView = 4295;
    public final static int Widget_MaterialComponents_PopupMenu = 4296;
    public final static int Widget_MaterialComponents_PopupMenu_ContextMenu = 4297;
    public final static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4298;
    public final static int Widget_MaterialComponents_PopupMenu_Overflow = 4299;
    public final static int Widget_MaterialComponents_ShapeableImageView = 4300;
    public final static int Widget_MaterialComponents_Slider = 4301;
    public final static int Widget_MaterialComponents_Snackbar = 4302;
    public final static int Widget_MaterialComponents_Snackbar_FullWidth = 4303;
    public final static int Widget_MaterialComponents_Snackbar_TextView = 4304;
    public final static int Widget_MaterialComponents_TabLayout = 4305;
    public final static int Widget_MaterialComponents_TabLayout_Colored = 4306;
    public final static int Widget_MaterialComponents_TabLayout_PrimarySurface = 4307;
    public final static int Widget_MaterialComponents_TextInputEditText_FilledBox = 4308;
    public final static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4309;
    public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4310;
    public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4311;
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox = 4312;
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4313;
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4314;
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4315;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4316;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4317;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4318;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4319;
    public final static int Widget_MaterialComponents_TextView = 4320;
    public final static int Widget_MaterialComponents_Toolbar = 4321;
    public final static int Widget_MaterialComponents_Toolbar_Primary = 4322;
    public final static int Widget_MaterialComponents_Toolbar_PrimarySurface = 4323;
    public final static int Widget_MaterialComponents_Toolbar_Surface = 4324;
    public final static int Widget_MaterialComponents_Tooltip = 4325;
    public final static int Widget_Support_CoordinatorLayout = 4326;
    /**
     * Names starting with lowercase letters begin here, after every Widget_ entry. Under
     * character-code order, all uppercase names sort ahead of lowercase ones. This is why
     * car_title_style_15_1A1A1A gets 4327, right after the last Widget_ id, 4326.
     */
    public final static int car_title_style_15_1A1A1A = 4327;
    public final static int car_title_style_15_FF571A = 4328;
    public final static int fcprompt_anim_view = 4329;
    public final static int fcprompt_dialog = 4330;
    public final static int filter_PopupWindowAnimation = 4331;
    /**
     * The money_style_ entries are not ordered by their trailing size. They sort as text, which is
     * why money_style_price_14_white comes before money_style_price_16. Likewise
     * money_style_unit_white_12 comes last because "w" sorts after the digits.
     */
    public final static int money_style_price_14_white = 4332;
    public final static int money_style_price_16 = 4333;
    public final static int money_style_price_18 = 4334;
    public final static int money_style_price_20 = 4335;
    public final static int money_style_price_22 = 4336;
    public final static int money_style_price_22_black = 4337;
    public final static int money_style_price_24 = 4338;
    public final static int money_style_price_32 = 4339;
    public final static int money_style_unit_10 = 4340;
    public final static int money_style_unit_12 = 4341;
    public final static int money_style_unit_12_black = 4342;
    public final static int money_style_unit_18 = 4343;
    public final static int money_style_unit_18_black = 4344;
    public final static int money_style_unit_white_12 = 4345;
    public final static int myDialogTheme = 4346;
    public final static int permission_dialog_style = 4347;
    public final static int prome_HorizontalProgress = 4348;
    public final static int prome_dialog = 4349;
    public final static int redboxButton = 4350;
    /**
     * This is the last and highest id in the class, 4351. A new entry placed after it, in name
     * order, would take 4352.
     */
    public final static int textview_space_2 = 4351;
  }
}
