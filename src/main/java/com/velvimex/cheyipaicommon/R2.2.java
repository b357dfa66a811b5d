package com.velvimex.cheyipaicommon;

/**
 * Every member is a static final int set from an integer literal, so each is a compile-time
 * constant. javac copies the value into every class that reads it. Changing a number here does not
 * reach an already compiled user until that user is recompiled as well.
 */
public final class R2 {
  /**
   * Because the fields are constant expressions, they can be used as annotation arguments and as
   * switch case labels. Dropping final, or giving a field a non-literal initializer, makes every
   * such use fail to compile. Every value shown in this class is distinct. Two equal values used
   * as case labels in one switch would be a duplicate-label compile error.
   */
  public static final class styleable {
    /**
     * The GenericDraweeHierarchy_ entries run from 4749 to 4769. The SimpleDraweeView_ entries
     * with the same suffixes run from 5039 to 5059, and each matching pair is 290 apart. For
     * example, roundAsCircle is 4755 here and 5045 there. The prefix decides which number is read,
     * so the two sets cannot be swapped for each other.
     */
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage=4749;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval=4750;
    public static final int GenericDraweeHierarchy_progressBarImage=4751;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType=4752;
    public static final int GenericDraweeHierarchy_retryImage=4753;
    public static final int GenericDraweeHierarchy_retryImageScaleType=4754;
    public static final int GenericDraweeHierarchy_roundAsCircle=4755;
    public static final int GenericDraweeHierarchy_roundBottomEnd=4756;
    public static final int GenericDraweeHierarchy_roundBottomLeft=4757;
    public static final int GenericDraweeHierarchy_roundBottomRight=4758;
    public static final int GenericDraweeHierarchy_roundBottomStart=4759;
    public static final int GenericDraweeHierarchy_roundTopEnd=4760;
    public static final int GenericDraweeHierarchy_roundTopLeft=4761;
    public static final int GenericDraweeHierarchy_roundTopRight=4762;
    public static final int GenericDraweeHierarchy_roundTopStart=4763;
    public static final int GenericDraweeHierarchy_roundWithOverlayColor=4764;
    public static final int GenericDraweeHierarchy_roundedCornerRadius=4765;
    public static final int GenericDraweeHierarchy_roundingBorderColor=4766;
    public static final int GenericDraweeHierarchy_roundingBorderPadding=4767;
    public static final int GenericDraweeHierarchy_roundingBorderWidth=4768;
    public static final int GenericDraweeHierarchy_viewAspectRatio=4769;
    /**
     * GradientColor_ fills 4770 to 4781 in one unbroken run. GradientColorItem_ continues straight
     * on at 4782 and 4783.
     */
    public static final int GradientColor_android_centerColor=4770;
    public static final int GradientColor_android_centerX=4771;
    public static final int GradientColor_android_centerY=4772;
    public static final int GradientColor_android_endColor=4773;
    public static final int GradientColor_android_endX=4774;
    public static final int GradientColor_android_endY=4775;
    public static final int GradientColor_android_gradientRadius=4776;
    public static final int GradientColor_android_startColor=4777;
    public static final int GradientColor_android_startX=4778;
    public static final int GradientColor_android_startY=4779;
    public static final int GradientColor_android_tileMode=4780;
    public static final int GradientColor_android_type=4781;
    public static final int GradientColorItem_android_color=4782;
    public static final int GradientColorItem_android_offset=4783;
    /**
     * Only the bottom, left and right Insets_ entries are declared, numbered 4784 to 4786.
     */
    public static final int Insets_paddingBottomSystemWindowInsets=4784;
    public static final int Insets_paddingLeftSystemWindowInsets=4785;
    public static final int Insets_paddingRightSystemWindowInsets=4786;
    public static final int LinearConstraintLayout_android_orientation=4787;
    /**
     * Listed order is not numeric order. The LinearLayoutCompat_Layout_ entries appear first but
     * hold 4797 to 4800. The LinearLayoutCompat_ block below them holds 4788 to 4796. Never derive
     * a value from the line above or below.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=4797;
    public static final int LinearLayoutCompat_Layout_android_layout_height=4798;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=4799;
    public static final int LinearLayoutCompat_Layout_android_layout_width=4800;
    /**
     * This block starts at 4788, right after LinearConstraintLayout_android_orientation at 4787,
     * and ends with showDividers at 4796.
     */
    public static final int LinearLayoutCompat_android_baselineAligned=4788;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=4789;
    public static final int LinearLayoutCompat_android_gravity=4790;
    public static final int LinearLayoutCompat_android_orientation=4791;
    public static final int LinearLayoutCompat_android_weightSum=4792;
    public static final int LinearLayoutCompat_divider=4793;
    public static final int LinearLayoutCompat_dividerPadding=4794;
    public static final int LinearLayoutCompat_measureWithLargestChild=4795;
    public static final int LinearLayoutCompat_showDividers=4796;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=4801;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=4802;
    public static final int LoopView_canLoop=4803;
    public static final int LoopView_centerTextColor=4804;
    public static final int LoopView_drawItemCount=4805;
    public static final int LoopView_initPosition=4806;
    public static final int LoopView_lineColor=4807;
    public static final int LoopView_textSize=4808;
    public static final int LoopView_topBottomTextColor=4809;
    public static final int LottieAnimationView_lottie_autoPlay=4810;
    public static final int LottieAnimationView_lottie_cacheComposition=4811;
    public static final int LottieAnimationView_lottie_colorFilter=4812;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=4813;
    public static final int LottieAnimationView_lottie_fallbackRes=4814;
    public static final int LottieAnimationView_lottie_fileName=4815;
    public static final int LottieAnimationView_lottie_imageAssetsFolder=4816;
    public static final int LottieAnimationView_lottie_loop=4817;
    public static final int LottieAnimationView_lottie_progress=4818;
    public static final int LottieAnimationView_lottie_rawRes=4819;
    public static final int LottieAnimationView_lottie_renderMode=4820;
    public static final int LottieAnimationView_lottie_repeatCount=4821;
    public static final int LottieAnimationView_lottie_repeatMode=4822;
    public static final int LottieAnimationView_lottie_scale=4823;
    public static final int LottieAnimationView_lottie_speed=4824;
    public static final int LottieAnimationView_lottie_url=4825;
    public static final int MaterialAlertDialog_backgroundInsetBottom=4826;
    public static final int MaterialAlertDialog_backgroundInsetEnd=4827;
    public static final int MaterialAlertDialog_backgroundInsetStart=4828;
    public static final int MaterialAlertDialog_backgroundInsetTop=4829;
    /**
     * MaterialAlertDialog_ and MaterialAlertDialogTheme_ are separate prefixes with separate
     * numbers: 4826 to 4829 versus 4830 to 4834.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=4830;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=4831;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=4832;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=4833;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=4834;
    public static final int MaterialAutoCompleteTextView_android_inputType=4835;
    public static final int MaterialButton_android_background=4836;
    public static final int MaterialButton_android_checkable=4837;
    public static final int MaterialButton_android_insetBottom=4838;
    public static final int MaterialButton_android_insetLeft=4839;
    public static final int MaterialButton_android_insetRight=4840;
    public static final int MaterialButton_android_insetTop=4841;
    public static final int MaterialButton_backgroundTint=4842;
    public static final int MaterialButton_backgroundTintMode=4843;
    public static final int MaterialButton_cornerRadius=4844;
    public static final int MaterialButton_elevation=4845;
    public static final int MaterialButton_icon=4846;
    public static final int MaterialButton_iconGravity=4847;
    public static final int MaterialButton_iconPadding=4848;
    public static final int MaterialButton_iconSize=4849;
    public static final int MaterialButton_iconTint=4850;
    public static final int MaterialButton_iconTintMode=4851;
    /**
     * The same suffix under different prefixes maps to different numbers. rippleColor is 4852 here
     * and 4883 under MaterialCardView_. shapeAppearance is 4853 here, and 4884, 4893 and 5025
     * under MaterialCardView_, MaterialShape_ and ShapeableImageView_.
     */
    public static final int MaterialButton_rippleColor=4852;
    public static final int MaterialButton_shapeAppearance=4853;
    public static final int MaterialButton_shapeAppearanceOverlay=4854;
    public static final int MaterialButton_strokeColor=4855;
    public static final int MaterialButton_strokeWidth=4856;
    public static final int MaterialButtonToggleGroup_checkedButton=4857;
    public static final int MaterialButtonToggleGroup_selectionRequired=4858;
    public static final int MaterialButtonToggleGroup_singleSelection=4859;
    /**
     * This repeats the inversion seen for LinearLayoutCompat. MaterialCalendarItem_ is listed
     * before MaterialCalendar_ but holds 4869 to 4878. MaterialCalendar_ below it holds 4860 to
     * 4868.
     */
    public static final int MaterialCalendarItem_android_insetBottom=4869;
    public static final int MaterialCalendarItem_android_insetLeft=4870;
    public static final int MaterialCalendarItem_android_insetRight=4871;
    public static final int MaterialCalendarItem_android_insetTop=4872;
    public static final int MaterialCalendarItem_itemFillColor=4873;
    public static final int MaterialCalendarItem_itemShapeAppearance=4874;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=4875;
    public static final int MaterialCalendarItem_itemStrokeColor=4876;
    public static final int MaterialCalendarItem_itemStrokeWidth=4877;
    public static final int MaterialCalendarItem_itemTextColor=4878;
    public static final int MaterialCalendar_android_windowFullscreen=4860;
    public static final int MaterialCalendar_dayInvalidStyle=4861;
    public static final int MaterialCalendar_daySelectedStyle=4862;
    public static final int MaterialCalendar_dayStyle=4863;
    public static final int MaterialCalendar_dayTodayStyle=4864;
    public static final int MaterialCalendar_rangeFillColor=4865;
    public static final int MaterialCalendar_yearSelectedStyle=4866;
    public static final int MaterialCalendar_yearStyle=4867;
    public static final int MaterialCalendar_yearTodayStyle=4868;
    /**
     * MaterialCardView_ picks up at 4879, right after the last MaterialCalendarItem_ value, 4878,
     * not after the MaterialCalendar_ line just above.
     */
    public static final int MaterialCardView_android_checkable=4879;
    public static final int MaterialCardView_cardForegroundColor=4880;
    public static final int MaterialCardView_checkedIcon=4881;
    public static final int MaterialCardView_checkedIconTint=4882;
    public static final int MaterialCardView_rippleColor=4883;
    public static final int MaterialCardView_shapeAppearance=4884;
    public static final int MaterialCardView_shapeAppearanceOverlay=4885;
    public static final int MaterialCardView_state_dragged=4886;
    public static final int MaterialCardView_strokeColor=4887;
    public static final int MaterialCardView_strokeWidth=4888;
    public static final int MaterialCheckBox_buttonTint=4889;
    public static final int MaterialCheckBox_useMaterialThemeColors=4890;
    public static final int MaterialRadioButton_buttonTint=4891;
    public static final int MaterialRadioButton_useMaterialThemeColors=4892;
    public static final int MaterialShape_shapeAppearance=4893;
    public static final int MaterialShape_shapeAppearanceOverlay=4894;
    /**
     * The android_-prefixed and unprefixed lineHeight entries are distinct constants. They are
     * 4895 and 4896 here, and 4897 and 4899 under MaterialTextView_. Choosing the wrong one reads
     * a different number.
     */
    public static final int MaterialTextAppearance_android_lineHeight=4895;
    public static final int MaterialTextAppearance_lineHeight=4896;
    public static final int MaterialTextView_android_lineHeight=4897;
    public static final int MaterialTextView_android_textAppearance=4898;
    public static final int MaterialTextView_lineHeight=4899;
    /**
     * MenuGroup_, MenuItem_ and MenuView_ share the android_ suffixes enabled, id, menuCategory,
     * orderInCategory and visible, but each holds its own number. For example, id is 4902 under
     * MenuGroup_ and 4915 under MenuItem_.
     */
    public static final int MenuGroup_android_checkableBehavior=4900;
    public static final int MenuGroup_android_enabled=4901;
    public static final int MenuGroup_android_id=4902;
    public static final int MenuGroup_android_menuCategory=4903;
    public static final int MenuGroup_android_orderInCategory=4904;
    public static final int MenuGroup_android_visible=4905;
    public static final int MenuItem_actionLayout=4906;
    public static final int MenuItem_actionProviderClass=4907;
    public static final int MenuItem_actionViewClass=4908;
    public static final int MenuItem_alphabeticModifiers=4909;
    public static final int MenuItem_android_alphabeticShortcut=4910;
    public static final int MenuItem_android_checkable=4911;
    public static final int MenuItem_android_checked=4912;
    public static final int MenuItem_android_enabled=4913;
    public static final int MenuItem_android_icon=4914;
    public static final int MenuItem_android_id=4915;
    public static final int MenuItem_android_menuCategory=4916;
    public static final int MenuItem_android_numericShortcut=4917;
    public static final int MenuItem_android_onClick=4918;
    public static final int MenuItem_android_orderInCategory=4919;
    public static final int MenuItem_android_title=4920;
    public static final int MenuItem_android_titleCondensed=4921;
    public static final int MenuItem_android_visible=4922;
    public static final int MenuItem_contentDescription=4923;
    public static final int MenuItem_iconTint=4924;
    public static final int MenuItem_iconTintMode=4925;
    public static final int MenuItem_numericModifiers=4926;
    public static final int MenuItem_showAsAction=4927;
    public static final int MenuItem_tooltipText=4928;
    public static final int MenuView_android_headerBackground=4929;
    public static final int MenuView_android_horizontalDivider=4930;
    public static final int MenuView_android_itemBackground=4931;
    public static final int MenuView_android_itemIconDisabledAlpha=4932;
    public static final int MenuView_android_itemTextAppearance=4933;
    public static final int MenuView_android_verticalDivider=4934;
    public static final int MenuView_android_windowAnimationStyle=4935;
    public static final int MenuView_preserveIconSpacing=4936;
    public static final int MenuView_subMenuArrow=4937;
    /**
     * NavigationView_elevation is 4941 and MaterialButton_elevation is 4845. The suffix alone does
     * not identify an entry.
     */
    public static final int NavigationView_android_background=4938;
    public static final int NavigationView_android_fitsSystemWindows=4939;
    public static final int NavigationView_android_maxWidth=4940;
    public static final int NavigationView_elevation=4941;
    public static final int NavigationView_headerLayout=4942;
    public static final int NavigationView_itemBackground=4943;
    public static final int NavigationView_itemHorizontalPadding=4944;
    public static final int NavigationView_itemIconPadding=4945;
    public static final int NavigationView_itemIconSize=4946;
    public static final int NavigationView_itemIconTint=4947;
    public static final int NavigationView_itemMaxLines=4948;
    public static final int NavigationView_itemShapeAppearance=4949;
    public static final int NavigationView_itemShapeAppearanceOverlay=4950;
    public static final int NavigationView_itemShapeFillColor=4951;
    public static final int NavigationView_itemShapeInsetBottom=4952;
    public static final int NavigationView_itemShapeInsetEnd=4953;
    public static final int NavigationView_itemShapeInsetStart=4954;
    public static final int NavigationView_itemShapeInsetTop=4955;
    public static final int NavigationView_itemTextAppearance=4956;
    public static final int NavigationView_itemTextColor=4957;
    public static final int NavigationView_menu=4958;
    public static final int PopupWindow_android_popupAnimationStyle=4959;
    public static final int PopupWindow_android_popupBackground=4960;
    public static final int PopupWindow_overlapAnchor=4961;
    public static final int PopupWindowBackgroundState_state_above_anchor=4962;
    public static final int RangeSlider_values=4963;
    public static final int RecycleListView_paddingBottomNoButtons=4964;
    public static final int RecycleListView_paddingTopNoTitle=4965;
    /**
     * RecyclerView_android_orientation is 4968. It is not the same constant as
     * LinearConstraintLayout_android_orientation at 4787 or LinearLayoutCompat_android_orientation
     * at 4791.
     */
    public static final int RecyclerView_android_clipToPadding=4966;
    public static final int RecyclerView_android_descendantFocusability=4967;
    public static final int RecyclerView_android_orientation=4968;
    public static final int RecyclerView_fastScrollEnabled=4969;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable=4970;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4971;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable=4972;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable=4973;
    public static final int RecyclerView_layoutManager=4974;
    public static final int RecyclerView_reverseLayout=4975;
    public static final int RecyclerView_spanCount=4976;
    public static final int RecyclerView_stackFromEnd=4977;
    /**
     * The SCWheelPicker_ prefix keeps its capitals exactly as written. Its 18 entries run from
     * 4978 to 4995, and ScrimInsetsFrameLayout_ follows at 4996.
     */
    public static final int SCWheelPicker_wheel_atmospheric=4978;
    public static final int SCWheelPicker_wheel_curtain=4979;
    public static final int SCWheelPicker_wheel_curtain_color=4980;
    public static final int SCWheelPicker_wheel_curved=4981;
    public static final int SCWheelPicker_wheel_cyclic=4982;
    public static final int SCWheelPicker_wheel_data=4983;
    public static final int SCWheelPicker_wheel_indicator=4984;
    public static final int SCWheelPicker_wheel_indicator_color=4985;
    public static final int SCWheelPicker_wheel_indicator_size=4986;
    public static final int SCWheelPicker_wheel_item_space=4987;
    public static final int SCWheelPicker_wheel_item_text_color=4988;
    public static final int SCWheelPicker_wheel_item_text_size=4989;
    public static final int SCWheelPicker_wheel_maximum_width_text=4990;
    public static final int SCWheelPicker_wheel_maximum_width_text_position=4991;
    public static final int SCWheelPicker_wheel_same_width=4992;
    public static final int SCWheelPicker_wheel_selected_item_position=4993;
    public static final int SCWheelPicker_wheel_selected_item_text_color=4994;
    public static final int SCWheelPicker_wheel_visible_item_count=4995;
    public static final int ScrimInsetsFrameLayout_insetForeground=4996;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=4997;
    /**
     * SearchView_android_inputType is 5000 and MaterialAutoCompleteTextView_android_inputType is
     * 4835. Likewise, SearchView_android_maxWidth is 5001 and NavigationView_android_maxWidth is
     * 4940.
     */
    public static final int SearchView_android_focusable=4998;
    public static final int SearchView_android_imeOptions=4999;
    public static final int SearchView_android_inputType=5000;
    public static final int SearchView_android_maxWidth=5001;
    public static final int SearchView_closeIcon=5002;
    public static final int SearchView_commitIcon=5003;
    public static final int SearchView_defaultQueryHint=5004;
    public static final int SearchView_goIcon=5005;
    public static final int SearchView_iconifiedByDefault=5006;
    public static final int SearchView_layout=5007;
    public static final int SearchView_queryBackground=5008;
    public static final int SearchView_queryHint=5009;
    public static final int SearchView_searchHintIcon=5010;
    public static final int SearchView_searchIcon=5011;
    public static final int SearchView_submitBackground=5012;
    public static final int SearchView_suggestionRowLayout=5013;
    public static final int SearchView_voiceIcon=5014;
    public static final int ShapeAppearance_cornerFamily=5015;
    public static final int ShapeAppearance_cornerFamilyBottomLeft=5016;
    public static final int ShapeAppearance_cornerFamilyBottomRight=5017;
    public static final int ShapeAppearance_cornerFamilyTopLeft=5018;
    public static final int ShapeAppearance_cornerFamilyTopRight=5019;
    public static final int ShapeAppearance_cornerSize=5020;
    public static final int ShapeAppearance_cornerSizeBottomLeft=5021;
    public static final int ShapeAppearance_cornerSizeBottomRight=5022;
    public static final int ShapeAppearance_cornerSizeTopLeft=5023;
    public static final int ShapeAppearance_cornerSizeTopRight=5024;
    public static final int ShapeableImageView_shapeAppearance=5025;
    public static final int ShapeableImageView_shapeAppearanceOverlay=5026;
    public static final int ShapeableImageView_strokeColor=5027;
    public static final int ShapeableImageView_strokeWidth=5028;
    /**
     * This block repeats the GenericDraweeHierarchy_ suffixes 290 higher. It also adds ten entries
     * of its own, actualImageResource through placeholderImageScaleType, at 5029 to 5038.
     */
    public static final int SimpleDraweeView_actualImageResource=5029;
    public static final int SimpleDraweeView_actualImageScaleType=5030;
    public static final int SimpleDraweeView_actualImageUri=5031;
    public static final int SimpleDraweeView_backgroundImage=5032;
    public static final int SimpleDraweeView_fadeDuration=5033;
    public static final int SimpleDraweeView_failureImage=5034;
    public static final int SimpleDraweeView_failureImageScaleType=5035;
    public static final int SimpleDraweeView_overlayImage=5036;
    public static final int SimpleDraweeView_placeholderImage=5037;
    public static final int SimpleDraweeView_placeholderImageScaleType=5038;
    public static final int SimpleDraweeView_pressedStateOverlayImage=5039;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval=5040;
    public static final int SimpleDraweeView_progressBarImage=5041;
    public static final int SimpleDraweeView_progressBarImageScaleType=5042;
    public static final int SimpleDraweeView_retryImage=5043;
    public static final int SimpleDraweeView_retryImageScaleType=5044;
    public static final int SimpleDraweeView_roundAsCircle=5045;
    public static final int SimpleDraweeView_roundBottomEnd=5046;
    public static final int SimpleDraweeView_roundBottomLeft=5047;
    public static final int SimpleDraweeView_roundBottomRight=5048;
    public static final int SimpleDraweeView_roundBottomStart=5049;
    public static final int SimpleDraweeView_roundTopEnd=5050;
    public static final int SimpleDraweeView_roundTopLeft=5051;
    public static final int SimpleDraweeView_roundTopRight=5052;
    public static final int SimpleDraweeView_roundTopStart=5053;
    public static final int SimpleDraweeView_roundWithOverlayColor=5054;
    public static final int SimpleDraweeView_roundedCornerRadius=5055;
    public static final int SimpleDraweeView_roundingBorderColor=5056;
    public static final int SimpleDraweeView_roundingBorderPadding=5057;
    public static final int SimpleDraweeView_roundingBorderWidth=5058;
    public static final int SimpleDraweeView_viewAspectRatio=5059;
    /**
     * Slider_ starts at 5060, right after SimpleDraweeView_viewAspectRatio at 5059. It runs in one
     * unbroken span to trackHeight at 5078.
     */
    public static final int Slider_android_enabled=5060;
    public static final int Slider_android_stepSize=5061;
    public static final int Slider_android_value=5062;
    public static final int Slider_android_valueFrom=5063;
    public static final int Slider_android_valueTo=5064;
    public static final int Slider_haloColor=5065;
    public static final int Slider_haloRadius=5066;
    public static final int Slider_labelBehavior=5067;
    public static final int Slider_labelStyle=5068;
    public static final int Slider_thumbColor=5069;
    public static final int Slider_thumbElevation=5070;
    public static final int Slider_thumbRadius=5071;
    public static final int Slider_tickColor=5072;
    public static final int Slider_tickColorActive=5073;
    public static final int Slider_tickColorInactive=5074;
    public static final int Slider_trackColor=5075;
    public static final int Slider_trackColorActive=5076;
    public static final int Slider_trackColorInactive=5077;
    public static final int Slider_trackHeight=5078;
    /**
     * The SmartRefreshLayout_Layout_ entries are listed before the main SmartRefreshLayout_ ones
     * but hold 5116 and 5117. That is well above the 5079 to 5085 shown for the main block.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=5116;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=5117;
    /**
     * The main SmartRefreshLayout_ block starts at 5079, right after Slider_trackHeight at 5078.
     * Its values follow the listed order from here down.
     */
    public static final int SmartRefreshLayout_android_clipChildren=5079;
    public static final int SmartRefreshLayout_android_clipToPadding=5080;
    public static final int SmartRefreshLayout_srlAccentColor=5081;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading=5082;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=5083;
    public static final int SmartRefreshLayout_srlDragRate=5084;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore=5085;
  }
}
