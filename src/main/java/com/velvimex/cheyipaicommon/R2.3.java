package com.velvimex.cheyipaicommon;

/**
 * Holds only int constants, grouped by nested class, with no state or behavior. Every field is
 * static final with a literal initializer, so each is a compile-time constant. Javac copies the
 * number into every class that reads it instead of loading it from here. A changed value therefore
 * reaches other code only after those classes are recompiled too.
 */
public final class R2 {
    /**
     * Values run without a break from 3361 to 3412, which is 52 constants, and they rise in
     * declaration order. This range does not overlap the styleable range starting at 5086, so a
     * style value and a styleable value never compare equal as plain ints.
     */
    public static final class style {
        /**
         * As compile-time constants, these can serve as annotation element values and as switch
         * case labels, which a non-final or computed field could not.
         */
        public static final int AlertDialog_AppCompat = 3361;
        public static final int AlertDialog_AppCompat_Light = 3362;

        public static final int AndroidThemeColorAccentYellow = 3363;

        public static final int Animation_AppCompat_Dialog = 3364;
        public static final int Animation_AppCompat_DropDownUp = 3365;
        public static final int Animation_AppCompat_Tooltip = 3366;
        public static final int Animation_Catalyst_RedBox = 3367;
        public static final int Animation_Design_BottomSheetDialog = 3368;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3369;

        public static final int Base_AlertDialog_AppCompat = 3370;
        public static final int Base_AlertDialog_AppCompat_Light = 3371;
        public static final int Base_Animation_AppCompat_Dialog = 3372;
        public static final int Base_Animation_AppCompat_DropDownUp = 3373;
        public static final int Base_Animation_AppCompat_Tooltip = 3374;
        public static final int Base_CardView = 3375;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3376;
        public static final int Base_DialogWindowTitle_AppCompat = 3377;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3378;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3379;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3380;
        public static final int Base_TextAppearance_AppCompat = 3381;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3382;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3383;
        public static final int Base_TextAppearance_AppCompat_Button = 3384;
        public static final int Base_TextAppearance_AppCompat_Caption = 3385;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3386;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3387;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3388;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3389;
        public static final int Base_TextAppearance_AppCompat_Headline = 3390;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3391;
        public static final int Base_TextAppearance_AppCompat_Large = 3392;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3393;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3394;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3395;
        public static final int Base_TextAppearance_AppCompat_Medium = 3396;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3397;
        public static final int Base_TextAppearance_AppCompat_Menu = 3398;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3399;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3400;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3401;
        public static final int Base_TextAppearance_AppCompat_Small = 3402;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3403;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3404;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3405;
        public static final int Base_TextAppearance_AppCompat_Title = 3406;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3407;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3408;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3409;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3410;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3411;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3412;

    }

    /**
     * Values cover 5086 through 5367, except that 5116 and 5117 are never used. Every value shown
     * is distinct, so they can share one switch. Giving a new constant a value already used here
     * would make any switch that lists both as labels fail to compile.
     */
    public static final class styleable {
        /**
         * The SmartRefreshLayout entries take 5086 to 5115 consecutively, 30 values, in the same
         * order as their names.
         */
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5086;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5087;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5088;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 5089;

        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5090;

        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5091;

        public static final int SmartRefreshLayout_srlEnableLoadMore = 5092;

        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5093;

        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5094;

        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5095;

        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5096;

        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5097;

        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5098;

        public static final int SmartRefreshLayout_srlEnableRefresh = 5099;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5100;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5101;

        public static final int SmartRefreshLayout_srlFixedFooterViewId = 5102;

        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5103;

        public static final int SmartRefreshLayout_srlFooterHeight = 5104;

        public static final int SmartRefreshLayout_srlFooterInsetStart = 5105;

        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5106;

        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5107;

        public static final int SmartRefreshLayout_srlFooterTriggerRate = 5108;

        public static final int SmartRefreshLayout_srlHeaderHeight = 5109;

        public static final int SmartRefreshLayout_srlHeaderInsetStart = 5110;

        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5111;

        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5112;

        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5113;

        public static final int SmartRefreshLayout_srlPrimaryColor = 5114;

        public static final int SmartRefreshLayout_srlReboundDuration = 5115;

        /**
         * The numbering jumps here: the previous constant holds 5115 and this one holds 5118.
         */
        public static final int Snackbar_snackbarButtonStyle = 5118;

