/*
 * Keeps a module's named int constants in six static nested classes: styleable, style, layout,
 * integer, id and dimen. None of them has methods or changing state. Every field is public static
 * final with a literal initializer, so javac treats it as a compile-time constant. It may
 * therefore appear where Java demands constants, such as annotation element values and switch case
 * labels, and its value is copied into each caller's bytecode. A caller reads a value as, for
 * example, R2.layout.toolbar, and nothing is computed or cached at run time. The numeric ranges of
 * the six classes do not overlap: dimen 1827–1932, id 2273–2504, integer 2911–2934, layout
 * 2935–3149, style 3591–4351 and styleable 4352–5617.
 */
package com.velvimex.filter;

/**
 * Final, with no fields or methods of its own; it only names the six nested classes. Constants are
 * inlined at compile time, so editing a number here changes nothing in a caller's compiled class
 * until that caller is rebuilt. For example, R2.integer.abc_max_action_buttons compiles to the
 * literal 2913 (0xb61) at each use, and that literal stays in older builds even if the field is
 * renumbered.
 */
public final class R2 {
    
    /**
     * Groups constants named owner_attribute, where the owner part is a view, theme or helper name
     * such as ActionBar or TextInputLayout, and an android_ infix marks names that carry the
     * platform prefix. Values run from 0x1100 (4352) up to 5617, above every value in the other
     * five nested classes. The declarations switch from hex literals to decimal literals partway
     * down; both spellings compile to the same int.
     */
    public static final class styleable {
        /**
         * Opens the class at 0x1100, which is 4352, exactly one above textview_space_2 in style
         * (4351). A new styleable number below 0x1100 would fall into the style range 4204–4351. A
         * switch mixing both classes would then stop compiling with a duplicate case label if two
         * numbers matched.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x1100;
        /**
         * Takes 0x1101 = 4353. ActionBar_background, right after the heading below, continues at
         * 0x1102 = 4354, so no number is skipped between the two owners. In the hex part of this
         * class the owner groups appear in the same order as their values, so the last line of a
         * group shows its highest number.
         */
        public static final int AVLoadingIndicatorView_indicator_color = 0x1101;

        // ActionBar styles
        public static final int ActionBar_background = 0x1102;
        /**
         * The ActionBar_ group spans 0x1102 to 0x111e (4354–4382): 29 values that rise by one per
         * line. Several suffixes here reappear under other owners with unrelated numbers. For
         * example, ActionBar_contentInsetEnd is 0x1105 = 4357 while Toolbar_contentInsetEnd is
         * 5522, so a lookup must use the full owner-qualified name, not the suffix alone.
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
         * ActionBarLayout_android_layout_gravity (0x111f = 4383) and
         * ActionMenuItemView_android_minWidth (0x1120 = 4384) are single-entry owners between the
         * ActionBar_ and ActionMode_ groups. Renaming either field breaks every reference to it at
         * compile time. Renumbering it changes callers only after they are recompiled.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x111f;
        public static final int ActionMenuItemView_android_minWidth = 0x1120;
        /**
         * ActionMode_ holds six values, 0x1121 to 0x1126 (4385–4390). Its height, background and
         * text-style names repeat ActionBar_ suffixes with separate numbers. ActionBar_height is
         * 0x110f = 4367, for example, while ActionMode_height is 0x1124 = 4388.
         */
        public static final int ActionMode_background = 0x1121;
        public static final int ActionMode_backgroundSplit = 0x1122;
        public static final int ActionMode_closeItemLayout = 0x1123;
        public static final int ActionMode_height = 0x1124;
        public static final int ActionMode_subtitleTextStyle = 0x1125;
        public static final int ActionMode_titleTextStyle = 0x1126;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x1127;
        public static final int ActivityChooserView_initialActivityCount = 0x1128;
        /**
         * AlertDialog_ holds eight values, 0x1129 to 0x1130 (4393–4400). The step from 0x112f to
         * 0x1130 is an ordinary hex carry, not a gap: 0x112f = 4399 and 0x1130 = 4400.
         * ActivityChooserView_ just above takes 0x1127 and 0x1128 (4391, 4392).
         */
        public static final int AlertDialog_android_layout = 0x1129;
        public static final int AlertDialog_buttonIconDimen = 0x112a;
        public static final int AlertDialog_buttonPanelSideLayout = 0x112b;
        public static final int AlertDialog_listItemLayout = 0x112c;
        public static final int AlertDialog_listLayout = 0x112d;
        public static final int AlertDialog_multiChoiceItemLayout = 0x112e;
        public static final int AlertDialog_showTitle = 0x112f;
        public static final int AlertDialog_singleChoiceItemLayout = 0x1130;
        /**
         * AnimatedStateListDrawableCompat_ spans 0x1131 to 0x1136 (4401–4406). The same six
         * suffixes, constantSize through visible, appear again under StateListDrawable_ at
         * 5384–5389. The two sets are 983 apart (4401 against 5384 for constantSize), so code
         * reading one owner's attributes cannot use the other owner's constants.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x1131;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x1132;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x1133;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x1134;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x1135;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x1136;
        /**
         * AnimatedStateListDrawableItem_ takes 0x1137–0x1138 and
         * AnimatedStateListDrawableTransition_ takes 0x1139–0x113c (4407–4412). Both owners have
         * an android_drawable entry, 0x1137 and 0x1139. These are distinct ints even though the
         * attribute suffix is identical.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x1137;
        public static final int AnimatedStateListDrawableItem_android_id = 0x1138;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x1139;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x113a;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x113b;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x113c;
        /**
         * AppBarLayout_ uses eight values, 0x113d to 0x1144 (4413–4420). AppBarLayoutStates_ then
         * takes 0x1145–0x1148 and AppBarLayout_Layout_ takes 0x1149–0x114a. Here line order and
         * value order agree, so the three owners read top to bottom in rising value.
         */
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
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x1149;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x114a;
        /**
         * AppCompatImageView_ (0x114b–0x114e, 4427–4430) and AppCompatSeekBar_ (0x114f–0x1152,
         * 4431–4434) hold four entries each. The tint/tintMode and tickMarkTint/tickMarkTintMode
         * pairs are separate constants with adjacent numbers, so each must be named on its own.
         */
        public static final int AppCompatImageView_android_src = 0x114b;
        public static final int AppCompatImageView_srcCompat = 0x114c;
        public static final int AppCompatImageView_tint = 0x114d;
        public static final int AppCompatImageView_tintMode = 0x114e;
        public static final int AppCompatSeekBar_android_thumb = 0x114f;
        public static final int AppCompatSeekBar_tickMark = 0x1150;
        public static final int AppCompatSeekBar_tickMarkTint = 0x1151;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x1152;
        /**
         * AppCompatTextHelper_ has seven entries, 0x1153 to 0x1159 (4435–4441): six drawable sides
         * plus textAppearance. AppCompatTextView_android_textAppearance on a later line is 0x115a
         * = 4442, a different number for the same suffix under another owner.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x1153;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x1154;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x1155;
        public static final int AppCompatTextHelper_android_drawableRight = 0x1156;
        public static final int AppCompatTextHelper_android_drawableStart = 0x1157;
        public static final int AppCompatTextHelper_android_drawableTop = 0x1158;
        public static final int AppCompatTextHelper_android_textAppearance = 0x1159;
        /**
         * AppCompatTextView_ holds 21 values, 0x115a to 0x116e (4442–4462), in the order
         * String.compareTo gives the names. For example, drawableStartCompat (0x1164) precedes
         * drawableTint (0x1165), which precedes drawableTintMode (0x1166) and drawableTopCompat
         * (0x1167). A new attribute kept in name order would take an existing number and shift
         * every later one.
         */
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
        public static final int AppCompatTextView_textLocale = 0x116e;
        // AppCompatTheme attributes
        public static final int AppCompatTheme_actionBarDivider = 0x116f;
        /**
         * The AppCompatTheme_ run opens with actionBarDivider at 0x116f just above and ends with
         * windowNoTitle at 0x11eb: 125 values from 4463 to 4587. Because the run has no gaps, an
         * entry's offset from 0x116f equals its position in the run. actionBarItemBackground at
         * 0x1170 is position 1 and windowNoTitle is position 124.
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
        /**
         * The actionMode drawables and styles take 0x117e to 0x118a (4478–4490) in name order.
         * That is why actionModeStyle (0x1189) sits between actionModeSplitBackground (0x1188) and
         * actionModeWebSearchDrawable (0x118a), rather than next to actionModeBackground (0x117e).
         */
        public static final int AppCompatTheme_actionModeStyle = 0x1189;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x118a;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x118b;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x118c;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x118d;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x118e;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x118f;
        public static final int AppCompatTheme_alertDialogStyle = 0x1190;
        public static final int AppCompatTheme_alertDialogTheme = 0x1191;
        /**
         * android_windowAnimationStyle (0x1192 = 4498) sits among the theme's own names where text
         * comparison puts it. alertDialogTheme < android_windowAnimationStyle <
         * autoCompleteTextViewStyle, because 'l' < 'n' < 'u' at the second letter. The android_
         * infix does not gather these entries into a separate block in this owner.
         */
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
        /**
         * The color entries, colorAccent through colorSwitchThumbNormal, take ten consecutive
         * values from 0x119f to 0x11a8 (4511–4520). colorPrimary (0x11a6) comes before
         * colorPrimaryDark (0x11a7) because a name that is a prefix of another sorts first.
         */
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
        /**
         * dropdownListPreferredItemHeight (0x11b0) follows dropDownListViewStyle (0x11af) because
         * the comparison is case-sensitive. 'D' is 0x44 and 'd' is 0x64, so the capitalised
         * spelling sorts first. Two names that differ only in letter case are still two fields
         * with two values.
         */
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
        /**
         * The padding names run End, Left, Right, Start (0x11bf–0x11c2) in alphabetical order, not
         * by layout direction. As a result End and Start, which pair in meaning, end up three
         * values apart: 4543 and 4546.
         */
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
        /**
         * windowActionBar through windowNoTitle close the theme run at 0x11e2 to 0x11eb
         * (4578–4587). windowFixedHeightMajor precedes windowFixedHeightMinor because 'a' < 'i',
         * and the same holds for the FixedWidth and MinWidth pairs below.
         */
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
         * Badge_ takes seven values, 0x11ec to 0x11f2 (4588–4594), starting one above
         * windowNoTitle. In the hex part, each owner starts at the previous owner's last value
         * plus one. The one exception is ChipGroup_, further down.
         */
        public static final int Badge_backgroundColor = 0x11ec;
        public static final int Badge_badgeGravity = 0x11ed;
        public static final int Badge_badgeTextColor = 0x11ee;
        public static final int Badge_horizontalOffset = 0x11ef;
        public static final int Badge_maxCharacterCount = 0x11f0;
        public static final int Badge_number = 0x11f1;
        public static final int Badge_verticalOffset = 0x11f2;
        /**
         * BallPulseFooter_ (0x11f3–0x11f5) and BezierRadarHeader_ (0x11f6–0x11f8) carry
         * srl-prefixed names. srlPrimaryColor is defined under four owners with four values:
         * 0x11f8 = 4600 for BezierRadarHeader, 4710 for ClassicsFooter, 4729 for ClassicsHeader
         * and 5364 for SmartRefreshLayout.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 0x11f3;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x11f4;
        public static final int BallPulseFooter_srlNormalColor = 0x11f5;
        public static final int BezierRadarHeader_srlAccentColor = 0x11f6;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x11f7;
        public static final int BezierRadarHeader_srlPrimaryColor = 0x11f8;
        /**
         * BottomAppBar_ takes 11 values, 0x11f9 to 0x1203 (4601–4611), with no gap across 0x11ff
         * to 0x1200. Its three padding...SystemWindowInsets names reuse suffixes declared under
         * Insets_ at 5027–5029, again with separate numbers.
         */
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
        /**
         * BottomNavigationView_ spans 0x1204 to 0x120f (4612–4623), twelve entries. Its menu entry
         * (0x120f), NavigationView_menu (5201) and Toolbar_menu (5531) share a suffix but not a
         * value.
         */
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
        /**
         * BottomSheetBehavior_Layout_ has 13 entries, 0x1210 to 0x121c (4624–4636). The behavior_
         * names sort after android_elevation and backgroundTint: 'a' < 'b' first, then "ba" < "be"
         * at the second letter.
         */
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
        /**
         * A one-entry owner at 0x121d = 4637. Its name carries no android_ infix, so it is not
         * grouped with the android_ entries of neighbouring owners.
         */
        public static final int ButtonBarLayout_allowStacking = 0x121d;
        /**
         * CardView_ runs 13 values from 0x121e to 0x122a (4638–4650). contentPadding (0x1226)
         * precedes its Bottom, Left, Right and Top variants, again because a prefix sorts before
         * its extensions.
         */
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
         * Chip_ starts at 0x122b = 4651 and runs to closeIcon at 0x1243 = 4675: 25 entries. The
         * remaining Chip_ names, from closeIconEnabled on, are declared lower down in decimal at
         * 4676–4691. To know every Chip_ number, both places have to be checked.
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
         * ChipGroup_checkedChip jumps to 0x1254 = 4692, which is 17 above closeIcon's 0x1243 =
         * 4675. The sixteen values in between, 4676 to 4691, are exactly the Chip_ entries
         * declared later. ChipGroup_ is therefore numbered after all Chip_ names even though it is
         * written before some of them.
         */
        public static final int ChipGroup_checkedChip = 0x1254;
        public static final int ChipGroup_chipSpacing = 0x1255;
        public static final int ChipGroup_chipSpacingHorizontal = 0x1256;
        public static final int ChipGroup_chipSpacingVertical = 0x1257;
        public static final int ChipGroup_selectionRequired = 0x1258;
        public static final int ChipGroup_singleLine = 0x1259;
        /**
         * 0x125a = 4698, the last hex literal in styleable; CircularImage_border_colors continues
         * at 4699. The move from hex to decimal is only textual: 0x125a and 4698 are the same int,
         * and comparisons, switch labels and annotation values treat them alike.
         */
        public static final int ChipGroup_singleSelection = 0x125a;

        // from the R2.2 piece



