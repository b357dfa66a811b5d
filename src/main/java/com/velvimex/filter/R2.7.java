package com.velvimex.filter;

// Generated resource identifiers. The nested dimen class holds the integer
// identifiers for dimension resources.
public final class R2 {

    /**
     * Every field is a compile-time constant, so the Java compiler copies its number into each
     * class that reads it. A changed value does not reach already compiled callers until they are
     * rebuilt. Because they are constants, these fields can also serve as switch case labels and
     * annotation values. The values run without gaps from 1827 to 1932, one per name, so no two
     * fields here share an identifier.
     */
    public static final class dimen {

        // Navigation and material design spacing
        public static final int mtrl_navigation_elevation = 1827;
        public static final int mtrl_navigation_item_horizontal_padding = 1828;
        public static final int mtrl_navigation_item_icon_padding = 1829;
        public static final int mtrl_navigation_item_icon_size = 1830;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 1831;
        public static final int mtrl_navigation_item_shape_vertical_margin = 1832;

        // Material component corners
        public static final int mtrl_shape_corner_size_large_component = 1833;
        public static final int mtrl_shape_corner_size_medium_component = 1834;
        public static final int mtrl_shape_corner_size_small_component = 1835;

        // Sliders
        public static final int mtrl_slider_halo_radius = 1836;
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
        public static final int mtrl_snackbar_background_corner_radius = 1847;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1848;
        public static final int mtrl_snackbar_margin = 1849;

        // Switches
        public static final int mtrl_switch_thumb_elevation = 1850;

        // Text fields
        public static final int mtrl_textinput_box_corner_radius_medium = 1851;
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
        public static final int mtrl_tooltip_arrowSize = 1861;
        public static final int mtrl_tooltip_cornerSize = 1862;
        public static final int mtrl_tooltip_minHeight = 1863;
        public static final int mtrl_tooltip_minWidth = 1864;
        public static final int mtrl_tooltip_padding = 1865;
        public static final int mtrl_transition_shared_axis_slide_distance = 1866;

        // Text sizes
        public static final int text_size_9 = 1913;
        /**
         * Numbers follow the names compared as text, not as sizes. text_size_10 gets 1891, while
         * text_size_9 above gets 1913, right after text_size_55 (1912), because the character 9
         * sorts after 5. Code must not infer a size from an identifier or compare identifiers to
         * order sizes.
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
         * view_text_size takes the last number, 1932, because its name sorts after every other
         * name here. It does not continue the text_size run, which ends at 1913.
         */
        public static final int view_text_size = 1932;

        // Notification dimensions
        public static final int notification_action_icon_size = 1867;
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
         * sp_12, sp_14 and sp_16 are separate from the text_size group. Their numbers, 1883 to
         * 1885, fall between smallSpace (1882) and subtitle_corner_radius (1886) in name order.
         */
        public static final int sp_12 = 1883;
        public static final int sp_14 = 1884;
        public static final int sp_16 = 1885;
        /**
         * This entry is numbered 1890, just before text_size_10 (1891), rather than with the mtrl
         * entries, since its name starts with "test".
         */
        public static final int test_mtrl_calendar_day_cornerSize = 1890;
        public static final int textandiconmargin = 1914;
        public static final int title_height = 1915;
        public static final int titlelevel = 1916;
        public static final int titlelevel1 = 1917;
        public static final int titlelevel2 = 1918;
        public static final int titlelevel24 = 1919;
    }
}
