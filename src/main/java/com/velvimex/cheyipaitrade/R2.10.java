package com.velvimex.cheyipaitrade;

/**
 * Only static final int fields set from literals, grouped by resource type, so each is a
 * compile-time constant. Such values are copied into every class that reads them when that class
 * is compiled. Changing a number here does not reach already-compiled callers until they are
 * rebuilt too. Being constants, they can also appear where Java requires one, such as annotation
 * element values and switch case labels.
 */
public final class R2 {
    /**
     * Numbers run from 1 upward, one per field, in the order of the field names; the 53 entries
     * use 1 through 53.
     */
    public static final class anim {
        /**
         * Lowest value in the whole class; zero is not used by any field here.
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
         * Entries sort by character code rather than by word, so the btn_checkbox_to_checked_*
         * names come before btn_checkbox_to_unchecked_*.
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
        public static final int tooltip_enter = 52;
        public static final int tooltip_exit = 53;
    }

    /**
     * Continues straight on from anim, so 54 and 55 follow 53. A value shared with another nested
     * class would make two entries indistinguishable wherever only the int is compared, so numbers
     * stay unique across the whole class.
     */
    public static final class array {
        /**
         * Uppercase letters sort before lowercase by character code, so WheelArrayDefault (54)
         * precedes WheelArrayWeek (55).
         */
        public static final int WheelArrayDefault = 54;
        public static final int WheelArrayWeek = 55;
    }

    /**
     * Values run from 732 to 1139, one per field, 408 entries in all, with no overlap with anim or
     * array. Order is by raw character code: uppercase letters come before '_', and '_' comes
     * before lowercase. For example, rangeFillColor is 766, range_cells is 767 and
     * rangeseekbar_max is 774.
     */
    public static final class attr {
        public static final int placeholderDrawable = 732;
        public static final int placeholderImage = 733;
        public static final int placeholderImageScaleType = 734;
        public static final int placeholderText = 735;
        public static final int placeholderTextAppearance = 736;
        public static final int placeholderTextColor = 737;
        /**
         * placeholder_emptyVisibility follows placeholderTextColor because 'T' has a lower
         * character code than '_'.
         */
        public static final int placeholder_emptyVisibility = 738;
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
        /**
         * rangeFillColor sorts ahead of the range_ group because 'F' is lower than '_'. The range_
         * group in turn sorts ahead of rangeseekbar_ because '_' is lower than 's'.
         */
        public static final int rangeFillColor = 766;
        public static final int range_cells = 767;
        public static final int range_max = 768;
        public static final int range_min = 769;
        public static final int range_reserve = 770;
        public static final int range_show_divider = 771;
        public static final int range_title = 772;
        public static final int range_unit = 773;
        /**
         * The rangeseekbar_max and rangeseekbar_min pair sits after range_unit, not beside
         * range_max and range_min, because of the '_' versus 's' ordering.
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
         * round (801) comes first, then every roundX name, since a shorter name that is a prefix
         * of another sorts before it.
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
         * The srl-prefixed entries form one unbroken block from 864 through 928, 65 values in all.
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
        /**
         * stackFromEnd follows srlTextUpdate because 't' sorts after 'r' at the second character.
         */
        public static final int stackFromEnd = 929;
        public static final int staggered = 930;
        public static final int startIconCheckable = 931;
        public static final int startIconContentDescription = 932;
        public static final int startIconDrawable = 933;
        public static final int startIconTint = 934;
        public static final int startIconTintMode = 935;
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
         * theme is 1024 only by its place in the sequence; the number carries no meaning beyond
         * being unique.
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
        /**
         * The short name values sorts before verticalOffset and viewAspectRatio because 'a' is
         * lower than 'e' and 'i' at the second character.
         */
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
         * The wheel_ attributes (1109 to 1126) sort ahead of windowActionBar because 'h' is lower
         * than 'i'.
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
        /**
         * Highest value in the class. Any entry sorting after yearTodayStyle would take the next
         * number, 1140.
         */
        public static final int yearTodayStyle = 1139;
    }
}
