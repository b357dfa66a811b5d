package com.velvimex.filter;

/**
 * Holds integer resource identifiers grouped by resource kind, one nested class per kind. Every
 * field is a static final int with a constant initializer, so it is a compile-time constant. That
 * lets it appear where Java demands constants, such as annotation element values and switch case
 * labels. The compiler also copies each value into every class that reads it, so changing a number
 * here only reaches a caller once that caller is recompiled as well.
 */
public final class R2 {

	/**
	 * Layout identifiers. Entries are sorted by name, and the values rise by exactly one per entry
	 * with no gaps, from 0xb77 to 0xc4d. That gives 0xc4d - 0xb77 + 1 = 3149 - 2935 + 1 = 215
	 * constants. Inserting a name in the middle without renumbering everything after it would
	 * break both the ordering and the one-step rule.
	 */
	public static final class layout {
		/**
		 * First layout value, 0xb77. It sits directly after the last value in the integer class,
		 * 0xb76, so the two ranges meet without overlapping.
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
		public static final int activity_base = 0xb94;
		public static final int alert_permissons_dialog = 0xb95;
		public static final int custom_dialog = 0xb96;
		public static final int cyp_dialog_detail_share = 0xb97;
		public static final int cyp_dialog_double_button = 0xb98;
		public static final int cyp_dialog_single_button = 0xb99;
		public static final int cyp_load_error_layout = 0xb9a;
		public static final int cyp_network_error_layout = 0xb9b;
		public static final int cyp_no_authority_layout = 0xb9c;
		public static final int cyp_no_data_layout = 0xb9d;
		public static final int cyp_recycler_view_footer = 0xb9e;
		public static final int cyp_refresh_lottie_loading = 0xb9f;
		public static final int design_bottom_navigation_item = 0xba0;
		public static final int design_bottom_sheet_dialog = 0xba1;
		public static final int design_layout_snackbar = 0xba2;
		public static final int design_layout_snackbar_include = 0xba3;
		public static final int design_layout_tab_icon = 0xba4;
		public static final int design_layout_tab_text = 0xba5;
		/**
		 * This name also exists in the id class with a different value (0xba6 here, 0x96b there).
		 * References must always be qualified with the nested class, or the wrong number is picked
		 * up without any compile error.
		 */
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
		public static final int jpush_inapp_banner = 0xbd1;
		public static final int jpush_popwin_layout = 0xbd2;
		public static final int jpush_webview_layout = 0xbd3;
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
		public static final int prome_act_default_upgrade = 0xc03;
		public static final int prome_download_view = 0xc04;
		public static final int prome_no_space_dialog = 0xc05;
		public static final int prome_upgrade_checking_view = 0xc06;
		public static final int prome_upgrade_dialog = 0xc07;
		public static final int prome_upgrade_dialog_v2 = 0xc08;
		public static final int prome_upgrade_dialog_v3 = 0xc09;
		public static final int prome_wifi_hint_view = 0xc0a;
		public static final int prome_write_permission_dialog = 0xc0b;
		public static final int pull_to_refresh_header = 0xc0c;
		public static final int pull_to_refresh_header_horizontal = 0xc0d;
		public static final int pull_to_refresh_header_vertical = 0xc0e;
		public static final int push_notification = 0xc0f;
		public static final int push_notification_large = 0xc10;
		public static final int push_notification_middle = 0xc11;
		public static final int recycler_view_pull_to_refresh_head = 0xc12;
		public static final int redbox_item_frame = 0xc13;
		public static final int redbox_item_title = 0xc14;
		public static final int redbox_view = 0xc15;
		public static final int select_dialog_item_material = 0xc16;
		public static final int select_dialog_multichoice_material = 0xc17;
		public static final int select_dialog_singlechoice_material = 0xc18;
		public static final int srl_classics_footer = 0xc19;
		public static final int srl_classics_header = 0xc1a;
		public static final int support_simple_spinner_dropdown_item = 0xc1b;
		public static final int test_action_chip = 0xc1c;
		public static final int test_chip_zero_corner_radius = 0xc1d;
		public static final int test_design_checkbox = 0xc1e;
		public static final int test_design_radiobutton = 0xc1f;
		public static final int test_reflow_chipgroup = 0xc20;
		public static final int test_toolbar = 0xc21;
		public static final int test_toolbar_custom_background = 0xc22;
		public static final int test_toolbar_elevation = 0xc23;
		public static final int test_toolbar_surface = 0xc24;
		public static final int text_view_with_line_height_from_appearance = 0xc25;
		public static final int text_view_with_line_height_from_layout = 0xc26;
		public static final int text_view_with_line_height_from_style = 0xc27;
		public static final int text_view_with_theme_line_height = 0xc28;
		public static final int text_view_without_line_height = 0xc29;
		public static final int toolbar = 0xc2a;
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
		 * Last layout value, 0xc4d. Any new layout entry placed after it would need 0xc4e, which
		 * is not used anywhere in this file.
		 */
		public static final int xbanner_item_image = 0xc4d;

	}

