package com.velvimex.cheyipaicommon;

// Integer resource-id constants for styleable attribute sets.
public final class R2 {
    /**
     * Every constant here is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies the number into each class that reads it, and those classes keep the
     * old number until they are rebuilt, so changing a value here alone does not reach code
     * already compiled against it. As constant expressions, these fields can also be switch case
     * labels and annotation arguments, which non-final fields cannot.
     */
    public static final class styleable {
        /**
         * Values start at 4121 and rise by exactly one per line through 4439, then resume at 4461
         * and rise by one again to 4467. No two names share a value, so a number maps back to a
         * single name within this class. A new entry needs a value no other entry uses, or two
         * names would read the same resource.
         */
        public static final int AVLoadingIndicatorView_indicator = 4121;
        public static final int AVLoadingIndicatorView_indicator_color = 4122;
        public static final int ActionBar_background = 4123;
        public static final int ActionBar_backgroundSplit = 4124;
        public static final int ActionBar_backgroundStacked = 4125;
        public static final int ActionBar_contentInsetEnd = 4126;
        public static final int ActionBar_contentInsetEndWithActions = 4127;
        public static final int ActionBar_contentInsetLeft = 4128;
        public static final int ActionBar_contentInsetRight = 4129;
        public static final int ActionBar_contentInsetStart = 4130;
        public static final int ActionBar_contentInsetStartWithNavigation = 4131;
        public static final int ActionBar_customNavigationLayout = 4132;
        public static final int ActionBar_displayOptions = 4133;
        public static final int ActionBar_divider = 4134;
        public static final int ActionBar_elevation = 4135;
        public static final int ActionBar_height = 4136;
        public static final int ActionBar_hideOnContentScroll = 4137;
        public static final int ActionBar_homeAsUpIndicator = 4138;
        public static final int ActionBar_homeLayout = 4139;
        public static final int ActionBar_icon = 4140;
        public static final int ActionBar_indeterminateProgressStyle = 4141;
        public static final int ActionBar_itemPadding = 4142;
        public static final int ActionBar_logo = 4143;
        public static final int ActionBar_navigationMode = 4144;
        public static final int ActionBar_popupTheme = 4145;
        public static final int ActionBar_progressBarPadding = 4146;
        public static final int ActionBar_progressBarStyle = 4147;
        public static final int ActionBar_subtitle = 4148;
        public static final int ActionBar_subtitleTextStyle = 4149;
        public static final int ActionBar_title = 4150;
        public static final int ActionBar_titleTextStyle = 4151;
        /**
         * ActionBarLayout comes after every ActionBar_ entry instead of being compared character
         * by character against the underscore. The list is ordered by the whole group name first,
         * then by attribute name within the group, and values follow that order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4152;
        public static final int ActionMenuItemView_android_minWidth = 4153;
        public static final int ActionMode_background = 4154;
        public static final int ActionMode_backgroundSplit = 4155;
        public static final int ActionMode_closeItemLayout = 4156;
        public static final int ActionMode_height = 4157;
        public static final int ActionMode_subtitleTextStyle = 4158;
        public static final int ActionMode_titleTextStyle = 4159;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4160;
        public static final int ActivityChooserView_initialActivityCount = 4161;
        public static final int AlertDialog_android_layout = 4162;
        public static final int AlertDialog_buttonIconDimen = 4163;
        public static final int AlertDialog_buttonPanelSideLayout = 4164;
        public static final int AlertDialog_listItemLayout = 4165;
        public static final int AlertDialog_listLayout = 4166;
        public static final int AlertDialog_multiChoiceItemLayout = 4167;
        public static final int AlertDialog_showTitle = 4168;
        public static final int AlertDialog_singleChoiceItemLayout = 4169;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4170;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4171;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4172;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4173;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4174;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4175;
        public static final int AnimatedStateListDrawableItem_android_drawable = 4176;
        public static final int AnimatedStateListDrawableItem_android_id = 4177;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4178;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4179;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4180;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4181;
        public static final int AppBarLayout_android_background = 4182;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4183;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4184;
        public static final int AppBarLayout_elevation = 4185;
        public static final int AppBarLayout_expanded = 4186;
        public static final int AppBarLayout_liftOnScroll = 4187;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4188;
        public static final int AppBarLayout_statusBarForeground = 4189;
        /**
         * AppBarLayoutStates sits between the AppBarLayout_ entries and the AppBarLayout_Layout_
         * entries. In this list the three are separate groups ordered by full group name. An entry
         * moved into another group's run would break the one-step value sequence unless every
         * value after it shifted too.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4190;
        public static final int AppBarLayoutStates_state_collapsible = 4191;
        public static final int AppBarLayoutStates_state_liftable = 4192;
        public static final int AppBarLayoutStates_state_lifted = 4193;
        /**
         * AppBarLayout_Layout entries form their own group after AppBarLayoutStates. They are not
         * attributes of AppBarLayout, which ends at 4189.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4194;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4195;
        public static final int AppCompatImageView_android_src = 4196;
        public static final int AppCompatImageView_srcCompat = 4197;
        public static final int AppCompatImageView_tint = 4198;
        public static final int AppCompatImageView_tintMode = 4199;
        public static final int AppCompatSeekBar_android_thumb = 4200;
        public static final int AppCompatSeekBar_tickMark = 4201;
        public static final int AppCompatSeekBar_tickMarkTint = 4202;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4203;
        public static final int AppCompatTextHelper_android_drawableBottom = 4204;
        public static final int AppCompatTextHelper_android_drawableEnd = 4205;
        public static final int AppCompatTextHelper_android_drawableLeft = 4206;
        public static final int AppCompatTextHelper_android_drawableRight = 4207;
        public static final int AppCompatTextHelper_android_drawableStart = 4208;
        public static final int AppCompatTextHelper_android_drawableTop = 4209;
        public static final int AppCompatTextHelper_android_textAppearance = 4210;
        public static final int AppCompatTextView_android_textAppearance = 4211;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4212;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4213;
        public static final int AppCompatTextView_autoSizePresetSizes = 4214;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4215;
        public static final int AppCompatTextView_autoSizeTextType = 4216;
        public static final int AppCompatTextView_drawableBottomCompat = 4217;
        public static final int AppCompatTextView_drawableEndCompat = 4218;
        public static final int AppCompatTextView_drawableLeftCompat = 4219;
        public static final int AppCompatTextView_drawableRightCompat = 4220;
        public static final int AppCompatTextView_drawableStartCompat = 4221;
        public static final int AppCompatTextView_drawableTint = 4222;
        public static final int AppCompatTextView_drawableTintMode = 4223;
        public static final int AppCompatTextView_drawableTopCompat = 4224;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4225;
        public static final int AppCompatTextView_fontFamily = 4226;
        public static final int AppCompatTextView_fontVariationSettings = 4227;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4228;
        public static final int AppCompatTextView_lineHeight = 4229;
        public static final int AppCompatTextView_textAllCaps = 4230;
        public static final int AppCompatTextView_textLocale = 4231;
        public static final int AppCompatTheme_actionBarDivider = 4232;
        public static final int AppCompatTheme_actionBarItemBackground = 4233;
        public static final int AppCompatTheme_actionBarPopupTheme = 4234;
        public static final int AppCompatTheme_actionBarSize = 4235;
        public static final int AppCompatTheme_actionBarSplitStyle = 4236;
        public static final int AppCompatTheme_actionBarStyle = 4237;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4238;
        public static final int AppCompatTheme_actionBarTabStyle = 4239;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4240;
        public static final int AppCompatTheme_actionBarTheme = 4241;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4242;
        public static final int AppCompatTheme_actionButtonStyle = 4243;
        public static final int AppCompatTheme_actionDropDownStyle = 4244;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4245;
        public static final int AppCompatTheme_actionMenuTextColor = 4246;
        public static final int AppCompatTheme_actionModeBackground = 4247;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4248;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4249;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4250;
        public static final int AppCompatTheme_actionModeCutDrawable = 4251;
        public static final int AppCompatTheme_actionModeFindDrawable = 4252;
        public static final int AppCompatTheme_actionModePasteDrawable = 4253;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4254;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4255;
        public static final int AppCompatTheme_actionModeShareDrawable = 4256;
        public static final int AppCompatTheme_actionModeSplitBackground = 4257;
        public static final int AppCompatTheme_actionModeStyle = 4258;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4259;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4260;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4261;
        public static final int AppCompatTheme_activityChooserViewStyle = 4262;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4263;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4264;
        public static final int AppCompatTheme_alertDialogStyle = 4265;
        public static final int AppCompatTheme_alertDialogTheme = 4266;
        public static final int AppCompatTheme_android_windowAnimationStyle = 4267;
        public static final int AppCompatTheme_android_windowIsFloating = 4268;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4269;
        public static final int AppCompatTheme_borderlessButtonStyle = 4270;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4271;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4272;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4273;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4274;
        public static final int AppCompatTheme_buttonBarStyle = 4275;
        public static final int AppCompatTheme_buttonStyle = 4276;
        public static final int AppCompatTheme_buttonStyleSmall = 4277;
        public static final int AppCompatTheme_checkboxStyle = 4278;
        public static final int AppCompatTheme_checkedTextViewStyle = 4279;
        public static final int AppCompatTheme_colorAccent = 4280;
        public static final int AppCompatTheme_colorBackgroundFloating = 4281;
        public static final int AppCompatTheme_colorButtonNormal = 4282;
        public static final int AppCompatTheme_colorControlActivated = 4283;
        public static final int AppCompatTheme_colorControlHighlight = 4284;
        public static final int AppCompatTheme_colorControlNormal = 4285;
        public static final int AppCompatTheme_colorError = 4286;
        public static final int AppCompatTheme_colorPrimary = 4287;
        public static final int AppCompatTheme_colorPrimaryDark = 4288;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4289;
        public static final int AppCompatTheme_controlBackground = 4290;
        public static final int AppCompatTheme_dialogCornerRadius = 4291;
        public static final int AppCompatTheme_dialogPreferredPadding = 4292;
        public static final int AppCompatTheme_dialogTheme = 4293;
        public static final int AppCompatTheme_dividerHorizontal = 4294;
        public static final int AppCompatTheme_dividerVertical = 4295;
        public static final int AppCompatTheme_dropDownListViewStyle = 4296;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4297;
        public static final int AppCompatTheme_editTextBackground = 4298;
        public static final int AppCompatTheme_editTextColor = 4299;
        public static final int AppCompatTheme_editTextStyle = 4300;
        public static final int AppCompatTheme_homeAsUpIndicator = 4301;
        public static final int AppCompatTheme_imageButtonStyle = 4302;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4303;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4304;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4305;
        public static final int AppCompatTheme_listDividerAlertDialog = 4306;
        public static final int AppCompatTheme_listMenuViewStyle = 4307;
        public static final int AppCompatTheme_listPopupWindowStyle = 4308;
        public static final int AppCompatTheme_listPreferredItemHeight = 4309;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4310;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4311;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4312;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4313;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4314;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4315;
        public static final int AppCompatTheme_panelBackground = 4316;
        public static final int AppCompatTheme_panelMenuListTheme = 4317;
        public static final int AppCompatTheme_panelMenuListWidth = 4318;
        public static final int AppCompatTheme_popupMenuStyle = 4319;
        public static final int AppCompatTheme_popupWindowStyle = 4320;
        public static final int AppCompatTheme_radioButtonStyle = 4321;
        public static final int AppCompatTheme_ratingBarStyle = 4322;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4323;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4324;
        public static final int AppCompatTheme_searchViewStyle = 4325;
        public static final int AppCompatTheme_seekBarStyle = 4326;
        public static final int AppCompatTheme_selectableItemBackground = 4327;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4328;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4329;
        public static final int AppCompatTheme_spinnerStyle = 4330;
        public static final int AppCompatTheme_switchStyle = 4331;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4332;
        public static final int AppCompatTheme_textAppearanceListItem = 4333;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4334;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4335;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4336;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4337;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4338;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4339;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4340;
        public static final int AppCompatTheme_textColorSearchUrl = 4341;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4342;
        public static final int AppCompatTheme_toolbarStyle = 4343;
        public static final int AppCompatTheme_tooltipForegroundColor = 4344;
        public static final int AppCompatTheme_tooltipFrameBackground = 4345;
        public static final int AppCompatTheme_viewInflaterClass = 4346;
        public static final int AppCompatTheme_windowActionBar = 4347;
        public static final int AppCompatTheme_windowActionBarOverlay = 4348;
        public static final int AppCompatTheme_windowActionModeOverlay = 4349;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4350;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4351;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4352;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4353;
        public static final int AppCompatTheme_windowMinWidthMajor = 4354;
        public static final int AppCompatTheme_windowMinWidthMinor = 4355;
        public static final int AppCompatTheme_windowNoTitle = 4356;
        public static final int Badge_backgroundColor = 4357;
        public static final int Badge_badgeGravity = 4358;
        public static final int Badge_badgeTextColor = 4359;
        public static final int Badge_horizontalOffset = 4360;
        public static final int Badge_maxCharacterCount = 4361;
        public static final int Badge_number = 4362;
        public static final int Badge_verticalOffset = 4363;
        public static final int BallPulseFooter_srlAnimatingColor = 4364;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 4365;
        public static final int BallPulseFooter_srlNormalColor = 4366;
        public static final int BezierRadarHeader_srlAccentColor = 4367;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4368;
        public static final int BezierRadarHeader_srlPrimaryColor = 4369;
        public static final int BottomAppBar_backgroundTint = 4370;
        public static final int BottomAppBar_elevation = 4371;
        public static final int BottomAppBar_fabAlignmentMode = 4372;
        public static final int BottomAppBar_fabAnimationMode = 4373;
        public static final int BottomAppBar_fabCradleMargin = 4374;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4375;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4376;
        public static final int BottomAppBar_hideOnScroll = 4377;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4378;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4379;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4380;
        public static final int BottomNavigationView_backgroundTint = 4381;
        public static final int BottomNavigationView_elevation = 4382;
        public static final int BottomNavigationView_itemBackground = 4383;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4384;
        public static final int BottomNavigationView_itemIconSize = 4385;
        public static final int BottomNavigationView_itemIconTint = 4386;
        public static final int BottomNavigationView_itemRippleColor = 4387;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4388;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4389;
        public static final int BottomNavigationView_itemTextColor = 4390;
        public static final int BottomNavigationView_labelVisibilityMode = 4391;
        public static final int BottomNavigationView_menu = 4392;
        public static final int BottomSheetBehavior_Layout_android_elevation = 4393;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4394;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4395;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4396;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4397;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4398;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4399;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4400;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4401;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4402;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4403;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4404;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4405;
        public static final int ButtonBarLayout_allowStacking = 4406;
        public static final int CardView_android_minHeight = 4407;
        public static final int CardView_android_minWidth = 4408;
        public static final int CardView_cardBackgroundColor = 4409;
        public static final int CardView_cardCornerRadius = 4410;
        public static final int CardView_cardElevation = 4411;
        public static final int CardView_cardMaxElevation = 4412;
        public static final int CardView_cardPreventCornerOverlap = 4413;
        public static final int CardView_cardUseCompatPadding = 4414;
        public static final int CardView_contentPadding = 4415;
        public static final int CardView_contentPaddingBottom = 4416;
        public static final int CardView_contentPaddingLeft = 4417;
        public static final int CardView_contentPaddingRight = 4418;
        public static final int CardView_contentPaddingTop = 4419;
        public static final int Chip_android_checkable = 4420;
        public static final int Chip_android_ellipsize = 4421;
        public static final int Chip_android_maxWidth = 4422;
        public static final int Chip_android_text = 4423;
        public static final int Chip_android_textAppearance = 4424;
        public static final int Chip_android_textColor = 4425;
        public static final int Chip_checkedIcon = 4426;
        public static final int Chip_checkedIconEnabled = 4427;
        public static final int Chip_checkedIconTint = 4428;
        public static final int Chip_checkedIconVisible = 4429;
        public static final int Chip_chipBackgroundColor = 4430;
        public static final int Chip_chipCornerRadius = 4431;
        public static final int Chip_chipEndPadding = 4432;
        public static final int Chip_chipIcon = 4433;
        public static final int Chip_chipIconEnabled = 4434;
        public static final int Chip_chipIconSize = 4435;
        public static final int Chip_chipIconTint = 4436;
        public static final int Chip_chipIconVisible = 4437;
        public static final int Chip_chipMinHeight = 4438;
        public static final int Chip_chipMinTouchTargetSize = 4439;
        /**
         * The numbering jumps here from 4439 to 4461, so this class has no constant for 4440
         * through 4460. Code that walks the range by adding one to a value, or that computes a
         * position as value minus 4121, would be off by 21 from this line on. For example,
         * ChipGroup_checkedChip is 4461, which is 340 above 4121, but it is only the 320th entry
         * after the first.
         */
        public static final int ChipGroup_checkedChip = 4461;
        public static final int ChipGroup_chipSpacing = 4462;
        public static final int ChipGroup_chipSpacingHorizontal = 4463;
        public static final int ChipGroup_chipSpacingVertical = 4464;
        public static final int ChipGroup_selectionRequired = 4465;
        public static final int ChipGroup_singleLine = 4466;
        public static final int ChipGroup_singleSelection = 4467;
    }
}