        public static final int Snackbar_snackbarStyle = 5119;

        public static final int Snackbar_snackbarTextViewStyle = 5120;

        public static final int SnackbarLayout_actionTextColorAlpha = 5121;

        public static final int SnackbarLayout_android_maxWidth = 5122;

        public static final int SnackbarLayout_animationMode = 5123;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5124;

        public static final int SnackbarLayout_backgroundTint = 5125;

        public static final int SnackbarLayout_backgroundTintMode = 5126;

        public static final int SnackbarLayout_elevation = 5127;

        public static final int SnackbarLayout_maxActionInlineWidth = 5128;

        /**
         * The Spinner entries hold 5129 to 5133, and the StateListDrawable entries continue the
         * run from 5134.
         */
        public static final int Spinner_android_dropDownWidth = 5129;
        public static final int Spinner_android_entries = 5130;
        public static final int Spinner_android_popupBackground = 5131;
        public static final int Spinner_android_prompt = 5132;
        public static final int Spinner_popupTheme = 5133;

        /**
         * This constant appears in the file before the StateListDrawable entries, but its value
         * 5140 comes after theirs (5134 to 5139). The file's line order is therefore not always
         * value order, so a value cannot be inferred from a neighbour's.
         */
        public static final int StateListDrawableItem_android_drawable = 5140;

        /**
         * The six StateListDrawable entries hold 5134 to 5139 in declaration order, filling the
         * values between Spinner_popupTheme (5133) and StateListDrawableItem_android_drawable
         * (5140).
         */
        public static final int StateListDrawable_android_constantSize = 5134;

        public static final int StateListDrawable_android_dither = 5135;

        public static final int StateListDrawable_android_enterFadeDuration = 5136;

        public static final int StateListDrawable_android_exitFadeDuration = 5137;

        public static final int StateListDrawable_android_variablePadding = 5138;

        public static final int StateListDrawable_android_visible = 5139;

        public static final int SwitchCompat_android_textOff = 5141;

        public static final int SwitchCompat_android_textOn = 5142;

        public static final int SwitchCompat_android_thumb = 5143;

        public static final int SwitchCompat_showText = 5144;

        public static final int SwitchCompat_splitTrack = 5145;

        public static final int SwitchCompat_switchMinWidth = 5146;

        public static final int SwitchCompat_switchPadding = 5147;

        public static final int SwitchCompat_switchTextAppearance = 5148;

        public static final int SwitchCompat_thumbTextPadding = 5149;

        public static final int SwitchCompat_thumbTint = 5150;

        public static final int SwitchCompat_thumbTintMode = 5151;

        public static final int SwitchCompat_track = 5152;

        public static final int SwitchCompat_trackTint = 5153;

        public static final int SwitchCompat_trackTintMode = 5154;

        public static final int SwitchMaterial_useMaterialThemeColors = 5155;

        /**
         * The TabItem entries hold 5156 to 5158, and the TabLayout entries follow without a gap
         * from 5159 to 5184, which is 26 values.
         */
        public static final int TabItem_android_icon = 5156;
        public static final int TabItem_android_layout = 5157;
        public static final int TabItem_android_text = 5158;

        public static final int TabLayout_tabBackground = 5159;

        public static final int TabLayout_tabContentStart = 5160;

        public static final int TabLayout_tabGravity = 5161;

        public static final int TabLayout_tabIconTint = 5162;

        public static final int TabLayout_tabIconTintMode = 5163;

        public static final int TabLayout_tabIndicator = 5164;

        public static final int TabLayout_tabIndicatorAnimationDuration = 5165;

        public static final int TabLayout_tabIndicatorColor = 5166;

        public static final int TabLayout_tabIndicatorFullWidth = 5167;

        public static final int TabLayout_tabIndicatorGravity = 5168;

        public static final int TabLayout_tabIndicatorHeight = 5169;

        public static final int TabLayout_tabInlineLabel = 5170;

        public static final int TabLayout_tabLineOffset = 5171;

        public static final int TabLayout_tabMaxWidth = 5172;

        public static final int TabLayout_tabMinWidth = 5173;

        public static final int TabLayout_tabMode = 5174;

        public static final int TabLayout_tabPadding = 5175;

        public static final int TabLayout_tabPaddingBottom = 5176;

