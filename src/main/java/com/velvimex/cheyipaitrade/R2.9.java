package com.velvimex.cheyipaitrade;

/**
 * Generated resource-ID class. Holds the integer resource constants for the color, bool and
 * attr resource types.
 */
public final class R2 {

    /**
     * Attribute identifiers, numbered 56 to 243 with no gaps. Field order is plain character-code
     * order of the names, not case-insensitive order and not numeric order. Adding or removing one
     * name therefore shifts the number of every name that sorts after it. Code that stores these
     * numbers outside the build, such as in saved state or data files, must be rebuilt or migrated
     * along with this class.
     */
    public static final class attr {
        /**
         * This name sorts first, ahead of every name that starts with "a", because capital 'A' has
         * a lower character code than any lowercase letter. Renaming it to start with lowercase
         * would move it and renumber every field between its old and new positions.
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
        public static final int actualImageResource = 92;
        public static final int actualImageScaleType = 93;
        public static final int actualImageUri = 94;
        public static final int alertDialogButtonGroupStyle = 95;
        public static final int alertDialogCenterButtons = 96;
        public static final int alertDialogStyle = 97;
        public static final int alertDialogTheme = 98;
        public static final int allowStacking = 99;
        /**
         * The attr class has a field named alpha and the color class has no field of that name,
         * but the same name may appear in several nested classes. The nested class, not the name,
         * decides which range the number falls in.
         */
        public static final int alpha = 100;
        public static final int alphabeticModifiers = 101;
        public static final int altSrc = 102;
        /**
         * The value of an attr field does not match its place in the attr class: this field is
         * third and has the value 58, not 3. Read the numbers as opaque identifiers rather than
         * array indexes into the class.
         */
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
        public static final int borderWidth = 149;
        /**
         * The underscore sorts between capital 'W' and lowercase 'l', so this field comes after
         * borderWidth and before borderlessButtonStyle. Code that builds the same list with a
         * case-insensitive or locale-aware sort would produce a different order and different
         * numbers.
         */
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
         * A short, plain word such as this one is still only an identifier number. Its value
         * carries no size or count.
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
        public static final int color = 238;
        public static final int colorAccent = 239;
        public static final int colorBackgroundFloating = 240;
        public static final int colorButtonNormal = 241;
        public static final int colorControlActivated = 242;
        public static final int colorControlHighlight = 243;
    }

    /**
     * Boolean resource identifiers, numbered 1140 to 1149. The int held here is not the boolean
     * itself. A caller must look the identifier up to get true or false, and using the number
     * directly as a flag or count gives a meaningless result.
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
         * This name sorts after every name that starts with "abc_" and before the "mtrl_" name,
         * which keeps the run unbroken from 1147 to 1148 to 1149.
         */
        public static final int focus_list_recharge = 1148;
        public static final int mtrl_btn_textappearance_all_caps = 1149;
    }

    /**
     * Color resource identifiers, numbered 1381 to 1619, which is 239 fields. Each int names a
     * color entry and is not itself a packed color value. Passing one of these where a color
     * integer is expected would draw an unrelated color without any error.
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
         * The numeric suffixes sort as text, not as numbers. So c1 (1423) is followed by c10, c11,
         * c14, c15 and c21 before c3 (1429), then c5, c8 and c9 (1432). Adding a c2 would place it
         * after c15 and before c21, and would renumber c21 and every color field after it.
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
        /**
         * The same text ordering applies to these suffixes. grey_100 is 1463, grey_300 is 1464,
         * grey_50 is 1465 and grey_600 is 1466, so grey_50 sits between 300 and 600 rather than
         * first.
         */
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
        /**
         * Within this group, "active" sorts before "halo", "inactive" and "thumb". For that reason
         * the two tick-mark fields are not next to each other: 1480 and 1483.
         */
        public static final int material_slider_active_tick_marks_color = 1480;
        public static final int material_slider_active_track_color = 1481;
        public static final int material_slider_halo_color = 1482;
        public static final int material_slider_inactive_tick_marks_color = 1483;
        public static final int material_slider_inactive_track_color = 1484;
        public static final int material_slider_thumb_color = 1485;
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
         * Fields that share a prefix form a contiguous run only because of the sort. Nothing in
         * the numbers marks where one group ends and the next begins. Code that tests for a group
         * by checking whether a value lies between the group's first and last number would break
         * as soon as any name sorting inside that span is added.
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
        /**
         * Capital letters inside a name take part in the sort. orangeL and orangeR sort before
         * "press" only because 'o' comes before 'p'. Changing the case of a letter elsewhere in a
         * name can move that name relative to its neighbors.
         */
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
        /**
         * The name here does not describe the color it refers to. Nothing in this class ties the
         * name to a particular value, so callers should treat each name only as a key.
         */
        public static final int translate = 1614;
        public static final int translucent_black_65 = 1615;
        public static final int transparent = 1616;
        public static final int webview_titlebar_item_textcolor = 1617;
        /**
         * white (1618) and white_08 (1619) are two separate identifiers that sit next to each
         * other only because one name is a prefix of the other. The shorter name always sorts
         * first, so adding a white_ entry cannot move white itself.
         */
        public static final int white = 1618;
        public static final int white_08 = 1619;
    }
}