        public static final int Chip_closeIconEnabled = 4676,
                Chip_closeIconEndPadding = 4677,
                Chip_closeIconSize = 4678,
                Chip_closeIconStartPadding = 4679,
                Chip_closeIconTint = 4680,
                Chip_closeIconVisible = 4681,
                Chip_ensureMinTouchTargetSize = 4682,
                Chip_hideMotionSpec = 4683,
                Chip_iconEndPadding = 4684,
                Chip_iconStartPadding = 4685,
                Chip_rippleColor = 4686,
                Chip_shapeAppearance = 4687,
                Chip_shapeAppearanceOverlay = 4688,
                Chip_showMotionSpec = 4689,
                Chip_textEndPadding = 4690,
                Chip_textStartPadding = 4691;
        /**
         * From here on many owners are declared in one statement with comma-separated declarators.
         * Each declarator is still its own public static final int with its own initializer.
         * CircularImage_border_widths (4700) is as much a compile-time constant as border_colors
         * (4699).
         */
        public static final int CircularImage_border_colors = 4699,
                CircularImage_border_widths = 4700;
        /**
         * ClassicsFooter_ holds 18 values, 4701 to 4718, and ClassicsHeader_ holds 22, 4719 to
         * 4740. Header-only names such as srlEnableLastTime shift the numbering, so footer-plus-18
         * finds the header twin only for the first entries. srlAccentColor is 4701 and 4719, 18
         * apart, but srlTextSizeTitle is 4718 and 4738, 20 apart.
         */
        public static final int ClassicsFooter_srlAccentColor = 4701,
                ClassicsFooter_srlClassicsSpinnerStyle = 4702,
                ClassicsFooter_srlDrawableArrow = 4703,
                ClassicsFooter_srlDrawableArrowSize = 4704,
                ClassicsFooter_srlDrawableMarginRight = 4705,
                ClassicsFooter_srlDrawableProgress = 4706,
                ClassicsFooter_srlDrawableProgressSize = 4707,
                ClassicsFooter_srlDrawableSize = 4708,
                ClassicsFooter_srlFinishDuration = 4709,
                ClassicsFooter_srlPrimaryColor = 4710,
                ClassicsFooter_srlTextFailed = 4711,
                ClassicsFooter_srlTextFinish = 4712,
                ClassicsFooter_srlTextLoading = 4713,
                ClassicsFooter_srlTextNothing = 4714,
                ClassicsFooter_srlTextPulling = 4715,
                ClassicsFooter_srlTextRefreshing = 4716,
                ClassicsFooter_srlTextRelease = 4717,
                ClassicsFooter_srlTextSizeTitle = 4718;
        /**
         * Within ClassicsHeader_, srlTextSecondary (4736), srlTextSizeTime (4737) and
         * srlTextSizeTitle (4738) follow text order. "Secondary" < "SizeTime" because 'e' < 'i',
         * and "SizeTime" < "SizeTitle" because 'm' < 't' at the seventh letter.
         */
        public static final int ClassicsHeader_srlAccentColor = 4719,
                ClassicsHeader_srlClassicsSpinnerStyle = 4720,
                ClassicsHeader_srlDrawableArrow = 4721,
                ClassicsHeader_srlDrawableArrowSize = 4722,
                ClassicsHeader_srlDrawableMarginRight = 4723,
                ClassicsHeader_srlDrawableProgress = 4724,
                ClassicsHeader_srlDrawableProgressSize = 4725,
                ClassicsHeader_srlDrawableSize = 4726,
                ClassicsHeader_srlEnableLastTime = 4727,
                ClassicsHeader_srlFinishDuration = 4728,
                ClassicsHeader_srlPrimaryColor = 4729,
                ClassicsHeader_srlTextFailed = 4730,
                ClassicsHeader_srlTextFinish = 4731,
                ClassicsHeader_srlTextLoading = 4732,
                ClassicsHeader_srlTextPulling = 4733,
                ClassicsHeader_srlTextRefreshing = 4734,
                ClassicsHeader_srlTextRelease = 4735,
                ClassicsHeader_srlTextSecondary = 4736,
                ClassicsHeader_srlTextSizeTime = 4737,
                ClassicsHeader_srlTextSizeTitle = 4738,
                ClassicsHeader_srlTextTimeMarginTop = 4739,
                ClassicsHeader_srlTextUpdate = 4740;
        /**
         * CollapsingToolbarLayout_ covers 4741 to 4757, 17 entries, and the two
         * CollapsingToolbarLayout_Layout_ names take 4758 and 4759 in the same statement.
         * expandedTitleMargin (4745) precedes its Bottom, End, Start and Top variants (4746–4749).
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4741,
                CollapsingToolbarLayout_collapsedTitleTextAppearance = 4742,
                CollapsingToolbarLayout_contentScrim = 4743,
                CollapsingToolbarLayout_expandedTitleGravity = 4744,
                CollapsingToolbarLayout_expandedTitleMargin = 4745,
                CollapsingToolbarLayout_expandedTitleMarginBottom = 4746,
                CollapsingToolbarLayout_expandedTitleMarginEnd = 4747,
                CollapsingToolbarLayout_expandedTitleMarginStart = 4748,
                CollapsingToolbarLayout_expandedTitleMarginTop = 4749,
                CollapsingToolbarLayout_expandedTitleTextAppearance = 4750,
                CollapsingToolbarLayout_maxLines = 4751,
                CollapsingToolbarLayout_scrimAnimationDuration = 4752,
                CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4753,
                CollapsingToolbarLayout_statusBarScrim = 4754,
                CollapsingToolbarLayout_title = 4755,
                CollapsingToolbarLayout_titleEnabled = 4756,
                CollapsingToolbarLayout_toolbarId = 4757,
                CollapsingToolbarLayout_Layout_layout_collapseMode = 4758,
                CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4759;
        /**
         * ColorStateListItem_alpha (4760) and ColorStateListItem_android_alpha (4761) are two
         * constants with the same final word. Code must name the one it needs, because nothing
         * here maps one to the other.
         */
        public static final int ColorStateListItem_alpha = 4760,
                ColorStateListItem_android_alpha = 4761,
                ColorStateListItem_android_color = 4762;
        /**
         * CompoundButton_ takes four values, 4763 to 4766, directly after
         * ColorStateListItem_android_color (4762). Its buttonTint also appears as
         * MaterialCheckBox_buttonTint (5132) and MaterialRadioButton_buttonTint (5134), three
         * distinct numbers.
         */
        public static final int CompoundButton_android_button = 4763,
                CompoundButton_buttonCompat = 4764,
                CompoundButton_buttonTint = 4765,
                CompoundButton_buttonTintMode = 4766;
        /**
         * One statement declares 62 constants: ConstraintLayout_Layout_ from 4767 to 4826 and the
         * two ConstraintLayout_placeholder_ names at 4827 and 4828. Constraint sides are ordered
         * by name text, not geometry. constraintBaseline_creator is 4779, constraintBottom_creator
         * 4781 and constraintCircle 4784.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 4767,
                ConstraintLayout_Layout_android_maxWidth = 4768,
                ConstraintLayout_Layout_android_minHeight = 4769,
                ConstraintLayout_Layout_android_minWidth = 4770,
                ConstraintLayout_Layout_android_orientation = 4771,
                ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4772,
                ConstraintLayout_Layout_barrierDirection = 4773,
                ConstraintLayout_Layout_chainUseRtl = 4774,
                ConstraintLayout_Layout_constraintSet = 4775,
                ConstraintLayout_Layout_constraint_referenced_ids = 4776,
                ConstraintLayout_Layout_layout_constrainedHeight = 4777,
                ConstraintLayout_Layout_layout_constrainedWidth = 4778,
                ConstraintLayout_Layout_layout_constraintBaseline_creator = 4779,
                ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4780,
                ConstraintLayout_Layout_layout_constraintBottom_creator = 4781,
                ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4782,
                ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4783,
                ConstraintLayout_Layout_layout_constraintCircle = 4784,
                ConstraintLayout_Layout_layout_constraintCircleAngle = 4785,
                ConstraintLayout_Layout_layout_constraintCircleRadius = 4786,
                ConstraintLayout_Layout_layout_constraintDimensionRatio = 4787,
                ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4788,
                ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4789,
                ConstraintLayout_Layout_layout_constraintGuide_begin = 4790,
                ConstraintLayout_Layout_layout_constraintGuide_end = 4791,
                ConstraintLayout_Layout_layout_constraintGuide_percent = 4792,
                ConstraintLayout_Layout_layout_constraintHeight_default = 4793,
                ConstraintLayout_Layout_layout_constraintHeight_max = 4794,
                ConstraintLayout_Layout_layout_constraintHeight_min = 4795,
                ConstraintLayout_Layout_layout_constraintHeight_percent = 4796,
                ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4797,
                ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4798,
                ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4799,
                ConstraintLayout_Layout_layout_constraintLeft_creator = 4800,
                ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4801,
                ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4802,
                ConstraintLayout_Layout_layout_constraintRight_creator = 4803,
                ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4804,
                ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4805,
                ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4806,
                ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4807,
                ConstraintLayout_Layout_layout_constraintTop_creator = 4808,
                ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4809,
                ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4810,
                ConstraintLayout_Layout_layout_constraintVertical_bias = 4811,
                ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4812,
                ConstraintLayout_Layout_layout_constraintVertical_weight = 4813,
                ConstraintLayout_Layout_layout_constraintWidth_default = 4814,
                ConstraintLayout_Layout_layout_constraintWidth_max = 4815,
                ConstraintLayout_Layout_layout_constraintWidth_min = 4816,
                ConstraintLayout_Layout_layout_constraintWidth_percent = 4817,
                ConstraintLayout_Layout_layout_editor_absoluteX = 4818,
                ConstraintLayout_Layout_layout_editor_absoluteY = 4819,
                ConstraintLayout_Layout_layout_goneMarginBottom = 4820,
                ConstraintLayout_Layout_layout_goneMarginEnd = 4821,
                ConstraintLayout_Layout_layout_goneMarginLeft = 4822,
                ConstraintLayout_Layout_layout_goneMarginRight = 4823,
                ConstraintLayout_Layout_layout_goneMarginStart = 4824,
                ConstraintLayout_Layout_layout_goneMarginTop = 4825,
                ConstraintLayout_Layout_layout_optimizationLevel = 4826,
                ConstraintLayout_placeholder_content = 4827,
                ConstraintLayout_placeholder_emptyVisibility = 4828;
        /**
         * ConstraintSet_ spans 80 values, 4829 to 4908, and opens with 27 android_ names
         * (4829–4855). Its layout_ names match ConstraintLayout_Layout_ ones at a distance of 83.
         * layout_constraintBaseline_creator is 4779 there and 4862 here, and layout_goneMarginTop
         * is 4825 there and 4908 here. That distance comes only from the current order, so it must
         * not be used to derive one constant from another.
         */
        public static final int ConstraintSet_android_alpha = 4829,
                ConstraintSet_android_elevation = 4830,
                ConstraintSet_android_id = 4831,
                ConstraintSet_android_layout_height = 4832,
                ConstraintSet_android_layout_marginBottom = 4833,
                ConstraintSet_android_layout_marginEnd = 4834,
                ConstraintSet_android_layout_marginLeft = 4835,
                ConstraintSet_android_layout_marginRight = 4836,
                ConstraintSet_android_layout_marginStart = 4837,
                ConstraintSet_android_layout_marginTop = 4838,
                ConstraintSet_android_layout_width = 4839,
                ConstraintSet_android_maxHeight = 4840,
                ConstraintSet_android_maxWidth = 4841,
                ConstraintSet_android_minHeight = 4842,
                ConstraintSet_android_minWidth = 4843,
                ConstraintSet_android_orientation = 4844,
                ConstraintSet_android_rotation = 4845,
                ConstraintSet_android_rotationX = 4846,
                ConstraintSet_android_rotationY = 4847,
                ConstraintSet_android_scaleX = 4848,
                ConstraintSet_android_scaleY = 4849,
                ConstraintSet_android_transformPivotX = 4850,
                ConstraintSet_android_transformPivotY = 4851,
                ConstraintSet_android_translationX = 4852,
                ConstraintSet_android_translationY = 4853,
                ConstraintSet_android_translationZ = 4854,
                ConstraintSet_android_visibility = 4855,
                ConstraintSet_barrierAllowsGoneWidgets = 4856,
                ConstraintSet_barrierDirection = 4857,
                ConstraintSet_chainUseRtl = 4858,
                ConstraintSet_constraint_referenced_ids = 4859,
                ConstraintSet_layout_constrainedHeight = 4860,
                ConstraintSet_layout_constrainedWidth = 4861,
                ConstraintSet_layout_constraintBaseline_creator = 4862,
                ConstraintSet_layout_constraintBaseline_toBaselineOf = 4863,
                ConstraintSet_layout_constraintBottom_creator = 4864,
                ConstraintSet_layout_constraintBottom_toBottomOf = 4865,
                ConstraintSet_layout_constraintBottom_toTopOf = 4866,
                ConstraintSet_layout_constraintCircle = 4867,
                ConstraintSet_layout_constraintCircleAngle = 4868,
                ConstraintSet_layout_constraintCircleRadius = 4869,
                ConstraintSet_layout_constraintDimensionRatio = 4870,
                ConstraintSet_layout_constraintEnd_toEndOf = 4871,
                ConstraintSet_layout_constraintEnd_toStartOf = 4872,
                ConstraintSet_layout_constraintGuide_begin = 4873,
                ConstraintSet_layout_constraintGuide_end = 4874,
                ConstraintSet_layout_constraintGuide_percent = 4875,
                ConstraintSet_layout_constraintHeight_default = 4876,
                ConstraintSet_layout_constraintHeight_max = 4877,
                ConstraintSet_layout_constraintHeight_min = 4878,
                ConstraintSet_layout_constraintHeight_percent = 4879,
                ConstraintSet_layout_constraintHorizontal_bias = 4880,
                ConstraintSet_layout_constraintHorizontal_chainStyle = 4881,
                ConstraintSet_layout_constraintHorizontal_weight = 4882,
                ConstraintSet_layout_constraintLeft_creator = 4883,
                ConstraintSet_layout_constraintLeft_toLeftOf = 4884,
                ConstraintSet_layout_constraintLeft_toRightOf = 4885,
                ConstraintSet_layout_constraintRight_creator = 4886,
                ConstraintSet_layout_constraintRight_toLeftOf = 4887,
                ConstraintSet_layout_constraintRight_toRightOf = 4888,
                ConstraintSet_layout_constraintStart_toEndOf = 4889,
                ConstraintSet_layout_constraintStart_toStartOf = 4890,
                ConstraintSet_layout_constraintTop_creator = 4891,
                ConstraintSet_layout_constraintTop_toBottomOf = 4892,
                ConstraintSet_layout_constraintTop_toTopOf = 4893,
                ConstraintSet_layout_constraintVertical_bias = 4894,
                ConstraintSet_layout_constraintVertical_chainStyle = 4895,
                ConstraintSet_layout_constraintVertical_weight = 4896,
                ConstraintSet_layout_constraintWidth_default = 4897,
                ConstraintSet_layout_constraintWidth_max = 4898,
                ConstraintSet_layout_constraintWidth_min = 4899,
                ConstraintSet_layout_constraintWidth_percent = 4900,
                ConstraintSet_layout_editor_absoluteX = 4901,
                ConstraintSet_layout_editor_absoluteY = 4902,
                ConstraintSet_layout_goneMarginBottom = 4903,
                ConstraintSet_layout_goneMarginEnd = 4904,
                ConstraintSet_layout_goneMarginLeft = 4905,
                ConstraintSet_layout_goneMarginRight = 4906,
                ConstraintSet_layout_goneMarginStart = 4907,
                ConstraintSet_layout_goneMarginTop = 4908;
        /**
         * CoordinatorLayout_ takes 4909 and 4910 for its own two names, and
         * CoordinatorLayout_Layout_ continues at 4911 to 4917. Here the _Layout_ owner follows the
         * plain owner in both line order and value.
         */
        public static final int CoordinatorLayout_keylines = 4909,
                CoordinatorLayout_statusBarBackground = 4910,
                CoordinatorLayout_Layout_android_layout_gravity = 4911,
                CoordinatorLayout_Layout_layout_anchor = 4912,
                CoordinatorLayout_Layout_layout_anchorGravity = 4913,
                CoordinatorLayout_Layout_layout_behavior = 4914,
                CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4915,
                CoordinatorLayout_Layout_layout_insetEdge = 4916,
                CoordinatorLayout_Layout_layout_keyline = 4917;
        /**
         * DrawerArrowToggle_ holds eight values, 4918 to 4925. arrowHeadLength (4918) precedes
         * arrowShaftLength (4919) because 'H' < 'S', and barLength (4920) follows both because 'b'
         * comes after 'a'.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4918,
                DrawerArrowToggle_arrowShaftLength = 4919,
                DrawerArrowToggle_barLength = 4920,
                DrawerArrowToggle_color = 4921,
                DrawerArrowToggle_drawableSize = 4922,
                DrawerArrowToggle_gapBetweenBars = 4923,
                DrawerArrowToggle_spinBars = 4924,
                DrawerArrowToggle_thickness = 4925;
        /**
         * ExtendedFloatingActionButton_ uses 4926 to 4930 for five names, and its
         * _Behavior_Layout_ owner takes 4931 and 4932.
         * FloatingActionButton_Behavior_Layout_behavior_autoHide, further down, is 4962: a
         * separate constant for the same suffix.
         */
        public static final int ExtendedFloatingActionButton_elevation = 4926,
                ExtendedFloatingActionButton_extendMotionSpec = 4927,
                ExtendedFloatingActionButton_hideMotionSpec = 4928,
                ExtendedFloatingActionButton_showMotionSpec = 4929,
                ExtendedFloatingActionButton_shrinkMotionSpec = 4930,
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4931,
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4932;
        /**
         * FilterGridView_ (4933, 4934), FilterRangeView_ (4935–4941) and FilterSimpleView_
         * (4942–4944) form twelve consecutive values. These three are the only owners in this
         * class whose names start with Filter.
         */
        public static final int FilterGridView_grid_is_single_choice = 4933,
                FilterGridView_grid_title = 4934;
        /**
         * FilterRangeView_ has seven range_ names, 4935 to 4941. range_max (4936) comes before
         * range_min (4937) in text order, so the pair is not laid out low then high.
         * RangeSeekBar_rangeseekbar_max (5209) and rangeseekbar_min (5210) have the same max-first
         * order.
         */
        public static final int FilterRangeView_range_cells = 4935,
                FilterRangeView_range_max = 4936,
                FilterRangeView_range_min = 4937,
                FilterRangeView_range_reserve = 4938,
                FilterRangeView_range_show_divider = 4939,
                FilterRangeView_range_title = 4940,
                FilterRangeView_range_unit = 4941;
        /**
         * supportMultiChoice comes last at 4944 because "si" < "su" places it after
         * simple_default_value (4942) and simple_title (4943). It lacks the simple_ prefix of its
         * two siblings, which changes only its position, not its owner.
         */
        public static final int FilterSimpleView_simple_default_value = 4942,
                FilterSimpleView_simple_title = 4943,
                FilterSimpleView_supportMultiChoice = 4944;
        /**
         * FloatingActionButton_ holds 18 values, 4945 to 4962, including its Behavior_Layout_
         * entry at the end. rippleColor (4957) shares a suffix with Chip_rippleColor (4686),
         * MaterialButton_rippleColor (5095) and MaterialCardView_rippleColor (5126).
         */
        public static final int FloatingActionButton_android_enabled = 4945,
                FloatingActionButton_backgroundTint = 4946,
                FloatingActionButton_backgroundTintMode = 4947,
                FloatingActionButton_borderWidth = 4948,
                FloatingActionButton_elevation = 4949,
                FloatingActionButton_ensureMinTouchTargetSize = 4950,
                FloatingActionButton_fabCustomSize = 4951,
                FloatingActionButton_fabSize = 4952,
                FloatingActionButton_hideMotionSpec = 4953,
                FloatingActionButton_hoveredFocusedTranslationZ = 4954,
                FloatingActionButton_maxImageSize = 4955,
                FloatingActionButton_pressedTranslationZ = 4956,
                FloatingActionButton_rippleColor = 4957,
                FloatingActionButton_shapeAppearance = 4958,
                FloatingActionButton_shapeAppearanceOverlay = 4959,
                FloatingActionButton_showMotionSpec = 4960,
                FloatingActionButton_useCompatPadding = 4961,
                FloatingActionButton_Behavior_Layout_behavior_autoHide = 4962;
        /**
         * FlowLayout_ takes 4963 and 4964. FontFamily_ continues with six fontProvider names at
         * 4965 to 4970, ordered Authority, Certs, FetchStrategy, FetchTimeout, Package, Query.
         */
        public static final int FlowLayout_itemSpacing = 4963,
                FlowLayout_lineSpacing = 4964;
        public static final int FontFamily_fontProviderAuthority = 4965,
                FontFamily_fontProviderCerts = 4966,
                FontFamily_fontProviderFetchStrategy = 4967,
                FontFamily_fontProviderFetchTimeout = 4968,
                FontFamily_fontProviderPackage = 4969,
                FontFamily_fontProviderQuery = 4970;
        /**
         * The five FontFamilyFont_android_ names take 4971 to 4975, and the five plain names with
         * the same suffixes take 4976 to 4980. Each pair sits exactly five apart:
         * android_fontWeight is 4974 and fontWeight is 4979.
         */
        public static final int FontFamilyFont_android_font = 4971,
                FontFamilyFont_android_fontStyle = 4972,
                FontFamilyFont_android_fontVariationSettings = 4973,
                FontFamilyFont_android_fontWeight = 4974,
                FontFamilyFont_android_ttcIndex = 4975,
                FontFamilyFont_font = 4976,
                FontFamilyFont_fontStyle = 4977,
                FontFamilyFont_fontVariationSettings = 4978,
                FontFamilyFont_fontWeight = 4979,
                FontFamilyFont_ttcIndex = 4980;
        /**
         * ForegroundLinearLayout_ holds three values, 4981 to 4983. foregroundInsidePadding has no
         * android_ infix and so sorts after the two android_ names.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4981,
                ForegroundLinearLayout_android_foregroundGravity = 4982,
                ForegroundLinearLayout_foregroundInsidePadding = 4983;
        /**
         * GenericDraweeHierarchy_ starts at 4984 with six names in this statement. It continues as
         * single declarations from placeholderImage (4990) to viewAspectRatio (5012), 29 values in
         * all. How a group is split across statements has no effect on its numbers.
         */
        public static final int GenericDraweeHierarchy_actualImageScaleType = 4984,
                GenericDraweeHierarchy_backgroundImage = 4985,
                GenericDraweeHierarchy_fadeDuration = 4986,
                GenericDraweeHierarchy_failureImage = 4987,
                GenericDraweeHierarchy_failureImageScaleType = 4988,
                GenericDraweeHierarchy_overlayImage = 4989;

