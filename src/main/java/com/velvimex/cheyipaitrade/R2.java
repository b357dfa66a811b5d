/*
 * Gives resource names fixed int values, and nothing in it runs at all. Each field is a static
 * final int set from a literal, so it is a compile-time constant. It can stand where Java demands
 * a constant, such as an annotation element or a switch label, and the compiler copies its value
 * into every class that uses it. Within a block the values mostly rise by one per line. Several
 * blocks start one above the block before: anim ends at 53 and array starts at 54, and id ends at
 * 3552 and integer starts at 3553.
 */
package com.velvimex.cheyipaitrade;

/**
 * Holds the resource constants of this module for the ButterKnife annotations, one nested class
 * per resource kind.
 */
public final class R2 {
    
  /**
   * Holds 53 animation names valued 1 to 53, one per line, with no value skipped. Because using
   * classes receive copies of these values at compile time, an edited value here reaches a using
   * class only when that class is recompiled as well.
   */
  public static final class anim {

        /**
         * The numbering of the whole class starts here. No constant shown anywhere in R2 is 0 or
         * negative, so a 0 held by calling code can never be mistaken for one of these names.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_checkbox and btn_radio names take 13 to 24 as one run because their names share
         * a prefix. A field's number reflects where its name falls in the order and says nothing
         * about what the animation does.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The catalyst_ names take 25 to 30, and the design_ names that follow take 31 to 34. Each
         * value is fixed by its literal alone, so moving a line changes nothing as long as the
         * literal stays.
         */
        public static final int catalyst_fade_in = 25;
        public static final int catalyst_fade_out = 26;
        public static final int catalyst_push_up_in = 27;
        public static final int catalyst_push_up_out = 28;
        public static final int catalyst_slide_down = 29;
        public static final int catalyst_slide_up = 30;
        public static final int design_bottom_sheet_slide_in = 31;
        public static final int design_bottom_sheet_slide_out = 32;
        public static final int design_snackbar_in = 33;
        public static final int design_snackbar_out = 34;
        /**
         * The fcprompt_ names run 35 to 40. fcprompt_pop_win_content_fade_in comes before
         * fcprompt_snackbar_in because 'p' sorts before 's', and that is the same order the values
         * follow.
         */
        public static final int fcprompt_pop_win_content_fade_in = 35;
        public static final int fcprompt_pop_win_content_fade_out = 36;
        public static final int fcprompt_snackbar_in = 37;
        public static final int fcprompt_snackbar_out = 38;
        public static final int fcprompt_toast_msg_in = 39;
        public static final int fcprompt_toast_msg_out = 40;
        public static final int filter_cyp_pophidden_anim = 41;
        public static final int filter_cyp_popshow_anim = 42;
        public static final int fscv_fade_in = 43;
        public static final int fscv_fade_out = 44;
        public static final int jarvis_webview_dimpopupwindow_segment_slide_down = 45;
        public static final int jarvis_webview_dimpopupwindow_segment_slide_up = 46;
        public static final int mtrl_bottom_sheet_slide_in = 47;
        public static final int mtrl_bottom_sheet_slide_out = 48;
        public static final int mtrl_card_lowers_interpolator = 49;
        public static final int notification_toast_enter = 50;
        public static final int notification_toast_exit = 51;
        /**
         * tooltip_enter, at 52, is a different field from abc_tooltip_enter, at 11. Code that
         * needs one of them must name the field exactly, since names that look alike share nothing
         * here.
         */
        public static final int tooltip_enter = 52;
        public static final int tooltip_exit = 53;
  }

    
  /**
   * Holds the two array names, 54 and 55, carrying on from the last anim value, 53.
   * WheelArrayDefault takes the lower number because 'D' sorts before 'W'.
   */
  public static final class array {

        public static final int WheelArrayDefault = 54;
        public static final int WheelArrayWeek = 55;
  }

    
  /**
   * Attribute names. The shown values run from 56 to 243 and then from 732 to 1139, rising by one
   * within each run. Only each field's own literal matters to Java, so the runs do not need to
   * touch.
   */
  public static final class attr {

        /**
         * Takes 56, the lowest attr value, ahead of actionBarDivider at 57, because an upper-case
         * letter sorts before any lower-case one. The styleable class has its own
         * XBanner_AutoPlayTime, 6905, which is a separate field with a different value.
         */
        public static final int AutoPlayTime = 56;
        public static final int actionBarDivider = 57;
        public static final int actionBarItemBackground = 58;
        public static final int actionBarPopupTheme = 59;
        public static final int actionBarSize = 60;
        public static final int actionBarSplitStyle = 61;
        public static final int actionBarStyle = 62;
        public static final int actionBarTabBarStyle = 63;
        public static final int actionBarTabStyle = 64;
        public static final int actionBarTabTextStyle = 65;
        public static final int actionBarTheme = 66;
        public static final int actionBarWidgetTheme = 67;
        public static final int actionButtonStyle = 68;
        public static final int actionDropDownStyle = 69;
        public static final int actionLayout = 70;
        public static final int actionMenuTextAppearance = 71;
        public static final int actionMenuTextColor = 72;
        public static final int actionModeBackground = 73;
        public static final int actionModeCloseButtonStyle = 74;
        public static final int actionModeCloseDrawable = 75;
        public static final int actionModeCopyDrawable = 76;
        public static final int actionModeCutDrawable = 77;
        public static final int actionModeFindDrawable = 78;
        public static final int actionModePasteDrawable = 79;
        public static final int actionModePopupWindowStyle = 80;
        public static final int actionModeSelectAllDrawable = 81;
        public static final int actionModeShareDrawable = 82;
        public static final int actionModeSplitBackground = 83;
        public static final int actionModeStyle = 84;
        public static final int actionModeWebSearchDrawable = 85;
        public static final int actionOverflowButtonStyle = 86;
        public static final int actionOverflowMenuStyle = 87;
        public static final int actionProviderClass = 88;
        public static final int actionTextColorAlpha = 89;
        public static final int actionViewClass = 90;
        public static final int activityChooserViewStyle = 91;
        /**
         * actualImageResource is 92 here, while SimpleDraweeView_actualImageResource in styleable
         * is 0x000019a6, which is 6566. An attr constant and the styleable constant for the same
         * attribute never share a value in this class, so code must take the one from the class
         * its lookup expects.
         */
        public static final int actualImageResource = 92;
        public static final int actualImageScaleType = 93;
        public static final int actualImageUri = 94;
        public static final int alertDialogButtonGroupStyle = 95;
        public static final int alertDialogCenterButtons = 96;
        public static final int alertDialogStyle = 97;
        public static final int alertDialogTheme = 98;
        public static final int allowStacking = 99;
        /**
         * The attr named alpha is 100. The same word ends styleable names such as
         * KeyAttribute_android_alpha at 6105, which are different fields.
         */
        public static final int alpha = 100;
        public static final int alphabeticModifiers = 101;
        public static final int altSrc = 102;
        public static final int animate_relativeTo = 103;
        public static final int animationMode = 104;
        public static final int appBarLayoutStyle = 105;
        public static final int applyMotionScene = 106;
        public static final int arcMode = 107;
        public static final int arrowHeadLength = 108;
        public static final int arrowShaftLength = 109;
        public static final int attributeName = 110;
        public static final int autoCompleteTextViewStyle = 111;
        public static final int autoSizeMaxTextSize = 112;
        public static final int autoSizeMinTextSize = 113;
        public static final int autoSizePresetSizes = 114;
        public static final int autoSizeStepGranularity = 115;
        public static final int autoSizeTextType = 116;
        public static final int autoTransition = 117;
        public static final int background = 118;
        public static final int backgroundColor = 119;
        public static final int backgroundImage = 120;
        public static final int backgroundInsetBottom = 121;
        public static final int backgroundInsetEnd = 122;
        public static final int backgroundInsetStart = 123;
        public static final int backgroundInsetTop = 124;
        public static final int backgroundOverlayColorAlpha = 125;
        public static final int backgroundSplit = 126;
        public static final int backgroundStacked = 127;
        public static final int backgroundTint = 128;
        public static final int backgroundTintMode = 129;
        public static final int badgeGravity = 130;
        public static final int badgeStyle = 131;
        public static final int badgeTextColor = 132;
        public static final int bannerBottomMargin = 133;
        public static final int barLength = 134;
        public static final int barrierAllowsGoneWidgets = 135;
        public static final int barrierDirection = 136;
        public static final int barrierMargin = 137;
        /**
         * The behavior_ names run from 138 to 148. behavior_autoHide comes before
         * behavior_autoShrink because at the first letter where they differ, 'H' sorts before 'S'.
         */
        public static final int behavior_autoHide = 138;
        public static final int behavior_autoShrink = 139;
        public static final int behavior_draggable = 140;
        public static final int behavior_expandedOffset = 141;
        public static final int behavior_fitToContents = 142;
        public static final int behavior_halfExpandedRatio = 143;
        public static final int behavior_hideable = 144;
        public static final int behavior_overlapTop = 145;
        public static final int behavior_peekHeight = 146;
        public static final int behavior_saveFlags = 147;
        public static final int behavior_skipCollapsed = 148;
        /**
         * This is a worked example of the character order the values follow. borderWidth is 149,
         * border_colors is 150 and borderlessButtonStyle is 152, because after "border" the
         * characters 'W' (87), '_' (95) and 'l' (108) rise in that order.
         */
        public static final int borderWidth = 149;
        public static final int border_colors = 150;
        public static final int border_widths = 151;
        public static final int borderlessButtonStyle = 152;
        public static final int bottomAppBarStyle = 153;
        public static final int bottomNavigationStyle = 154;
        public static final int bottomSheetDialogTheme = 155;
        public static final int bottomSheetStyle = 156;
        public static final int boxBackgroundColor = 157;
        public static final int boxBackgroundMode = 158;
        public static final int boxCollapsedPaddingTop = 159;
        public static final int boxCornerRadiusBottomEnd = 160;
        public static final int boxCornerRadiusBottomStart = 161;
        public static final int boxCornerRadiusTopEnd = 162;
        public static final int boxCornerRadiusTopStart = 163;
        public static final int boxStrokeColor = 164;
        public static final int boxStrokeErrorColor = 165;
        public static final int boxStrokeWidth = 166;
        public static final int boxStrokeWidthFocused = 167;
        public static final int brightness = 168;
        public static final int buttonBarButtonStyle = 169;
        public static final int buttonBarNegativeButtonStyle = 170;
        public static final int buttonBarNeutralButtonStyle = 171;
        public static final int buttonBarPositiveButtonStyle = 172;
        public static final int buttonBarStyle = 173;
        public static final int buttonCompat = 174;
        public static final int buttonGravity = 175;
        public static final int buttonIconDimen = 176;
        public static final int buttonPanelSideLayout = 177;
        public static final int buttonStyle = 178;
        public static final int buttonStyleSmall = 179;
        public static final int buttonTint = 180;
        public static final int buttonTintMode = 181;
        public static final int canLoop = 182;
        public static final int cardBackgroundColor = 183;
        public static final int cardCornerRadius = 184;
        public static final int cardElevation = 185;
        public static final int cardForegroundColor = 186;
        public static final int cardMaxElevation = 187;
        public static final int cardPreventCornerOverlap = 188;
        public static final int cardUseCompatPadding = 189;
        public static final int cardViewStyle = 190;
        /**
         * The name cells, 191, is a field of its own. It has no link in Java to range_cells at
         * 767, even though one name ends with the other.
         */
        public static final int cells = 191;
        public static final int centerTextColor = 192;
        public static final int chainUseRtl = 193;
        public static final int checkboxStyle = 194;
        public static final int checkedButton = 195;
        public static final int checkedChip = 196;
        public static final int checkedIcon = 197;
        public static final int checkedIconEnabled = 198;
        public static final int checkedIconTint = 199;
        public static final int checkedIconVisible = 200;
        public static final int checkedTextViewStyle = 201;
        public static final int chipBackgroundColor = 202;
        public static final int chipCornerRadius = 203;
        public static final int chipEndPadding = 204;
        public static final int chipGroupStyle = 205;
        public static final int chipIcon = 206;
        public static final int chipIconEnabled = 207;
        public static final int chipIconSize = 208;
        public static final int chipIconTint = 209;
        public static final int chipIconVisible = 210;
        public static final int chipMinHeight = 211;
        public static final int chipMinTouchTargetSize = 212;
        public static final int chipSpacing = 213;
        public static final int chipSpacingHorizontal = 214;
        public static final int chipSpacingVertical = 215;
        public static final int chipStandaloneStyle = 216;
        public static final int chipStartPadding = 217;
        public static final int chipStrokeColor = 218;
        public static final int chipStrokeWidth = 219;
        public static final int chipStyle = 220;
        public static final int chipSurfaceColor = 221;
        public static final int circleRadius = 222;
        public static final int clickAction = 223;
        public static final int clipChildrenLeftRightMargin = 224;
        public static final int clipChildrenTopBottomMargin = 225;
        public static final int closeIcon = 226;
        public static final int closeIconEnabled = 227;
        public static final int closeIconEndPadding = 228;
        public static final int closeIconSize = 229;
        public static final int closeIconStartPadding = 230;
        public static final int closeIconTint = 231;
        public static final int closeIconVisible = 232;
        public static final int closeItemLayout = 233;
        public static final int collapseContentDescription = 234;
        public static final int collapseIcon = 235;
        public static final int collapsedTitleGravity = 236;
        public static final int collapsedTitleTextAppearance = 237;
        /**
         * The attr named color, 238, is reached as R2.attr.color. The nested class R2.color is a
         * separate scope, so the two never clash as Java names.
         */
        public static final int color = 238;
        public static final int colorAccent = 239;
        public static final int colorBackgroundFloating = 240;
        public static final int colorButtonNormal = 241;
        public static final int colorControlActivated = 242;
        /**
         * colorControlHighlight, at 243, ends the first run of attr values. The next field
         * written, placeholderDrawable, takes 732.
         */
        public static final int colorControlHighlight = 243;
    

