package com.velvimex.cheyipaitrade;

/**
 * Holds only int constants in nested final classes, and nothing here creates an instance. Each
 * field is static final and set from a literal, so it is a compile-time constant. Java copies its
 * value into every class that reads it, so after any value changes, every user must be recompiled
 * or it keeps the old number.
 */
public final class R2 {
  /**
   * Entries are kept in ascending name order, and their values rise by exactly one with no gaps.
   * Inserting a name in the middle therefore shifts the value of every later entry in this block.
   */
  public static final class drawable {
    /**
     * First value of the block. The block spans 2154 through 2514, which is 2514 - 2154 + 1 = 361
     * entries, one per field. Since they are constant expressions, these values can serve as
     * switch case labels and annotation arguments. A switch cannot list two of them that share a
     * value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2154;

    public static final int abc_action_bar_item_background_material=2155;

    public static final int abc_btn_borderless_material=2156;

    public static final int abc_btn_check_material=2157;

    public static final int abc_btn_check_material_anim=2158;

    /**
     * The numeric suffixes 000 and 015 are part of the names. The two fields are separate
     * constants with consecutive values, 2159 and 2160.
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

    /**
     * Names that differ only in a suffix such as material versus mtrl_am_alpha are distinct
     * fields. Each has its own value, and one cannot stand in for the other.
     */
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
     * The repeated prefixes are part of the names as written. Each of the sixteen
     * dafengche-prefixed fields from here to 2362 has a distinct value, so shortening a name would
     * collide with another field or break every reference to it.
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
     * The twelve loading_ fields hold consecutive values 2415 through 2426. Their two-digit
     * zero-padded suffixes keep name order and value order the same; loading_10 sorts after
     * loading_09 only because of the padding.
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

    /**
     * progress_view sorts before progressbar because the underscore comes before lowercase letters
     * in character order. That ordering is why it gets the lower value, 2478 against 2479.
     */
    public static final int progress_view=2478;

    public static final int progressbar=2479;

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

    public static final int lanvitor_widget_btn_corner_selector_left=2511;

    public static final int lanvitor_widget_btn_corner_selector_left_right=2512;

    public static final int lanvitor_widget_btn_corner_selector_right=2513;

    /**
     * Last drawable entry, 2514. A new name that sorts after it would take 2515 without shifting
     * anything above.
     */
    public static final int lanvitor_widget_btn_corner_shape=2514;

  }

  /**
   * The id block runs from 3547 through 3552 and does not overlap the drawable range of 2154
   * through 2514. An int taken from one class here therefore never equals one taken from the
   * other.
   */
  public static final class id {
    /**
     * Ordering is character-by-character on the name, so wrap_content precedes wv because r comes
     * before v.
     */
    public static final int wrap_content=3547;

    public static final int wv=3548;

    /**
     * wvPopwin follows wv because wv is its prefix; its mixed case is part of the name and is kept
     * as is.
     */
    public static final int wvPopwin=3549;

    public static final int wxmsg_tv=3550;

    public static final int xbanner_pointId=3551;

    /**
     * Last id entry, 3552. The block has six entries, so 3552 - 3547 + 1 = 6.
     */
    public static final int zero_corner_chip=3552;

  }
}