        // from the R2.3 piece


        public static final int GenericDraweeHierarchy_placeholderImage = 4990;
        /**
         * placeholderImageScaleType (4991) follows placeholderImage (4990) by the prefix-first
         * rule. The same two names appear under SimpleDraweeView_ at 5287 and 5288, which is 297
         * higher.
         */
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 4991;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 4992;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 4993;
        public static final int GenericDraweeHierarchy_progressBarImage = 4994;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 4995;
        public static final int GenericDraweeHierarchy_retryImage = 4996;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 4997;
        /**
         * The round names run from 4998 to 5008: roundAsCircle, the four Bottom corners, the four
         * Top corners, roundWithOverlayColor, then roundedCornerRadius. BottomEnd precedes
         * BottomLeft in text order, and roundWithOverlayColor (5007) precedes roundedCornerRadius
         * (5008) because 'W' is 0x57 and 'e' is 0x65.
         */
        public static final int GenericDraweeHierarchy_roundAsCircle = 4998;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 4999;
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
         * GradientColor_ holds twelve android_ names, 5013 to 5024. GradientColorItem_ then takes
         * android_color at 5025 and android_offset at 5026, a distinct pair from
         * ColorStateListItem_android_color (4762).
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
        /**
         * Insets_ holds three padding...SystemWindowInsets values, 5027 to 5029. They mirror the
         * last three BottomAppBar_ names at 0x1201–0x1203, which are 4609 to 4611.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 5027;
        public static final int Insets_paddingLeftSystemWindowInsets = 5028;
        public static final int Insets_paddingRightSystemWindowInsets = 5029;
        /**
         * LinearConstraintLayout_android_orientation (5030) is one of several orientation
         * constants. Others are ConstraintLayout_Layout_android_orientation 4771,
         * ConstraintSet_android_orientation 4844, LinearLayoutCompat_android_orientation 5034,
         * RecyclerView_android_orientation 5218 and ViewPager2_android_orientation 5584.
         */
        public static final int LinearConstraintLayout_android_orientation = 5030;
        /**
         * From here lines and values disagree. The four LinearLayoutCompat_Layout_ names are
         * written first but hold 5040 to 5043, while the LinearLayoutCompat_ names below hold 5031
         * to 5039. The lines follow String.compareTo ('L' is 0x4C and 'a' is 0x61); the values do
         * not. The highest number in this stretch is on layout_width, the fourth line.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5040;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5041;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5042;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5043;
        /**
         * baselineAligned takes 5031, one above LinearConstraintLayout_android_orientation (5030).
         * This owner's own nine names fill 5031 to 5039, and its four _Layout_ names take 5040 to
         * 5043, so ListPopupWindow_ starts at 5044.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 5031;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5032;
        public static final int LinearLayoutCompat_android_gravity = 5033;
        public static final int LinearLayoutCompat_android_orientation = 5034;
        public static final int LinearLayoutCompat_android_weightSum = 5035;
        public static final int LinearLayoutCompat_divider = 5036;
        public static final int LinearLayoutCompat_dividerPadding = 5037;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5038;
        public static final int LinearLayoutCompat_showDividers = 5039;
        /**
         * ListPopupWindow_ takes 5044 and 5045, its two android_dropDown offsets ordered
         * Horizontal then Vertical. The value directly follows
         * LinearLayoutCompat_Layout_android_layout_width (5043) above, not the line just before
         * it.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5044;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5045;
        /**
         * LoopView_ holds seven values, 5046 to 5052. Its two colour names are split by text
         * order: centerTextColor (5047) and topBottomTextColor (5052) sit at opposite ends, with
         * lineColor (5050) between them.
         */
        public static final int LoopView_canLoop = 5046;
        public static final int LoopView_centerTextColor = 5047;
        public static final int LoopView_drawItemCount = 5048;
        public static final int LoopView_initPosition = 5049;
        public static final int LoopView_lineColor = 5050;
        public static final int LoopView_textSize = 5051;
        public static final int LoopView_topBottomTextColor = 5052;
        /**
         * LottieAnimationView_ holds 16 values, 5053 to 5068, each carrying the lottie_ prefix
         * after the owner. lottie_repeatCount (5064) precedes lottie_repeatMode (5065) because 'C'
         * < 'M'.
         */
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
        /**
         * MaterialAlertDialog_ takes four backgroundInset values, 5069 to 5072.
         * MaterialAlertDialogTheme_ follows with five names at 5073 to 5077, and
         * MaterialAutoCompleteTextView_android_inputType takes 5078. That last value is distinct
         * from SearchView_android_inputType (5250).
         */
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
         * MaterialButtonToggleGroup_ is written before MaterialButton_ but holds 5100 to 5102,
         * above all 21 MaterialButton_ values (5079–5099). In text order "MaterialButtonT" sorts
         * before "MaterialButton_" because 'T' is 0x54 and '_' is 0x5F, which accounts for the
         * line order. The numbering gives MaterialButton_ its values first.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5100;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5101;
        public static final int MaterialButtonToggleGroup_singleSelection = 5102;
        /**
         * MaterialButton_ fills 5079 to 5099 directly after MaterialAutoCompleteTextView (5078).
         * Its elevation (5088) is yet another distinct elevation constant, alongside ActionBar_,
         * AppBarLayout_, BottomAppBar_, FloatingActionButton_ and others.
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
         * MaterialCalendarItem_ follows the same pattern as the toggle group. It is written before
         * MaterialCalendar_ because 'I' < '_', but holds 5112 to 5121, ten values above the
         * calendar's nine.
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
         * MaterialCalendar_ fills 5103 to 5111, directly after
         * MaterialButtonToggleGroup_singleSelection (5102). The ten MaterialCalendarItem_ lines
         * above are numbered after these nine.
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
        /**
         * MaterialCardView_ holds ten values, 5122 to 5131, picking up after
         * MaterialCalendarItem_itemTextColor (5121). checkedIcon here is 5124, while
         * Chip_checkedIcon is 0x1231 = 4657.
         */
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
        /**
         * MaterialCheckBox_ (5132, 5133) and MaterialRadioButton_ (5134, 5135) have the same two
         * suffixes, two apart. SwitchMaterial_useMaterialThemeColors at 5405 is a third, separate
         * constant for useMaterialThemeColors.
         */
        public static final int MaterialCheckBox_buttonTint = 5132;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5133;
        public static final int MaterialRadioButton_buttonTint = 5134;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5135;
        /**
         * MaterialShape_ (5136, 5137), MaterialTextAppearance_ (5138, 5139) and MaterialTextView_
         * (5140–5142) run in name order. Each has its own lineHeight constant: 5139 and 5142, plus
         * android_lineHeight at 5138 and 5140.
         */
        public static final int MaterialShape_shapeAppearance = 5136;
        public static final int MaterialShape_shapeAppearanceOverlay = 5137;
        public static final int MaterialTextAppearance_android_lineHeight = 5138;
        public static final int MaterialTextAppearance_lineHeight = 5139;
        public static final int MaterialTextView_android_lineHeight = 5140;
        public static final int MaterialTextView_android_textAppearance = 5141;
        public static final int MaterialTextView_lineHeight = 5142;
        /**
         * MenuGroup_ holds six android_ names, 5143 to 5148. MenuItem_ reuses four of their
         * suffixes (enabled, id, menuCategory, orderInCategory) at numbers between 5156 and 5162.
         */
        public static final int MenuGroup_android_checkableBehavior = 5143;
        public static final int MenuGroup_android_enabled = 5144;
        public static final int MenuGroup_android_id = 5145;
        public static final int MenuGroup_android_menuCategory = 5146;
        public static final int MenuGroup_android_orderInCategory = 5147;
        public static final int MenuGroup_android_visible = 5148;
        /**
         * MenuItem_ holds 23 values, 5149 to 5171, with its android_ names placed by text order
         * among its own. alphabeticModifiers (5152) precedes android_alphabeticShortcut (5153)
         * because 'l' < 'n', and contentDescription (5166) follows android_visible (5165).
         */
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
        /**
         * MenuView_ holds nine values, 5172 to 5180. The two names without the android_ infix,
         * preserveIconSpacing and subMenuArrow, come last.
         */
        public static final int MenuView_android_headerBackground = 5172;
        public static final int MenuView_android_horizontalDivider = 5173;
        public static final int MenuView_android_itemBackground = 5174;
        public static final int MenuView_android_itemIconDisabledAlpha = 5175;
        public static final int MenuView_android_itemTextAppearance = 5176;
        public static final int MenuView_android_verticalDivider = 5177;
        public static final int MenuView_android_windowAnimationStyle = 5178;
        public static final int MenuView_preserveIconSpacing = 5179;
        public static final int MenuView_subMenuArrow = 5180;
        /**
         * NavigationView_ holds 21 values, 5181 to 5201. The itemShape names run 5192 to 5198,
         * with the four inset directions ordered Bottom, End, Start, Top.
         */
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
         * PopupWindowBackgroundState_state_above_anchor is written before PopupWindow_ because 'B'
         * < '_', but it holds 5205, above the three PopupWindow_ values 5202 to 5204. The highest
         * number here is therefore on this first line, not on the last.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5205;
        public static final int PopupWindow_android_popupAnimationStyle = 5202;
        public static final int PopupWindow_android_popupBackground = 5203;
        public static final int PopupWindow_overlapAnchor = 5204;
        /**
         * RangeSeekBar_ holds seven values, 5206 to 5212, one above the 5205 line just before
         * PopupWindow_. lineColorEdge (5207) precedes lineColorSelected (5208) because 'E' < 'S'.
         */
        public static final int RangeSeekBar_cells = 5206;
        public static final int RangeSeekBar_lineColorEdge = 5207;
        public static final int RangeSeekBar_lineColorSelected = 5208;
        public static final int RangeSeekBar_rangeseekbar_max = 5209;
        public static final int RangeSeekBar_rangeseekbar_min = 5210;
        public static final int RangeSeekBar_reserve = 5211;
        public static final int RangeSeekBar_seekBarResId = 5212;
        /**
         * RangeSlider_values is a one-entry owner at 5213. RecycleListView_ follows at 5214 and
         * 5215 and sorts before RecyclerView_ because 'L' < 'r'.
         */
        public static final int RangeSlider_values = 5213;
        public static final int RecycleListView_paddingBottomNoButtons = 5214;
        public static final int RecycleListView_paddingTopNoTitle = 5215;
        /**
         * RecyclerView_ holds 12 values, 5216 to 5227. The four fastScroll drawable names run
         * Horizontal Thumb, Horizontal Track, Vertical Thumb, Vertical Track (5220–5223).
         */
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
         * SCWheelPicker_ holds 18 values, 5228 to 5245, and comes before ScrimInsetsFrameLayout_
         * because the comparison is case-sensitive: 'C' is 0x43 and 'c' is 0x63.
         * wheel_selected_item_position (5243) precedes wheel_selected_item_text_color (5244).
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
        /**
         * ScrimInsetsFrameLayout_insetForeground (5246) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (5247) are one-entry owners in name
         * order. "Scri" < "Scro" because 'i' < 'o'.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5246;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5247;
        /**
         * SearchView_ holds 17 values, 5248 to 5264. closeIcon here is 5252, distinct from
         * Chip_closeIcon at 0x1243 = 4675. The android_ names take the first four slots.
         */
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
        /**
         * ShapeAppearance_ holds ten values, 5265 to 5274: cornerFamily and cornerSize, each
         * followed by its four corner variants in text order. cornerFamilyBottomLeft (5266)
         * therefore precedes cornerFamilyTopLeft (5268).
         */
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
        /**
         * ShapeableImageView_ holds four values, 5275 to 5278. shapeAppearance here (5275) is one
         * of several shapeAppearance constants, alongside those of Chip_, FloatingActionButton_,
         * MaterialButton_, MaterialCardView_, MaterialShape_ and TextInputLayout_.
         */
        public static final int ShapeableImageView_shapeAppearance = 5275;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5276;
        public static final int ShapeableImageView_strokeColor = 5277;
        public static final int ShapeableImageView_strokeWidth = 5278;
        /**
         * SimpleDraweeView_ holds 31 values, 5279 to 5309, and opens with actualImageResource,
         * actualImageScaleType and actualImageUri. The distance to GenericDraweeHierarchy_ is not
         * fixed. actualImageScaleType is 4984 there and 5280 here (296 apart), and backgroundImage
         * is 4985 and 5282 (297 apart).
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
         * Slider_ holds 19 values, 5310 to 5328. The five android_ names come first, then halo,
         * label, thumb, tick and track names. tickColor (5322) precedes tickColorActive and
         * tickColorInactive, and likewise for trackColor.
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
         * SmartRefreshLayout_Layout_ is written before SmartRefreshLayout_ because 'L' < 'a', but
         * holds 5366 and 5367, above the owner's own 37 values (5329–5365). Snackbar_ continues
         * after 5367.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5366;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5367;
        /**
         * SmartRefreshLayout_ starts at 5329 with its two android_ names. Its own entries continue
         * past the heading below without a gap, up to srlReboundDuration at 5365.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 5329;
        public static final int SmartRefreshLayout_android_clipToPadding = 5330;
        /**
         * srlAccentColor takes 5331. The next declaration, after the heading, continues at 5332,
         * so the heading does not mark a change in numbering.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 5331;

        // from the R2.4 piece



        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5332;
        /**
         * srlDisableContentWhenLoading (5332) follows srlAccentColor directly. The srlEnable flags
         * below take 5335 to 5351, seventeen consecutive values ordered by the text after Enable.
         */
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
        /**
         * The five srlFooter names (5354–5358) and five srlHeader names (5359–5363) share the
         * suffixes Height, InsetStart, MaxDragRate, TranslationViewId and TriggerRate. Each header
         * constant is its footer counterpart plus 5, for example srlFooterTriggerRate 5358 and
         * srlHeaderTriggerRate 5363.
         */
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
        /**
         * srlPrimaryColor (5364) and srlReboundDuration (5365) close the owner's own names. The
         * two _Layout_ entries at 5366 and 5367 come next by value.
         */
        public static final int SmartRefreshLayout_srlPrimaryColor = 5364;
        public static final int SmartRefreshLayout_srlReboundDuration = 5365;
        /**
         * Snackbar_ takes 5368 to 5370, one above SmartRefreshLayout_Layout_layout_srlSpinnerStyle
         * (5367). SnackbarLayout_ then holds eight values, 5371 to 5378, and sorts after Snackbar_
         * because 'L' < '_'.
         */
        public static final int Snackbar_snackbarButtonStyle = 5368;
        public static final int Snackbar_snackbarStyle = 5369;
        public static final int Snackbar_snackbarTextViewStyle = 5370;
        public static final int SnackbarLayout_actionTextColorAlpha = 5371;
        public static final int SnackbarLayout_android_maxWidth = 5372;
        public static final int SnackbarLayout_animationMode = 5373;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5374;
        public static final int SnackbarLayout_backgroundTint = 5375;
        public static final int SnackbarLayout_backgroundTintMode = 5376;
        public static final int SnackbarLayout_elevation = 5377;
        public static final int SnackbarLayout_maxActionInlineWidth = 5378;
        /**
         * Spinner_ holds five values, 5379 to 5383. popupTheme here (5383) is separate from
         * ActionBar_popupTheme (0x1118 = 4376) and Toolbar_popupTheme (5534).
         */
        public static final int Spinner_android_dropDownWidth = 5379;
        public static final int Spinner_android_entries = 5380;
        public static final int Spinner_android_popupBackground = 5381;
        public static final int Spinner_android_prompt = 5382;
        public static final int Spinner_popupTheme = 5383;
        /**
         * StateListDrawable_ takes 5384 to 5389 and StateListDrawableItem_android_drawable takes
         * 5390. The latter is a different number from
         * AnimatedStateListDrawableItem_android_drawable at 0x1137 = 4407.
         */
        public static final int StateListDrawable_android_constantSize = 5384;
        public static final int StateListDrawable_android_dither = 5385;
        public static final int StateListDrawable_android_enterFadeDuration = 5386;
        public static final int StateListDrawable_android_exitFadeDuration = 5387;
        public static final int StateListDrawable_android_variablePadding = 5388;
        public static final int StateListDrawable_android_visible = 5389;
        public static final int StateListDrawableItem_android_drawable = 5390;
        /**
         * SwitchCompat_ holds 14 values, 5391 to 5404. The thumb and track groups each keep the
         * prefix-first order: thumbTextPadding (5399), thumbTint (5400), thumbTintMode (5401),
         * then track, trackTint, trackTintMode (5402–5404).
         */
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
        /**
         * TabItem_ takes three android_ names, 5406 to 5408. TabLayout_ starts at 5409, and
         * TabItem sorts first because 'I' < 'L'.
         */
        public static final int TabItem_android_icon = 5406;
        public static final int TabItem_android_layout = 5407;
        public static final int TabItem_android_text = 5408;
        /**
         * TabLayout_ holds 26 values, 5409 to 5434. The tabIndicator family runs 5414 to 5419 and
         * tabPadding runs 5425 to 5429, each with its base name first.
         */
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
         * TextAppearance_ holds 16 values, 5435 to 5450: twelve android_ names (5435–5446), then
         * fontFamily, fontVariationSettings, textAllCaps and textLocale. android_fontFamily (5435)
         * and fontFamily (5447) are therefore twelve apart.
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
        /**
         * TextInputLayout_ holds 62 values, 5452 to 5513, starting one above TextInputEditText_
         * (5451). The endIcon group has six names (5472–5477) and the startIcon group five
         * (5506–5510). The two groups are not parallel, and one's numbers cannot be derived from
         * the other's.
         */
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
        /**
         * The five passwordToggle names take 5493 to 5497, between hintTextColor (5492) and
         * placeholderText (5498), ordered ContentDescription, Drawable, Enabled, Tint, TintMode.
         */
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
        /**
         * ThemeEnforcement_ holds three values, 5514 to 5516. Its android_textAppearance (5514) is
         * one more distinct textAppearance constant, alongside those for AppCompatTextHelper_,
         * AppCompatTextView_, Chip_ and others.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5514;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5515;
        public static final int ThemeEnforcement_enforceTextAppearance = 5516;
        /**
         * Toolbar_ holds 30 values, 5517 to 5546. titleMargin (5539) and its Bottom, End, Start
         * and Top variants come before titleMargins (5544), because uppercase 'T' (0x54) sorts
         * before 's' (0x73).
         */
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
        /**
         * Tooltip_ holds seven values, 5547 to 5553. TooltipLayout_ follows because 'L' sorts
         * after '_' is excluded here: "Tooltip_" < "TooltipL" since '_' is 0x5F and 'L' is 0x4C?
         * No: 'L' < '_', yet Tooltip_ is written and numbered first, so here lines and values
         * agree but do not follow String.compareTo.
         */
        public static final int Tooltip_android_layout_margin = 5547;
        public static final int Tooltip_android_minHeight = 5548;
        public static final int Tooltip_android_minWidth = 5549;
        public static final int Tooltip_android_padding = 5550;
        public static final int Tooltip_android_text = 5551;
        public static final int Tooltip_android_textAppearance = 5552;
        public static final int Tooltip_backgroundTint = 5553;
        /**
         * TooltipLayout_ holds 11 values, 5554 to 5564. Its two android_ names come first, then
         * nine ttlm_ names in text order.
         */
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
        /**
         * TooltipOverlay_ holds five values, 5565 to 5569. Its android_ names come before its two
         * ttlm_ names because 'a' < 't'.
         */
        public static final int TooltipOverlay_android_alpha = 5565;
        public static final int TooltipOverlay_android_color = 5566;
        public static final int TooltipOverlay_android_layout_margin = 5567;
        public static final int TooltipOverlay_ttlm_duration = 5568;
        public static final int TooltipOverlay_ttlm_repeatCount = 5569;
        /**
         * TwoLevelHeader_ holds six srl values, 5570 to 5575. srlEnablePullToCloseTwoLevel (5570)
         * precedes srlEnableTwoLevel (5571) because 'P' < 'T'.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5570;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 5571;
        public static final int TwoLevelHeader_srlFloorDuration = 5572;
        public static final int TwoLevelHeader_srlFloorRage = 5573;
        public static final int TwoLevelHeader_srlMaxRage = 5574;
        public static final int TwoLevelHeader_srlRefreshRage = 5575;
        /**
         * View_ holds five values, 5576 to 5580. View_android_theme (5577) and View_theme (5580)
         * are separate constants three apart, so a caller must pick one explicitly.
         */
        public static final int View_android_focusable = 5576;
        public static final int View_android_theme = 5577;
        public static final int View_paddingEnd = 5578;
        public static final int View_paddingStart = 5579;
        public static final int View_theme = 5580;
        /**
         * ViewBackgroundHelper_ holds three values, 5581 to 5583. The next number, 5584, does not
         * belong to ViewStubCompat_ below but to ViewPager2_android_orientation on the last line
         * of the class.
         */
        public static final int ViewBackgroundHelper_android_background = 5581;
        public static final int ViewBackgroundHelper_backgroundTint = 5582;
        public static final int ViewBackgroundHelper_backgroundTintMode = 5583;
        /**
         * ViewStubCompat_ takes 5585 to 5587. The number just below them, 5584, appears only at
         * the bottom of the class, so scanning these lines alone would seem to show a gap at 5584.
         */
        public static final int ViewStubCompat_android_id = 5585;
        public static final int ViewStubCompat_android_inflatedId = 5586;
        public static final int ViewStubCompat_android_layout = 5587;
        /**
         * XBanner_ holds 30 values, 5588 to 5617, the highest numbers in this class. Names are
         * matched exactly as spelled, including case: XBanner_AutoPlayTime (5588) sorts before
         * XBanner_android_scaleType (5589) because 'A' < 'a'.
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
        public static final int XBanner_viewpagerMargin = 5617;
        /**
         * Written last but numbered 5584, between ViewBackgroundHelper_ (5583) and ViewStubCompat_
         * (5585). The largest styleable value, 5617, is on XBanner_viewpagerMargin just above, so
         * a new constant numbered from the final line's value would collide with 5585.
         */
        public static final int ViewPager2_android_orientation = 5584;
    }

    
    /**
     * Holds style constants in two runs, 3591–3641 and 4204–4351, all above layout's top value
     * 3149 and below styleable's first value 4352. Code that loops over style values must not
     * assume every number between 3591 and 4351 is named here.
     */
    public static final class style {
        /**
         * AlertDialog_AppCompat opens the class at 3591, with AlertDialog_AppCompat_Light at 3592.
         * The suffixed name sorts after its base because a prefix comes first in String.compareTo.
         */
        public static final int AlertDialog_AppCompat = 3591;
        public static final int AlertDialog_AppCompat_Light = 3592;
        /**
         * AndroidThemeColorAccentYellow (3593) sits between AlertDialog_ and Animation_ because
         * "Al" < "An" and then "And" < "Ani", since 'd' < 'i'.
         */
        public static final int AndroidThemeColorAccentYellow = 3593;
        public static final int Animation_AppCompat_Dialog = 3594;
        public static final int Animation_AppCompat_DropDownUp = 3595;
        public static final int Animation_AppCompat_Tooltip = 3596;
        /**
         * The Animation_ names take 3594 to 3599, ordered AppCompat, Catalyst, Design,
         * MaterialComponents by the text after Animation_.
         */
        public static final int Animation_Catalyst_RedBox = 3597;
        public static final int Animation_Design_BottomSheetDialog = 3598;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3599;
        /**
         * The Base_ names run from 3600 to 3641: 42 values, one per line. Their order follows text
         * again, so Base_CardView (3605) sits between the Base_Animation_ names and the
         * Base_DialogWindow names.
         */
        public static final int Base_AlertDialog_AppCompat = 3600;
        public static final int Base_AlertDialog_AppCompat_Light = 3601;
        public static final int Base_Animation_AppCompat_Dialog = 3602;
        public static final int Base_Animation_AppCompat_DropDownUp = 3603;
        public static final int Base_Animation_AppCompat_Tooltip = 3604;
        public static final int Base_CardView = 3605;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3606) comes before
         * Base_DialogWindowTitle_AppCompat (3607) because 'B' is 0x42 and '_' is 0x5F. In this
         * class that order holds for both lines and values.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3606;
        public static final int Base_DialogWindowTitle_AppCompat = 3607;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3608;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3609;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3610;
        /**
         * Base_TextAppearance_AppCompat starts the longest Base_ family at 3611 and runs 31 values
         * to 3641. Body1 through Display4 take 3612 to 3619, in text order, with digits.
         */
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
        /**
         * 3641 is the highest value in the first style run. The next declaration continues at
         * 4204, so 3641 plus one is not the next style number.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3641;

        // from the R2.5 piece


    public final static int Widget_AppCompat_RatingBar_Small = 4204;
    public final static int Widget_AppCompat_SearchView = 4205;
    public final static int Widget_AppCompat_SearchView_ActionBar = 4206;
    public final static int Widget_AppCompat_SeekBar = 4207;
    public final static int Widget_AppCompat_SeekBar_Discrete = 4208;
    public final static int Widget_AppCompat_Spinner = 4209;
    public final static int Widget_AppCompat_Spinner_DropDown = 4210;
    public final static int Widget_AppCompat_Spinner_DropDown_ActionBar = 4211;
    public final static int Widget_AppCompat_Spinner_Underlined = 4212;
    public final static int Widget_AppCompat_TextView = 4213;
    public final static int Widget_AppCompat_TextView_SpinnerItem = 4214;
    public final static int Widget_AppCompat_Toolbar = 4215;
    public final static int Widget_AppCompat_Toolbar_Button_Navigation = 4216;
    /**
     * Widget_Compat_ takes 4217 and 4218, between Widget_AppCompat_ and Widget_Design_.
     * "Widget_AppCompat" sorts first because 'A' < 'C', and "Widget_Compat" sorts before
     * "Widget_Design" because 'C' < 'D'.
     */
    public final static int Widget_Compat_NotificationActionContainer = 4217;
    public final static int Widget_Compat_NotificationActionText = 4218;
    /**
     * Widget_Design_ holds 11 values, 4219 to 4229. Widget_Design_TextInputEditText (4228)
     * precedes Widget_Design_TextInputLayout (4229) because 'E' < 'L'.
     */
    public final static int Widget_Design_AppBarLayout = 4219;
    public final static int Widget_Design_BottomNavigationView = 4220;
    public final static int Widget_Design_BottomSheet_Modal = 4221;
    public final static int Widget_Design_CollapsingToolbar = 4222;
    public final static int Widget_Design_FloatingActionButton = 4223;
    public final static int Widget_Design_NavigationView = 4224;
    public final static int Widget_Design_ScrimInsetsFrameLayout = 4225;
    public final static int Widget_Design_Snackbar = 4226;
    public final static int Widget_Design_TabLayout = 4227;
    public final static int Widget_Design_TextInputEditText = 4228;
    public final static int Widget_Design_TextInputLayout = 4229;
    /**
     * Widget_MaterialComponents_ holds 96 values, 4230 to 4325. Each family within it, such as
     * Button_, MaterialCalendar_ and TextInputLayout_, occupies a consecutive stretch in text
     * order.
     */
    public final static int Widget_MaterialComponents_ActionBar_Primary = 4230;
    public final static int Widget_MaterialComponents_ActionBar_PrimarySurface = 4231;
    public final static int Widget_MaterialComponents_ActionBar_Solid = 4232;
    public final static int Widget_MaterialComponents_ActionBar_Surface = 4233;
    public final static int Widget_MaterialComponents_AppBarLayout_Primary = 4234;
    public final static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4235;
    public final static int Widget_MaterialComponents_AppBarLayout_Surface = 4236;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4237;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4238;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4239;
    public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4240;
    public final static int Widget_MaterialComponents_Badge = 4241;
    public final static int Widget_MaterialComponents_BottomAppBar = 4242;
    public final static int Widget_MaterialComponents_BottomAppBar_Colored = 4243;
    public final static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4244;
    public final static int Widget_MaterialComponents_BottomNavigationView = 4245;
    public final static int Widget_MaterialComponents_BottomNavigationView_Colored = 4246;
    public final static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4247;
    public final static int Widget_MaterialComponents_BottomSheet = 4248;
    public final static int Widget_MaterialComponents_BottomSheet_Modal = 4249;
    public final static int Widget_MaterialComponents_Button = 4250;
    public final static int Widget_MaterialComponents_Button_Icon = 4251;
    public final static int Widget_MaterialComponents_Button_OutlinedButton = 4252;
    public final static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4253;
    public final static int Widget_MaterialComponents_Button_TextButton = 4254;
    public final static int Widget_MaterialComponents_Button_TextButton_Dialog = 4255;
    public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 4256;
    public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4257;
    public final static int Widget_MaterialComponents_Button_TextButton_Icon = 4258;
    public final static int Widget_MaterialComponents_Button_TextButton_Snackbar = 4259;
    public final static int Widget_MaterialComponents_Button_UnelevatedButton = 4260;
    public final static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4261;
    public final static int Widget_MaterialComponents_CardView = 4262;
    public final static int Widget_MaterialComponents_CheckedTextView = 4263;
    /**
     * Widget_MaterialComponents_ChipGroup (4264) comes before the Chip_ styles (4265–4268) because
     * 'G' < '_'. Here value and line order agree, unlike styleable, where ChipGroup_ is numbered
     * after every Chip_ entry.
     */
    public final static int Widget_MaterialComponents_ChipGroup = 4264;
    public final static int Widget_MaterialComponents_Chip_Action = 4265;
    public final static int Widget_MaterialComponents_Chip_Choice = 4266;
    public final static int Widget_MaterialComponents_Chip_Entry = 4267;
    public final static int Widget_MaterialComponents_Chip_Filter = 4268;
    public final static int Widget_MaterialComponents_CompoundButton_CheckBox = 4269;
    public final static int Widget_MaterialComponents_CompoundButton_RadioButton = 4270;
    public final static int Widget_MaterialComponents_CompoundButton_Switch = 4271;
    public final static int Widget_MaterialComponents_ExtendedFloatingActionButton = 4272;
    public final static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 4273;
    public final static int Widget_MaterialComponents_FloatingActionButton = 4274;
    public final static int Widget_MaterialComponents_Light_ActionBar_Solid = 4275;
    public final static int Widget_MaterialComponents_MaterialButtonToggleGroup = 4276;
    /**
     * The MaterialCalendar style family takes 18 values, 4277 to 4294. Day_Invalid (4280) follows
     * DayTextView (4279) because 'T' < '_', and this places the Day_ variants after DayTextView.
     */
    public final static int Widget_MaterialComponents_MaterialCalendar = 4277;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day = 4278;
    public final static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4279;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4280;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4281;
    public final static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4282;
    public final static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4283;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4284;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4285;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4286;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4287;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4288;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4289;
    public final static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4290;
    public final static int Widget_MaterialComponents_MaterialCalendar_Item = 4291;
    public final static int Widget_MaterialComponents_MaterialCalendar_Year = 4292;
    public final static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4293;
    public final static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4294;
    public final static int Widget_MaterialComponents_NavigationView = 4295;
    public final static int Widget_MaterialComponents_PopupMenu = 4296;
    public final static int Widget_MaterialComponents_PopupMenu_ContextMenu = 4297;
    public final static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4298;
    public final static int Widget_MaterialComponents_PopupMenu_Overflow = 4299;
    public final static int Widget_MaterialComponents_ShapeableImageView = 4300;
    public final static int Widget_MaterialComponents_Slider = 4301;
    public final static int Widget_MaterialComponents_Snackbar = 4302;
    public final static int Widget_MaterialComponents_Snackbar_FullWidth = 4303;
    public final static int Widget_MaterialComponents_Snackbar_TextView = 4304;
    public final static int Widget_MaterialComponents_TabLayout = 4305;
    public final static int Widget_MaterialComponents_TabLayout_Colored = 4306;
    public final static int Widget_MaterialComponents_TabLayout_PrimarySurface = 4307;
    public final static int Widget_MaterialComponents_TextInputEditText_FilledBox = 4308;
    public final static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4309;
    public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4310;
    public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4311;
    /**
     * The eight TextInputLayout_ style variants take 4312 to 4319. Each FilledBox or OutlinedBox
     * base comes before its Dense and ExposedDropdownMenu forms, and Dense_ExposedDropdownMenu
     * precedes ExposedDropdownMenu by text.
     */
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox = 4312;
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4313;
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4314;
    public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4315;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4316;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4317;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4318;
    public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4319;
    public final static int Widget_MaterialComponents_TextView = 4320;
    public final static int Widget_MaterialComponents_Toolbar = 4321;
    public final static int Widget_MaterialComponents_Toolbar_Primary = 4322;
    public final static int Widget_MaterialComponents_Toolbar_PrimarySurface = 4323;
    public final static int Widget_MaterialComponents_Toolbar_Surface = 4324;
    public final static int Widget_MaterialComponents_Tooltip = 4325;
    /**
     * Widget_Support_CoordinatorLayout (4326) is the last name starting with an uppercase letter.
     * The lowercase names below take 4327 onward, because every uppercase letter sorts before
     * every lowercase one.
     */
    public final static int Widget_Support_CoordinatorLayout = 4326;
    /**
     * The lowercase names take 25 values, 4327 to 4351. car_title_style_15_1A1A1A (4327) precedes
     * car_title_style_15_FF571A (4328) because '1' < 'F'.
     */
    public final static int car_title_style_15_1A1A1A = 4327;
    public final static int car_title_style_15_FF571A = 4328;
    public final static int fcprompt_anim_view = 4329;
    public final static int fcprompt_dialog = 4330;
    public final static int filter_PopupWindowAnimation = 4331;
    /**
     * The money_style_price names take 4332 to 4339 and the unit names 4340 to 4345.
     * price_14_white precedes price_16 because '4' < '6'. unit_white_12 comes last at 4345 because
     * 'w' sorts after any digit.
     */
    public final static int money_style_price_14_white = 4332;
    public final static int money_style_price_16 = 4333;
    public final static int money_style_price_18 = 4334;
    public final static int money_style_price_20 = 4335;
    public final static int money_style_price_22 = 4336;
    public final static int money_style_price_22_black = 4337;
    public final static int money_style_price_24 = 4338;
    public final static int money_style_price_32 = 4339;
    public final static int money_style_unit_10 = 4340;
    public final static int money_style_unit_12 = 4341;
    public final static int money_style_unit_12_black = 4342;
    public final static int money_style_unit_18 = 4343;
    public final static int money_style_unit_18_black = 4344;
    public final static int money_style_unit_white_12 = 4345;
    /**
     * myDialogTheme (4346) follows the money_ names because "mo" < "my". permission_dialog_style
     * (4347) and the prome_ names (4348, 4349) follow by text.
     */
    public final static int myDialogTheme = 4346;
    public final static int permission_dialog_style = 4347;
    public final static int prome_HorizontalProgress = 4348;
    public final static int prome_dialog = 4349;
    public final static int redboxButton = 4350;
    /**
     * 4351 is the highest style value. It is one less than styleable's first value 0x1100 = 4352,
     * so a new style constant above 4351 would collide with AVLoadingIndicatorView_indicator.
     */
    public final static int textview_space_2 = 4351;
    }


	
    /**
     * Holds 215 consecutive hex values, 0xb77 to 0xc4d (2935–3149), starting one above integer's
     * last value 0xb76 = 2934. Names run in String.compareTo order down the class. A new layout
     * kept in name order would take the number of the entry it displaces and push each later value
     * up by one.
     */
    public static final class layout {
		/**
		 * The abc_ names take 29 values, 0xb77 to 0xb93 (2935–2963). abc_screen_ names
		 * (0xb8c–0xb8f) precede abc_search_ names (0xb90, 0xb91) because "sc" < "se".
		 */
		public static final int abc_action_bar_title_item = 0xb77;
		public static final int abc_action_bar_up_container = 0xb78;
		public static final int abc_action_bar_view_list_nav_layout = 0xb79;
		public static final int abc_action_menu_item_layout = 0xb7a;
		public static final int abc_action_menu_layout = 0xb7b;
		public static final int abc_action_mode_bar = 0xb7c;
		public static final int abc_action_mode_close_item_material = 0xb7d;
		public static final int abc_activity_chooser_view = 0xb7e;
		public static final int abc_activity_chooser_view_list_item = 0xb7f;
		public static final int abc_alert_dialog_button_bar_material = 0xb80;
		public static final int abc_alert_dialog_material = 0xb81;
		public static final int abc_alert_dialog_title_material = 0xb82;
		public static final int abc_cascading_menu_item_layout = 0xb83;
		public static final int abc_dialog_title_material = 0xb84;
		public static final int abc_expanded_menu_layout = 0xb85;
		public static final int abc_list_menu_item_checkbox = 0xb86;
		public static final int abc_list_menu_item_icon = 0xb87;
		public static final int abc_list_menu_item_layout = 0xb88;
		public static final int abc_list_menu_item_radio = 0xb89;
		public static final int abc_popup_menu_header_item_layout = 0xb8a;
		public static final int abc_popup_menu_item_layout = 0xb8b;
		public static final int abc_screen_content_include = 0xb8c;
		public static final int abc_screen_simple = 0xb8d;
		public static final int abc_screen_simple_overlay_action_mode = 0xb8e;
		public static final int abc_screen_toolbar = 0xb8f;
		public static final int abc_search_dropdown_item_icons_2line = 0xb90;
		public static final int abc_search_view = 0xb91;
		public static final int abc_select_dialog_material = 0xb92;
		public static final int abc_tooltip = 0xb93;
		/**
		 * activity_base (0xb94 = 2964) follows the abc_ block because "ab" < "ac".
		 * alert_permissons_dialog (0xb95) and custom_dialog (0xb96) follow, and their names are
		 * matched exactly as written.
		 */
		public static final int activity_base = 0xb94;
		public static final int alert_permissons_dialog = 0xb95;
		public static final int custom_dialog = 0xb96;
		/**
		 * The cyp_ names take nine values, 0xb97 to 0xb9f (2967–2975). They sort after
		 * custom_dialog because 'u' < 'y' at the second letter.
		 */
		public static final int cyp_dialog_detail_share = 0xb97;
		public static final int cyp_dialog_double_button = 0xb98;
		public static final int cyp_dialog_single_button = 0xb99;
		public static final int cyp_load_error_layout = 0xb9a;
		public static final int cyp_network_error_layout = 0xb9b;
		public static final int cyp_no_authority_layout = 0xb9c;
		public static final int cyp_no_data_layout = 0xb9d;
		public static final int cyp_recycler_view_footer = 0xb9e;
		public static final int cyp_refresh_lottie_loading = 0xb9f;
		/**
		 * The design_ names take 15 values, 0xba0 to 0xbae (2976–2990). dev_loading_view (0xbaf)
		 * and empty_layout (0xbb0) follow by text before the filter_ block.
		 */
		public static final int design_bottom_navigation_item = 0xba0;
		public static final int design_bottom_sheet_dialog = 0xba1;
		public static final int design_layout_snackbar = 0xba2;
		public static final int design_layout_snackbar_include = 0xba3;
		public static final int design_layout_tab_icon = 0xba4;
		public static final int design_layout_tab_text = 0xba5;
		public static final int design_menu_item_action_area = 0xba6;
		public static final int design_navigation_item = 0xba7;
		public static final int design_navigation_item_header = 0xba8;
		public static final int design_navigation_item_separator = 0xba9;
		public static final int design_navigation_item_subheader = 0xbaa;
		public static final int design_navigation_menu = 0xbab;
		public static final int design_navigation_menu_item = 0xbac;
		public static final int design_text_input_end_icon = 0xbad;
		public static final int design_text_input_start_icon = 0xbae;
		public static final int dev_loading_view = 0xbaf;
		public static final int empty_layout = 0xbb0;
		/**
		 * The filter_ names take 31 values, 0xbb1 to 0xbcf (2993–3023). filter_condtionview_reset
		 * (0xbb2) sorts before the filter_cyp_ names because 'o' < 'y'.
		 */
		public static final int filter_activity_gather = 0xbb1;
		public static final int filter_condtionview_reset = 0xbb2;
		public static final int filter_cyp_activity_option_brand_series = 0xbb3;
		public static final int filter_cyp_activity_option_region = 0xbb4;
		public static final int filter_cyp_activity_option_register_area = 0xbb5;
		public static final int filter_cyp_activity_option_store = 0xbb6;
		public static final int filter_cyp_activity_option_user_subscription = 0xbb7;
		public static final int filter_cyp_gather_item_textview = 0xbb8;
		public static final int filter_cyp_list_item_sort = 0xbb9;
		public static final int filter_cyp_sort_select = 0xbba;
		public static final int filter_fragment_gather_brand_series = 0xbbb;
		public static final int filter_fragment_gather_register_area = 0xbbc;
		public static final int filter_fragment_hall_title_tab = 0xbbd;
		public static final int filter_fragment_store = 0xbbe;
		/**
		 * filter_gather_ names (0xbbf, 0xbc0) precede the filter_item_ names. Among those,
		 * filter_item_gathe_car_history (0xbc1) precedes filter_item_gather_brand (0xbc2) because
		 * '_' is 0x5F and 'r' is 0x72.
		 */
		public static final int filter_gather_brand_adapterr_history = 0xbbf;
		public static final int filter_gather_region_item_hot = 0xbc0;
		public static final int filter_item_gathe_car_history = 0xbc1;
		public static final int filter_item_gather_brand = 0xbc2;
		public static final int filter_item_gather_register_province = 0xbc3;
		public static final int filter_item_gather_register_province_header = 0xbc4;
		public static final int filter_item_gather_with_left_check = 0xbc5;
		public static final int filter_item_grid = 0xbc6;
		public static final int filter_item_grid_view_cyp = 0xbc7;
		public static final int filter_item_range_view = 0xbc8;
		public static final int filter_item_simple_view = 0xbc9;
		public static final int filter_item_surscribe_lable = 0xbca;
		public static final int filter_region_item_hot = 0xbcb;
		public static final int filter_rv_item_gather = 0xbcc;
		public static final int filter_subscribe_lable = 0xbcd;
		public static final int filter_table_header_condition = 0xbce;
		public static final int filter_trans_l_condition = 0xbcf;
		public static final int fps_view = 0xbd0;
		/**
		 * The jpush_ names take 0xbd1 to 0xbd3 (3025–3027), between fps_view (0xbd0) and the mtrl_
		 * block. Their values follow text order like the rest of the class.
		 */
		public static final int jpush_inapp_banner = 0xbd1;
		public static final int jpush_popwin_layout = 0xbd2;
		public static final int jpush_webview_layout = 0xbd3;
		/**
		 * The mtrl_ names take 28 values, 0xbd4 to 0xbef (3028–3055). mtrl_calendar_day_of_week
		 * (0xbdb) precedes mtrl_calendar_days_of_week (0xbdc) because '_' < 's'.
		 */
		public static final int mtrl_alert_dialog = 0xbd4;
		public static final int mtrl_alert_dialog_actions = 0xbd5;
		public static final int mtrl_alert_dialog_title = 0xbd6;
		public static final int mtrl_alert_select_dialog_item = 0xbd7;
		public static final int mtrl_alert_select_dialog_multichoice = 0xbd8;
		public static final int mtrl_alert_select_dialog_singlechoice = 0xbd9;
		public static final int mtrl_calendar_day = 0xbda;
		public static final int mtrl_calendar_day_of_week = 0xbdb;
		public static final int mtrl_calendar_days_of_week = 0xbdc;
		public static final int mtrl_calendar_horizontal = 0xbdd;
		public static final int mtrl_calendar_month = 0xbde;
		public static final int mtrl_calendar_month_labeled = 0xbdf;
		public static final int mtrl_calendar_month_navigation = 0xbe0;
		public static final int mtrl_calendar_months = 0xbe1;
		public static final int mtrl_calendar_vertical = 0xbe2;
		public static final int mtrl_calendar_year = 0xbe3;
		public static final int mtrl_layout_snackbar = 0xbe4;
		public static final int mtrl_layout_snackbar_include = 0xbe5;
		public static final int mtrl_picker_actions = 0xbe6;
		public static final int mtrl_picker_dialog = 0xbe7;
		public static final int mtrl_picker_fullscreen = 0xbe8;
		public static final int mtrl_picker_header_dialog = 0xbe9;
		public static final int mtrl_picker_header_fullscreen = 0xbea;
		public static final int mtrl_picker_header_selection_text = 0xbeb;
		public static final int mtrl_picker_header_title_text = 0xbec;
		public static final int mtrl_picker_header_toggle = 0xbed;
		public static final int mtrl_picker_text_input_date = 0xbee;
		public static final int mtrl_picker_text_input_date_range = 0xbef;
		/**
		 * The notification_ names take 16 values, 0xbf0 to 0xbff (3056–3071).
		 * open_msg_bottom_layout then takes 0xc00 = 3072, an ordinary hex carry with no gap.
		 */
		public static final int notification_action = 0xbf0;
		public static final int notification_action_tombstone = 0xbf1;
		public static final int notification_media_action = 0xbf2;
		public static final int notification_media_cancel_action = 0xbf3;
		public static final int notification_template_big_media = 0xbf4;
		public static final int notification_template_big_media_custom = 0xbf5;
		public static final int notification_template_big_media_narrow = 0xbf6;
		public static final int notification_template_big_media_narrow_custom = 0xbf7;
		public static final int notification_template_custom_big = 0xbf8;
		public static final int notification_template_icon_group = 0xbf9;
		public static final int notification_template_lines = 0xbfa;
		public static final int notification_template_lines_media = 0xbfb;
		public static final int notification_template_media = 0xbfc;
		public static final int notification_template_media_custom = 0xbfd;
		public static final int notification_template_part_chronometer = 0xbfe;
		public static final int notification_template_part_time = 0xbff;
		public static final int open_msg_bottom_layout = 0xc00;
		public static final int pager_navigator_layout = 0xc01;
		public static final int pager_navigator_layout_no_scroll = 0xc02;
		/**
		 * The prome_ names take nine values, 0xc03 to 0xc0b (3075–3083). prome_upgrade_dialog is
		 * followed by its _v2 and _v3 forms at 0xc08 and 0xc09, by the prefix-first rule.
		 */
		public static final int prome_act_default_upgrade = 0xc03;
		public static final int prome_download_view = 0xc04;
		public static final int prome_no_space_dialog = 0xc05;
		public static final int prome_upgrade_checking_view = 0xc06;
		public static final int prome_upgrade_dialog = 0xc07;
		public static final int prome_upgrade_dialog_v2 = 0xc08;
		public static final int prome_upgrade_dialog_v3 = 0xc09;
		public static final int prome_wifi_hint_view = 0xc0a;
		public static final int prome_write_permission_dialog = 0xc0b;
		/**
		 * pull_to_refresh_header (0xc0c) and its _horizontal and _vertical forms come before the
		 * push_notification names (0xc0f–0xc11) because "pul" < "pus".
		 */
		public static final int pull_to_refresh_header = 0xc0c;
		public static final int pull_to_refresh_header_horizontal = 0xc0d;
		public static final int pull_to_refresh_header_vertical = 0xc0e;
		public static final int push_notification = 0xc0f;
		public static final int push_notification_large = 0xc10;
		public static final int push_notification_middle = 0xc11;
		public static final int recycler_view_pull_to_refresh_head = 0xc12;
		/**
		 * The redbox_ names take 0xc13 to 0xc15. They follow recycler_view_pull_to_refresh_head
		 * (0xc12) because 'c' < 'd' at the third letter.
		 */
		public static final int redbox_item_frame = 0xc13;
		public static final int redbox_item_title = 0xc14;
		public static final int redbox_view = 0xc15;
		public static final int select_dialog_item_material = 0xc16;
		public static final int select_dialog_multichoice_material = 0xc17;
		public static final int select_dialog_singlechoice_material = 0xc18;
		/**
		 * srl_classics_footer (0xc19) and srl_classics_header (0xc1a) sort after the
		 * select_dialog_ names (0xc16–0xc18) because 'e' < 'r' at the second letter.
		 */
		public static final int srl_classics_footer = 0xc19;
		public static final int srl_classics_header = 0xc1a;
		public static final int support_simple_spinner_dropdown_item = 0xc1b;
		/**
		 * The test_ names take nine values, 0xc1c to 0xc24 (3100–3108). test_toolbar (0xc21)
		 * precedes its custom_background, elevation and surface forms.
		 */
		public static final int test_action_chip = 0xc1c;
		public static final int test_chip_zero_corner_radius = 0xc1d;
		public static final int test_design_checkbox = 0xc1e;
		public static final int test_design_radiobutton = 0xc1f;
		public static final int test_reflow_chipgroup = 0xc20;
		public static final int test_toolbar = 0xc21;
		public static final int test_toolbar_custom_background = 0xc22;
		public static final int test_toolbar_elevation = 0xc23;
		public static final int test_toolbar_surface = 0xc24;
		/**
		 * The text_view_ names take 0xc25 to 0xc29. text_view_with_line_height_from_style (0xc27)
		 * precedes text_view_with_theme_line_height (0xc28) because 'l' < 't', and
		 * text_view_without_line_height comes last because '_' < 'o'.
		 */
		public static final int text_view_with_line_height_from_appearance = 0xc25;
		public static final int text_view_with_line_height_from_layout = 0xc26;
		public static final int text_view_with_line_height_from_style = 0xc27;
		public static final int text_view_with_theme_line_height = 0xc28;
		public static final int text_view_without_line_height = 0xc29;
		public static final int toolbar = 0xc2a;
		/**
		 * The widget_ names take 33 values, 0xc2b to 0xc4b (3115–3147). widget_toast (0xc42)
		 * precedes its ten suffixed forms (0xc43–0xc4b), which run in text order from button to
		 * success_layout.
		 */
		public static final int widget_adapter_sheet_action = 0xc2b;
		public static final int widget_dialog_center = 0xc2c;
		public static final int widget_dialog_date_picker = 0xc2d;
		public static final int widget_dialog_date_picker_label = 0xc2e;
		public static final int widget_dialog_fengche_buttom = 0xc2f;
		public static final int widget_dialog_list = 0xc30;
		public static final int widget_dialog_loading = 0xc31;
		public static final int widget_dialog_option_picker = 0xc32;
		public static final int widget_dialog_prompt = 0xc33;
		public static final int widget_dialog_sheet = 0xc34;
		public static final int widget_dialog_sheet_list = 0xc35;
		public static final int widget_dialog_update = 0xc36;
		public static final int widget_guide_view_center_bottom = 0xc37;
		public static final int widget_guide_view_center_top = 0xc38;
		public static final int widget_guide_view_left_bottom = 0xc39;
		public static final int widget_guide_view_left_top = 0xc3a;
		public static final int widget_guide_view_right_bottom = 0xc3b;
		public static final int widget_guide_view_right_top = 0xc3c;
		public static final int widget_item_dialog_list = 0xc3d;
		public static final int widget_snackbar = 0xc3e;
		public static final int widget_snackbar_include = 0xc3f;
		public static final int widget_super_toast = 0xc40;
		public static final int widget_tip_bar = 0xc41;
		public static final int widget_toast = 0xc42;
		public static final int widget_toast_button = 0xc43;
		public static final int widget_toast_default = 0xc44;
		public static final int widget_toast_error_layout = 0xc45;
		public static final int widget_toast_info_layout = 0xc46;
		public static final int widget_toast_msg = 0xc47;
		public static final int widget_toast_new = 0xc48;
		public static final int widget_toast_progress_bar = 0xc49;
		public static final int widget_toast_progress_circle = 0xc4a;
		public static final int widget_toast_success_layout = 0xc4b;
		public static final int wwapi_activity_h5_layout = 0xc4c;
		/**
		 * 0xc4d = 3149 is the highest layout value. Any new layout name sorting after
		 * xbanner_item_image would take 0xc4e = 3150 without disturbing earlier entries.
		 */
		public static final int xbanner_item_image = 0xc4d;
    }


	
    /**
     * Holds 24 consecutive values, 0xb5f to 0xb76 (2911–2934), whose top value is exactly one
     * below layout's first (0xb77). A new integer name would either push into layout's range or
     * require renumbering layout.
     */
    public static final class integer {
		public static final int abc_config_activityDefaultDur = 0xb5f;
		public static final int abc_config_activityShortDur = 0xb60;
		public static final int abc_max_action_buttons = 0xb61;
		public static final int app_bar_elevation_anim_duration = 0xb62;
		public static final int bottom_sheet_slide_duration = 0xb63;
		public static final int cancel_button_image_alpha = 0xb64;
		public static final int config_tooltipAnimTime = 0xb65;
		public static final int design_snackbar_text_max_lines = 0xb66;
		public static final int design_tab_indicator_anim_duration_ms = 0xb67;
		public static final int hide_password_duration = 0xb68;
		public static final int mtrl_badge_max_character_count = 0xb69;
		public static final int mtrl_btn_anim_delay_ms = 0xb6a;
		public static final int mtrl_btn_anim_duration_ms = 0xb6b;
		/**
		 * The mtrl_calendar_ names (0xb6c–0xb6e) precede the mtrl_card_ names (0xb6f, 0xb70)
		 * because "cal" < "car" at the third letter ('l' < 'r').
		 */
		public static final int mtrl_calendar_header_orientation = 0xb6c;
		public static final int mtrl_calendar_selection_text_lines = 0xb6d;
		public static final int mtrl_calendar_year_selector_span = 0xb6e;
		public static final int mtrl_card_anim_delay_ms = 0xb6f;
		public static final int mtrl_card_anim_duration_ms = 0xb70;
		public static final int mtrl_chip_anim_duration = 0xb71;
		public static final int mtrl_tab_indicator_anim_duration_ms = 0xb72;
		public static final int react_native_dev_server_port = 0xb73;
		public static final int react_native_inspector_proxy_port = 0xb74;
		/**
		 * show_password_duration (0xb75) and status_bar_notification_info_maxnum (0xb76) close the
		 * class in text order, because "sh" < "st".
		 */
		public static final int show_password_duration = 0xb75;
		public static final int status_bar_notification_info_maxnum = 0xb76;
    }


	
    /**
     * Holds 232 values in two runs: 0x8e1 to 0x9b2 (2273–2482, 210 names) and 0x9b3 to 0x9c8
     * (2483–2504, 22 names). Together they cover 2273 to 2504 without a break.
     */
    public static final class id {
		/**
		 * The uppercase names take 0x8e1 to 0x8ee (2273–2286) and precede all lowercase names. TOP
		 * (0x8eb) and its _END and _START forms come before Translate (0x8ee) because 'O' < 'r'.
		 */
		public static final int BOTTOM = 0x8e1;
		public static final int BOTTOM_END = 0x8e2;
		public static final int BOTTOM_START = 0x8e3;
		public static final int CENTER = 0x8e4;
		public static final int FixedBehind = 0x8e5;
		public static final int FixedFront = 0x8e6;
		public static final int LEFT = 0x8e7;
		public static final int MatchLayout = 0x8e8;
		public static final int RIGHT = 0x8e9;
		public static final int Scale = 0x8ea;
		public static final int TOP = 0x8eb;
		public static final int TOP_END = 0x8ec;
		public static final int TOP_START = 0x8ed;
		public static final int Translate = 0x8ee;
		public static final int accessibility_action_clickable_span = 0x8ef;
		public static final int accessibility_actions = 0x8f0;
		/**
		 * The accessibility_custom_action_ names are numbered in text order, not numeric order.
		 * _10 is 0x8f3, ahead of _2 at 0x8fd, and _9 is last at 0x910 = 2320. A caller cannot
		 * compute the constant for action n by adding n to the one for action 0.
		 */
		public static final int accessibility_custom_action_0 = 0x8f1;
		public static final int accessibility_custom_action_1 = 0x8f2;
		public static final int accessibility_custom_action_10 = 0x8f3;
		public static final int accessibility_custom_action_11 = 0x8f4;
		public static final int accessibility_custom_action_12 = 0x8f5;
		public static final int accessibility_custom_action_13 = 0x8f6;
		public static final int accessibility_custom_action_14 = 0x8f7;
		public static final int accessibility_custom_action_15 = 0x8f8;
		public static final int accessibility_custom_action_16 = 0x8f9;
		public static final int accessibility_custom_action_17 = 0x8fa;
		public static final int accessibility_custom_action_18 = 0x8fb;
		public static final int accessibility_custom_action_19 = 0x8fc;
		public static final int accessibility_custom_action_2 = 0x8fd;
		public static final int accessibility_custom_action_20 = 0x8fe;
		public static final int accessibility_custom_action_21 = 0x8ff;
		public static final int accessibility_custom_action_22 = 0x900;
		public static final int accessibility_custom_action_23 = 0x901;
		public static final int accessibility_custom_action_24 = 0x902;
		public static final int accessibility_custom_action_25 = 0x903;
		public static final int accessibility_custom_action_26 = 0x904;
		public static final int accessibility_custom_action_27 = 0x905;
		public static final int accessibility_custom_action_28 = 0x906;
		public static final int accessibility_custom_action_29 = 0x907;
		public static final int accessibility_custom_action_3 = 0x908;
		public static final int accessibility_custom_action_30 = 0x909;
		public static final int accessibility_custom_action_31 = 0x90a;
		public static final int accessibility_custom_action_4 = 0x90b;
		public static final int accessibility_custom_action_5 = 0x90c;
		public static final int accessibility_custom_action_6 = 0x90d;
		public static final int accessibility_custom_action_7 = 0x90e;
		public static final int accessibility_custom_action_8 = 0x90f;
		public static final int accessibility_custom_action_9 = 0x910;
		public static final int accessibility_hint = 0x911;
		public static final int accessibility_label = 0x912;
		public static final int accessibility_role = 0x913;
		public static final int accessibility_state = 0x914;
		public static final int accessibility_states = 0x915;
		/**
		 * action0 (0x916 = 2326) precedes action_bar (0x917) because '0' is 0x30 and '_' is 0x5F.
		 */
		public static final int action0 = 0x916;
		public static final int action_bar = 0x917;
		public static final int action_bar_activity_content = 0x918;
		public static final int action_bar_container = 0x919;
		public static final int action_bar_root = 0x91a;
		public static final int action_bar_spinner = 0x91b;
		public static final int action_bar_subtitle = 0x91c;
		public static final int action_bar_title = 0x91d;
		public static final int action_container = 0x91e;
		public static final int action_context_bar = 0x91f;
		public static final int action_divider = 0x920;
		public static final int action_image = 0x921;
		public static final int action_menu_divider = 0x922;
		public static final int action_menu_presenter = 0x923;
		public static final int action_mode_bar = 0x924;
		public static final int action_mode_bar_stub = 0x925;
		public static final int action_mode_close_button = 0x926;
		public static final int action_text = 0x927;
		public static final int actionbarLayoutId = 0x928;
		public static final int actions = 0x929;
		public static final int activity_chooser_view_content = 0x92a;
		public static final int adapter_tv_sheet_action = 0x92b;
		public static final int add = 0x92c;
		public static final int alertTitle = 0x92d;
		public static final int always = 0x92e;
		public static final int async = 0x92f;
		public static final int auto = 0x930;
		public static final int automatic = 0x931;
		public static final int back = 0x932;
		public static final int banner_body = 0x933;
		public static final int banner_content_root = 0x934;
		public static final int banner_image = 0x935;
		public static final int banner_image_only = 0x936;
		public static final int banner_root = 0x937;
		public static final int banner_text_container = 0x938;
		public static final int banner_title = 0x939;
		public static final int beginning = 0x93a;
		public static final int bgv_filter_grid_view_grid = 0x93b;
		public static final int blocking = 0x93c;
		public static final int border = 0x93d;
		public static final int bottom = 0x93e;
		public static final int brand_logo_iv = 0x93f;
		public static final int brand_name_tv = 0x940;
		public static final int button = 0x941;
		public static final int buttonPanel = 0x942;
		public static final int cancel_action = 0x943;
		public static final int cancel_button = 0x944;
		public static final int car_history_empty_llyt = 0x945;
		public static final int catalyst_redbox_title = 0x946;
		/**
		 * center (0x947), centerCrop (0x948) and centerInside (0x949) follow the prefix-first
		 * rule, and centerCrop precedes centerInside because 'C' < 'I'.
		 */
		public static final int center = 0x947;
		public static final int centerCrop = 0x948;
		public static final int centerInside = 0x949;
		public static final int checkbox = 0x94a;
		public static final int checked = 0x94b;
		public static final int chip = 0x94c;
		/**
		 * chip (0x94c), chip1 to chip3 (0x94d–0x94f) and chip_group (0x950) show digits sorting
		 * before the underscore. That is why chip3 precedes chip_group.
		 */
		public static final int chip1 = 0x94d;
		public static final int chip2 = 0x94e;
		public static final int chip3 = 0x94f;
		public static final int chip_group = 0x950;
		public static final int chronometer = 0x951;
		public static final int clear_text = 0x952;
		public static final int col_bottom_bar = 0x953;
		public static final int collapseActionView = 0x954;
		public static final int condition_l_content = 0x955;
		public static final int condition_ll_bottom = 0x956;
		public static final int confirm_button = 0x957;
		public static final int container = 0x958;
		public static final int content = 0x959;
		public static final int contentPanel = 0x95a;
		public static final int content_normal = 0x95b;
		public static final int content_other = 0x95c;
		public static final int coordinator = 0x95d;
		public static final int custom = 0x95e;
		public static final int customPanel = 0x95f;
		public static final int cut = 0x960;
		public static final int cyp_gather_hall_bottom_llyt = 0x961;
		public static final int cyp_gather_hall_bottom_recharge_tv = 0x962;
		public static final int cyp_gather_hall_bottom_tip_tv = 0x963;
		public static final int cyp_refresh_lottie_status_tv = 0x964;
		public static final int cyp_refresh_lottie_view = 0x965;
		public static final int cyp_trading_hall_option_rlyt = 0x966;
		public static final int date_picker_actions = 0x967;
		public static final int decor_content_parent = 0x968;
		public static final int default_activity_button = 0x969;
		public static final int design_bottom_sheet = 0x96a;
		public static final int design_menu_item_action_area = 0x96b;
		public static final int design_menu_item_action_area_stub = 0x96c;
		public static final int design_menu_item_text = 0x96d;
		public static final int design_navigation_view = 0x96e;
		/**
		 * The dialog_ names take 0x96f to 0x97b (2415–2427). dialog_list_iv_item (0x972) precedes
		 * dialog_list_rv_list (0x973) because 'i' < 'r'.
		 */
		public static final int dialog_button = 0x96f;
		public static final int dialog_button_line = 0x970;
		public static final int dialog_close = 0x971;
		public static final int dialog_list_iv_item = 0x972;
		public static final int dialog_list_rv_list = 0x973;
		public static final int dialog_list_tv_buttom = 0x974;
		public static final int dialog_list_tv_cancel = 0x975;
		public static final int dialog_list_tv_item = 0x976;
		public static final int dialog_list_tv_title = 0x977;
		public static final int dialog_list_tv_top = 0x978;
		public static final int dialog_ll_container = 0x979;
		public static final int dialog_rv_action = 0x97a;
		public static final int dialog_tv_content = 0x97b;
		public static final int disableHome = 0x97c;
		public static final int divider = 0x97d;
		public static final int dropdown_menu = 0x97e;
		public static final int edit_query = 0x97f;
		public static final int end = 0x980;
		public static final int end_padder = 0x981;
		public static final int errorView = 0x982;
		public static final int error_layout = 0x983;
		public static final int expand_activities_button = 0x984;
		public static final int expanded_menu = 0x985;
		public static final int fade = 0x986;
		/**
		 * The fcprompt_ names take 0x988 to 0x991 (2440–2449), and the fengche_dialog_ names
		 * follow at 0x992 to 0x99d (2450–2461). fc_loading_dialog_text (0x987) precedes both
		 * because '_' < 'p' and "fc" < "fe".
		 */
		public static final int fc_loading_dialog_text = 0x987;
		public static final int fcprompt_date_picker_tv_cancel = 0x988;
		public static final int fcprompt_date_picker_tv_confirm = 0x989;
		public static final int fcprompt_option_picker_tv_cancel = 0x98a;
		public static final int fcprompt_option_picker_tv_confirm = 0x98b;
		public static final int fcprompt_picker_wop_option = 0x98c;
		public static final int fcprompt_toast_msg_content = 0x98d;
		public static final int fcprompt_toast_msg_detail = 0x98e;
		public static final int fcprompt_toast_msg_logo = 0x98f;
		public static final int fcprompt_toast_msg_title = 0x990;
		public static final int fcprompt_toast_msg_top = 0x991;
		public static final int fengche_dialog_alert_title = 0x992;
		public static final int fengche_dialog_bottom_panel = 0x993;
		public static final int fengche_dialog_button_line = 0x994;
		public static final int fengche_dialog_content_panel = 0x995;
		public static final int fengche_dialog_icon = 0x996;
		public static final int fengche_dialog_message = 0x997;
		public static final int fengche_dialog_parent_panel = 0x998;
		public static final int fengche_dialog_root_panel = 0x999;
		public static final int fengche_dialog_top_panel = 0x99a;
		public static final int fengche_dialog_tv_left = 0x99b;
		public static final int fengche_dialog_tv_right = 0x99c;
		public static final int fengche_dialog_tv_tips = 0x99d;
		public static final int fill = 0x99e;
		public static final int filled = 0x99f;
		public static final int filter_gather_xrv = 0x9a0;
		public static final int filter_hot_city_is_all = 0x9a1;
		public static final int filter_ll = 0x9a2;
		public static final int filter_view_line = 0x9a3;
		/**
		 * The fit names take 0x9a4 to 0x9a8. fitBottomStart precedes fitCenter, fitEnd, fitStart
		 * and fitXY in uppercase-letter order.
		 */
		public static final int fitBottomStart = 0x9a4;
		public static final int fitCenter = 0x9a5;
		public static final int fitEnd = 0x9a6;
		public static final int fitStart = 0x9a7;
		public static final int fitXY = 0x9a8;
		public static final int fixed = 0x9a9;
		public static final int fl_background = 0x9aa;
		public static final int fl_close = 0x9ab;
		public static final int fl_inner = 0x9ac;
		public static final int floating = 0x9ad;
		public static final int focusCrop = 0x9ae;
		public static final int forever = 0x9af;
		public static final int fps_text = 0x9b0;
		public static final int fragment_brand_series = 0x9b1;
		/**
		 * 0x9b2 = 2482 ends the first run. Any id appended here would need 0x9b3, which
		 * filterLayout already holds.
		 */
		public static final int fragment_region = 0x9b2;

		/**
		 * The ids the ButterKnife annotations of this module name, numbered from 0x9b3 on in name order,
		 * right after the ids above. Only the annotations read these numbers; the bindings look views up
		 * by R.id.
		 */
		public static final int filterLayout = 0x9b3;
		/**
		 * Takes 0x9b4 = 2484, and the run rises one per line to trans_tv_reset at 0x9c8 = 2504. A
		 * new id can go after 0x9c8 without renumbering. Placing it in name order inside either
		 * run would shift later numbers, including those in this run.
		 */
		public static final int gather_brand_center_letter_tv = 0x9b4;
		public static final int gather_brand_letter_sbl = 0x9b5;
		public static final int gather_brand_lv = 0x9b6;
		public static final int gather_brand_series_drawer = 0x9b7;
		public static final int gather_brand_series_title_tv = 0x9b8;
		public static final int gather_left_check_iv = 0x9b9;
		public static final int gather_region_center_letter_tv = 0x9ba;
		public static final int gather_region_letter_sbl = 0x9bb;
		public static final int gather_region_lv = 0x9bc;
		public static final int gather_register_area_center_letter_tv = 0x9bd;
		public static final int gather_register_area_drawer = 0x9be;
		public static final int gather_register_area_letter_sbl = 0x9bf;
		public static final int gather_register_citys_title_tv = 0x9c0;
		public static final int gather_register_citys_xrv = 0x9c1;
		public static final int gather_register_province_lv = 0x9c2;
		public static final int gather_rigth_name_tv = 0x9c3;
		public static final int gather_series_xrv = 0x9c4;
		public static final int province_name_tv = 0x9c5;
		/**
		 * The trans_ names close the class at 0x9c6 to 0x9c8 (2502–2504). 2504 is the highest id
		 * value, well below integer's first value 0xb5f = 2911.
		 */
		public static final int trans_cb_switch = 0x9c6;
		public static final int trans_tv_add = 0x9c7;
		public static final int trans_tv_reset = 0x9c8;
    }


    
    /**
     * Holds 106 consecutive values, 1827 to 1932. Lines are grouped under topic headings, but
     * values follow String.compareTo order of the names. The line order is not a guide to the
     * numbers: the largest, view_text_size = 1932, sits mid-class.
     */
    public static final class dimen {

        // Navigation and material design spacing
        public static final int mtrl_navigation_elevation = 1827;
        /**
         * The mtrl_navigation_ names take 1827 to 1832, the lowest dimen values. The corner group
         * under the next heading continues at 1833.
         */
        public static final int mtrl_navigation_item_horizontal_padding = 1828;
        public static final int mtrl_navigation_item_icon_padding = 1829;
        public static final int mtrl_navigation_item_icon_size = 1830;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 1831;
        public static final int mtrl_navigation_item_shape_vertical_margin = 1832;

        // Material component corners
        public static final int mtrl_shape_corner_size_large_component = 1833;
        /**
         * The three mtrl_shape_corner_size_ names take 1833 to 1835, ordered large, medium, small
         * by text rather than by size.
         */
        public static final int mtrl_shape_corner_size_medium_component = 1834;
        public static final int mtrl_shape_corner_size_small_component = 1835;

        // Sliders
        public static final int mtrl_slider_halo_radius = 1836;
        /**
         * The mtrl_slider_ names take ten values, 1836 to 1845, in text order: halo_radius,
         * label_padding, label_radius, label_square_side, thumb_elevation, thumb_radius,
         * track_height, track_side_padding, track_top, widget_height.
         */
        public static final int mtrl_slider_label_padding = 1837;
        public static final int mtrl_slider_label_radius = 1838;
        public static final int mtrl_slider_label_square_side = 1839;
        public static final int mtrl_slider_thumb_elevation = 1840;
        public static final int mtrl_slider_thumb_radius = 1841;
        public static final int mtrl_slider_track_height = 1842;
        public static final int mtrl_slider_track_side_padding = 1843;
        public static final int mtrl_slider_track_top = 1844;
        public static final int mtrl_slider_widget_height = 1845;

        // Snackbars
        public static final int mtrl_snackbar_action_text_color_alpha = 1846;
        /**
         * The mtrl_snackbar_ names take 1846 to 1849, and mtrl_switch_thumb_elevation takes 1850
         * under its own heading. The sequence runs on because "sn" < "sw".
         */
        public static final int mtrl_snackbar_background_corner_radius = 1847;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1848;
        public static final int mtrl_snackbar_margin = 1849;

        // Switches
        public static final int mtrl_switch_thumb_elevation = 1850;

        // Text fields
        public static final int mtrl_textinput_box_corner_radius_medium = 1851;
        /**
         * The mtrl_textinput_ names take 1851 to 1859. corner_radius_medium (1851) precedes
         * corner_radius_small (1852) because 'm' < 's'.
         */
        public static final int mtrl_textinput_box_corner_radius_small = 1852;
        public static final int mtrl_textinput_box_label_cutout_padding = 1853;
        public static final int mtrl_textinput_box_stroke_width_default = 1854;
        public static final int mtrl_textinput_box_stroke_width_focused = 1855;
        public static final int mtrl_textinput_counter_margin_start = 1856;
        public static final int mtrl_textinput_end_icon_margin_start = 1857;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1858;
        public static final int mtrl_textinput_start_icon_margin_end = 1859;

        // Toolbar, tooltips and transitions
        public static final int mtrl_toolbar_default_height = 1860;
        /**
         * Under one heading, mtrl_toolbar_default_height (1860), the five mtrl_tooltip_ names
         * (1861–1865) and mtrl_transition_shared_axis_slide_distance (1866) run in text order.
         * After 1866, numbering jumps to the notification_ names lower down.
         */
        public static final int mtrl_tooltip_arrowSize = 1861;
        public static final int mtrl_tooltip_cornerSize = 1862;
        public static final int mtrl_tooltip_minHeight = 1863;
        public static final int mtrl_tooltip_minWidth = 1864;
        public static final int mtrl_tooltip_padding = 1865;
        public static final int mtrl_transition_shared_axis_slide_distance = 1866;

        // Text sizes
        public static final int text_size_9 = 1913;
        /**
         * text_size_9 above holds 1913 while text_size_10 here holds 1891. By text, "text_size_9"
         * sorts after "text_size_55" because '9' > '5'. The name's number does not give the
         * constant's rank.
         */
        public static final int text_size_10 = 1891;
        public static final int text_size_11 = 1892;
        public static final int text_size_12 = 1893;
        public static final int text_size_13 = 1894;
        public static final int text_size_14 = 1895;
        public static final int text_size_15 = 1896;
        public static final int text_size_16 = 1897;
        public static final int text_size_17 = 1898;
        public static final int text_size_18 = 1899;
        public static final int text_size_19 = 1900;
        public static final int text_size_20 = 1901;
        public static final int text_size_21 = 1902;
        /**
         * The name suffix steps from 21 to 24 while the values step from 1902 to 1903. The numbers
         * inside these names say nothing about the constants they hold.
         */
        public static final int text_size_24 = 1903;
        public static final int text_size_25 = 1904;
        public static final int text_size_30 = 1905;
        public static final int text_size_32 = 1906;
        public static final int text_size_35 = 1907;
        public static final int text_size_37 = 1908;
        public static final int text_size_40 = 1909;
        public static final int text_size_45 = 1910;
        public static final int text_size_46 = 1911;
        public static final int text_size_55 = 1912;
        /**
         * view_text_size holds 1932, the highest dimen value, even though it is listed under the
         * Text sizes heading. It sorts after every ttlm_ name because 'v' > 't'.
         */
        public static final int view_text_size = 1932;

        // Notification dimensions
        public static final int notification_action_icon_size = 1867;
        /**
         * The notification_ names take 1867 to 1881. They fill the numbers directly after
         * mtrl_transition_shared_axis_slide_distance (1866), although they are written below the
         * text sizes.
         */
        public static final int notification_action_text_size = 1868;
        public static final int notification_big_circle_margin = 1869;
        public static final int notification_content_margin_start = 1870;
        public static final int notification_large_icon_height = 1871;
        public static final int notification_large_icon_width = 1872;
        public static final int notification_main_column_padding_top = 1873;
        public static final int notification_media_narrow_margin = 1874;
        public static final int notification_right_icon_size = 1875;
        public static final int notification_right_side_padding_top = 1876;
        public static final int notification_small_icon_background_padding = 1877;
        public static final int notification_small_icon_size_as_large = 1878;
        public static final int notification_subtext_size = 1879;
        public static final int notification_top_pad = 1880;
        public static final int notification_top_pad_large_text = 1881;

        // Subtitle and tooltips
        public static final int subtitle_corner_radius = 1886;
        /**
         * subtitle_ names take 1886 to 1889, tooltip_ names 1920 to 1927 and ttlm_ names 1928 to
         * 1931. Within each, the order is textual, e.g. tooltip_y_offset_non_touch (1926) before
         * tooltip_y_offset_touch (1927).
         */
        public static final int subtitle_outline_width = 1887;
        public static final int subtitle_shadow_offset = 1888;
        public static final int subtitle_shadow_radius = 1889;
        public static final int tooltip_corner_radius = 1920;
        public static final int tooltip_horizontal_padding = 1921;
        public static final int tooltip_margin = 1922;
        public static final int tooltip_precise_anchor_extra_offset = 1923;
        public static final int tooltip_precise_anchor_threshold = 1924;
        public static final int tooltip_vertical_padding = 1925;
        public static final int tooltip_y_offset_non_touch = 1926;
        public static final int tooltip_y_offset_touch = 1927;
        public static final int ttlm_default_corner_radius = 1928;
        public static final int ttlm_default_elevation = 1929;
        public static final int ttlm_default_padding = 1930;
        public static final int ttlm_default_stroke_weight = 1931;

        // Miscellaneous spacing
        public static final int smallSpace = 1882;
        /**
         * smallSpace (1882) and sp_12 to sp_16 (1883–1885) sit between the notification_ names
         * (1881) and subtitle_corner_radius (1886). "sm" < "sp" < "su".
         */
        public static final int sp_12 = 1883;
        public static final int sp_14 = 1884;
        public static final int sp_16 = 1885;
        /**
         * test_mtrl_calendar_day_cornerSize (1890) fills the slot between subtitle_shadow_radius
         * (1889) and text_size_10 (1891), because "test_" < "text_" ('s' < 'x').
         */
        public static final int test_mtrl_calendar_day_cornerSize = 1890;
        public static final int textandiconmargin = 1914;
        /**
         * title_height (1915) precedes titlelevel (1916) because '_' is 0x5F and 'l' is 0x6C.
         * textandiconmargin (1914) comes just before both because "te" < "ti".
         */
        public static final int title_height = 1915;
        public static final int titlelevel = 1916;
        public static final int titlelevel1 = 1917;
        public static final int titlelevel2 = 1918;
        /**
         * titlelevel24 (1919) follows titlelevel2 (1918) by the prefix-first rule.
         * tooltip_corner_radius continues at 1920, so this line does not hold the largest dimen
         * value.
         */
        public static final int titlelevel24 = 1919;
    }
}