        /**
         * The values jump from 243 to 732 here. Nothing in Java requires attr values to be
         * contiguous, so any code that relies on them must rely on each name's own literal and
         * never on a count or range of attrs.
         */
        public static final int placeholderDrawable = 732;
        public static final int placeholderImage = 733;
        public static final int placeholderImageScaleType = 734;
        public static final int placeholderText = 735;
        public static final int placeholderTextAppearance = 736;
        public static final int placeholderTextColor = 737;
        public static final int placeholder_emptyVisibility = 738;
        /**
         * The point names run from 739 to 747. The styleable XBanner_point names, such as
         * XBanner_pointContainerLeftRightPadding at 6922, carry the same attribute words under
         * separate numbers.
         */
        public static final int pointContainerLeftRightPadding = 739;
        public static final int pointContainerPosition = 740;
        public static final int pointLeftRightPadding = 741;
        public static final int pointNormal = 742;
        public static final int pointSelect = 743;
        public static final int pointTopBottomPadding = 744;
        public static final int pointsContainerBackground = 745;
        public static final int pointsPosition = 746;
        public static final int pointsVisibility = 747;
        public static final int popupMenuBackground = 748;
        public static final int popupMenuStyle = 749;
        public static final int popupTheme = 750;
        public static final int popupWindowStyle = 751;
        public static final int prefixText = 752;
        public static final int prefixTextAppearance = 753;
        public static final int prefixTextColor = 754;
        public static final int preserveIconSpacing = 755;
        public static final int pressedStateOverlayImage = 756;
        public static final int pressedTranslationZ = 757;
        public static final int progressBarAutoRotateInterval = 758;
        public static final int progressBarImage = 759;
        public static final int progressBarImageScaleType = 760;
        public static final int progressBarPadding = 761;
        public static final int progressBarStyle = 762;
        public static final int queryBackground = 763;
        public static final int queryHint = 764;
        public static final int radioButtonStyle = 765;
        public static final int rangeFillColor = 766;
        /**
         * The range_ names run from 767 to 773. The styleable fields FilterRangeView_range_cells
         * to FilterRangeView_range_unit hold 6001 to 6007 for the same words.
         */
        public static final int range_cells = 767;
        public static final int range_max = 768;
        public static final int range_min = 769;
        public static final int range_reserve = 770;
        public static final int range_show_divider = 771;
        public static final int range_title = 772;
        public static final int range_unit = 773;
        /**
         * rangeseekbar_max, 774, comes after every range_ name because '_' (95) sorts before 's'
         * (115). That is why range_unit is 773 and rangeseekbar_max follows it.
         */
        public static final int rangeseekbar_max = 774;
        public static final int rangeseekbar_min = 775;
        public static final int ratingBarStyle = 776;
        public static final int ratingBarStyleIndicator = 777;
        public static final int ratingBarStyleSmall = 778;
        public static final int recyclerViewStyle = 779;
        public static final int region_heightLessThan = 780;
        public static final int region_heightMoreThan = 781;
        public static final int region_widthLessThan = 782;
        public static final int region_widthMoreThan = 783;
        public static final int reserve = 784;
        public static final int retryImage = 785;
        public static final int retryImageScaleType = 786;
        public static final int reverseLayout = 787;
        public static final int rippleColor = 788;
        /**
         * The riv_ names take 789 to 800. riv_tile_mode, riv_tile_mode_x and riv_tile_mode_y are
         * 798, 799 and 800, so a name that is a prefix of another takes the lower number.
         */
        public static final int riv_border_color = 789;
        public static final int riv_border_width = 790;
        public static final int riv_corner_radius = 791;
        public static final int riv_corner_radius_bottom_left = 792;
        public static final int riv_corner_radius_bottom_right = 793;
        public static final int riv_corner_radius_top_left = 794;
        public static final int riv_corner_radius_top_right = 795;
        public static final int riv_mutate_background = 796;
        public static final int riv_oval = 797;
        public static final int riv_tile_mode = 798;
        public static final int riv_tile_mode_x = 799;
        public static final int riv_tile_mode_y = 800;
        /**
         * round is 801 and roundAsCircle is 802. The run of round names ends at
         * roundingBorderWidth, 816, with each one in character order.
         */
        public static final int round = 801;
        public static final int roundAsCircle = 802;
        public static final int roundBottomEnd = 803;
        public static final int roundBottomLeft = 804;
        public static final int roundBottomRight = 805;
        public static final int roundBottomStart = 806;
        public static final int roundPercent = 807;
        public static final int roundTopEnd = 808;
        public static final int roundTopLeft = 809;
        public static final int roundTopRight = 810;
        public static final int roundTopStart = 811;
        public static final int roundWithOverlayColor = 812;
        public static final int roundedCornerRadius = 813;
        public static final int roundingBorderColor = 814;
        public static final int roundingBorderPadding = 815;
        public static final int roundingBorderWidth = 816;
        public static final int saturation = 817;
        public static final int scrimAnimationDuration = 818;
        public static final int scrimBackground = 819;
        public static final int scrimVisibleHeightTrigger = 820;
        public static final int searchHintIcon = 821;
        public static final int searchIcon = 822;
        public static final int searchViewStyle = 823;
        public static final int seekBarResId = 824;
        public static final int seekBarStyle = 825;
        public static final int selectableItemBackground = 826;
        public static final int selectableItemBackgroundBorderless = 827;
        public static final int selectionRequired = 828;
        public static final int shapeAppearance = 829;
        public static final int shapeAppearanceLargeComponent = 830;
        public static final int shapeAppearanceMediumComponent = 831;
        public static final int shapeAppearanceOverlay = 832;
        public static final int shapeAppearanceSmallComponent = 833;
        /**
         * The shimmer_ names run from 834 to 840. The styleable ShimmerLayout_shimmer_ fields,
         * 0x0000199f to 0x000019a5, name the same seven attributes as 6559 to 6565.
         */
        public static final int shimmer_angle = 834;
        public static final int shimmer_animation_duration = 835;
        public static final int shimmer_auto_start = 836;
        public static final int shimmer_color = 837;
        public static final int shimmer_gradient_center_color_width = 838;
        public static final int shimmer_mask_width = 839;
        public static final int shimmer_reverse_animation = 840;
        public static final int showAsAction = 841;
        public static final int showDividers = 842;
        public static final int showMotionSpec = 843;
        public static final int showPaths = 844;
        public static final int showText = 845;
        public static final int showTitle = 846;
        public static final int shrinkMotionSpec = 847;
        /**
         * simple_default_value is 848 and simple_title is 849. The FilterSimpleView_ fields for
         * these words are 6008 and 6009 in styleable.
         */
        public static final int simple_default_value = 848;
        public static final int simple_title = 849;
        public static final int singleChoiceItemLayout = 850;
        public static final int singleLine = 851;
        public static final int singleSelection = 852;
        public static final int sizePercent = 853;
        public static final int sliderStyle = 854;
        public static final int snackbarButtonStyle = 855;
        public static final int snackbarStyle = 856;
        public static final int snackbarTextViewStyle = 857;
        public static final int spanCount = 858;
        public static final int spinBars = 859;
        public static final int spinnerDropDownItemStyle = 860;
        public static final int spinnerStyle = 861;
        public static final int splitTrack = 862;
        public static final int srcCompat = 863;
        /**
         * The srl names are one run of 65 values, from 864 to 928. Each upper-case letter inside a
         * name sorts by its code, so srlAccentColor at 864 comes before srlAnimatingColor at 865
         * because 'c' sorts before 'n'.
         */
        public static final int srlAccentColor = 864;
        public static final int srlAnimatingColor = 865;
        public static final int srlClassicsSpinnerStyle = 866;
        public static final int srlDisableContentWhenLoading = 867;
        public static final int srlDisableContentWhenRefresh = 868;
        public static final int srlDragRate = 869;
        public static final int srlDrawableArrow = 870;
        public static final int srlDrawableArrowSize = 871;
        public static final int srlDrawableMarginRight = 872;
        public static final int srlDrawableProgress = 873;
        public static final int srlDrawableProgressSize = 874;
        public static final int srlDrawableSize = 875;
        public static final int srlEnableAutoLoadMore = 876;
        public static final int srlEnableClipFooterWhenFixedBehind = 877;
        public static final int srlEnableClipHeaderWhenFixedBehind = 878;
        public static final int srlEnableFooterFollowWhenLoadFinished = 879;
        public static final int srlEnableFooterFollowWhenNoMoreData = 880;
        public static final int srlEnableFooterTranslationContent = 881;
        public static final int srlEnableHeaderTranslationContent = 882;
        public static final int srlEnableHorizontalDrag = 883;
        public static final int srlEnableLastTime = 884;
        public static final int srlEnableLoadMore = 885;
        public static final int srlEnableLoadMoreWhenContentNotFull = 886;
        public static final int srlEnableNestedScrolling = 887;
        public static final int srlEnableOverScrollBounce = 888;
        public static final int srlEnableOverScrollDrag = 889;
        public static final int srlEnablePreviewInEditMode = 890;
        public static final int srlEnablePullToCloseTwoLevel = 891;
        public static final int srlEnablePureScrollMode = 892;
        public static final int srlEnableRefresh = 893;
        public static final int srlEnableScrollContentWhenLoaded = 894;
        public static final int srlEnableScrollContentWhenRefreshed = 895;
        public static final int srlEnableTwoLevel = 896;
        public static final int srlFinishDuration = 897;
        public static final int srlFixedFooterViewId = 898;
        public static final int srlFixedHeaderViewId = 899;
        public static final int srlFloorDuration = 900;
        public static final int srlFloorRage = 901;
        public static final int srlFooterHeight = 902;
        public static final int srlFooterInsetStart = 903;
        public static final int srlFooterMaxDragRate = 904;
        public static final int srlFooterTranslationViewId = 905;
        public static final int srlFooterTriggerRate = 906;
        public static final int srlHeaderHeight = 907;
        public static final int srlHeaderInsetStart = 908;
        public static final int srlHeaderMaxDragRate = 909;
        public static final int srlHeaderTranslationViewId = 910;
        public static final int srlHeaderTriggerRate = 911;
        /**
         * srlMaxRage is 912. The styleable field TwoLevelHeader_srlMaxRage is 6886, a different
         * number for the same attribute word.
         */
        public static final int srlMaxRage = 912;
        public static final int srlNormalColor = 913;
        public static final int srlPrimaryColor = 914;
        public static final int srlReboundDuration = 915;
        public static final int srlRefreshRage = 916;
        public static final int srlTextFailed = 917;
        public static final int srlTextFinish = 918;
        public static final int srlTextLoading = 919;
        public static final int srlTextNothing = 920;
        public static final int srlTextPulling = 921;
        public static final int srlTextRefreshing = 922;
        public static final int srlTextRelease = 923;
        public static final int srlTextSecondary = 924;
        public static final int srlTextSizeTime = 925;
        public static final int srlTextSizeTitle = 926;
        public static final int srlTextTimeMarginTop = 927;
        public static final int srlTextUpdate = 928;
        public static final int stackFromEnd = 929;
        public static final int staggered = 930;
        public static final int startIconCheckable = 931;
        public static final int startIconContentDescription = 932;
        public static final int startIconDrawable = 933;
        public static final int startIconTint = 934;
        public static final int startIconTintMode = 935;
        /**
         * The state_ names run from 936 to 941. The styleable AppBarLayoutStates_state_ fields,
         * 5294 to 5297, are separate constants.
         */
        public static final int state_above_anchor = 936;
        public static final int state_collapsed = 937;
        public static final int state_collapsible = 938;
        public static final int state_dragged = 939;
        public static final int state_liftable = 940;
        public static final int state_lifted = 941;
        public static final int statusBarBackground = 942;
        public static final int statusBarForeground = 943;
        public static final int statusBarScrim = 944;
        public static final int strokeColor = 945;
        public static final int strokeWidth = 946;
        public static final int subMenuArrow = 947;
        public static final int submitBackground = 948;
        public static final int subtitle = 949;
        public static final int subtitleTextAppearance = 950;
        public static final int subtitleTextColor = 951;
        public static final int subtitleTextStyle = 952;
        public static final int suffixText = 953;
        public static final int suffixTextAppearance = 954;
        public static final int suffixTextColor = 955;
        public static final int suggestionRowLayout = 956;
        public static final int supportMultiChoice = 957;
        public static final int switchMinWidth = 958;
        public static final int switchPadding = 959;
        public static final int switchStyle = 960;
        public static final int switchTextAppearance = 961;
        /**
         * The tab names take 962 to 988. Their styleable counterparts start at
         * TabLayout_tabBackground, 0x00001a2b, which is 6699.
         */
        public static final int tabBackground = 962;
        public static final int tabContentStart = 963;
        public static final int tabGravity = 964;
        public static final int tabIconTint = 965;
        public static final int tabIconTintMode = 966;
        public static final int tabIndicator = 967;
        public static final int tabIndicatorAnimationDuration = 968;
        public static final int tabIndicatorColor = 969;
        public static final int tabIndicatorFullWidth = 970;
        public static final int tabIndicatorGravity = 971;
        public static final int tabIndicatorHeight = 972;
        public static final int tabInlineLabel = 973;
        public static final int tabLineOffset = 974;
        public static final int tabMaxWidth = 975;
        public static final int tabMinWidth = 976;
        public static final int tabMode = 977;
        public static final int tabPadding = 978;
        public static final int tabPaddingBottom = 979;
        public static final int tabPaddingEnd = 980;
        public static final int tabPaddingStart = 981;
        public static final int tabPaddingTop = 982;
        public static final int tabRippleColor = 983;
        public static final int tabSelectedTextColor = 984;
        public static final int tabStyle = 985;
        public static final int tabTextAppearance = 986;
        public static final int tabTextColor = 987;
        public static final int tabUnboundedRipple = 988;
        public static final int targetId = 989;
        public static final int telltales_tailColor = 990;
        public static final int telltales_tailScale = 991;
        public static final int telltales_velocityMode = 992;
        /**
         * The textAppearance names run on from 994 to 1015. textAppearanceHeadline1 to Headline6
         * take 998 to 1003 because the digits sort in numeric order when each number is one digit
         * long.
         */
        public static final int textAllCaps = 993;
        public static final int textAppearanceBody1 = 994;
        public static final int textAppearanceBody2 = 995;
        public static final int textAppearanceButton = 996;
        public static final int textAppearanceCaption = 997;
        public static final int textAppearanceHeadline1 = 998;
        public static final int textAppearanceHeadline2 = 999;
        public static final int textAppearanceHeadline3 = 1000;
        public static final int textAppearanceHeadline4 = 1001;
        public static final int textAppearanceHeadline5 = 1002;
        public static final int textAppearanceHeadline6 = 1003;
        public static final int textAppearanceLargePopupMenu = 1004;
        public static final int textAppearanceLineHeightEnabled = 1005;
        public static final int textAppearanceListItem = 1006;
        public static final int textAppearanceListItemSecondary = 1007;
        public static final int textAppearanceListItemSmall = 1008;
        public static final int textAppearanceOverline = 1009;
        public static final int textAppearancePopupMenuHeader = 1010;
        public static final int textAppearanceSearchResultSubtitle = 1011;
        public static final int textAppearanceSearchResultTitle = 1012;
        public static final int textAppearanceSmallPopupMenu = 1013;
        public static final int textAppearanceSubtitle1 = 1014;
        public static final int textAppearanceSubtitle2 = 1015;
        public static final int textColorAlertDialogListItem = 1016;
        public static final int textColorSearchUrl = 1017;
        public static final int textEndPadding = 1018;
        public static final int textInputLayoutFocusedRectEnabled = 1019;
        public static final int textInputStyle = 1020;
        public static final int textLocale = 1021;
        public static final int textSize = 1022;
        public static final int textStartPadding = 1023;
        /**
         * theme is 1024. The styleable field View_theme is 6897 and is unrelated to it as a
         * number.
         */
        public static final int theme = 1024;
        public static final int themeLineHeight = 1025;
        public static final int thickness = 1026;
        public static final int thumbColor = 1027;
        public static final int thumbElevation = 1028;
        public static final int thumbRadius = 1029;
        public static final int thumbTextPadding = 1030;
        public static final int thumbTint = 1031;
        public static final int thumbTintMode = 1032;
        public static final int tickColor = 1033;
        public static final int tickColorActive = 1034;
        public static final int tickColorInactive = 1035;
        public static final int tickMark = 1036;
        public static final int tickMarkTint = 1037;
        public static final int tickMarkTintMode = 1038;
        public static final int tint = 1039;
        public static final int tintMode = 1040;
        public static final int tipTextColor = 1041;
        public static final int tipTextSize = 1042;
        public static final int title = 1043;
        public static final int titleEnabled = 1044;
        public static final int titleMargin = 1045;
        public static final int titleMarginBottom = 1046;
        public static final int titleMarginEnd = 1047;
        public static final int titleMarginStart = 1048;
        public static final int titleMarginTop = 1049;
        public static final int titleMargins = 1050;
        public static final int titleTextAppearance = 1051;
        public static final int titleTextColor = 1052;
        public static final int titleTextStyle = 1053;
        public static final int toolbarId = 1054;
        public static final int toolbarNavigationButtonStyle = 1055;
        public static final int toolbarStyle = 1056;
        public static final int tooltipForegroundColor = 1057;
        public static final int tooltipFrameBackground = 1058;
        public static final int tooltipStyle = 1059;
        public static final int tooltipText = 1060;
        public static final int topBottomTextColor = 1061;
        public static final int touchAnchorId = 1062;
        public static final int touchAnchorSide = 1063;
        public static final int touchRegionId = 1064;
        public static final int track = 1065;
        public static final int trackColor = 1066;
        public static final int trackColorActive = 1067;
        public static final int trackColorInactive = 1068;
        public static final int trackHeight = 1069;
        public static final int trackTint = 1070;
        public static final int trackTintMode = 1071;
        public static final int transitionDisable = 1072;
        public static final int transitionEasing = 1073;
        public static final int transitionFlags = 1074;
        public static final int transitionPathRotate = 1075;
        public static final int transitionShapeAppearance = 1076;
        public static final int triggerId = 1077;
        public static final int triggerReceiver = 1078;
        public static final int triggerSlack = 1079;
        public static final int ttcIndex = 1080;
        /**
         * The ttlm_ names take 1081 to 1092. The TooltipLayout_ and TooltipOverlay_ fields in
         * styleable carry most of the same words in hexadecimal.
         */
        public static final int ttlm_arrowRatio = 1081;
        public static final int ttlm_backgroundColor = 1082;
        public static final int ttlm_cornerRadius = 1083;
        public static final int ttlm_defaultStyle = 1084;
        public static final int ttlm_duration = 1085;
        public static final int ttlm_elevation = 1086;
        public static final int ttlm_font = 1087;
        public static final int ttlm_overlayStyle = 1088;
        public static final int ttlm_padding = 1089;
        public static final int ttlm_repeatCount = 1090;
        public static final int ttlm_strokeColor = 1091;
        public static final int ttlm_strokeWeight = 1092;
        public static final int useCompatPadding = 1093;
        public static final int useMaterialThemeColors = 1094;
        public static final int values = 1095;
        public static final int verticalOffset = 1096;
        public static final int viewAspectRatio = 1097;
        public static final int viewInflaterClass = 1098;
        public static final int viewPagerClipChildren = 1099;
        public static final int viewpagerMargin = 1100;
        public static final int visibilityMode = 1101;
        public static final int voiceIcon = 1102;
        public static final int warmth = 1103;
        public static final int waveDecay = 1104;
        public static final int waveOffset = 1105;
        public static final int wavePeriod = 1106;
        public static final int waveShape = 1107;
        public static final int waveVariesBy = 1108;
        /**
         * The wheel_ names run from 1109 to 1126, which is 18 values with no gap. wheel_curtain at
         * 1110 precedes wheel_curtain_color at 1111 because the shorter name is a prefix of the
         * longer one.
         */
        public static final int wheel_atmospheric = 1109;
        public static final int wheel_curtain = 1110;
        public static final int wheel_curtain_color = 1111;
        public static final int wheel_curved = 1112;
        public static final int wheel_cyclic = 1113;
        public static final int wheel_data = 1114;
        public static final int wheel_indicator = 1115;
        public static final int wheel_indicator_color = 1116;
        public static final int wheel_indicator_size = 1117;
        public static final int wheel_item_space = 1118;
        public static final int wheel_item_text_color = 1119;
        public static final int wheel_item_text_size = 1120;
        public static final int wheel_maximum_width_text = 1121;
        public static final int wheel_maximum_width_text_position = 1122;
        public static final int wheel_same_width = 1123;
        public static final int wheel_selected_item_position = 1124;
        public static final int wheel_selected_item_text_color = 1125;
        public static final int wheel_visible_item_count = 1126;
        /**
         * The window names take 1127 to 1136, and the year names 1137 to 1139 end the attr block.
         * The bool block starts one higher, at 1140.
         */
        public static final int windowActionBar = 1127;
        public static final int windowActionBarOverlay = 1128;
        public static final int windowActionModeOverlay = 1129;
        public static final int windowFixedHeightMajor = 1130;
        public static final int windowFixedHeightMinor = 1131;
        public static final int windowFixedWidthMajor = 1132;
        public static final int windowFixedWidthMinor = 1133;
        public static final int windowMinWidthMajor = 1134;
        public static final int windowMinWidthMinor = 1135;
        public static final int windowNoTitle = 1136;
        public static final int yearSelectedStyle = 1137;
        public static final int yearStyle = 1138;
        public static final int yearTodayStyle = 1139;
  }

    
  /**
   * Holds ten bool names, from 1140 to 1149, with no gap. They continue directly from the last
   * attr value, yearTodayStyle at 1139.
   */
  public static final class bool {

        public static final int abc_action_bar_embed_tabs = 1140;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1141;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1142;
        public static final int abc_allow_stacked_button_bar = 1143;
        public static final int abc_config_actionMenuItemAllCaps = 1144;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1145;
        public static final int abc_config_closeDialogWhenTouchOutside = 1146;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1147;
        /**
         * focus_list_recharge, at 1148, sits between the abc_ names and mtrl_ only by its name's
         * position in the order.
         */
        public static final int focus_list_recharge = 1148;
        public static final int mtrl_btn_textappearance_all_caps = 1149;
  }

    
  /**
   * Holds color names from 1381 to 1619, with one value per line and none skipped, which is 239
   * constants.
   */
  public static final class color {

        public static final int design_dark_default_color_on_surface = 1381;
        public static final int design_dark_default_color_primary = 1382;
        public static final int design_dark_default_color_primary_dark = 1383;
        public static final int design_dark_default_color_primary_variant = 1384;
        public static final int design_dark_default_color_secondary = 1385;
        public static final int design_dark_default_color_secondary_variant = 1386;
        public static final int design_dark_default_color_surface = 1387;
        public static final int design_default_color_background = 1388;
        public static final int design_default_color_error = 1389;
        public static final int design_default_color_on_background = 1390;
        public static final int design_default_color_on_error = 1391;
        public static final int design_default_color_on_primary = 1392;
        public static final int design_default_color_on_secondary = 1393;
        public static final int design_default_color_on_surface = 1394;
        public static final int design_default_color_primary = 1395;
        public static final int design_default_color_primary_dark = 1396;
        public static final int design_default_color_primary_variant = 1397;
        public static final int design_default_color_secondary = 1398;
        public static final int design_default_color_secondary_variant = 1399;
        public static final int design_default_color_surface = 1400;
        public static final int design_error = 1401;
        public static final int design_fab_shadow_end_color = 1402;
        public static final int design_fab_shadow_mid_color = 1403;
        public static final int design_fab_shadow_start_color = 1404;
        public static final int design_fab_stroke_end_inner_color = 1405;
        public static final int design_fab_stroke_end_outer_color = 1406;
        public static final int design_fab_stroke_top_inner_color = 1407;
        public static final int design_fab_stroke_top_outer_color = 1408;
        public static final int design_icon_tint = 1409;
        public static final int design_snackbar_background_color = 1410;
        public static final int detail_offer_gray_btn_bg_color = 1411;
        public static final int detail_offer_gray_text_color = 1412;
        public static final int detail_offer_lefttime_border_color = 1413;
        public static final int dialog_title_color = 1414;
        public static final int dim_foreground_disabled_material_dark = 1415;
        public static final int dim_foreground_disabled_material_light = 1416;
        public static final int dim_foreground_material_dark = 1417;
        public static final int dim_foreground_material_light = 1418;
        public static final int error_color_material = 1419;
        public static final int error_color_material_dark = 1420;
        public static final int error_color_material_light = 1421;
        public static final int fancy_showcase_view_default_background_color = 1422;
        /**
         * A worked example of text order over numeric order. fcprompt_fc_c1 is 1423, c10 is 1424
         * and c11 is 1425, while c3 comes only at 1429, because "c3" sorts after "c21".
         */
        public static final int fcprompt_fc_c1 = 1423;
        public static final int fcprompt_fc_c10 = 1424;
        public static final int fcprompt_fc_c11 = 1425;
        public static final int fcprompt_fc_c14 = 1426;
        public static final int fcprompt_fc_c15 = 1427;
        public static final int fcprompt_fc_c21 = 1428;
        public static final int fcprompt_fc_c3 = 1429;
        public static final int fcprompt_fc_c5 = 1430;
        public static final int fcprompt_fc_c8 = 1431;
        public static final int fcprompt_fc_c9 = 1432;
        public static final int filter_color_filter_divider = 1433;
        public static final int filter_color_filter_title = 1434;
        public static final int filter_cyp_selector_filter_grid_item_font = 1435;
        public static final int filter_cyp_selector_text_add_subscribe = 1436;
        public static final int foreground_material_dark = 1437;
        public static final int foreground_material_light = 1438;
        /**
         * grey is 1439, grey_title is 1440 and grey_white_has_alpha is 1441. A bare name takes the
         * lower number, ahead of every name that extends it.
         */
        public static final int grey = 1439;
        public static final int grey_title = 1440;
        public static final int grey_white_has_alpha = 1441;
        public static final int half_black = 1442;
        public static final int hall_gray1 = 1443;
        public static final int hall_gray_text = 1444;
        public static final int hall_grey_background = 1445;
        public static final int hall_red_background = 1446;
        public static final int hall_text_light_grey = 1447;
        public static final int highlighted_text_material_dark = 1448;
        public static final int highlighted_text_material_light = 1449;
        public static final int hint_foreground_material_dark = 1450;
        public static final int hint_foreground_material_light = 1451;
        /**
         * The holo_ names are 1452 to 1455. The values carry no color data, since each is just
         * this name's place in the sequence.
         */
        public static final int holo_blue_bright = 1452;
        public static final int holo_green_light = 1453;
        public static final int holo_orange_light = 1454;
        public static final int holo_red_light = 1455;
        public static final int light = 1456;
        public static final int light_transparent = 1457;
        public static final int material_blue_grey_800 = 1458;
        public static final int material_blue_grey_900 = 1459;
        public static final int material_blue_grey_950 = 1460;
        public static final int material_deep_teal_200 = 1461;
        public static final int material_deep_teal_500 = 1462;
        public static final int material_grey_100 = 1463;
        public static final int material_grey_300 = 1464;
        public static final int material_grey_50 = 1465;
        public static final int material_grey_600 = 1466;
        public static final int material_grey_800 = 1467;
        public static final int material_grey_850 = 1468;
        public static final int material_grey_900 = 1469;
        public static final int material_on_background_disabled = 1470;
        public static final int material_on_background_emphasis_high_type = 1471;
        public static final int material_on_background_emphasis_medium = 1472;
        public static final int material_on_primary_disabled = 1473;
        public static final int material_on_primary_emphasis_high_type = 1474;
        public static final int material_on_primary_emphasis_medium = 1475;
        public static final int material_on_surface_disabled = 1476;
        public static final int material_on_surface_emphasis_high_type = 1477;
        public static final int material_on_surface_emphasis_medium = 1478;
        public static final int material_on_surface_stroke = 1479;
        public static final int material_slider_active_tick_marks_color = 1480;
        public static final int material_slider_active_track_color = 1481;
        public static final int material_slider_halo_color = 1482;
        public static final int material_slider_inactive_tick_marks_color = 1483;
        public static final int material_slider_inactive_track_color = 1484;
        public static final int material_slider_thumb_color = 1485;
        /**
         * The mtrl_ color names run from 1486 to 1536. mtrl_btn_ names come before mtrl_calendar_
         * names because 'b' sorts before 'c'.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1486;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1487;
        public static final int mtrl_bottom_nav_item_tint = 1488;
        public static final int mtrl_bottom_nav_ripple_color = 1489;
        public static final int mtrl_btn_bg_color_selector = 1490;
        public static final int mtrl_btn_ripple_color = 1491;
        public static final int mtrl_btn_stroke_color_selector = 1492;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1493;
        public static final int mtrl_btn_text_btn_ripple_color = 1494;
        public static final int mtrl_btn_text_color_disabled = 1495;
        public static final int mtrl_btn_text_color_selector = 1496;
        public static final int mtrl_btn_transparent_bg_color = 1497;
        public static final int mtrl_calendar_item_stroke_color = 1498;
        public static final int mtrl_calendar_selected_range = 1499;
        public static final int mtrl_card_view_foreground = 1500;
        public static final int mtrl_card_view_ripple = 1501;
        public static final int mtrl_chip_background_color = 1502;
        public static final int mtrl_chip_close_icon_tint = 1503;
        public static final int mtrl_chip_ripple_color = 1504;
        public static final int mtrl_chip_surface_color = 1505;
        public static final int mtrl_chip_text_color = 1506;
        public static final int mtrl_choice_chip_background_color = 1507;
        public static final int mtrl_choice_chip_ripple_color = 1508;
        public static final int mtrl_choice_chip_text_color = 1509;
        public static final int mtrl_error = 1510;
        public static final int mtrl_fab_bg_color_selector = 1511;
        public static final int mtrl_fab_icon_text_color_selector = 1512;
        public static final int mtrl_fab_ripple_color = 1513;
        public static final int mtrl_filled_background_color = 1514;
        public static final int mtrl_filled_icon_tint = 1515;
        public static final int mtrl_filled_stroke_color = 1516;
        public static final int mtrl_indicator_text_color = 1517;
        public static final int mtrl_navigation_item_background_color = 1518;
        public static final int mtrl_navigation_item_icon_tint = 1519;
        public static final int mtrl_navigation_item_text_color = 1520;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1521;
        public static final int mtrl_outlined_icon_tint = 1522;
        public static final int mtrl_outlined_stroke_color = 1523;
        public static final int mtrl_popupmenu_overlay_color = 1524;
        public static final int mtrl_scrim_color = 1525;
        public static final int mtrl_tabs_colored_ripple_color = 1526;
        public static final int mtrl_tabs_icon_color_selector = 1527;
        public static final int mtrl_tabs_icon_color_selector_colored = 1528;
        public static final int mtrl_tabs_legacy_text_color_selector = 1529;
        public static final int mtrl_tabs_ripple_color = 1530;
        public static final int mtrl_text_btn_text_color_selector = 1531;
        public static final int mtrl_textinput_default_box_stroke_color = 1532;
        public static final int mtrl_textinput_disabled_color = 1533;
        public static final int mtrl_textinput_filled_box_default_background_color = 1534;
        public static final int mtrl_textinput_focused_box_stroke_color = 1535;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1536;
        /**
         * The naughty_ names take 1537 to 1547 and fall between mtrl_ and notification_ in the
         * order.
         */
        public static final int naughty_circle_menu_button_color_disabled = 1537;
        public static final int naughty_circle_menu_center_button_color_normal = 1538;
        public static final int naughty_circle_menu_center_button_color_opened = 1539;
        public static final int naughty_circle_menu_center_button_color_pressed = 1540;
        public static final int naughty_float_props_bg = 1541;
        public static final int naughty_float_props_bg_pressed = 1542;
        public static final int naughty_item_gray1 = 1543;
        public static final int naughty_item_gray2 = 1544;
        public static final int naughty_possible_result_points = 1545;
        public static final int naughty_result_view = 1546;
        public static final int naughty_viewfinder_mask = 1547;
        public static final int notification_action_color_filter = 1548;
        public static final int notification_icon_bg_color = 1549;
        public static final int notification_material_background_media_default_color = 1550;
        public static final int primary_dark_material_dark = 1551;
        public static final int primary_dark_material_light = 1552;
        public static final int primary_material_dark = 1553;
        public static final int primary_material_light = 1554;
        public static final int primary_text_default_material_dark = 1555;
        public static final int primary_text_default_material_light = 1556;
        public static final int primary_text_disabled_material_dark = 1557;
        public static final int primary_text_disabled_material_light = 1558;
        public static final int promePrimaryTextColor = 1559;
        public static final int promeProgressColor = 1560;
        public static final int prome_btn_text = 1561;
        public static final int prome_dialog_content_text = 1562;
        public static final int prome_dialog_title_text = 1563;
        public static final int prome_divider_line = 1564;
        public static final int prome_fc_main_color = 1565;
        public static final int radiobutton_themeable_attribute_color = 1566;
        public static final int ripple_material_dark = 1567;
        public static final int ripple_material_light = 1568;
        public static final int secondary_text_default_material_dark = 1569;
        public static final int secondary_text_default_material_light = 1570;
        public static final int secondary_text_disabled_material_dark = 1571;
        public static final int secondary_text_disabled_material_light = 1572;
        public static final int selector_guide_txt_color = 1573;
        public static final int selector_txt_plugin = 1574;
        public static final int shimmer_color = 1575;
        /**
         * The stheme_color_ names take 1576 to 1602. stheme_color_primary at 1586 precedes its
         * _disable, _orangeL and the other variants that extend it.
         */
        public static final int stheme_color_background_block = 1576;
        public static final int stheme_color_background_notice = 1577;
        public static final int stheme_color_background_page = 1578;
        public static final int stheme_color_background_warning = 1579;
        public static final int stheme_color_line_b = 1580;
        public static final int stheme_color_line_c = 1581;
        public static final int stheme_color_line_f = 1582;
        public static final int stheme_color_link = 1583;
        public static final int stheme_color_mask = 1584;
        public static final int stheme_color_press = 1585;
        public static final int stheme_color_primary = 1586;
        public static final int stheme_color_primary_disable = 1587;
        public static final int stheme_color_primary_orangeL = 1588;
        public static final int stheme_color_primary_orangeR = 1589;
        public static final int stheme_color_primary_press = 1590;
        public static final int stheme_color_primary_selected = 1591;
        public static final int stheme_color_primary_text = 1592;
        public static final int stheme_color_primary_yellow = 1593;
        public static final int stheme_color_success = 1594;
        public static final int stheme_color_text_anti = 1595;
        public static final int stheme_color_text_body = 1596;
        public static final int stheme_color_text_caption = 1597;
        public static final int stheme_color_text_hint = 1598;
        public static final int stheme_color_text_selected = 1599;
        public static final int stheme_color_text_title = 1600;
        public static final int stheme_color_warning = 1601;
        public static final int stheme_color_white = 1602;
        public static final int switch_thumb_disabled_material_dark = 1603;
        public static final int switch_thumb_disabled_material_light = 1604;
        public static final int switch_thumb_material_dark = 1605;
        public static final int switch_thumb_material_light = 1606;
        public static final int switch_thumb_normal_material_dark = 1607;
        public static final int switch_thumb_normal_material_light = 1608;
        public static final int tab_titlebar_indicate = 1609;
        public static final int test_mtrl_calendar_day = 1610;
        public static final int test_mtrl_calendar_day_selected = 1611;
        public static final int tooltip_background_dark = 1612;
        public static final int tooltip_background_light = 1613;
        public static final int translate = 1614;
        public static final int translucent_black_65 = 1615;
        public static final int transparent = 1616;
        public static final int webview_titlebar_item_textcolor = 1617;
        public static final int white = 1618;
        /**
         * white_08 is 1619, the last color value. The dimen block begins at 1620.
         */
        public static final int white_08 = 1619;
  }

    
  /**
   * Holds dimen names from 1620 to 1968, one every other line with blank lines between them. The
   * values still rise by one per field, which makes 349 constants.
   */
  public static final class dimen {


