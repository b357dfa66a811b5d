package com.velvimex.cheyipaitrade;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies such values into any class that reads them when that class is
 * compiled. If a value here changes, every class that reads it must be recompiled, or it will keep
 * using the old number.
 */
public final class R2 {

    /**
     * Because the fields are constant expressions, they can be used where Java requires a
     * constant, such as annotation elements and switch case labels. Two fields in one group with
     * the same value would make a switch that uses both fail to compile. For that reason, values
     * within a group must stay distinct.
     */
    public static final class dimen {

        /**
         * In dimen, the values go up by exactly one per field in the order they are declared.
         * WheelIndicatorSize is 1620, and mtrl_calendar_day_corner is 1968, the 349th field. If
         * you insert an entry in the middle and keep this pattern, every later value shifts. Any
         * compiled reader that was not rebuilt would then point at the wrong entry.
         */
        public static final int WheelIndicatorSize = 1620;

        public static final int WheelItemSpace = 1621;

        public static final int WheelItemTextSize = 1622;

        public static final int WheelMargins = 1623;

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

        /**
         * Entries whose names mention alpha or emphasis are still plain int ids inside dimen, just
         * like the size entries. Here the group name does not tell you what kind of value the id
         * points to.
         */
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
         * The base_dimen_* names repeat numbers also used by dimen_*, such as 10 and 100. They are
         * still separate fields with different values: base_dimen_10 is 1711 and dimen_10 is 1791.
         * So they cannot be swapped for each other.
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
         * The base_fc_s1 to base_fc_s7 entries run from 1721 to 1727 in name order. Code that
         * loops over them by adding an offset to base_fc_s1 depends on this exact run of values,
         * so do not reorder them.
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
         * dimen_0 is a non-zero constant (1789), so a zero check will not find it. Within these
         * groups, the value 0 is never used by any field.
         */
        public static final int dimen_0 = 1789;

        public static final int dimen_1 = 1790;

        public static final int dimen_10 = 1791;

        /**
         * The number in a name is not the value the field holds. dimen_100 holds 1792, not 100,
         * and dimen_10 holds 1791. Use the constant only as an identifier and never do arithmetic
         * on it as if it were a size.
         */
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
         * dimen_half holds 1868, not a fraction. It is an integer id like every other entry, so do
         * not divide by it or scale with it.
         */
        public static final int dimen_half = 1888;

        public static final int disabled_alpha_material_dark = 1889;

        public static final int disabled_alpha_material_light = 1890;

        /**
         * Keep the name dp_066 exactly as written, leading zero included. Code that reads this
         * constant refers to it by that exact name, and renaming it breaks every place that uses
         * it.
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

        /**
         * Keep the spelling gudie_line_height and gudie_line_shift as it stands. Callers refer to
         * these fields by that exact name, so "correcting" the spelling here alone would stop them
         * compiling.
         */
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
         * This is the last entry in dimen, and it holds 1968. The drawable group starts at 2515,
         * so none of the values shown here appear in both groups. New dimen entries must not run
         * into 2515 or above, or that would stop being true.
         */
        public static final int mtrl_calendar_day_corner = 1968;
    }
    /**
     * R.drawable
     *
     * Drawable resource ids.
     */
    public static final class drawable {

        /**
         * In drawable, the values also go up by one per field in declaration order. They run from
         * 2515 for this entry to 2575 for wwapi_transparent, which is 61 fields. Keep that
         * sequence intact for the same reason as in dimen.
         */
        public static final int lanvitor_widget_btn_corner_shape_left = 2515;

        /**
         * The left, left_right, press_left, press_left_right, press_right and right variants are
         * separate constants with adjacent values, 2516 to 2520. Choose the one you need by name
         * and never by adding an offset, since one added entry would shift them all.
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

        /**
         * The selector_sheet_dialog_corners entries take up 2533 through 2542, in the order
         * all_normal, bottom, bottom_normal, bottom_press, none, none_normal, none_press, top,
         * top_normal, top_press. Related widget_selector_sheet_dialog_corners_all and _all_press
         * come later, at 2566 and 2567, so the related names are not one unbroken block of values.
         */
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
         * This is the last drawable entry, and it holds 2575. A new drawable added after it would
         * take 2576 if the one-step pattern continues.
         */
        public static final int wwapi_transparent = 2575;

    }

}