	/**
	 * Integer-resource identifiers. These are the same sorted, gap-free run, from 0xb5f to 0xb76:
	 * 2934 - 2911 + 1 = 24 constants. Each field is the identifier of the resource, not the
	 * integer value it stands for. Reading a duration or port from one of these names yields the
	 * id, not the configured number.
	 */
	public static final class integer {
		/**
		 * First integer value, 0xb5f. Its range ends one below where the layout range begins, so
		 * the two never collide.
		 */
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
		public static final int mtrl_calendar_header_orientation = 0xb6c;
		public static final int mtrl_calendar_selection_text_lines = 0xb6d;
		public static final int mtrl_calendar_year_selector_span = 0xb6e;
		public static final int mtrl_card_anim_delay_ms = 0xb6f;
		public static final int mtrl_card_anim_duration_ms = 0xb70;
		public static final int mtrl_chip_anim_duration = 0xb71;
		public static final int mtrl_tab_indicator_anim_duration_ms = 0xb72;
		/**
		 * Like every field in this class, this holds the resource's identifier, not the port
		 * number it is named after.
		 */
		public static final int react_native_dev_server_port = 0xb73;
		public static final int react_native_inspector_proxy_port = 0xb74;
		public static final int show_password_duration = 0xb75;
		public static final int status_bar_notification_info_maxnum = 0xb76;
	}

	/**
	 * View and attribute-value identifiers, from 0x8e1 to 0x9b2, one per entry: 2482 - 2273 + 1 =
	 * 210 constants. The range lies below the integer and layout ranges, so no number here repeats
	 * one in the other two classes.
	 */
	public static final class id {
		/**
		 * Uppercase names sort before lowercase ones, which is why BOTTOM through Translate open
		 * the list. Java identifiers are case sensitive, so BOTTOM (0x8e1) and bottom (0x93e) are
		 * two distinct constants with different values. The same holds for CENTER (0x8e4) and
		 * center (0x947).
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
		 * The numbered accessibility entries follow string order, not numeric order. Their values
		 * therefore do not track the number in the name: action_0 is 0x8f1, action_1 is 0x8f2,
		 * action_10 is 0x8f3, and action_2 only comes later at 0x8fd. Code that finds action N by
		 * adding N to action_0's value would get the wrong constant for every N from 2 upward.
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
		/**
		 * This is 0x8fd, not action_0 + 2 = 0x8f3. 0x8f3 belongs to
		 * accessibility_custom_action_10.
		 */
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
		/**
		 * action_3 follows action_29 and action_30 follows it, again because ordering is by text.
		 * Sequential names here never imply sequential values.
		 */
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
		/**
		 * Lowercase counterpart of BOTTOM. It has its own value, 0x93e, and the two must not be
		 * swapped for each other.
		 */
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
		 * Lowercase counterpart of CENTER (0x8e4), with the separate value 0x947.
		 */
		public static final int center = 0x947;
		public static final int centerCrop = 0x948;
		public static final int centerInside = 0x949;
		public static final int checkbox = 0x94a;
		public static final int checked = 0x94b;
		public static final int chip = 0x94c;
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
		/**
		 * This shares its name with a constant in the layout class but has its own value (0x96b
		 * versus 0xba6). It identifies a view within a layout, not the layout itself.
		 */
		public static final int design_menu_item_action_area = 0x96b;
		public static final int design_menu_item_action_area_stub = 0x96c;
		public static final int design_menu_item_text = 0x96d;
		public static final int design_navigation_view = 0x96e;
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
		 * Last id value, 0x9b2. A new id entry appended here would take 0x9b3, which does not
		 * clash with the integer range starting at 0xb5f.
		 */
		public static final int fragment_region = 0x9b2;
	}

}