        /**
         * The four Wheel names, 1620 to 1623, come first because they are the only ones here with
         * an upper-case first letter.
         */
        public static final int WheelIndicatorSize = 1620;

        public static final int WheelItemSpace = 1621;

        public static final int WheelItemTextSize = 1622;

        public static final int WheelMargins = 1623;

        /**
         * The abc_ dimen names run from 1624 to 1704. Their numbers carry no size, and the real
         * dimension is whatever the resource holds.
         */
        public static final int abc_action_bar_content_inset_material = 1624;

        public static final int abc_action_bar_content_inset_with_nav = 1625;

        public static final int abc_action_bar_default_height_material = 1626;

        public static final int abc_action_bar_default_padding_end_material = 1627;

        public static final int abc_action_bar_default_padding_start_material = 1628;

        public static final int abc_action_bar_elevation_material = 1629;

        public static final int abc_action_bar_icon_vertical_padding_material = 1630;

        public static final int abc_action_bar_overflow_padding_end_material = 1631;

        public static final int abc_action_bar_overflow_padding_start_material = 1632;

        public static final int abc_action_bar_progress_bar_size = 1633;

        public static final int abc_action_bar_stacked_max_height = 1634;

        public static final int abc_action_bar_stacked_tab_max_width = 1635;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 1636;

        public static final int abc_action_bar_subtitle_top_margin_material = 1637;

        public static final int abc_action_button_min_height_material = 1638;

        public static final int abc_action_button_min_width_material = 1639;

        public static final int abc_action_button_min_width_overflow_material = 1640;

        public static final int abc_alert_dialog_button_bar_height = 1641;

        public static final int abc_alert_dialog_button_dimen = 1642;

        public static final int abc_button_inset_horizontal_material = 1643;

        public static final int abc_button_inset_vertical_material = 1644;

        public static final int abc_button_padding_horizontal_material = 1645;

        public static final int abc_button_padding_vertical_material = 1646;

        public static final int abc_cascading_menus_min_smallest_width = 1647;

        public static final int abc_config_prefDialogWidth = 1648;

        public static final int abc_control_corner_material = 1649;

        public static final int abc_control_inset_material = 1650;

        public static final int abc_control_padding_material = 1651;

        public static final int abc_dialog_corner_radius_material = 1652;

        public static final int abc_dialog_fixed_height_major = 1653;

        public static final int abc_dialog_fixed_height_minor = 1654;

        public static final int abc_dialog_fixed_width_major = 1655;

        public static final int abc_dialog_fixed_width_minor = 1656;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 1657;

        public static final int abc_dialog_list_padding_top_no_title = 1658;

        public static final int abc_dialog_list_padding_vertical_material = 1659;

        public static final int abc_dialog_min_width_major = 1660;

        public static final int abc_dialog_min_width_minor = 1661;

        public static final int abc_dialog_padding_material = 1662;

        public static final int abc_dialog_padding_top_material = 1663;

        public static final int abc_dialog_title_divider_material = 1664;

        public static final int abc_disabled_alpha_material_dark = 1665;

        public static final int abc_disabled_alpha_material_light = 1666;

        public static final int abc_dropdownitem_icon_width = 1667;

        public static final int abc_dropdownitem_text_padding_left = 1668;

        public static final int abc_dropdownitem_text_padding_right = 1669;

        public static final int abc_edit_text_inset_bottom_material = 1670;

        public static final int abc_edit_text_inset_horizontal_material = 1671;

        public static final int abc_edit_text_inset_top_material = 1672;

        public static final int abc_floating_window_z = 1673;

        public static final int abc_list_item_height_large_material = 1674;

        public static final int abc_list_item_height_material = 1675;

        public static final int abc_list_item_height_small_material = 1676;

        public static final int abc_list_item_padding_horizontal_material = 1677;

        public static final int abc_panel_menu_list_width = 1678;

        public static final int abc_progress_bar_height_material = 1679;

        public static final int abc_search_view_preferred_height = 1680;

        public static final int abc_search_view_preferred_width = 1681;

        public static final int abc_search_view_text_min_width = 1682;

        public static final int abc_seekbar_track_background_height_material = 1683;

        public static final int abc_seekbar_track_progress_height_material = 1684;

        public static final int abc_select_dialog_padding_start_material = 1685;

        public static final int abc_switch_padding = 1686;

        public static final int abc_text_size_body_1_material = 1687;

        public static final int abc_text_size_body_2_material = 1688;

        public static final int abc_text_size_button_material = 1689;

        public static final int abc_text_size_caption_material = 1690;

        public static final int abc_text_size_display_1_material = 1691;

        public static final int abc_text_size_display_2_material = 1692;

        public static final int abc_text_size_display_3_material = 1693;

        public static final int abc_text_size_display_4_material = 1694;

        public static final int abc_text_size_headline_material = 1695;

        public static final int abc_text_size_large_material = 1696;

        public static final int abc_text_size_medium_material = 1697;

        public static final int abc_text_size_menu_header_material = 1698;

        public static final int abc_text_size_menu_material = 1699;

        public static final int abc_text_size_small_material = 1700;

        public static final int abc_text_size_subhead_material = 1701;

        public static final int abc_text_size_subtitle_material_toolbar = 1702;

        public static final int abc_text_size_title_material = 1703;

        public static final int abc_text_size_title_material_toolbar = 1704;

        public static final int action_bar_size = 1705;

        public static final int activity_horizontal_margin = 1706;

        public static final int activity_vertical_margin = 1707;

        public static final int appcompat_dialog_background_inset = 1708;

        public static final int avatarSize = 1709;

        public static final int base_content_margin = 1710;

        /**
         * A worked example of ordering by text. base_dimen_10 is 1711, base_dimen_100 is 1712 and
         * base_dimen_12 is 1713, while base_dimen_4 is only 1717. A number in a name does not
         * predict its value.
         */
        public static final int base_dimen_10 = 1711;

        public static final int base_dimen_100 = 1712;

        public static final int base_dimen_12 = 1713;

        public static final int base_dimen_16 = 1714;

        public static final int base_dimen_20 = 1715;

        public static final int base_dimen_30 = 1716;

        public static final int base_dimen_4 = 1717;

        public static final int base_dimen_44 = 1718;

        public static final int base_dimen_6 = 1719;

        public static final int base_dimen_8 = 1720;

        /**
         * base_fc_s1 to base_fc_s7 take 1721 to 1727, in digit order because each suffix is a
         * single digit.
         */
        public static final int base_fc_s1 = 1721;

        public static final int base_fc_s2 = 1722;

        public static final int base_fc_s3 = 1723;

        public static final int base_fc_s4 = 1724;

        public static final int base_fc_s5 = 1725;

        public static final int base_fc_s6 = 1726;

        public static final int base_fc_s7 = 1727;

        public static final int bottom_tab_font_size = 1728;

        public static final int btn_text_size = 1729;

        public static final int cardview_compat_inset_shadow = 1730;

        public static final int cardview_default_elevation = 1731;

        public static final int cardview_default_radius = 1732;

        public static final int circle_menu_button_size = 1733;

        public static final int compat_button_inset_horizontal_material = 1734;

        public static final int compat_button_inset_vertical_material = 1735;

        public static final int compat_button_padding_horizontal_material = 1736;

        public static final int compat_button_padding_vertical_material = 1737;

        public static final int compat_control_corner_material = 1738;

        public static final int compat_notification_large_icon_max_height = 1739;

        public static final int compat_notification_large_icon_max_width = 1740;

        public static final int def_height = 1741;

        public static final int default_dimension = 1742;

        public static final int design_appbar_elevation = 1743;

        public static final int design_bottom_navigation_active_item_max_width = 1744;

        public static final int design_bottom_navigation_active_item_min_width = 1745;

        public static final int design_bottom_navigation_active_text_size = 1746;

        public static final int design_bottom_navigation_elevation = 1747;

        public static final int design_bottom_navigation_height = 1748;

        public static final int design_bottom_navigation_icon_size = 1749;

        public static final int design_bottom_navigation_item_max_width = 1750;

        public static final int design_bottom_navigation_item_min_width = 1751;

        public static final int design_bottom_navigation_margin = 1752;

        public static final int design_bottom_navigation_shadow_height = 1753;

        public static final int design_bottom_navigation_text_size = 1754;

        public static final int design_bottom_sheet_elevation = 1755;

        public static final int design_bottom_sheet_modal_elevation = 1756;

        public static final int design_bottom_sheet_peek_height_min = 1757;

        public static final int design_fab_border_width = 1758;

        public static final int design_fab_elevation = 1759;

        public static final int design_fab_image_size = 1760;

        public static final int design_fab_size_mini = 1761;

        public static final int design_fab_size_normal = 1762;

        public static final int design_fab_translation_z_hovered_focused = 1763;

        public static final int design_fab_translation_z_pressed = 1764;

        public static final int design_navigation_elevation = 1765;

        public static final int design_navigation_icon_padding = 1766;

        public static final int design_navigation_icon_size = 1767;

        public static final int design_navigation_item_horizontal_padding = 1768;

        public static final int design_navigation_item_icon_padding = 1769;

        public static final int design_navigation_max_width = 1770;

        public static final int design_navigation_padding_bottom = 1771;

        public static final int design_navigation_separator_vertical_padding = 1772;

        public static final int design_snackbar_action_inline_max_width = 1773;

        public static final int design_snackbar_action_text_color_alpha = 1774;

        public static final int design_snackbar_background_corner_radius = 1775;

        public static final int design_snackbar_elevation = 1776;

        public static final int design_snackbar_extra_spacing_horizontal = 1777;

        public static final int design_snackbar_max_width = 1778;

        public static final int design_snackbar_min_width = 1779;

        public static final int design_snackbar_padding_horizontal = 1780;

        public static final int design_snackbar_padding_vertical = 1781;

        public static final int design_snackbar_padding_vertical_2lines = 1782;

        public static final int design_snackbar_text_size = 1783;

        public static final int design_tab_max_width = 1784;

        public static final int design_tab_scrollable_min_width = 1785;

        public static final int design_tab_text_size = 1786;

        public static final int design_tab_text_size_2line = 1787;

        public static final int design_textinput_caption_translate_y = 1788;

        /**
         * dimen_0 is 1789, dimen_1 is 1790 and dimen_10 is 1791. The same text order puts
         * dimen_100, dimen_102 and the others before dimen_11 at 1796.
         */
        public static final int dimen_0 = 1789;

        public static final int dimen_1 = 1790;

        public static final int dimen_10 = 1791;

        public static final int dimen_100 = 1792;

        public static final int dimen_102 = 1793;

        public static final int dimen_105 = 1794;

        public static final int dimen_108 = 1795;

        public static final int dimen_11 = 1796;

        public static final int dimen_110 = 1797;

        public static final int dimen_12 = 1798;

        public static final int dimen_120 = 1799;

        public static final int dimen_128 = 1800;

        public static final int dimen_13 = 1801;

        public static final int dimen_130 = 1802;

        public static final int dimen_135 = 1803;

        public static final int dimen_14 = 1804;

        public static final int dimen_140 = 1805;

        public static final int dimen_145 = 1806;

        public static final int dimen_15 = 1807;

        public static final int dimen_150 = 1808;

        public static final int dimen_16 = 1809;

        public static final int dimen_160 = 1810;

        public static final int dimen_167 = 1811;

        public static final int dimen_168 = 1812;

        public static final int dimen_17 = 1813;

        public static final int dimen_18 = 1814;

        public static final int dimen_180 = 1815;

        public static final int dimen_19 = 1816;

        /**
         * dimen_2 is 1817 and comes after dimen_19 at 1816, because after "dimen_" the '2' is
         * compared with '1' before any later digit is looked at.
         */
        public static final int dimen_2 = 1817;

        public static final int dimen_20 = 1818;

        public static final int dimen_200 = 1819;

        public static final int dimen_21 = 1820;

        public static final int dimen_22 = 1821;

        public static final int dimen_220 = 1822;

        public static final int dimen_222 = 1823;

        public static final int dimen_226 = 1824;

        public static final int dimen_23 = 1825;

        public static final int dimen_24 = 1826;

        public static final int dimen_240 = 1827;

        public static final int dimen_25 = 1828;

        public static final int dimen_26 = 1829;

        public static final int dimen_260 = 1830;

        public static final int dimen_27 = 1831;

        public static final int dimen_270 = 1832;

        public static final int dimen_28 = 1833;

        public static final int dimen_280 = 1834;

        public static final int dimen_281 = 1835;

        public static final int dimen_284 = 1836;

        public static final int dimen_29 = 1837;

        public static final int dimen_3 = 1838;

        public static final int dimen_30 = 1839;

        public static final int dimen_300 = 1840;

        public static final int dimen_31 = 1841;

        public static final int dimen_32 = 1842;

        public static final int dimen_34 = 1843;

        public static final int dimen_340 = 1844;

        public static final int dimen_35 = 1845;

        public static final int dimen_36 = 1846;

        public static final int dimen_360 = 1847;

        public static final int dimen_37 = 1848;

        public static final int dimen_38 = 1849;

        public static final int dimen_39 = 1850;

        public static final int dimen_4 = 1851;

        public static final int dimen_40 = 1852;

        public static final int dimen_400 = 1853;

        public static final int dimen_41 = 1854;

        public static final int dimen_43 = 1855;

        public static final int dimen_44 = 1856;

        public static final int dimen_45 = 1857;

        public static final int dimen_48 = 1858;

        public static final int dimen_5 = 1859;

        public static final int dimen_50 = 1860;

        public static final int dimen_51 = 1861;

        public static final int dimen_52 = 1862;

        public static final int dimen_53 = 1863;

        public static final int dimen_54 = 1864;

        public static final int dimen_55 = 1865;

        public static final int dimen_56 = 1866;

        public static final int dimen_57 = 1867;

        public static final int dimen_6 = 1868;

        public static final int dimen_60 = 1869;

        public static final int dimen_62 = 1870;

        public static final int dimen_64 = 1871;

        public static final int dimen_65 = 1872;

        public static final int dimen_66 = 1873;

        public static final int dimen_7 = 1874;

        public static final int dimen_70 = 1875;

        public static final int dimen_75 = 1876;

        public static final int dimen_78 = 1877;

        public static final int dimen_79 = 1878;

        public static final int dimen_8 = 1879;

        public static final int dimen_80 = 1880;

        public static final int dimen_85 = 1881;

        public static final int dimen_86 = 1882;

        public static final int dimen_9 = 1883;

        public static final int dimen_90 = 1884;

        public static final int dimen_91 = 1885;

        public static final int dimen_94 = 1886;

        public static final int dimen_95 = 1887;

        /**
         * dimen_half, 1888, follows dimen_95 at 1887 because the letter 'h' sorts after every
         * digit.
         */
        public static final int dimen_half = 1888;

        public static final int disabled_alpha_material_dark = 1889;

        public static final int disabled_alpha_material_light = 1890;

        /**
         * dp_066 is 1891 and comes before dp_10 at 1892, because the leading '0' sorts below '1'.
         */
        public static final int dp_066 = 1891;

        public static final int dp_10 = 1892;

        public static final int dp_14 = 1893;

        public static final int dp_22 = 1894;

        public static final int dp_36 = 1895;

        public static final int dp_4 = 1896;

        public static final int dp_40 = 1897;

        public static final int dp_60 = 1898;

        public static final int dp_72 = 1899;

        public static final int fastscroll_default_thickness = 1900;

        public static final int fastscroll_margin = 1901;

        public static final int fastscroll_minimum_range = 1902;

        public static final int gudie_line_height = 1903;

        public static final int gudie_line_shift = 1904;

        public static final int header_footer_left_right_padding = 1905;

        public static final int header_footer_top_bottom_padding = 1906;

        public static final int highlight_alpha_material_colored = 1907;

        public static final int highlight_alpha_material_dark = 1908;

        public static final int highlight_alpha_material_light = 1909;

        public static final int hint_alpha_material_dark = 1910;

        public static final int hint_alpha_material_light = 1911;

        public static final int hint_pressed_alpha_material_dark = 1912;

        public static final int hint_pressed_alpha_material_light = 1913;

        public static final int indicator_corner_radius = 1914;

        public static final int indicator_internal_padding = 1915;

        public static final int indicator_right_padding = 1916;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 1917;

        public static final int item_touch_helper_swipe_escape_max_velocity = 1918;

        public static final int item_touch_helper_swipe_escape_velocity = 1919;

        public static final int material_emphasis_disabled = 1920;

        public static final int material_emphasis_high_type = 1921;

        public static final int material_emphasis_medium = 1922;

        public static final int material_text_view_test_line_height = 1923;

        public static final int material_text_view_test_line_height_override = 1924;

        /**
         * The mtrl_ dimen names start at 1925 with mtrl_alert_dialog_background_inset_bottom and
         * continue up to the end of the block.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 1925;

        public static final int mtrl_alert_dialog_background_inset_end = 1926;

        public static final int mtrl_alert_dialog_background_inset_start = 1927;

        public static final int mtrl_alert_dialog_background_inset_top = 1928;

        public static final int mtrl_alert_dialog_picker_background_inset = 1929;

        public static final int mtrl_badge_horizontal_edge_offset = 1930;

        public static final int mtrl_badge_long_text_horizontal_padding = 1931;

        public static final int mtrl_badge_radius = 1932;

        public static final int mtrl_badge_text_horizontal_edge_offset = 1933;

        public static final int mtrl_badge_text_size = 1934;

        public static final int mtrl_badge_with_text_radius = 1935;

        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1936;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 1937;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 1938;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1939;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1940;

        public static final int mtrl_bottomappbar_height = 1941;

        public static final int mtrl_btn_corner_radius = 1942;

        public static final int mtrl_btn_dialog_btn_min_width = 1943;

        public static final int mtrl_btn_disabled_elevation = 1944;

        public static final int mtrl_btn_disabled_z = 1945;

        public static final int mtrl_btn_elevation = 1946;

        public static final int mtrl_btn_focused_z = 1947;

        public static final int mtrl_btn_hovered_z = 1948;

        public static final int mtrl_btn_icon_btn_padding_left = 1949;

        public static final int mtrl_btn_icon_padding = 1950;

        public static final int mtrl_btn_inset = 1951;

        public static final int mtrl_btn_letter_spacing = 1952;

        public static final int mtrl_btn_padding_bottom = 1953;

        public static final int mtrl_btn_padding_left = 1954;

        public static final int mtrl_btn_padding_right = 1955;

        public static final int mtrl_btn_padding_top = 1956;

        public static final int mtrl_btn_pressed_z = 1957;

        public static final int mtrl_btn_stroke_size = 1958;

        public static final int mtrl_btn_text_btn_icon_padding = 1959;

        public static final int mtrl_btn_text_btn_padding_left = 1960;

        public static final int mtrl_btn_text_btn_padding_right = 1961;

        public static final int mtrl_btn_text_size = 1962;

        public static final int mtrl_btn_z = 1963;

        public static final int mtrl_calendar_action_height = 1964;

        public static final int mtrl_calendar_action_padding = 1965;

        public static final int mtrl_calendar_bottom_padding = 1966;

        public static final int mtrl_calendar_content_padding = 1967;

        /**
         * mtrl_calendar_day_corner, 1968, is the last dimen value shown.
         */
        public static final int mtrl_calendar_day_corner = 1968;
  }

  
  /**
   * Holds drawable names. The values run from 2154 to 2575, one per field, which is 422 constants.
   * They are written without spaces around the equals sign, which has no effect on the value.
   */
  public static final class drawable {

    /**
     * abc_ab_share_pack_mtrl_alpha, at 2154, is the lowest drawable value. The abc_ names continue
     * up to abc_vector_test at 2250.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2154;

    public static final int abc_action_bar_item_background_material=2155;

    public static final int abc_btn_borderless_material=2156;

    public static final int abc_btn_check_material=2157;

    public static final int abc_btn_check_material_anim=2158;

    /**
     * abc_btn_check_to_on_mtrl_000 is 2159 and _015 is 2160. The zero-padded suffixes keep the
     * text order and the numeric order the same.
     */
    public static final int abc_btn_check_to_on_mtrl_000=2159;

