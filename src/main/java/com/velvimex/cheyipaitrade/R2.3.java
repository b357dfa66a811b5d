package com.velvimex.cheyipaitrade;

/**
 * Every field here is a public static final int with a constant initializer, so Java inlines each
 * value into any class that reads it. Changing a value does nothing for code compiled against the
 * old one until that code is recompiled.
 */
public final class R2 {
    /**
     * The fields are compile-time constants, so they can be used where Java requires constants,
     * such as switch case labels and annotation arguments. Each name is the owner name, an
     * underscore, then the attribute name, and the owner prefix is what keeps equal attribute
     * names apart.
     */
    public static final class styleable {
        /**
         * Values rise by exactly one from field to field within an owner. Here 0x198e, 0x198f and
         * 0x1990 follow one another, and the next owner starts at 0x1991. A new field therefore
         * cannot take the next number without checking what the following owner already uses.
         */
        public static final int SearchView_submitBackground=0x0000198e;
        public static final int SearchView_suggestionRowLayout=0x0000198f;
        public static final int SearchView_voiceIcon=0x00001990;
        /**
         * ShapeAppearance spans 0x1991 to 0x199a, ten values for ten names. Ten corner fields give
         * each of the four corners its own family and size field, plus one shared family and one
         * shared size.
         */
        public static final int ShapeAppearance_cornerFamily=0x00001991;
        public static final int ShapeAppearance_cornerFamilyBottomLeft=0x00001992;
        public static final int ShapeAppearance_cornerFamilyBottomRight=0x00001993;
        public static final int ShapeAppearance_cornerFamilyTopLeft=0x00001994;
        public static final int ShapeAppearance_cornerFamilyTopRight=0x00001995;
        public static final int ShapeAppearance_cornerSize=0x00001996;
        public static final int ShapeAppearance_cornerSizeBottomLeft=0x00001997;
        public static final int ShapeAppearance_cornerSizeBottomRight=0x00001998;
        public static final int ShapeAppearance_cornerSizeTopLeft=0x00001999;
        public static final int ShapeAppearance_cornerSizeTopRight=0x0000199a;
        /**
         * ShapeableImageView_shapeAppearance (0x199b) and TextInputLayout_shapeAppearance (0x1a8a)
         * name the same attribute, but they are separate constants. Passing one where the other
         * belongs yields a different int, not an error.
         */
        public static final int ShapeableImageView_shapeAppearance=0x0000199b;
        public static final int ShapeableImageView_shapeAppearanceOverlay=0x0000199c;
        public static final int ShapeableImageView_strokeColor=0x0000199d;
        public static final int ShapeableImageView_strokeWidth=0x0000199e;
        /**
         * The ShimmerLayout run covers 0x199f to 0x19a5, seven values.
         */
        public static final int ShimmerLayout_shimmer_angle=0x0000199f;
        public static final int ShimmerLayout_shimmer_animation_duration=0x000019a0;
        public static final int ShimmerLayout_shimmer_auto_start=0x000019a1;
        public static final int ShimmerLayout_shimmer_color=0x000019a2;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width=0x000019a3;
        public static final int ShimmerLayout_shimmer_mask_width=0x000019a4;
        public static final int ShimmerLayout_shimmer_reverse_animation=0x000019a5;
        /**
         * SimpleDraweeView covers 0x19a6 to 0x19c4, thirty-one values. Its rounding fields mix
         * left/right names with start/end names, and each has its own constant.
         */
        public static final int SimpleDraweeView_actualImageResource=0x000019a6;
        public static final int SimpleDraweeView_actualImageScaleType=0x000019a7;
        public static final int SimpleDraweeView_actualImageUri=0x000019a8;
        public static final int SimpleDraweeView_backgroundImage=0x000019a9;
        public static final int SimpleDraweeView_fadeDuration=0x000019aa;
        public static final int SimpleDraweeView_failureImage=0x000019ab;
        public static final int SimpleDraweeView_failureImageScaleType=0x000019ac;
        public static final int SimpleDraweeView_overlayImage=0x000019ad;
        public static final int SimpleDraweeView_placeholderImage=0x000019ae;
        public static final int SimpleDraweeView_placeholderImageScaleType=0x000019af;
        public static final int SimpleDraweeView_pressedStateOverlayImage=0x000019b0;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval=0x000019b1;
        public static final int SimpleDraweeView_progressBarImage=0x000019b2;
        public static final int SimpleDraweeView_progressBarImageScaleType=0x000019b3;
        public static final int SimpleDraweeView_retryImage=0x000019b4;
        public static final int SimpleDraweeView_retryImageScaleType=0x000019b5;
        public static final int SimpleDraweeView_roundAsCircle=0x000019b6;
        public static final int SimpleDraweeView_roundBottomEnd=0x000019b7;
        public static final int SimpleDraweeView_roundBottomLeft=0x000019b8;
        public static final int SimpleDraweeView_roundBottomRight=0x000019b9;
        public static final int SimpleDraweeView_roundBottomStart=0x000019ba;
        public static final int SimpleDraweeView_roundTopEnd=0x000019bb;
        public static final int SimpleDraweeView_roundTopLeft=0x000019bc;
        public static final int SimpleDraweeView_roundTopRight=0x000019bd;
        public static final int SimpleDraweeView_roundTopStart=0x000019be;
        public static final int SimpleDraweeView_roundWithOverlayColor=0x000019bf;
        public static final int SimpleDraweeView_roundedCornerRadius=0x000019c0;
        public static final int SimpleDraweeView_roundingBorderColor=0x000019c1;
        public static final int SimpleDraweeView_roundingBorderPadding=0x000019c2;
        public static final int SimpleDraweeView_roundingBorderWidth=0x000019c3;
        public static final int SimpleDraweeView_viewAspectRatio=0x000019c4;
        /**
         * Names with an android_ segment are numbered in the same sequence as the others for their
         * owner. Here Slider_android_enabled (0x19c5) through Slider_android_valueTo (0x19c9) are
         * followed directly by Slider_haloColor (0x19ca). The Slider run ends at 0x19d7, so 0x19d7
         * - 0x19c5 + 1 = 19 fields.
         */
        public static final int Slider_android_enabled=0x000019c5;
        public static final int Slider_android_stepSize=0x000019c6;
        public static final int Slider_android_value=0x000019c7;
        public static final int Slider_android_valueFrom=0x000019c8;
        public static final int Slider_android_valueTo=0x000019c9;
        public static final int Slider_haloColor=0x000019ca;
        public static final int Slider_haloRadius=0x000019cb;
        public static final int Slider_labelBehavior=0x000019cc;
        public static final int Slider_labelStyle=0x000019cd;
        public static final int Slider_thumbColor=0x000019ce;
        public static final int Slider_thumbElevation=0x000019cf;
        public static final int Slider_thumbRadius=0x000019d0;
        public static final int Slider_tickColor=0x000019d1;
        public static final int Slider_tickColorActive=0x000019d2;
        public static final int Slider_tickColorInactive=0x000019d3;
        public static final int Slider_trackColor=0x000019d4;
        public static final int Slider_trackColorActive=0x000019d5;
        public static final int Slider_trackColorInactive=0x000019d6;
        public static final int Slider_trackHeight=0x000019d7;
        /**
         * Fields are listed by name, not by value, so order here says nothing about order of
         * values. These two Layout entries take 0x19fd and 0x19fe, right after the
         * SmartRefreshLayout run below ends at 0x19fc. Yet they appear above that run because
         * "_Layout_" sorts before "_android_".
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=0x000019fd;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=0x000019fe;
        /**
         * The SmartRefreshLayout run is contiguous from 0x19d8 to 0x19fc, which is 37 values for
         * 37 names. Any value added inside it must not reuse one already taken by the Layout
         * entries or by Snackbar.
         */
        public static final int SmartRefreshLayout_android_clipChildren=0x000019d8;
        public static final int SmartRefreshLayout_android_clipToPadding=0x000019d9;
        public static final int SmartRefreshLayout_srlAccentColor=0x000019da;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading=0x000019db;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=0x000019dc;
        public static final int SmartRefreshLayout_srlDragRate=0x000019dd;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore=0x000019de;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=0x000019df;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=0x000019e0;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=0x000019e1;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=0x000019e2;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=0x000019e3;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=0x000019e4;
        public static final int SmartRefreshLayout_srlEnableLoadMore=0x000019e5;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=0x000019e6;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling=0x000019e7;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce=0x000019e8;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag=0x000019e9;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=0x000019ea;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode=0x000019eb;
        public static final int SmartRefreshLayout_srlEnableRefresh=0x000019ec;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=0x000019ed;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=0x000019ee;
        public static final int SmartRefreshLayout_srlFixedFooterViewId=0x000019ef;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId=0x000019f0;
        public static final int SmartRefreshLayout_srlFooterHeight=0x000019f1;
        public static final int SmartRefreshLayout_srlFooterInsetStart=0x000019f2;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate=0x000019f3;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId=0x000019f4;
        public static final int SmartRefreshLayout_srlFooterTriggerRate=0x000019f5;
        public static final int SmartRefreshLayout_srlHeaderHeight=0x000019f6;
        public static final int SmartRefreshLayout_srlHeaderInsetStart=0x000019f7;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate=0x000019f8;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId=0x000019f9;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate=0x000019fa;
        public static final int SmartRefreshLayout_srlPrimaryColor=0x000019fb;
        public static final int SmartRefreshLayout_srlReboundDuration=0x000019fc;
        /**
         * SnackbarLayout holds 0x1a02 to 0x1a09, above the Snackbar entries (0x19ff to 0x1a01)
         * that follow it in the listing. So a lookup by scanning for the first value of an owner
         * must not assume listing order.
         */
        public static final int SnackbarLayout_actionTextColorAlpha=0x00001a02;
        public static final int SnackbarLayout_android_maxWidth=0x00001a03;
        public static final int SnackbarLayout_animationMode=0x00001a04;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha=0x00001a05;
        public static final int SnackbarLayout_backgroundTint=0x00001a06;
        public static final int SnackbarLayout_backgroundTintMode=0x00001a07;
        public static final int SnackbarLayout_elevation=0x00001a08;
        public static final int SnackbarLayout_maxActionInlineWidth=0x00001a09;
        public static final int Snackbar_snackbarButtonStyle=0x000019ff;
        public static final int Snackbar_snackbarStyle=0x00001a00;
        public static final int Snackbar_snackbarTextViewStyle=0x00001a01;
        public static final int Spinner_android_dropDownWidth=0x00001a0a;
        public static final int Spinner_android_entries=0x00001a0b;
        public static final int Spinner_android_popupBackground=0x00001a0c;
        public static final int Spinner_android_prompt=0x00001a0d;
        public static final int Spinner_popupTheme=0x00001a0e;
        /**
         * This Item entry carries 0x1a17, after all six StateListDrawable values from 0x1a11 to
         * 0x1a16, even though it is listed first.
         */
        public static final int StateListDrawableItem_android_drawable=0x00001a17;
        public static final int StateListDrawable_android_constantSize=0x00001a11;
        public static final int StateListDrawable_android_dither=0x00001a12;
        public static final int StateListDrawable_android_enterFadeDuration=0x00001a13;
        public static final int StateListDrawable_android_exitFadeDuration=0x00001a14;
        public static final int StateListDrawable_android_variablePadding=0x00001a15;
        public static final int StateListDrawable_android_visible=0x00001a16;
        /**
         * StateSet_defaultState takes 0x1a18 and State takes 0x1a0f to 0x1a10. Name sorting puts
         * StateSet above State here, while their values run the other way.
         */
        public static final int StateSet_defaultState=0x00001a18;
        /**
         * State_android_id and Transition_android_id (0x1ad7) name the same attribute under
         * different owners, and their values differ.
         */
        public static final int State_android_id=0x00001a0f;
        public static final int State_constraints=0x00001a10;
        public static final int SwitchCompat_android_textOff=0x00001a19;
        public static final int SwitchCompat_android_textOn=0x00001a1a;
        public static final int SwitchCompat_android_thumb=0x00001a1b;
        public static final int SwitchCompat_showText=0x00001a1c;
        public static final int SwitchCompat_splitTrack=0x00001a1d;
        public static final int SwitchCompat_switchMinWidth=0x00001a1e;
        public static final int SwitchCompat_switchPadding=0x00001a1f;
        public static final int SwitchCompat_switchTextAppearance=0x00001a20;
        public static final int SwitchCompat_thumbTextPadding=0x00001a21;
        public static final int SwitchCompat_thumbTint=0x00001a22;
        public static final int SwitchCompat_thumbTintMode=0x00001a23;
        public static final int SwitchCompat_track=0x00001a24;
        public static final int SwitchCompat_trackTint=0x00001a25;
        public static final int SwitchCompat_trackTintMode=0x00001a26;
        public static final int SwitchMaterial_useMaterialThemeColors=0x00001a27;
        public static final int TabItem_android_icon=0x00001a28;
        public static final int TabItem_android_layout=0x00001a29;
        public static final int TabItem_android_text=0x00001a2a;
        public static final int TabLayout_tabBackground=0x00001a2b;
        public static final int TabLayout_tabContentStart=0x00001a2c;
        public static final int TabLayout_tabGravity=0x00001a2d;
        public static final int TabLayout_tabIconTint=0x00001a2e;
        public static final int TabLayout_tabIconTintMode=0x00001a2f;
        public static final int TabLayout_tabIndicator=0x00001a30;
        public static final int TabLayout_tabIndicatorAnimationDuration=0x00001a31;
        public static final int TabLayout_tabIndicatorColor=0x00001a32;
        public static final int TabLayout_tabIndicatorFullWidth=0x00001a33;
        public static final int TabLayout_tabIndicatorGravity=0x00001a34;
        public static final int TabLayout_tabIndicatorHeight=0x00001a35;
        public static final int TabLayout_tabInlineLabel=0x00001a36;
        public static final int TabLayout_tabLineOffset=0x00001a37;
        public static final int TabLayout_tabMaxWidth=0x00001a38;
        public static final int TabLayout_tabMinWidth=0x00001a39;
        public static final int TabLayout_tabMode=0x00001a3a;
        public static final int TabLayout_tabPadding=0x00001a3b;
        public static final int TabLayout_tabPaddingBottom=0x00001a3c;
        public static final int TabLayout_tabPaddingEnd=0x00001a3d;
        public static final int TabLayout_tabPaddingStart=0x00001a3e;
        public static final int TabLayout_tabPaddingTop=0x00001a3f;
        public static final int TabLayout_tabRippleColor=0x00001a40;
        public static final int TabLayout_tabSelectedTextColor=0x00001a41;
        public static final int TabLayout_tabTextAppearance=0x00001a42;
        public static final int TabLayout_tabTextColor=0x00001a43;
        public static final int TabLayout_tabUnboundedRipple=0x00001a44;
        public static final int TextAppearance_android_fontFamily=0x00001a45;
        public static final int TextAppearance_android_shadowColor=0x00001a46;
        public static final int TextAppearance_android_shadowDx=0x00001a47;
        public static final int TextAppearance_android_shadowDy=0x00001a48;
        public static final int TextAppearance_android_shadowRadius=0x00001a49;
        public static final int TextAppearance_android_textColor=0x00001a4a;
        public static final int TextAppearance_android_textColorHint=0x00001a4b;
        public static final int TextAppearance_android_textColorLink=0x00001a4c;
        public static final int TextAppearance_android_textFontWeight=0x00001a4d;
        public static final int TextAppearance_android_textSize=0x00001a4e;
        public static final int TextAppearance_android_textStyle=0x00001a4f;
        public static final int TextAppearance_android_typeface=0x00001a50;
        public static final int TextAppearance_fontFamily=0x00001a51;
        public static final int TextAppearance_fontVariationSettings=0x00001a52;
        public static final int TextAppearance_textAllCaps=0x00001a53;
        public static final int TextAppearance_textLocale=0x00001a54;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=0x00001a55;
        /**
         * TextInputLayout is the largest run shown, from 0x1a56 to 0x1a93, which is 62 values. Its
         * android_ entries sit first, at 0x1a56 to 0x1a58.
         */
        public static final int TextInputLayout_android_enabled=0x00001a56;
        public static final int TextInputLayout_android_hint=0x00001a57;
        public static final int TextInputLayout_android_textColorHint=0x00001a58;
        public static final int TextInputLayout_boxBackgroundColor=0x00001a59;
        public static final int TextInputLayout_boxBackgroundMode=0x00001a5a;
        public static final int TextInputLayout_boxCollapsedPaddingTop=0x00001a5b;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd=0x00001a5c;
        public static final int TextInputLayout_boxCornerRadiusBottomStart=0x00001a5d;
        public static final int TextInputLayout_boxCornerRadiusTopEnd=0x00001a5e;
        public static final int TextInputLayout_boxCornerRadiusTopStart=0x00001a5f;
        public static final int TextInputLayout_boxStrokeColor=0x00001a60;
        public static final int TextInputLayout_boxStrokeErrorColor=0x00001a61;
        public static final int TextInputLayout_boxStrokeWidth=0x00001a62;
        public static final int TextInputLayout_boxStrokeWidthFocused=0x00001a63;
        public static final int TextInputLayout_counterEnabled=0x00001a64;
        public static final int TextInputLayout_counterMaxLength=0x00001a65;
        public static final int TextInputLayout_counterOverflowTextAppearance=0x00001a66;
        public static final int TextInputLayout_counterOverflowTextColor=0x00001a67;
        public static final int TextInputLayout_counterTextAppearance=0x00001a68;
        public static final int TextInputLayout_counterTextColor=0x00001a69;
        public static final int TextInputLayout_endIconCheckable=0x00001a6a;
        public static final int TextInputLayout_endIconContentDescription=0x00001a6b;
        public static final int TextInputLayout_endIconDrawable=0x00001a6c;
        public static final int TextInputLayout_endIconMode=0x00001a6d;
        public static final int TextInputLayout_endIconTint=0x00001a6e;
        public static final int TextInputLayout_endIconTintMode=0x00001a6f;
        public static final int TextInputLayout_errorContentDescription=0x00001a70;
        public static final int TextInputLayout_errorEnabled=0x00001a71;
        public static final int TextInputLayout_errorIconDrawable=0x00001a72;
        public static final int TextInputLayout_errorIconTint=0x00001a73;
        public static final int TextInputLayout_errorIconTintMode=0x00001a74;
        public static final int TextInputLayout_errorTextAppearance=0x00001a75;
        public static final int TextInputLayout_errorTextColor=0x00001a76;
        public static final int TextInputLayout_helperText=0x00001a77;
        public static final int TextInputLayout_helperTextEnabled=0x00001a78;
        public static final int TextInputLayout_helperTextTextAppearance=0x00001a79;
        public static final int TextInputLayout_helperTextTextColor=0x00001a7a;
        public static final int TextInputLayout_hintAnimationEnabled=0x00001a7b;
        public static final int TextInputLayout_hintEnabled=0x00001a7c;
        public static final int TextInputLayout_hintTextAppearance=0x00001a7d;
        public static final int TextInputLayout_hintTextColor=0x00001a7e;
        public static final int TextInputLayout_passwordToggleContentDescription=0x00001a7f;
        public static final int TextInputLayout_passwordToggleDrawable=0x00001a80;
        public static final int TextInputLayout_passwordToggleEnabled=0x00001a81;
        public static final int TextInputLayout_passwordToggleTint=0x00001a82;
        public static final int TextInputLayout_passwordToggleTintMode=0x00001a83;
        public static final int TextInputLayout_placeholderText=0x00001a84;
        public static final int TextInputLayout_placeholderTextAppearance=0x00001a85;
        public static final int TextInputLayout_placeholderTextColor=0x00001a86;
        public static final int TextInputLayout_prefixText=0x00001a87;
        public static final int TextInputLayout_prefixTextAppearance=0x00001a88;
        public static final int TextInputLayout_prefixTextColor=0x00001a89;
        /**
         * Like ShapeableImageView, this owner has both shapeAppearance and shapeAppearanceOverlay,
         * each with its own constant.
         */
        public static final int TextInputLayout_shapeAppearance=0x00001a8a;
        public static final int TextInputLayout_shapeAppearanceOverlay=0x00001a8b;
        public static final int TextInputLayout_startIconCheckable=0x00001a8c;
        public static final int TextInputLayout_startIconContentDescription=0x00001a8d;
        public static final int TextInputLayout_startIconDrawable=0x00001a8e;
        public static final int TextInputLayout_startIconTint=0x00001a8f;
        public static final int TextInputLayout_startIconTintMode=0x00001a90;
        public static final int TextInputLayout_suffixText=0x00001a91;
        public static final int TextInputLayout_suffixTextAppearance=0x00001a92;
        public static final int TextInputLayout_suffixTextColor=0x00001a93;
        public static final int ThemeEnforcement_android_textAppearance=0x00001a94;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x00001a95;
        public static final int ThemeEnforcement_enforceTextAppearance=0x00001a96;
        public static final int Toolbar_android_gravity=0x00001a97;
        public static final int Toolbar_android_minHeight=0x00001a98;
        public static final int Toolbar_buttonGravity=0x00001a99;
        public static final int Toolbar_collapseContentDescription=0x00001a9a;
        public static final int Toolbar_collapseIcon=0x00001a9b;
        public static final int Toolbar_contentInsetEnd=0x00001a9c;
        public static final int Toolbar_contentInsetEndWithActions=0x00001a9d;
        public static final int Toolbar_contentInsetLeft=0x00001a9e;
        public static final int Toolbar_contentInsetRight=0x00001a9f;
        public static final int Toolbar_contentInsetStart=0x00001aa0;
        public static final int Toolbar_contentInsetStartWithNavigation=0x00001aa1;
        public static final int Toolbar_logo=0x00001aa2;
        public static final int Toolbar_logoDescription=0x00001aa3;
        public static final int Toolbar_maxButtonHeight=0x00001aa4;
        public static final int Toolbar_menu=0x00001aa5;
        public static final int Toolbar_navigationContentDescription=0x00001aa6;
        public static final int Toolbar_navigationIcon=0x00001aa7;
        public static final int Toolbar_popupTheme=0x00001aa8;
        public static final int Toolbar_subtitle=0x00001aa9;
        public static final int Toolbar_subtitleTextAppearance=0x00001aaa;
        public static final int Toolbar_subtitleTextColor=0x00001aab;
        public static final int Toolbar_title=0x00001aac;
        public static final int Toolbar_titleMargin=0x00001aad;
        public static final int Toolbar_titleMarginBottom=0x00001aae;
        public static final int Toolbar_titleMarginEnd=0x00001aaf;
        public static final int Toolbar_titleMarginStart=0x00001ab0;
        public static final int Toolbar_titleMarginTop=0x00001ab1;
        public static final int Toolbar_titleMargins=0x00001ab2;
        public static final int Toolbar_titleTextAppearance=0x00001ab3;
        public static final int Toolbar_titleTextColor=0x00001ab4;
        /**
         * TooltipLayout's ttlm_ fields share the same numbering run as its android_ fields,
         * starting at 0x1abe right after android_textAppearance at 0x1abd.
         */
        public static final int TooltipLayout_android_gravity=0x00001abc;
        public static final int TooltipLayout_android_textAppearance=0x00001abd;
        public static final int TooltipLayout_ttlm_arrowRatio=0x00001abe;
        public static final int TooltipLayout_ttlm_backgroundColor=0x00001abf;
        public static final int TooltipLayout_ttlm_cornerRadius=0x00001ac0;
        public static final int TooltipLayout_ttlm_elevation=0x00001ac1;
        public static final int TooltipLayout_ttlm_font=0x00001ac2;
        public static final int TooltipLayout_ttlm_overlayStyle=0x00001ac3;
        public static final int TooltipLayout_ttlm_padding=0x00001ac4;
        public static final int TooltipLayout_ttlm_strokeColor=0x00001ac5;
        public static final int TooltipLayout_ttlm_strokeWeight=0x00001ac6;
        public static final int TooltipOverlay_android_alpha=0x00001ac7;
        public static final int TooltipOverlay_android_color=0x00001ac8;
        public static final int TooltipOverlay_android_layout_margin=0x00001ac9;
        public static final int TooltipOverlay_ttlm_duration=0x00001aca;
        public static final int TooltipOverlay_ttlm_repeatCount=0x00001acb;
        /**
         * Tooltip owns 0x1ab5 to 0x1abb, ahead of TooltipLayout (0x1abc to 0x1ac6) and
         * TooltipOverlay (0x1ac7 to 0x1acb), despite being listed last of the three.
         */
        public static final int Tooltip_android_layout_margin=0x00001ab5;
        public static final int Tooltip_android_minHeight=0x00001ab6;
        public static final int Tooltip_android_minWidth=0x00001ab7;
        public static final int Tooltip_android_padding=0x00001ab8;
        public static final int Tooltip_android_text=0x00001ab9;
        public static final int Tooltip_android_textAppearance=0x00001aba;
        public static final int Tooltip_backgroundTint=0x00001abb;
        /**
         * Transform spans 0x1acc to 0x1ad6, eleven values, all of them android_ names.
         */
        public static final int Transform_android_elevation=0x00001acc;
        public static final int Transform_android_rotation=0x00001acd;
        public static final int Transform_android_rotationX=0x00001ace;
        public static final int Transform_android_rotationY=0x00001acf;
        public static final int Transform_android_scaleX=0x00001ad0;
        public static final int Transform_android_scaleY=0x00001ad1;
        public static final int Transform_android_transformPivotX=0x00001ad2;
        public static final int Transform_android_transformPivotY=0x00001ad3;
        public static final int Transform_android_translationX=0x00001ad4;
        public static final int Transform_android_translationY=0x00001ad5;
        public static final int Transform_android_translationZ=0x00001ad6;
        public static final int Transition_android_id=0x00001ad7;
        public static final int Transition_autoTransition=0x00001ad8;
        public static final int Transition_constraintSetEnd=0x00001ad9;
        public static final int Transition_constraintSetStart=0x00001ada;
        public static final int Transition_duration=0x00001adb;
        public static final int Transition_layoutDuringTransition=0x00001adc;
        public static final int Transition_motionInterpolator=0x00001add;
        public static final int Transition_pathMotionArc=0x00001ade;
        public static final int Transition_staggered=0x00001adf;
        public static final int Transition_transitionDisable=0x00001ae0;
        public static final int Transition_transitionFlags=0x00001ae1;
        /**
         * TwoLevelHeader holds the last values shown, 0x1ae2 to 0x1ae4. Any later owner has to
         * start above 0x1ae4 to keep every value in this class unique.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x00001ae2;
        public static final int TwoLevelHeader_srlEnableTwoLevel=0x00001ae3;
        public static final int TwoLevelHeader_srlFloorDuration=0x00001ae4;
    }
}