        public static final int TabLayout_tabPaddingEnd = 5177;

        public static final int TabLayout_tabPaddingStart = 5178;

        public static final int TabLayout_tabPaddingTop = 5179;

        public static final int TabLayout_tabRippleColor = 5180;

        public static final int TabLayout_tabSelectedTextColor = 5181;

        public static final int TabLayout_tabTextAppearance = 5182;

        public static final int TabLayout_tabTextColor = 5183;

        public static final int TabLayout_tabUnboundedRipple = 5184;

        /**
         * The TextAppearance entries hold 5185 to 5200, which is 16 values, including both the
         * android_ and the plain fontFamily variants as separate constants.
         */
        public static final int TextAppearance_android_fontFamily = 5185;

        public static final int TextAppearance_android_shadowColor = 5186;

        public static final int TextAppearance_android_shadowDx = 5187;

        public static final int TextAppearance_android_shadowDy = 5188;

        public static final int TextAppearance_android_shadowRadius = 5189;

        public static final int TextAppearance_android_textColor = 5190;

        public static final int TextAppearance_android_textColorHint = 5191;

        public static final int TextAppearance_android_textColorLink = 5192;

        public static final int TextAppearance_android_textFontWeight = 5193;

        public static final int TextAppearance_android_textSize = 5194;

        public static final int TextAppearance_android_textStyle = 5195;

        public static final int TextAppearance_android_typeface = 5196;

        public static final int TextAppearance_fontFamily = 5197;

        public static final int TextAppearance_fontVariationSettings = 5198;

        public static final int TextAppearance_textAllCaps = 5199;

        public static final int TextAppearance_textLocale = 5200;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5201;

        /**
         * The TextInputLayout entries run from 5202 to 5263, which is 62 consecutive values.
         * TextInputEditText takes the single value 5201 just before them.
         */
        public static final int TextInputLayout_android_enabled = 5202;
        public static final int TextInputLayout_android_hint = 5203;
        public static final int TextInputLayout_android_textColorHint = 5204;
        public static final int TextInputLayout_boxBackgroundColor = 5205;

        public static final int TextInputLayout_boxBackgroundMode = 5206;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 5207;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5208;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5209;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5210;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 5211;

        public static final int TextInputLayout_boxStrokeColor = 5212;

        public static final int TextInputLayout_boxStrokeErrorColor = 5213;

        public static final int TextInputLayout_boxStrokeWidth = 5214;

        public static final int TextInputLayout_boxStrokeWidthFocused = 5215;

        public static final int TextInputLayout_counterEnabled = 5216;

        public static final int TextInputLayout_counterMaxLength = 5217;

        public static final int TextInputLayout_counterOverflowTextAppearance = 5218;

        public static final int TextInputLayout_counterOverflowTextColor = 5219;

        public static final int TextInputLayout_counterTextAppearance = 5220;

        public static final int TextInputLayout_counterTextColor = 5221;

        public static final int TextInputLayout_endIconCheckable = 5222;

        public static final int TextInputLayout_endIconContentDescription = 5223;

        public static final int TextInputLayout_endIconDrawable = 5224;

        public static final int TextInputLayout_endIconMode = 5225;

        public static final int TextInputLayout_endIconTint = 5226;

        public static final int TextInputLayout_endIconTintMode = 5227;

        public static final int TextInputLayout_errorContentDescription = 5228;

        public static final int TextInputLayout_errorEnabled = 5229;

        public static final int TextInputLayout_errorIconDrawable = 5230;

        public static final int TextInputLayout_errorIconTint = 5231;

        public static final int TextInputLayout_errorIconTintMode = 5232;

        public static final int TextInputLayout_errorTextAppearance = 5233;

        public static final int TextInputLayout_errorTextColor = 5234;

        public static final int TextInputLayout_helperText = 5235;

        public static final int TextInputLayout_helperTextEnabled = 5236;

        public static final int TextInputLayout_helperTextTextAppearance = 5237;

        public static final int TextInputLayout_helperTextTextColor = 5238;

        public static final int TextInputLayout_hintAnimationEnabled = 5239;

        public static final int TextInputLayout_hintEnabled = 5240;

        public static final int TextInputLayout_hintTextAppearance = 5241;

        public static final int TextInputLayout_hintTextColor = 5242;

        public static final int TextInputLayout_passwordToggleContentDescription = 5243;