    public static final int abc_btn_check_to_on_mtrl_015=2160;

    public static final int abc_btn_colored_material=2161;

    public static final int abc_btn_default_mtrl_shape=2162;

    public static final int abc_btn_radio_material=2163;

    public static final int abc_btn_radio_material_anim=2164;

    public static final int abc_btn_radio_to_on_mtrl_000=2165;

    public static final int abc_btn_radio_to_on_mtrl_015=2166;

    public static final int abc_btn_rating_star_off_mtrl_alpha=2167;

    public static final int abc_btn_rating_star_on_mtrl_alpha=2168;

    public static final int abc_btn_switch_to_on_mtrl_00001=2169;

    public static final int abc_btn_switch_to_on_mtrl_00012=2170;

    public static final int abc_cab_background_internal_bg=2171;

    public static final int abc_cab_background_top_material=2172;

    public static final int abc_cab_background_top_mtrl_alpha=2173;

    public static final int abc_control_background_material=2174;

    public static final int abc_dialog_material_background=2175;

    public static final int abc_dialog_material_background_dark=2176;

    public static final int abc_dialog_material_background_light=2177;

    public static final int abc_edit_text_material=2178;

    public static final int abc_ic_ab_back_material=2179;

    public static final int abc_ic_ab_back_mtrl_am_alpha=2180;

    public static final int abc_ic_arrow_drop_right_black_24dp=2181;

    public static final int abc_ic_clear_material=2182;

    public static final int abc_ic_clear_mtrl_alpha=2183;

    public static final int abc_ic_commit_search_api_mtrl_alpha=2184;

    public static final int abc_ic_go_search_api_material=2185;

    public static final int abc_ic_go_search_api_mtrl_alpha=2186;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=2187;

    public static final int abc_ic_menu_cut_mtrl_alpha=2188;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2189;

    public static final int abc_ic_menu_overflow_material=2190;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=2191;

    public static final int abc_ic_menu_selectall_mtrl_alpha=2192;

    public static final int abc_ic_menu_share_mtrl_alpha=2193;

    public static final int abc_ic_search_api_material=2194;

    public static final int abc_ic_search_api_mtrl_alpha=2195;

    public static final int abc_ic_star_black_16dp=2196;

    public static final int abc_ic_star_black_36dp=2197;

    public static final int abc_ic_star_black_48dp=2198;

    public static final int abc_ic_star_half_black_16dp=2199;

    public static final int abc_ic_star_half_black_36dp=2200;

    public static final int abc_ic_star_half_black_48dp=2201;

    public static final int abc_ic_voice_search_api_material=2202;

    public static final int abc_ic_voice_search_api_mtrl_alpha=2203;

    public static final int abc_item_background_holo_dark=2204;

    public static final int abc_item_background_holo_light=2205;

    public static final int abc_list_divider_material=2206;

    public static final int abc_list_divider_mtrl_alpha=2207;

    public static final int abc_list_focused_holo=2208;

    public static final int abc_list_longpressed_holo=2209;

    public static final int abc_list_pressed_holo_dark=2210;

    public static final int abc_list_pressed_holo_light=2211;

    public static final int abc_list_selector_background_transition_holo_dark=2212;

    public static final int abc_list_selector_background_transition_holo_light=2213;

    public static final int abc_list_selector_disabled_holo_dark=2214;

    public static final int abc_list_selector_disabled_holo_light=2215;

    public static final int abc_list_selector_holo_dark=2216;

    public static final int abc_list_selector_holo_light=2217;

    public static final int abc_menu_hardkey_panel_mtrl_mult=2218;

    public static final int abc_popup_background_mtrl_mult=2219;

    public static final int abc_ratingbar_full_material=2220;

    public static final int abc_ratingbar_indicator_material=2221;

    public static final int abc_ratingbar_material=2222;

    public static final int abc_ratingbar_small_material=2223;

    public static final int abc_scrubber_control_off_mtrl_alpha=2224;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=2225;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=2226;

    public static final int abc_scrubber_primary_mtrl_alpha=2227;

    public static final int abc_scrubber_track_mtrl_alpha=2228;

    public static final int abc_seekbar_thumb_material=2229;

    public static final int abc_seekbar_tick_mark_material=2230;

    public static final int abc_seekbar_track_material=2231;

    public static final int abc_spinner_mtrl_am_alpha=2232;

    public static final int abc_spinner_textfield_background_material=2233;

    public static final int abc_switch_thumb_material=2234;

    public static final int abc_switch_track_mtrl_alpha=2235;

    public static final int abc_tab_indicator_material=2236;

    public static final int abc_tab_indicator_mtrl_alpha=2237;

    public static final int abc_text_cursor_material=2238;

    public static final int abc_text_select_handle_left_mtrl_dark=2239;

    public static final int abc_text_select_handle_left_mtrl_light=2240;

    public static final int abc_text_select_handle_middle_mtrl_dark=2241;

    public static final int abc_text_select_handle_middle_mtrl_light=2242;

    public static final int abc_text_select_handle_right_mtrl_dark=2243;

    public static final int abc_text_select_handle_right_mtrl_light=2244;

    public static final int abc_textfield_activated_mtrl_alpha=2245;

    public static final int abc_textfield_default_mtrl_alpha=2246;

    public static final int abc_textfield_search_activated_mtrl_alpha=2247;

    public static final int abc_textfield_search_default_mtrl_alpha=2248;

    public static final int abc_textfield_search_material=2249;

    public static final int abc_vector_test=2250;

    /**
     * avd_hide_password is 2251 and avd_show_password is 2252. They follow the last abc_ name,
     * abc_vector_test at 2250.
     */
    public static final int avd_hide_password=2251;

    public static final int avd_show_password=2252;

    public static final int bg_big_circle_bid_grey=2253;

    public static final int bg_big_circle_white=2254;

    public static final int bg_car_reason=2255;

    public static final int bg_gray_round_12=2256;

    public static final int bg_gray_round_recommend=2257;

    public static final int bg_grey_corner30=2258;

    public static final int bg_mycyp_order_count=2259;

    public static final int bg_permission_dialog=2260;

    public static final int bg_pop_window=2261;

    public static final int bg_radius12_f7f8fa=2262;

    public static final int bg_radius20_ff571a=2263;

    public static final int bg_white_corner=2264;

    public static final int bg_white_corner20=2265;

    public static final int bg_white_corner_8=2266;

    public static final int border_mask=2267;

    public static final int btn_checkbox_checked_mtrl=2268;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2269;

    public static final int btn_checkbox_unchecked_mtrl=2270;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2271;

    public static final int btn_del_photo=2272;

    public static final int btn_radio_off_mtrl=2273;

    public static final int btn_radio_off_to_on_mtrl_animation=2274;

    public static final int btn_radio_on_mtrl=2275;

    public static final int btn_radio_on_to_off_mtrl_animation=2276;

    public static final int btn_switch_shape=2277;

    public static final int camera_plugin_arrow_right_icon=2278;

    public static final int camera_plugin_btn_album=2279;

    public static final int camera_plugin_btn_back=2280;

    public static final int camera_plugin_btn_flash_close=2281;

    public static final int camera_plugin_btn_flash_open=2282;

    public static final int camera_plugin_btn_next=2283;

    public static final int camera_plugin_btn_take_picture=2284;

    public static final int camera_plugin_btn_take_picture_disable=2285;

    public static final int camera_plugin_btn_toggle=2286;

    public static final int camera_plugin_btn_torch_close=2287;

    public static final int camera_plugin_btn_torch_open=2288;

    public static final int camera_plugin_hint_touch_image_icon=2289;

    public static final int camera_plugin_icon_fail=2290;

    public static final int camera_plugin_progress_loading=2291;

    public static final int camera_sdk_loading_progress_white=2292;

    public static final int car_list_bid_bg=2293;

    public static final int car_list_finaloffer_bg=2294;

    public static final int car_skeleton_radius4=2295;

    /**
     * cheniu_cheniu_toast_icon_collect, at 2296, comes before cheniu_toast_icon_collect at 2300
     * because after "cheniu_" the 'c' sorts before 't'.
     */
    public static final int cheniu_cheniu_toast_icon_collect=2296;

    public static final int cheniu_cheniu_toast_icon_complete=2297;

    public static final int cheniu_cheniu_toast_icon_loading_bull=2298;

    public static final int cheniu_cheniu_toast_icon_loading_circle=2299;

    public static final int cheniu_toast_icon_collect=2300;

    public static final int cheniu_toast_icon_complete=2301;

    public static final int cheniu_toast_icon_loading_bull=2302;

    public static final int cheniu_toast_icon_loading_circle=2303;

    public static final int cyp_bg_corners4_ff000000=2304;

    public static final int cyp_bg_cyp_dialog_round_corner=2305;

    public static final int cyp_bg_orange_round_20=2306;

    public static final int cyp_bg_radius4_fff3f4=2307;

    public static final int cyp_bg_round_orange_corners4_ff571a=2308;

    public static final int cyp_btn_orang_bg=2309;

    public static final int cyp_car_detail_user_level_black_bg=2310;

    public static final int cyp_car_detail_user_level_diamond_bg=2311;

    public static final int cyp_car_detail_user_level_normal_bg=2312;

    public static final int cyp_car_detail_user_level_white_bg=2313;

    public static final int cyp_car_detail_user_level_yellow_bg=2314;

    public static final int cyp_common_gray_border_radius4=2315;

    public static final int cyp_common_gray_border_radius50=2316;

    public static final int cyp_common_primary_btn_bg=2317;

    public static final int cyp_common_primary_btn_gradient_bg=2318;

    public static final int cyp_common_primary_btn_gradient_bg_radius2=2319;

    public static final int cyp_common_primary_btn_gradient_bg_radius2_selector=2320;

    public static final int cyp_common_primary_btn_gradient_bg_selector=2321;

    public static final int cyp_common_primary_btn_gradient_press_bg=2322;

    public static final int cyp_common_primary_btn_gradient_press_bg_radius2=2323;

    public static final int cyp_common_primary_btn_press_bg=2324;

    public static final int cyp_grey_border_radius4=2325;

    public static final int cyp_history_car_radio_bg=2326;

    public static final int cyp_history_car_radio_textcolor=2327;

    public static final int cyp_home_indicator_gradient_bg=2328;

    public static final int cyp_listcar_common_bg_label_blue=2329;

    public static final int cyp_listcar_common_bg_label_cc_radius4=2330;

    public static final int cyp_listcar_common_bg_label_green=2331;

    public static final int cyp_listcar_common_bg_label_grey=2332;

    public static final int cyp_listcar_common_bg_label_grey_radius4=2333;

    public static final int cyp_listcar_common_bg_label_grey_radius50=2334;

    public static final int cyp_listcar_common_bg_label_red_radius14=2335;

    public static final int cyp_listcar_common_bg_label_red_radius4=2336;

    public static final int cyp_listcar_common_bg_label_white=2337;

    public static final int cyp_listcar_common_bg_label_yellow=2338;

    public static final int cyp_orange_border_fillet=2339;

    public static final int cyp_radius_bg=2340;

    public static final int cyp_selector_cyp_dialog_button=2341;

    public static final int cyp_selector_cyp_dialog_button_bl=2342;

    public static final int cyp_selector_cyp_dialog_button_br=2343;

    public static final int cyp_toast_corner20_bg=2344;

    public static final int cyp_top_radius_bg=2345;

    public static final int cyp_tradinghall_count_red_radius17=2346;

    /**
     * The dafengche_ names take 2347 to 2362. A name with more repeated "dafengche_" segments gets
     * a lower number, because at the point where the shorter name has "toast", the longer one has
     * 'd', which sorts before 't'.
     */
    public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_complete=2347;

    public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading=2348;

    public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_circle=2349;

    public static final int dafengche_dafengche_dafengche_dafengche_toast_icon_loading_fengche=2350;

    public static final int dafengche_dafengche_dafengche_toast_icon_complete=2351;

    public static final int dafengche_dafengche_dafengche_toast_icon_loading=2352;

    public static final int dafengche_dafengche_dafengche_toast_icon_loading_circle=2353;

    public static final int dafengche_dafengche_dafengche_toast_icon_loading_fengche=2354;

    public static final int dafengche_dafengche_toast_icon_complete=2355;

    public static final int dafengche_dafengche_toast_icon_loading=2356;

    public static final int dafengche_dafengche_toast_icon_loading_circle=2357;

    public static final int dafengche_dafengche_toast_icon_loading_fengche=2358;

    /**
     * dafengche_toast_icon_complete, at 2359, is the first of the four names with a single prefix.
     * dafengche_toast_icon_loading_fengche, at 2362, ends the group.
     */
    public static final int dafengche_toast_icon_complete=2359;

    public static final int dafengche_toast_icon_loading=2360;

    public static final int dafengche_toast_icon_loading_circle=2361;

    public static final int dafengche_toast_icon_loading_fengche=2362;

    public static final int design_bottom_navigation_item_background=2363;

    public static final int design_fab_background=2364;

    public static final int design_ic_visibility=2365;

    public static final int design_ic_visibility_off=2366;

    public static final int design_password_eye=2367;

    public static final int design_snackbar_background=2368;

    public static final int filter_bg_orange_corner_radius2=2369;

    public static final int filter_bg_table_condition_radius2=2370;

    public static final int filter_bg_white_corner_radius2=2371;

    public static final int filter_color_subscribe_disable=2372;

    public static final int filter_color_subscribe_enable=2373;

    public static final int filter_count_bg=2374;

    public static final int filter_cyp_bg_border_fill_black=2375;

    public static final int filter_cyp_bg_filter_grid_item_nor=2376;

    public static final int filter_cyp_bg_filter_grid_item_sel=2377;

    public static final int filter_cyp_bg_round_fill_orange=2378;

    public static final int filter_cyp_bg_subscribe_cyp=2379;

    public static final int filter_cyp_bg_trading_hall_badge=2380;

    public static final int filter_cyp_choose_plate_item_selector=2381;

    public static final int filter_cyp_gather_btn_close_icon=2382;

    public static final int filter_cyp_selector_filter_grid_item=2383;

    public static final int filter_rectangle_switch=2384;

    public static final int filter_subscribe_lable_bg=2385;

    public static final int hall_grey_background=2386;

    public static final int ic_mtrl_checked_circle=2387;

    public static final int ic_mtrl_chip_checked_black=2388;

    public static final int ic_mtrl_chip_checked_circle=2389;

    public static final int ic_mtrl_chip_close_circle=2390;

    public static final int ic_plugin_launcher=2391;

    public static final int jarvis_webview_btn_share=2392;

    public static final int jarvis_webview_ic_loading_toast=2393;

    public static final int jarvis_webview_ic_refresh=2394;

    public static final int jarvis_webview_loading_progress_icon=2395;

    public static final int jarvis_webview_loading_toast_bg=2396;

    public static final int jarvis_webview_navigation_back=2397;

    public static final int jarvis_webview_navigation_check=2398;

    public static final int jarvis_webview_navigation_close=2399;

    public static final int jarvis_webview_navigation_more=2400;

    public static final int jarvis_webview_navigation_progressbar=2401;

    public static final int jarvis_webview_navigation_search=2402;

    public static final int jarvis_webview_navigation_search_bg_shape=2403;

    public static final int jarvis_webview_navigation_select_triangle_down=2404;

    public static final int jarvis_webview_navigation_select_triangle_up=2405;

    public static final int jarvis_webview_webview_progressbar=2406;

    public static final int jpush_ic_action_cancle=2407;

    public static final int jpush_ic_action_close=2408;

    public static final int jpush_ic_action_close2=2409;

    public static final int jpush_ic_richpush_actionbar_back=2410;

    public static final int jpush_ic_richpush_actionbar_divider=2411;

    public static final int jpush_richpush_btn_selector=2412;

    public static final int jpush_richpush_progressbar=2413;

    public static final int listcar_serialnum_bg=2414;

    /**
     * loading_01 to loading_12 take 2415 to 2426. The two-digit padding keeps loading_02 next to
     * loading_01 instead of after loading_10.
     */
    public static final int loading_01=2415;

    public static final int loading_02=2416;

    public static final int loading_03=2417;

    public static final int loading_04=2418;

    public static final int loading_05=2419;

    public static final int loading_06=2420;

    public static final int loading_07=2421;

    public static final int loading_08=2422;

    public static final int loading_09=2423;

    public static final int loading_10=2424;

    public static final int loading_11=2425;

    public static final int loading_12=2426;

    public static final int mask_driving_license=2427;

    public static final int material_ic_calendar_black_24dp=2428;

    public static final int material_ic_clear_black_24dp=2429;

    public static final int material_ic_edit_black_24dp=2430;

    public static final int material_ic_keyboard_arrow_left_black_24dp=2431;

    public static final int material_ic_keyboard_arrow_right_black_24dp=2432;

    public static final int material_ic_menu_arrow_down_black_24dp=2433;

    public static final int material_ic_menu_arrow_up_black_24dp=2434;

    public static final int mtrl_dialog_background=2435;

    public static final int mtrl_dropdown_arrow=2436;

    public static final int mtrl_ic_arrow_drop_down=2437;

    public static final int mtrl_ic_arrow_drop_up=2438;

    public static final int mtrl_ic_cancel=2439;

    public static final int mtrl_ic_error=2440;

    public static final int mtrl_popupmenu_background=2441;

    public static final int mtrl_popupmenu_background_dark=2442;

    public static final int mtrl_tabs_default_indicator=2443;

    /**
     * The naughty_ drawable names take 2444 to 2454.
     */
    public static final int naughty_back=2444;

    public static final int naughty_bg_click_black=2445;

    public static final int naughty_bg_float_props=2446;

    public static final int naughty_loading=2447;

    public static final int naughty_loading_flower=2448;

    public static final int naughty_menu_vector=2449;

    public static final int naughty_scan_light=2450;

    public static final int naughty_shape=2451;

    public static final int naughty_shape_background_dark=2452;

    public static final int naughty_splash=2453;

    public static final int naughty_text_click_white=2454;

    public static final int navigation_empty_icon=2455;

    public static final int notification_action_background=2456;

    public static final int notification_bg=2457;

    public static final int notification_bg_low=2458;

    public static final int notification_bg_low_normal=2459;

    public static final int notification_bg_low_pressed=2460;

    public static final int notification_bg_normal=2461;

    public static final int notification_bg_normal_pressed=2462;

    public static final int notification_icon_background=2463;

    public static final int notification_template_icon_bg=2464;

    public static final int notification_template_icon_low_bg=2465;

    public static final int notification_tile_bg=2466;

    public static final int notification_top_bg=2467;

    public static final int notify_panel_notification_icon_bg=2468;

    public static final int ocr_border_business=2469;

    public static final int ocr_border_card=2470;

    public static final int ocr_border_mask=2471;

    public static final int pbar_shape=2472;

    public static final int phoenix_guide_camera=2473;

    public static final int phoenix_guide_line_bottom=2474;

    public static final int phoenix_guide_line_top=2475;

    public static final int phoenix_shape_rect_black=2476;

    public static final int phoenix_tip_photo=2477;

    public static final int progress_view=2478;

    public static final int progressbar=2479;

    /**
     * prome_btn_normal is 2480 and prome_btn_normal_focus is 2481. The base name comes just before
     * its suffixed form.
     */
    public static final int prome_btn_normal=2480;

    public static final int prome_btn_normal_focus=2481;

    public static final int prome_btn_press=2482;

    public static final int prome_btn_press_focus=2483;

    public static final int prome_btn_selector=2484;

    public static final int prome_btn_selector_focus=2485;

    public static final int prome_common_bg=2486;

    public static final int prome_common_bg_bottom=2487;

    public static final int prome_common_bg_top=2488;

    public static final int prome_horizontal_line=2489;

    public static final int prome_ic_launcher_test=2490;

    public static final int prome_layer_bg_bottom=2491;

    public static final int prome_layer_bg_upgrade_top=2492;

    public static final int prome_layer_bg_v3=2493;

    public static final int prome_scroller=2494;

    public static final int prome_update_head=2495;

    public static final int prome_vertical_line=2496;

    public static final int pulltofresh_loading_progress_animate=2497;

    public static final int redbox_top_border_background=2498;

    public static final int round_jp_sold=2499;

    public static final int scan_drivers_license=2500;

    public static final int selector_camera_btn_take_pic=2501;

    public static final int selector_photo_guide=2502;

    public static final int shape_camera_bottom_bar=2503;

    public static final int shape_camera_sdk_dialog_bg=2504;

    public static final int shape_guide_border_nor=2505;

    public static final int shape_guide_border_seleted=2506;

    public static final int shape_point_normal=2507;

    public static final int shape_point_select=2508;

    public static final int shape_tips_black_bg=2509;

    public static final int share_dialog_bg=2510;

    /**
     * From here to lanvitor_widget_toast_msg_logo at 2551, the values keep rising by one after
     * share_dialog_bg at 2510, even though these names do not follow it in letter order. A field's
     * value is whatever its literal says, not where it falls alphabetically.
     */
    public static final int lanvitor_widget_btn_corner_selector_left=2511;

    public static final int lanvitor_widget_btn_corner_selector_left_right=2512;

    public static final int lanvitor_widget_btn_corner_selector_right=2513;

    public static final int lanvitor_widget_btn_corner_shape=2514;
    /**
     * R.drawable
     *
     * Drawable resource ids.
     */
    


        public static final int lanvitor_widget_btn_corner_shape_left = 2515;

        /**
         * The indentation changes from four spaces to eight from here on, and spaces now appear
         * around the equals sign. Neither change affects the constants, which continue from 2516.
         */
        public static final int lanvitor_widget_btn_corner_shape_left_right = 2516;

        public static final int lanvitor_widget_btn_corner_shape_press_left = 2517;

        public static final int lanvitor_widget_btn_corner_shape_press_left_right = 2518;

        public static final int lanvitor_widget_btn_corner_shape_press_right = 2519;

        public static final int lanvitor_widget_btn_corner_shape_right = 2520;

        public static final int lanvitor_widget_drawable_loading_flower = 2521;

        public static final int lanvitor_widget_fengche_white = 2522;

        public static final int lanvitor_widget_fengche_yellow = 2523;

        public static final int lanvitor_widget_loading_cheniu = 2524;

        public static final int lanvitor_widget_loading_drawable = 2525;

        public static final int lanvitor_widget_loading_drawable_white = 2526;

        public static final int lanvitor_widget_loading_drawable_yellow = 2527;

        public static final int lanvitor_widget_loading_flower = 2528;

        public static final int lanvitor_widget_loading_progress_white = 2529;

        public static final int lanvitor_widget_loading_progress_yellow = 2530;

        public static final int lanvitor_widget_right_arrow = 2531;

        public static final int lanvitor_widget_select_icon = 2532;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_all_normal = 2533;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom = 2534;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_normal = 2535;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_bottom_press = 2536;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_none = 2537;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_none_normal = 2538;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_none_press = 2539;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_top = 2540;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_top_normal = 2541;

        public static final int lanvitor_widget_selector_sheet_dialog_corners_top_press = 2542;

        public static final int lanvitor_widget_shadow_bg = 2543;

        public static final int lanvitor_widget_shape_rectangle_black = 2544;

        public static final int lanvitor_widget_shape_rectangle_orange = 2545;

