package com.velvimex.cheyipaitrade;

/**
 * Holds only int constants. Each is static final with a literal value, so each is a compile-time
 * constant. That lets it serve as an annotation argument or a switch label. It also means javac
 * copies the number into every class that uses it, so changing a value here has no effect on those
 * classes until they are recompiled; until then they keep the old number.
 */
public final class R2 {
    /**
     * 232 style values, running from 4423 to 4654 with no gaps and no repeats. Declaration order
     * is not value order. The Base_ block (4436 to 4654) is written first, and the 13 entries from
     * ActivityDialogStyle (4423) to AppTheme (4435) come after it. Code that relies on a range or
     * on ordering should go by the numbers, not by position in the source.
     */
    public static final class style {
        /**
         * The Base_ block is 219 entries, 4436 + 218 = 4654. A new name needs a number used
         * nowhere else in this class, including styleable. A switch that mixes constants from both
         * nested classes fails to compile on a duplicate case label.
         */
        public static final int Base_AlertDialog_AppCompat = 4436;
        public static final int Base_AlertDialog_AppCompat_Light = 4437;
        public static final int Base_Animation_AppCompat_Dialog = 4438;
        public static final int Base_Animation_AppCompat_DropDownUp = 4439;
        public static final int Base_Animation_AppCompat_Tooltip = 4440;
        public static final int Base_CardView = 4441;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4442;
        public static final int Base_DialogWindowTitle_AppCompat = 4443;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4444;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4445;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4446;
        public static final int Base_TextAppearance_AppCompat = 4447;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4448;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4449;
        public static final int Base_TextAppearance_AppCompat_Button = 4450;
        public static final int Base_TextAppearance_AppCompat_Caption = 4451;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4452;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4453;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4454;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4455;
        public static final int Base_TextAppearance_AppCompat_Headline = 4456;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4457;
        public static final int Base_TextAppearance_AppCompat_Large = 4458;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4459;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4460;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4461;
        public static final int Base_TextAppearance_AppCompat_Medium = 4462;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4463;
        public static final int Base_TextAppearance_AppCompat_Menu = 4464;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4465;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4466;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4467;
        public static final int Base_TextAppearance_AppCompat_Small = 4468;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4469;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4470;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4471;
        public static final int Base_TextAppearance_AppCompat_Title = 4472;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4473;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4474;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4475;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4476;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4477;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4478;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4479;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4480;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4481;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4482;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4483;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4484;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4485;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4486;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4487;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4488;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4489;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4490;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4491;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4492;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4493;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4494;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4495;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4496;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4497;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4498;
        public static final int Base_ThemeOverlay_AppCompat = 4499;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4500;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4501;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4502;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4503;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4504;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4505;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4506;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4507;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4508;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4509;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4510;
        public static final int Base_Theme_AppCompat = 4511;
        public static final int Base_Theme_AppCompat_CompactMenu = 4512;
        public static final int Base_Theme_AppCompat_Dialog = 4513;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4514;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4515;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4516;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4517;
        public static final int Base_Theme_AppCompat_Light = 4518;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4519;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4520;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4521;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4522;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4523;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4524;
        public static final int Base_Theme_MaterialComponents = 4525;
        public static final int Base_Theme_MaterialComponents_Bridge = 4526;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4527;
        public static final int Base_Theme_MaterialComponents_Dialog = 4528;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4529;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4530;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4531;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4532;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4533;
        public static final int Base_Theme_MaterialComponents_Light = 4534;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4535;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4536;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4537;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4538;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4539;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4540;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4541;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4542;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4543;
        /**
         * The V-prefixed Base_ names run from 4544 to 4586. They sit inside the same contiguous
         * sequence as every other Base_ entry, so no value here is set apart from its neighbours.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 4544;
        public static final int Base_V11_Theme_AppCompat_Dialog = 4545;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 4546;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 4547;
        public static final int Base_V12_Widget_AppCompat_EditText = 4548;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4549;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4550;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4551;
        public static final int Base_V14_Theme_MaterialComponents = 4552;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4553;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4554;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4555;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4556;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4557;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4558;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4559;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4560;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4561;
        public static final int Base_V21_Theme_AppCompat = 4562;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4563;
        public static final int Base_V21_Theme_AppCompat_Light = 4564;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4565;
        public static final int Base_V21_Theme_MaterialComponents = 4566;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4567;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4568;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4569;
        public static final int Base_V22_Theme_AppCompat = 4570;
        public static final int Base_V22_Theme_AppCompat_Light = 4571;
        public static final int Base_V23_Theme_AppCompat = 4572;
        public static final int Base_V23_Theme_AppCompat_Light = 4573;
        public static final int Base_V26_Theme_AppCompat = 4574;
        public static final int Base_V26_Theme_AppCompat_Light = 4575;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4576;
        public static final int Base_V28_Theme_AppCompat = 4577;
        public static final int Base_V28_Theme_AppCompat_Light = 4578;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4579;
        public static final int Base_V7_Theme_AppCompat = 4580;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4581;
        public static final int Base_V7_Theme_AppCompat_Light = 4582;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4583;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4584;
        public static final int Base_V7_Widget_AppCompat_EditText = 4585;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4586;
        /**
         * Base_Widget_ entries continue the same count without a break, from 4587 to 4654. The
         * last one, Base_Widget_MaterialComponents_TextInputEditText, holds the highest style
         * value.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4587;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4588;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4589;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4590;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4591;
        public static final int Base_Widget_AppCompat_ActionButton = 4592;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4593;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4594;
        public static final int Base_Widget_AppCompat_ActionMode = 4595;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4596;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4597;
        public static final int Base_Widget_AppCompat_Button = 4598;
        public static final int Base_Widget_AppCompat_ButtonBar = 4599;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4600;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4601;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4602;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4603;
        public static final int Base_Widget_AppCompat_Button_Colored = 4604;
        public static final int Base_Widget_AppCompat_Button_Small = 4605;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4606;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4607;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4608;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4609;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4610;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4611;
        public static final int Base_Widget_AppCompat_EditText = 4612;
        public static final int Base_Widget_AppCompat_ImageButton = 4613;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4614;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4615;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4616;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4617;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4618;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4619;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4620;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4621;
        public static final int Base_Widget_AppCompat_ListMenuView = 4622;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4623;
        public static final int Base_Widget_AppCompat_ListView = 4624;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4625;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4626;
        public static final int Base_Widget_AppCompat_PopupMenu = 4627;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4628;
        public static final int Base_Widget_AppCompat_PopupWindow = 4629;
        public static final int Base_Widget_AppCompat_ProgressBar = 4630;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4631;
        public static final int Base_Widget_AppCompat_RatingBar = 4632;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4633;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4634;
        public static final int Base_Widget_AppCompat_SearchView = 4635;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4636;
        public static final int Base_Widget_AppCompat_SeekBar = 4637;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4638;
        public static final int Base_Widget_AppCompat_Spinner = 4639;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4640;
        public static final int Base_Widget_AppCompat_TextView = 4641;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4642;
        public static final int Base_Widget_AppCompat_Toolbar = 4643;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4644;
        public static final int Base_Widget_Design_TabLayout = 4645;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4646;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 4647;
        public static final int Base_Widget_MaterialComponents_Chip = 4648;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 4649;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4650;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4651;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4652;
        public static final int Base_Widget_MaterialComponents_Slider = 4653;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4654;
        /**
         * These 13 come first numerically, although they are declared last. ActivityDialogStyle is
         * 4423, and AppTheme is 4423 + 12 = 4435. Base_AlertDialog_AppCompat at 4436 follows
         * directly.
         */
        public static final int ActivityDialogStyle = 4423;
        public static final int AlertDialog_AppCompat = 4424;
        public static final int AlertDialog_AppCompat_Light = 4425;
        public static final int AndroidThemeColorAccentYellow = 4426;
        public static final int Animation_AppCompat_Dialog = 4427;
        public static final int Animation_AppCompat_DropDownUp = 4428;
        public static final int Animation_AppCompat_Tooltip = 4429;
        public static final int Animation_Catalyst_RedBox = 4430;
        public static final int Animation_Design_BottomSheetDialog = 4431;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4432;
        public static final int AppBaseTheme = 4433;
        public static final int AppEditTextStyle = 4434;
        public static final int AppTheme = 4435;
    }
    /**
     * 59 values from 6885 to 6943, contiguous and without repeats. Each is a single int, not an
     * array. The range does not overlap the style range of 4423 to 4654, so any one number here
     * belongs to exactly one nested class.
     */
    public static final class styleable {
        /**
         * Callers refer to these fields by name, exactly as spelled. Renaming one breaks every
         * reference at compile time, while changing only its number goes unnoticed by callers that
         * are not recompiled.
         */
        public static final int TwoLevelHeader_srlFloorRage = 6885;
        public static final int TwoLevelHeader_srlMaxRage = 6886;
        public static final int TwoLevelHeader_srlRefreshRage = 6887;
        /**
         * The Variant_ entries take 6888 to 6892, directly after the three TwoLevelHeader_ values
         * (6885 to 6887).
         */
        public static final int Variant_constraints = 6888;
        public static final int Variant_region_heightLessThan = 6889;
        public static final int Variant_region_heightMoreThan = 6890;
        public static final int Variant_region_widthLessThan = 6891;
        public static final int Variant_region_widthMoreThan = 6892;
        /**
         * View_ (6893 to 6897) comes before ViewBackgroundHelper_ (6898 to 6900), ViewPager2_
         * (6901) and ViewStubCompat_ (6902 to 6904). These groups share one unbroken run, so
         * inserting a value into any of them means choosing a number outside 6885 to 6943.
         */
        public static final int View_android_focusable = 6893;
        public static final int View_android_theme = 6894;
        public static final int View_paddingEnd = 6895;
        public static final int View_paddingStart = 6896;
        public static final int View_theme = 6897;
        public static final int ViewBackgroundHelper_android_background = 6898;
        public static final int ViewBackgroundHelper_backgroundTint = 6899;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6900;
        public static final int ViewPager2_android_orientation = 6901;
        public static final int ViewStubCompat_android_id = 6902;
        public static final int ViewStubCompat_android_inflatedId = 6903;
        public static final int ViewStubCompat_android_layout = 6904;
        /**
         * The XBanner_ group takes 6905 to 6934, 30 entries in all. Some names use unusual
         * spellings. Referencing code must use them unchanged, since a corrected spelling would be
         * a different field and would not compile against this class.
         */
        public static final int XBanner_AutoPlayTime = 6905;
        public static final int XBanner_android_scaleType = 6906;
        public static final int XBanner_bannerBottomMargin = 6907;
        public static final int XBanner_clipChildrenLeftRightMargin = 6908;
        public static final int XBanner_clipChildrenTopBottomMargin = 6909;
        public static final int XBanner_indicatorDrawable = 6910;
        public static final int XBanner_isAutoPlay = 6911;
        public static final int XBanner_isClipChildrenMode = 6912;
        public static final int XBanner_isClipChildrenModeLessThree = 6913;
        public static final int XBanner_isHandLoop = 6914;
        public static final int XBanner_isShowIndicatorOnlyOne = 6915;
        public static final int XBanner_isShowNumberIndicator = 6916;
        public static final int XBanner_isShowTips = 6917;
        public static final int XBanner_isTipsMarquee = 6918;
        public static final int XBanner_numberIndicatorBacgroud = 6919;
        public static final int XBanner_pageChangeDuration = 6920;
        public static final int XBanner_placeholderDrawable = 6921;
        public static final int XBanner_pointContainerLeftRightPadding = 6922;
        public static final int XBanner_pointContainerPosition = 6923;
        public static final int XBanner_pointLeftRightPadding = 6924;
        public static final int XBanner_pointNormal = 6925;
        public static final int XBanner_pointSelect = 6926;
        public static final int XBanner_pointTopBottomPadding = 6927;
        public static final int XBanner_pointsContainerBackground = 6928;
        public static final int XBanner_pointsPosition = 6929;
        public static final int XBanner_pointsVisibility = 6930;
        public static final int XBanner_tipTextColor = 6931;
        public static final int XBanner_tipTextSize = 6932;
        public static final int XBanner_viewPagerClipChildren = 6933;
        public static final int XBanner_viewpagerMargin = 6934;
        /**
         * The lowercase innerrect_ group is numbered after the uppercase XBanner_ group, taking
         * 6935 to 6943 (9 entries). innerrect_inner_width holds the highest styleable value.
         */
        public static final int innerrect_inner_corner_color = 6935;
        public static final int innerrect_inner_corner_length = 6936;
        public static final int innerrect_inner_corner_width = 6937;
        public static final int innerrect_inner_height = 6938;
        public static final int innerrect_inner_margintop = 6939;
        public static final int innerrect_inner_scan_bitmap = 6940;
        public static final int innerrect_inner_scan_iscircle = 6941;
        public static final int innerrect_inner_scan_speed = 6942;
        public static final int innerrect_inner_width = 6943;
    }
}