        public static final int TextInputLayout_passwordToggleDrawable = 5244;

        public static final int TextInputLayout_passwordToggleEnabled = 5245;

        public static final int TextInputLayout_passwordToggleTint = 5246;

        public static final int TextInputLayout_passwordToggleTintMode = 5247;

        public static final int TextInputLayout_placeholderText = 5248;

        public static final int TextInputLayout_placeholderTextAppearance = 5249;

        public static final int TextInputLayout_placeholderTextColor = 5250;

        public static final int TextInputLayout_prefixText = 5251;

        public static final int TextInputLayout_prefixTextAppearance = 5252;

        public static final int TextInputLayout_prefixTextColor = 5253;

        public static final int TextInputLayout_shapeAppearance = 5254;

        public static final int TextInputLayout_shapeAppearanceOverlay = 5255;

        public static final int TextInputLayout_startIconCheckable = 5256;

        public static final int TextInputLayout_startIconContentDescription = 5257;

        public static final int TextInputLayout_startIconDrawable = 5258;

        public static final int TextInputLayout_startIconTint = 5259;

        public static final int TextInputLayout_startIconTintMode = 5260;

        public static final int TextInputLayout_suffixText = 5261;

        public static final int TextInputLayout_suffixTextAppearance = 5262;

        public static final int TextInputLayout_suffixTextColor = 5263;

        /**
         * The three ThemeEnforcement entries hold 5264 to 5266, closing the gap between
         * TextInputLayout and Toolbar.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5264;

        public static final int ThemeEnforcement_enforceMaterialTheme = 5265;

        public static final int ThemeEnforcement_enforceTextAppearance = 5266;

        /**
         * The Toolbar entries hold 5267 to 5296, which is 30 values in declaration order.
         */
        public static final int Toolbar_android_gravity = 5267;
        public static final int Toolbar_android_minHeight = 5268;
        public static final int Toolbar_buttonGravity = 5269;
        public static final int Toolbar_collapseContentDescription = 5270;
        public static final int Toolbar_collapseIcon = 5271;
        public static final int Toolbar_contentInsetEnd = 5272;
        public static final int Toolbar_contentInsetEndWithActions = 5273;
        public static final int Toolbar_contentInsetLeft = 5274;
        public static final int Toolbar_contentInsetRight = 5275;
        public static final int Toolbar_contentInsetStart = 5276;
        public static final int Toolbar_contentInsetStartWithNavigation = 5277;
        public static final int Toolbar_logo = 5278;
        public static final int Toolbar_logoDescription = 5279;
        public static final int Toolbar_maxButtonHeight = 5280;
        public static final int Toolbar_menu = 5281;
        public static final int Toolbar_navigationContentDescription = 5282;
        public static final int Toolbar_navigationIcon = 5283;
        public static final int Toolbar_popupTheme = 5284;
        public static final int Toolbar_subtitle = 5285;
        public static final int Toolbar_subtitleTextAppearance = 5286;
        public static final int Toolbar_subtitleTextColor = 5287;
        public static final int Toolbar_title = 5288;
        public static final int Toolbar_titleMargin = 5289;
        public static final int Toolbar_titleMarginBottom = 5290;
        public static final int Toolbar_titleMarginEnd = 5291;
        public static final int Toolbar_titleMarginStart = 5292;
        public static final int Toolbar_titleMarginTop = 5293;
        public static final int Toolbar_titleMargins = 5294;
        public static final int Toolbar_titleTextAppearance = 5295;
        public static final int Toolbar_titleTextColor = 5296;
        /**
         * Tooltip (5297 to 5303), TooltipLayout (5304 to 5314) and TooltipOverlay (5315 to 5319)
         * are separate name prefixes, but their values form one unbroken run.
         */
        public static final int Tooltip_android_layout_margin = 5297;
        public static final int Tooltip_android_minHeight = 5298;
        public static final int Tooltip_android_minWidth = 5299;
        public static final int Tooltip_android_padding = 5300;
        public static final int Tooltip_android_text = 5301;
        public static final int Tooltip_android_textAppearance = 5302;
        public static final int Tooltip_backgroundTint = 5303;
        public static final int TooltipLayout_android_gravity = 5304;
        public static final int TooltipLayout_android_textAppearance = 5305;
        public static final int TooltipLayout_ttlm_arrowRatio = 5306;
        public static final int TooltipLayout_ttlm_backgroundColor = 5307;
        public static final int TooltipLayout_ttlm_cornerRadius = 5308;
        public static final int TooltipLayout_ttlm_elevation = 5309;
        public static final int TooltipLayout_ttlm_font = 5310;
        public static final int TooltipLayout_ttlm_overlayStyle = 5311;
        public static final int TooltipLayout_ttlm_padding = 5312;
        public static final int TooltipLayout_ttlm_strokeColor = 5313;
        public static final int TooltipLayout_ttlm_strokeWeight = 5314;
        public static final int TooltipOverlay_android_alpha = 5315;
        public static final int TooltipOverlay_android_color = 5316;
        public static final int TooltipOverlay_android_layout_margin = 5317;
        public static final int TooltipOverlay_ttlm_duration = 5318;
        public static final int TooltipOverlay_ttlm_repeatCount = 5319;
        /**
         * The TwoLevelHeader entries hold 5320 to 5325. The names are used exactly as declared,
         * and code that reads them must spell them the same way.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5320;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 5321;
        public static final int TwoLevelHeader_srlFloorDuration = 5322;
        public static final int TwoLevelHeader_srlFloorRage = 5323;
        public static final int TwoLevelHeader_srlMaxRage = 5324;
        public static final int TwoLevelHeader_srlRefreshRage = 5325;

        /**
         * The View and ViewBackgroundHelper entries hold 5326 to 5333. Both android_theme and
         * theme exist as separate constants with different values.
         */
        public static final int View_android_focusable = 5326;