        public static final int lanvitor_widget_toast_background = 2546;

        public static final int lanvitor_widget_toast_box_bg = 2547;

        public static final int lanvitor_widget_toast_collect = 2548;

        public static final int lanvitor_widget_toast_done = 2549;

        public static final int lanvitor_widget_toast_msg_line_shape = 2550;

        public static final int lanvitor_widget_toast_msg_logo = 2551;

        /**
         * tab_selector_color, at 2552, continues the sequence right after the last lanvitor_widget
         * name at 2551.
         */
        public static final int tab_selector_color = 2552;

        public static final int test_custom_background = 2553;

        public static final int toolbar_back = 2554;

        public static final int tooltip_frame_dark = 2555;

        public static final int tooltip_frame_light = 2556;

        public static final int upload_pic_dialog_bg = 2557;

        public static final int white_radius25 = 2558;

        public static final int widget_close_orange = 2559;

        public static final int widget_close_white = 2560;

        public static final int widget_ic_collection_toast = 2561;

        public static final int widget_ic_complete_toast = 2562;

        public static final int widget_ic_fail_toast = 2563;

        public static final int widget_ic_loading_toast = 2564;

        public static final int widget_popup_button_close = 2565;

        public static final int widget_selector_sheet_dialog_corners_all = 2566;

        public static final int widget_selector_sheet_dialog_corners_all_press = 2567;

        public static final int widget_tip_bar_background = 2568;

        public static final int widget_toast_success = 2569;

        public static final int widget_update_dialog_background = 2570;

        public static final int widget_update_hint = 2571;

        public static final int wwapi_top_bar_back_normal = 2572;

        public static final int wwapi_top_bar_button_pressed_color = 2573;

        public static final int wwapi_top_bar_button_stateful_color = 2574;

        /**
         * wwapi_transparent is 2575, the last drawable value shown.
         */
        public static final int wwapi_transparent = 2575;
  }

  
  /**
   * View id names. The shown values run from 2515 to 2706 and then from 3547 to 3552. The field
   * named wrap_content sits in this class, so R2.id.wrap_content is an id constant and has nothing
   * to do with a layout size.
   */
  public static final class id {
    /**
     * The ids the ButterKnife annotations of this module name, numbered from 2515 on in name order,
     * in the gap between the drawable block and the ids above. These numbers are only read by the
     * annotations; the bindings look views up by R.id.
     */
    public static final int app_bar_layout=2515;
    /**
     * attention_hall_xrv is 2516, one above app_bar_layout. In these names, 'p' sorts before 't'.
     */
    public static final int attention_hall_xrv=2516;
    public static final int attention_switch_up_iv=2517;
    public static final int bid_user_defined_tv=2518;
    public static final int car_auto_bid_delete_iv=2519;
    public static final int car_auto_bid_et=2520;
    public static final int car_auto_bid_tv=2521;
    public static final int car_bid_auto_warning_tv=2522;
    public static final int car_bid_cost_rule_llyt=2523;
    public static final int car_bid_cost_tip_llyt=2524;
    public static final int car_bid_define_llyt=2525;
    public static final int car_bid_final_offer_tv=2526;
    public static final int car_bid_frozen_tip_close_ll=2527;
    public static final int car_bid_frozen_tip_llyt=2528;
    public static final int car_bid_history_llyt=2529;
    public static final int car_bid_history_tv=2530;
    public static final int car_bid_offer_warning_tv=2531;
    public static final int car_bid_quick_ll=2532;
    public static final int car_bid_timeout_lefttime_tv=2533;
    public static final int car_bid_title_tv=2534;
    public static final int car_bottom_dialog_cancel_tv=2535;
    public static final int car_bottom_dialog_confirm_tv=2536;
    public static final int car_detail_addprice_rv=2537;
    public static final int car_detail_banner_back_llyt=2538;
    public static final int car_detail_banner_bottom_share_iv=2539;
    public static final int car_detail_banner_bottom_share_llyt=2540;
    public static final int car_detail_banner_share_llyt=2541;
    public static final int car_detail_banner_title_bg_iv=2542;
    public static final int car_detail_banner_title_bg_llyt=2543;
    public static final int car_detail_banner_title_llyt=2544;
    public static final int car_detail_bid_arrow_iv=2545;
    public static final int car_detail_bid_arrow_llyt=2546;
    public static final int car_detail_bid_auto_confirm_tv=2547;
    public static final int car_detail_bid_auto_mark_tv=2548;
    public static final int car_detail_bid_secondtip_llyt=2549;
    public static final int car_detail_bid_secondtip_tv=2550;
    public static final int car_detail_bottom_frozen_tip_close_iv=2551;
    public static final int car_detail_bottom_frozen_tip_llyt=2552;
    public static final int car_detail_bottom_frozen_tip_tv=2553;
    public static final int car_detail_bottom_offer_llty=2554;
    public static final int car_detail_bottom_offter_btn_llyt=2555;
    public static final int car_detail_bottom_offter_bussiness_llyt=2556;
    public static final int car_detail_bottom_timeout_lefttime_tv=2557;
    public static final int car_detail_browse_back_iv=2558;
    public static final int car_detail_browse_back_llyt=2559;
    public static final int car_detail_browse_car_name_tv=2560;
    public static final int car_detail_browse_title_llyt=2561;
    public static final int car_detail_cost_detail_llyt=2562;
    public static final int car_detail_cost_detail_rv=2563;
    public static final int car_detail_cost_frozen_tv=2564;
    public static final int car_detail_cost_offer_tv=2565;
    public static final int car_detail_cost_title_rlyt=2566;
    public static final int car_detail_default_focus_iv=2567;
    public static final int car_detail_default_focusnum_tv=2568;
    public static final int car_detail_default_top_focus_rlyt=2569;
    public static final int car_detail_inquriy_offer_tv=2570;
    public static final int car_detail_inquriy_price_tv=2571;
    public static final int car_detail_inquriy_tv=2572;
    public static final int car_detail_inquriy_view=2573;
    public static final int car_detail_scroll_focus_iv=2574;
    public static final int car_detail_scroll_focusnum_tv=2575;
    public static final int car_detail_scroll_top_focus_rlyt=2576;
    /**
     * car_image, at 2577, follows every car_detail_ name, which end at 2576, because 'i' sorts
     * after 'd'.
     */
    public static final int car_image=2577;
    public static final int car_info_tv=2578;
    public static final int car_name_tv=2579;
    public static final int car_offer_bussiness_auctionprice_tv=2580;
    public static final int car_offer_bussiness_llyt=2581;
    public static final int car_offer_bussiness_small_tip_tv=2582;
    public static final int car_offer_bussiness_status_tv=2583;
    public static final int car_offer_frozen_tip_tv=2584;
    public static final int car_offer_small_tip_tv=2585;
    public static final int car_offer_status_tv=2586;
    public static final int car_price_history_title_back_iv=2587;
    public static final int car_promise_tv=2588;
    public static final int car_resource_fl_container=2589;
    public static final int car_user_defined_totalprice_tv=2590;
    public static final int close_tv=2591;
    public static final int col_toolbar=2592;
    public static final int coupon_top_title_left_tv=2593;
    public static final int coupon_top_title_right_tv=2594;
    public static final int cyp_gather_hall_bottom_llyt=2595;
    public static final int cyp_gather_hall_bottom_recharge_tv=2596;
    public static final int cyp_gather_hall_bottom_tip_tv=2597;
    public static final int date_radio_group=2598;
    public static final int detail_activity=2599;
    public static final int detail_activity_llyt=2600;
    public static final int detail_bid_sb=2601;
    public static final int detail_bottom_offer_btn_llyt=2602;
    public static final int detail_offer_price_icon_tv=2603;
    public static final int detail_offer_price_over_icon_tv=2604;
    public static final int detail_offer_right_inquiry_tip_tv=2605;
    public static final int detail_offer_status_left_baseprice_llyt=2606;
    public static final int detail_offer_status_left_baseprice_tv=2607;
    public static final int detail_offer_status_left_finalprice_llyt=2608;
    public static final int detail_offer_status_left_finalprice_tv=2609;
    public static final int detail_offer_status_left_llyt=2610;
    public static final int detail_offer_status_left_price_tv=2611;
    public static final int detail_offer_status_left_priorityoffer_tv=2612;
    public static final int detail_offer_status_left_tip_tv=2613;
    public static final int detail_offer_status_right_tip_tv=2614;
    public static final int detail_title_fg_llyt=2615;
    public static final int detail_tv=2616;
    public static final int edt_price=2617;
    public static final int fake_status_bar=2618;
    public static final int fake_status_bar_browse=2619;
    public static final int filter_gather_xrv=2620;
    public static final int find_count_tv=2621;
    public static final int focus_recharge_msg_ll=2622;
    public static final int focus_recommend_xrv=2623;
    public static final int focus_top_msg_close_iv=2624;
    public static final int focus_top_msg_ll=2625;
    public static final int frl_reduce_price=2626;
    public static final int gather_back_top_iv=2627;
    public static final int gather_hrv=2628;
    public static final int go_sub_btn=2629;
    /**
     * guideLayout is 2630. The capital 'L' inside it only matters when two names share every
     * letter before it.
     */
    public static final int guideLayout=2630;
    public static final int hall_round_xrv=2631;
    public static final int home_car_message_tv=2632;
    public static final int home_recommend_xrv=2633;
    public static final int imv_add_price=2634;
    public static final int imv_reduce_price=2635;
    public static final int item_name_tv=2636;
    public static final int iv_back=2637;
    public static final int label_condition=2638;
    public static final int ll_bottom_float=2639;
    public static final int ll_empty=2640;
    public static final int ll_more=2641;
    public static final int ll_no_round=2642;
    public static final int ll_search=2643;
    public static final int ll_subscribe_lable=2644;
    public static final int ll_subscribe_lable_child=2645;
    public static final int loadingPicLayout=2646;
    public static final int location_tv=2647;
    public static final int look_history_tv=2648;
    public static final int look_more_tv=2649;
    public static final int no_car_img=2650;
    public static final int no_permission_layout=2651;
    public static final int nocar_msg_tv=2652;
    public static final int none_list_layout=2653;
    public static final int organic_carlist_wv=2654;
    public static final int organic_default_iv=2655;
    public static final int organic_default_tv=2656;
    public static final int organic_empty_iv=2657;
    public static final int organic_empty_layout=2658;
    public static final int organic_hall_xrv=2659;
    public static final int organic_up=2660;
    public static final int organic_voucher_tips_llyt=2661;
    public static final int organic_voucher_title_tv=2662;
    public static final int organic_voucher_valid_tv=2663;
    /**
     * picLayout, at 2664, comes after organic_voucher_valid_tv at 2663 and before pic_progress at
     * 2665, because 'L' (76) sorts before '_' (95).
     */
    public static final int picLayout=2664;
    public static final int pic_progress=2665;
    public static final int recharge_tv=2666;
    public static final int recommend_title_llyt=2667;
    public static final int recycler_round_list=2668;
    public static final int refreshLayout=2669;
    public static final int round_html_fl=2670;
    public static final int rv_custom_lable=2671;
    public static final int save_local_tv=2672;
    public static final int scan_iv=2673;
    public static final int search_keyword_edt=2674;
    public static final int search_result_indicator=2675;
    public static final int search_result_vp=2676;
    public static final int see_history_tv=2677;
    public static final int share_circle_tv=2678;
    public static final int share_friends_tv=2679;
    public static final int shop_focus_list_xrv=2680;
    public static final int shop_focus_recommend_llyt=2681;
    public static final int shop_focus_recommend_xrv=2682;
    public static final int shop_list_xrv=2683;
    public static final int store_detail_focus_tv=2684;
    public static final int store_focus_iv=2685;
    public static final int store_focus_tv=2686;
    public static final int store_head_img=2687;
    public static final int store_indicator=2688;
    public static final int store_name_tv=2689;
    public static final int store_rule_iv=2690;
    public static final int store_rule_pop_tv=2691;
    public static final int store_rule_tv=2692;
    public static final int store_search_list_xrv=2693;
    public static final int store_vp=2694;
    public static final int tes_barrage_black=2695;
    public static final int tes_barrage_grey=2696;
    public static final int title_tv=2697;
    /**
     * topMsgCloseIv is 2698 and topMsgLl is 2699, because 'C' sorts before 'L'. Both follow
     * title_tv at 2697, because 'o' sorts after 'i'.
     */
    public static final int topMsgCloseIv=2698;
    public static final int topMsgLl=2699;
    public static final int trading_hall_empty_layout=2700;
    public static final int tv_cancel=2701;
    public static final int tv_history_hint=2702;
    public static final int tv_lable=2703;
    public static final int tv_start_subscribe=2704;
    /**
     * txt_custom__empty, with its double underscore, is kept exactly as written. An id lookup must
     * use this spelling to get 2705.
     */
    public static final int txt_custom__empty=2705;
    /**
     * ui_car_index, at 2706, ends the first run of ids. The next field written, wrap_content, is
     * 3547.
     */
    public static final int ui_car_index=2706;


    /**
     * wrap_content starts the second run of ids at 3547. This run ends at zero_corner_chip, 3552.
     */
    public static final int wrap_content=3547;

    public static final int wv=3548;

    public static final int wvPopwin=3549;

    public static final int wxmsg_tv=3550;

    public static final int xbanner_pointId=3551;

    /**
     * zero_corner_chip, 3552, is the last id value shown. The integer block begins at 3553.
     */
    public static final int zero_corner_chip=3552;
  }

    
  /**
   * Holds 24 integer names, from 3553 to 3576, each one above the last.
   */
  public static final class integer {

        public static final int abc_config_activityDefaultDur = 3553;
        public static final int abc_config_activityShortDur = 3554;
        public static final int abc_max_action_buttons = 3555;
        public static final int app_bar_elevation_anim_duration = 3556;
        public static final int bottom_sheet_slide_duration = 3557;
        public static final int cancel_button_image_alpha = 3558;
        public static final int config_tooltipAnimTime = 3559;
        public static final int design_snackbar_text_max_lines = 3560;
        public static final int design_tab_indicator_anim_duration_ms = 3561;
        /**
         * hide_password_duration is 3562 only because of where it falls in the sequence. The
         * number is not a duration.
         */
        public static final int hide_password_duration = 3562;
        public static final int mtrl_badge_max_character_count = 3563;
        public static final int mtrl_btn_anim_delay_ms = 3564;
        public static final int mtrl_btn_anim_duration_ms = 3565;
        public static final int mtrl_calendar_header_orientation = 3566;
        public static final int mtrl_calendar_selection_text_lines = 3567;
        public static final int mtrl_calendar_year_selector_span = 3568;
        public static final int mtrl_card_anim_delay_ms = 3569;
        public static final int mtrl_card_anim_duration_ms = 3570;
        public static final int mtrl_chip_anim_duration = 3571;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3572;
        /**
         * 3573 comes from this name's place after mtrl_tab_indicator_anim_duration_ms, which is
         * 3572. It says nothing about any port number, and neither does 3574 on the next field.
         */
        public static final int react_native_dev_server_port = 3573;
        public static final int react_native_inspector_proxy_port = 3574;
        public static final int show_password_duration = 3575;
        /**
         * status_bar_notification_info_maxnum ends the integer block at 3576. The layout block
         * begins at 3577.
         */
        public static final int status_bar_notification_info_maxnum = 3576;
  }

    
  /**
   * Holds layout names from 3577 to 3871, one per line with none skipped, which is 295 constants.
   */
  public static final class layout {

