package com.velvimex.filter;

/**
 * Holds only the nested constant table. It has no state or methods, and being final it cannot be
 * subclassed, so the table cannot be extended through inheritance.
 */
public final class R2 {
    /**
     * Every field below is a static final int set from a literal, so each is a compile-time
     * constant. The compiler copies the number into every class that reads it. Changing a value
     * here therefore has no effect on other classes until they are recompiled as well. Being
     * constant expressions, these fields can serve as switch case labels and annotation element
     * values.
     */
    public static final class styleable {
        /**
         * Values start at 0x1100 (4352) and rise by one per field in declaration order, ending at
         * 0x125a (4698). That is well inside int range, so no literal needs a long suffix or a
         * cast. Because each value differs from every other, a switch over several of these fields
         * compiles. Two equal values used as case labels would be rejected as duplicate labels.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x1100;
        public static final int AVLoadingIndicatorView_indicator_color = 0x1101;

        // ActionBar styles
        public static final int ActionBar_background = 0x1102;
        /**
         * The ActionBar run covers 0x1102 through 0x111e: 0x111e − 0x1102 + 1 = 29 consecutive
         * fields. Within a prefix, names are in alphabetical order, so a field inserted in the
         * middle would break the one-step rise unless every later value were shifted. Shifting
         * later values would also change numbers already copied into other compiled classes.
         */
        public static final int ActionBar_backgroundSplit = 0x1103;
        public static final int ActionBar_backgroundStacked = 0x1104;
        public static final int ActionBar_contentInsetEnd = 0x1105;
        public static final int ActionBar_contentInsetEndWithActions = 0x1106;
        public static final int ActionBar_contentInsetLeft = 0x1107;
        public static final int ActionBar_contentInsetRight = 0x1108;
        public static final int ActionBar_contentInsetStart = 0x1109;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x110a;
        public static final int ActionBar_customNavigationLayout = 0x110b;
        public static final int ActionBar_displayOptions = 0x110c;
        public static final int ActionBar_divider = 0x110d;
        public static final int ActionBar_elevation = 0x110e;
        public static final int ActionBar_height = 0x110f;
        public static final int ActionBar_hideOnContentScroll = 0x1110;
        public static final int ActionBar_homeAsUpIndicator = 0x1111;
        public static final int ActionBar_homeLayout = 0x1112;
        public static final int ActionBar_icon = 0x1113;
        public static final int ActionBar_indeterminateProgressStyle = 0x1114;
        public static final int ActionBar_itemPadding = 0x1115;
        public static final int ActionBar_logo = 0x1116;
        public static final int ActionBar_navigationMode = 0x1117;
        public static final int ActionBar_popupTheme = 0x1118;
        public static final int ActionBar_progressBarPadding = 0x1119;
        public static final int ActionBar_progressBarStyle = 0x111a;
        public static final int ActionBar_subtitle = 0x111b;
        public static final int ActionBar_subtitleTextStyle = 0x111c;
        public static final int ActionBar_title = 0x111d;
        public static final int ActionBar_titleTextStyle = 0x111e;
        /**
         * ActionBarLayout is a separate prefix from ActionBar even though the names share a start.
         * It continues the sequence directly at 0x111f, one past ActionBar_titleTextStyle at
         * 0x111e.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x111f;
        public static final int ActionMenuItemView_android_minWidth = 0x1120;
        public static final int ActionMode_background = 0x1121;
        public static final int ActionMode_backgroundSplit = 0x1122;
        public static final int ActionMode_closeItemLayout = 0x1123;
        public static final int ActionMode_height = 0x1124;
        public static final int ActionMode_subtitleTextStyle = 0x1125;
        public static final int ActionMode_titleTextStyle = 0x1126;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x1127;
        public static final int ActivityChooserView_initialActivityCount = 0x1128;
        public static final int AlertDialog_android_layout = 0x1129;
        public static final int AlertDialog_buttonIconDimen = 0x112a;
        public static final int AlertDialog_buttonPanelSideLayout = 0x112b;
        public static final int AlertDialog_listItemLayout = 0x112c;
        public static final int AlertDialog_listLayout = 0x112d;
        public static final int AlertDialog_multiChoiceItemLayout = 0x112e;
        public static final int AlertDialog_showTitle = 0x112f;
        public static final int AlertDialog_singleChoiceItemLayout = 0x1130;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x1131;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x1132;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x1133;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x1134;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x1135;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x1136;
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x1137;
        public static final int AnimatedStateListDrawableItem_android_id = 0x1138;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x1139;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x113a;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x113b;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x113c;
        public static final int AppBarLayout_android_background = 0x113d;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x113e;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x113f;
        public static final int AppBarLayout_elevation = 0x1140;
        public static final int AppBarLayout_expanded = 0x1141;
        public static final int AppBarLayout_liftOnScroll = 0x1142;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x1143;
        public static final int AppBarLayout_statusBarForeground = 0x1144;
        public static final int AppBarLayoutStates_state_collapsed = 0x1145;
        public static final int AppBarLayoutStates_state_collapsible = 0x1146;
        public static final int AppBarLayoutStates_state_liftable = 0x1147;
        public static final int AppBarLayoutStates_state_lifted = 0x1148;
        /**
         * The AppBarLayout_Layout fields come after the AppBarLayoutStates fields, not next to the
         * other AppBarLayout fields. The values still rise by one across that boundary: States
         * ends at 0x1148 and this field is 0x1149.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x1149;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x114a;
        public static final int AppCompatImageView_android_src = 0x114b;
        public static final int AppCompatImageView_srcCompat = 0x114c;
        public static final int AppCompatImageView_tint = 0x114d;
        public static final int AppCompatImageView_tintMode = 0x114e;
        public static final int AppCompatSeekBar_android_thumb = 0x114f;
        public static final int AppCompatSeekBar_tickMark = 0x1150;
        public static final int AppCompatSeekBar_tickMarkTint = 0x1151;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x1152;
        public static final int AppCompatTextHelper_android_drawableBottom = 0x1153;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x1154;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x1155;
        public static final int AppCompatTextHelper_android_drawableRight = 0x1156;
        public static final int AppCompatTextHelper_android_drawableStart = 0x1157;
        public static final int AppCompatTextHelper_android_drawableTop = 0x1158;
        public static final int AppCompatTextHelper_android_textAppearance = 0x1159;
        public static final int AppCompatTextView_android_textAppearance = 0x115a;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x115b;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x115c;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x115d;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x115e;
        public static final int AppCompatTextView_autoSizeTextType = 0x115f;
        public static final int AppCompatTextView_drawableBottomCompat = 0x1160;
        public static final int AppCompatTextView_drawableEndCompat = 0x1161;
        public static final int AppCompatTextView_drawableLeftCompat = 0x1162;
        public static final int AppCompatTextView_drawableRightCompat = 0x1163;
        public static final int AppCompatTextView_drawableStartCompat = 0x1164;
        public static final int AppCompatTextView_drawableTint = 0x1165;
        public static final int AppCompatTextView_drawableTintMode = 0x1166;
        public static final int AppCompatTextView_drawableTopCompat = 0x1167;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x1168;
        public static final int AppCompatTextView_fontFamily = 0x1169;
        public static final int AppCompatTextView_fontVariationSettings = 0x116a;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x116b;
        public static final int AppCompatTextView_lineHeight = 0x116c;
        public static final int AppCompatTextView_textAllCaps = 0x116d;
        /**
         * AppCompatTextView_textLocale at 0x116e is the last field before the AppCompatTheme block
         * begins at 0x116f. The sequence has no gap at this boundary.
         */
        public static final int AppCompatTextView_textLocale = 0x116e;
        // AppCompatTheme attributes
        public static final int AppCompatTheme_actionBarDivider = 0x116f;
        /**
         * Together with the field above, the AppCompatTheme run spans 0x116f through 0x11eb:
         * 0x11eb − 0x116f + 1 = 125 fields. That makes it the longest single-prefix block in the
         * table.
         */
        public static final int AppCompatTheme_actionBarItemBackground = 0x1170;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x1171;
        public static final int AppCompatTheme_actionBarSize = 0x1172;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x1173;
        public static final int AppCompatTheme_actionBarStyle = 0x1174;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x1175;
        public static final int AppCompatTheme_actionBarTabStyle = 0x1176;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x1177;
        public static final int AppCompatTheme_actionBarTheme = 0x1178;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x1179;
        public static final int AppCompatTheme_actionButtonStyle = 0x117a;
        public static final int AppCompatTheme_actionDropDownStyle = 0x117b;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x117c;
        public static final int AppCompatTheme_actionMenuTextColor = 0x117d;
        public static final int AppCompatTheme_actionModeBackground = 0x117e;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x117f;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x1180;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x1181;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x1182;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x1183;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x1184;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x1185;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x1186;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x1187;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x1188;
        public static final int AppCompatTheme_actionModeStyle = 0x1189;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x118a;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x118b;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x118c;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x118d;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x118e;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x118f;
        public static final int AppCompatTheme_alertDialogStyle = 0x1190;
        public static final int AppCompatTheme_alertDialogTheme = 0x1191;
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x1192;
        public static final int AppCompatTheme_android_windowIsFloating = 0x1193;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x1194;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x1195;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x1196;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x1197;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x1198;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x1199;
        public static final int AppCompatTheme_buttonBarStyle = 0x119a;
        public static final int AppCompatTheme_buttonStyle = 0x119b;
        public static final int AppCompatTheme_buttonStyleSmall = 0x119c;
        public static final int AppCompatTheme_checkboxStyle = 0x119d;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x119e;
        public static final int AppCompatTheme_colorAccent = 0x119f;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x11a0;
        public static final int AppCompatTheme_colorButtonNormal = 0x11a1;
        public static final int AppCompatTheme_colorControlActivated = 0x11a2;
        public static final int AppCompatTheme_colorControlHighlight = 0x11a3;
        public static final int AppCompatTheme_colorControlNormal = 0x11a4;
        public static final int AppCompatTheme_colorError = 0x11a5;
        public static final int AppCompatTheme_colorPrimary = 0x11a6;
        public static final int AppCompatTheme_colorPrimaryDark = 0x11a7;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x11a8;
        public static final int AppCompatTheme_controlBackground = 0x11a9;
        public static final int AppCompatTheme_dialogCornerRadius = 0x11aa;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x11ab;
        public static final int AppCompatTheme_dialogTheme = 0x11ac;
        public static final int AppCompatTheme_dividerHorizontal = 0x11ad;
        public static final int AppCompatTheme_dividerVertical = 0x11ae;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x11af;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x11b0;
        public static final int AppCompatTheme_editTextBackground = 0x11b1;
        public static final int AppCompatTheme_editTextColor = 0x11b2;
        public static final int AppCompatTheme_editTextStyle = 0x11b3;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x11b4;
        public static final int AppCompatTheme_imageButtonStyle = 0x11b5;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x11b6;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x11b7;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x11b8;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x11b9;
        public static final int AppCompatTheme_listMenuViewStyle = 0x11ba;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x11bb;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x11bc;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x11bd;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x11be;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x11bf;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x11c0;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x11c1;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x11c2;
        public static final int AppCompatTheme_panelBackground = 0x11c3;
        public static final int AppCompatTheme_panelMenuListTheme = 0x11c4;
        public static final int AppCompatTheme_panelMenuListWidth = 0x11c5;
        public static final int AppCompatTheme_popupMenuStyle = 0x11c6;
        public static final int AppCompatTheme_popupWindowStyle = 0x11c7;
        public static final int AppCompatTheme_radioButtonStyle = 0x11c8;
        public static final int AppCompatTheme_ratingBarStyle = 0x11c9;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x11ca;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x11cb;
        public static final int AppCompatTheme_searchViewStyle = 0x11cc;
        public static final int AppCompatTheme_seekBarStyle = 0x11cd;
        public static final int AppCompatTheme_selectableItemBackground = 0x11ce;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x11cf;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x11d0;
        public static final int AppCompatTheme_spinnerStyle = 0x11d1;
        public static final int AppCompatTheme_switchStyle = 0x11d2;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x11d3;
        public static final int AppCompatTheme_textAppearanceListItem = 0x11d4;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x11d5;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x11d6;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x11d7;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x11d8;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x11d9;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x11da;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x11db;
        public static final int AppCompatTheme_textColorSearchUrl = 0x11dc;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x11dd;
        public static final int AppCompatTheme_toolbarStyle = 0x11de;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x11df;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x11e0;
        public static final int AppCompatTheme_viewInflaterClass = 0x11e1;
        public static final int AppCompatTheme_windowActionBar = 0x11e2;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x11e3;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x11e4;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x11e5;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x11e6;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x11e7;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x11e8;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x11e9;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x11ea;
        public static final int AppCompatTheme_windowNoTitle = 0x11eb;
        /**
         * Badge starts at 0x11ec, directly after AppCompatTheme_windowNoTitle at 0x11eb. It covers
         * seven fields through 0x11f2.
         */
        public static final int Badge_backgroundColor = 0x11ec;
        public static final int Badge_badgeGravity = 0x11ed;
        public static final int Badge_badgeTextColor = 0x11ee;
        public static final int Badge_horizontalOffset = 0x11ef;
        public static final int Badge_maxCharacterCount = 0x11f0;
        public static final int Badge_number = 0x11f1;
        public static final int Badge_verticalOffset = 0x11f2;
        /**
         * The BallPulseFooter and BezierRadarHeader fields use an srl name part after the prefix,
         * unlike the fields around them. They still take the next consecutive values, 0x11f3
         * through 0x11f8.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 0x11f3;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x11f4;
        public static final int BallPulseFooter_srlNormalColor = 0x11f5;
        public static final int BezierRadarHeader_srlAccentColor = 0x11f6;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x11f7;
        public static final int BezierRadarHeader_srlPrimaryColor = 0x11f8;
        public static final int BottomAppBar_backgroundTint = 0x11f9;
        public static final int BottomAppBar_elevation = 0x11fa;
        public static final int BottomAppBar_fabAlignmentMode = 0x11fb;
        public static final int BottomAppBar_fabAnimationMode = 0x11fc;
        public static final int BottomAppBar_fabCradleMargin = 0x11fd;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x11fe;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x11ff;
        public static final int BottomAppBar_hideOnScroll = 0x1200;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x1201;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x1202;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x1203;
        public static final int BottomNavigationView_backgroundTint = 0x1204;
        public static final int BottomNavigationView_elevation = 0x1205;
        public static final int BottomNavigationView_itemBackground = 0x1206;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x1207;
        public static final int BottomNavigationView_itemIconSize = 0x1208;
        public static final int BottomNavigationView_itemIconTint = 0x1209;
        public static final int BottomNavigationView_itemRippleColor = 0x120a;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x120b;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x120c;
        public static final int BottomNavigationView_itemTextColor = 0x120d;
        public static final int BottomNavigationView_labelVisibilityMode = 0x120e;
        public static final int BottomNavigationView_menu = 0x120f;
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x1210;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x1211;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x1212;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x1213;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x1214;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x1215;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x1216;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x1217;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x1218;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x1219;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x121a;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x121b;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x121c;
        public static final int ButtonBarLayout_allowStacking = 0x121d;
        public static final int CardView_android_minHeight = 0x121e;
        public static final int CardView_android_minWidth = 0x121f;
        public static final int CardView_cardBackgroundColor = 0x1220;
        public static final int CardView_cardCornerRadius = 0x1221;
        public static final int CardView_cardElevation = 0x1222;
        public static final int CardView_cardMaxElevation = 0x1223;
        public static final int CardView_cardPreventCornerOverlap = 0x1224;
        public static final int CardView_cardUseCompatPadding = 0x1225;
        public static final int CardView_contentPadding = 0x1226;
        public static final int CardView_contentPaddingBottom = 0x1227;
        public static final int CardView_contentPaddingLeft = 0x1228;
        public static final int CardView_contentPaddingRight = 0x1229;
        public static final int CardView_contentPaddingTop = 0x122a;
        /**
         * The Chip run starts at 0x122b and is the last block before the gap. It ends at 0x1243,
         * which makes 0x1243 − 0x122b + 1 = 25 fields.
         */
        public static final int Chip_android_checkable = 0x122b;
        public static final int Chip_android_ellipsize = 0x122c;
        public static final int Chip_android_maxWidth = 0x122d;
        public static final int Chip_android_text = 0x122e;
        public static final int Chip_android_textAppearance = 0x122f;
        public static final int Chip_android_textColor = 0x1230;
        public static final int Chip_checkedIcon = 0x1231;
        public static final int Chip_checkedIconEnabled = 0x1232;
        public static final int Chip_checkedIconTint = 0x1233;
        public static final int Chip_checkedIconVisible = 0x1234;
        public static final int Chip_chipBackgroundColor = 0x1235;
        public static final int Chip_chipCornerRadius = 0x1236;
        public static final int Chip_chipEndPadding = 0x1237;
        public static final int Chip_chipIcon = 0x1238;
        public static final int Chip_chipIconEnabled = 0x1239;
        public static final int Chip_chipIconSize = 0x123a;
        public static final int Chip_chipIconTint = 0x123b;
        public static final int Chip_chipIconVisible = 0x123c;
        public static final int Chip_chipMinHeight = 0x123d;
        public static final int Chip_chipMinTouchTargetSize = 0x123e;
        public static final int Chip_chipStartPadding = 0x123f;
        public static final int Chip_chipStrokeColor = 0x1240;
        public static final int Chip_chipStrokeWidth = 0x1241;
        public static final int Chip_chipSurfaceColor = 0x1242;
        public static final int Chip_closeIcon = 0x1243;
        /**
         * The values jump here from 0x1243 (Chip_closeIcon) to 0x1254, so no constant in this
         * class holds 0x1244 through 0x1253, sixteen values in all. Code that walks this class in
         * steps of one from a start value would meet that gap. Any constant added into that range
         * must still differ from every value listed here.
         */
        public static final int ChipGroup_checkedChip = 0x1254;
        public static final int ChipGroup_chipSpacing = 0x1255;
        public static final int ChipGroup_chipSpacingHorizontal = 0x1256;
        public static final int ChipGroup_chipSpacingVertical = 0x1257;
        public static final int ChipGroup_selectionRequired = 0x1258;
        public static final int ChipGroup_singleLine = 0x1259;
        /**
         * ChipGroup_singleSelection at 0x125a is the highest value in the table. Counting 0x1100
         * through 0x1243 gives 324 fields, and the ChipGroup block adds 7, so the class declares
         * 331 constants. The range they span holds 347 values because of the sixteen-value gap.
         */
        public static final int ChipGroup_singleSelection = 0x125a;
    }
}
