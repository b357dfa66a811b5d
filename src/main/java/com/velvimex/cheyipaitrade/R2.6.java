package com.velvimex.cheyipaitrade;

// This file is an excerpt of a larger resource-ID class. It holds the nested
// string, plurals, layout and integer ID constants for one range of resources.
public final class R2 {

    /**
     * Every constant in this class is a static final int set from a literal, so it is a
     * compile-time constant. That is what lets it appear in annotation values and switch case
     * labels. It also means javac copies the number into each class that uses it, so changing a
     * value here has no effect on those classes until they are recompiled too.
     */
    public static final class integer {
        /**
         * The integer range starts here. Nothing else in this class uses 3553 or any number up to
         * 3576, so a value from this range names exactly one entry.
         */
        public static final int abc_config_activityDefaultDur = 3553;
        public static final int abc_config_activityShortDur = 3554;
        public static final int abc_max_action_buttons = 3555;
        public static final int app_bar_elevation_anim_duration = 3556;
        public static final int bottom_sheet_slide_duration = 3557;
        public static final int cancel_button_image_alpha = 3558;
        public static final int config_tooltipAnimTime = 3559;
        public static final int design_snackbar_text_max_lines = 3560;
        public static final int design_tab_indicator_anim_duration_ms = 3561;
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
         * As with every entry in this class, 3573 only identifies the resource named
         * react_native_dev_server_port. It is not a port number and should not be passed where one
         * is expected. The same holds for the _duration, _ms and _port names nearby.
         */
        public static final int react_native_dev_server_port = 3573;
        public static final int react_native_inspector_proxy_port = 3574;
        public static final int show_password_duration = 3575;
        /**
         * This is the last integer entry, at 3576. The layout range below starts at 3577, so the
         * two ranges touch but never overlap.
         */
        public static final int status_bar_notification_info_maxnum = 3576;
    }

    /**
     * Layout entries run from 3577 to 3871 with no gaps, which makes 3871 - 3577 + 1 = 295
     * entries. They are in name order, so a new layout added here changes every later layout
     * value. It would also push the plurals value up unless that is renumbered too.
     */
    public static final class layout {
        /**
         * The first layout value is one past the last integer value (3576 + 1).
         */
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
        /**
         * activity_y_c_g_j is the exact resource name, and the constant has to match it as
         * written. The same applies to filter_condtionview_reset,
         * filter_gather_brand_adapterr_history, filter_item_gathe_car_history,
         * filter_item_surscribe_lable, no_permisson_layout and alert_permissons_dialog. Renaming
         * any of them here alone would break the link to the resource.
         */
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
        public static final int prome_upgrade_dialog_v2 = 3792;
        /**
         * prome_upgrade_dialog, _v2 and _v3 are separate entries with their own values (3791, 3792
         * and 3793). A suffix does not make one entry replace another.
         */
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
        /**
         * The test_ and text_view_with_ layouts get numbers from the same run as every other
         * layout. Removing them would renumber everything from 3816 onwards.
         */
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
         * This is the last layout entry, at 3871. The single plurals entry follows directly at
         * 3872.
         */
        public static final int xbanner_item_image = 3871;
    }

    /**
     * This class holds one entry. Its value, 3872, continues the run right after the layouts. It
     * is kept apart from layout because a plurals entry is looked up as a quantity string, not as
     * a layout.
     */
    public static final class plurals {
        /**
         * This number is the identifier of the plurals entry, not a count. The badge count that
         * picks a quantity form is supplied separately wherever the entry is used.
         */
        public static final int mtrl_badge_content_description = 3872;
    }

    /**
     * String entries run from 4308 to 4422 in name order, which makes 4422 - 4308 + 1 = 115
     * entries. Every one is above 3872, so no string value can be mistaken for an integer, layout
     * or plurals value.
     */
    public static final class string {
        /**
         * The string range starts here at 4308 and increases by one per entry.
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
         * promise0, promise1 and promise2 are three independent entries with consecutive values.
         * Code that picks among them by adding an index to promise0's value depends on that
         * spacing, which renumbering would break.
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
        /**
         * Names in the controller_method form, such as roundController_getRoundDetail or
         * subscriptionController_getCarList, are ordinary string entries. Here they are only
         * identifiers with values, and nothing in this class ties them to any call.
         */
        public static final int qRLoginApi_processQRInfo = 4327;
        public static final int radiogroup_description = 4328;
        public static final int recognized_failed = 4329;
        public static final int recommendCars = 4330;
        public static final int recommend_unFocus = 4331;
        public static final int refresh_done = 4332;
        public static final int refund = 4333;
        /**
         * request_method_get and request_method_post are separate entries, at 4334 and 4335.
         */
        public static final int request_method_get = 4334;
        public static final int request_method_post = 4335;
        public static final int response_code = 4336;
        public static final int rn_tab_description = 4337;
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
        /**
         * str_jiagemianyi, str_keyijia and str_yikoujia are the exact resource names. They must
         * stay spelled as they are so that they still match the resource.
         */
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
        /**
         * upload_File_failed keeps its mixed case, which places it after uploadPic in the
         * character-code order.
         */
        public static final int upload_File_failed = 4417;
        public static final int upload_success = 4418;
        public static final int user_card = 4419;
        public static final int visa = 4420;
        public static final int wait_confirm = 4421;
        /**
         * This is the last string entry, at 4422. An entry whose name sorts after wait_for_pay
         * would go below it as 4423. Any name that sorts earlier would renumber the entries after
         * it.
         */
        public static final int wait_for_pay = 4422;
    }
}