        public static final int abc_action_bar_title_item = 3577;
        public static final int abc_action_bar_up_container = 3578;
        public static final int abc_action_bar_view_list_nav_layout = 3579;
        public static final int abc_action_menu_item_layout = 3580;
        public static final int abc_action_menu_layout = 3581;
        public static final int abc_action_mode_bar = 3582;
        public static final int abc_action_mode_close_item_material = 3583;
        public static final int abc_activity_chooser_view = 3584;
        public static final int abc_activity_chooser_view_list_item = 3585;
        public static final int abc_alert_dialog_button_bar_material = 3586;
        public static final int abc_alert_dialog_material = 3587;
        public static final int abc_alert_dialog_title_material = 3588;
        public static final int abc_cascading_menu_item_layout = 3589;
        public static final int abc_dialog_title_material = 3590;
        public static final int abc_expanded_menu_layout = 3591;
        public static final int abc_list_menu_item_checkbox = 3592;
        public static final int abc_list_menu_item_icon = 3593;
        public static final int abc_list_menu_item_layout = 3594;
        public static final int abc_list_menu_item_radio = 3595;
        public static final int abc_popup_menu_header_item_layout = 3596;
        public static final int abc_popup_menu_item_layout = 3597;
        public static final int abc_screen_content_include = 3598;
        public static final int abc_screen_simple = 3599;
        public static final int abc_screen_simple_overlay_action_mode = 3600;
        public static final int abc_screen_toolbar = 3601;
        public static final int abc_search_dropdown_item_icons_2line = 3602;
        public static final int abc_search_view = 3603;
        public static final int abc_select_dialog_material = 3604;
        public static final int abc_tooltip = 3605;
        public static final int action_view = 3606;
        public static final int activity_android_camera = 3607;
        public static final int activity_base = 3608;
        public static final int activity_camera_check = 3609;
        public static final int activity_car_resource_home = 3610;
        public static final int activity_main_router = 3611;
        public static final int activity_photo_confirm = 3612;
        public static final int activity_store_certificate = 3613;
        public static final int activity_video_check = 3614;
        public static final int activity_y_c_g_j = 3615;
        public static final int alert_permissons_dialog = 3616;
        public static final int bank_card_mask_image = 3617;
        public static final int bank_card_tips = 3618;
        public static final int business_license_mask_image = 3619;
        public static final int business_license_tips = 3620;
        public static final int camera_sdk_activity_photo_preview = 3621;
        public static final int car_detail_price_history_item = 3622;
        public static final int car_order_alllist_historylist_layout = 3623;
        public static final int custom_dialog = 3624;
        public static final int cyp_dialog_detail_share = 3625;
        public static final int cyp_dialog_double_button = 3626;
        public static final int cyp_dialog_single_button = 3627;
        public static final int cyp_listcar_common_item = 3628;
        public static final int cyp_listcar_common_left_item = 3629;
        public static final int cyp_listcar_common_right_item = 3630;
        public static final int cyp_listcar_lable_textview = 3631;
        public static final int cyp_load_error_layout = 3632;
        public static final int cyp_network_error_layout = 3633;
        public static final int cyp_no_authority_layout = 3634;
        public static final int cyp_no_data_layout = 3635;
        public static final int cyp_recycler_view_footer = 3636;
        public static final int cyp_refresh_lottie_loading = 3637;
        public static final int cyp_webview_activity_layout = 3638;
        public static final int design_bottom_navigation_item = 3639;
        public static final int design_bottom_sheet_dialog = 3640;
        public static final int design_layout_snackbar = 3641;
        public static final int design_layout_snackbar_include = 3642;
        public static final int design_layout_tab_icon = 3643;
        public static final int design_layout_tab_text = 3644;
        public static final int design_menu_item_action_area = 3645;
        public static final int design_navigation_item = 3646;
        public static final int design_navigation_item_header = 3647;
        public static final int design_navigation_item_separator = 3648;
        public static final int design_navigation_item_subheader = 3649;
        public static final int design_navigation_menu = 3650;
        public static final int design_navigation_menu_item = 3651;
        public static final int design_text_input_end_icon = 3652;
        public static final int design_text_input_start_icon = 3653;
        public static final int detail_car_bid_history_dialog = 3654;
        public static final int detail_shop_rule_dialog = 3655;
        public static final int dev_loading_view = 3656;
        public static final int dialog_camera_sdk_loading = 3657;
        public static final int driver_license_mask_image = 3658;
        public static final int driver_license_tips = 3659;
        public static final int driving_license_mask_image = 3660;
        public static final int driving_license_tips = 3661;
        public static final int empty_layout = 3662;
        /**
         * The filter_ layout names take 3663 to 3693. filter_activity_gather comes first because
         * 'a' is the lowest letter that follows "filter_" here.
         */
        public static final int filter_activity_gather = 3663;
        public static final int filter_condtionview_reset = 3664;
        public static final int filter_cyp_activity_option_brand_series = 3665;
        public static final int filter_cyp_activity_option_region = 3666;
        public static final int filter_cyp_activity_option_register_area = 3667;
        public static final int filter_cyp_activity_option_store = 3668;
        public static final int filter_cyp_activity_option_user_subscription = 3669;
        public static final int filter_cyp_gather_item_textview = 3670;
        public static final int filter_cyp_list_item_sort = 3671;
        public static final int filter_cyp_sort_select = 3672;
        public static final int filter_fragment_gather_brand_series = 3673;
        public static final int filter_fragment_gather_register_area = 3674;
        public static final int filter_fragment_hall_title_tab = 3675;
        public static final int filter_fragment_store = 3676;
        public static final int filter_gather_brand_adapterr_history = 3677;
        public static final int filter_gather_region_item_hot = 3678;
        public static final int filter_item_gathe_car_history = 3679;
        public static final int filter_item_gather_brand = 3680;
        public static final int filter_item_gather_register_province = 3681;
        public static final int filter_item_gather_register_province_header = 3682;
        public static final int filter_item_gather_with_left_check = 3683;
        public static final int filter_item_grid = 3684;
        public static final int filter_item_grid_view_cyp = 3685;
        public static final int filter_item_range_view = 3686;
        public static final int filter_item_simple_view = 3687;
        public static final int filter_item_surscribe_lable = 3688;
        public static final int filter_region_item_hot = 3689;
        public static final int filter_rv_item_gather = 3690;
        public static final int filter_subscribe_lable = 3691;
        public static final int filter_table_header_condition = 3692;
        public static final int filter_trans_l_condition = 3693;
        public static final int fps_view = 3694;
        public static final int fragment_car_resource_web = 3695;
        public static final int historycar_item_layout = 3696;
        public static final int id_card_mask_image = 3697;
        public static final int id_card_tips = 3698;
        public static final int interceptor_switch_btn = 3699;
        public static final int item_camera_plugin = 3700;
        public static final int item_main_type = 3701;
        public static final int item_photo_guide = 3702;
        public static final int item_tools_plugin = 3703;
        public static final int item_trading_hall_advertisement = 3704;
        public static final int jarvis_webview_activity_layout = 3705;
        public static final int jarvis_webview_bottomsheet_more = 3706;
        public static final int jarvis_webview_dialog_loading = 3707;
        public static final int jarvis_webview_fragment = 3708;
        public static final int jarvis_webview_item_more = 3709;
        public static final int jarvis_webview_navigation_select_item = 3710;
        public static final int jarvis_webview_navigation_select_view = 3711;
        public static final int jarvis_webview_refresh_head = 3712;
        public static final int jpush_inapp_banner = 3713;
        public static final int jpush_popwin_layout = 3714;
        public static final int jpush_webview_layout = 3715;
        public static final int layout_default_item_skeleton = 3716;
        public static final int layout_multiphoto_mask = 3717;
        public static final int layout_shimmer = 3718;
        public static final int menu_checked_window_layout = 3719;
        public static final int mtrl_alert_dialog = 3720;
        public static final int mtrl_alert_dialog_actions = 3721;
        public static final int mtrl_alert_dialog_title = 3722;
        public static final int mtrl_alert_select_dialog_item = 3723;
        public static final int mtrl_alert_select_dialog_multichoice = 3724;
        public static final int mtrl_alert_select_dialog_singlechoice = 3725;
        public static final int mtrl_calendar_day = 3726;
        public static final int mtrl_calendar_day_of_week = 3727;
        public static final int mtrl_calendar_days_of_week = 3728;
        public static final int mtrl_calendar_horizontal = 3729;
        public static final int mtrl_calendar_month = 3730;
        public static final int mtrl_calendar_month_labeled = 3731;
        public static final int mtrl_calendar_month_navigation = 3732;
        public static final int mtrl_calendar_months = 3733;
        public static final int mtrl_calendar_vertical = 3734;
        public static final int mtrl_calendar_year = 3735;
        public static final int mtrl_layout_snackbar = 3736;
        public static final int mtrl_layout_snackbar_include = 3737;
        public static final int mtrl_picker_actions = 3738;
        public static final int mtrl_picker_dialog = 3739;
        public static final int mtrl_picker_fullscreen = 3740;
        public static final int mtrl_picker_header_dialog = 3741;
        public static final int mtrl_picker_header_fullscreen = 3742;
        public static final int mtrl_picker_header_selection_text = 3743;
        public static final int mtrl_picker_header_title_text = 3744;
        public static final int mtrl_picker_header_toggle = 3745;
        public static final int mtrl_picker_text_input_date = 3746;
        public static final int mtrl_picker_text_input_date_range = 3747;
        public static final int nameplate_mask_image = 3748;
        public static final int nameplate_tips = 3749;
        public static final int naughty_float_log = 3750;
        public static final int naughty_float_menu = 3751;
        public static final int naughty_frag_capture = 3752;
        public static final int naughty_launch_screen = 3753;
        public static final int naughty_props_history = 3754;
        public static final int naughty_view_bundle = 3755;
        public static final int naughty_view_bundle_detail = 3756;
        public static final int naughty_view_bundle_detail_item = 3757;
        public static final int naughty_view_bundle_item = 3758;
        public static final int naughty_view_camera = 3759;
        public static final int naughty_view_color_toast = 3760;
        public static final int naughty_view_config = 3761;
        public static final int naughty_view_fragment_main = 3762;
        public static final int naughty_view_module_prompts = 3763;
        public static final int naughty_view_props_float = 3764;
        public static final int naughty_view_props_history_item = 3765;
        public static final int no_permisson_layout = 3766;
        public static final int notification_action = 3767;
        public static final int notification_action_tombstone = 3768;
        public static final int notification_media_action = 3769;
        public static final int notification_media_cancel_action = 3770;
        public static final int notification_template_big_media = 3771;
        public static final int notification_template_big_media_custom = 3772;
        public static final int notification_template_big_media_narrow = 3773;
        public static final int notification_template_big_media_narrow_custom = 3774;
        public static final int notification_template_custom_big = 3775;
        public static final int notification_template_icon_group = 3776;
        public static final int notification_template_lines = 3777;
        public static final int notification_template_lines_media = 3778;
        public static final int notification_template_media = 3779;
        public static final int notification_template_media_custom = 3780;
        public static final int notification_template_part_chronometer = 3781;
        public static final int notification_template_part_time = 3782;
        public static final int open_msg_bottom_layout = 3783;
        public static final int pager_navigator_layout = 3784;
        public static final int pager_navigator_layout_no_scroll = 3785;
        public static final int popup_car_resource_tip = 3786;
        public static final int prome_act_default_upgrade = 3787;
        public static final int prome_download_view = 3788;
        public static final int prome_no_space_dialog = 3789;
        public static final int prome_upgrade_checking_view = 3790;
        public static final int prome_upgrade_dialog = 3791;
        /**
         * prome_upgrade_dialog is 3791, _v2 is 3792 and _v3 is 3793. The base name is a prefix of
         * the other two, so it is numbered first.
         */
        public static final int prome_upgrade_dialog_v2 = 3792;
        public static final int prome_upgrade_dialog_v3 = 3793;
        public static final int prome_wifi_hint_view = 3794;
        public static final int prome_write_permission_dialog = 3795;
        public static final int pull_to_refresh_header = 3796;
        public static final int pull_to_refresh_header_horizontal = 3797;
        public static final int pull_to_refresh_header_vertical = 3798;
        public static final int push_notification = 3799;
        public static final int push_notification_large = 3800;
        public static final int push_notification_middle = 3801;
        public static final int qrcode_mask_image = 3802;
        public static final int qrcode_tips = 3803;
        public static final int recy_menu_checked_item_layout = 3804;
        public static final int recycler_view_pull_to_refresh_head = 3805;
        public static final int redbox_item_frame = 3806;
        public static final int redbox_item_title = 3807;
        public static final int redbox_view = 3808;
        public static final int select_dialog_item_material = 3809;
        public static final int select_dialog_multichoice_material = 3810;
        public static final int select_dialog_singlechoice_material = 3811;
        public static final int srl_classics_footer = 3812;
        public static final int srl_classics_header = 3813;
        public static final int status_layout = 3814;
        public static final int support_simple_spinner_dropdown_item = 3815;
        public static final int test_action_chip = 3816;
        public static final int test_chip_zero_corner_radius = 3817;
        public static final int test_design_checkbox = 3818;
        public static final int test_design_radiobutton = 3819;
        public static final int test_reflow_chipgroup = 3820;
        public static final int test_toolbar = 3821;
        public static final int test_toolbar_custom_background = 3822;
        public static final int test_toolbar_elevation = 3823;
        public static final int test_toolbar_surface = 3824;
        public static final int text_view_with_line_height_from_appearance = 3825;
        public static final int text_view_with_line_height_from_layout = 3826;
        public static final int text_view_with_line_height_from_style = 3827;
        public static final int text_view_with_theme_line_height = 3828;
        public static final int text_view_without_line_height = 3829;
        public static final int toast_camera_sdk = 3830;
        public static final int toolbar = 3831;
        public static final int tooltip = 3832;
        public static final int trading_h5_fragment = 3833;
        public static final int trading_hall_empty_layout = 3834;
        public static final int view_notification_toast = 3835;
        public static final int widget_adapter_sheet_action = 3836;
        public static final int widget_dialog_center = 3837;
        public static final int widget_dialog_date_picker = 3838;
        public static final int widget_dialog_date_picker_label = 3839;
        public static final int widget_dialog_fengche_buttom = 3840;
        public static final int widget_dialog_list = 3841;
        public static final int widget_dialog_loading = 3842;
        public static final int widget_dialog_option_picker = 3843;
        public static final int widget_dialog_prompt = 3844;
        public static final int widget_dialog_sheet = 3845;
        public static final int widget_dialog_sheet_list = 3846;
        public static final int widget_dialog_update = 3847;
        public static final int widget_guide_view_center_bottom = 3848;
        public static final int widget_guide_view_center_top = 3849;
        public static final int widget_guide_view_left_bottom = 3850;
        public static final int widget_guide_view_left_top = 3851;
        public static final int widget_guide_view_right_bottom = 3852;
        public static final int widget_guide_view_right_top = 3853;
        public static final int widget_item_dialog_list = 3854;
        public static final int widget_snackbar = 3855;
        public static final int widget_snackbar_include = 3856;
        public static final int widget_super_toast = 3857;
        public static final int widget_tip_bar = 3858;
        public static final int widget_toast = 3859;
        public static final int widget_toast_button = 3860;
        public static final int widget_toast_default = 3861;
        public static final int widget_toast_error_layout = 3862;
        public static final int widget_toast_info_layout = 3863;
        public static final int widget_toast_msg = 3864;
        public static final int widget_toast_new = 3865;
        public static final int widget_toast_progress_bar = 3866;
        public static final int widget_toast_progress_circle = 3867;
        public static final int widget_toast_success_layout = 3868;
        public static final int wwapi_activity_h5_layout = 3869;
        public static final int wx_helper_dialog_view = 3870;
        /**
         * xbanner_item_image, 3871, is the last layout value. The plurals block takes 3872.
         */
        public static final int xbanner_item_image = 3871;
  }

    
  /**
   * Holds one plurals name at 3872. The string block begins at 3873.
   */
  public static final class plurals {

        public static final int mtrl_badge_content_description = 3872;
  }

;

  
  /**
   * Holds string names. The shown values are 3873 to 3883 and then 4308 to 4422. The names that
   * start with an upper-case letter take the lowest numbers.
   */
  public static final class string {

    /**
     * ActivationProgram is 3873, the first string value. It comes ahead of the lower-case names
     * because 'A' sorts before any lower-case letter.
     */
    public static final int ActivationProgram=3873;
    public static final int Beijingsscard=3874;
    public static final int California_driver_license=3875;
    public static final int ChineseOfficer=3876;
    /**
     * Day is 3877 and Driver_license is 3878, because 'a' sorts before 'r'.
     */
    public static final int Day=3877;
    public static final int Driver_license=3878;
    public static final int EPT_HK_Macau=3879;
    public static final int HK_IDcard=3880;
    public static final int HRPO=3881;
    public static final int HRPR=3882;
    public static final int Household_Register=3883;
    

        /**
         * path_password_eye_mask_visible starts the second run of strings at 4308. The run
         * continues by one per line up to 4422.
         */
        public static final int path_password_eye_mask_visible = 4308;
        public static final int path_password_strike_through = 4309;
        public static final int please_connect_network = 4310;
        public static final int please_input_IDcard = 4311;
        public static final int please_input_real_name = 4312;
        public static final int please_place = 4313;
        public static final int please_wait_authentic = 4314;
        public static final int previewQuote = 4315;
        public static final int price_reduction_title = 4316;
        public static final int progressbar_description = 4317;
        /**
         * promise0 to promise2 take 4318 to 4320 in digit order.
         */
        public static final int promise0 = 4318;
        public static final int promise1 = 4319;
        public static final int promise2 = 4320;
        public static final int prompt_loading = 4321;
        public static final int pull_to_refresh_pull_down_label = 4322;
        public static final int pull_to_refresh_pull_up_label = 4323;
        public static final int pull_to_refresh_refreshing_label = 4324;
        public static final int pull_to_refresh_release_label = 4325;
        public static final int pull_to_refresh_tap_label = 4326;
        public static final int qRLoginApi_processQRInfo = 4327;
        public static final int radiogroup_description = 4328;
        public static final int recognized_failed = 4329;
        public static final int recommendCars = 4330;
        public static final int recommend_unFocus = 4331;
        public static final int refresh_done = 4332;
        public static final int refund = 4333;
        /**
         * request_method_get is 4334 and request_method_post is 4335. These are only this class's
         * numbers for the two names.
         */
        public static final int request_method_get = 4334;
        public static final int request_method_post = 4335;
        public static final int response_code = 4336;
        public static final int rn_tab_description = 4337;
        /**
         * The roundController_ names take 4338 to 4345. getRoundDetail comes before
         * getRoundEntrance because 'D' sorts before 'E'.
         */
        public static final int roundController_getRoundDetail = 4338;
        public static final int roundController_getRoundEntrance = 4339;
        public static final int roundController_historyRoundList = 4340;
        public static final int roundController_homeRoundList = 4341;
        public static final int roundController_newRoundList = 4342;
        public static final int roundController_roundList = 4343;
        public static final int roundController_setRoundRemind = 4344;
        public static final int roundController_storeRoundList = 4345;
        public static final int round_list_title = 4346;
        public static final int screenItemController_escalationLog = 4347;
        public static final int scrollbar_description = 4348;
        public static final int search_description = 4349;
        public static final int search_menu_title = 4350;
        public static final int select_brand = 4351;
        public static final int select_series = 4352;
        public static final int setUnPopTime = 4353;
        public static final int share_car_msg = 4354;
        public static final int shopRuleController_getStoreCardInfo = 4355;
        public static final int spinbutton_description = 4356;
        public static final int splash_adv = 4357;
        /**
         * The srl_ string names, from 4358 to 4374, are distinct from the srl attr names in attr.
         * Both can exist because they live in different nested classes.
         */
        public static final int srl_component_falsify = 4358;
        public static final int srl_content_empty = 4359;
        public static final int srl_footer_failed = 4360;
        public static final int srl_footer_finish = 4361;
        public static final int srl_footer_loading = 4362;
        public static final int srl_footer_nothing = 4363;
        public static final int srl_footer_pulling = 4364;
        public static final int srl_footer_refreshing = 4365;
        public static final int srl_footer_release = 4366;
        public static final int srl_header_failed = 4367;
        public static final int srl_header_finish = 4368;
        public static final int srl_header_loading = 4369;
        public static final int srl_header_pulling = 4370;
        public static final int srl_header_refreshing = 4371;
        public static final int srl_header_release = 4372;
        public static final int srl_header_secondary = 4373;
        public static final int srl_header_update = 4374;
        public static final int ssl_confirm = 4375;
        public static final int state_busy_description = 4376;
        public static final int state_collapsed_description = 4377;
        public static final int state_expanded_description = 4378;
        public static final int state_mixed_description = 4379;
        public static final int state_off_description = 4380;
        public static final int state_on_description = 4381;
        public static final int status_bar_notification_info_overflow = 4382;
        public static final int store_focus_msg = 4383;
        public static final int store_rule = 4384;
        public static final int store_title = 4385;
        public static final int store_unfocus_msg = 4386;
        public static final int str_jiagemianyi = 4387;
        public static final int str_keyijia = 4388;
        public static final int str_yikoujia = 4389;
        public static final int subscriptionController_getCarList = 4390;
        public static final int subscriptionController_getProcureConditionCount = 4391;
        public static final int summary_description = 4392;
        public static final int tablist_description = 4393;
        public static final int tagController_popularTagList = 4394;
        public static final int takePicture = 4395;
        public static final int timer_description = 4396;
        public static final int toast_autofocus_failure = 4397;
        public static final int too_far_away = 4398;
        public static final int toolbar_description = 4399;
        public static final int tradetimes_zero = 4400;
        public static final int trading_hall_all = 4401;
        public static final int trading_hall_clear = 4402;
        public static final int trading_hall_emission = 4403;
        public static final int trading_hall_more = 4404;
        public static final int trading_hall_no_cars = 4405;
        public static final int trading_hall_price = 4406;
        public static final int trading_hall_year = 4407;
        public static final int tv_QQ_share_way = 4408;
        public static final int tv_email_share_way = 4409;
        public static final int tv_http_share_way = 4410;
        public static final int tv_httpupload_title = 4411;
        public static final int tv_wexin_share_way = 4412;
        public static final int tw_card = 4413;
        public static final int unsupport_auto_focus = 4414;
        public static final int unsupportflash = 4415;
        public static final int uploadPic = 4416;
        public static final int upload_File_failed = 4417;
        public static final int upload_success = 4418;
        public static final int user_card = 4419;
        public static final int visa = 4420;
        public static final int wait_confirm = 4421;
        /**
         * wait_for_pay, 4422, is the last string value. The style block's lowest value,
         * ActivityDialogStyle, is 4423.
         */
        public static final int wait_for_pay = 4422;
  }

    
  /**
   * Holds style names. Fields are not written in value order here: the Base_ run, 4436 to 4654,
   * comes first in the text, and then ActivityDialogStyle to AppTheme take 4423 to 4435. Because
   * each field is a constant fixed by its literal, the order of the lines has no effect at run
   * time.
   */
  public static final class style {

        /**
         * Base_AlertDialog_AppCompat is 4436, one above AppTheme at 4435, even though it is
         * written above it.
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
         * Base_V11_ThemeOverlay_AppCompat_Dialog is 4544. The Base_V names follow text order, so
         * V11 comes before V12, V14 and V21.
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
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 4579, after Base_V28_Theme_AppCompat_Light at
         * 4578, because "V7" sorts after "V28" as text.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4579;
        public static final int Base_V7_Theme_AppCompat = 4580;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4581;
        public static final int Base_V7_Theme_AppCompat_Light = 4582;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4583;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4584;
        public static final int Base_V7_Widget_AppCompat_EditText = 4585;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4586;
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
         * ActivityDialogStyle, 4423, is the lowest style value. It continues straight on from
         * wait_for_pay at 4422 in the string block.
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
        /**
         * AppTheme, 4435, ends this run. The next value, 4436, belongs to
         * Base_AlertDialog_AppCompat, which is written earlier in the class.
         */
        public static final int AppTheme = 4435;
  

    /**
     * Theme_AppCompat_Light_Dialog_MinWidth starts the run at 4941. This run is written without
     * spaces around the equals sign, which changes nothing.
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
     * ToolTipLayoutDefaultStyle is 5006, after
     * Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen at 5005, because "To" sorts after
     * "Th".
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
     * Widget_Compat_NotificationActionContainer is 5083, after
     * Widget_AppCompat_Toolbar_Button_Navigation at 5082, because 'C' sorts after 'A'.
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
     * camera_sdk_dialog is 5193, the first style name to start with a lower-case letter. It
     * follows Widget_Support_CoordinatorLayout at 5192.
     */
    public static final int camera_sdk_dialog=5193;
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
    public static final int myDialogTheme=5219;
    public static final int permission_dialog_style=5220;
    public static final int prome_HorizontalProgress=5221;
    public static final int prome_dialog=5222;
    public static final int redboxButton=5223;
    /**
     * textview_space_2, 5224, is the last style value. The styleable block begins at 5225.
     */
    public static final int textview_space_2=5224;
  }

  
  /**
   * Holds styleable names, each made of a group name, an underscore and an attribute name. Each
   * value is simply this name's number in the sequence. It is not a position counted from zero
   * within its group: ActionBar_background, the first ActionBar_ field, is 5227.
   */
  public static final class styleable {

    /**
     * AVLoadingIndicatorView_indicator is 5225 and comes before every ActionBar_ field, because
     * 'V' (86) sorts below 'c' (99).
     */
    public static final int AVLoadingIndicatorView_indicator = 5225;
    public static final int AVLoadingIndicatorView_indicator_color = 5226;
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
     * The values are ordered by group first and attribute second. Every ActionBar_ field, up to
     * 5255, comes before ActionBarLayout_android_layout_gravity at 5256, even though in plain text
     * "ActionBarL" would sort before "ActionBar_".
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
     * The AppBarLayout_Layout_ fields are written first, but they hold 5298 and 5299. That places
     * them after AppBarLayout_ at 5286 to 5293 and AppBarLayoutStates_ at 5294 to 5297, so text
     * position and value differ here.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5298;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5299;
    public static final int AppBarLayout_android_background = 5286;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5287;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5288;
    public static final int AppBarLayout_elevation = 5289;
    public static final int AppBarLayout_expanded = 5290;
    public static final int AppBarLayout_liftOnScroll = 5291;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5292;
    public static final int AppBarLayout_statusBarForeground = 5293;
    /**
     * The AppBarLayoutStates_ group takes 5294 to 5297, between AppBarLayout_statusBarForeground
     * at 5293 and AppBarLayout_Layout_layout_scrollFlags at 5298.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5294;
    public static final int AppBarLayoutStates_state_collapsible = 5295;
    public static final int AppBarLayoutStates_state_liftable = 5296;
    public static final int AppBarLayoutStates_state_lifted = 5297;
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
     * The AppCompatTheme_ group runs from 5336 to 5460, which is 125 fields. Attribute names
     * beginning with "android_" sort among the rest by their letters, so
     * AppCompatTheme_android_windowAnimationStyle falls at 5371.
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
    /**
     * The Badge_ group takes 5461 to 5467. Badge_verticalOffset, at 5467, is a styleable constant
     * and is unrelated to the attr field verticalOffset at 1096.
     */
    public static final int Badge_backgroundColor = 5461;
    public static final int Badge_badgeGravity = 5462;
    public static final int Badge_badgeTextColor = 5463;
    public static final int Badge_horizontalOffset = 5464;
    public static final int Badge_maxCharacterCount = 5465;
    public static final int Badge_number = 5466;
    public static final int Badge_verticalOffset = 5467;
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
     * The Chip_ fields shown run from 5524 to 5543, and the android_ attributes come first within
     * the group.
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
     * The ChipGroup_ group takes 5565 to 5571, with each attribute in letter order.
     */
    public static final int ChipGroup_checkedChip = 5565;
    public static final int ChipGroup_chipSpacing = 5566;
    public static final int ChipGroup_chipSpacingHorizontal = 5567;
    public static final int ChipGroup_chipSpacingVertical = 5568;
    public static final int ChipGroup_selectionRequired = 5569;
    public static final int ChipGroup_singleLine = 5570;
    public static final int ChipGroup_singleSelection = 5571;
    


