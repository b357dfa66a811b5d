package com.velvimex.filter;

/**
 * The unused warning is silenced for the whole class because most of these constants have no
 * reader in this module. Every field is public static final int with a literal value, so each is a
 * compile-time constant. Readers get the number copied into their own class files. Changing a
 * value here has no effect on already compiled readers until they are rebuilt. Because they are
 * constants, these fields may appear in annotation arguments and as case labels in a switch, which
 * a non-final or computed field could not.
 */
@SuppressWarnings("unused")
public final class R2 {
    /**
     * Style constants cover the closed range 3591 to 3641 with no gaps. That is 3641 - 3591 + 1 =
     * 51 values for the 51 names below, each value used exactly once.
     */
    public static final class style {
        /**
         * Values rise by one per entry in name order, so inserting a name in the middle would
         * shift every later value by one. Any compiled reader still holding the old number would
         * then point at a different name.
         */
        public static final int AlertDialog_AppCompat = 3591;
        public static final int AlertDialog_AppCompat_Light = 3592;
        /**
         * Names compare by character code, not dictionary order. "AlertDialog_AppCompat_Light"
         * sorts before "AndroidThemeColorAccentYellow" because 'l' comes before 'n'.
         */
        public static final int AndroidThemeColorAccentYellow = 3593;
        public static final int Animation_AppCompat_Dialog = 3594;
        public static final int Animation_AppCompat_DropDownUp = 3595;
        public static final int Animation_AppCompat_Tooltip = 3596;
        public static final int Animation_Catalyst_RedBox = 3597;
        public static final int Animation_Design_BottomSheetDialog = 3598;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3599;
        public static final int Base_AlertDialog_AppCompat = 3600;
        public static final int Base_AlertDialog_AppCompat_Light = 3601;
        public static final int Base_Animation_AppCompat_Dialog = 3602;
        public static final int Base_Animation_AppCompat_DropDownUp = 3603;
        public static final int Base_Animation_AppCompat_Tooltip = 3604;
        public static final int Base_CardView = 3605;
        /**
         * Here "Base_DialogWindowTitleBackground_AppCompat" (3606) comes before
         * "Base_DialogWindowTitle_AppCompat" (3607). The uppercase 'B' has a lower character code
         * than '_', so the longer name sorts first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3606;
        public static final int Base_DialogWindowTitle_AppCompat = 3607;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3608;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3609;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3610;
        public static final int Base_TextAppearance_AppCompat = 3611;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3612;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3613;
        public static final int Base_TextAppearance_AppCompat_Button = 3614;
        public static final int Base_TextAppearance_AppCompat_Caption = 3615;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3616;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3617;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3618;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3619;
        public static final int Base_TextAppearance_AppCompat_Headline = 3620;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3621;
        public static final int Base_TextAppearance_AppCompat_Large = 3622;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3623;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3624;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3625;
        public static final int Base_TextAppearance_AppCompat_Medium = 3626;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3627;
        public static final int Base_TextAppearance_AppCompat_Menu = 3628;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3629;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3630;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3631;
        public static final int Base_TextAppearance_AppCompat_Small = 3632;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3633;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3634;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3635;
        public static final int Base_TextAppearance_AppCompat_Title = 3636;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3637;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3638;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3639;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3640;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3641;
    }

    /**
     * Styleable constants run from 5332 to 5617, a span of 5617 - 5332 + 1 = 286 values. Only 284
     * names are listed because 5366 and 5367 are absent. Values are therefore unique but not
     * dense, and an entry's value cannot be computed from its position by a fixed offset. No
     * styleable value falls inside the style range 3591 to 3641. A single switch may carry labels
     * from both nested classes without a duplicate-label compile error.
     */
    public static final class styleable {
        /**
         * Entries are grouped by the part before the first underscore, and groups are ordered by
         * that prefix. A shorter prefix comes before a longer one that extends it: "Snackbar"
         * before "SnackbarLayout", "StateListDrawable" before "StateListDrawableItem", "Tooltip"
         * before "TooltipLayout" and "TooltipOverlay". The order follows the group prefix, not the
         * full name. A full-name comparison would put "SnackbarLayout_" ahead of "Snackbar_"
         * because 'L' sorts before '_'.
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5332;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5333;
        public static final int SmartRefreshLayout_srlDragRate = 5334;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5335;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5336;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5337;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5338;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 5339;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5340;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5341;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 5342;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5343;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5344;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5345;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5346;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5347;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5348;
        public static final int SmartRefreshLayout_srlEnableRefresh = 5349;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5350;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5351;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 5352;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5353;
        public static final int SmartRefreshLayout_srlFooterHeight = 5354;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 5355;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5356;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5357;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 5358;
        public static final int SmartRefreshLayout_srlHeaderHeight = 5359;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 5360;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5361;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5362;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5363;
        public static final int SmartRefreshLayout_srlPrimaryColor = 5364;
        public static final int SmartRefreshLayout_srlReboundDuration = 5365;
        /**
         * The value steps from 5365 to 5368 here. 5366 and 5367 belong to no name in this class,
         * so no lookup should assume every number in the range has an entry.
         */
        public static final int Snackbar_snackbarButtonStyle = 5368;
        public static final int Snackbar_snackbarStyle = 5369;
        public static final int Snackbar_snackbarTextViewStyle = 5370;
        /**
         * Within the "SnackbarLayout" group the attribute names follow character-code order, as
         * they do in every other group.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 5371;
        public static final int SnackbarLayout_android_maxWidth = 5372;
        public static final int SnackbarLayout_animationMode = 5373;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5374;
        public static final int SnackbarLayout_backgroundTint = 5375;
        public static final int SnackbarLayout_backgroundTintMode = 5376;
        public static final int SnackbarLayout_elevation = 5377;
        public static final int SnackbarLayout_maxActionInlineWidth = 5378;
        public static final int Spinner_android_dropDownWidth = 5379;
        public static final int Spinner_android_entries = 5380;
        public static final int Spinner_android_popupBackground = 5381;
        public static final int Spinner_android_prompt = 5382;
        public static final int Spinner_popupTheme = 5383;
        public static final int StateListDrawable_android_constantSize = 5384;
        public static final int StateListDrawable_android_dither = 5385;
        public static final int StateListDrawable_android_enterFadeDuration = 5386;
        public static final int StateListDrawable_android_exitFadeDuration = 5387;
        public static final int StateListDrawable_android_variablePadding = 5388;
        public static final int StateListDrawable_android_visible = 5389;
        public static final int StateListDrawableItem_android_drawable = 5390;
        public static final int SwitchCompat_android_textOff = 5391;
        public static final int SwitchCompat_android_textOn = 5392;
        public static final int SwitchCompat_android_thumb = 5393;
        public static final int SwitchCompat_showText = 5394;
        public static final int SwitchCompat_splitTrack = 5395;
        public static final int SwitchCompat_switchMinWidth = 5396;
        public static final int SwitchCompat_switchPadding = 5397;
        public static final int SwitchCompat_switchTextAppearance = 5398;
        public static final int SwitchCompat_thumbTextPadding = 5399;
        public static final int SwitchCompat_thumbTint = 5400;
        public static final int SwitchCompat_thumbTintMode = 5401;
        public static final int SwitchCompat_track = 5402;
        public static final int SwitchCompat_trackTint = 5403;
        public static final int SwitchCompat_trackTintMode = 5404;
        public static final int SwitchMaterial_useMaterialThemeColors = 5405;
        public static final int TabItem_android_icon = 5406;
        public static final int TabItem_android_layout = 5407;
        public static final int TabItem_android_text = 5408;
        public static final int TabLayout_tabBackground = 5409;
        public static final int TabLayout_tabContentStart = 5410;
        public static final int TabLayout_tabGravity = 5411;
        public static final int TabLayout_tabIconTint = 5412;
        public static final int TabLayout_tabIconTintMode = 5413;
        public static final int TabLayout_tabIndicator = 5414;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5415;
        public static final int TabLayout_tabIndicatorColor = 5416;
        public static final int TabLayout_tabIndicatorFullWidth = 5417;
        public static final int TabLayout_tabIndicatorGravity = 5418;
        public static final int TabLayout_tabIndicatorHeight = 5419;
        public static final int TabLayout_tabInlineLabel = 5420;
        public static final int TabLayout_tabLineOffset = 5421;
        public static final int TabLayout_tabMaxWidth = 5422;
        public static final int TabLayout_tabMinWidth = 5423;
        public static final int TabLayout_tabMode = 5424;
        public static final int TabLayout_tabPadding = 5425;
        public static final int TabLayout_tabPaddingBottom = 5426;
        public static final int TabLayout_tabPaddingEnd = 5427;
        public static final int TabLayout_tabPaddingStart = 5428;
        public static final int TabLayout_tabPaddingTop = 5429;
        public static final int TabLayout_tabRippleColor = 5430;
        public static final int TabLayout_tabSelectedTextColor = 5431;
        public static final int TabLayout_tabTextAppearance = 5432;
        public static final int TabLayout_tabTextColor = 5433;
        public static final int TabLayout_tabUnboundedRipple = 5434;
        /**
         * Attributes with the "android_" part sort among the others by plain character order.
         * "TextAppearance_android_textStyle" lands before "TextAppearance_fontFamily" because 'a'
         * comes before 'f'.
         */
        public static final int TextAppearance_android_fontFamily = 5435;
        public static final int TextAppearance_android_shadowColor = 5436;
        public static final int TextAppearance_android_shadowDx = 5437;
        public static final int TextAppearance_android_shadowDy = 5438;
        public static final int TextAppearance_android_shadowRadius = 5439;
        public static final int TextAppearance_android_textColor = 5440;
        public static final int TextAppearance_android_textColorHint = 5441;
        public static final int TextAppearance_android_textColorLink = 5442;
        public static final int TextAppearance_android_textFontWeight = 5443;
        public static final int TextAppearance_android_textSize = 5444;
        public static final int TextAppearance_android_textStyle = 5445;
        public static final int TextAppearance_android_typeface = 5446;
        public static final int TextAppearance_fontFamily = 5447;
        public static final int TextAppearance_fontVariationSettings = 5448;
        public static final int TextAppearance_textAllCaps = 5449;
        public static final int TextAppearance_textLocale = 5450;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5451;
        public static final int TextInputLayout_android_enabled = 5452;
        public static final int TextInputLayout_android_hint = 5453;
        public static final int TextInputLayout_android_textColorHint = 5454;
        public static final int TextInputLayout_boxBackgroundColor = 5455;
        public static final int TextInputLayout_boxBackgroundMode = 5456;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5457;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5458;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5459;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5460;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5461;
        public static final int TextInputLayout_boxStrokeColor = 5462;
        public static final int TextInputLayout_boxStrokeErrorColor = 5463;
        public static final int TextInputLayout_boxStrokeWidth = 5464;
        public static final int TextInputLayout_boxStrokeWidthFocused = 5465;
        public static final int TextInputLayout_counterEnabled = 5466;
        public static final int TextInputLayout_counterMaxLength = 5467;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5468;
        public static final int TextInputLayout_counterOverflowTextColor = 5469;
        public static final int TextInputLayout_counterTextAppearance = 5470;
        public static final int TextInputLayout_counterTextColor = 5471;
        public static final int TextInputLayout_endIconCheckable = 5472;
        public static final int TextInputLayout_endIconContentDescription = 5473;
        public static final int TextInputLayout_endIconDrawable = 5474;
        public static final int TextInputLayout_endIconMode = 5475;
        public static final int TextInputLayout_endIconTint = 5476;
        public static final int TextInputLayout_endIconTintMode = 5477;
        public static final int TextInputLayout_errorContentDescription = 5478;
        public static final int TextInputLayout_errorEnabled = 5479;
        public static final int TextInputLayout_errorIconDrawable = 5480;
        public static final int TextInputLayout_errorIconTint = 5481;
        public static final int TextInputLayout_errorIconTintMode = 5482;
        public static final int TextInputLayout_errorTextAppearance = 5483;
        public static final int TextInputLayout_errorTextColor = 5484;
        public static final int TextInputLayout_helperText = 5485;
        public static final int TextInputLayout_helperTextEnabled = 5486;
        public static final int TextInputLayout_helperTextTextAppearance = 5487;
        public static final int TextInputLayout_helperTextTextColor = 5488;
        public static final int TextInputLayout_hintAnimationEnabled = 5489;
        public static final int TextInputLayout_hintEnabled = 5490;
        public static final int TextInputLayout_hintTextAppearance = 5491;
        public static final int TextInputLayout_hintTextColor = 5492;
        public static final int TextInputLayout_passwordToggleContentDescription = 5493;
        public static final int TextInputLayout_passwordToggleDrawable = 5494;
        public static final int TextInputLayout_passwordToggleEnabled = 5495;
        public static final int TextInputLayout_passwordToggleTint = 5496;
        public static final int TextInputLayout_passwordToggleTintMode = 5497;
        public static final int TextInputLayout_placeholderText = 5498;
        public static final int TextInputLayout_placeholderTextAppearance = 5499;
        public static final int TextInputLayout_placeholderTextColor = 5500;
        public static final int TextInputLayout_prefixText = 5501;
        public static final int TextInputLayout_prefixTextAppearance = 5502;
        public static final int TextInputLayout_prefixTextColor = 5503;
        public static final int TextInputLayout_shapeAppearance = 5504;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5505;
        public static final int TextInputLayout_startIconCheckable = 5506;
        public static final int TextInputLayout_startIconContentDescription = 5507;
        public static final int TextInputLayout_startIconDrawable = 5508;
        public static final int TextInputLayout_startIconTint = 5509;
        public static final int TextInputLayout_startIconTintMode = 5510;
        public static final int TextInputLayout_suffixText = 5511;
        public static final int TextInputLayout_suffixTextAppearance = 5512;
        public static final int TextInputLayout_suffixTextColor = 5513;
        public static final int ThemeEnforcement_android_textAppearance = 5514;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5515;
        public static final int ThemeEnforcement_enforceTextAppearance = 5516;
        public static final int Toolbar_android_gravity = 5517;
        public static final int Toolbar_android_minHeight = 5518;
        public static final int Toolbar_buttonGravity = 5519;
        public static final int Toolbar_collapseContentDescription = 5520;
        public static final int Toolbar_collapseIcon = 5521;
        public static final int Toolbar_contentInsetEnd = 5522;
        public static final int Toolbar_contentInsetEndWithActions = 5523;
        public static final int Toolbar_contentInsetLeft = 5524;
        public static final int Toolbar_contentInsetRight = 5525;
        public static final int Toolbar_contentInsetStart = 5526;
        public static final int Toolbar_contentInsetStartWithNavigation = 5527;
        public static final int Toolbar_logo = 5528;
        public static final int Toolbar_logoDescription = 5529;
        public static final int Toolbar_maxButtonHeight = 5530;
        public static final int Toolbar_menu = 5531;
        public static final int Toolbar_navigationContentDescription = 5532;
        public static final int Toolbar_navigationIcon = 5533;
        public static final int Toolbar_popupTheme = 5534;
        public static final int Toolbar_subtitle = 5535;
        public static final int Toolbar_subtitleTextAppearance = 5536;
        public static final int Toolbar_subtitleTextColor = 5537;
        public static final int Toolbar_title = 5538;
        public static final int Toolbar_titleMargin = 5539;
        public static final int Toolbar_titleMarginBottom = 5540;
        public static final int Toolbar_titleMarginEnd = 5541;
        public static final int Toolbar_titleMarginStart = 5542;
        public static final int Toolbar_titleMarginTop = 5543;
        public static final int Toolbar_titleMargins = 5544;
        public static final int Toolbar_titleTextAppearance = 5545;
        public static final int Toolbar_titleTextColor = 5546;
        public static final int Tooltip_android_layout_margin = 5547;
        public static final int Tooltip_android_minHeight = 5548;
        public static final int Tooltip_android_minWidth = 5549;
        public static final int Tooltip_android_padding = 5550;
        public static final int Tooltip_android_text = 5551;
        public static final int Tooltip_android_textAppearance = 5552;
        public static final int Tooltip_backgroundTint = 5553;
        public static final int TooltipLayout_android_gravity = 5554;
        public static final int TooltipLayout_android_textAppearance = 5555;
        public static final int TooltipLayout_ttlm_arrowRatio = 5556;
        public static final int TooltipLayout_ttlm_backgroundColor = 5557;
        public static final int TooltipLayout_ttlm_cornerRadius = 5558;
        public static final int TooltipLayout_ttlm_elevation = 5559;
        public static final int TooltipLayout_ttlm_font = 5560;
        public static final int TooltipLayout_ttlm_overlayStyle = 5561;
        public static final int TooltipLayout_ttlm_padding = 5562;
        public static final int TooltipLayout_ttlm_strokeColor = 5563;
        public static final int TooltipLayout_ttlm_strokeWeight = 5564;
        public static final int TooltipOverlay_android_alpha = 5565;
        public static final int TooltipOverlay_android_color = 5566;
        public static final int TooltipOverlay_android_layout_margin = 5567;
        public static final int TooltipOverlay_ttlm_duration = 5568;
        public static final int TooltipOverlay_ttlm_repeatCount = 5569;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5570;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 5571;
        public static final int TwoLevelHeader_srlFloorDuration = 5572;
        public static final int TwoLevelHeader_srlFloorRage = 5573;
        public static final int TwoLevelHeader_srlMaxRage = 5574;
        public static final int TwoLevelHeader_srlRefreshRage = 5575;
        /**
         * The "View" group is followed by "ViewBackgroundHelper" (5581 to 5583), then the single
         * "ViewPager2" value 5584, then "ViewStubCompat" (5585 to 5587). The numbers follow that
         * group order even though the lines below do not.
         */
        public static final int View_android_focusable = 5576;
        public static final int View_android_theme = 5577;
        public static final int View_paddingEnd = 5578;
        public static final int View_paddingStart = 5579;
        public static final int View_theme = 5580;
        public static final int ViewBackgroundHelper_android_background = 5581;
        public static final int ViewBackgroundHelper_backgroundTint = 5582;
        public static final int ViewBackgroundHelper_backgroundTintMode = 5583;
        /**
         * ViewStubCompat starts at 5585, one above the ViewPager2 value written at the end of this
         * class. The gap between 5583 and 5585 is therefore filled, not empty.
         */
        public static final int ViewStubCompat_android_id = 5585;
        public static final int ViewStubCompat_android_inflatedId = 5586;
        public static final int ViewStubCompat_android_layout = 5587;
        /**
         * Uppercase sorts before lowercase. "XBanner_AutoPlayTime" takes the first XBanner value,
         * 5588, ahead of "XBanner_android_scaleType" at 5589, because 'A' has a lower character
         * code than 'a'.
         */
        public static final int XBanner_AutoPlayTime = 5588;
        public static final int XBanner_android_scaleType = 5589;
        public static final int XBanner_bannerBottomMargin = 5590;
        public static final int XBanner_clipChildrenLeftRightMargin = 5591;
        public static final int XBanner_clipChildrenTopBottomMargin = 5592;
        public static final int XBanner_indicatorDrawable = 5593;
        public static final int XBanner_isAutoPlay = 5594;
        public static final int XBanner_isClipChildrenMode = 5595;
        public static final int XBanner_isClipChildrenModeLessThree = 5596;
        public static final int XBanner_isHandLoop = 5597;
        public static final int XBanner_isShowIndicatorOnlyOne = 5598;
        public static final int XBanner_isShowNumberIndicator = 5599;
        public static final int XBanner_isShowTips = 5600;
        public static final int XBanner_isTipsMarquee = 5601;
        /**
         * This name is used exactly as spelled. Any reader refers to it by that spelling, so
         * renaming the field breaks every reference to it.
         */
        public static final int XBanner_numberIndicatorBacgroud = 5602;
        public static final int XBanner_pageChangeDuration = 5603;
        public static final int XBanner_placeholderDrawable = 5604;
        public static final int XBanner_pointContainerLeftRightPadding = 5605;
        public static final int XBanner_pointContainerPosition = 5606;
        public static final int XBanner_pointLeftRightPadding = 5607;
        public static final int XBanner_pointNormal = 5608;
        public static final int XBanner_pointSelect = 5609;
        public static final int XBanner_pointTopBottomPadding = 5610;
        public static final int XBanner_pointsContainerBackground = 5611;
        public static final int XBanner_pointsPosition = 5612;
        public static final int XBanner_pointsVisibility = 5613;
        public static final int XBanner_tipTextColor = 5614;
        public static final int XBanner_tipTextSize = 5615;
        public static final int XBanner_viewPagerClipChildren = 5616;
        /**
         * 5617 is the highest value in this nested class. The line below it holds a lower number.
         */
        public static final int XBanner_viewpagerMargin = 5617;
        /**
         * This is the last line but not the highest value. 5584 belongs between
         * ViewBackgroundHelper_backgroundTintMode (5583) and ViewStubCompat_android_id (5585).
         * Code that walks these fields in source order must not assume the values are ascending.
         */
        public static final int ViewPager2_android_orientation = 5584;
    }
}