        public static final int View_android_theme = 5327;

        public static final int View_paddingEnd = 5328;

        public static final int View_paddingStart = 5329;

        public static final int View_theme = 5330;

        public static final int ViewBackgroundHelper_android_background = 5331;

        public static final int ViewBackgroundHelper_backgroundTint = 5332;

        public static final int ViewBackgroundHelper_backgroundTintMode = 5333;

        /**
         * ViewPager2 and the three ViewStubCompat entries hold 5334 to 5337, one value each.
         */
        public static final int ViewPager2_android_orientation = 5334;

        public static final int ViewStubCompat_android_id = 5335;

        public static final int ViewStubCompat_android_inflatedId = 5336;

        public static final int ViewStubCompat_android_layout = 5337;

        /**
         * The XBanner entries hold 5338 to 5367. That is the highest value in the file, so a
         * constant added after it with 5368 or above collides with nothing shown here.
         */
        public static final int XBanner_AutoPlayTime = 5338;
        public static final int XBanner_android_scaleType = 5339;
        public static final int XBanner_bannerBottomMargin = 5340;
        public static final int XBanner_clipChildrenLeftRightMargin = 5341;
        public static final int XBanner_clipChildrenTopBottomMargin = 5342;
        public static final int XBanner_indicatorDrawable = 5343;
        public static final int XBanner_isAutoPlay = 5344;
        public static final int XBanner_isClipChildrenMode = 5345;
        public static final int XBanner_isClipChildrenModeLessThree = 5346;
        public static final int XBanner_isHandLoop = 5347;
        public static final int XBanner_isShowIndicatorOnlyOne = 5348;
        public static final int XBanner_isShowNumberIndicator = 5349;
        public static final int XBanner_isShowTips = 5350;
        public static final int XBanner_isTipsMarquee = 5351;
        public static final int XBanner_numberIndicatorBacgroud = 5352;
        public static final int XBanner_pageChangeDuration = 5353;
        public static final int XBanner_placeholderDrawable = 5354;
        public static final int XBanner_pointContainerLeftRightPadding = 5355;
        public static final int XBanner_pointContainerPosition = 5356;
        public static final int XBanner_pointLeftRightPadding = 5357;
        public static final int XBanner_pointNormal = 5358;
        public static final int XBanner_pointSelect = 5359;
        public static final int XBanner_pointTopBottomPadding = 5360;
        public static final int XBanner_pointsContainerBackground = 5361;
        public static final int XBanner_pointsPosition = 5362;
        public static final int XBanner_pointsVisibility = 5363;
        public static final int XBanner_tipTextColor = 5364;
        public static final int XBanner_tipTextSize = 5365;
        public static final int XBanner_viewPagerClipChildren = 5366;
        public static final int XBanner_viewpagerMargin = 5367;
    }
}
