package com.velvimex.cheyipaicommon;

/**
 * Holds only static final int fields with constant initializers. Java inlines such values into
 * every class that reads them, so a changed value reaches callers only after those callers are
 * recompiled. Two names holding the same value could not be told apart, since every field is a
 * plain int.
 */
public final class R2 {
	
	
	/**
	 * Each constant is a distinct id, not a size. sp_12 holds 0x742 and text_size_12 holds 0x74c,
	 * so the number in a name is never the value. Values run without gaps from 0x711 to 0x773, one
	 * per name.
	 */
	public static final class dimen {
		public static final int mtrl_shape_corner_size_medium_component=0x711;
		public static final int mtrl_shape_corner_size_small_component=0x712;
		public static final int mtrl_slider_halo_radius=0x713;
		public static final int mtrl_slider_label_padding=0x714;
		public static final int mtrl_slider_label_radius=0x715;
		public static final int mtrl_slider_label_square_side=0x716;
		public static final int mtrl_slider_thumb_elevation=0x717;
		public static final int mtrl_slider_thumb_radius=0x718;
		public static final int mtrl_slider_track_height=0x719;
		public static final int mtrl_slider_track_side_padding=0x71a;
		public static final int mtrl_slider_track_top=0x71b;
		public static final int mtrl_slider_widget_height=0x71c;
		public static final int mtrl_snackbar_action_text_color_alpha=0x71d;
		public static final int mtrl_snackbar_background_corner_radius=0x71e;
		public static final int mtrl_snackbar_background_overlay_color_alpha=0x71f;
		public static final int mtrl_snackbar_margin=0x720;
		public static final int mtrl_switch_thumb_elevation=0x721;
		public static final int mtrl_textinput_box_corner_radius_medium=0x722;
		public static final int mtrl_textinput_box_corner_radius_small=0x723;
		public static final int mtrl_textinput_box_label_cutout_padding=0x724;
		public static final int mtrl_textinput_box_stroke_width_default=0x725;
		public static final int mtrl_textinput_box_stroke_width_focused=0x726;
		public static final int mtrl_textinput_counter_margin_start=0x727;
		public static final int mtrl_textinput_end_icon_margin_start=0x728;
		public static final int mtrl_textinput_outline_box_expanded_padding=0x729;
		public static final int mtrl_textinput_start_icon_margin_end=0x72a;
		public static final int mtrl_toolbar_default_height=0x72b;
		public static final int mtrl_tooltip_arrowSize=0x72c;
		public static final int mtrl_tooltip_cornerSize=0x72d;
		public static final int mtrl_tooltip_minHeight=0x72e;
		public static final int mtrl_tooltip_minWidth=0x72f;
		public static final int mtrl_tooltip_padding=0x730;
		public static final int mtrl_transition_shared_axis_slide_distance=0x731;
		public static final int notification_action_icon_size=0x732;
		public static final int notification_action_text_size=0x733;
		public static final int notification_big_circle_margin=0x734;
		public static final int notification_content_margin_start=0x735;
		public static final int notification_large_icon_height=0x736;
		public static final int notification_large_icon_width=0x737;
		public static final int notification_main_column_padding_top=0x738;
		public static final int notification_media_narrow_margin=0x739;
		public static final int notification_right_icon_size=0x73a;
		public static final int notification_right_side_padding_top=0x73b;
		public static final int notification_small_icon_background_padding=0x73c;
		public static final int notification_small_icon_size_as_large=0x73d;
		public static final int notification_subtext_size=0x73e;
		public static final int notification_top_pad=0x73f;
		public static final int notification_top_pad_large_text=0x740;
		/**
		 * The order follows the names' characters, not meaning. smallSpace (0x741) comes before
		 * sp_12 (0x742) because 'm' sorts before 'p'.
		 */
		public static final int smallSpace=0x741;
		public static final int sp_12=0x742;
		public static final int sp_14=0x743;
		public static final int sp_16=0x744;
		public static final int subtitle_corner_radius=0x745;
		public static final int subtitle_outline_width=0x746;
		public static final int subtitle_shadow_offset=0x747;
		public static final int subtitle_shadow_radius=0x748;
		public static final int test_mtrl_calendar_day_cornerSize=0x749;
		public static final int text_size_10=0x74a;
		public static final int text_size_11=0x74b;
		public static final int text_size_12=0x74c;
		public static final int text_size_13=0x74d;
		public static final int text_size_14=0x74e;
		public static final int text_size_15=0x74f;
		public static final int text_size_16=0x750;
		public static final int text_size_17=0x751;
		public static final int text_size_18=0x752;
		public static final int text_size_19=0x753;
		public static final int text_size_20=0x754;
		public static final int text_size_21=0x755;
		public static final int text_size_24=0x756;
		public static final int text_size_25=0x757;
		public static final int text_size_30=0x758;
		public static final int text_size_32=0x759;
		public static final int text_size_35=0x75a;
		public static final int text_size_37=0x75b;
		public static final int text_size_40=0x75c;
		public static final int text_size_45=0x75d;
		public static final int text_size_46=0x75e;
		public static final int text_size_55=0x75f;
		/**
		 * text_size_9 is 0x760, after text_size_55 at 0x75f, because '9' sorts after '5' when
		 * names are compared as text.
		 */
		public static final int text_size_9=0x760;
		/**
		 * textandiconmargin follows text_size_9 because '_' sorts before 'a'. The same rule puts
		 * title_height (0x762) ahead of titlelevel (0x763).
		 */
		public static final int textandiconmargin=0x761;
		public static final int title_height=0x762;
		public static final int titlelevel=0x763;
		public static final int titlelevel1=0x764;
		public static final int titlelevel2=0x765;
		public static final int titlelevel24=0x766;
		public static final int tooltip_corner_radius=0x767;
		public static final int tooltip_horizontal_padding=0x768;
		public static final int tooltip_margin=0x769;
		public static final int tooltip_precise_anchor_extra_offset=0x76a;
		public static final int tooltip_precise_anchor_threshold=0x76b;
		public static final int tooltip_vertical_padding=0x76c;
		public static final int tooltip_y_offset_non_touch=0x76d;
		public static final int tooltip_y_offset_touch=0x76e;
		public static final int ttlm_default_corner_radius=0x76f;
		public static final int ttlm_default_elevation=0x770;
		public static final int ttlm_default_padding=0x771;
		public static final int ttlm_default_stroke_weight=0x772;
		public static final int view_text_size=0x773;
	}
}
