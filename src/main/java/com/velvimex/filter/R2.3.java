package com.velvimex.filter;

/**
 * Holds int constants only, grouped in one nested class. Each field is a static final int with a
 * literal value, so Java treats it as a compile-time constant. That means it can be used in
 * annotation elements and switch case labels. Its value is also copied into every class that reads
 * it, so changing a number here has no effect on those classes until they are recompiled too.
 */
public final class R2 {
    /**
     * Every value is unique within this class, so any set of these fields can share one switch
     * without a duplicate case label. Lines are ordered by name, not by value, and the two orders
     * differ. Names are compared character by character in code-point order, so an uppercase
     * letter or a digit sorts before '_', and '_' sorts before a lowercase letter. As a result, a
     * longer prefix such as MaterialButtonToggleGroup_ is listed before MaterialButton_ even
     * though its numbers are higher. Do not infer a field's value from its neighbours.
     */
    public static final class styleable {
        /**
         * This block and the SimpleDraweeView block further down use the same attribute suffixes
         * with different numbers. For example, GenericDraweeHierarchy_placeholderImage is 4990
         * while SimpleDraweeView_placeholderImage is 5287. Always use the constant with the right
         * prefix; swapping prefixes still compiles but yields another value.
         */
        public static final int GenericDraweeHierarchy_placeholderImage = 4990;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 4991;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 4992;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 4993;
        public static final int GenericDraweeHierarchy_progressBarImage = 4994;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 4995;
        public static final int GenericDraweeHierarchy_retryImage = 4996;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 4997;
        public static final int GenericDraweeHierarchy_roundAsCircle = 4998;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 4999;
        /**
         * The values run straight across the thousand mark (4999 to 5000); nothing in this class
         * treats any range boundary as special.
         */
        public static final int GenericDraweeHierarchy_roundBottomLeft = 5000;
        public static final int GenericDraweeHierarchy_roundBottomRight = 5001;
        public static final int GenericDraweeHierarchy_roundBottomStart = 5002;
        public static final int GenericDraweeHierarchy_roundTopEnd = 5003;
        public static final int GenericDraweeHierarchy_roundTopLeft = 5004;
        public static final int GenericDraweeHierarchy_roundTopRight = 5005;
        public static final int GenericDraweeHierarchy_roundTopStart = 5006;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 5007;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 5008;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 5009;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 5010;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 5011;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 5012;
        /**
         * Each GradientColor_android_* value is a separate constant. Their order follows their
         * names, not any order of use.
         */
        public static final int GradientColor_android_centerColor = 5013;
        public static final int GradientColor_android_centerX = 5014;
        public static final int GradientColor_android_centerY = 5015;
        public static final int GradientColor_android_endColor = 5016;
        public static final int GradientColor_android_endX = 5017;
        public static final int GradientColor_android_endY = 5018;
        public static final int GradientColor_android_gradientRadius = 5019;
        public static final int GradientColor_android_startColor = 5020;
        public static final int GradientColor_android_startX = 5021;
        public static final int GradientColor_android_startY = 5022;
        public static final int GradientColor_android_tileMode = 5023;
        public static final int GradientColor_android_type = 5024;
        public static final int GradientColorItem_android_color = 5025;
        public static final int GradientColorItem_android_offset = 5026;
        public static final int Insets_paddingBottomSystemWindowInsets = 5027;
        public static final int Insets_paddingLeftSystemWindowInsets = 5028;
        public static final int Insets_paddingRightSystemWindowInsets = 5029;
        /**
         * Three prefixes in this class share the suffix android_orientation with different values:
         * LinearConstraintLayout is 5030, LinearLayoutCompat is 5034 and RecyclerView is 5218.
         * Always pick the one matching the prefix in use.
         */
        public static final int LinearConstraintLayout_android_orientation = 5030;
        /**
         * These four Layout entries come first by name, because 'L' sorts before 'a', but they
         * hold 5040 to 5043. The plain LinearLayoutCompat entries below hold 5031 to 5039. So the
         * values drop by nine between this group and the next line.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5040;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5041;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5042;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5043;
        public static final int LinearLayoutCompat_android_baselineAligned = 5031;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5032;
        public static final int LinearLayoutCompat_android_gravity = 5033;
        public static final int LinearLayoutCompat_android_orientation = 5034;
        public static final int LinearLayoutCompat_android_weightSum = 5035;
        public static final int LinearLayoutCompat_divider = 5036;
        public static final int LinearLayoutCompat_dividerPadding = 5037;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5038;
        public static final int LinearLayoutCompat_showDividers = 5039;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5044;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5045;
        public static final int LoopView_canLoop = 5046;
        public static final int LoopView_centerTextColor = 5047;
        public static final int LoopView_drawItemCount = 5048;
        public static final int LoopView_initPosition = 5049;
        public static final int LoopView_lineColor = 5050;
        public static final int LoopView_textSize = 5051;
        public static final int LoopView_topBottomTextColor = 5052;
        public static final int LottieAnimationView_lottie_autoPlay = 5053;
        public static final int LottieAnimationView_lottie_cacheComposition = 5054;
        public static final int LottieAnimationView_lottie_colorFilter = 5055;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 5056;
        public static final int LottieAnimationView_lottie_fallbackRes = 5057;
        public static final int LottieAnimationView_lottie_fileName = 5058;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 5059;
        public static final int LottieAnimationView_lottie_loop = 5060;
        public static final int LottieAnimationView_lottie_progress = 5061;
        public static final int LottieAnimationView_lottie_rawRes = 5062;
        public static final int LottieAnimationView_lottie_renderMode = 5063;
        public static final int LottieAnimationView_lottie_repeatCount = 5064;
        public static final int LottieAnimationView_lottie_repeatMode = 5065;
        public static final int LottieAnimationView_lottie_scale = 5066;
        public static final int LottieAnimationView_lottie_speed = 5067;
        public static final int LottieAnimationView_lottie_url = 5068;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5069;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 5070;
        public static final int MaterialAlertDialog_backgroundInsetStart = 5071;
        public static final int MaterialAlertDialog_backgroundInsetTop = 5072;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5073;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5074;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5075;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5076;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5077;
        public static final int MaterialAutoCompleteTextView_android_inputType = 5078;
        /**
         * Listed before the MaterialButton_ entries because 'T' sorts before '_', yet it holds
         * 5100 to 5102, which is above MaterialButton's 5079 to 5099. Adding or renaming entries
         * in either group must keep every value distinct.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5100;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5101;
        public static final int MaterialButtonToggleGroup_singleSelection = 5102;
        /**
         * MaterialButton_rippleColor (5095) and MaterialCardView_rippleColor (5126) have the same
         * suffix but are different constants, as are the shapeAppearance, strokeColor and
         * strokeWidth pairs. Always choose by full name.
         */
        public static final int MaterialButton_android_background = 5079;
        public static final int MaterialButton_android_checkable = 5080;
        public static final int MaterialButton_android_insetBottom = 5081;
        public static final int MaterialButton_android_insetLeft = 5082;
        public static final int MaterialButton_android_insetRight = 5083;
        public static final int MaterialButton_android_insetTop = 5084;
        public static final int MaterialButton_backgroundTint = 5085;
        public static final int MaterialButton_backgroundTintMode = 5086;
        public static final int MaterialButton_cornerRadius = 5087;
        public static final int MaterialButton_elevation = 5088;
        public static final int MaterialButton_icon = 5089;
        public static final int MaterialButton_iconGravity = 5090;
        public static final int MaterialButton_iconPadding = 5091;
        public static final int MaterialButton_iconSize = 5092;
        public static final int MaterialButton_iconTint = 5093;
        public static final int MaterialButton_iconTintMode = 5094;
        public static final int MaterialButton_rippleColor = 5095;
        public static final int MaterialButton_shapeAppearance = 5096;
        public static final int MaterialButton_shapeAppearanceOverlay = 5097;
        public static final int MaterialButton_strokeColor = 5098;
        public static final int MaterialButton_strokeWidth = 5099;
        /**
         * Because 'I' sorts before '_', MaterialCalendarItem is listed ahead of MaterialCalendar,
         * but it holds 5112 to 5121 against MaterialCalendar's 5103 to 5111.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 5112;
        public static final int MaterialCalendarItem_android_insetLeft = 5113;
        public static final int MaterialCalendarItem_android_insetRight = 5114;
        public static final int MaterialCalendarItem_android_insetTop = 5115;
        public static final int MaterialCalendarItem_itemFillColor = 5116;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5117;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5118;
        public static final int MaterialCalendarItem_itemStrokeColor = 5119;
        public static final int MaterialCalendarItem_itemStrokeWidth = 5120;
        public static final int MaterialCalendarItem_itemTextColor = 5121;
        /**
         * This is the lowest value of the MaterialCalendar group (5103), even though it appears
         * below the MaterialCalendarItem group.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5103;
        public static final int MaterialCalendar_dayInvalidStyle = 5104;
        public static final int MaterialCalendar_daySelectedStyle = 5105;
        public static final int MaterialCalendar_dayStyle = 5106;
        public static final int MaterialCalendar_dayTodayStyle = 5107;
        public static final int MaterialCalendar_rangeFillColor = 5108;
        public static final int MaterialCalendar_yearSelectedStyle = 5109;
        public static final int MaterialCalendar_yearStyle = 5110;
        public static final int MaterialCalendar_yearTodayStyle = 5111;
        public static final int MaterialCardView_android_checkable = 5122;
        public static final int MaterialCardView_cardForegroundColor = 5123;
        public static final int MaterialCardView_checkedIcon = 5124;
        public static final int MaterialCardView_checkedIconTint = 5125;
        public static final int MaterialCardView_rippleColor = 5126;
        public static final int MaterialCardView_shapeAppearance = 5127;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5128;
        public static final int MaterialCardView_state_dragged = 5129;
        public static final int MaterialCardView_strokeColor = 5130;
        public static final int MaterialCardView_strokeWidth = 5131;
        public static final int MaterialCheckBox_buttonTint = 5132;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5133;
        public static final int MaterialRadioButton_buttonTint = 5134;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5135;
        public static final int MaterialShape_shapeAppearance = 5136;
        public static final int MaterialShape_shapeAppearanceOverlay = 5137;
        /**
         * MaterialTextAppearance and MaterialTextView each have both an android_lineHeight and a
         * plain lineHeight constant. These are four distinct values (5138, 5139, 5140, 5142); the
         * android_ form is not an alias of the plain one.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5138;
        public static final int MaterialTextAppearance_lineHeight = 5139;
        public static final int MaterialTextView_android_lineHeight = 5140;
        public static final int MaterialTextView_android_textAppearance = 5141;
        public static final int MaterialTextView_lineHeight = 5142;
        public static final int MenuGroup_android_checkableBehavior = 5143;
        public static final int MenuGroup_android_enabled = 5144;
        public static final int MenuGroup_android_id = 5145;
        public static final int MenuGroup_android_menuCategory = 5146;
        public static final int MenuGroup_android_orderInCategory = 5147;
        public static final int MenuGroup_android_visible = 5148;
        public static final int MenuItem_actionLayout = 5149;
        public static final int MenuItem_actionProviderClass = 5150;
        public static final int MenuItem_actionViewClass = 5151;
        public static final int MenuItem_alphabeticModifiers = 5152;
        public static final int MenuItem_android_alphabeticShortcut = 5153;
        public static final int MenuItem_android_checkable = 5154;
        public static final int MenuItem_android_checked = 5155;
        public static final int MenuItem_android_enabled = 5156;
        public static final int MenuItem_android_icon = 5157;
        public static final int MenuItem_android_id = 5158;
        public static final int MenuItem_android_menuCategory = 5159;
        public static final int MenuItem_android_numericShortcut = 5160;
        public static final int MenuItem_android_onClick = 5161;
        public static final int MenuItem_android_orderInCategory = 5162;
        public static final int MenuItem_android_title = 5163;
        public static final int MenuItem_android_titleCondensed = 5164;
        public static final int MenuItem_android_visible = 5165;
        public static final int MenuItem_contentDescription = 5166;
        public static final int MenuItem_iconTint = 5167;
        public static final int MenuItem_iconTintMode = 5168;
        public static final int MenuItem_numericModifiers = 5169;
        public static final int MenuItem_showAsAction = 5170;
        public static final int MenuItem_tooltipText = 5171;
        public static final int MenuView_android_headerBackground = 5172;
        public static final int MenuView_android_horizontalDivider = 5173;
        public static final int MenuView_android_itemBackground = 5174;
        public static final int MenuView_android_itemIconDisabledAlpha = 5175;
        public static final int MenuView_android_itemTextAppearance = 5176;
        public static final int MenuView_android_verticalDivider = 5177;
        public static final int MenuView_android_windowAnimationStyle = 5178;
        public static final int MenuView_preserveIconSpacing = 5179;
        public static final int MenuView_subMenuArrow = 5180;
        public static final int NavigationView_android_background = 5181;
        public static final int NavigationView_android_fitsSystemWindows = 5182;
        public static final int NavigationView_android_maxWidth = 5183;
        public static final int NavigationView_elevation = 5184;
        public static final int NavigationView_headerLayout = 5185;
        public static final int NavigationView_itemBackground = 5186;
        public static final int NavigationView_itemHorizontalPadding = 5187;
        public static final int NavigationView_itemIconPadding = 5188;
        public static final int NavigationView_itemIconSize = 5189;
        public static final int NavigationView_itemIconTint = 5190;
        public static final int NavigationView_itemMaxLines = 5191;
        public static final int NavigationView_itemShapeAppearance = 5192;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5193;
        public static final int NavigationView_itemShapeFillColor = 5194;
        public static final int NavigationView_itemShapeInsetBottom = 5195;
        public static final int NavigationView_itemShapeInsetEnd = 5196;
        public static final int NavigationView_itemShapeInsetStart = 5197;
        public static final int NavigationView_itemShapeInsetTop = 5198;
        public static final int NavigationView_itemTextAppearance = 5199;
        public static final int NavigationView_itemTextColor = 5200;
        public static final int NavigationView_menu = 5201;
        /**
         * Listed first by name, because 'B' sorts before '_', but it holds 5205, one above the
         * last PopupWindow entry (5204).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5205;
        public static final int PopupWindow_android_popupAnimationStyle = 5202;
        public static final int PopupWindow_android_popupBackground = 5203;
        public static final int PopupWindow_overlapAnchor = 5204;
        public static final int RangeSeekBar_cells = 5206;
        public static final int RangeSeekBar_lineColorEdge = 5207;
        public static final int RangeSeekBar_lineColorSelected = 5208;
        /**
         * The max entry (5209) is numbered below the min entry (5210) only because names are
         * sorted, and "max" sorts before "min". The numbers carry no meaning about which bound is
         * smaller.
         */
        public static final int RangeSeekBar_rangeseekbar_max = 5209;
        public static final int RangeSeekBar_rangeseekbar_min = 5210;
        public static final int RangeSeekBar_reserve = 5211;
        public static final int RangeSeekBar_seekBarResId = 5212;
        public static final int RangeSlider_values = 5213;
        public static final int RecycleListView_paddingBottomNoButtons = 5214;
        public static final int RecycleListView_paddingTopNoTitle = 5215;
        public static final int RecyclerView_android_clipToPadding = 5216;
        public static final int RecyclerView_android_descendantFocusability = 5217;
        public static final int RecyclerView_android_orientation = 5218;
        public static final int RecyclerView_fastScrollEnabled = 5219;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5220;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5221;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5222;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5223;
        public static final int RecyclerView_layoutManager = 5224;
        public static final int RecyclerView_reverseLayout = 5225;
        public static final int RecyclerView_spanCount = 5226;
        public static final int RecyclerView_stackFromEnd = 5227;
        /**
         * Each SCWheelPicker_wheel_* name keeps its exact spelling, including the odd prefix.
         * Renaming a field breaks every reader that names it, while its number stays the same.
         */
        public static final int SCWheelPicker_wheel_atmospheric = 5228;
        public static final int SCWheelPicker_wheel_curtain = 5229;
        public static final int SCWheelPicker_wheel_curtain_color = 5230;
        public static final int SCWheelPicker_wheel_curved = 5231;
        public static final int SCWheelPicker_wheel_cyclic = 5232;
        public static final int SCWheelPicker_wheel_data = 5233;
        public static final int SCWheelPicker_wheel_indicator = 5234;
        public static final int SCWheelPicker_wheel_indicator_color = 5235;
        public static final int SCWheelPicker_wheel_indicator_size = 5236;
        public static final int SCWheelPicker_wheel_item_space = 5237;
        public static final int SCWheelPicker_wheel_item_text_color = 5238;
        public static final int SCWheelPicker_wheel_item_text_size = 5239;
        public static final int SCWheelPicker_wheel_maximum_width_text = 5240;
        public static final int SCWheelPicker_wheel_maximum_width_text_position = 5241;
        public static final int SCWheelPicker_wheel_same_width = 5242;
        public static final int SCWheelPicker_wheel_selected_item_position = 5243;
        public static final int SCWheelPicker_wheel_selected_item_text_color = 5244;
        public static final int SCWheelPicker_wheel_visible_item_count = 5245;
        public static final int ScrimInsetsFrameLayout_insetForeground = 5246;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5247;
        public static final int SearchView_android_focusable = 5248;
        public static final int SearchView_android_imeOptions = 5249;
        public static final int SearchView_android_inputType = 5250;
        public static final int SearchView_android_maxWidth = 5251;
        public static final int SearchView_closeIcon = 5252;
        public static final int SearchView_commitIcon = 5253;
        public static final int SearchView_defaultQueryHint = 5254;
        public static final int SearchView_goIcon = 5255;
        public static final int SearchView_iconifiedByDefault = 5256;
        public static final int SearchView_layout = 5257;
        public static final int SearchView_queryBackground = 5258;
        public static final int SearchView_queryHint = 5259;
        public static final int SearchView_searchHintIcon = 5260;
        public static final int SearchView_searchIcon = 5261;
        public static final int SearchView_submitBackground = 5262;
        public static final int SearchView_suggestionRowLayout = 5263;
        public static final int SearchView_voiceIcon = 5264;
        public static final int ShapeAppearance_cornerFamily = 5265;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5266;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5267;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5268;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5269;
        public static final int ShapeAppearance_cornerSize = 5270;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5271;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5272;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5273;
        public static final int ShapeAppearance_cornerSizeTopRight = 5274;
        public static final int ShapeableImageView_shapeAppearance = 5275;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5276;
        public static final int ShapeableImageView_strokeColor = 5277;
        public static final int ShapeableImageView_strokeWidth = 5278;
        /**
         * The values here mirror the GenericDraweeHierarchy suffixes one for one but are offset by
         * 297. For example, placeholderImage is 5287 against 4990, and viewAspectRatio is 5309
         * against 5012. Never convert one to the other by arithmetic; refer to the named constant.
         */
        public static final int SimpleDraweeView_actualImageResource = 5279;
        public static final int SimpleDraweeView_actualImageScaleType = 5280;
        public static final int SimpleDraweeView_actualImageUri = 5281;
        public static final int SimpleDraweeView_backgroundImage = 5282;
        public static final int SimpleDraweeView_fadeDuration = 5283;
        public static final int SimpleDraweeView_failureImage = 5284;
        public static final int SimpleDraweeView_failureImageScaleType = 5285;
        public static final int SimpleDraweeView_overlayImage = 5286;
        public static final int SimpleDraweeView_placeholderImage = 5287;
        public static final int SimpleDraweeView_placeholderImageScaleType = 5288;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 5289;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 5290;
        public static final int SimpleDraweeView_progressBarImage = 5291;
        public static final int SimpleDraweeView_progressBarImageScaleType = 5292;
        public static final int SimpleDraweeView_retryImage = 5293;
        public static final int SimpleDraweeView_retryImageScaleType = 5294;
        public static final int SimpleDraweeView_roundAsCircle = 5295;
        public static final int SimpleDraweeView_roundBottomEnd = 5296;
        public static final int SimpleDraweeView_roundBottomLeft = 5297;
        public static final int SimpleDraweeView_roundBottomRight = 5298;
        public static final int SimpleDraweeView_roundBottomStart = 5299;
        public static final int SimpleDraweeView_roundTopEnd = 5300;
        public static final int SimpleDraweeView_roundTopLeft = 5301;
        public static final int SimpleDraweeView_roundTopRight = 5302;
        public static final int SimpleDraweeView_roundTopStart = 5303;
        public static final int SimpleDraweeView_roundWithOverlayColor = 5304;
        public static final int SimpleDraweeView_roundedCornerRadius = 5305;
        public static final int SimpleDraweeView_roundingBorderColor = 5306;
        public static final int SimpleDraweeView_roundingBorderPadding = 5307;
        public static final int SimpleDraweeView_roundingBorderWidth = 5308;
        public static final int SimpleDraweeView_viewAspectRatio = 5309;
        /**
         * Slider_android_value, Slider_android_valueFrom and Slider_android_valueTo are three
         * separate constants (5312, 5313, 5314). They are listed together only because their names
         * share a prefix.
         */
        public static final int Slider_android_enabled = 5310;
        public static final int Slider_android_stepSize = 5311;
        public static final int Slider_android_value = 5312;
        public static final int Slider_android_valueFrom = 5313;
        public static final int Slider_android_valueTo = 5314;
        public static final int Slider_haloColor = 5315;
        public static final int Slider_haloRadius = 5316;
        public static final int Slider_labelBehavior = 5317;
        public static final int Slider_labelStyle = 5318;
        public static final int Slider_thumbColor = 5319;
        public static final int Slider_thumbElevation = 5320;
        public static final int Slider_thumbRadius = 5321;
        public static final int Slider_tickColor = 5322;
        public static final int Slider_tickColorActive = 5323;
        public static final int Slider_tickColorInactive = 5324;
        public static final int Slider_trackColor = 5325;
        public static final int Slider_trackColorActive = 5326;
        public static final int Slider_trackColorInactive = 5327;
        public static final int Slider_trackHeight = 5328;
        /**
         * These two Layout entries sort ahead of the plain SmartRefreshLayout entries ('L' before
         * 'a') but hold 5366 and 5367. The entries below start again at 5329, so the last lines of
         * this class are not in rising order.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5366;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5367;
        public static final int SmartRefreshLayout_android_clipChildren = 5329;
        public static final int SmartRefreshLayout_android_clipToPadding = 5330;
        /**
         * Last field in name order, with the value 5331. It is not the largest value in the class;
         * that is SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 5367.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 5331;
    }
}
