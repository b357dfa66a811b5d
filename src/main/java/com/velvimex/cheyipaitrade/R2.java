package com.velvimex.cheyipaitrade;

/**
 * Holds the styleable attribute constants for a set of UI components,
 * grouped in a nested class.
 */
public final class R2 {
  /**
   * Every member is a static final int set from a literal, so Java treats it as a constant
   * variable. Such constants can appear in switch case labels and annotation element values, which
   * a non-final field could not. Their values are copied into each class that reads them at
   * compile time, so changing a number here has no effect on already-compiled callers until they
   * are recompiled too.
   */
  public static final class styleable {
    /**
     * All values shown are distinct integers that start at 5225 and mostly rise by one per line.
     * Keep them distinct. If two constants end up equal and both appear as case labels in one
     * switch, the compiler rejects it as a duplicate label. A lookup by value would also be unable
     * to tell them apart.
     */
    public static final int AVLoadingIndicatorView_indicator = 5225;
    public static final int AVLoadingIndicatorView_indicator_color = 5226;
    /**
     * Each name is a group prefix, an underscore, then the attribute name, and every group takes
     * one contiguous run of values. The ActionBar entries run from 5227 to 5255, which is 29 names
     * for 29 consecutive numbers.
     */
    public static final int ActionBar_background = 5227;
    public static final int ActionBar_backgroundSplit = 5228;
    public static final int ActionBar_backgroundStacked = 5229;
    public static final int ActionBar_contentInsetEnd = 5230;
    public static final int ActionBar_contentInsetEndWithActions = 5231;
    public static final int ActionBar_contentInsetLeft = 5232;
    public static final int ActionBar_contentInsetRight = 5233;
    public static final int ActionBar_contentInsetStart = 5234;
    public static final int ActionBar_contentInsetStartWithNavigation = 5235;
    public static final int ActionBar_customNavigationLayout = 5236;
    public static final int ActionBar_displayOptions = 5237;
    public static final int ActionBar_divider = 5238;
    public static final int ActionBar_elevation = 5239;
    public static final int ActionBar_height = 5240;
    public static final int ActionBar_hideOnContentScroll = 5241;
    public static final int ActionBar_homeAsUpIndicator = 5242;
    public static final int ActionBar_homeLayout = 5243;
    public static final int ActionBar_icon = 5244;
    public static final int ActionBar_indeterminateProgressStyle = 5245;
    public static final int ActionBar_itemPadding = 5246;
    public static final int ActionBar_logo = 5247;
    public static final int ActionBar_navigationMode = 5248;
    public static final int ActionBar_popupTheme = 5249;
    public static final int ActionBar_progressBarPadding = 5250;
    public static final int ActionBar_progressBarStyle = 5251;
    public static final int ActionBar_subtitle = 5252;
    public static final int ActionBar_subtitleTextStyle = 5253;
    public static final int ActionBar_title = 5254;
    public static final int ActionBar_titleTextStyle = 5255;
    /**
     * A prefix that begins with another group's prefix is still a separate group. ActionBarLayout
     * follows ActionBar in name order and simply continues the count at 5256.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5256;
    public static final int ActionMenuItemView_android_minWidth = 5257;
    public static final int ActionMode_background = 5258;
    public static final int ActionMode_backgroundSplit = 5259;
    public static final int ActionMode_closeItemLayout = 5260;
    public static final int ActionMode_height = 5261;
    public static final int ActionMode_subtitleTextStyle = 5262;
    public static final int ActionMode_titleTextStyle = 5263;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5264;
    public static final int ActivityChooserView_initialActivityCount = 5265;
    public static final int AlertDialog_android_layout = 5266;
    public static final int AlertDialog_buttonIconDimen = 5267;
    public static final int AlertDialog_buttonPanelSideLayout = 5268;
    public static final int AlertDialog_listItemLayout = 5269;
    public static final int AlertDialog_listLayout = 5270;
    public static final int AlertDialog_multiChoiceItemLayout = 5271;
    public static final int AlertDialog_showTitle = 5272;
    public static final int AlertDialog_singleChoiceItemLayout = 5273;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5274;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5275;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5276;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5277;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5278;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5279;
    public static final int AnimatedStateListDrawableItem_android_drawable = 5280;
    public static final int AnimatedStateListDrawableItem_android_id = 5281;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5282;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5283;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5284;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5285;
    /**
     * Source order is not value order here. These two AppBarLayout_Layout entries sit above the
     * AppBarLayout_android entries but hold 5298 and 5299, after the AppBarLayoutStates run that
     * ends at 5297. Do not assume that adjacent lines differ by exactly one.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5298;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5299;
    /**
     * This group restarts the count at 5286, directly after
     * AnimatedStateListDrawableTransition_android_toId at 5285. The AppBarLayout and
     * AppBarLayoutStates runs then fill 5286 to 5297 without a gap.
     */
    public static final int AppBarLayout_android_background = 5286;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5287;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5288;
    public static final int AppBarLayout_elevation = 5289;
    public static final int AppBarLayout_expanded = 5290;
    public static final int AppBarLayout_liftOnScroll = 5291;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5292;
    public static final int AppBarLayout_statusBarForeground = 5293;
    public static final int AppBarLayoutStates_state_collapsed = 5294;
    public static final int AppBarLayoutStates_state_collapsible = 5295;
    public static final int AppBarLayoutStates_state_liftable = 5296;
    public static final int AppBarLayoutStates_state_lifted = 5297;
    /**
     * The count resumes at 5300 because 5298 and 5299 are already held by the AppBarLayout_Layout
     * entries above. Inserting a constant into this area means checking both ranges for
     * collisions, not only the lines next to it.
     */
    public static final int AppCompatImageView_android_src = 5300;
    public static final int AppCompatImageView_srcCompat = 5301;
    public static final int AppCompatImageView_tint = 5302;
    public static final int AppCompatImageView_tintMode = 5303;
    public static final int AppCompatSeekBar_android_thumb = 5304;
    public static final int AppCompatSeekBar_tickMark = 5305;
    public static final int AppCompatSeekBar_tickMarkTint = 5306;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5307;
    public static final int AppCompatTextHelper_android_drawableBottom = 5308;
    public static final int AppCompatTextHelper_android_drawableEnd = 5309;
    public static final int AppCompatTextHelper_android_drawableLeft = 5310;
    public static final int AppCompatTextHelper_android_drawableRight = 5311;
    public static final int AppCompatTextHelper_android_drawableStart = 5312;
    public static final int AppCompatTextHelper_android_drawableTop = 5313;
    public static final int AppCompatTextHelper_android_textAppearance = 5314;
    public static final int AppCompatTextView_android_textAppearance = 5315;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5316;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5317;
    public static final int AppCompatTextView_autoSizePresetSizes = 5318;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5319;
    public static final int AppCompatTextView_autoSizeTextType = 5320;
    public static final int AppCompatTextView_drawableBottomCompat = 5321;
    public static final int AppCompatTextView_drawableEndCompat = 5322;
    public static final int AppCompatTextView_drawableLeftCompat = 5323;
    public static final int AppCompatTextView_drawableRightCompat = 5324;
    public static final int AppCompatTextView_drawableStartCompat = 5325;
    public static final int AppCompatTextView_drawableTint = 5326;
    public static final int AppCompatTextView_drawableTintMode = 5327;
    public static final int AppCompatTextView_drawableTopCompat = 5328;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5329;
    public static final int AppCompatTextView_fontFamily = 5330;
    public static final int AppCompatTextView_fontVariationSettings = 5331;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5332;
    public static final int AppCompatTextView_lineHeight = 5333;
    public static final int AppCompatTextView_textAllCaps = 5334;
    public static final int AppCompatTextView_textLocale = 5335;
    /**
     * AppCompatTheme is the largest group in this class. It covers 5336 through 5460, which is 125
     * names. Badge continues from 5461 with no gap, so any constant added inside this run collides
     * with the next group unless every later value shifts.
     */
    public static final int AppCompatTheme_actionBarDivider = 5336;
    public static final int AppCompatTheme_actionBarItemBackground = 5337;
    public static final int AppCompatTheme_actionBarPopupTheme = 5338;
    public static final int AppCompatTheme_actionBarSize = 5339;
    public static final int AppCompatTheme_actionBarSplitStyle = 5340;
    public static final int AppCompatTheme_actionBarStyle = 5341;
    public static final int AppCompatTheme_actionBarTabBarStyle = 5342;
    public static final int AppCompatTheme_actionBarTabStyle = 5343;
    public static final int AppCompatTheme_actionBarTabTextStyle = 5344;
    public static final int AppCompatTheme_actionBarTheme = 5345;
    public static final int AppCompatTheme_actionBarWidgetTheme = 5346;
    public static final int AppCompatTheme_actionButtonStyle = 5347;
    public static final int AppCompatTheme_actionDropDownStyle = 5348;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5349;
    public static final int AppCompatTheme_actionMenuTextColor = 5350;
    public static final int AppCompatTheme_actionModeBackground = 5351;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5352;
    public static final int AppCompatTheme_actionModeCloseDrawable = 5353;
    public static final int AppCompatTheme_actionModeCopyDrawable = 5354;
    public static final int AppCompatTheme_actionModeCutDrawable = 5355;
    public static final int AppCompatTheme_actionModeFindDrawable = 5356;
    public static final int AppCompatTheme_actionModePasteDrawable = 5357;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5358;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5359;
    public static final int AppCompatTheme_actionModeShareDrawable = 5360;
    public static final int AppCompatTheme_actionModeSplitBackground = 5361;
    public static final int AppCompatTheme_actionModeStyle = 5362;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5363;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5364;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5365;
    public static final int AppCompatTheme_activityChooserViewStyle = 5366;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5367;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5368;
    public static final int AppCompatTheme_alertDialogStyle = 5369;
    public static final int AppCompatTheme_alertDialogTheme = 5370;
    public static final int AppCompatTheme_android_windowAnimationStyle = 5371;
    public static final int AppCompatTheme_android_windowIsFloating = 5372;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5373;
    public static final int AppCompatTheme_borderlessButtonStyle = 5374;
    public static final int AppCompatTheme_buttonBarButtonStyle = 5375;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5376;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5377;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5378;
    public static final int AppCompatTheme_buttonBarStyle = 5379;
    public static final int AppCompatTheme_buttonStyle = 5380;
    public static final int AppCompatTheme_buttonStyleSmall = 5381;
    public static final int AppCompatTheme_checkboxStyle = 5382;
    public static final int AppCompatTheme_checkedTextViewStyle = 5383;
    public static final int AppCompatTheme_colorAccent = 5384;
    public static final int AppCompatTheme_colorBackgroundFloating = 5385;
    public static final int AppCompatTheme_colorButtonNormal = 5386;
    public static final int AppCompatTheme_colorControlActivated = 5387;
    public static final int AppCompatTheme_colorControlHighlight = 5388;
    public static final int AppCompatTheme_colorControlNormal = 5389;
    public static final int AppCompatTheme_colorError = 5390;
    public static final int AppCompatTheme_colorPrimary = 5391;
    public static final int AppCompatTheme_colorPrimaryDark = 5392;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5393;
    public static final int AppCompatTheme_controlBackground = 5394;
    public static final int AppCompatTheme_dialogCornerRadius = 5395;
    public static final int AppCompatTheme_dialogPreferredPadding = 5396;
    public static final int AppCompatTheme_dialogTheme = 5397;
    public static final int AppCompatTheme_dividerHorizontal = 5398;
    public static final int AppCompatTheme_dividerVertical = 5399;
    public static final int AppCompatTheme_dropDownListViewStyle = 5400;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5401;
    public static final int AppCompatTheme_editTextBackground = 5402;
    public static final int AppCompatTheme_editTextColor = 5403;
    public static final int AppCompatTheme_editTextStyle = 5404;
    public static final int AppCompatTheme_homeAsUpIndicator = 5405;
    public static final int AppCompatTheme_imageButtonStyle = 5406;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5407;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5408;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5409;
    public static final int AppCompatTheme_listDividerAlertDialog = 5410;
    public static final int AppCompatTheme_listMenuViewStyle = 5411;
    public static final int AppCompatTheme_listPopupWindowStyle = 5412;
    public static final int AppCompatTheme_listPreferredItemHeight = 5413;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5414;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5415;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5416;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5417;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5418;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5419;
    public static final int AppCompatTheme_panelBackground = 5420;
    public static final int AppCompatTheme_panelMenuListTheme = 5421;
    public static final int AppCompatTheme_panelMenuListWidth = 5422;
    public static final int AppCompatTheme_popupMenuStyle = 5423;
    public static final int AppCompatTheme_popupWindowStyle = 5424;
    public static final int AppCompatTheme_radioButtonStyle = 5425;
    public static final int AppCompatTheme_ratingBarStyle = 5426;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5427;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5428;
    public static final int AppCompatTheme_searchViewStyle = 5429;
    public static final int AppCompatTheme_seekBarStyle = 5430;
    public static final int AppCompatTheme_selectableItemBackground = 5431;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5432;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5433;
    public static final int AppCompatTheme_spinnerStyle = 5434;
    public static final int AppCompatTheme_switchStyle = 5435;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5436;
    public static final int AppCompatTheme_textAppearanceListItem = 5437;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5438;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5439;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5440;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5441;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5442;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5443;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5444;
    public static final int AppCompatTheme_textColorSearchUrl = 5445;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5446;
    public static final int AppCompatTheme_toolbarStyle = 5447;
    public static final int AppCompatTheme_tooltipForegroundColor = 5448;
    public static final int AppCompatTheme_tooltipFrameBackground = 5449;
    public static final int AppCompatTheme_viewInflaterClass = 5450;
    public static final int AppCompatTheme_windowActionBar = 5451;
    public static final int AppCompatTheme_windowActionBarOverlay = 5452;
    public static final int AppCompatTheme_windowActionModeOverlay = 5453;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5454;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5455;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5456;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5457;
    public static final int AppCompatTheme_windowMinWidthMajor = 5458;
    public static final int AppCompatTheme_windowMinWidthMinor = 5459;
    public static final int AppCompatTheme_windowNoTitle = 5460;
    public static final int Badge_backgroundColor = 5461;
    public static final int Badge_badgeGravity = 5462;
    public static final int Badge_badgeTextColor = 5463;
    public static final int Badge_horizontalOffset = 5464;
    public static final int Badge_maxCharacterCount = 5465;
    public static final int Badge_number = 5466;
    public static final int Badge_verticalOffset = 5467;
    /**
     * The BallPulseFooter and BezierRadarHeader names carry a different attribute prefix from
     * their neighbours. They still share the same numbering sequence, and only their value range
     * separates them from the other groups.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 5468;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5469;
    public static final int BallPulseFooter_srlNormalColor = 5470;
    public static final int BezierRadarHeader_srlAccentColor = 5471;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5472;
    public static final int BezierRadarHeader_srlPrimaryColor = 5473;
    public static final int BottomAppBar_backgroundTint = 5474;
    public static final int BottomAppBar_elevation = 5475;
    public static final int BottomAppBar_fabAlignmentMode = 5476;
    public static final int BottomAppBar_fabAnimationMode = 5477;
    public static final int BottomAppBar_fabCradleMargin = 5478;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5479;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5480;
    public static final int BottomAppBar_hideOnScroll = 5481;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5482;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5483;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 5484;
    public static final int BottomNavigationView_backgroundTint = 5485;
    public static final int BottomNavigationView_elevation = 5486;
    public static final int BottomNavigationView_itemBackground = 5487;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5488;
    public static final int BottomNavigationView_itemIconSize = 5489;
    public static final int BottomNavigationView_itemIconTint = 5490;
    public static final int BottomNavigationView_itemRippleColor = 5491;
    public static final int BottomNavigationView_itemTextAppearanceActive = 5492;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5493;
    public static final int BottomNavigationView_itemTextColor = 5494;
    public static final int BottomNavigationView_labelVisibilityMode = 5495;
    public static final int BottomNavigationView_menu = 5496;
    /**
     * A group prefix can itself contain an underscore, as BottomSheetBehavior_Layout does.
     * Splitting a name at its first underscore therefore does not reliably recover the group.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 5497;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5498;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 5499;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5500;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5501;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5502;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5503;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5504;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5505;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5506;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5507;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5508;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5509;
    public static final int ButtonBarLayout_allowStacking = 5510;
    public static final int CardView_android_minHeight = 5511;
    public static final int CardView_android_minWidth = 5512;
    public static final int CardView_cardBackgroundColor = 5513;
    public static final int CardView_cardCornerRadius = 5514;
    public static final int CardView_cardElevation = 5515;
    public static final int CardView_cardMaxElevation = 5516;
    public static final int CardView_cardPreventCornerOverlap = 5517;
    public static final int CardView_cardUseCompatPadding = 5518;
    public static final int CardView_contentPadding = 5519;
    public static final int CardView_contentPaddingBottom = 5520;
    public static final int CardView_contentPaddingLeft = 5521;
    public static final int CardView_contentPaddingRight = 5522;
    public static final int CardView_contentPaddingTop = 5523;
    /**
     * The Chip group as listed here ends at 5543.
     */
    public static final int Chip_android_checkable = 5524;
    public static final int Chip_android_ellipsize = 5525;
    public static final int Chip_android_maxWidth = 5526;
    public static final int Chip_android_text = 5527;
    public static final int Chip_android_textAppearance = 5528;
    public static final int Chip_android_textColor = 5529;
    public static final int Chip_checkedIcon = 5530;
    public static final int Chip_checkedIconEnabled = 5531;
    public static final int Chip_checkedIconTint = 5532;
    public static final int Chip_checkedIconVisible = 5533;
    public static final int Chip_chipBackgroundColor = 5534;
    public static final int Chip_chipCornerRadius = 5535;
    public static final int Chip_chipEndPadding = 5536;
    public static final int Chip_chipIcon = 5537;
    public static final int Chip_chipIconEnabled = 5538;
    public static final int Chip_chipIconSize = 5539;
    public static final int Chip_chipIconTint = 5540;
    public static final int Chip_chipIconVisible = 5541;
    public static final int Chip_chipMinHeight = 5542;
    public static final int Chip_chipMinTouchTargetSize = 5543;
    /**
     * The values jump from 5543 to 5565, so 5544 through 5564 are not used by any constant in this
     * class. Code must not rely on the whole range from the first value to the last being filled.
     * It also must not assume that a number inside that range maps to a constant.
     */
    public static final int ChipGroup_checkedChip = 5565;
    public static final int ChipGroup_chipSpacing = 5566;
    public static final int ChipGroup_chipSpacingHorizontal = 5567;
    public static final int ChipGroup_chipSpacingVertical = 5568;
    public static final int ChipGroup_selectionRequired = 5569;
    public static final int ChipGroup_singleLine = 5570;
    /**
     * 5571 is the highest value in this class.
     */
    public static final int ChipGroup_singleSelection = 5571;
  }
}
