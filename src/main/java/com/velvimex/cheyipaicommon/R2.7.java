package com.velvimex.cheyipaicommon;

/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. Java copies such values into each class that reads them, so a class compiled against
 * an older copy keeps the old number until it is recompiled too. Because they are constant
 * expressions, these fields can also serve as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * This holds 9 values, 945 through 953, one per name with no gaps. Nothing else in R2 reuses
     * them, so a bool value never equals a color value.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 945;
        public static final int abc_action_bar_embed_tabs_pre_jb = 946;
        public static final int abc_action_bar_expanded_action_views_exclusive = 947;
        public static final int abc_allow_stacked_button_bar = 948;
        public static final int abc_config_actionMenuItemAllCaps = 949;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 950;
        public static final int abc_config_closeDialogWhenTouchOutside = 951;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 952;
        public static final int mtrl_btn_textappearance_all_caps = 953;
    }

    /**
     * This runs from 954, one past the last bool value (953), to 1374, giving 1374 - 954 + 1 = 421
     * names. Values rise by exactly 1 per line, with no gaps and no repeats.
     */
    public static final class color {
        /**
         * Names below are in character-code order: digits, then uppercase, then underscore, then
         * lowercase. Values rise in that same order. Adding a name in the middle would therefore
         * shift every later value by one, and classes that already inlined the old numbers would
         * disagree with this file.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 954;
        public static final int abc_background_cache_hint_selector_material_light = 955;
        public static final int abc_btn_colored_borderless_text_material = 956;
        public static final int abc_btn_colored_text_material = 957;
        public static final int abc_color_highlight_material = 958;
        public static final int abc_decor_view_status_guard = 959;
        public static final int abc_decor_view_status_guard_light = 960;
        public static final int abc_hint_foreground_material_dark = 961;
        public static final int abc_hint_foreground_material_light = 962;
        public static final int abc_input_method_navigation_guard = 963;
        public static final int abc_primary_text_disable_only_material_dark = 964;
        public static final int abc_primary_text_disable_only_material_light = 965;
        public static final int abc_primary_text_material_dark = 966;
        public static final int abc_primary_text_material_light = 967;
        public static final int abc_search_url_text = 968;
        public static final int abc_search_url_text_normal = 969;
        public static final int abc_search_url_text_pressed = 970;
        public static final int abc_search_url_text_selected = 971;
        public static final int abc_secondary_text_material_dark = 972;
        public static final int abc_secondary_text_material_light = 973;
        public static final int abc_tint_btn_checkable = 974;
        public static final int abc_tint_default = 975;
        public static final int abc_tint_edittext = 976;
        public static final int abc_tint_seek_thumb = 977;
        public static final int abc_tint_spinner = 978;
        public static final int abc_tint_switch_track = 979;
        public static final int accent_material_dark = 980;
        public static final int accent_material_light = 981;
        public static final int androidx_core_ripple_material_light = 982;
        public static final int androidx_core_secondary_text_default_material_light = 983;
        public static final int background_floating_material_dark = 984;
        public static final int background_floating_material_light = 985;
        public static final int background_material_dark = 986;
        public static final int background_material_light = 987;
        /**
         * The numbering skips no values even where the name suffixes skip, as with c4 to c6 here.
         * A gap in names never means a gap in values.
         */
        public static final int base_fc_c1 = 988;
        public static final int base_fc_c10 = 989;
        public static final int base_fc_c12 = 990;
        public static final int base_fc_c13 = 991;
        public static final int base_fc_c15 = 992;
        public static final int base_fc_c16 = 993;
        public static final int base_fc_c17 = 994;
        public static final int base_fc_c18 = 995;
        public static final int base_fc_c19 = 996;
        public static final int base_fc_c2 = 997;
        public static final int base_fc_c20 = 998;
        public static final int base_fc_c3 = 999;
        public static final int base_fc_c4 = 1000;
        public static final int base_fc_c6 = 1001;
        public static final int base_fc_c7 = 1002;
        public static final int black = 1003;
        public static final int bright_foreground_disabled_material_dark = 1004;
        public static final int bright_foreground_disabled_material_light = 1005;
        public static final int bright_foreground_inverse_material_dark = 1006;
        public static final int bright_foreground_inverse_material_light = 1007;
        public static final int bright_foreground_material_dark = 1008;
        public static final int bright_foreground_material_light = 1009;
        public static final int button_material_dark = 1010;
        public static final int button_material_light = 1011;
        public static final int cardview_dark_background = 1012;
        public static final int cardview_light_background = 1013;
        public static final int cardview_shadow_end_color = 1014;
        public static final int cardview_shadow_start_color = 1015;
        public static final int catalyst_redbox_background = 1016;
        public static final int checkbox_themeable_attribute_color = 1017;
        public static final int colorAccent = 1018;
        public static final int colorPrimary = 1019;
        public static final int colorPrimaryDark = 1020;
        /**
         * The color_ names that follow are only identifiers. The text after the underscore takes
         * no part in computing the value; only the name's sort position does.
         */
        public static final int color_002700 = 1021;
        public static final int color_00B651 = 1022;
        public static final int color_00C357 = 1023;
        public static final int color_00C472 = 1024;
        public static final int color_00C7BA = 1025;
        public static final int color_06C967 = 1026;
        public static final int color_0942D6 = 1027;
        public static final int color_0AB964 = 1028;
        public static final int color_131212 = 1029;
        public static final int color_1A1A1A = 1030;
        public static final int color_1A1D33 = 1031;
        public static final int color_1A66FF = 1032;
        public static final int color_1A85FF = 1033;
        public static final int color_1B1C33 = 1034;
        public static final int color_1B1D33 = 1035;
        public static final int color_1DBF6E = 1036;
        /**
         * Several names here differ by a single character, such as color_1B1C33 and color_1B1D33
         * (1034 and 1035), or color_D7D7DB and color_D7D8DB (1078 and 1079). Each is its own
         * constant, so a one-character slip compiles and yields a neighbouring value.
         */
        public static final int color_252525 = 1037;
        public static final int color_268BFE = 1038;
        public static final int color_27AE60 = 1039;
        public static final int color_27C260 = 1040;
        public static final int color_2C304A = 1041;
        public static final int color_313131 = 1042;
        public static final int color_31B059 = 1043;
        public static final int color_333333 = 1044;
        public static final int color_3683E8 = 1045;
        public static final int color_3B74FF = 1046;
        public static final int color_3F3F3F = 1047;
        public static final int color_4977F5 = 1048;
        public static final int color_4C7DFD = 1049;
        public static final int color_4DA6FF = 1050;
        /**
         * This is the only mixed-case suffix in this run. It still sorts at this spot because the
         * comparison with its neighbours is settled at a digit, before any letter case matters.
         */
        public static final int color_538eeb = 1051;
        public static final int color_57D8A3 = 1052;
        public static final int color_5E5E66 = 1053;
        public static final int color_5F6070 = 1054;
        public static final int color_643C00 = 1055;
        public static final int color_663D00 = 1056;
        public static final int color_666666 = 1057;
        public static final int color_67492F = 1058;
        public static final int color_6D7278 = 1059;
        public static final int color_704419 = 1060;
        public static final int color_7094B6 = 1061;
        public static final int color_777777 = 1062;
        public static final int color_85848C = 1063;
        public static final int color_898B92 = 1064;
        public static final int color_8A8B99 = 1065;
        public static final int color_8D8E99 = 1066;
        public static final int color_946335 = 1067;
        public static final int color_987DC4 = 1068;
        public static final int color_999999 = 1069;
        public static final int color_9B9B9B = 1070;
        public static final int color_A16308 = 1071;
        public static final int color_A3A4AE = 1072;
        public static final int color_BBBFCE = 1073;
        public static final int color_BDBDBD = 1074;
        public static final int color_BFBFBF = 1075;
        public static final int color_C4C5CE = 1076;
        public static final int color_CCCCCC = 1077;
        public static final int color_D7D7DB = 1078;
        public static final int color_D7D8DB = 1079;
        public static final int color_D8D8D8 = 1080;
        public static final int color_D9D9D9 = 1081;
        public static final int color_DCDCDC = 1082;
        public static final int color_DDDDDD = 1083;
        public static final int color_E3E3E6 = 1084;
        public static final int color_E57903 = 1085;
        public static final int color_E6E6E6 = 1086;
        public static final int color_ED6A0C = 1087;
        public static final int color_EDEDF0 = 1088;
        public static final int color_EDF0FB = 1089;
        public static final int color_EEECEC = 1090;
        public static final int color_EEEEEE = 1091;
        public static final int color_EFEFEF = 1092;
        public static final int color_EFF0F2 = 1093;
        public static final int color_F0F1F6 = 1094;
        public static final int color_F1C397 = 1095;
        public static final int color_F2F2F2 = 1096;
        public static final int color_F4F4F5 = 1097;
        public static final int color_F57B23 = 1098;
        public static final int color_F5D0A6 = 1099;
        public static final int color_F5D3A6 = 1100;
        public static final int color_F5F5F5 = 1101;
        public static final int color_F7F7F7 = 1102;
        public static final int color_F7F8FA = 1103;
        public static final int color_F9F9F9 = 1104;
        public static final int color_FA4B4B = 1105;
        public static final int color_FAFAFA = 1106;
        public static final int color_FB572A = 1107;
        public static final int color_FBFBFB = 1108;
        public static final int color_FCFCFE = 1109;
        public static final int color_FF1B1B = 1110;
        public static final int color_FF3232 = 1111;
        public static final int color_FF3819 = 1112;
        public static final int color_FF4040 = 1113;
        public static final int color_FF4B0A = 1114;
        public static final int color_FF4D30 = 1115;
        public static final int color_FF4E33 = 1116;
        public static final int color_FF5A1F = 1117;
        public static final int color_FF6933 = 1118;
        public static final int color_FF6D0A = 1119;
        public static final int color_FF7847 = 1120;
        public static final int color_FF8F38 = 1121;
        public static final int color_FFAB08 = 1122;
        public static final int color_FFC9B5 = 1123;
        public static final int color_FFE16C = 1124;
        public static final int color_FFEDEB = 1125;
        public static final int color_FFEEE8 = 1126;
        public static final int color_FFF0EA = 1127;
        public static final int color_FFF1E6 = 1128;
        public static final int color_FFF1F0 = 1129;
        public static final int color_FFF2BD = 1130;
        public static final int color_FFF3E0 = 1131;
        public static final int color_FFF7D4 = 1132;
        public static final int color_FFF7E5 = 1133;
        public static final int color_FFFFFF = 1134;
        /**
         * This sorts after color_FFFFFF, not near the other color_ names, because lowercase
         * letters come after uppercase in the ordering these names follow.
         */
        public static final int color_auto_lib_wwapi_background_1 = 1135;
        public static final int color_auto_lib_wwapi_background_2 = 1136;
        public static final int color_auto_lib_wwapi_textColor_3 = 1137;
        /**
         * Like color_f7f7f7 below, this sits here, not beside its uppercase-looking neighbours,
         * because of character-code ordering.
         */
        public static final int color_f2f3f5 = 1138;
        /**
         * Java names are case-sensitive, so this and color_F7F7F7 are two separate constants, 1139
         * and 1102. Changing the case of a reference silently switches to the other value; it does
         * not cause a compile error.
         */
        public static final int color_f7f7f7 = 1139;
        public static final int color_f8f8f8 = 1140;
        public static final int color_primary = 1141;
        public static final int common_line_view_color = 1142;
        /**
         * The cyp_ group sorts after common_line_view_color and before design_, so the prefix
         * alone places it in the sequence.
         */
        public static final int cyp_F4F4F4 = 1143;
        public static final int cyp_TextColorWhite = 1144;
        public static final int cyp_black = 1145;
        public static final int cyp_black8 = 1146;
        public static final int cyp_color_3399ff = 1147;
        public static final int cyp_color_6D9BEF = 1148;
        public static final int cyp_color_75A1FF = 1149;
        /**
         * This is a separate constant from color_F2F2F2 (1150 versus 1096), even though the name
         * endings match; the prefix is part of the identity.
         */
        public static final int cyp_color_F2F2F2 = 1150;
        public static final int cyp_color_FF4C4C = 1151;
        public static final int cyp_selector_color_count_down = 1152;
        public static final int design_bottom_navigation_shadow_color = 1153;
        public static final int design_box_stroke_color = 1154;
        public static final int design_dark_default_color_background = 1155;
        public static final int design_dark_default_color_error = 1156;
        public static final int design_dark_default_color_on_background = 1157;
        public static final int design_dark_default_color_on_error = 1158;
        public static final int design_dark_default_color_on_primary = 1159;
        public static final int design_dark_default_color_on_secondary = 1160;
        public static final int design_dark_default_color_on_surface = 1161;
        public static final int design_dark_default_color_primary = 1162;
        public static final int design_dark_default_color_primary_dark = 1163;
        public static final int design_dark_default_color_primary_variant = 1164;
        public static final int design_dark_default_color_secondary = 1165;
        public static final int design_dark_default_color_secondary_variant = 1166;
        public static final int design_dark_default_color_surface = 1167;
        public static final int design_default_color_background = 1168;
        public static final int design_default_color_error = 1169;
        public static final int design_default_color_on_background = 1170;
        public static final int design_default_color_on_error = 1171;
        public static final int design_default_color_on_primary = 1172;
        public static final int design_default_color_on_secondary = 1173;
        public static final int design_default_color_on_surface = 1174;
        public static final int design_default_color_primary = 1175;
        public static final int design_default_color_primary_dark = 1176;
        public static final int design_default_color_primary_variant = 1177;
        public static final int design_default_color_secondary = 1178;
        public static final int design_default_color_secondary_variant = 1179;
        public static final int design_default_color_surface = 1180;
        public static final int design_error = 1181;
        public static final int design_fab_shadow_end_color = 1182;
        public static final int design_fab_shadow_mid_color = 1183;
        public static final int design_fab_shadow_start_color = 1184;
        public static final int design_fab_stroke_end_inner_color = 1185;
        public static final int design_fab_stroke_end_outer_color = 1186;
        public static final int design_fab_stroke_top_inner_color = 1187;
        public static final int design_fab_stroke_top_outer_color = 1188;
        public static final int design_icon_tint = 1189;
        public static final int design_snackbar_background_color = 1190;
        public static final int detail_offer_gray_btn_bg_color = 1191;
        public static final int detail_offer_gray_text_color = 1192;
        public static final int detail_offer_lefttime_border_color = 1193;
        public static final int dialog_title_color = 1194;
        public static final int dim_foreground_disabled_material_dark = 1195;
        public static final int dim_foreground_disabled_material_light = 1196;
        public static final int dim_foreground_material_dark = 1197;
        public static final int dim_foreground_material_light = 1198;
        public static final int error_color_material_dark = 1199;
        public static final int error_color_material_light = 1200;
        public static final int fancy_showcase_view_default_background_color = 1201;
        /**
         * Like base_fc_ above, these suffixes compare as text, not numbers, so c10, c11, c14, c15
         * and c21 come before c3. Values follow that text order.
         */
        public static final int fcprompt_fc_c1 = 1202;
        public static final int fcprompt_fc_c10 = 1203;
        public static final int fcprompt_fc_c11 = 1204;
        public static final int fcprompt_fc_c14 = 1205;
        public static final int fcprompt_fc_c15 = 1206;
        public static final int fcprompt_fc_c21 = 1207;
        public static final int fcprompt_fc_c3 = 1208;
        public static final int fcprompt_fc_c5 = 1209;
        public static final int fcprompt_fc_c8 = 1210;
        public static final int fcprompt_fc_c9 = 1211;
        public static final int foreground_material_dark = 1212;
        public static final int foreground_material_light = 1213;
        public static final int grey_title = 1214;
        public static final int grey_white_has_alpha = 1215;
        public static final int half_black = 1216;
        public static final int hall_gray1 = 1217;
        public static final int hall_gray_text = 1218;
        public static final int hall_grey_background = 1219;
        public static final int hall_red_background = 1220;
        public static final int hall_text_light_grey = 1221;
        public static final int highlighted_text_material_dark = 1222;
        public static final int highlighted_text_material_light = 1223;
        public static final int hint_foreground_material_dark = 1224;
        public static final int hint_foreground_material_light = 1225;
        public static final int holo_blue_bright = 1226;
        public static final int holo_green_light = 1227;
        public static final int holo_orange_light = 1228;
        public static final int holo_red_light = 1229;
        public static final int material_blue_grey_800 = 1230;
        public static final int material_blue_grey_900 = 1231;
        public static final int material_blue_grey_950 = 1232;
        public static final int material_deep_teal_200 = 1233;
        public static final int material_deep_teal_500 = 1234;
        public static final int material_grey_100 = 1235;
        public static final int material_grey_300 = 1236;
        public static final int material_grey_50 = 1237;
        public static final int material_grey_600 = 1238;
        public static final int material_grey_800 = 1239;
        public static final int material_grey_850 = 1240;
        public static final int material_grey_900 = 1241;
        public static final int material_on_background_disabled = 1242;
        public static final int material_on_background_emphasis_high_type = 1243;
        public static final int material_on_background_emphasis_medium = 1244;
        public static final int material_on_primary_disabled = 1245;
        public static final int material_on_primary_emphasis_high_type = 1246;
        public static final int material_on_primary_emphasis_medium = 1247;
        public static final int material_on_surface_disabled = 1248;
        public static final int material_on_surface_emphasis_high_type = 1249;
        public static final int material_on_surface_emphasis_medium = 1250;
        public static final int material_on_surface_stroke = 1251;
        public static final int material_slider_active_tick_marks_color = 1252;
        public static final int material_slider_active_track_color = 1253;
        public static final int material_slider_halo_color = 1254;
        public static final int material_slider_inactive_tick_marks_color = 1255;
        public static final int material_slider_inactive_track_color = 1256;
        public static final int material_slider_thumb_color = 1257;
        public static final int mtrl_bottom_nav_colored_item_tint = 1258;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1259;
        public static final int mtrl_bottom_nav_item_tint = 1260;
        public static final int mtrl_bottom_nav_ripple_color = 1261;
        public static final int mtrl_btn_bg_color_selector = 1262;
        public static final int mtrl_btn_ripple_color = 1263;
        public static final int mtrl_btn_stroke_color_selector = 1264;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1265;
        public static final int mtrl_btn_text_btn_ripple_color = 1266;
        public static final int mtrl_btn_text_color_disabled = 1267;
        public static final int mtrl_btn_text_color_selector = 1268;
        public static final int mtrl_btn_transparent_bg_color = 1269;
        public static final int mtrl_calendar_item_stroke_color = 1270;
        public static final int mtrl_calendar_selected_range = 1271;
        public static final int mtrl_card_view_foreground = 1272;
        public static final int mtrl_card_view_ripple = 1273;
        public static final int mtrl_chip_background_color = 1274;
        public static final int mtrl_chip_close_icon_tint = 1275;
        public static final int mtrl_chip_ripple_color = 1276;
        public static final int mtrl_chip_surface_color = 1277;
        public static final int mtrl_chip_text_color = 1278;
        public static final int mtrl_choice_chip_background_color = 1279;
        public static final int mtrl_choice_chip_ripple_color = 1280;
        public static final int mtrl_choice_chip_text_color = 1281;
        public static final int mtrl_error = 1282;
        public static final int mtrl_fab_bg_color_selector = 1283;
        public static final int mtrl_fab_icon_text_color_selector = 1284;
        public static final int mtrl_fab_ripple_color = 1285;
        public static final int mtrl_filled_background_color = 1286;
        public static final int mtrl_filled_icon_tint = 1287;
        public static final int mtrl_filled_stroke_color = 1288;
        public static final int mtrl_indicator_text_color = 1289;
        public static final int mtrl_navigation_item_background_color = 1290;
        public static final int mtrl_navigation_item_icon_tint = 1291;
        public static final int mtrl_navigation_item_text_color = 1292;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1293;
        public static final int mtrl_outlined_icon_tint = 1294;
        public static final int mtrl_outlined_stroke_color = 1295;
        public static final int mtrl_popupmenu_overlay_color = 1296;
        public static final int mtrl_scrim_color = 1297;
        public static final int mtrl_tabs_colored_ripple_color = 1298;
        public static final int mtrl_tabs_icon_color_selector = 1299;
        public static final int mtrl_tabs_icon_color_selector_colored = 1300;
        public static final int mtrl_tabs_legacy_text_color_selector = 1301;
        public static final int mtrl_tabs_ripple_color = 1302;
        public static final int mtrl_text_btn_text_color_selector = 1303;
        public static final int mtrl_textinput_default_box_stroke_color = 1304;
        public static final int mtrl_textinput_disabled_color = 1305;
        public static final int mtrl_textinput_filled_box_default_background_color = 1306;
        public static final int mtrl_textinput_focused_box_stroke_color = 1307;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1308;
        public static final int notification_action_color_filter = 1309;
        public static final int notification_icon_bg_color = 1310;
        public static final int notification_material_background_media_default_color = 1311;
        public static final int primary_dark_material_dark = 1312;
        public static final int primary_dark_material_light = 1313;
        public static final int primary_material_dark = 1314;
        public static final int primary_material_light = 1315;
        public static final int primary_text_default_material_dark = 1316;
        public static final int primary_text_default_material_light = 1317;
        public static final int primary_text_disabled_material_dark = 1318;
        public static final int primary_text_disabled_material_light = 1319;
        public static final int promePrimaryTextColor = 1320;
        public static final int promeProgressColor = 1321;
        public static final int prome_btn_text = 1322;
        public static final int prome_dialog_content_text = 1323;
        public static final int prome_dialog_title_text = 1324;
        public static final int prome_divider_line = 1325;
        public static final int prome_fc_main_color = 1326;
        public static final int radiobutton_themeable_attribute_color = 1327;
        public static final int ripple_material_dark = 1328;
        public static final int ripple_material_light = 1329;
        public static final int secondary_text_default_material_dark = 1330;
        public static final int secondary_text_default_material_light = 1331;
        public static final int secondary_text_disabled_material_dark = 1332;
        public static final int secondary_text_disabled_material_light = 1333;
        public static final int stheme_color_background_block = 1334;
        public static final int stheme_color_background_notice = 1335;
        public static final int stheme_color_background_page = 1336;
        public static final int stheme_color_background_warning = 1337;
        public static final int stheme_color_line_b = 1338;
        public static final int stheme_color_line_c = 1339;
        public static final int stheme_color_line_f = 1340;
        public static final int stheme_color_link = 1341;
        public static final int stheme_color_mask = 1342;
        public static final int stheme_color_press = 1343;
        public static final int stheme_color_primary = 1344;
        public static final int stheme_color_primary_disable = 1345;
        public static final int stheme_color_primary_orangeL = 1346;
        public static final int stheme_color_primary_orangeR = 1347;
        public static final int stheme_color_primary_press = 1348;
        public static final int stheme_color_primary_selected = 1349;
        public static final int stheme_color_primary_text = 1350;
        public static final int stheme_color_primary_yellow = 1351;
        public static final int stheme_color_success = 1352;
        public static final int stheme_color_text_anti = 1353;
        public static final int stheme_color_text_body = 1354;
        public static final int stheme_color_text_caption = 1355;
        public static final int stheme_color_text_hint = 1356;
        public static final int stheme_color_text_selected = 1357;
        public static final int stheme_color_text_title = 1358;
        public static final int stheme_color_warning = 1359;
        public static final int stheme_color_white = 1360;
        public static final int switch_thumb_disabled_material_dark = 1361;
        public static final int switch_thumb_disabled_material_light = 1362;
        public static final int switch_thumb_material_dark = 1363;
        public static final int switch_thumb_material_light = 1364;
        public static final int switch_thumb_normal_material_dark = 1365;
        public static final int switch_thumb_normal_material_light = 1366;
        public static final int test_mtrl_calendar_day = 1367;
        public static final int test_mtrl_calendar_day_selected = 1368;
        public static final int tooltip_background_dark = 1369;
        public static final int tooltip_background_light = 1370;
        /**
         * translate and transparent are distinct neighbouring constants, 1371 and 1372, despite
         * the similar spelling.
         */
        public static final int translate = 1371;
        public static final int transparent = 1372;
        public static final int white = 1373;
        /**
         * This is the highest value in the class, 1374. New entries that sort after this name
         * continue from 1375. New entries that sort earlier renumber everything from their
         * position onward.
         */
        public static final int white_08 = 1374;
    }
}
