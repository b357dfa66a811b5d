package com.velvimex.cheyipaicommon;

// Nested string and plurals resource ID holders, which are constants used to look up localized text.
public final class R2 {
    /**
     * Every field below is static final and set from an int literal, so each is a compile-time
     * constant that javac copies into any class reading it. That lets these names appear in switch
     * case labels and annotation values. It also means a changed number reaches callers only after
     * they are recompiled; until then they keep the old value.
     */
    public static final class plurals {
        /**
         * This is the only plurals entry. It holds 2967, one below the first string entry, so both
         * nested classes share one unbroken run of numbers and no value is used twice. Because of
         * that, a switch over constants from both classes cannot hit duplicate case labels.
         */
        public static final int mtrl_badge_content_description = 2967;
    }

    /**
     * Values run from 2968 to 3360 with no gaps, one per field, which gives 393 string constants.
     * Adding or removing a field in the middle shifts every later number by one. Any copy of these
     * numbers kept outside recompiled code then points at a different name.
     */
    public static final class string {
        /**
         * Fields are ordered by name in plain character-code order, where every uppercase letter
         * sorts before every lowercase one. The capitalized names from here through Year therefore
         * come before abc_action_bar_home_description, although a case-insensitive sort would mix
         * them in.
         */
        public static final int ActivationProgram = 2968;
        public static final int Beijingsscard = 2969;
        public static final int California_driver_license = 2970;
        public static final int ChineseOfficer = 2971;
        public static final int Day = 2972;
        public static final int Driver_license = 2973;
        public static final int EPT_HK_Macau = 2974;
        public static final int HK_IDcard = 2975;
        public static final int HRPO = 2976;
        public static final int HRPR = 2977;
        public static final int Household_Register = 2978;
        public static final int IDCard_Macau = 2979;
        public static final int ID_card = 2980;
        public static final int ID_card_camera = 2981;
        public static final int Indonesia_Id_Card = 2982;
        public static final int MRTTTP = 2983;
        public static final int Month = 2984;
        public static final int MyKad = 2985;
        public static final int NEEPT_HK_Macau = 2986;
        public static final int NTRTTTMTP = 2987;
        /**
         * The prefix rule applies again: NTRTTTMTP_01 follows NTRTTTMTP and takes 2988, one above
         * it.
         */
        public static final int NTRTTTMTP_01 = 2988;
        public static final int National_health_insurance_card = 2989;
        public static final int New_IDCard_Macau = 2990;
        public static final int Picture_sharing_mode = 2991;
        public static final int Singapore_IDcard = 2992;
        public static final int TRTTTMTP = 2993;
        public static final int Taiwan_IDcard_front = 2994;
        public static final int Taiwan_IDcard_reverse = 2995;
        public static final int Thailand_id_card = 2996;
        public static final int US = 2997;
        public static final int Year = 2998;
        /**
         * This is the first lowercase name. It takes 2999 because the 31 capitalized names above
         * used 2968 through 2998.
         */
        public static final int abc_action_bar_home_description = 2999;
        /**
         * A name that is a prefix of a longer one sorts first. This name carries the extra _format
         * suffix, so it follows abc_action_bar_home_description and takes the next number, 3000.
         */
        public static final int abc_action_bar_home_description_format = 3000;
        public static final int abc_action_bar_home_subtitle_description_format = 3001;
        public static final int abc_action_bar_up_description = 3002;
        public static final int abc_action_menu_overflow_description = 3003;
        public static final int abc_action_mode_done = 3004;
        public static final int abc_activity_chooser_view_see_all = 3005;
        public static final int abc_activitychooserview_choose_application = 3006;
        public static final int abc_capital_off = 3007;
        public static final int abc_capital_on = 3008;
        public static final int abc_font_family_body_1_material = 3009;
        public static final int abc_font_family_body_2_material = 3010;
        public static final int abc_font_family_button_material = 3011;
        public static final int abc_font_family_caption_material = 3012;
        public static final int abc_font_family_display_1_material = 3013;
        public static final int abc_font_family_display_2_material = 3014;
        public static final int abc_font_family_display_3_material = 3015;
        public static final int abc_font_family_display_4_material = 3016;
        public static final int abc_font_family_headline_material = 3017;
        public static final int abc_font_family_menu_material = 3018;
        public static final int abc_font_family_subhead_material = 3019;
        public static final int abc_font_family_title_material = 3020;
        public static final int abc_menu_alt_shortcut_label = 3021;
        public static final int abc_menu_ctrl_shortcut_label = 3022;
        public static final int abc_menu_delete_shortcut_label = 3023;
        public static final int abc_menu_enter_shortcut_label = 3024;
        public static final int abc_menu_function_shortcut_label = 3025;
        public static final int abc_menu_meta_shortcut_label = 3026;
        public static final int abc_menu_shift_shortcut_label = 3027;
        public static final int abc_menu_space_shortcut_label = 3028;
        public static final int abc_menu_sym_shortcut_label = 3029;
        public static final int abc_prepend_shortcut_label = 3030;
        public static final int abc_search_hint = 3031;
        public static final int abc_searchview_description_clear = 3032;
        public static final int abc_searchview_description_query = 3033;
        public static final int abc_searchview_description_search = 3034;
        public static final int abc_searchview_description_submit = 3035;
        public static final int abc_searchview_description_voice = 3036;
        public static final int abc_shareactionprovider_share_with = 3037;
        public static final int abc_shareactionprovider_share_with_application = 3038;
        public static final int abc_toolbar_collapse_description = 3039;
        public static final int accountInfoApi_getUserStatus = 3040;
        public static final int action_settings = 3041;
        public static final int activation_success = 3042;
        public static final int advert_advertPlaceApi_onlineAdverts = 3043;
        public static final int advert_bannerApi = 3044;
        public static final int alert_description = 3045;
        public static final int app_name = 3046;
        public static final int appbar_scrolling_view_behavior = 3047;
        public static final int authentic = 3048;
        public static final int authentic_failed = 3049;
        public static final int authentic_failed_click_here = 3050;
        public static final int authentic_failed_times = 3051;
        public static final int authentic_succeed = 3052;
        public static final int auto_Login = 3053;
        public static final int back = 3054;
        public static final int backLastDir = 3055;
        public static final int back_confirm = 3056;
        public static final int bannerApi_getHomeInfo = 3057;
        public static final int baseDataEntityApi_getPrivacyPolicyInfo = 3058;
        public static final int bottom_sheet_behavior = 3059;
        public static final int cancel = 3060;
        public static final int cancelUnPopTimeSet = 3061;
        public static final int caslist_total_bid_count = 3062;
        public static final int catalyst_change_bundle_location = 3063;
        public static final int catalyst_copy_button = 3064;
        public static final int catalyst_debug = 3065;
        public static final int catalyst_debug_chrome = 3066;
        public static final int catalyst_debug_chrome_stop = 3067;
        public static final int catalyst_debug_connecting = 3068;
        public static final int catalyst_debug_error = 3069;
        public static final int catalyst_debug_nuclide = 3070;
        public static final int catalyst_debug_nuclide_error = 3071;
        public static final int catalyst_debug_stop = 3072;
        public static final int catalyst_dismiss_button = 3073;
        public static final int catalyst_heap_capture = 3074;
        public static final int catalyst_hot_reloading = 3075;
        public static final int catalyst_hot_reloading_auto_disable = 3076;
        public static final int catalyst_hot_reloading_auto_enable = 3077;
        public static final int catalyst_hot_reloading_stop = 3078;
        public static final int catalyst_inspector = 3079;
        public static final int catalyst_loading_from_url = 3080;
        public static final int catalyst_perf_monitor = 3081;
        public static final int catalyst_perf_monitor_stop = 3082;
        public static final int catalyst_reload = 3083;
        public static final int catalyst_reload_button = 3084;
        public static final int catalyst_reload_error = 3085;
        public static final int catalyst_report_button = 3086;
        public static final int catalyst_sample_profiler_disable = 3087;
        public static final int catalyst_sample_profiler_enable = 3088;
        public static final int catalyst_settings = 3089;
        public static final int catalyst_settings_title = 3090;
        public static final int character_counter_content_description = 3091;
        public static final int character_counter_overflowed_content_description = 3092;
        public static final int character_counter_pattern = 3093;
        public static final int check_loginApi = 3094;
        public static final int check_net_connection = 3095;
        public static final int china_driver = 3096;
        public static final int china_driver01 = 3097;
        public static final int china_driving_license = 3098;
        public static final int chip_text = 3099;
        public static final int chooseRecogType = 3100;
        public static final int chooserIdCardType = 3101;
        public static final int clear_text_end_icon_content_description = 3102;
        public static final int closeddetectLightspot = 3103;
        public static final int colour_eggs_car_desc = 3104;
        public static final int colour_eggs_car_desc_new = 3105;
        public static final int colour_eggs_car_discount_desc = 3106;
        public static final int colour_eggs_dialog_desc = 3107;
        public static final int colour_eggs_dialog_desc_new = 3108;
        public static final int colour_eggs_non_auc_car_desc = 3109;
        public static final int colour_eggs_title = 3110;
        public static final int combobox_description = 3111;
        public static final int common_loading_loadingmsg = 3112;
        public static final int company_name = 3113;
        public static final int confirm = 3114;
        public static final int couponApi_getHomeGrantTipsVouche = 3115;
        public static final int couponApi_getMyCouponState = 3116;
        public static final int cut_image = 3117;
        public static final int cypIsBeta = 3118;
        public static final int cyp_car_row_num = 3119;
        public static final int cyp_dialog_count_down = 3120;
        public static final int cyp_frozenprice_desc = 3121;
        public static final int cyp_tradinghall_bottom_go_authentication = 3122;
        public static final int cyp_tradinghall_bottom_go_recharge = 3123;
        public static final int cyp_tradinghall_bottom_tip_authentication = 3124;
        public static final int cyp_tradinghall_bottom_tip_recharge = 3125;
        public static final int cyp_tradinghall_car_end_status = 3126;
        public static final int cyp_tradinghall_car_end_status_highest = 3127;
        public static final int deal_anytime = 3128;
        public static final int detectLightspot = 3129;
        public static final int dialog_title = 3130;
        public static final int distinguish = 3131;
        public static final int eggs_preferential = 3132;
        public static final int error_icon_content_description = 3133;
        /**
         * exception through exception9 hold 3134 to 3143 in a row. The bare name sorts ahead of
         * the numbered ones because it is their prefix.
         */
        public static final int exception = 3134;
        public static final int exception1 = 3135;
        public static final int exception2 = 3136;
        public static final int exception3 = 3137;
        public static final int exception4 = 3138;
        public static final int exception5 = 3139;
        public static final int exception6 = 3140;
        public static final int exception7 = 3141;
        public static final int exception8 = 3142;
        public static final int exception9 = 3143;
        public static final int exit = 3144;
        public static final int exposed_dropdown_menu_content_description = 3145;
        public static final int fab_transformation_scrim_behavior = 3146;
        public static final int fab_transformation_sheet_behavior = 3147;
        public static final int fileManage = 3148;
        public static final int filenoexists = 3149;
        public static final int filter_car_hot_brands = 3150;
        public static final int filter_car_unlimited_brand = 3151;
        public static final int filter_car_unlimited_series = 3152;
        public static final int filter_trading_hall_brand = 3153;
        public static final int filter_trading_hall_filter = 3154;
        public static final int findBaseDataConfigById = 3155;
        public static final int getBaseDataConfigById = 3156;
        public static final int getDataDicts = 3157;
        public static final int getStoreListForHomePage = 3158;
        public static final int getTransformerList = 3159;
        public static final int getUnPopTime = 3160;
        public static final int getUploadVideoAuth = 3161;
        public static final int getUploadVideoInfo = 3162;
        public static final int getVajraList = 3163;
        public static final int header_description = 3164;
        public static final int hide_bottom_view_on_scroll_behavior = 3165;
        public static final int hk_card = 3166;
        public static final int icon_content_description = 3167;
        public static final int identifier_hiad_str_2 = 3168;
        public static final int identifier_hiad_str_3 = 3169;
        public static final int image_description = 3170;
        public static final int imagebutton_description = 3171;
        public static final int importRecog = 3172;
        public static final int in_delivery = 3173;
        public static final int insertMemberTask = 3174;
        public static final int item_view_role_description = 3175;
        public static final int jg_channel_name_p_default = 3176;
        public static final int jg_channel_name_p_high = 3177;
        public static final int jg_channel_name_p_low = 3178;
        public static final int jg_channel_name_p_min = 3179;
        public static final int license_verification_failed = 3180;
        public static final int link_description = 3181;
        public static final int list_car_guide = 3182;
        public static final int listview_header_last_time = 3183;
        public static final int loading_done = 3184;
        public static final int logOut = 3185;
        public static final int loginApi_getUserInfoByToken = 3186;
        public static final int loginApi_userOffline = 3187;
        public static final int loginApi_weChatAuthLogin = 3188;
        public static final int login_cyp = 3189;
        public static final int material_slider_range_end = 3190;
        public static final int material_slider_range_start = 3191;
        public static final int memberRightsApi_getMemberRightCount = 3192;
        public static final int memberRightsApi_getUserRight = 3193;
        public static final int menu_description = 3194;
        public static final int menubar_description = 3195;
        public static final int menuitem_description = 3196;
        public static final int messageSettingApi_queryList = 3197;
        public static final int messageSettingApi_saveOrUpdate = 3198;
        public static final int mineController_getListOfAll = 3199;
        public static final int mineController_getMineInfo = 3200;
        public static final int mineController_getMyChannel = 3201;
        public static final int mineController_getSelectPopUp = 3202;
        public static final int mineController_hasEntrustPermission = 3203;
        public static final int mineController_isMaintenaning = 3204;
        public static final int monitor_dataAcquisition = 3205;
        public static final int mrz = 3206;
        public static final int mtrl_badge_numberless_content_description = 3207;
        public static final int mtrl_chip_close_icon_content_description = 3208;
        public static final int mtrl_exceed_max_badge_number_content_description = 3209;
        public static final int mtrl_exceed_max_badge_number_suffix = 3210;
        public static final int mtrl_picker_a11y_next_month = 3211;
        public static final int mtrl_picker_a11y_prev_month = 3212;
        public static final int mtrl_picker_announce_current_selection = 3213;
        public static final int mtrl_picker_cancel = 3214;
        public static final int mtrl_picker_confirm = 3215;
        public static final int mtrl_picker_date_header_selected = 3216;
        public static final int mtrl_picker_date_header_title = 3217;
        public static final int mtrl_picker_date_header_unselected = 3218;
        public static final int mtrl_picker_day_of_week_column_header = 3219;
        public static final int mtrl_picker_invalid_format = 3220;
        public static final int mtrl_picker_invalid_format_example = 3221;
        public static final int mtrl_picker_invalid_format_use = 3222;
        public static final int mtrl_picker_invalid_range = 3223;
        public static final int mtrl_picker_navigate_to_year_description = 3224;
        public static final int mtrl_picker_out_of_range = 3225;
        public static final int mtrl_picker_range_header_only_end_selected = 3226;
        public static final int mtrl_picker_range_header_only_start_selected = 3227;
        public static final int mtrl_picker_range_header_selected = 3228;
        public static final int mtrl_picker_range_header_title = 3229;
        public static final int mtrl_picker_range_header_unselected = 3230;
        public static final int mtrl_picker_save = 3231;
        public static final int mtrl_picker_text_input_date_hint = 3232;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3233;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3234;
        public static final int mtrl_picker_text_input_day_abbr = 3235;
        public static final int mtrl_picker_text_input_month_abbr = 3236;
        public static final int mtrl_picker_text_input_year_abbr = 3237;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3238;
        public static final int mtrl_picker_toggle_to_day_selection = 3239;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3240;
        public static final int mtrl_picker_toggle_to_year_selection = 3241;
        public static final int net_broken = 3242;
        public static final int net_error = 3243;
        public static final int net_error_friend_prompt = 3244;
        public static final int net_error_prompt = 3245;
        public static final int network_access_err = 3246;
        public static final int network_is_not_available = 3247;
        public static final int network_setting = 3248;
        public static final int network_setting_content = 3249;
        public static final int network_unused = 3250;
        /**
         * network_unused and networkunused are two separate constants that read almost alike. The
         * underscore has a lower character code than the letter u, so network_unused takes 3250
         * and this one takes 3251.
         */
        public static final int networkunused = 3251;
        public static final int newcomertaskcontroller_getTaskQualifications = 3252;
        public static final int next_step = 3253;
        public static final int noFoundProgram = 3254;
        public static final int no_more_loading = 3255;
        public static final int noticeApi_noticeAPPList = 3256;
        public static final int online_activation = 3257;
        public static final int openCameraPermission = 3258;
        public static final int opendetectLightspot = 3259;
        public static final int orderStatusNumberBizApi = 3260;
        public static final int passport = 3261;
        public static final int passport_type = 3262;
        public static final int password_toggle_content_description = 3263;
        public static final int path_password_eye = 3264;
        public static final int path_password_eye_mask_strike_through = 3265;
        public static final int path_password_eye_mask_visible = 3266;
        public static final int path_password_strike_through = 3267;
        public static final int please_connect_network = 3268;
        public static final int please_input_IDcard = 3269;
        public static final int please_input_real_name = 3270;
        public static final int please_place = 3271;
        public static final int please_wait_authentic = 3272;
        public static final int price_reduction_title = 3273;
        public static final int progressbar_description = 3274;
        public static final int promise0 = 3275;
        public static final int promise1 = 3276;
        public static final int promise2 = 3277;
        public static final int prompt_loading = 3278;
        public static final int pull_to_refresh_pull_down_label = 3279;
        public static final int pull_to_refresh_pull_up_label = 3280;
        public static final int pull_to_refresh_refreshing_label = 3281;
        public static final int pull_to_refresh_release_label = 3282;
        public static final int pull_to_refresh_tap_label = 3283;
        /**
         * qRLoginApi_processQRInfo is placed by its leading lowercase q. It therefore sits between
         * the pull_to_refresh names and radiogroup_description, not beside the loginApi names.
         */
        public static final int qRLoginApi_processQRInfo = 3284;
        public static final int radiogroup_description = 3285;
        public static final int recognized_failed = 3286;
        public static final int recommendCars = 3287;
        public static final int recommend_unFocus = 3288;
        public static final int refresh_done = 3289;
        public static final int refund = 3290;
        public static final int rn_tab_description = 3291;
        public static final int roundController_getRoundEntrance = 3292;
        public static final int screenItemController_escalationLog = 3293;
        public static final int scrollbar_description = 3294;
        public static final int search_description = 3295;
        public static final int search_menu_title = 3296;
        public static final int select_brand = 3297;
        public static final int select_series = 3298;
        public static final int setUnPopTime = 3299;
        public static final int spinbutton_description = 3300;
        public static final int splash_adv = 3301;
        public static final int srl_component_falsify = 3302;
        public static final int srl_content_empty = 3303;
        public static final int srl_footer_failed = 3304;
        public static final int srl_footer_finish = 3305;
        public static final int srl_footer_loading = 3306;
        public static final int srl_footer_nothing = 3307;
        public static final int srl_footer_pulling = 3308;
        public static final int srl_footer_refreshing = 3309;
        public static final int srl_footer_release = 3310;
        public static final int srl_header_failed = 3311;
        public static final int srl_header_finish = 3312;
        public static final int srl_header_loading = 3313;
        public static final int srl_header_pulling = 3314;
        public static final int srl_header_refreshing = 3315;
        public static final int srl_header_release = 3316;
        public static final int srl_header_secondary = 3317;
        public static final int srl_header_update = 3318;
        public static final int ssl_confirm = 3319;
        public static final int state_busy_description = 3320;
        public static final int state_collapsed_description = 3321;
        public static final int state_expanded_description = 3322;
        public static final int state_mixed_description = 3323;
        public static final int state_off_description = 3324;
        public static final int state_on_description = 3325;
        public static final int status_bar_notification_info_overflow = 3326;
        public static final int str_jiagemianyi = 3327;
        public static final int str_keyijia = 3328;
        public static final int str_yikoujia = 3329;
        public static final int summary_description = 3330;
        public static final int tablist_description = 3331;
        public static final int tagController_popularTagList = 3332;
        public static final int takePicture = 3333;
        public static final int timer_description = 3334;
        public static final int toast_autofocus_failure = 3335;
        public static final int too_far_away = 3336;
        public static final int toolbar_description = 3337;
        public static final int tradetimes_zero = 3338;
        public static final int trading_hall_all = 3339;
        public static final int trading_hall_clear = 3340;
        public static final int trading_hall_emission = 3341;
        public static final int trading_hall_more = 3342;
        public static final int trading_hall_no_cars = 3343;
        public static final int trading_hall_price = 3344;
        public static final int trading_hall_year = 3345;
        /**
         * tv_QQ_share_way precedes tv_email_share_way because uppercase Q sorts before lowercase
         * e, even though q would come after e when case is ignored.
         */
        public static final int tv_QQ_share_way = 3346;
        public static final int tv_email_share_way = 3347;
        public static final int tv_http_share_way = 3348;
        public static final int tv_httpupload_title = 3349;
        public static final int tv_wexin_share_way = 3350;
        public static final int tw_card = 3351;
        public static final int unsupport_auto_focus = 3352;
        public static final int unsupportflash = 3353;
        public static final int uploadPic = 3354;
        public static final int upload_File_failed = 3355;
        public static final int upload_success = 3356;
        public static final int user_card = 3357;
        public static final int visa = 3358;
        public static final int wait_confirm = 3359;
        /**
         * This is the highest value in the class. A field whose name sorts after wait_for_pay
         * would take 3361 and shift nothing above it.
         */
        public static final int wait_for_pay = 3360;
    }
}