      /**
       * These ConstraintSet_ fields are written before the Constraint_ group, but they hold 5959
       * to 5965, above Constraint_ at 5650 to 5759. The group name "Constraint" orders ahead of
       * "ConstraintSet".
       */
      public static final int ConstraintSet_layout_goneMarginTop = 5959;
      public static final int ConstraintSet_motionProgress = 5960;
      public static final int ConstraintSet_motionStagger = 5961;
      public static final int ConstraintSet_pathMotionArc = 5962;
      public static final int ConstraintSet_pivotAnchor = 5963;
      public static final int ConstraintSet_transitionEasing = 5964;
      public static final int ConstraintSet_transitionPathRotate = 5965;
      /**
       * Constraint_android_alpha is 5650, and the Constraint_ group rises by one per line to
       * Constraint_visibilityMode at 5759.
       */
      public static final int Constraint_android_alpha = 5650;
      public static final int Constraint_android_elevation = 5651;
      public static final int Constraint_android_id = 5652;
      public static final int Constraint_android_layout_height = 5653;
      public static final int Constraint_android_layout_marginBottom = 5654;
      public static final int Constraint_android_layout_marginEnd = 5655;
      public static final int Constraint_android_layout_marginLeft = 5656;
      public static final int Constraint_android_layout_marginRight = 5657;
      public static final int Constraint_android_layout_marginStart = 5658;
      public static final int Constraint_android_layout_marginTop = 5659;
      public static final int Constraint_android_layout_width = 5660;
      public static final int Constraint_android_maxHeight = 5661;
      public static final int Constraint_android_maxWidth = 5662;
      public static final int Constraint_android_minHeight = 5663;
      public static final int Constraint_android_minWidth = 5664;
      public static final int Constraint_android_orientation = 5665;
      public static final int Constraint_android_rotation = 5666;
      public static final int Constraint_android_rotationX = 5667;
      public static final int Constraint_android_rotationY = 5668;
      public static final int Constraint_android_scaleX = 5669;
      public static final int Constraint_android_scaleY = 5670;
      public static final int Constraint_android_transformPivotX = 5671;
      public static final int Constraint_android_transformPivotY = 5672;
      public static final int Constraint_android_translationX = 5673;
      public static final int Constraint_android_translationY = 5674;
      public static final int Constraint_android_translationZ = 5675;
      public static final int Constraint_android_visibility = 5676;
      public static final int Constraint_animate_relativeTo = 5677;
      public static final int Constraint_barrierAllowsGoneWidgets = 5678;
      public static final int Constraint_barrierDirection = 5679;
      public static final int Constraint_barrierMargin = 5680;
      public static final int Constraint_chainUseRtl = 5681;
      public static final int Constraint_constraint_referenced_ids = 5682;
      public static final int Constraint_constraint_referenced_tags = 5683;
      public static final int Constraint_drawPath = 5684;
      public static final int Constraint_flow_firstHorizontalBias = 5685;
      public static final int Constraint_flow_firstHorizontalStyle = 5686;
      public static final int Constraint_flow_firstVerticalBias = 5687;
      public static final int Constraint_flow_firstVerticalStyle = 5688;
      public static final int Constraint_flow_horizontalAlign = 5689;
      public static final int Constraint_flow_horizontalBias = 5690;
      public static final int Constraint_flow_horizontalGap = 5691;
      public static final int Constraint_flow_horizontalStyle = 5692;
      public static final int Constraint_flow_lastHorizontalBias = 5693;
      public static final int Constraint_flow_lastHorizontalStyle = 5694;
      public static final int Constraint_flow_lastVerticalBias = 5695;
      public static final int Constraint_flow_lastVerticalStyle = 5696;
      public static final int Constraint_flow_maxElementsWrap = 5697;
      public static final int Constraint_flow_verticalAlign = 5698;
      public static final int Constraint_flow_verticalBias = 5699;
      public static final int Constraint_flow_verticalGap = 5700;
      public static final int Constraint_flow_verticalStyle = 5701;
      public static final int Constraint_flow_wrapMode = 5702;
      public static final int Constraint_layout_constrainedHeight = 5703;
      public static final int Constraint_layout_constrainedWidth = 5704;
      public static final int Constraint_layout_constraintBaseline_creator = 5705;
      public static final int Constraint_layout_constraintBaseline_toBaselineOf = 5706;
      public static final int Constraint_layout_constraintBottom_creator = 5707;
      public static final int Constraint_layout_constraintBottom_toBottomOf = 5708;
      public static final int Constraint_layout_constraintBottom_toTopOf = 5709;
      public static final int Constraint_layout_constraintCircle = 5710;
      public static final int Constraint_layout_constraintCircleAngle = 5711;
      public static final int Constraint_layout_constraintCircleRadius = 5712;
      public static final int Constraint_layout_constraintDimensionRatio = 5713;
      public static final int Constraint_layout_constraintEnd_toEndOf = 5714;
      public static final int Constraint_layout_constraintEnd_toStartOf = 5715;
      public static final int Constraint_layout_constraintGuide_begin = 5716;
      public static final int Constraint_layout_constraintGuide_end = 5717;
      public static final int Constraint_layout_constraintGuide_percent = 5718;
      public static final int Constraint_layout_constraintHeight_default = 5719;
      public static final int Constraint_layout_constraintHeight_max = 5720;
      public static final int Constraint_layout_constraintHeight_min = 5721;
      public static final int Constraint_layout_constraintHeight_percent = 5722;
      public static final int Constraint_layout_constraintHorizontal_bias = 5723;
      public static final int Constraint_layout_constraintHorizontal_chainStyle = 5724;
      public static final int Constraint_layout_constraintHorizontal_weight = 5725;
      public static final int Constraint_layout_constraintLeft_creator = 5726;
      public static final int Constraint_layout_constraintLeft_toLeftOf = 5727;
      public static final int Constraint_layout_constraintLeft_toRightOf = 5728;
      public static final int Constraint_layout_constraintRight_creator = 5729;
      public static final int Constraint_layout_constraintRight_toLeftOf = 5730;
      public static final int Constraint_layout_constraintRight_toRightOf = 5731;
      public static final int Constraint_layout_constraintStart_toEndOf = 5732;
      public static final int Constraint_layout_constraintStart_toStartOf = 5733;
      public static final int Constraint_layout_constraintTag = 5734;
      public static final int Constraint_layout_constraintTop_creator = 5735;
      public static final int Constraint_layout_constraintTop_toBottomOf = 5736;
      public static final int Constraint_layout_constraintTop_toTopOf = 5737;
      public static final int Constraint_layout_constraintVertical_bias = 5738;
      public static final int Constraint_layout_constraintVertical_chainStyle = 5739;
      public static final int Constraint_layout_constraintVertical_weight = 5740;
      public static final int Constraint_layout_constraintWidth_default = 5741;
      public static final int Constraint_layout_constraintWidth_max = 5742;
      public static final int Constraint_layout_constraintWidth_min = 5743;
      public static final int Constraint_layout_constraintWidth_percent = 5744;
      public static final int Constraint_layout_editor_absoluteX = 5745;
      public static final int Constraint_layout_editor_absoluteY = 5746;
      public static final int Constraint_layout_goneMarginBottom = 5747;
      public static final int Constraint_layout_goneMarginEnd = 5748;
      public static final int Constraint_layout_goneMarginLeft = 5749;
      public static final int Constraint_layout_goneMarginRight = 5750;
      public static final int Constraint_layout_goneMarginStart = 5751;
      public static final int Constraint_layout_goneMarginTop = 5752;
      public static final int Constraint_motionProgress = 5753;
      public static final int Constraint_motionStagger = 5754;
      public static final int Constraint_pathMotionArc = 5755;
      public static final int Constraint_pivotAnchor = 5756;
      public static final int Constraint_transitionEasing = 5757;
      public static final int Constraint_transitionPathRotate = 5758;
      public static final int Constraint_visibilityMode = 5759;
      /**
       * CoordinatorLayout_keylines is 5966, one above ConstraintSet_transitionPathRotate at 5965,
       * so this group follows ConstraintSet in value.
       */
      public static final int CoordinatorLayout_keylines = 5966;
      public static final int CoordinatorLayout_statusBarBackground = 5967;
      public static final int CoordinatorLayout_Layout_android_layout_gravity = 5968;
      public static final int CoordinatorLayout_Layout_layout_anchor = 5969;
      public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5970;
      public static final int CoordinatorLayout_Layout_layout_behavior = 5971;
      public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5972;
      public static final int CoordinatorLayout_Layout_layout_insetEdge = 5973;
      public static final int CoordinatorLayout_Layout_layout_keyline = 5974;
      public static final int CustomAttribute_attributeName = 5975;
      public static final int CustomAttribute_customBoolean = 5976;
      public static final int CustomAttribute_customColorDrawableValue = 5977;
      public static final int CustomAttribute_customColorValue = 5978;
      public static final int CustomAttribute_customDimension = 5979;
      public static final int CustomAttribute_customFloatValue = 5980;
      public static final int CustomAttribute_customIntegerValue = 5981;
      public static final int CustomAttribute_customPixelDimension = 5982;
      public static final int CustomAttribute_customStringValue = 5983;
      public static final int DrawerArrowToggle_arrowHeadLength = 5984;
      public static final int DrawerArrowToggle_arrowShaftLength = 5985;
      public static final int DrawerArrowToggle_barLength = 5986;
      public static final int DrawerArrowToggle_color = 5987;
      public static final int DrawerArrowToggle_drawableSize = 5988;
      public static final int DrawerArrowToggle_gapBetweenBars = 5989;
      public static final int DrawerArrowToggle_spinBars = 5990;
      public static final int DrawerArrowToggle_thickness = 5991;
      public static final int ExtendedFloatingActionButton_elevation = 5992;
      public static final int ExtendedFloatingActionButton_extendMotionSpec = 5993;
      public static final int ExtendedFloatingActionButton_hideMotionSpec = 5994;
      public static final int ExtendedFloatingActionButton_showMotionSpec = 5995;
      public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5996;
      public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5997;
      public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5998;
      /**
       * The FilterGridView_, FilterRangeView_ and FilterSimpleView_ groups take 5999 to 6010. They
       * repeat attr words such as range_title, but under their own numbers.
       */
      public static final int FilterGridView_grid_is_single_choice = 5999;
      public static final int FilterGridView_grid_title = 6000;
      public static final int FilterRangeView_range_cells = 6001;
      public static final int FilterRangeView_range_max = 6002;
      public static final int FilterRangeView_range_min = 6003;
      public static final int FilterRangeView_range_reserve = 6004;
      public static final int FilterRangeView_range_show_divider = 6005;
      public static final int FilterRangeView_range_title = 6006;
      public static final int FilterRangeView_range_unit = 6007;
      public static final int FilterSimpleView_simple_default_value = 6008;
      public static final int FilterSimpleView_simple_title = 6009;
      public static final int FilterSimpleView_supportMultiChoice = 6010;
      public static final int FloatingActionButton_android_enabled = 6011;
      public static final int FloatingActionButton_backgroundTint = 6012;
      public static final int FloatingActionButton_backgroundTintMode = 6013;
      public static final int FloatingActionButton_borderWidth = 6014;
      public static final int FloatingActionButton_elevation = 6015;
      public static final int FloatingActionButton_ensureMinTouchTargetSize = 6016;
      public static final int FloatingActionButton_fabCustomSize = 6017;
      public static final int FloatingActionButton_fabSize = 6018;
      public static final int FloatingActionButton_hideMotionSpec = 6019;
      public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6020;
      public static final int FloatingActionButton_maxImageSize = 6021;
      public static final int FloatingActionButton_pressedTranslationZ = 6022;
      public static final int FloatingActionButton_rippleColor = 6023;
      public static final int FloatingActionButton_shapeAppearance = 6024;
      public static final int FloatingActionButton_shapeAppearanceOverlay = 6025;
      public static final int FloatingActionButton_showMotionSpec = 6026;
      public static final int FloatingActionButton_useCompatPadding = 6027;
      public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6028;
      public static final int FlowLayout_itemSpacing = 6029;
      public static final int FlowLayout_lineSpacing = 6030;
      public static final int FontFamily_fontProviderAuthority = 6031;
      public static final int FontFamily_fontProviderCerts = 6032;
      public static final int FontFamily_fontProviderFetchStrategy = 6033;
      public static final int FontFamily_fontProviderFetchTimeout = 6034;
      public static final int FontFamily_fontProviderPackage = 6035;
      public static final int FontFamily_fontProviderQuery = 6036;
      public static final int FontFamilyFont_android_font = 6037;
      public static final int FontFamilyFont_android_fontStyle = 6038;
      public static final int FontFamilyFont_android_fontVariationSettings = 6039;
      public static final int FontFamilyFont_android_fontWeight = 6040;
      public static final int FontFamilyFont_android_ttcIndex = 6041;
      public static final int FontFamilyFont_font = 6042;
      public static final int FontFamilyFont_fontStyle = 6043;
      public static final int FontFamilyFont_fontVariationSettings = 6044;
      public static final int FontFamilyFont_fontWeight = 6045;
      public static final int FontFamilyFont_ttcIndex = 6046;
      public static final int ForegroundLinearLayout_android_foreground = 6047;
      public static final int ForegroundLinearLayout_android_foregroundGravity = 6048;
      public static final int ForegroundLinearLayout_foregroundInsidePadding = 6049;
      /**
       * The GenericDraweeHierarchy_ group runs from 6050 to 6078. SimpleDraweeView_ reuses many of
       * the same attribute words at 6566 to 6596, and each field stands alone.
       */
      public static final int GenericDraweeHierarchy_actualImageScaleType = 6050;
      public static final int GenericDraweeHierarchy_backgroundImage = 6051;
      public static final int GenericDraweeHierarchy_fadeDuration = 6052;
      public static final int GenericDraweeHierarchy_failureImage = 6053;
      public static final int GenericDraweeHierarchy_failureImageScaleType = 6054;
      public static final int GenericDraweeHierarchy_overlayImage = 6055;
      public static final int GenericDraweeHierarchy_placeholderImage = 6056;
      public static final int GenericDraweeHierarchy_placeholderImageScaleType = 6057;
      public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 6058;
      public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 6059;
      public static final int GenericDraweeHierarchy_progressBarImage = 6060;
      public static final int GenericDraweeHierarchy_progressBarImageScaleType = 6061;
      public static final int GenericDraweeHierarchy_retryImage = 6062;
      public static final int GenericDraweeHierarchy_retryImageScaleType = 6063;
      public static final int GenericDraweeHierarchy_roundAsCircle = 6064;
      public static final int GenericDraweeHierarchy_roundBottomEnd = 6065;
      public static final int GenericDraweeHierarchy_roundBottomLeft = 6066;
      public static final int GenericDraweeHierarchy_roundBottomRight = 6067;
      public static final int GenericDraweeHierarchy_roundBottomStart = 6068;
      public static final int GenericDraweeHierarchy_roundTopEnd = 6069;
      public static final int GenericDraweeHierarchy_roundTopLeft = 6070;
      public static final int GenericDraweeHierarchy_roundTopRight = 6071;
      public static final int GenericDraweeHierarchy_roundTopStart = 6072;
      public static final int GenericDraweeHierarchy_roundWithOverlayColor = 6073;
      public static final int GenericDraweeHierarchy_roundedCornerRadius = 6074;
      public static final int GenericDraweeHierarchy_roundingBorderColor = 6075;
      public static final int GenericDraweeHierarchy_roundingBorderPadding = 6076;
      public static final int GenericDraweeHierarchy_roundingBorderWidth = 6077;
      public static final int GenericDraweeHierarchy_viewAspectRatio = 6078;
      public static final int GradientColor_android_centerColor = 6079;
      public static final int GradientColor_android_centerX = 6080;
      public static final int GradientColor_android_centerY = 6081;
      public static final int GradientColor_android_endColor = 6082;
      public static final int GradientColor_android_endX = 6083;
      public static final int GradientColor_android_endY = 6084;
      public static final int GradientColor_android_gradientRadius = 6085;
      public static final int GradientColor_android_startColor = 6086;
      public static final int GradientColor_android_startX = 6087;
      public static final int GradientColor_android_startY = 6088;
      public static final int GradientColor_android_tileMode = 6089;
      public static final int GradientColor_android_type = 6090;
      public static final int GradientColorItem_android_color = 6091;
      public static final int GradientColorItem_android_offset = 6092;
      public static final int ImageFilterView_altSrc = 6093;
      public static final int ImageFilterView_brightness = 6094;
      public static final int ImageFilterView_contrast = 6095;
      public static final int ImageFilterView_crossfade = 6096;
      public static final int ImageFilterView_overlay = 6097;
      public static final int ImageFilterView_round = 6098;
      public static final int ImageFilterView_roundPercent = 6099;
      public static final int ImageFilterView_saturation = 6100;
      public static final int ImageFilterView_warmth = 6101;
      public static final int Insets_paddingBottomSystemWindowInsets = 6102;
      public static final int Insets_paddingLeftSystemWindowInsets = 6103;
      public static final int Insets_paddingRightSystemWindowInsets = 6104;
      public static final int KeyAttribute_android_alpha = 6105;
      public static final int KeyAttribute_android_elevation = 6106;
      public static final int KeyAttribute_android_rotation = 6107;
      public static final int KeyAttribute_android_rotationX = 6108;
      public static final int KeyAttribute_android_rotationY = 6109;
      public static final int KeyAttribute_android_scaleX = 6110;
      public static final int KeyAttribute_android_scaleY = 6111;
      public static final int KeyAttribute_android_transformPivotX = 6112;
      public static final int KeyAttribute_android_transformPivotY = 6113;
      public static final int KeyAttribute_android_translationX = 6114;
      public static final int KeyAttribute_android_translationY = 6115;
      public static final int KeyAttribute_android_translationZ = 6116;
      public static final int KeyAttribute_curveFit = 6117;
      public static final int KeyAttribute_framePosition = 6118;
      public static final int KeyAttribute_motionProgress = 6119;
      public static final int KeyAttribute_motionTarget = 6120;
      public static final int KeyAttribute_transitionEasing = 6121;
      public static final int KeyAttribute_transitionPathRotate = 6122;
      public static final int KeyCycle_android_alpha = 6123;
      public static final int KeyCycle_android_elevation = 6124;
      public static final int KeyCycle_android_rotation = 6125;
      public static final int KeyCycle_android_rotationX = 6126;
      public static final int KeyCycle_android_rotationY = 6127;
      public static final int KeyCycle_android_scaleX = 6128;
      public static final int KeyCycle_android_scaleY = 6129;
      public static final int KeyCycle_android_translationX = 6130;
      public static final int KeyCycle_android_translationY = 6131;
      public static final int KeyCycle_android_translationZ = 6132;
      public static final int KeyCycle_curveFit = 6133;
      public static final int KeyCycle_framePosition = 6134;
      public static final int KeyCycle_motionProgress = 6135;
      public static final int KeyCycle_motionTarget = 6136;
      public static final int KeyCycle_transitionEasing = 6137;
      public static final int KeyCycle_transitionPathRotate = 6138;
      public static final int KeyCycle_waveOffset = 6139;
      public static final int KeyCycle_wavePeriod = 6140;
      public static final int KeyCycle_waveShape = 6141;
      public static final int KeyCycle_waveVariesBy = 6142;
      public static final int KeyPosition_curveFit = 6143;
      public static final int KeyPosition_drawPath = 6144;
      public static final int KeyPosition_framePosition = 6145;
      public static final int KeyPosition_keyPositionType = 6146;
      public static final int KeyPosition_motionTarget = 6147;
      public static final int KeyPosition_pathMotionArc = 6148;
      public static final int KeyPosition_percentHeight = 6149;
      public static final int KeyPosition_percentWidth = 6150;
      public static final int KeyPosition_percentX = 6151;
      public static final int KeyPosition_percentY = 6152;
      public static final int KeyPosition_sizePercent = 6153;
      public static final int KeyPosition_transitionEasing = 6154;
      public static final int KeyTimeCycle_android_alpha = 6155;
      public static final int KeyTimeCycle_android_elevation = 6156;
      public static final int KeyTimeCycle_android_rotation = 6157;
      public static final int KeyTimeCycle_android_rotationX = 6158;
      public static final int KeyTimeCycle_android_rotationY = 6159;
      public static final int KeyTimeCycle_android_scaleX = 6160;
      public static final int KeyTimeCycle_android_scaleY = 6161;
      public static final int KeyTimeCycle_android_translationX = 6162;
      public static final int KeyTimeCycle_android_translationY = 6163;
      public static final int KeyTimeCycle_android_translationZ = 6164;
      public static final int KeyTimeCycle_curveFit = 6165;
      public static final int KeyTimeCycle_framePosition = 6166;
      public static final int KeyTimeCycle_motionProgress = 6167;
      public static final int KeyTimeCycle_motionTarget = 6168;
      public static final int KeyTimeCycle_transitionEasing = 6169;
      public static final int KeyTimeCycle_transitionPathRotate = 6170;
      public static final int KeyTimeCycle_waveDecay = 6171;
      public static final int KeyTimeCycle_waveOffset = 6172;
      public static final int KeyTimeCycle_wavePeriod = 6173;
      public static final int KeyTimeCycle_waveShape = 6174;
      public static final int KeyTrigger_framePosition = 6175;
      public static final int KeyTrigger_motionTarget = 6176;
      public static final int KeyTrigger_motion_postLayoutCollision = 6177;
      public static final int KeyTrigger_motion_triggerOnCollision = 6178;
      public static final int KeyTrigger_onCross = 6179;
      public static final int KeyTrigger_onNegativeCross = 6180;
      public static final int KeyTrigger_onPositiveCross = 6181;
      public static final int KeyTrigger_triggerId = 6182;
      public static final int KeyTrigger_triggerReceiver = 6183;
      public static final int KeyTrigger_triggerSlack = 6184;
      /**
       * This group is written out of value order, but its literals still follow the attribute
       * names. layout_height is 6185, the margins are 6186 to 6191 from Bottom to Top,
       * layout_width is 6192 and orientation is 6193.
       */
      public static final int Layout_android_orientation = 6193;
      public static final int Layout_android_layout_width = 6192;
      public static final int Layout_android_layout_height = 6185;
      public static final int Layout_android_layout_marginLeft = 6188;
      public static final int Layout_android_layout_marginTop = 6191;
      public static final int Layout_android_layout_marginRight = 6189;
      public static final int Layout_android_layout_marginStart = 6190;
      public static final int Layout_android_layout_marginEnd = 6187;
      public static final int Layout_android_layout_marginBottom = 6186;
      /**
       * Layout_barrierAllowsGoneWidgets is 6194, one above the highest value in the lines just
       * before it, Layout_android_orientation at 6193.
       */
      public static final int Layout_barrierAllowsGoneWidgets = 6194;
    

        /**
         * From here the literals are written in hexadecimal. They are the same int type and
         * continue the decimal sequence: 0x0000198e is 6542, and each line adds one unless the
         * group order says otherwise.
         */
        public static final int SearchView_submitBackground=0x0000198e;
        public static final int SearchView_suggestionRowLayout=0x0000198f;
        public static final int SearchView_voiceIcon=0x00001990;
        /**
         * ShapeAppearance_cornerFamily is 0x00001991, which is 6545. It follows the three
         * SearchView_ fields, 6542 to 6544.
         */
        public static final int ShapeAppearance_cornerFamily=0x00001991;
        public static final int ShapeAppearance_cornerFamilyBottomLeft=0x00001992;
        public static final int ShapeAppearance_cornerFamilyBottomRight=0x00001993;
        public static final int ShapeAppearance_cornerFamilyTopLeft=0x00001994;
        public static final int ShapeAppearance_cornerFamilyTopRight=0x00001995;
        public static final int ShapeAppearance_cornerSize=0x00001996;
        public static final int ShapeAppearance_cornerSizeBottomLeft=0x00001997;
        public static final int ShapeAppearance_cornerSizeBottomRight=0x00001998;
        public static final int ShapeAppearance_cornerSizeTopLeft=0x00001999;
        public static final int ShapeAppearance_cornerSizeTopRight=0x0000199a;
        public static final int ShapeableImageView_shapeAppearance=0x0000199b;
        public static final int ShapeableImageView_shapeAppearanceOverlay=0x0000199c;
        public static final int ShapeableImageView_strokeColor=0x0000199d;
        public static final int ShapeableImageView_strokeWidth=0x0000199e;
        public static final int ShimmerLayout_shimmer_angle=0x0000199f;
        public static final int ShimmerLayout_shimmer_animation_duration=0x000019a0;
        public static final int ShimmerLayout_shimmer_auto_start=0x000019a1;
        public static final int ShimmerLayout_shimmer_color=0x000019a2;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width=0x000019a3;
        public static final int ShimmerLayout_shimmer_mask_width=0x000019a4;
        public static final int ShimmerLayout_shimmer_reverse_animation=0x000019a5;
        /**
         * SimpleDraweeView_actualImageResource is 0x000019a6, which is 6566. The group ends at
         * SimpleDraweeView_viewAspectRatio, 0x000019c4, which is 6596.
         */
        public static final int SimpleDraweeView_actualImageResource=0x000019a6;
        public static final int SimpleDraweeView_actualImageScaleType=0x000019a7;
        public static final int SimpleDraweeView_actualImageUri=0x000019a8;
        public static final int SimpleDraweeView_backgroundImage=0x000019a9;
        public static final int SimpleDraweeView_fadeDuration=0x000019aa;
        public static final int SimpleDraweeView_failureImage=0x000019ab;
        public static final int SimpleDraweeView_failureImageScaleType=0x000019ac;
        public static final int SimpleDraweeView_overlayImage=0x000019ad;
        public static final int SimpleDraweeView_placeholderImage=0x000019ae;
        public static final int SimpleDraweeView_placeholderImageScaleType=0x000019af;
        public static final int SimpleDraweeView_pressedStateOverlayImage=0x000019b0;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval=0x000019b1;
        public static final int SimpleDraweeView_progressBarImage=0x000019b2;
        public static final int SimpleDraweeView_progressBarImageScaleType=0x000019b3;
        public static final int SimpleDraweeView_retryImage=0x000019b4;
        public static final int SimpleDraweeView_retryImageScaleType=0x000019b5;
        public static final int SimpleDraweeView_roundAsCircle=0x000019b6;
        public static final int SimpleDraweeView_roundBottomEnd=0x000019b7;
        public static final int SimpleDraweeView_roundBottomLeft=0x000019b8;
        public static final int SimpleDraweeView_roundBottomRight=0x000019b9;
        public static final int SimpleDraweeView_roundBottomStart=0x000019ba;
        public static final int SimpleDraweeView_roundTopEnd=0x000019bb;
        public static final int SimpleDraweeView_roundTopLeft=0x000019bc;
        public static final int SimpleDraweeView_roundTopRight=0x000019bd;
        public static final int SimpleDraweeView_roundTopStart=0x000019be;
        public static final int SimpleDraweeView_roundWithOverlayColor=0x000019bf;
        public static final int SimpleDraweeView_roundedCornerRadius=0x000019c0;
        public static final int SimpleDraweeView_roundingBorderColor=0x000019c1;
        public static final int SimpleDraweeView_roundingBorderPadding=0x000019c2;
        public static final int SimpleDraweeView_roundingBorderWidth=0x000019c3;
        public static final int SimpleDraweeView_viewAspectRatio=0x000019c4;
        /**
         * Slider_android_enabled is 0x000019c5, which is 6597, one above the last
         * SimpleDraweeView_ field.
         */
        public static final int Slider_android_enabled=0x000019c5;
        public static final int Slider_android_stepSize=0x000019c6;
        public static final int Slider_android_value=0x000019c7;
        public static final int Slider_android_valueFrom=0x000019c8;
        public static final int Slider_android_valueTo=0x000019c9;
        public static final int Slider_haloColor=0x000019ca;
        public static final int Slider_haloRadius=0x000019cb;
        public static final int Slider_labelBehavior=0x000019cc;
        public static final int Slider_labelStyle=0x000019cd;
        public static final int Slider_thumbColor=0x000019ce;
        public static final int Slider_thumbElevation=0x000019cf;
        public static final int Slider_thumbRadius=0x000019d0;
        public static final int Slider_tickColor=0x000019d1;
        public static final int Slider_tickColorActive=0x000019d2;
        public static final int Slider_tickColorInactive=0x000019d3;
        public static final int Slider_trackColor=0x000019d4;
        public static final int Slider_trackColorActive=0x000019d5;
        public static final int Slider_trackColorInactive=0x000019d6;
        public static final int Slider_trackHeight=0x000019d7;
        /**
         * These two SmartRefreshLayout_Layout_ fields are written first, but they hold 0x000019fd
         * and 0x000019fe, which are 6653 and 6654. That places them after the whole
         * SmartRefreshLayout_ group at 6616 to 6652.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=0x000019fd;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=0x000019fe;
        /**
         * SmartRefreshLayout_android_clipChildren, 0x000019d8, which is 6616, is the lowest value
         * in the SmartRefreshLayout_ group. The group then rises through the srl attributes.
         */
        public static final int SmartRefreshLayout_android_clipChildren=0x000019d8;
        public static final int SmartRefreshLayout_android_clipToPadding=0x000019d9;
        public static final int SmartRefreshLayout_srlAccentColor=0x000019da;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading=0x000019db;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=0x000019dc;
        public static final int SmartRefreshLayout_srlDragRate=0x000019dd;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore=0x000019de;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=0x000019df;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=0x000019e0;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=0x000019e1;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=0x000019e2;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=0x000019e3;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=0x000019e4;
        public static final int SmartRefreshLayout_srlEnableLoadMore=0x000019e5;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=0x000019e6;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling=0x000019e7;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce=0x000019e8;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag=0x000019e9;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=0x000019ea;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode=0x000019eb;
        public static final int SmartRefreshLayout_srlEnableRefresh=0x000019ec;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=0x000019ed;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=0x000019ee;
        public static final int SmartRefreshLayout_srlFixedFooterViewId=0x000019ef;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId=0x000019f0;
        public static final int SmartRefreshLayout_srlFooterHeight=0x000019f1;
        public static final int SmartRefreshLayout_srlFooterInsetStart=0x000019f2;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate=0x000019f3;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId=0x000019f4;
        public static final int SmartRefreshLayout_srlFooterTriggerRate=0x000019f5;
        public static final int SmartRefreshLayout_srlHeaderHeight=0x000019f6;
        public static final int SmartRefreshLayout_srlHeaderInsetStart=0x000019f7;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate=0x000019f8;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId=0x000019f9;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate=0x000019fa;
        public static final int SmartRefreshLayout_srlPrimaryColor=0x000019fb;
        public static final int SmartRefreshLayout_srlReboundDuration=0x000019fc;
        /**
         * SnackbarLayout_ is written before Snackbar_ but takes 0x00001a02 onward, which is 6658.
         * Snackbar_ holds 6655 to 6657, so the shorter group name comes first in value.
         */
        public static final int SnackbarLayout_actionTextColorAlpha=0x00001a02;
        public static final int SnackbarLayout_android_maxWidth=0x00001a03;
        public static final int SnackbarLayout_animationMode=0x00001a04;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha=0x00001a05;
        public static final int SnackbarLayout_backgroundTint=0x00001a06;
        public static final int SnackbarLayout_backgroundTintMode=0x00001a07;
        public static final int SnackbarLayout_elevation=0x00001a08;
        public static final int SnackbarLayout_maxActionInlineWidth=0x00001a09;
        /**
         * Snackbar_snackbarButtonStyle is 0x000019ff, which is 6655, one above
         * SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 6654.
         */
        public static final int Snackbar_snackbarButtonStyle=0x000019ff;
        public static final int Snackbar_snackbarStyle=0x00001a00;
        public static final int Snackbar_snackbarTextViewStyle=0x00001a01;
        public static final int Spinner_android_dropDownWidth=0x00001a0a;
        public static final int Spinner_android_entries=0x00001a0b;
        public static final int Spinner_android_popupBackground=0x00001a0c;
        public static final int Spinner_android_prompt=0x00001a0d;
        public static final int Spinner_popupTheme=0x00001a0e;
        /**
         * StateListDrawableItem_android_drawable is written first in this group but is 0x00001a17,
         * which is 6679. That is above StateListDrawable_ at 6673 to 6678.
         */
        public static final int StateListDrawableItem_android_drawable=0x00001a17;
        public static final int StateListDrawable_android_constantSize=0x00001a11;
        public static final int StateListDrawable_android_dither=0x00001a12;
        public static final int StateListDrawable_android_enterFadeDuration=0x00001a13;
        public static final int StateListDrawable_android_exitFadeDuration=0x00001a14;
        public static final int StateListDrawable_android_variablePadding=0x00001a15;
        public static final int StateListDrawable_android_visible=0x00001a16;
        public static final int StateSet_defaultState=0x00001a18;
        /**
         * State_android_id, 0x00001a0f, which is 6671, is the lowest value among the State_,
         * StateListDrawable_ and StateSet_ groups.
         */
        public static final int State_android_id=0x00001a0f;
        public static final int State_constraints=0x00001a10;
        public static final int SwitchCompat_android_textOff=0x00001a19;
        public static final int SwitchCompat_android_textOn=0x00001a1a;
        public static final int SwitchCompat_android_thumb=0x00001a1b;
        public static final int SwitchCompat_showText=0x00001a1c;
        public static final int SwitchCompat_splitTrack=0x00001a1d;
        public static final int SwitchCompat_switchMinWidth=0x00001a1e;
        public static final int SwitchCompat_switchPadding=0x00001a1f;
        public static final int SwitchCompat_switchTextAppearance=0x00001a20;
        public static final int SwitchCompat_thumbTextPadding=0x00001a21;
        public static final int SwitchCompat_thumbTint=0x00001a22;
        public static final int SwitchCompat_thumbTintMode=0x00001a23;
        public static final int SwitchCompat_track=0x00001a24;
        public static final int SwitchCompat_trackTint=0x00001a25;
        public static final int SwitchCompat_trackTintMode=0x00001a26;
        public static final int SwitchMaterial_useMaterialThemeColors=0x00001a27;
        public static final int TabItem_android_icon=0x00001a28;
        public static final int TabItem_android_layout=0x00001a29;
        public static final int TabItem_android_text=0x00001a2a;
        public static final int TabLayout_tabBackground=0x00001a2b;
        public static final int TabLayout_tabContentStart=0x00001a2c;
        public static final int TabLayout_tabGravity=0x00001a2d;
        public static final int TabLayout_tabIconTint=0x00001a2e;
        public static final int TabLayout_tabIconTintMode=0x00001a2f;
        public static final int TabLayout_tabIndicator=0x00001a30;
        public static final int TabLayout_tabIndicatorAnimationDuration=0x00001a31;
        public static final int TabLayout_tabIndicatorColor=0x00001a32;
        public static final int TabLayout_tabIndicatorFullWidth=0x00001a33;
        public static final int TabLayout_tabIndicatorGravity=0x00001a34;
        public static final int TabLayout_tabIndicatorHeight=0x00001a35;
        public static final int TabLayout_tabInlineLabel=0x00001a36;
        public static final int TabLayout_tabLineOffset=0x00001a37;
        public static final int TabLayout_tabMaxWidth=0x00001a38;
        public static final int TabLayout_tabMinWidth=0x00001a39;
        public static final int TabLayout_tabMode=0x00001a3a;
        public static final int TabLayout_tabPadding=0x00001a3b;
        public static final int TabLayout_tabPaddingBottom=0x00001a3c;
        public static final int TabLayout_tabPaddingEnd=0x00001a3d;
        public static final int TabLayout_tabPaddingStart=0x00001a3e;
        public static final int TabLayout_tabPaddingTop=0x00001a3f;
        public static final int TabLayout_tabRippleColor=0x00001a40;
        public static final int TabLayout_tabSelectedTextColor=0x00001a41;
        public static final int TabLayout_tabTextAppearance=0x00001a42;
        public static final int TabLayout_tabTextColor=0x00001a43;
        public static final int TabLayout_tabUnboundedRipple=0x00001a44;
        public static final int TextAppearance_android_fontFamily=0x00001a45;
        public static final int TextAppearance_android_shadowColor=0x00001a46;
        public static final int TextAppearance_android_shadowDx=0x00001a47;
        public static final int TextAppearance_android_shadowDy=0x00001a48;
        public static final int TextAppearance_android_shadowRadius=0x00001a49;
        public static final int TextAppearance_android_textColor=0x00001a4a;
        public static final int TextAppearance_android_textColorHint=0x00001a4b;
        public static final int TextAppearance_android_textColorLink=0x00001a4c;
        public static final int TextAppearance_android_textFontWeight=0x00001a4d;
        public static final int TextAppearance_android_textSize=0x00001a4e;
        public static final int TextAppearance_android_textStyle=0x00001a4f;
        public static final int TextAppearance_android_typeface=0x00001a50;
        public static final int TextAppearance_fontFamily=0x00001a51;
        public static final int TextAppearance_fontVariationSettings=0x00001a52;
        public static final int TextAppearance_textAllCaps=0x00001a53;
        public static final int TextAppearance_textLocale=0x00001a54;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=0x00001a55;
        public static final int TextInputLayout_android_enabled=0x00001a56;
        public static final int TextInputLayout_android_hint=0x00001a57;
        public static final int TextInputLayout_android_textColorHint=0x00001a58;
        public static final int TextInputLayout_boxBackgroundColor=0x00001a59;
        public static final int TextInputLayout_boxBackgroundMode=0x00001a5a;
        public static final int TextInputLayout_boxCollapsedPaddingTop=0x00001a5b;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd=0x00001a5c;
        public static final int TextInputLayout_boxCornerRadiusBottomStart=0x00001a5d;
        public static final int TextInputLayout_boxCornerRadiusTopEnd=0x00001a5e;
        public static final int TextInputLayout_boxCornerRadiusTopStart=0x00001a5f;
        public static final int TextInputLayout_boxStrokeColor=0x00001a60;
        public static final int TextInputLayout_boxStrokeErrorColor=0x00001a61;
        public static final int TextInputLayout_boxStrokeWidth=0x00001a62;
        public static final int TextInputLayout_boxStrokeWidthFocused=0x00001a63;
        public static final int TextInputLayout_counterEnabled=0x00001a64;
        public static final int TextInputLayout_counterMaxLength=0x00001a65;
        public static final int TextInputLayout_counterOverflowTextAppearance=0x00001a66;
        public static final int TextInputLayout_counterOverflowTextColor=0x00001a67;
        public static final int TextInputLayout_counterTextAppearance=0x00001a68;
        public static final int TextInputLayout_counterTextColor=0x00001a69;
        public static final int TextInputLayout_endIconCheckable=0x00001a6a;
        public static final int TextInputLayout_endIconContentDescription=0x00001a6b;
        public static final int TextInputLayout_endIconDrawable=0x00001a6c;
        public static final int TextInputLayout_endIconMode=0x00001a6d;
        public static final int TextInputLayout_endIconTint=0x00001a6e;
        public static final int TextInputLayout_endIconTintMode=0x00001a6f;
        public static final int TextInputLayout_errorContentDescription=0x00001a70;
        public static final int TextInputLayout_errorEnabled=0x00001a71;
        public static final int TextInputLayout_errorIconDrawable=0x00001a72;
        public static final int TextInputLayout_errorIconTint=0x00001a73;
        public static final int TextInputLayout_errorIconTintMode=0x00001a74;
        public static final int TextInputLayout_errorTextAppearance=0x00001a75;
        public static final int TextInputLayout_errorTextColor=0x00001a76;
        public static final int TextInputLayout_helperText=0x00001a77;
        public static final int TextInputLayout_helperTextEnabled=0x00001a78;
        public static final int TextInputLayout_helperTextTextAppearance=0x00001a79;
        public static final int TextInputLayout_helperTextTextColor=0x00001a7a;
        public static final int TextInputLayout_hintAnimationEnabled=0x00001a7b;
        public static final int TextInputLayout_hintEnabled=0x00001a7c;
        public static final int TextInputLayout_hintTextAppearance=0x00001a7d;
        public static final int TextInputLayout_hintTextColor=0x00001a7e;
        public static final int TextInputLayout_passwordToggleContentDescription=0x00001a7f;
        public static final int TextInputLayout_passwordToggleDrawable=0x00001a80;
        public static final int TextInputLayout_passwordToggleEnabled=0x00001a81;
        public static final int TextInputLayout_passwordToggleTint=0x00001a82;
        public static final int TextInputLayout_passwordToggleTintMode=0x00001a83;
        public static final int TextInputLayout_placeholderText=0x00001a84;
        public static final int TextInputLayout_placeholderTextAppearance=0x00001a85;
        public static final int TextInputLayout_placeholderTextColor=0x00001a86;
        public static final int TextInputLayout_prefixText=0x00001a87;
        public static final int TextInputLayout_prefixTextAppearance=0x00001a88;
        public static final int TextInputLayout_prefixTextColor=0x00001a89;
        public static final int TextInputLayout_shapeAppearance=0x00001a8a;
        public static final int TextInputLayout_shapeAppearanceOverlay=0x00001a8b;
        public static final int TextInputLayout_startIconCheckable=0x00001a8c;
        public static final int TextInputLayout_startIconContentDescription=0x00001a8d;
        public static final int TextInputLayout_startIconDrawable=0x00001a8e;
        public static final int TextInputLayout_startIconTint=0x00001a8f;
        public static final int TextInputLayout_startIconTintMode=0x00001a90;
        public static final int TextInputLayout_suffixText=0x00001a91;
        public static final int TextInputLayout_suffixTextAppearance=0x00001a92;
        public static final int TextInputLayout_suffixTextColor=0x00001a93;
        public static final int ThemeEnforcement_android_textAppearance=0x00001a94;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x00001a95;
        public static final int ThemeEnforcement_enforceTextAppearance=0x00001a96;
        public static final int Toolbar_android_gravity=0x00001a97;
        public static final int Toolbar_android_minHeight=0x00001a98;
        public static final int Toolbar_buttonGravity=0x00001a99;
        public static final int Toolbar_collapseContentDescription=0x00001a9a;
        public static final int Toolbar_collapseIcon=0x00001a9b;
        public static final int Toolbar_contentInsetEnd=0x00001a9c;
        public static final int Toolbar_contentInsetEndWithActions=0x00001a9d;
        public static final int Toolbar_contentInsetLeft=0x00001a9e;
        public static final int Toolbar_contentInsetRight=0x00001a9f;
        public static final int Toolbar_contentInsetStart=0x00001aa0;
        public static final int Toolbar_contentInsetStartWithNavigation=0x00001aa1;
        public static final int Toolbar_logo=0x00001aa2;
        public static final int Toolbar_logoDescription=0x00001aa3;
        public static final int Toolbar_maxButtonHeight=0x00001aa4;
        public static final int Toolbar_menu=0x00001aa5;
        public static final int Toolbar_navigationContentDescription=0x00001aa6;
        public static final int Toolbar_navigationIcon=0x00001aa7;
        public static final int Toolbar_popupTheme=0x00001aa8;
        public static final int Toolbar_subtitle=0x00001aa9;
        public static final int Toolbar_subtitleTextAppearance=0x00001aaa;
        public static final int Toolbar_subtitleTextColor=0x00001aab;
        public static final int Toolbar_title=0x00001aac;
        public static final int Toolbar_titleMargin=0x00001aad;
        public static final int Toolbar_titleMarginBottom=0x00001aae;
        public static final int Toolbar_titleMarginEnd=0x00001aaf;
        public static final int Toolbar_titleMarginStart=0x00001ab0;
        public static final int Toolbar_titleMarginTop=0x00001ab1;
        public static final int Toolbar_titleMargins=0x00001ab2;
        public static final int Toolbar_titleTextAppearance=0x00001ab3;
        public static final int Toolbar_titleTextColor=0x00001ab4;
        /**
         * TooltipLayout_ is written before Tooltip_ but takes 0x00001abc, which is 6844. Tooltip_
         * holds 6837 to 6843, and TooltipOverlay_ follows at 6855.
         */
        public static final int TooltipLayout_android_gravity=0x00001abc;
        public static final int TooltipLayout_android_textAppearance=0x00001abd;
        public static final int TooltipLayout_ttlm_arrowRatio=0x00001abe;
        public static final int TooltipLayout_ttlm_backgroundColor=0x00001abf;
        public static final int TooltipLayout_ttlm_cornerRadius=0x00001ac0;
        public static final int TooltipLayout_ttlm_elevation=0x00001ac1;
        public static final int TooltipLayout_ttlm_font=0x00001ac2;
        public static final int TooltipLayout_ttlm_overlayStyle=0x00001ac3;
        public static final int TooltipLayout_ttlm_padding=0x00001ac4;
        public static final int TooltipLayout_ttlm_strokeColor=0x00001ac5;
        public static final int TooltipLayout_ttlm_strokeWeight=0x00001ac6;
        public static final int TooltipOverlay_android_alpha=0x00001ac7;
        public static final int TooltipOverlay_android_color=0x00001ac8;
        public static final int TooltipOverlay_android_layout_margin=0x00001ac9;
        public static final int TooltipOverlay_ttlm_duration=0x00001aca;
        public static final int TooltipOverlay_ttlm_repeatCount=0x00001acb;
        /**
         * Tooltip_android_layout_margin is 0x00001ab5, which is 6837, one above
         * Toolbar_titleTextColor at 6836.
         */
        public static final int Tooltip_android_layout_margin=0x00001ab5;
        public static final int Tooltip_android_minHeight=0x00001ab6;
        public static final int Tooltip_android_minWidth=0x00001ab7;
        public static final int Tooltip_android_padding=0x00001ab8;
        public static final int Tooltip_android_text=0x00001ab9;
        public static final int Tooltip_android_textAppearance=0x00001aba;
        public static final int Tooltip_backgroundTint=0x00001abb;
        public static final int Transform_android_elevation=0x00001acc;
        public static final int Transform_android_rotation=0x00001acd;
        public static final int Transform_android_rotationX=0x00001ace;
        public static final int Transform_android_rotationY=0x00001acf;
        public static final int Transform_android_scaleX=0x00001ad0;
        public static final int Transform_android_scaleY=0x00001ad1;
        public static final int Transform_android_transformPivotX=0x00001ad2;
        public static final int Transform_android_transformPivotY=0x00001ad3;
        public static final int Transform_android_translationX=0x00001ad4;
        public static final int Transform_android_translationY=0x00001ad5;
        public static final int Transform_android_translationZ=0x00001ad6;
        public static final int Transition_android_id=0x00001ad7;
        public static final int Transition_autoTransition=0x00001ad8;
        public static final int Transition_constraintSetEnd=0x00001ad9;
        public static final int Transition_constraintSetStart=0x00001ada;
        public static final int Transition_duration=0x00001adb;
        public static final int Transition_layoutDuringTransition=0x00001adc;
        public static final int Transition_motionInterpolator=0x00001add;
        public static final int Transition_pathMotionArc=0x00001ade;
        public static final int Transition_staggered=0x00001adf;
        public static final int Transition_transitionDisable=0x00001ae0;
        public static final int Transition_transitionFlags=0x00001ae1;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x00001ae2;
        public static final int TwoLevelHeader_srlEnableTwoLevel=0x00001ae3;
        /**
         * TwoLevelHeader_srlFloorDuration is 0x00001ae4, which is 6884, the last hexadecimal
         * literal. The next field, written in decimal, is 6885.
         */
        public static final int TwoLevelHeader_srlFloorDuration=0x00001ae4;
    

        /**
         * The literals return to decimal here without breaking the sequence: 6885 is one above the
         * last hexadecimal value, 0x00001ae4.
         */
        public static final int TwoLevelHeader_srlFloorRage = 6885;
        public static final int TwoLevelHeader_srlMaxRage = 6886;
        public static final int TwoLevelHeader_srlRefreshRage = 6887;
        /**
         * Variant_constraints is 6888. The Variant_ attribute words also appear in attr, such as
         * region_heightLessThan at 780, with unrelated numbers.
         */
        public static final int Variant_constraints = 6888;
        public static final int Variant_region_heightLessThan = 6889;
        public static final int Variant_region_heightMoreThan = 6890;
        public static final int Variant_region_widthLessThan = 6891;
        public static final int Variant_region_widthMoreThan = 6892;
        /**
         * The View_ group takes 6893 to 6897. ViewBackgroundHelper_, ViewPager2_ and
         * ViewStubCompat_ follow in that order, from 6898 to 6904.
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
         * The XBanner_ group runs from 6905 to 6934. XBanner_AutoPlayTime takes the lowest number
         * because 'A' sorts before the 'a' of android_scaleType.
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
         * The innerrect_ group, 6935 to 6943, is the only styleable group here whose name begins
         * with a lower-case letter, so it comes after every upper-case group.
         */
        public static final int innerrect_inner_corner_color = 6935;
        public static final int innerrect_inner_corner_length = 6936;
        public static final int innerrect_inner_corner_width = 6937;
        public static final int innerrect_inner_height = 6938;
        public static final int innerrect_inner_margintop = 6939;
        public static final int innerrect_inner_scan_bitmap = 6940;
        public static final int innerrect_inner_scan_iscircle = 6941;
        public static final int innerrect_inner_scan_speed = 6942;
        /**
         * innerrect_inner_width, 6943, is the highest value in the class.
         */
        public static final int innerrect_inner_width = 6943;
  }
}
