/*
 * Supplies fixed int identifiers that other code reads by qualified name, such as
 * R2.anim.abc_fade_in or R2.styleable.Toolbar_title. R2 has no methods, no static initializer, no
 * state that changes and no required call order. The nested classes only group names: the same
 * suffix can appear under several of them, and each copy holds its own number. Every field is a
 * static final int set from a literal, so it is a constant variable: Java copies the number into
 * each class that reads it, so a changed value reaches a reader only after that reader is
 * recompiled. The value ranges of the ten nested classes do not overlap, and no field holds zero
 * or a negative number.
 */
package com.velvimex.cheyipaicommon;

// Integer resource-id constants (anim, array, attr, bool, color, dimen, plurals, string, style, styleable).
public final class R2 {
    /**
     * Forty-five fields numbered 1 to 45, rising by one down the listing, so abc_fade_in holds the
     * smallest value in R2. Because every value here is above zero, each one differs from the 0
     * that an int field holds before it is assigned.
     */
    public static final class anim {
        /**
         * abc_fade_in and abc_fade_out are 1 and 2; abc_popup_enter and abc_popup_exit are 4 and
         * 5. Each member of an in/out pair is written as its own literal, so neither value is
         * worked out from the other.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The six btn_checkbox_ entries take 13 to 18 and the six btn_radio_ entries take 19 to
         * 24. Checked and unchecked forms, and on and off forms, are separate fields with separate
         * values.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * Six catalyst_ entries hold 25 to 30. The same prefix appears under color as
         * catalyst_redbox_background (1016) and under string as catalyst_ entries from 3063 to
         * 3090; all of these are different numbers.
         */
        public static final int catalyst_fade_in = 25;
        public static final int catalyst_fade_out = 26;
        public static final int catalyst_push_up_in = 27;
        public static final int catalyst_push_up_out = 28;
        public static final int catalyst_slide_down = 29;
        public static final int catalyst_slide_up = 30;
        /**
         * design_bottom_sheet_slide_in and _out are 31 and 32, and design_snackbar_in and _out are
         * 33 and 34. The mtrl_bottom_sheet_slide_ pair further down holds 43 and 44; the matching
         * suffixes do not tie the two pairs together.
         */
        public static final int design_bottom_sheet_slide_in = 31;
        public static final int design_bottom_sheet_slide_out = 32;
        public static final int design_snackbar_in = 33;
        public static final int design_snackbar_out = 34;
        /**
         * The fcprompt_ entries come in in/out pairs: pop_win_content fade 35 and 36, snackbar 37
         * and 38, toast_msg 39 and 40. Code that plays an entry and then its reverse must name
         * both fields.
         */
        public static final int fcprompt_pop_win_content_fade_in = 35;
        public static final int fcprompt_pop_win_content_fade_out = 36;
        public static final int fcprompt_snackbar_in = 37;
        public static final int fcprompt_snackbar_out = 38;
        public static final int fcprompt_toast_msg_in = 39;
        public static final int fcprompt_toast_msg_out = 40;
        /**
         * fscv_fade_in and fscv_fade_out hold 41 and 42. They are distinct from abc_fade_in and
         * abc_fade_out (1 and 2), even though the endings match.
         */
        public static final int fscv_fade_in = 41;
        public static final int fscv_fade_out = 42;
        /**
         * The last three anim entries hold 43 to 45. The numbering then carries on without a break
         * into array at 46.
         */
        public static final int mtrl_bottom_sheet_slide_in = 43;
        public static final int mtrl_bottom_sheet_slide_out = 44;
        public static final int mtrl_card_lowers_interpolator = 45;
    }
    /**
     * Two fields: WheelArrayDefault holds 46 and WheelArrayWeek holds 47, one and two past anim's
     * top value of 45. Their names start with Wheel, like the wheel_ entries under attr and the
     * SCWheelPicker_ entries under styleable, but nothing in R2 links those fields to these.
     */
    public static final class array {
        public static final int WheelArrayDefault = 46;
        public static final int WheelArrayWeek = 47;
    }
    /**
     * Four hundred sixteen fields from 529 to 944, rising by one down the listing. So a field's
     * value is 529 plus its position counted from zero: logo at position 0 is 529, and
     * yearTodayStyle at position 415 is 944. Many suffixes here also appear after a prefix under
     * styleable, always with a different number.
     */
    public static final class attr {
        /**
         * logo holds 529, while ActionBar_logo is 4143 and Toolbar_logo is 5278 under styleable.
         * The three share a suffix but hold three different numbers, so none of them can stand in
         * for another.
         */
        public static final int logo = 529;
        public static final int logoDescription = 530;
        /**
         * The lottie entries run from 531 to 547: lottieAnimationViewStyle, then sixteen lottie_
         * names from autoPlay to url. LottieAnimationView_ under styleable uses the same sixteen
         * suffixes at 4810 to 4825. The gap is 4278 for each of those pairs, but every value is
         * its own literal, so no field may be computed from its partner.
         */
        public static final int lottieAnimationViewStyle = 531;
        public static final int lottie_autoPlay = 532;
        public static final int lottie_cacheComposition = 533;
        public static final int lottie_colorFilter = 534;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 535;
        public static final int lottie_fallbackRes = 536;
        public static final int lottie_fileName = 537;
        public static final int lottie_imageAssetsFolder = 538;
        public static final int lottie_loop = 539;
        public static final int lottie_progress = 540;
        public static final int lottie_rawRes = 541;
        public static final int lottie_renderMode = 542;
        public static final int lottie_repeatCount = 543;
        public static final int lottie_repeatMode = 544;
        public static final int lottie_scale = 545;
        public static final int lottie_speed = 546;
        public static final int lottie_url = 547;
        /**
         * The materialAlertDialog entries 548 to 552 share their suffixes with
         * MaterialAlertDialogTheme_ at 4830 to 4834 under styleable. For example,
         * materialAlertDialogTheme here is 549, while
         * MaterialAlertDialogTheme_materialAlertDialogTheme is 4831.
         */
        public static final int materialAlertDialogBodyTextStyle = 548;
        public static final int materialAlertDialogTheme = 549;
        public static final int materialAlertDialogTitleIconStyle = 550;
        public static final int materialAlertDialogTitlePanelStyle = 551;
        public static final int materialAlertDialogTitleTextStyle = 552;
        public static final int materialButtonOutlinedStyle = 553;
        public static final int materialButtonStyle = 554;
        public static final int materialButtonToggleGroupStyle = 555;
        /**
         * Ten materialCalendar entries hold 556 to 565, ahead of materialCardViewStyle at 566. The
         * MaterialCalendar_ fields under styleable end in other words, such as dayStyle and
         * yearStyle, not in these names.
         */
        public static final int materialCalendarDay = 556;
        public static final int materialCalendarFullscreenTheme = 557;
        public static final int materialCalendarHeaderConfirmButton = 558;
        public static final int materialCalendarHeaderDivider = 559;
        public static final int materialCalendarHeaderLayout = 560;
        public static final int materialCalendarHeaderSelection = 561;
        public static final int materialCalendarHeaderTitle = 562;
        public static final int materialCalendarHeaderToggleButton = 563;
        public static final int materialCalendarStyle = 564;
        public static final int materialCalendarTheme = 565;
        public static final int materialCardViewStyle = 566;
        public static final int materialThemeOverlay = 567;
        /**
         * maxActionInlineWidth (568) matches SnackbarLayout_maxActionInlineWidth (5128),
         * maxButtonHeight (569) matches Toolbar_maxButtonHeight (5280), and maxCharacterCount
         * (570) matches Badge_maxCharacterCount (4361). Each pair is two separate numbers.
         */
        public static final int maxActionInlineWidth = 568;
        public static final int maxButtonHeight = 569;
        public static final int maxCharacterCount = 570;
        public static final int maxImageSize = 571;
        public static final int maxLines = 572;
        public static final int measureWithLargestChild = 573;
        /**
         * menu holds 574. BottomNavigationView_menu (4392), NavigationView_menu (4958) and
         * Toolbar_menu (5281) reuse the bare suffix; a caller must pick the field from the group
         * it reads.
         */
        public static final int menu = 574;
        public static final int minTouchTargetSize = 575;
        public static final int multiChoiceItemLayout = 576;
        /**
         * The navigation entries hold 577 to 580. Toolbar_navigationContentDescription (5282),
         * Toolbar_navigationIcon (5283) and ActionBar_navigationMode (4144) reuse three of these
         * suffixes; navigationViewStyle has no Toolbar_ or ActionBar_ twin in R2.
         */
        public static final int navigationContentDescription = 577;
        public static final int navigationIcon = 578;
        public static final int navigationMode = 579;
        public static final int navigationViewStyle = 580;
        /**
         * number (581) matches Badge_number (4362). numberIndicatorBacgroud (582) matches
         * XBanner_numberIndicatorBacgroud (5352), spelled the same way in both places; a reference
         * spelled any other way does not compile.
         */
        public static final int number = 581;
        public static final int numberIndicatorBacgroud = 582;
        public static final int numericModifiers = 583;
        /**
         * overlapAnchor (584) matches PopupWindow_overlapAnchor (4961). overlayImage (585) matches
         * SimpleDraweeView_overlayImage (5036); GenericDraweeHierarchy_ has no overlayImage field
         * in R2.
         */
        public static final int overlapAnchor = 584;
        public static final int overlayImage = 585;
        /**
         * paddingBottomSystemWindowInsets (587) has twins in two groups, BottomAppBar_ (4378) and
         * Insets_ (4784). paddingEnd (588) and paddingStart (591) come back as View_paddingEnd
         * (5328) and View_paddingStart (5329).
         */
        public static final int paddingBottomNoButtons = 586;
        public static final int paddingBottomSystemWindowInsets = 587;
        public static final int paddingEnd = 588;
        public static final int paddingLeftSystemWindowInsets = 589;
        public static final int paddingRightSystemWindowInsets = 590;
        public static final int paddingStart = 591;
        public static final int paddingTopNoTitle = 592;
        /**
         * pageChangeDuration (593) matches XBanner_pageChangeDuration (5353). The panel entries
         * 594 to 596 match AppCompatTheme_panelBackground through panelMenuListWidth, 4316 to
         * 4318.
         */
        public static final int pageChangeDuration = 593;
        public static final int panelBackground = 594;
        public static final int panelMenuListTheme = 595;
        public static final int panelMenuListWidth = 596;
        /**
         * The five passwordToggle entries hold 597 to 601, and TextInputLayout_passwordToggle
         * fields hold 5243 to 5247. Each pair is 4646 apart, but the two lists are written
         * separately and are not tied.
         */
        public static final int passwordToggleContentDescription = 597;
        public static final int passwordToggleDrawable = 598;
        public static final int passwordToggleEnabled = 599;
        public static final int passwordToggleTint = 600;
        public static final int passwordToggleTintMode = 601;
        /**
         * Three placeholder names feed three separate styleable groups. placeholderDrawable (602)
         * matches XBanner_ at 5354, placeholderImage (603) matches SimpleDraweeView_ at 5037, and
         * placeholderText (605) matches TextInputLayout_ at 5248.
         */
        public static final int placeholderDrawable = 602;
        public static final int placeholderImage = 603;
        public static final int placeholderImageScaleType = 604;
        public static final int placeholderText = 605;
        public static final int placeholderTextAppearance = 606;
        public static final int placeholderTextColor = 607;
        /**
         * Nine point and points entries hold 608 to 616, and their XBanner_ twins hold 5355 to
         * 5363. For example, pointsVisibility is 616 here and XBanner_pointsVisibility is 5363.
         */
        public static final int pointContainerLeftRightPadding = 608;
        public static final int pointContainerPosition = 609;
        public static final int pointLeftRightPadding = 610;
        public static final int pointNormal = 611;
        public static final int pointSelect = 612;
        public static final int pointTopBottomPadding = 613;
        public static final int pointsContainerBackground = 614;
        public static final int pointsPosition = 615;
        public static final int pointsVisibility = 616;
        /**
         * popupTheme (619) appears as a suffix in three styleable groups: ActionBar_popupTheme
         * (4145), Spinner_popupTheme (5133) and Toolbar_popupTheme (5284). Each of the four fields
         * holds its own number.
         */
        public static final int popupMenuBackground = 617;
        public static final int popupMenuStyle = 618;
        public static final int popupTheme = 619;
        public static final int popupWindowStyle = 620;
        /**
         * prefixText, prefixTextAppearance and prefixTextColor (621 to 623) match TextInputLayout_
         * fields 5251 to 5253.
         */
        public static final int prefixText = 621;
        public static final int prefixTextAppearance = 622;
        public static final int prefixTextColor = 623;
        public static final int preserveIconSpacing = 624;
        /**
         * pressedStateOverlayImage (625) has two styleable twins: GenericDraweeHierarchy_ at 4749
         * and SimpleDraweeView_ at 5039.
         */
        public static final int pressedStateOverlayImage = 625;
        public static final int pressedTranslationZ = 626;
        /**
         * progressBarAutoRotateInterval, progressBarImage and progressBarImageScaleType (627 to
         * 629) match both drawee groups. progressBarPadding (630) and progressBarStyle (631) match
         * ActionBar_ at 4146 and 4147.
         */
        public static final int progressBarAutoRotateInterval = 627;
        public static final int progressBarImage = 628;
        public static final int progressBarImageScaleType = 629;
        public static final int progressBarPadding = 630;
        public static final int progressBarStyle = 631;
        /**
         * queryBackground (632) and queryHint (633) match SearchView_queryBackground (5008) and
         * SearchView_queryHint (5009).
         */
        public static final int queryBackground = 632;
        public static final int queryHint = 633;
        public static final int radioButtonStyle = 634;
        /**
         * rangeFillColor (635) matches MaterialCalendar_rangeFillColor (4865). The three ratingBar
         * styles (636 to 638) match AppCompatTheme_ fields 4322 to 4324.
         */
        public static final int rangeFillColor = 635;
        public static final int ratingBarStyle = 636;
        public static final int ratingBarStyleIndicator = 637;
        public static final int ratingBarStyleSmall = 638;
        public static final int recyclerViewStyle = 639;
        /**
         * retryImage (640) and retryImageScaleType (641) match GenericDraweeHierarchy_ at 4753 and
         * 4754, and SimpleDraweeView_ at 5043 and 5044.
         */
        public static final int retryImage = 640;
        public static final int retryImageScaleType = 641;
        /**
         * reverseLayout (642) matches RecyclerView_reverseLayout (4975). spanCount (686) matches
         * 4976 and stackFromEnd (757) matches 4977; in the RecyclerView_ group those three sit
         * together, while here other names separate them.
         */
        public static final int reverseLayout = 642;
        public static final int rippleColor = 643;
        /**
         * Fourteen round and rounding entries hold 644 to 657. The same fourteen suffixes appear
         * twice under styleable, at 4755 to 4768 in GenericDraweeHierarchy_ and at 5045 to 5058 in
         * SimpleDraweeView_. For example, roundAsCircle maps by name to 4755 and 5045.
         */
        public static final int roundAsCircle = 644;
        public static final int roundBottomEnd = 645;
        public static final int roundBottomLeft = 646;
        public static final int roundBottomRight = 647;
        public static final int roundBottomStart = 648;
        public static final int roundTopEnd = 649;
        public static final int roundTopLeft = 650;
        public static final int roundTopRight = 651;
        public static final int roundTopStart = 652;
        public static final int roundWithOverlayColor = 653;
        public static final int roundedCornerRadius = 654;
        public static final int roundingBorderColor = 655;
        public static final int roundingBorderPadding = 656;
        public static final int roundingBorderWidth = 657;
        /**
         * scrimAnimationDuration, scrimBackground and scrimVisibleHeightTrigger hold 658 to 660.
         * color.mtrl_scrim_color (1297) is a separate field in another nested class.
         */
        public static final int scrimAnimationDuration = 658;
        public static final int scrimBackground = 659;
        public static final int scrimVisibleHeightTrigger = 660;
        /**
         * searchHintIcon (661) and searchIcon (662) match SearchView_ at 5010 and 5011.
         * searchViewStyle (663) matches AppCompatTheme_searchViewStyle (4325).
         */
        public static final int searchHintIcon = 661;
        public static final int searchIcon = 662;
        public static final int searchViewStyle = 663;
        public static final int seekBarStyle = 664;
        public static final int selectableItemBackground = 665;
        public static final int selectableItemBackgroundBorderless = 666;
        /**
         * selectionRequired (667) has two styleable twins: ChipGroup_selectionRequired (4465) and
         * MaterialButtonToggleGroup_selectionRequired (4858).
         */
        public static final int selectionRequired = 667;
        /**
         * shapeAppearance (668) and shapeAppearanceOverlay (671) come back as suffixes in several
         * styleable groups. Examples are MaterialButton_ at 4853 and 4854, MaterialCardView_ at
         * 4884 and 4885, and TextInputLayout_ at 5254 and 5255. The three Component variants
         * between them have no such twins.
         */
        public static final int shapeAppearance = 668;
        public static final int shapeAppearanceLargeComponent = 669;
        public static final int shapeAppearanceMediumComponent = 670;
        public static final int shapeAppearanceOverlay = 671;
        public static final int shapeAppearanceSmallComponent = 672;
        /**
         * Each show name here has a twin in a different styleable group: showAsAction (673) in
         * MenuItem_ at 4927, showDividers (674) in LinearLayoutCompat_ at 4796, showText (676) in
         * SwitchCompat_ at 5144, and showTitle (677) in AlertDialog_ at 4168.
         */
        public static final int showAsAction = 673;
        public static final int showDividers = 674;
        public static final int showMotionSpec = 675;
        public static final int showText = 676;
        public static final int showTitle = 677;
        public static final int shrinkMotionSpec = 678;
        /**
         * singleChoiceItemLayout (679) matches AlertDialog_ at 4169. singleLine (680) matches
         * ChipGroup_ at 4466, and singleSelection (681) matches both ChipGroup_ (4467) and
         * MaterialButtonToggleGroup_ (4859).
         */
        public static final int singleChoiceItemLayout = 679;
        public static final int singleLine = 680;
        public static final int singleSelection = 681;
        public static final int sliderStyle = 682;
        /**
         * snackbarButtonStyle, snackbarStyle and snackbarTextViewStyle (683 to 685) match the
         * three Snackbar_ styleable fields 5118 to 5120, 4435 apart in each case.
         */
        public static final int snackbarButtonStyle = 683;
        public static final int snackbarStyle = 684;
        public static final int snackbarTextViewStyle = 685;
        public static final int spanCount = 686;
        public static final int spinBars = 687;
        public static final int spinnerDropDownItemStyle = 688;
        public static final int spinnerStyle = 689;
        /**
         * splitTrack (690) matches SwitchCompat_splitTrack (5145). srcCompat (691) matches
         * AppCompatImageView_srcCompat (4197), which sits next to AppCompatImageView_android_src
         * (4196), a separate field.
         */
        public static final int splitTrack = 690;
        public static final int srcCompat = 691;
        /**
         * Sixty-five srl entries run from 692 to 756. Their styleable twins are spread over four
         * groups: BallPulseFooter_, BezierRadarHeader_, SmartRefreshLayout_ and TwoLevelHeader_.
         * For example, srlAccentColor is 692, BezierRadarHeader_srlAccentColor is 4367 and
         * SmartRefreshLayout_srlAccentColor is 5081.
         */
        public static final int srlAccentColor = 692;
        /**
         * srlAnimatingColor (693) and srlClassicsSpinnerStyle (694) have twins only in
         * BallPulseFooter_ (4364, 4365); srlNormalColor (741) matches BallPulseFooter_ at 4366.
         */
        public static final int srlAnimatingColor = 693;
        public static final int srlClassicsSpinnerStyle = 694;
        public static final int srlDisableContentWhenLoading = 695;
        public static final int srlDisableContentWhenRefresh = 696;
        /**
         * srlDragRate (697) matches SmartRefreshLayout_srlDragRate (5084). The srlDrawable entries
         * 698 to 703 have no field ending in the same suffix under styleable.
         */
        public static final int srlDragRate = 697;
        public static final int srlDrawableArrow = 698;
        public static final int srlDrawableArrowSize = 699;
        public static final int srlDrawableMarginRight = 700;
        public static final int srlDrawableProgress = 701;
        public static final int srlDrawableProgressSize = 702;
        public static final int srlDrawableSize = 703;
        /**
         * Twenty-one srlEnable entries hold 704 to 724. Seventeen of them match
         * SmartRefreshLayout_ at 5085 to 5101; for instance srlEnableLoadMore (713) maps to 5092.
         * Of the rest, srlEnableHorizontalDrag (711) matches BezierRadarHeader_ at 4368,
         * srlEnablePullToCloseTwoLevel (719) and srlEnableTwoLevel (724) match TwoLevelHeader_ at
         * 5320 and 5321, and srlEnableLastTime (712) has no styleable twin.
         */
        public static final int srlEnableAutoLoadMore = 704;
        public static final int srlEnableClipFooterWhenFixedBehind = 705;
        public static final int srlEnableClipHeaderWhenFixedBehind = 706;
        public static final int srlEnableFooterFollowWhenLoadFinished = 707;
        public static final int srlEnableFooterFollowWhenNoMoreData = 708;
        public static final int srlEnableFooterTranslationContent = 709;
        public static final int srlEnableHeaderTranslationContent = 710;
        public static final int srlEnableHorizontalDrag = 711;
        public static final int srlEnableLastTime = 712;
        public static final int srlEnableLoadMore = 713;
        public static final int srlEnableLoadMoreWhenContentNotFull = 714;
        public static final int srlEnableNestedScrolling = 715;
        public static final int srlEnableOverScrollBounce = 716;
        public static final int srlEnableOverScrollDrag = 717;
        public static final int srlEnablePreviewInEditMode = 718;
        public static final int srlEnablePullToCloseTwoLevel = 719;
        public static final int srlEnablePureScrollMode = 720;
        public static final int srlEnableRefresh = 721;
        public static final int srlEnableScrollContentWhenLoaded = 722;
        public static final int srlEnableScrollContentWhenRefreshed = 723;
        public static final int srlEnableTwoLevel = 724;
        /**
         * srlFinishDuration (725) stands alone. srlFixedFooterViewId (726) and
         * srlFixedHeaderViewId (727) match SmartRefreshLayout_ at 5102 and 5103. srlFloorDuration
         * (728) and srlFloorRage (729) match TwoLevelHeader_ at 5322 and 5323.
         */
        public static final int srlFinishDuration = 725;
        public static final int srlFixedFooterViewId = 726;
        public static final int srlFixedHeaderViewId = 727;
        public static final int srlFloorDuration = 728;
        public static final int srlFloorRage = 729;
        /**
         * The ten srlFooter and srlHeader entries hold 730 to 739, and SmartRefreshLayout_ holds
         * the same ten suffixes at 5104 to 5113. Each pair is 4374 apart: srlFooterHeight 730
         * against 5104, srlHeaderTriggerRate 739 against 5113.
         */
        public static final int srlFooterHeight = 730;
        public static final int srlFooterInsetStart = 731;
        public static final int srlFooterMaxDragRate = 732;
        public static final int srlFooterTranslationViewId = 733;
        public static final int srlFooterTriggerRate = 734;
        public static final int srlHeaderHeight = 735;
        public static final int srlHeaderInsetStart = 736;
        public static final int srlHeaderMaxDragRate = 737;
        public static final int srlHeaderTranslationViewId = 738;
        public static final int srlHeaderTriggerRate = 739;
        /**
         * srlMaxRage (740) and srlRefreshRage (744) match TwoLevelHeader_ at 5324 and 5325.
         * srlPrimaryColor (742) matches both BezierRadarHeader_ (4369) and SmartRefreshLayout_
         * (5114), and srlReboundDuration (743) matches SmartRefreshLayout_ at 5115.
         */
        public static final int srlMaxRage = 740;
        public static final int srlNormalColor = 741;
        public static final int srlPrimaryColor = 742;
        public static final int srlReboundDuration = 743;
        public static final int srlRefreshRage = 744;
        /**
         * Twelve srlText entries hold 745 to 756. The srl_header_ and srl_footer_ fields under
         * string (3304 to 3318) are a different kind with different spelling, so they are not
         * interchangeable with these.
         */
        public static final int srlTextFailed = 745;
        public static final int srlTextFinish = 746;
        public static final int srlTextLoading = 747;
        public static final int srlTextNothing = 748;
        public static final int srlTextPulling = 749;
        public static final int srlTextRefreshing = 750;
        public static final int srlTextRelease = 751;
        public static final int srlTextSecondary = 752;
        public static final int srlTextSizeTime = 753;
        public static final int srlTextSizeTitle = 754;
        public static final int srlTextTimeMarginTop = 755;
        public static final int srlTextUpdate = 756;
        public static final int stackFromEnd = 757;
        /**
         * The five startIcon entries hold 758 to 762, and TextInputLayout_startIcon fields hold
         * 5256 to 5260, a steady gap of 4498.
         */
        public static final int startIconCheckable = 758;
        public static final int startIconContentDescription = 759;
        public static final int startIconDrawable = 760;
        public static final int startIconTint = 761;
        public static final int startIconTintMode = 762;
        /**
         * Six state_ entries hold 763 to 768. Their twins are AppBarLayoutStates_ for collapsed,
         * collapsible, liftable and lifted (4190 to 4193), MaterialCardView_state_dragged (4886)
         * and PopupWindowBackgroundState_state_above_anchor (4962).
         */
        public static final int state_above_anchor = 763;
        public static final int state_collapsed = 764;
        public static final int state_collapsible = 765;
        public static final int state_dragged = 766;
        public static final int state_liftable = 767;
        public static final int state_lifted = 768;
        /**
         * statusBarForeground (770) matches AppBarLayout_statusBarForeground (4189).
         * statusBarBackground and statusBarScrim (769, 771) have no such twin.
         */
        public static final int statusBarBackground = 769;
        public static final int statusBarForeground = 770;
        public static final int statusBarScrim = 771;
        /**
         * strokeColor (772) and strokeWidth (773) each come back in three styleable groups:
         * MaterialButton_ (4855, 4856), MaterialCardView_ (4887, 4888) and ShapeableImageView_
         * (5027, 5028).
         */
        public static final int strokeColor = 772;
        public static final int strokeWidth = 773;
        /**
         * subMenuArrow (774) matches MenuView_subMenuArrow (4937). submitBackground (775) matches
         * SearchView_submitBackground (5012).
         */
        public static final int subMenuArrow = 774;
        public static final int submitBackground = 775;
        /**
         * subtitle, subtitleTextAppearance and subtitleTextColor (776 to 778) match Toolbar_ at
         * 5285 to 5287. subtitleTextStyle (779) instead matches ActionBar_ (4149) and ActionMode_
         * (4158).
         */
        public static final int subtitle = 776;
        public static final int subtitleTextAppearance = 777;
        public static final int subtitleTextColor = 778;
        public static final int subtitleTextStyle = 779;
        /**
         * The three suffix entries (780 to 782) match TextInputLayout_suffixText fields 5261 to
         * 5263, the last three fields of that group.
         */
        public static final int suffixText = 780;
        public static final int suffixTextAppearance = 781;
        public static final int suffixTextColor = 782;
        /**
         * suggestionRowLayout (783) matches SearchView_ at 5013. The four switch entries (784 to
         * 787) match SwitchCompat_ at 5146 to 5148, except switchStyle, which matches
         * AppCompatTheme_switchStyle (4331).
         */
        public static final int suggestionRowLayout = 783;
        public static final int switchMinWidth = 784;
        public static final int switchPadding = 785;
        public static final int switchStyle = 786;
        public static final int switchTextAppearance = 787;
        /**
         * Twenty-seven tab entries hold 788 to 814. TabLayout_ has twenty-six fields (5159 to
         * 5184), because tabStyle (811) has no twin there. The gap therefore changes partway:
         * tabBackground is 788 against 5159, a gap of 4371, but tabTextAppearance is 812 against
         * 5182, a gap of 4370. No fixed offset converts one list into the other.
         */
        public static final int tabBackground = 788;
        public static final int tabContentStart = 789;
        public static final int tabGravity = 790;
        public static final int tabIconTint = 791;
        public static final int tabIconTintMode = 792;
        public static final int tabIndicator = 793;
        public static final int tabIndicatorAnimationDuration = 794;
        public static final int tabIndicatorColor = 795;
        public static final int tabIndicatorFullWidth = 796;
        public static final int tabIndicatorGravity = 797;
        public static final int tabIndicatorHeight = 798;
        public static final int tabInlineLabel = 799;
        public static final int tabLineOffset = 800;
        public static final int tabMaxWidth = 801;
        public static final int tabMinWidth = 802;
        public static final int tabMode = 803;
        public static final int tabPadding = 804;
        public static final int tabPaddingBottom = 805;
        public static final int tabPaddingEnd = 806;
        public static final int tabPaddingStart = 807;
        public static final int tabPaddingTop = 808;
        public static final int tabRippleColor = 809;
        public static final int tabSelectedTextColor = 810;
        public static final int tabStyle = 811;
        public static final int tabTextAppearance = 812;
        public static final int tabTextColor = 813;
        public static final int tabUnboundedRipple = 814;
        /**
         * textAllCaps (815) has two twins, AppCompatTextView_textAllCaps (4230) and
         * TextAppearance_textAllCaps (5199).
         */
        public static final int textAllCaps = 815;
        /**
         * Twenty-two textAppearance entries hold 816 to 837. Under style, names such as
         * TextAppearance_MaterialComponents_Headline1 (0x0eb1, which is 3761) are a different
         * nested class with a different number from textAppearanceHeadline1 here (820).
         */
        public static final int textAppearanceBody1 = 816;
        public static final int textAppearanceBody2 = 817;
        public static final int textAppearanceButton = 818;
        public static final int textAppearanceCaption = 819;
        public static final int textAppearanceHeadline1 = 820;
        public static final int textAppearanceHeadline2 = 821;
        public static final int textAppearanceHeadline3 = 822;
        public static final int textAppearanceHeadline4 = 823;
        public static final int textAppearanceHeadline5 = 824;
        public static final int textAppearanceHeadline6 = 825;
        public static final int textAppearanceLargePopupMenu = 826;
        public static final int textAppearanceLineHeightEnabled = 827;
        public static final int textAppearanceListItem = 828;
        public static final int textAppearanceListItemSecondary = 829;
        public static final int textAppearanceListItemSmall = 830;
        public static final int textAppearanceOverline = 831;
        public static final int textAppearancePopupMenuHeader = 832;
        public static final int textAppearanceSearchResultSubtitle = 833;
        public static final int textAppearanceSearchResultTitle = 834;
        public static final int textAppearanceSmallPopupMenu = 835;
        public static final int textAppearanceSubtitle1 = 836;
        public static final int textAppearanceSubtitle2 = 837;
        public static final int textColorAlertDialogListItem = 838;
        public static final int textColorSearchUrl = 839;
        public static final int textEndPadding = 840;
        public static final int textInputLayoutFocusedRectEnabled = 841;
        public static final int textInputStyle = 842;
        /**
         * textLocale (843) matches AppCompatTextView_textLocale (4231) and
         * TextAppearance_textLocale (5200). textSize (844) matches LoopView_textSize (4808); the
         * text_size_ fields under dimen are a different kind and spelling.
         */
        public static final int textLocale = 843;
        public static final int textSize = 844;
        public static final int textStartPadding = 845;
        /**
         * theme (846) matches View_theme (5330). View_android_theme (5327) is a separate styleable
         * field, not a twin of this one.
         */
        public static final int theme = 846;
        public static final int themeLineHeight = 847;
        public static final int thickness = 848;
        /**
         * The thumb entries (849 to 854) split between two groups. thumbColor, thumbElevation and
         * thumbRadius (849 to 851) match Slider_ at 5069 to 5071, while thumbTextPadding,
         * thumbTint and thumbTintMode (852 to 854) match SwitchCompat_ at 5149 to 5151.
         */
        public static final int thumbColor = 849;
        public static final int thumbElevation = 850;
        public static final int thumbRadius = 851;
        public static final int thumbTextPadding = 852;
        public static final int thumbTint = 853;
        public static final int thumbTintMode = 854;
        /**
         * tickColor, tickColorActive and tickColorInactive (855 to 857) match Slider_ at 5072 to
         * 5074. tickMark, tickMarkTint and tickMarkTintMode (858 to 860) match AppCompatSeekBar_
         * at 4201 to 4203.
         */
        public static final int tickColor = 855;
        public static final int tickColorActive = 856;
        public static final int tickColorInactive = 857;
        public static final int tickMark = 858;
        public static final int tickMarkTint = 859;
        public static final int tickMarkTintMode = 860;
        /**
         * tint (861) and tintMode (862) match AppCompatImageView_tint (4198) and
         * AppCompatImageView_tintMode (4199).
         */
        public static final int tint = 861;
        public static final int tintMode = 862;
        /**
         * tipTextColor (863) and tipTextSize (864) match XBanner_tipTextColor (5364) and
         * XBanner_tipTextSize (5365).
         */
        public static final int tipTextColor = 863;
        public static final int tipTextSize = 864;
        /**
         * The title entries hold 865 to 875, and Toolbar_ holds their twins. title maps to 5288, a
         * gap of 4423. titleEnabled (866) has no Toolbar_ twin, so from titleMargin (867 against
         * 5289) through titleTextColor (874 against 5296) the gap is 4422. titleTextStyle (875)
         * matches ActionBar_ at 4151 instead.
         */
        public static final int title = 865;
        public static final int titleEnabled = 866;
        public static final int titleMargin = 867;
        public static final int titleMarginBottom = 868;
        public static final int titleMarginEnd = 869;
        public static final int titleMarginStart = 870;
        public static final int titleMarginTop = 871;
        public static final int titleMargins = 872;
        public static final int titleTextAppearance = 873;
        public static final int titleTextColor = 874;
        public static final int titleTextStyle = 875;
        /**
         * toolbarId (876) stands alone. toolbarNavigationButtonStyle and toolbarStyle (877, 878)
         * match AppCompatTheme_ at 4342 and 4343.
         */
        public static final int toolbarId = 876;
        public static final int toolbarNavigationButtonStyle = 877;
        public static final int toolbarStyle = 878;
        /**
         * tooltipForegroundColor and tooltipFrameBackground (879, 880) match AppCompatTheme_ at
         * 4344 and 4345. tooltipText (882) matches MenuItem_tooltipText (4928).
         */
        public static final int tooltipForegroundColor = 879;
        public static final int tooltipFrameBackground = 880;
        public static final int tooltipStyle = 881;
        public static final int tooltipText = 882;
        /**
         * topBottomTextColor (883) matches LoopView_topBottomTextColor (4809).
         */
        public static final int topBottomTextColor = 883;
        /**
         * track (884), trackTint (889) and trackTintMode (890) match SwitchCompat_ at 5152 to
         * 5154. trackColor, its Active and Inactive forms and trackHeight (885 to 888) match
         * Slider_ at 5075 to 5078.
         */
        public static final int track = 884;
        public static final int trackColor = 885;
        public static final int trackColorActive = 886;
        public static final int trackColorInactive = 887;
        public static final int trackHeight = 888;
        public static final int trackTint = 889;
        public static final int trackTintMode = 890;
        public static final int transitionShapeAppearance = 891;
        public static final int ttcIndex = 892;
        /**
         * Twelve ttlm_ entries hold 893 to 904. Nine match TooltipLayout_ at 5306 to 5314, and
         * ttlm_duration and ttlm_repeatCount match TooltipOverlay_ at 5318 and 5319.
         * ttlm_defaultStyle (896) has no styleable twin. The ttlm_default_ fields under dimen are
         * a different kind.
         */
        public static final int ttlm_arrowRatio = 893;
        public static final int ttlm_backgroundColor = 894;
        public static final int ttlm_cornerRadius = 895;
        public static final int ttlm_defaultStyle = 896;
        public static final int ttlm_duration = 897;
        public static final int ttlm_elevation = 898;
        public static final int ttlm_font = 899;
        public static final int ttlm_overlayStyle = 900;
        public static final int ttlm_padding = 901;
        public static final int ttlm_repeatCount = 902;
        public static final int ttlm_strokeColor = 903;
        public static final int ttlm_strokeWeight = 904;
        /**
         * useMaterialThemeColors (906) has three twins: MaterialCheckBox_ (4890),
         * MaterialRadioButton_ (4892) and SwitchMaterial_ (5155). useCompatPadding (905) differs
         * from CardView_cardUseCompatPadding (4414) in name and value.
         */
        public static final int useCompatPadding = 905;
        public static final int useMaterialThemeColors = 906;
        /**
         * values (907) matches RangeSlider_values (4963), the only field in the RangeSlider_
         * group.
         */
        public static final int values = 907;
        /**
         * verticalOffset (908) matches Badge_verticalOffset (4363). viewAspectRatio (909) matches
         * both drawee groups, at 4769 and 5059.
         */
        public static final int verticalOffset = 908;
        public static final int viewAspectRatio = 909;
        public static final int viewInflaterClass = 910;
        /**
         * viewPagerClipChildren (911) and viewpagerMargin (912) differ in letter case after
         * "view", and both are used as written: their twins are XBanner_viewPagerClipChildren
         * (5366) and XBanner_viewpagerMargin (5367).
         */
        public static final int viewPagerClipChildren = 911;
        public static final int viewpagerMargin = 912;
        public static final int voiceIcon = 913;
        /**
         * Eighteen wheel_ entries hold 914 to 931, and SCWheelPicker_ holds the same eighteen
         * suffixes at 4978 to 4995. Every pair is exactly 4064 apart, for example
         * wheel_atmospheric 914 against 4978.
         */
        public static final int wheel_atmospheric = 914;
        public static final int wheel_curtain = 915;
        public static final int wheel_curtain_color = 916;
        public static final int wheel_curved = 917;
        public static final int wheel_cyclic = 918;
        public static final int wheel_data = 919;
        public static final int wheel_indicator = 920;
        public static final int wheel_indicator_color = 921;
        public static final int wheel_indicator_size = 922;
        public static final int wheel_item_space = 923;
        public static final int wheel_item_text_color = 924;
        public static final int wheel_item_text_size = 925;
        public static final int wheel_maximum_width_text = 926;
        public static final int wheel_maximum_width_text_position = 927;
        public static final int wheel_same_width = 928;
        public static final int wheel_selected_item_position = 929;
        public static final int wheel_selected_item_text_color = 930;
        public static final int wheel_visible_item_count = 931;
        /**
         * Ten window entries hold 932 to 941, and AppCompatTheme_ holds the same ten at 4347 to
         * 4356, a steady gap of 3415.
         */
        public static final int windowActionBar = 932;
        public static final int windowActionBarOverlay = 933;
        public static final int windowActionModeOverlay = 934;
        public static final int windowFixedHeightMajor = 935;
        public static final int windowFixedHeightMinor = 936;
        public static final int windowFixedWidthMajor = 937;
        public static final int windowFixedWidthMinor = 938;
        public static final int windowMinWidthMajor = 939;
        public static final int windowMinWidthMinor = 940;
        public static final int windowNoTitle = 941;
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle (942 to 944) match MaterialCalendar_ at
         * 4866 to 4868. yearTodayStyle is the highest attr value.
         */
        public static final int yearSelectedStyle = 942;
        public static final int yearStyle = 943;
        public static final int yearTodayStyle = 944;
    }
    /**
     * Nine fields from 945 to 953, starting one past attr's top value of 944. Eight carry the abc_
     * prefix and one the mtrl_ prefix.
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
     * Four hundred twenty-one fields from 954 to 1374, one apart down the listing. Names with
     * _dark and _light endings sit next to each other and differ by one, for example
     * accent_material_dark 980 and accent_material_light 981.
     */
    public static final class color {
        /**
         * Twenty-six abc_ colors hold 954 to 979, beginning right after bool's top value of 953.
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
         * Fifteen base_fc_c entries hold 988 to 1002, in text order rather than numeric order of
         * their suffixes. So base_fc_c10 (989) comes before and is lower than base_fc_c2 (997),
         * and base_fc_c20 (998) comes before base_fc_c3 (999).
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
        /**
         * black holds 1003 and white holds 1373; these numbers are ids, not color values.
         * half_black (1216), transparent (1372) and white_08 (1374) are separate fields.
         */
        public static final int black = 1003;
        public static final int bright_foreground_disabled_material_dark = 1004;
        public static final int bright_foreground_disabled_material_light = 1005;
        public static final int bright_foreground_inverse_material_dark = 1006;
        public static final int bright_foreground_inverse_material_light = 1007;
        public static final int bright_foreground_material_dark = 1008;
        public static final int bright_foreground_material_light = 1009;
        public static final int button_material_dark = 1010;
        public static final int button_material_light = 1011;
        /**
         * The four cardview_ colors hold 1012 to 1015. They are unrelated by value to the
         * CardView_ fields under styleable, 4407 to 4419.
         */
        public static final int cardview_dark_background = 1012;
        public static final int cardview_light_background = 1013;
        public static final int cardview_shadow_end_color = 1014;
        public static final int cardview_shadow_start_color = 1015;
        public static final int catalyst_redbox_background = 1016;
        public static final int checkbox_themeable_attribute_color = 1017;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark hold 1018 to 1020. color_primary (1141)
         * is a separate field with another number, and AppCompatTheme_colorAccent (4280) belongs
         * to styleable.
         */
        public static final int colorAccent = 1018;
        public static final int colorPrimary = 1019;
        public static final int colorPrimaryDark = 1020;
        /**
         * The color_ entries whose names end in six hex digits run from 1021 to 1134, 114 fields
         * in all. The digits in a name are part of the identifier only: color_FFFFFF holds 1134,
         * and color_002700 holds 1021.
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
         * color_538eeb is written with lowercase letters and stays in the run of uppercase-named
         * entries because its text still sorts by its leading digit.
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
         * The three color_auto_lib_wwapi_ entries hold 1135 to 1137, following color_FFFFFF (1134)
         * in the listing.
         */
        public static final int color_auto_lib_wwapi_background_1 = 1135;
        public static final int color_auto_lib_wwapi_background_2 = 1136;
        public static final int color_auto_lib_wwapi_textColor_3 = 1137;
        public static final int color_f2f3f5 = 1138;
        /**
         * color_f7f7f7 (1139) and color_F7F7F7 (1102) are two different fields, because Java names
         * are case-sensitive. Likewise color_f2f3f5 (1138) is unrelated to any uppercase entry.
         */
        public static final int color_f7f7f7 = 1139;
        public static final int color_f8f8f8 = 1140;
        public static final int color_primary = 1141;
        public static final int common_line_view_color = 1142;
        /**
         * The cyp_ colors hold 1143 to 1152. cyp_color_F2F2F2 (1150) is a different field from
         * color_F2F2F2 (1096), despite the shared ending.
         */
        public static final int cyp_F4F4F4 = 1143;
        public static final int cyp_TextColorWhite = 1144;
        public static final int cyp_black = 1145;
        public static final int cyp_black8 = 1146;
        public static final int cyp_color_3399ff = 1147;
        public static final int cyp_color_6D9BEF = 1148;
        public static final int cyp_color_75A1FF = 1149;
        public static final int cyp_color_F2F2F2 = 1150;
        public static final int cyp_color_FF4C4C = 1151;
        public static final int cyp_selector_color_count_down = 1152;
        /**
         * Thirty-eight design_ colors hold 1153 to 1190. The thirteen design_dark_default_color_
         * fields (1155 to 1167) and the thirteen design_default_color_ fields (1168 to 1180) have
         * the same endings in the same order, so each dark entry is exactly 13 below its partner.
         * For example, design_dark_default_color_primary is 1162 and design_default_color_primary
         * is 1175.
         */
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
        /**
         * The three detail_offer_ colors hold 1191 to 1193. dialog_title_color (1194) is not the
         * same field as string.dialog_title (3130).
         */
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
        /**
         * fancy_showcase_view_default_background_color holds 1201. Ten fcprompt_fc_c entries hold
         * 1202 to 1211, again in text order: fcprompt_fc_c21 (1207) precedes fcprompt_fc_c3
         * (1208).
         */
        public static final int fancy_showcase_view_default_background_color = 1201;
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
        /**
         * The five hall_ colors hold 1217 to 1221. hall_gray1 (1217) precedes hall_gray_text
         * (1218) because the digit 1 sorts before the underscore.
         */
        public static final int hall_gray1 = 1217;
        public static final int hall_gray_text = 1218;
        public static final int hall_grey_background = 1219;
        public static final int hall_red_background = 1220;
        public static final int hall_text_light_grey = 1221;
        public static final int highlighted_text_material_dark = 1222;
        public static final int highlighted_text_material_light = 1223;
        public static final int hint_foreground_material_dark = 1224;
        public static final int hint_foreground_material_light = 1225;
        /**
         * The four holo_ entries hold 1226 to 1229.
         */
        public static final int holo_blue_bright = 1226;
        public static final int holo_green_light = 1227;
        public static final int holo_orange_light = 1228;
        public static final int holo_red_light = 1229;
        /**
         * Twenty-eight material_ colors hold 1230 to 1257. The grey entries follow text order:
         * material_grey_300 (1236) comes before material_grey_50 (1237).
         */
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
        /**
         * The six material_slider_ colors hold 1252 to 1257. They share no value with the Slider_
         * fields under styleable (5060 to 5078).
         */
        public static final int material_slider_active_tick_marks_color = 1252;
        public static final int material_slider_active_track_color = 1253;
        public static final int material_slider_halo_color = 1254;
        public static final int material_slider_inactive_tick_marks_color = 1255;
        public static final int material_slider_inactive_track_color = 1256;
        public static final int material_slider_thumb_color = 1257;
        /**
         * Fifty-one mtrl_ colors hold 1258 to 1308. For example, mtrl_btn_bg_color_selector is
         * 1262 and mtrl_textinput_hovered_box_stroke_color is 1308.
         */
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
        /**
         * The three notification_ colors hold 1309 to 1311. The notification_ fields under dimen,
         * from 0x732 to 0x740, are a separate kind.
         */
        public static final int notification_action_color_filter = 1309;
        public static final int notification_icon_bg_color = 1310;
        public static final int notification_material_background_media_default_color = 1311;
        /**
         * Eight primary_ colors hold 1312 to 1319, with each dark form one below its light form.
         */
        public static final int primary_dark_material_dark = 1312;
        public static final int primary_dark_material_light = 1313;
        public static final int primary_material_dark = 1314;
        public static final int primary_material_light = 1315;
        public static final int primary_text_default_material_dark = 1316;
        public static final int primary_text_default_material_light = 1317;
        public static final int primary_text_disabled_material_dark = 1318;
        public static final int primary_text_disabled_material_light = 1319;
        /**
         * Seven prome entries hold 1320 to 1326. promePrimaryTextColor and promeProgressColor come
         * before prome_btn_text because an uppercase P sorts ahead of an underscore.
         */
        public static final int promePrimaryTextColor = 1320;
        public static final int promeProgressColor = 1321;
        public static final int prome_btn_text = 1322;
        public static final int prome_dialog_content_text = 1323;
        public static final int prome_dialog_title_text = 1324;
        public static final int prome_divider_line = 1325;
        public static final int prome_fc_main_color = 1326;
        /**
         * radiobutton_themeable_attribute_color (1327) pairs by name with
         * checkbox_themeable_attribute_color (1017). The numbers are not related.
         */
        public static final int radiobutton_themeable_attribute_color = 1327;
        public static final int ripple_material_dark = 1328;
        public static final int ripple_material_light = 1329;
        public static final int secondary_text_default_material_dark = 1330;
        public static final int secondary_text_default_material_light = 1331;
        public static final int secondary_text_disabled_material_dark = 1332;
        public static final int secondary_text_disabled_material_light = 1333;
        /**
         * Twenty-seven stheme_color_ entries hold 1334 to 1360. stheme_color_white (1360) is a
         * different field from white (1373).
         */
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
        /**
         * The six switch_thumb_ colors hold 1361 to 1366, in disabled, plain and normal pairs of
         * dark and light.
         */
        public static final int switch_thumb_disabled_material_dark = 1361;
        public static final int switch_thumb_disabled_material_light = 1362;
        public static final int switch_thumb_material_dark = 1363;
        public static final int switch_thumb_material_light = 1364;
        public static final int switch_thumb_normal_material_dark = 1365;
        public static final int switch_thumb_normal_material_light = 1366;
        /**
         * test_mtrl_calendar_day and its _selected form hold 1367 and 1368.
         * dimen.test_mtrl_calendar_day_cornerSize (0x749, which is 1865) is a separate field.
         */
        public static final int test_mtrl_calendar_day = 1367;
        public static final int test_mtrl_calendar_day_selected = 1368;
        public static final int tooltip_background_dark = 1369;
        public static final int tooltip_background_light = 1370;
        /**
         * The last four colors, translate to white_08, hold 1371 to 1374. The top color value is
         * therefore 1374.
         */
        public static final int translate = 1371;
        public static final int transparent = 1372;
        public static final int white = 1373;
        public static final int white_08 = 1374;
    }
    /**
     * Ninety-nine fields written in hexadecimal, from 0x711 to 0x773. The notation does not change
     * the number: 0x711 is 7·256 + 1·16 + 1 = 1809, and 0x773 is 1907. So every dimen value lies
     * above color's top of 1374 and below plurals' 2967.
     */
    public static final class dimen {
        /**
         * Thirty-three mtrl_ dimens run from 0x711 (1809) to 0x731 (1841), covering shape corners,
         * slider, snackbar, switch, text input, toolbar, tooltip and transition names.
         */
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
        /**
         * Fifteen notification_ dimens hold 0x732 to 0x740, which is 1842 to 1856.
         */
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
         * smallSpace is 0x741 (1857). sp_12, sp_14 and sp_16 hold 0x742 to 0x744 (1858 to 1860);
         * the number in the name is not the value, so sp_12 holds 1858, not 12.
         */
        public static final int smallSpace=0x741;
        public static final int sp_12=0x742;
        public static final int sp_14=0x743;
        public static final int sp_16=0x744;
        /**
         * The four subtitle_ dimens hold 0x745 to 0x748 (1861 to 1864).
         */
        public static final int subtitle_corner_radius=0x745;
        public static final int subtitle_outline_width=0x746;
        public static final int subtitle_shadow_offset=0x747;
        public static final int subtitle_shadow_radius=0x748;
        public static final int test_mtrl_calendar_day_cornerSize=0x749;
        /**
         * Twenty-three text_size_ dimens hold 0x74a (1866) to 0x760 (1888), in text order.
         * text_size_9 comes last, at 1888, right after text_size_55 at 1887, because the text "9"
         * sorts after "5".
         */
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
        public static final int text_size_9=0x760;
        /**
         * textandiconmargin is 0x761 (1889) and title_height is 0x762 (1890). The titlelevel
         * dimens take 0x763 to 0x766, with titlelevel24 (1894) after titlelevel2 (1893).
         */
        public static final int textandiconmargin=0x761;
        public static final int title_height=0x762;
        public static final int titlelevel=0x763;
        public static final int titlelevel1=0x764;
        public static final int titlelevel2=0x765;
        public static final int titlelevel24=0x766;
        /**
         * Eight tooltip_ dimens hold 0x767 to 0x76e, which is 1895 to 1902.
         */
        public static final int tooltip_corner_radius=0x767;
        public static final int tooltip_horizontal_padding=0x768;
        public static final int tooltip_margin=0x769;
        public static final int tooltip_precise_anchor_extra_offset=0x76a;
        public static final int tooltip_precise_anchor_threshold=0x76b;
        public static final int tooltip_vertical_padding=0x76c;
        public static final int tooltip_y_offset_non_touch=0x76d;
        public static final int tooltip_y_offset_touch=0x76e;
        /**
         * The four ttlm_default_ dimens hold 0x76f to 0x772 (1903 to 1906). They are unrelated by
         * value to the ttlm_ entries under attr (893 to 904).
         */
        public static final int ttlm_default_corner_radius=0x76f;
        public static final int ttlm_default_elevation=0x770;
        public static final int ttlm_default_padding=0x771;
        public static final int ttlm_default_stroke_weight=0x772;
        /**
         * view_text_size is 0x773, or 1907, the top dimen value.
         */
        public static final int view_text_size=0x773;
    }
    /**
     * A single field holding 2967, one below the first value under string.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2967;
    }
    /**
     * Three hundred ninety-three fields from 2968 to 3360, rising by one down the listing. Every
     * field here is an int like all the others; R2 holds no String member, so none of these names
     * carries text inside R2.
     */
    public static final class string {
        /**
         * The first thirty-one entries, 2968 to 2998, have names that start with a capital letter.
         * In this group the order is case-sensitive text order, in which capitals sort before
         * lowercase letters, so Year (2998) comes just before abc_action_bar_home_description
         * (2999). For the same reason IDCard_Macau (2979) precedes ID_card (2980): C sorts before
         * an underscore.
         */
        public static final int ActivationProgram = 2968;
        public static final int Beijingsscard = 2969;
        public static final int California_driver_license = 2970;
        public static final int ChineseOfficer = 2971;
        /**
         * Day (2972), Month (2984) and Year (2998) are three separate fields spread through the
         * capitalized group by name, not grouped together.
         */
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
         * Forty-one abc_ strings hold 2999 to 3039.
         */
        public static final int abc_action_bar_home_description = 2999;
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
        /**
         * Names shaped like accountInfoApi_getUserStatus (3040) or advert_bannerApi (3044) are
         * plain int fields like every other entry; their values follow the same one-step sequence
         * as the rest of string.
         */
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
        /**
         * back (3054), backLastDir (3055) and back_confirm (3056) are in this order because
         * uppercase L sorts before the underscore.
         */
        public static final int back = 3054;
        public static final int backLastDir = 3055;
        public static final int back_confirm = 3056;
        public static final int bannerApi_getHomeInfo = 3057;
        public static final int baseDataEntityApi_getPrivacyPolicyInfo = 3058;
        public static final int bottom_sheet_behavior = 3059;
        public static final int cancel = 3060;
        public static final int cancelUnPopTimeSet = 3061;
        public static final int caslist_total_bid_count = 3062;
        /**
         * Twenty-eight catalyst_ strings hold 3063 to 3090.
         */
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
        /**
         * The three character_counter_ strings hold 3091 to 3093.
         */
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
        /**
         * The seven colour_eggs_ strings hold 3104 to 3110. eggs_preferential (3132) is elsewhere
         * in the listing because its name starts differently.
         */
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
         * exception holds 3134, and exception1 through exception9 hold 3135 to 3143. With
         * single-digit suffixes, text order matches numeric order, so exceptionN equals 3134 + N:
         * for example, exception5 is 3139.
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
        /**
         * findBaseDataConfigById through getVajraList hold 3155 to 3163, nine consecutive ids.
         */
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
        /**
         * The four jg_channel_name_p_ strings hold 3176 to 3179, ordered default, high, low, min
         * by text.
         */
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
        /**
         * Thirty-five mtrl_ strings hold 3207 to 3241; the thirty-one mtrl_picker_ ones start at
         * 3211.
         */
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
        /**
         * net_broken through networkunused hold 3242 to 3251. network_unused (3250) and
         * networkunused (3251) are two separate fields whose names differ only by the underscore.
         */
        public static final int net_broken = 3242;
        public static final int net_error = 3243;
        public static final int net_error_friend_prompt = 3244;
        public static final int net_error_prompt = 3245;
        public static final int network_access_err = 3246;
        public static final int network_is_not_available = 3247;
        public static final int network_setting = 3248;
        public static final int network_setting_content = 3249;
        public static final int network_unused = 3250;
        public static final int networkunused = 3251;
        public static final int newcomertaskcontroller_getTaskQualifications = 3252;
        public static final int next_step = 3253;
        /**
         * noFoundProgram (3254) comes before no_more_loading (3255) because uppercase F sorts
         * before an underscore.
         */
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
        /**
         * promise0, promise1 and promise2 hold 3275 to 3277.
         */
        public static final int promise0 = 3275;
        public static final int promise1 = 3276;
        public static final int promise2 = 3277;
        public static final int prompt_loading = 3278;
        /**
         * The five pull_to_refresh_ strings hold 3279 to 3283.
         */
        public static final int pull_to_refresh_pull_down_label = 3279;
        public static final int pull_to_refresh_pull_up_label = 3280;
        public static final int pull_to_refresh_refreshing_label = 3281;
        public static final int pull_to_refresh_release_label = 3282;
        public static final int pull_to_refresh_tap_label = 3283;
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
        /**
         * The srl_ strings hold 3302 to 3318: seven srl_footer_ entries from 3304 to 3310 and
         * eight srl_header_ entries from 3311 to 3318. The footer group has srl_footer_nothing,
         * while the header group has srl_header_secondary and srl_header_update in its place.
         */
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
        /**
         * Six state_ description strings hold 3320 to 3325. They differ from the state_ entries
         * under attr (763 to 768).
         */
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
        /**
         * Seven trading_hall_ strings hold 3339 to 3345. filter_trading_hall_brand and
         * filter_trading_hall_filter (3153, 3154) sit elsewhere because of their leading word.
         */
        public static final int trading_hall_all = 3339;
        public static final int trading_hall_clear = 3340;
        public static final int trading_hall_emission = 3341;
        public static final int trading_hall_more = 3342;
        public static final int trading_hall_no_cars = 3343;
        public static final int trading_hall_price = 3344;
        public static final int trading_hall_year = 3345;
        /**
         * The tv_ strings hold 3346 to 3350; tv_httpupload_title (3349) lies between two share_way
         * entries by text order.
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
         * wait_for_pay is 3360, the top string value. The style numbering starts at the next
         * integer, 3361.
         */
        public static final int wait_for_pay = 3360;
    }
    /**
     * Two runs in two notations. The decimal run holds 3361 to 3412 (52 fields), and the
     * hexadecimal run holds 0x0e69 to 0x0f7f, which is 3689 to 3967 (279 fields). The blank lines
     * and deeper indentation in the first run do not affect any value.
     */
    public static final class style {
            /**
             * AlertDialog_AppCompat and its Light form hold 3361 and 3362.
             * AndroidThemeColorAccentYellow (3363) falls between them and the Animation_ entries
             * by text order.
             */
            public static final int AlertDialog_AppCompat = 3361;
            public static final int AlertDialog_AppCompat_Light = 3362;

            public static final int AndroidThemeColorAccentYellow = 3363;

            /**
             * Six Animation_ styles hold 3364 to 3369. Base_Animation_AppCompat_Dialog (3372) is a
             * different field from Animation_AppCompat_Dialog (3364).
             */
            public static final int Animation_AppCompat_Dialog = 3364;
            public static final int Animation_AppCompat_DropDownUp = 3365;
            public static final int Animation_AppCompat_Tooltip = 3366;
            public static final int Animation_Catalyst_RedBox = 3367;
            public static final int Animation_Design_BottomSheetDialog = 3368;
            public static final int Animation_MaterialComponents_BottomSheetDialog = 3369;

            /**
             * Forty-three Base_ styles hold 3370 to 3412.
             * Base_DialogWindowTitleBackground_AppCompat (3376) comes before
             * Base_DialogWindowTitle_AppCompat (3377) because B sorts before the underscore.
             */
            public static final int Base_AlertDialog_AppCompat = 3370;
            public static final int Base_AlertDialog_AppCompat_Light = 3371;
            public static final int Base_Animation_AppCompat_Dialog = 3372;
            public static final int Base_Animation_AppCompat_DropDownUp = 3373;
            public static final int Base_Animation_AppCompat_Tooltip = 3374;
            public static final int Base_CardView = 3375;
            public static final int Base_DialogWindowTitleBackground_AppCompat = 3376;
            public static final int Base_DialogWindowTitle_AppCompat = 3377;
            public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3378;
            public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3379;
            public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3380;
            /**
             * The Base_TextAppearance_AppCompat_ styles hold 3381 to 3412. Each differs from the
             * same name without Base_: Base_TextAppearance_AppCompat_Button is 3384, while
             * TextAppearance_AppCompat_Button is 0x0e69, or 3689.
             */
            public static final int Base_TextAppearance_AppCompat = 3381;
            public static final int Base_TextAppearance_AppCompat_Body1 = 3382;
            public static final int Base_TextAppearance_AppCompat_Body2 = 3383;
            public static final int Base_TextAppearance_AppCompat_Button = 3384;
            public static final int Base_TextAppearance_AppCompat_Caption = 3385;
            public static final int Base_TextAppearance_AppCompat_Display1 = 3386;
            public static final int Base_TextAppearance_AppCompat_Display2 = 3387;
            public static final int Base_TextAppearance_AppCompat_Display3 = 3388;
            public static final int Base_TextAppearance_AppCompat_Display4 = 3389;
            public static final int Base_TextAppearance_AppCompat_Headline = 3390;
            public static final int Base_TextAppearance_AppCompat_Inverse = 3391;
            public static final int Base_TextAppearance_AppCompat_Large = 3392;
            public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3393;
            public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3394;
            public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3395;
            public static final int Base_TextAppearance_AppCompat_Medium = 3396;
            public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3397;
            public static final int Base_TextAppearance_AppCompat_Menu = 3398;
            public static final int Base_TextAppearance_AppCompat_SearchResult = 3399;
            public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3400;
            public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3401;
            public static final int Base_TextAppearance_AppCompat_Small = 3402;
            public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3403;
            public static final int Base_TextAppearance_AppCompat_Subhead = 3404;
            public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3405;
            public static final int Base_TextAppearance_AppCompat_Title = 3406;
            public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3407;
            public static final int Base_TextAppearance_AppCompat_Tooltip = 3408;
            public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3409;
            public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3410;
            public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3411;
            public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3412;

        /**
         * The hexadecimal run starts here at 0x0e69, which is 14·256 + 6·16 + 9 = 3689. Forty-five
         * TextAppearance_AppCompat_ styles run to 0x0e95, which is 3733.
         */
        public static final int TextAppearance_AppCompat_Button=0x0e69;
        public static final int TextAppearance_AppCompat_Caption=0x0e6a;
        public static final int TextAppearance_AppCompat_Display1=0x0e6b;
        public static final int TextAppearance_AppCompat_Display2=0x0e6c;
        public static final int TextAppearance_AppCompat_Display3=0x0e6d;
        public static final int TextAppearance_AppCompat_Display4=0x0e6e;
        public static final int TextAppearance_AppCompat_Headline=0x0e6f;
        public static final int TextAppearance_AppCompat_Inverse=0x0e70;
        public static final int TextAppearance_AppCompat_Large=0x0e71;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x0e72;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x0e73;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x0e74;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x0e75;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x0e76;
        public static final int TextAppearance_AppCompat_Medium=0x0e77;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x0e78;
        public static final int TextAppearance_AppCompat_Menu=0x0e79;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x0e7a;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x0e7b;
        public static final int TextAppearance_AppCompat_Small=0x0e7c;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x0e7d;
        public static final int TextAppearance_AppCompat_Subhead=0x0e7e;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x0e7f;
        public static final int TextAppearance_AppCompat_Title=0x0e80;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x0e81;
        public static final int TextAppearance_AppCompat_Tooltip=0x0e82;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x0e83;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0e84;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0e85;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x0e86;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0e87;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0e88;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x0e89;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x0e8a;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x0e8b;
        public static final int TextAppearance_AppCompat_Widget_Button=0x0e8c;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0e8d;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x0e8e;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x0e8f;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x0e90;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x0e91;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x0e92;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x0e93;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x0e94;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x0e95;
        /**
         * Ten TextAppearance_Compat_Notification styles hold 0x0e96 to 0x0e9f (3734 to 3743), and
         * most have a _Media variant one step higher.
         */
        public static final int TextAppearance_Compat_Notification=0x0e96;
        public static final int TextAppearance_Compat_Notification_Info=0x0e97;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x0e98;
        public static final int TextAppearance_Compat_Notification_Line2=0x0e99;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x0e9a;
        public static final int TextAppearance_Compat_Notification_Media=0x0e9b;
        public static final int TextAppearance_Compat_Notification_Time=0x0e9c;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x0e9d;
        public static final int TextAppearance_Compat_Notification_Title=0x0e9e;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x0e9f;
        /**
         * Eleven TextAppearance_Design_ styles hold 0x0ea0 to 0x0eaa, which is 3744 to 3754.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x0ea0;
        public static final int TextAppearance_Design_Counter=0x0ea1;
        public static final int TextAppearance_Design_Counter_Overflow=0x0ea2;
        public static final int TextAppearance_Design_Error=0x0ea3;
        public static final int TextAppearance_Design_HelperText=0x0ea4;
        public static final int TextAppearance_Design_Hint=0x0ea5;
        public static final int TextAppearance_Design_Placeholder=0x0ea6;
        public static final int TextAppearance_Design_Prefix=0x0ea7;
        public static final int TextAppearance_Design_Snackbar_Message=0x0ea8;
        public static final int TextAppearance_Design_Suffix=0x0ea9;
        public static final int TextAppearance_Design_Tab=0x0eaa;
        /**
         * Sixteen TextAppearance_MaterialComponents_ styles hold 0x0eab to 0x0eba (3755 to 3770).
         * For example, Headline1 is 0x0eb1, or 3761.
         */
        public static final int TextAppearance_MaterialComponents_Badge=0x0eab;
        public static final int TextAppearance_MaterialComponents_Body1=0x0eac;
        public static final int TextAppearance_MaterialComponents_Body2=0x0ead;
        public static final int TextAppearance_MaterialComponents_Button=0x0eae;
        public static final int TextAppearance_MaterialComponents_Caption=0x0eaf;
        public static final int TextAppearance_MaterialComponents_Chip=0x0eb0;
        public static final int TextAppearance_MaterialComponents_Headline1=0x0eb1;
        public static final int TextAppearance_MaterialComponents_Headline2=0x0eb2;
        public static final int TextAppearance_MaterialComponents_Headline3=0x0eb3;
        public static final int TextAppearance_MaterialComponents_Headline4=0x0eb4;
        public static final int TextAppearance_MaterialComponents_Headline5=0x0eb5;
        public static final int TextAppearance_MaterialComponents_Headline6=0x0eb6;
        public static final int TextAppearance_MaterialComponents_Overline=0x0eb7;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x0eb8;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x0eb9;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x0eba;
        /**
         * Five TextAppearance_StatusBar_ styles hold 3771 to 3775, and three
         * TextAppearance_Widget_ styles hold 3776 to 3778.
         */
        public static final int TextAppearance_StatusBar_EventContent=0x0ebb;
        public static final int TextAppearance_StatusBar_EventContent_Info=0x0ebc;
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x0ebd;
        public static final int TextAppearance_StatusBar_EventContent_Time=0x0ebe;
        public static final int TextAppearance_StatusBar_EventContent_Title=0x0ebf;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x0ec0;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x0ec1;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x0ec2;
        /**
         * Theme is 0x0ec3, or 3779. Because C and O both sort before an underscore,
         * ThemeOverlayColorAccentRed (0x0ec4) and every ThemeOverlay_ style come before
         * Theme_AppCompat, which only starts at 0x0ef4 (3828).
         */
        public static final int Theme=0x0ec3;
        public static final int ThemeOverlayColorAccentRed=0x0ec4;
        /**
         * Forty-seven ThemeOverlay_ styles hold 0x0ec5 to 0x0ef3 (3781 to 3827): nine AppCompat
         * ones, one Design one, and thirty-seven MaterialComponents ones.
         */
        public static final int ThemeOverlay_AppCompat=0x0ec5;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x0ec6;
        public static final int ThemeOverlay_AppCompat_Dark=0x0ec7;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x0ec8;
        public static final int ThemeOverlay_AppCompat_DayNight=0x0ec9;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x0eca;
        public static final int ThemeOverlay_AppCompat_Dialog=0x0ecb;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x0ecc;
        public static final int ThemeOverlay_AppCompat_Light=0x0ecd;
        public static final int ThemeOverlay_Design_TextInputEditText=0x0ece;
        public static final int ThemeOverlay_MaterialComponents=0x0ecf;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x0ed0;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x0ed1;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x0ed2;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x0ed3;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x0ed4;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x0ed5;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x0ed6;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x0ed7;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x0ed8;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x0ed9;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x0eda;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x0edb;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x0edc;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x0edd;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x0ede;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x0edf;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x0ee0;
        public static final int ThemeOverlay_MaterialComponents_Light=0x0ee1;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x0ee2;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x0ee3;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0ee4;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x0ee5;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x0ee6;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x0ee7;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x0ee8;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x0ee9;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x0eea;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x0eeb;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x0eec;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x0eed;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x0eee;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x0eef;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x0ef0;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x0ef1;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x0ef2;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x0ef3;
        /**
         * Twenty-two Theme_AppCompat styles hold 0x0ef4 to 0x0f09 (3828 to 3849).
         * Theme_AppCompat_DialogWhenLarge (0x0efe) precedes Theme_AppCompat_Dialog_Alert (0x0eff)
         * because W sorts before an underscore.
         */
        public static final int Theme_AppCompat=0x0ef4;
        public static final int Theme_AppCompat_CompactMenu=0x0ef5;
        public static final int Theme_AppCompat_DayNight=0x0ef6;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0ef7;
        public static final int Theme_AppCompat_DayNight_Dialog=0x0ef8;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0ef9;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x0efa;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x0efb;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x0efc;
        public static final int Theme_AppCompat_Dialog=0x0efd;
        public static final int Theme_AppCompat_DialogWhenLarge=0x0efe;
        public static final int Theme_AppCompat_Dialog_Alert=0x0eff;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x0f00;
        public static final int Theme_AppCompat_Empty=0x0f01;
        public static final int Theme_AppCompat_Light=0x0f02;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x0f03;
        public static final int Theme_AppCompat_Light_Dialog=0x0f04;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x0f05;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x0f06;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x0f07;
        public static final int Theme_AppCompat_Light_NoActionBar=0x0f08;
        public static final int Theme_AppCompat_NoActionBar=0x0f09;
        /**
         * Theme_Catalyst and Theme_Catalyst_RedBox hold 0x0f0a and 0x0f0b. The six Theme_Design
         * styles hold 0x0f0c to 0x0f11 (3852 to 3857).
         */
        public static final int Theme_Catalyst=0x0f0a;
        public static final int Theme_Catalyst_RedBox=0x0f0b;
        public static final int Theme_Design=0x0f0c;
        public static final int Theme_Design_BottomSheetDialog=0x0f0d;
        public static final int Theme_Design_Light=0x0f0e;
        public static final int Theme_Design_Light_BottomSheetDialog=0x0f0f;
        public static final int Theme_Design_Light_NoActionBar=0x0f10;
        public static final int Theme_Design_NoActionBar=0x0f11;
        /**
         * The three Theme_FullScreenDialog styles hold 0x0f12 to 0x0f14 (3858 to 3860).
         */
        public static final int Theme_FullScreenDialog=0x0f12;
        public static final int Theme_FullScreenDialogAnimatedFade=0x0f13;
        public static final int Theme_FullScreenDialogAnimatedSlide=0x0f14;
        /**
         * Forty-nine Theme_MaterialComponents styles hold 0x0f15 to 0x0f45 (3861 to 3909). Many
         * have a _Bridge twin one step up: Theme_MaterialComponents_DayNight_Dialog_Alert is
         * 0x0f20 and its _Bridge form is 0x0f21.
         */
        public static final int Theme_MaterialComponents=0x0f15;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x0f16;
        public static final int Theme_MaterialComponents_Bridge=0x0f17;
        public static final int Theme_MaterialComponents_CompactMenu=0x0f18;
        public static final int Theme_MaterialComponents_DayNight=0x0f19;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x0f1a;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x0f1b;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x0f1c;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x0f1d;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x0f1e;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x0f1f;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x0f20;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x0f21;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x0f22;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x0f23;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x0f24;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x0f25;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x0f26;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x0f27;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x0f28;
        public static final int Theme_MaterialComponents_Dialog=0x0f29;
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x0f2a;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x0f2b;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x0f2c;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x0f2d;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x0f2e;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x0f2f;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x0f30;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x0f31;
        public static final int Theme_MaterialComponents_Light=0x0f32;
        public static final int Theme_MaterialComponents_Light_BarSize=0x0f33;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x0f34;
        public static final int Theme_MaterialComponents_Light_Bridge=0x0f35;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x0f36;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x0f37;
        public static final int Theme_MaterialComponents_Light_Dialog=0x0f38;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x0f39;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x0f3a;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x0f3b;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x0f3c;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x0f3d;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x0f3e;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x0f3f;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x0f40;
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x0f41;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x0f42;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x0f43;
        public static final int Theme_MaterialComponents_NoActionBar=0x0f44;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x0f45;
        /**
         * The two Theme_ReactNative_ styles hold 0x0f46 and 0x0f47, which is 3910 and 3911.
         */
        public static final int Theme_ReactNative_AppCompat_Light=0x0f46;
        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen=0x0f47;
        /**
         * ToolTipLayoutDefaultStyle and ToolTipOverlayDefaultStyle hold 0x0f48 and 0x0f49 (3912
         * and 3913). They are style ids, not the attr entries ttlm_defaultStyle (896) or
         * ttlm_overlayStyle (900).
         */
        public static final int ToolTipLayoutDefaultStyle=0x0f48;
        public static final int ToolTipOverlayDefaultStyle=0x0f49;
        /**
         * Fifty-four Widget_AppCompat_ styles hold 0x0f4a (3914) to 0x0f7f (3967), the top style
         * value.
         */
        public static final int Widget_AppCompat_ActionBar=0x0f4a;
        public static final int Widget_AppCompat_ActionBar_Solid=0x0f4b;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x0f4c;
        public static final int Widget_AppCompat_ActionBar_TabText=0x0f4d;
        public static final int Widget_AppCompat_ActionBar_TabView=0x0f4e;
        public static final int Widget_AppCompat_ActionButton=0x0f4f;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x0f50;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x0f51;
        public static final int Widget_AppCompat_ActionMode=0x0f52;
        public static final int Widget_AppCompat_ActivityChooserView=0x0f53;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x0f54;
        public static final int Widget_AppCompat_Button=0x0f55;
        public static final int Widget_AppCompat_ButtonBar=0x0f56;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x0f57;
        public static final int Widget_AppCompat_Button_Borderless=0x0f58;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x0f59;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x0f5a;
        public static final int Widget_AppCompat_Button_Colored=0x0f5b;
        public static final int Widget_AppCompat_Button_Small=0x0f5c;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x0f5d;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x0f5e;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x0f5f;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x0f60;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x0f61;
        public static final int Widget_AppCompat_EditText=0x0f62;
        public static final int Widget_AppCompat_ImageButton=0x0f63;
        /**
         * The Widget_AppCompat_Light_ styles hold 0x0f64 to 0x0f79 (3940 to 3961), sitting inside
         * the Widget_AppCompat_ run by text order.
         */
        public static final int Widget_AppCompat_Light_ActionBar=0x0f64;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x0f65;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x0f66;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x0f67;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x0f68;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x0f69;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x0f6a;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x0f6b;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x0f6c;
        public static final int Widget_AppCompat_Light_ActionButton=0x0f6d;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x0f6e;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x0f6f;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x0f70;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x0f71;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x0f72;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x0f73;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x0f74;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x0f75;
        public static final int Widget_AppCompat_Light_PopupMenu=0x0f76;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x0f77;
        public static final int Widget_AppCompat_Light_SearchView=0x0f78;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x0f79;
        public static final int Widget_AppCompat_ListMenuView=0x0f7a;
        public static final int Widget_AppCompat_ListPopupWindow=0x0f7b;
        public static final int Widget_AppCompat_ListView=0x0f7c;
        public static final int Widget_AppCompat_ListView_DropDown=0x0f7d;
        public static final int Widget_AppCompat_ListView_Menu=0x0f7e;
        public static final int Widget_AppCompat_PopupMenu=0x0f7f;
    }
    public static final class styleable {
            /**
             * AVLoadingIndicatorView_indicator and _indicator_color hold 4121 and 4122. They come
             * first because uppercase V sorts before lowercase c in ActionBar.
             */
            public static final int AVLoadingIndicatorView_indicator = 4121;
            public static final int AVLoadingIndicatorView_indicator_color = 4122;
            /**
             * Twenty-nine ActionBar_ fields hold 4123 to 4151, and
             * ActionBarLayout_android_layout_gravity (4152) follows them in value order.
             */
            public static final int ActionBar_background = 4123;
            public static final int ActionBar_backgroundSplit = 4124;
            public static final int ActionBar_backgroundStacked = 4125;
            public static final int ActionBar_contentInsetEnd = 4126;
            public static final int ActionBar_contentInsetEndWithActions = 4127;
            public static final int ActionBar_contentInsetLeft = 4128;
            public static final int ActionBar_contentInsetRight = 4129;
            public static final int ActionBar_contentInsetStart = 4130;
            public static final int ActionBar_contentInsetStartWithNavigation = 4131;
            public static final int ActionBar_customNavigationLayout = 4132;
            public static final int ActionBar_displayOptions = 4133;
            public static final int ActionBar_divider = 4134;
            public static final int ActionBar_elevation = 4135;
            public static final int ActionBar_height = 4136;
            public static final int ActionBar_hideOnContentScroll = 4137;
            public static final int ActionBar_homeAsUpIndicator = 4138;
            public static final int ActionBar_homeLayout = 4139;
            public static final int ActionBar_icon = 4140;
            public static final int ActionBar_indeterminateProgressStyle = 4141;
            public static final int ActionBar_itemPadding = 4142;
            public static final int ActionBar_logo = 4143;
            public static final int ActionBar_navigationMode = 4144;
            public static final int ActionBar_popupTheme = 4145;
            public static final int ActionBar_progressBarPadding = 4146;
            public static final int ActionBar_progressBarStyle = 4147;
            public static final int ActionBar_subtitle = 4148;
            public static final int ActionBar_subtitleTextStyle = 4149;
            public static final int ActionBar_title = 4150;
            public static final int ActionBar_titleTextStyle = 4151;
            public static final int ActionBarLayout_android_layout_gravity = 4152;
            /**
             * ActionMenuItemView_android_minWidth holds 4153. The six ActionMode_ fields (4154 to
             * 4159) repeat five ActionBar_ suffixes with new numbers: ActionMode_height is 4157,
             * while ActionBar_height is 4136.
             */
            public static final int ActionMenuItemView_android_minWidth = 4153;
            public static final int ActionMode_background = 4154;
            public static final int ActionMode_backgroundSplit = 4155;
            public static final int ActionMode_closeItemLayout = 4156;
            public static final int ActionMode_height = 4157;
            public static final int ActionMode_subtitleTextStyle = 4158;
            public static final int ActionMode_titleTextStyle = 4159;
            /**
             * The two ActivityChooserView_ fields hold 4160 and 4161.
             */
            public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4160;
            public static final int ActivityChooserView_initialActivityCount = 4161;
            /**
             * Eight AlertDialog_ fields hold 4162 to 4169. style.AlertDialog_AppCompat (3361)
             * shares the prefix but is in another nested class.
             */
            public static final int AlertDialog_android_layout = 4162;
            public static final int AlertDialog_buttonIconDimen = 4163;
            public static final int AlertDialog_buttonPanelSideLayout = 4164;
            public static final int AlertDialog_listItemLayout = 4165;
            public static final int AlertDialog_listLayout = 4166;
            public static final int AlertDialog_multiChoiceItemLayout = 4167;
            public static final int AlertDialog_showTitle = 4168;
            public static final int AlertDialog_singleChoiceItemLayout = 4169;
            /**
             * The AnimatedStateListDrawable groups hold 4170 to 4181: six Compat fields, two Item
             * fields and four Transition fields. The six Compat suffixes return under
             * StateListDrawable_ at 5134 to 5139, 964 higher in each case.
             */
            public static final int AnimatedStateListDrawableCompat_android_constantSize = 4170;
            public static final int AnimatedStateListDrawableCompat_android_dither = 4171;
            public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4172;
            public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4173;
            public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4174;
            public static final int AnimatedStateListDrawableCompat_android_visible = 4175;
            public static final int AnimatedStateListDrawableItem_android_drawable = 4176;
            public static final int AnimatedStateListDrawableItem_android_id = 4177;
            public static final int AnimatedStateListDrawableTransition_android_drawable = 4178;
            public static final int AnimatedStateListDrawableTransition_android_fromId = 4179;
            public static final int AnimatedStateListDrawableTransition_android_reversible = 4180;
            public static final int AnimatedStateListDrawableTransition_android_toId = 4181;
            /**
             * AppBarLayout_ holds 4182 to 4189, AppBarLayoutStates_ holds 4190 to 4193, and
             * AppBarLayout_Layout_ holds 4194 and 4195. AppBarLayout_elevation (4185) is one of
             * several elevation fields, alongside ActionBar_elevation (4135) and
             * BottomAppBar_elevation (4371).
             */
            public static final int AppBarLayout_android_background = 4182;
            public static final int AppBarLayout_android_keyboardNavigationCluster = 4183;
            public static final int AppBarLayout_android_touchscreenBlocksFocus = 4184;
            public static final int AppBarLayout_elevation = 4185;
            public static final int AppBarLayout_expanded = 4186;
            public static final int AppBarLayout_liftOnScroll = 4187;
            public static final int AppBarLayout_liftOnScrollTargetViewId = 4188;
            public static final int AppBarLayout_statusBarForeground = 4189;
            public static final int AppBarLayoutStates_state_collapsed = 4190;
            public static final int AppBarLayoutStates_state_collapsible = 4191;
            public static final int AppBarLayoutStates_state_liftable = 4192;
            public static final int AppBarLayoutStates_state_lifted = 4193;
            public static final int AppBarLayout_Layout_layout_scrollFlags = 4194;
            public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4195;
            /**
             * AppCompatImageView_ holds 4196 to 4199 and AppCompatSeekBar_ holds 4200 to 4203.
             * AppCompatSeekBar_android_thumb (4200) differs from SwitchCompat_android_thumb
             * (5143).
             */
            public static final int AppCompatImageView_android_src = 4196;
            public static final int AppCompatImageView_srcCompat = 4197;
            public static final int AppCompatImageView_tint = 4198;
            public static final int AppCompatImageView_tintMode = 4199;
            public static final int AppCompatSeekBar_android_thumb = 4200;
            public static final int AppCompatSeekBar_tickMark = 4201;
            public static final int AppCompatSeekBar_tickMarkTint = 4202;
            public static final int AppCompatSeekBar_tickMarkTintMode = 4203;
            /**
             * The seven AppCompatTextHelper_ fields hold 4204 to 4210. Its android_drawable
             * suffixes differ from the drawable…Compat suffixes of AppCompatTextView_ (4217 to
             * 4224).
             */
            public static final int AppCompatTextHelper_android_drawableBottom = 4204;
            public static final int AppCompatTextHelper_android_drawableEnd = 4205;
            public static final int AppCompatTextHelper_android_drawableLeft = 4206;
            public static final int AppCompatTextHelper_android_drawableRight = 4207;
            public static final int AppCompatTextHelper_android_drawableStart = 4208;
            public static final int AppCompatTextHelper_android_drawableTop = 4209;
            public static final int AppCompatTextHelper_android_textAppearance = 4210;
            /**
             * Twenty-one AppCompatTextView_ fields hold 4211 to 4231.
             * AppCompatTextView_android_textAppearance (4211) is one above
             * AppCompatTextHelper_android_textAppearance (4210); they are two fields.
             */
            public static final int AppCompatTextView_android_textAppearance = 4211;
            public static final int AppCompatTextView_autoSizeMaxTextSize = 4212;
            public static final int AppCompatTextView_autoSizeMinTextSize = 4213;
            public static final int AppCompatTextView_autoSizePresetSizes = 4214;
            public static final int AppCompatTextView_autoSizeStepGranularity = 4215;
            public static final int AppCompatTextView_autoSizeTextType = 4216;
            public static final int AppCompatTextView_drawableBottomCompat = 4217;
            public static final int AppCompatTextView_drawableEndCompat = 4218;
            public static final int AppCompatTextView_drawableLeftCompat = 4219;
            public static final int AppCompatTextView_drawableRightCompat = 4220;
            public static final int AppCompatTextView_drawableStartCompat = 4221;
            public static final int AppCompatTextView_drawableTint = 4222;
            public static final int AppCompatTextView_drawableTintMode = 4223;
            public static final int AppCompatTextView_drawableTopCompat = 4224;
            public static final int AppCompatTextView_firstBaselineToTopHeight = 4225;
            public static final int AppCompatTextView_fontFamily = 4226;
            public static final int AppCompatTextView_fontVariationSettings = 4227;
            public static final int AppCompatTextView_lastBaselineToBottomHeight = 4228;
            public static final int AppCompatTextView_lineHeight = 4229;
            public static final int AppCompatTextView_textAllCaps = 4230;
            public static final int AppCompatTextView_textLocale = 4231;
            /**
             * One hundred twenty-five AppCompatTheme_ fields hold 4232 to 4356, the largest
             * styleable group here.
             */
            public static final int AppCompatTheme_actionBarDivider = 4232;
            public static final int AppCompatTheme_actionBarItemBackground = 4233;
            public static final int AppCompatTheme_actionBarPopupTheme = 4234;
            public static final int AppCompatTheme_actionBarSize = 4235;
            public static final int AppCompatTheme_actionBarSplitStyle = 4236;
            public static final int AppCompatTheme_actionBarStyle = 4237;
            public static final int AppCompatTheme_actionBarTabBarStyle = 4238;
            public static final int AppCompatTheme_actionBarTabStyle = 4239;
            public static final int AppCompatTheme_actionBarTabTextStyle = 4240;
            public static final int AppCompatTheme_actionBarTheme = 4241;
            public static final int AppCompatTheme_actionBarWidgetTheme = 4242;
            public static final int AppCompatTheme_actionButtonStyle = 4243;
            public static final int AppCompatTheme_actionDropDownStyle = 4244;
            public static final int AppCompatTheme_actionMenuTextAppearance = 4245;
            public static final int AppCompatTheme_actionMenuTextColor = 4246;
            public static final int AppCompatTheme_actionModeBackground = 4247;
            public static final int AppCompatTheme_actionModeCloseButtonStyle = 4248;
            public static final int AppCompatTheme_actionModeCloseDrawable = 4249;
            public static final int AppCompatTheme_actionModeCopyDrawable = 4250;
            public static final int AppCompatTheme_actionModeCutDrawable = 4251;
            public static final int AppCompatTheme_actionModeFindDrawable = 4252;
            public static final int AppCompatTheme_actionModePasteDrawable = 4253;
            public static final int AppCompatTheme_actionModePopupWindowStyle = 4254;
            public static final int AppCompatTheme_actionModeSelectAllDrawable = 4255;
            public static final int AppCompatTheme_actionModeShareDrawable = 4256;
            public static final int AppCompatTheme_actionModeSplitBackground = 4257;
            public static final int AppCompatTheme_actionModeStyle = 4258;
            public static final int AppCompatTheme_actionModeWebSearchDrawable = 4259;
            public static final int AppCompatTheme_actionOverflowButtonStyle = 4260;
            public static final int AppCompatTheme_actionOverflowMenuStyle = 4261;
            public static final int AppCompatTheme_activityChooserViewStyle = 4262;
            public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4263;
            public static final int AppCompatTheme_alertDialogCenterButtons = 4264;
            public static final int AppCompatTheme_alertDialogStyle = 4265;
            public static final int AppCompatTheme_alertDialogTheme = 4266;
            /**
             * AppCompatTheme_android_windowAnimationStyle (4267) and
             * AppCompatTheme_android_windowIsFloating (4268) sit among the other suffixes, between
             * alertDialogTheme (4266) and autoCompleteTextViewStyle (4269), by text order.
             */
            public static final int AppCompatTheme_android_windowAnimationStyle = 4267;
            public static final int AppCompatTheme_android_windowIsFloating = 4268;
            public static final int AppCompatTheme_autoCompleteTextViewStyle = 4269;
            public static final int AppCompatTheme_borderlessButtonStyle = 4270;
            public static final int AppCompatTheme_buttonBarButtonStyle = 4271;
            public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4272;
            public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4273;
            public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4274;
            public static final int AppCompatTheme_buttonBarStyle = 4275;
            public static final int AppCompatTheme_buttonStyle = 4276;
            public static final int AppCompatTheme_buttonStyleSmall = 4277;
            public static final int AppCompatTheme_checkboxStyle = 4278;
            public static final int AppCompatTheme_checkedTextViewStyle = 4279;
            public static final int AppCompatTheme_colorAccent = 4280;
            public static final int AppCompatTheme_colorBackgroundFloating = 4281;
            public static final int AppCompatTheme_colorButtonNormal = 4282;
            public static final int AppCompatTheme_colorControlActivated = 4283;
            public static final int AppCompatTheme_colorControlHighlight = 4284;
            public static final int AppCompatTheme_colorControlNormal = 4285;
            public static final int AppCompatTheme_colorError = 4286;
            public static final int AppCompatTheme_colorPrimary = 4287;
            public static final int AppCompatTheme_colorPrimaryDark = 4288;
            public static final int AppCompatTheme_colorSwitchThumbNormal = 4289;
            public static final int AppCompatTheme_controlBackground = 4290;
            public static final int AppCompatTheme_dialogCornerRadius = 4291;
            public static final int AppCompatTheme_dialogPreferredPadding = 4292;
            public static final int AppCompatTheme_dialogTheme = 4293;
            public static final int AppCompatTheme_dividerHorizontal = 4294;
            public static final int AppCompatTheme_dividerVertical = 4295;
            public static final int AppCompatTheme_dropDownListViewStyle = 4296;
            public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4297;
            public static final int AppCompatTheme_editTextBackground = 4298;
            public static final int AppCompatTheme_editTextColor = 4299;
            public static final int AppCompatTheme_editTextStyle = 4300;
            public static final int AppCompatTheme_homeAsUpIndicator = 4301;
            public static final int AppCompatTheme_imageButtonStyle = 4302;
            public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4303;
            public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4304;
            public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4305;
            public static final int AppCompatTheme_listDividerAlertDialog = 4306;
            public static final int AppCompatTheme_listMenuViewStyle = 4307;
            public static final int AppCompatTheme_listPopupWindowStyle = 4308;
            public static final int AppCompatTheme_listPreferredItemHeight = 4309;
            public static final int AppCompatTheme_listPreferredItemHeightLarge = 4310;
            public static final int AppCompatTheme_listPreferredItemHeightSmall = 4311;
            public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4312;
            public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4313;
            public static final int AppCompatTheme_listPreferredItemPaddingRight = 4314;
            public static final int AppCompatTheme_listPreferredItemPaddingStart = 4315;
            public static final int AppCompatTheme_panelBackground = 4316;
            public static final int AppCompatTheme_panelMenuListTheme = 4317;
            public static final int AppCompatTheme_panelMenuListWidth = 4318;
            public static final int AppCompatTheme_popupMenuStyle = 4319;
            public static final int AppCompatTheme_popupWindowStyle = 4320;
            public static final int AppCompatTheme_radioButtonStyle = 4321;
            public static final int AppCompatTheme_ratingBarStyle = 4322;
            public static final int AppCompatTheme_ratingBarStyleIndicator = 4323;
            public static final int AppCompatTheme_ratingBarStyleSmall = 4324;
            public static final int AppCompatTheme_searchViewStyle = 4325;
            public static final int AppCompatTheme_seekBarStyle = 4326;
            public static final int AppCompatTheme_selectableItemBackground = 4327;
            public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4328;
            public static final int AppCompatTheme_spinnerDropDownItemStyle = 4329;
            public static final int AppCompatTheme_spinnerStyle = 4330;
            public static final int AppCompatTheme_switchStyle = 4331;
            public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4332;
            public static final int AppCompatTheme_textAppearanceListItem = 4333;
            public static final int AppCompatTheme_textAppearanceListItemSecondary = 4334;
            public static final int AppCompatTheme_textAppearanceListItemSmall = 4335;
            public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4336;
            public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4337;
            public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4338;
            public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4339;
            public static final int AppCompatTheme_textColorAlertDialogListItem = 4340;
            public static final int AppCompatTheme_textColorSearchUrl = 4341;
            public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4342;
            public static final int AppCompatTheme_toolbarStyle = 4343;
            public static final int AppCompatTheme_tooltipForegroundColor = 4344;
            public static final int AppCompatTheme_tooltipFrameBackground = 4345;
            public static final int AppCompatTheme_viewInflaterClass = 4346;
            public static final int AppCompatTheme_windowActionBar = 4347;
            public static final int AppCompatTheme_windowActionBarOverlay = 4348;
            public static final int AppCompatTheme_windowActionModeOverlay = 4349;
            public static final int AppCompatTheme_windowFixedHeightMajor = 4350;
            public static final int AppCompatTheme_windowFixedHeightMinor = 4351;
            public static final int AppCompatTheme_windowFixedWidthMajor = 4352;
            public static final int AppCompatTheme_windowFixedWidthMinor = 4353;
            public static final int AppCompatTheme_windowMinWidthMajor = 4354;
            public static final int AppCompatTheme_windowMinWidthMinor = 4355;
            public static final int AppCompatTheme_windowNoTitle = 4356;
            /**
             * Seven Badge_ fields hold 4357 to 4363, including Badge_number (4362), whose attr
             * twin number is 581.
             */
            public static final int Badge_backgroundColor = 4357;
            public static final int Badge_badgeGravity = 4358;
            public static final int Badge_badgeTextColor = 4359;
            public static final int Badge_horizontalOffset = 4360;
            public static final int Badge_maxCharacterCount = 4361;
            public static final int Badge_number = 4362;
            public static final int Badge_verticalOffset = 4363;
            /**
             * BallPulseFooter_ holds 4364 to 4366 and BezierRadarHeader_ holds 4367 to 4369. All
             * six carry srl suffixes.
             */
            public static final int BallPulseFooter_srlAnimatingColor = 4364;
            public static final int BallPulseFooter_srlClassicsSpinnerStyle = 4365;
            public static final int BallPulseFooter_srlNormalColor = 4366;
            public static final int BezierRadarHeader_srlAccentColor = 4367;
            public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4368;
            public static final int BezierRadarHeader_srlPrimaryColor = 4369;
            /**
             * Eleven BottomAppBar_ fields hold 4370 to 4380; the three padding…SystemWindowInsets
             * fields at its end also appear in Insets_ at 4784 to 4786.
             */
            public static final int BottomAppBar_backgroundTint = 4370;
            public static final int BottomAppBar_elevation = 4371;
            public static final int BottomAppBar_fabAlignmentMode = 4372;
            public static final int BottomAppBar_fabAnimationMode = 4373;
            public static final int BottomAppBar_fabCradleMargin = 4374;
            public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4375;
            public static final int BottomAppBar_fabCradleVerticalOffset = 4376;
            public static final int BottomAppBar_hideOnScroll = 4377;
            public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4378;
            public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4379;
            public static final int BottomAppBar_paddingRightSystemWindowInsets = 4380;
            /**
             * Twelve BottomNavigationView_ fields hold 4381 to 4392.
             */
            public static final int BottomNavigationView_backgroundTint = 4381;
            public static final int BottomNavigationView_elevation = 4382;
            public static final int BottomNavigationView_itemBackground = 4383;
            public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4384;
            public static final int BottomNavigationView_itemIconSize = 4385;
            public static final int BottomNavigationView_itemIconTint = 4386;
            public static final int BottomNavigationView_itemRippleColor = 4387;
            public static final int BottomNavigationView_itemTextAppearanceActive = 4388;
            public static final int BottomNavigationView_itemTextAppearanceInactive = 4389;
            public static final int BottomNavigationView_itemTextColor = 4390;
            public static final int BottomNavigationView_labelVisibilityMode = 4391;
            public static final int BottomNavigationView_menu = 4392;
            /**
             * Thirteen BottomSheetBehavior_Layout_ fields hold 4393 to 4405; behavior_peekHeight
             * is 4400.
             */
            public static final int BottomSheetBehavior_Layout_android_elevation = 4393;
            public static final int BottomSheetBehavior_Layout_backgroundTint = 4394;
            public static final int BottomSheetBehavior_Layout_behavior_draggable = 4395;
            public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4396;
            public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4397;
            public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4398;
            public static final int BottomSheetBehavior_Layout_behavior_hideable = 4399;
            public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4400;
            public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4401;
            public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4402;
            public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4403;
            public static final int BottomSheetBehavior_Layout_shapeAppearance = 4404;
            public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4405;
            /**
             * ButtonBarLayout_allowStacking holds 4406.
             */
            public static final int ButtonBarLayout_allowStacking = 4406;
            /**
             * Thirteen CardView_ fields hold 4407 to 4419.
             */
            public static final int CardView_android_minHeight = 4407;
            public static final int CardView_android_minWidth = 4408;
            public static final int CardView_cardBackgroundColor = 4409;
            public static final int CardView_cardCornerRadius = 4410;
            public static final int CardView_cardElevation = 4411;
            public static final int CardView_cardMaxElevation = 4412;
            public static final int CardView_cardPreventCornerOverlap = 4413;
            public static final int CardView_cardUseCompatPadding = 4414;
            public static final int CardView_contentPadding = 4415;
            public static final int CardView_contentPaddingBottom = 4416;
            public static final int CardView_contentPaddingLeft = 4417;
            public static final int CardView_contentPaddingRight = 4418;
            public static final int CardView_contentPaddingTop = 4419;
            /**
             * Twenty Chip_ fields hold 4420 to 4439. Chip_android_checkable (4420) differs from
             * MaterialButton_android_checkable (4837) and MaterialCardView_android_checkable
             * (4879).
             */
            public static final int Chip_android_checkable = 4420;
            public static final int Chip_android_ellipsize = 4421;
            public static final int Chip_android_maxWidth = 4422;
            public static final int Chip_android_text = 4423;
            public static final int Chip_android_textAppearance = 4424;
            public static final int Chip_android_textColor = 4425;
            public static final int Chip_checkedIcon = 4426;
            public static final int Chip_checkedIconEnabled = 4427;
            public static final int Chip_checkedIconTint = 4428;
            public static final int Chip_checkedIconVisible = 4429;
            public static final int Chip_chipBackgroundColor = 4430;
            public static final int Chip_chipCornerRadius = 4431;
            public static final int Chip_chipEndPadding = 4432;
            public static final int Chip_chipIcon = 4433;
            public static final int Chip_chipIconEnabled = 4434;
            public static final int Chip_chipIconSize = 4435;
            public static final int Chip_chipIconTint = 4436;
            public static final int Chip_chipIconVisible = 4437;
            public static final int Chip_chipMinHeight = 4438;
            public static final int Chip_chipMinTouchTargetSize = 4439;
            /**
             * The seven ChipGroup_ fields hold 4461 to 4467.
             */
            public static final int ChipGroup_checkedChip = 4461;
            public static final int ChipGroup_chipSpacing = 4462;
            public static final int ChipGroup_chipSpacingHorizontal = 4463;
            public static final int ChipGroup_chipSpacingVertical = 4464;
            public static final int ChipGroup_selectionRequired = 4465;
            public static final int ChipGroup_singleLine = 4466;
            public static final int ChipGroup_singleSelection = 4467;
        /**
         * From here the indentation and the spacing around the equals sign change, which has no
         * effect on any value. The twenty-one GenericDraweeHierarchy_ fields hold 4749 to 4769,
         * and each suffix returns in SimpleDraweeView_ exactly 290 higher.
         */
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage=4749;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval=4750;
        public static final int GenericDraweeHierarchy_progressBarImage=4751;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType=4752;
        public static final int GenericDraweeHierarchy_retryImage=4753;
        public static final int GenericDraweeHierarchy_retryImageScaleType=4754;
        public static final int GenericDraweeHierarchy_roundAsCircle=4755;
        public static final int GenericDraweeHierarchy_roundBottomEnd=4756;
        public static final int GenericDraweeHierarchy_roundBottomLeft=4757;
        public static final int GenericDraweeHierarchy_roundBottomRight=4758;
        public static final int GenericDraweeHierarchy_roundBottomStart=4759;
        public static final int GenericDraweeHierarchy_roundTopEnd=4760;
        public static final int GenericDraweeHierarchy_roundTopLeft=4761;
        public static final int GenericDraweeHierarchy_roundTopRight=4762;
        public static final int GenericDraweeHierarchy_roundTopStart=4763;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor=4764;
        public static final int GenericDraweeHierarchy_roundedCornerRadius=4765;
        public static final int GenericDraweeHierarchy_roundingBorderColor=4766;
        public static final int GenericDraweeHierarchy_roundingBorderPadding=4767;
        public static final int GenericDraweeHierarchy_roundingBorderWidth=4768;
        public static final int GenericDraweeHierarchy_viewAspectRatio=4769;
        /**
         * Twelve GradientColor_ fields hold 4770 to 4781, and GradientColorItem_ holds 4782 and
         * 4783.
         */
        public static final int GradientColor_android_centerColor=4770;
        public static final int GradientColor_android_centerX=4771;
        public static final int GradientColor_android_centerY=4772;
        public static final int GradientColor_android_endColor=4773;
        public static final int GradientColor_android_endX=4774;
        public static final int GradientColor_android_endY=4775;
        public static final int GradientColor_android_gradientRadius=4776;
        public static final int GradientColor_android_startColor=4777;
        public static final int GradientColor_android_startX=4778;
        public static final int GradientColor_android_startY=4779;
        public static final int GradientColor_android_tileMode=4780;
        public static final int GradientColor_android_type=4781;
        public static final int GradientColorItem_android_color=4782;
        public static final int GradientColorItem_android_offset=4783;
        /**
         * The three Insets_ fields hold 4784 to 4786.
         */
        public static final int Insets_paddingBottomSystemWindowInsets=4784;
        public static final int Insets_paddingLeftSystemWindowInsets=4785;
        public static final int Insets_paddingRightSystemWindowInsets=4786;
        /**
         * LinearConstraintLayout_android_orientation is 4787. The orientation suffix also appears
         * as LinearLayoutCompat_ (4791), RecyclerView_ (4968) and ViewPager2_ (5334).
         */
        public static final int LinearConstraintLayout_android_orientation=4787;
        /**
         * LinearLayoutCompat_Layout_ fields hold 4797 to 4800, yet they are listed before
         * LinearLayoutCompat_android_baselineAligned at 4788: uppercase L sorts before lowercase
         * a. Going down, the values fall from 4800 back to 4788.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=4797;
        public static final int LinearLayoutCompat_Layout_android_layout_height=4798;
        public static final int LinearLayoutCompat_Layout_android_layout_weight=4799;
        public static final int LinearLayoutCompat_Layout_android_layout_width=4800;
        public static final int LinearLayoutCompat_android_baselineAligned=4788;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=4789;
        public static final int LinearLayoutCompat_android_gravity=4790;
        public static final int LinearLayoutCompat_android_orientation=4791;
        public static final int LinearLayoutCompat_android_weightSum=4792;
        public static final int LinearLayoutCompat_divider=4793;
        public static final int LinearLayoutCompat_dividerPadding=4794;
        public static final int LinearLayoutCompat_measureWithLargestChild=4795;
        public static final int LinearLayoutCompat_showDividers=4796;
        /**
         * The two ListPopupWindow_ fields hold 4801 and 4802.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=4801;
        public static final int ListPopupWindow_android_dropDownVerticalOffset=4802;
        /**
         * Seven LoopView_ fields hold 4803 to 4809.
         */
        public static final int LoopView_canLoop=4803;
        public static final int LoopView_centerTextColor=4804;
        public static final int LoopView_drawItemCount=4805;
        public static final int LoopView_initPosition=4806;
        public static final int LoopView_lineColor=4807;
        public static final int LoopView_textSize=4808;
        public static final int LoopView_topBottomTextColor=4809;
        /**
         * The sixteen LottieAnimationView_ fields hold 4810 to 4825.
         */
        public static final int LottieAnimationView_lottie_autoPlay=4810;
        public static final int LottieAnimationView_lottie_cacheComposition=4811;
        public static final int LottieAnimationView_lottie_colorFilter=4812;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=4813;
        public static final int LottieAnimationView_lottie_fallbackRes=4814;
        public static final int LottieAnimationView_lottie_fileName=4815;
        public static final int LottieAnimationView_lottie_imageAssetsFolder=4816;
        public static final int LottieAnimationView_lottie_loop=4817;
        public static final int LottieAnimationView_lottie_progress=4818;
        public static final int LottieAnimationView_lottie_rawRes=4819;
        public static final int LottieAnimationView_lottie_renderMode=4820;
        public static final int LottieAnimationView_lottie_repeatCount=4821;
        public static final int LottieAnimationView_lottie_repeatMode=4822;
        public static final int LottieAnimationView_lottie_scale=4823;
        public static final int LottieAnimationView_lottie_speed=4824;
        public static final int LottieAnimationView_lottie_url=4825;
        /**
         * MaterialAlertDialog_ holds four background inset fields at 4826 to 4829.
         * MaterialAlertDialogTheme_ holds 4830 to 4834.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom=4826;
        public static final int MaterialAlertDialog_backgroundInsetEnd=4827;
        public static final int MaterialAlertDialog_backgroundInsetStart=4828;
        public static final int MaterialAlertDialog_backgroundInsetTop=4829;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=4830;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=4831;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=4832;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=4833;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=4834;
        /**
         * MaterialAutoCompleteTextView_android_inputType (4835) differs from
         * SearchView_android_inputType (5000).
         */
        public static final int MaterialAutoCompleteTextView_android_inputType=4835;
        /**
         * Twenty-one MaterialButton_ fields hold 4836 to 4856, and MaterialButtonToggleGroup_
         * holds 4857 to 4859.
         */
        public static final int MaterialButton_android_background=4836;
        public static final int MaterialButton_android_checkable=4837;
        public static final int MaterialButton_android_insetBottom=4838;
        public static final int MaterialButton_android_insetLeft=4839;
        public static final int MaterialButton_android_insetRight=4840;
        public static final int MaterialButton_android_insetTop=4841;
        public static final int MaterialButton_backgroundTint=4842;
        public static final int MaterialButton_backgroundTintMode=4843;
        public static final int MaterialButton_cornerRadius=4844;
        public static final int MaterialButton_elevation=4845;
        public static final int MaterialButton_icon=4846;
        public static final int MaterialButton_iconGravity=4847;
        public static final int MaterialButton_iconPadding=4848;
        public static final int MaterialButton_iconSize=4849;
        public static final int MaterialButton_iconTint=4850;
        public static final int MaterialButton_iconTintMode=4851;
        public static final int MaterialButton_rippleColor=4852;
        public static final int MaterialButton_shapeAppearance=4853;
        public static final int MaterialButton_shapeAppearanceOverlay=4854;
        public static final int MaterialButton_strokeColor=4855;
        public static final int MaterialButton_strokeWidth=4856;
        public static final int MaterialButtonToggleGroup_checkedButton=4857;
        public static final int MaterialButtonToggleGroup_selectionRequired=4858;
        public static final int MaterialButtonToggleGroup_singleSelection=4859;
        public static final int MaterialCalendarItem_android_insetBottom=4869;
        public static final int MaterialCalendarItem_android_insetLeft=4870;
        public static final int MaterialCalendarItem_android_insetRight=4871;
        public static final int MaterialCalendarItem_android_insetTop=4872;
        public static final int MaterialCalendarItem_itemFillColor=4873;
        public static final int MaterialCalendarItem_itemShapeAppearance=4874;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=4875;
        public static final int MaterialCalendarItem_itemStrokeColor=4876;
        public static final int MaterialCalendarItem_itemStrokeWidth=4877;
        public static final int MaterialCalendarItem_itemTextColor=4878;
        public static final int MaterialCalendar_android_windowFullscreen=4860;
        public static final int MaterialCalendar_dayInvalidStyle=4861;
        public static final int MaterialCalendar_daySelectedStyle=4862;
        public static final int MaterialCalendar_dayStyle=4863;
        public static final int MaterialCalendar_dayTodayStyle=4864;
        public static final int MaterialCalendar_rangeFillColor=4865;
        public static final int MaterialCalendar_yearSelectedStyle=4866;
        public static final int MaterialCalendar_yearStyle=4867;
        public static final int MaterialCalendar_yearTodayStyle=4868;
        /**
         * Ten MaterialCardView_ fields hold 4879 to 4888.
         */
        public static final int MaterialCardView_android_checkable=4879;
        public static final int MaterialCardView_cardForegroundColor=4880;
        public static final int MaterialCardView_checkedIcon=4881;
        public static final int MaterialCardView_checkedIconTint=4882;
        public static final int MaterialCardView_rippleColor=4883;
        public static final int MaterialCardView_shapeAppearance=4884;
        public static final int MaterialCardView_shapeAppearanceOverlay=4885;
        public static final int MaterialCardView_state_dragged=4886;
        public static final int MaterialCardView_strokeColor=4887;
        public static final int MaterialCardView_strokeWidth=4888;
        /**
         * MaterialCheckBox_ holds 4889 and 4890 and MaterialRadioButton_ holds 4891 and 4892. Both
         * have buttonTint and useMaterialThemeColors suffixes with separate values.
         */
        public static final int MaterialCheckBox_buttonTint=4889;
        public static final int MaterialCheckBox_useMaterialThemeColors=4890;
        public static final int MaterialRadioButton_buttonTint=4891;
        public static final int MaterialRadioButton_useMaterialThemeColors=4892;
        /**
         * MaterialShape_ holds 4893 and 4894. MaterialTextAppearance_ (4895, 4896) and
         * MaterialTextView_ (4897 to 4899) each keep android_lineHeight and lineHeight as two
         * distinct fields.
         */
        public static final int MaterialShape_shapeAppearance=4893;
        public static final int MaterialShape_shapeAppearanceOverlay=4894;
        public static final int MaterialTextAppearance_android_lineHeight=4895;
        public static final int MaterialTextAppearance_lineHeight=4896;
        public static final int MaterialTextView_android_lineHeight=4897;
        public static final int MaterialTextView_android_textAppearance=4898;
        public static final int MaterialTextView_lineHeight=4899;
        /**
         * MenuGroup_ holds 4900 to 4905, MenuItem_ holds 4906 to 4928 (23 fields), and MenuView_
         * holds 4929 to 4937. MenuGroup_android_id (4902) and MenuItem_android_id (4915) are not
         * interchangeable.
         */
        public static final int MenuGroup_android_checkableBehavior=4900;
        public static final int MenuGroup_android_enabled=4901;
        public static final int MenuGroup_android_id=4902;
        public static final int MenuGroup_android_menuCategory=4903;
        public static final int MenuGroup_android_orderInCategory=4904;
        public static final int MenuGroup_android_visible=4905;
        public static final int MenuItem_actionLayout=4906;
        public static final int MenuItem_actionProviderClass=4907;
        public static final int MenuItem_actionViewClass=4908;
        public static final int MenuItem_alphabeticModifiers=4909;
        public static final int MenuItem_android_alphabeticShortcut=4910;
        public static final int MenuItem_android_checkable=4911;
        public static final int MenuItem_android_checked=4912;
        public static final int MenuItem_android_enabled=4913;
        public static final int MenuItem_android_icon=4914;
        public static final int MenuItem_android_id=4915;
        public static final int MenuItem_android_menuCategory=4916;
        public static final int MenuItem_android_numericShortcut=4917;
        public static final int MenuItem_android_onClick=4918;
        public static final int MenuItem_android_orderInCategory=4919;
        public static final int MenuItem_android_title=4920;
        public static final int MenuItem_android_titleCondensed=4921;
        public static final int MenuItem_android_visible=4922;
        public static final int MenuItem_contentDescription=4923;
        public static final int MenuItem_iconTint=4924;
        public static final int MenuItem_iconTintMode=4925;
        public static final int MenuItem_numericModifiers=4926;
        public static final int MenuItem_showAsAction=4927;
        public static final int MenuItem_tooltipText=4928;
        public static final int MenuView_android_headerBackground=4929;
        public static final int MenuView_android_horizontalDivider=4930;
        public static final int MenuView_android_itemBackground=4931;
        public static final int MenuView_android_itemIconDisabledAlpha=4932;
        public static final int MenuView_android_itemTextAppearance=4933;
        public static final int MenuView_android_verticalDivider=4934;
        public static final int MenuView_android_windowAnimationStyle=4935;
        public static final int MenuView_preserveIconSpacing=4936;
        public static final int MenuView_subMenuArrow=4937;
        /**
         * Twenty-one NavigationView_ fields hold 4938 to 4958.
         */
        public static final int NavigationView_android_background=4938;
        public static final int NavigationView_android_fitsSystemWindows=4939;
        public static final int NavigationView_android_maxWidth=4940;
        public static final int NavigationView_elevation=4941;
        public static final int NavigationView_headerLayout=4942;
        public static final int NavigationView_itemBackground=4943;
        public static final int NavigationView_itemHorizontalPadding=4944;
        public static final int NavigationView_itemIconPadding=4945;
        public static final int NavigationView_itemIconSize=4946;
        public static final int NavigationView_itemIconTint=4947;
        public static final int NavigationView_itemMaxLines=4948;
        public static final int NavigationView_itemShapeAppearance=4949;
        public static final int NavigationView_itemShapeAppearanceOverlay=4950;
        public static final int NavigationView_itemShapeFillColor=4951;
        public static final int NavigationView_itemShapeInsetBottom=4952;
        public static final int NavigationView_itemShapeInsetEnd=4953;
        public static final int NavigationView_itemShapeInsetStart=4954;
        public static final int NavigationView_itemShapeInsetTop=4955;
        public static final int NavigationView_itemTextAppearance=4956;
        public static final int NavigationView_itemTextColor=4957;
        public static final int NavigationView_menu=4958;
        /**
         * PopupWindow_ holds 4959 to 4961, and PopupWindowBackgroundState_state_above_anchor holds
         * 4962.
         */
        public static final int PopupWindow_android_popupAnimationStyle=4959;
        public static final int PopupWindow_android_popupBackground=4960;
        public static final int PopupWindow_overlapAnchor=4961;
        public static final int PopupWindowBackgroundState_state_above_anchor=4962;
        public static final int RangeSlider_values=4963;
        /**
         * RecycleListView_ (4964, 4965) is a different group from RecyclerView_, whose twelve
         * fields hold 4966 to 4977.
         */
        public static final int RecycleListView_paddingBottomNoButtons=4964;
        public static final int RecycleListView_paddingTopNoTitle=4965;
        public static final int RecyclerView_android_clipToPadding=4966;
        public static final int RecyclerView_android_descendantFocusability=4967;
        public static final int RecyclerView_android_orientation=4968;
        public static final int RecyclerView_fastScrollEnabled=4969;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=4970;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4971;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=4972;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=4973;
        public static final int RecyclerView_layoutManager=4974;
        public static final int RecyclerView_reverseLayout=4975;
        public static final int RecyclerView_spanCount=4976;
        public static final int RecyclerView_stackFromEnd=4977;
        /**
         * The eighteen SCWheelPicker_ fields hold 4978 to 4995.
         */
        public static final int SCWheelPicker_wheel_atmospheric=4978;
        public static final int SCWheelPicker_wheel_curtain=4979;
        public static final int SCWheelPicker_wheel_curtain_color=4980;
        public static final int SCWheelPicker_wheel_curved=4981;
        public static final int SCWheelPicker_wheel_cyclic=4982;
        public static final int SCWheelPicker_wheel_data=4983;
        public static final int SCWheelPicker_wheel_indicator=4984;
        public static final int SCWheelPicker_wheel_indicator_color=4985;
        public static final int SCWheelPicker_wheel_indicator_size=4986;
        public static final int SCWheelPicker_wheel_item_space=4987;
        public static final int SCWheelPicker_wheel_item_text_color=4988;
        public static final int SCWheelPicker_wheel_item_text_size=4989;
        public static final int SCWheelPicker_wheel_maximum_width_text=4990;
        public static final int SCWheelPicker_wheel_maximum_width_text_position=4991;
        public static final int SCWheelPicker_wheel_same_width=4992;
        public static final int SCWheelPicker_wheel_selected_item_position=4993;
        public static final int SCWheelPicker_wheel_selected_item_text_color=4994;
        public static final int SCWheelPicker_wheel_visible_item_count=4995;
        /**
         * ScrimInsetsFrameLayout_insetForeground holds 4996 and
         * ScrollingViewBehavior_Layout_behavior_overlapTop holds 4997.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground=4996;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=4997;
        /**
         * Seventeen SearchView_ fields hold 4998 to 5014. SearchView_android_focusable (4998)
         * differs from View_android_focusable (5326).
         */
        public static final int SearchView_android_focusable=4998;
        public static final int SearchView_android_imeOptions=4999;
        public static final int SearchView_android_inputType=5000;
        public static final int SearchView_android_maxWidth=5001;
        public static final int SearchView_closeIcon=5002;
        public static final int SearchView_commitIcon=5003;
        public static final int SearchView_defaultQueryHint=5004;
        public static final int SearchView_goIcon=5005;
        public static final int SearchView_iconifiedByDefault=5006;
        public static final int SearchView_layout=5007;
        public static final int SearchView_queryBackground=5008;
        public static final int SearchView_queryHint=5009;
        public static final int SearchView_searchHintIcon=5010;
        public static final int SearchView_searchIcon=5011;
        public static final int SearchView_submitBackground=5012;
        public static final int SearchView_suggestionRowLayout=5013;
        public static final int SearchView_voiceIcon=5014;
        /**
         * Ten ShapeAppearance_ fields hold 5015 to 5024: five cornerFamily fields and five
         * cornerSize fields, each set in the order plain, BottomLeft, BottomRight, TopLeft,
         * TopRight.
         */
        public static final int ShapeAppearance_cornerFamily=5015;
        public static final int ShapeAppearance_cornerFamilyBottomLeft=5016;
        public static final int ShapeAppearance_cornerFamilyBottomRight=5017;
        public static final int ShapeAppearance_cornerFamilyTopLeft=5018;
        public static final int ShapeAppearance_cornerFamilyTopRight=5019;
        public static final int ShapeAppearance_cornerSize=5020;
        public static final int ShapeAppearance_cornerSizeBottomLeft=5021;
        public static final int ShapeAppearance_cornerSizeBottomRight=5022;
        public static final int ShapeAppearance_cornerSizeTopLeft=5023;
        public static final int ShapeAppearance_cornerSizeTopRight=5024;
        /**
         * The four ShapeableImageView_ fields hold 5025 to 5028.
         */
        public static final int ShapeableImageView_shapeAppearance=5025;
        public static final int ShapeableImageView_shapeAppearanceOverlay=5026;
        public static final int ShapeableImageView_strokeColor=5027;
        public static final int ShapeableImageView_strokeWidth=5028;
        /**
         * Thirty-one SimpleDraweeView_ fields hold 5029 to 5059. The first ten,
         * actualImageResource through placeholderImageScaleType, have no GenericDraweeHierarchy_
         * twin. The last twenty-one, from pressedStateOverlayImage at 5039, match that group 290
         * higher.
         */
        public static final int SimpleDraweeView_actualImageResource=5029;
        public static final int SimpleDraweeView_actualImageScaleType=5030;
        public static final int SimpleDraweeView_actualImageUri=5031;
        public static final int SimpleDraweeView_backgroundImage=5032;
        public static final int SimpleDraweeView_fadeDuration=5033;
        public static final int SimpleDraweeView_failureImage=5034;
        public static final int SimpleDraweeView_failureImageScaleType=5035;
        public static final int SimpleDraweeView_overlayImage=5036;
        public static final int SimpleDraweeView_placeholderImage=5037;
        public static final int SimpleDraweeView_placeholderImageScaleType=5038;
        public static final int SimpleDraweeView_pressedStateOverlayImage=5039;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval=5040;
        public static final int SimpleDraweeView_progressBarImage=5041;
        public static final int SimpleDraweeView_progressBarImageScaleType=5042;
        public static final int SimpleDraweeView_retryImage=5043;
        public static final int SimpleDraweeView_retryImageScaleType=5044;
        public static final int SimpleDraweeView_roundAsCircle=5045;
        public static final int SimpleDraweeView_roundBottomEnd=5046;
        public static final int SimpleDraweeView_roundBottomLeft=5047;
        public static final int SimpleDraweeView_roundBottomRight=5048;
        public static final int SimpleDraweeView_roundBottomStart=5049;
        public static final int SimpleDraweeView_roundTopEnd=5050;
        public static final int SimpleDraweeView_roundTopLeft=5051;
        public static final int SimpleDraweeView_roundTopRight=5052;
        public static final int SimpleDraweeView_roundTopStart=5053;
        public static final int SimpleDraweeView_roundWithOverlayColor=5054;
        public static final int SimpleDraweeView_roundedCornerRadius=5055;
        public static final int SimpleDraweeView_roundingBorderColor=5056;
        public static final int SimpleDraweeView_roundingBorderPadding=5057;
        public static final int SimpleDraweeView_roundingBorderWidth=5058;
        public static final int SimpleDraweeView_viewAspectRatio=5059;
        /**
         * Nineteen Slider_ fields hold 5060 to 5078: five android_ fields, then halo, label,
         * thumb, tick and track suffixes.
         */
        public static final int Slider_android_enabled=5060;
        public static final int Slider_android_stepSize=5061;
        public static final int Slider_android_value=5062;
        public static final int Slider_android_valueFrom=5063;
        public static final int Slider_android_valueTo=5064;
        public static final int Slider_haloColor=5065;
        public static final int Slider_haloRadius=5066;
        public static final int Slider_labelBehavior=5067;
        public static final int Slider_labelStyle=5068;
        public static final int Slider_thumbColor=5069;
        public static final int Slider_thumbElevation=5070;
        public static final int Slider_thumbRadius=5071;
        public static final int Slider_tickColor=5072;
        public static final int Slider_tickColorActive=5073;
        public static final int Slider_tickColorInactive=5074;
        public static final int Slider_trackColor=5075;
        public static final int Slider_trackColorActive=5076;
        public static final int Slider_trackColorInactive=5077;
        public static final int Slider_trackHeight=5078;
        /**
         * SmartRefreshLayout_Layout_ fields hold 5116 and 5117 but are listed before
         * SmartRefreshLayout_android_clipChildren (5079), because uppercase L sorts before
         * lowercase a. So the listing jumps down from 5117 to 5079.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=5116;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=5117;
        /**
         * SmartRefreshLayout_ holds two android_ fields (5079, 5080) and then thirty-five srl
         * fields from 5081 to 5115.
         */
        public static final int SmartRefreshLayout_android_clipChildren=5079;
        public static final int SmartRefreshLayout_android_clipToPadding=5080;
        public static final int SmartRefreshLayout_srlAccentColor=5081;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading=5082;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=5083;
        public static final int SmartRefreshLayout_srlDragRate=5084;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore=5085;
            /**
             * The indentation and spacing switch back here with no effect on values, which carry
             * on from 5085 to 5086.
             */
            public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5086;
            public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5087;

            public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5088;

            public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 5089;

            public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5090;

            public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5091;

            public static final int SmartRefreshLayout_srlEnableLoadMore = 5092;

            public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5093;

            public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5094;

            public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5095;

            public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5096;

            public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5097;

            public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5098;

            public static final int SmartRefreshLayout_srlEnableRefresh = 5099;

            public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5100;

            public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5101;

            public static final int SmartRefreshLayout_srlFixedFooterViewId = 5102;

            public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5103;

            public static final int SmartRefreshLayout_srlFooterHeight = 5104;

            public static final int SmartRefreshLayout_srlFooterInsetStart = 5105;

            public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5106;

            public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5107;

            public static final int SmartRefreshLayout_srlFooterTriggerRate = 5108;

            public static final int SmartRefreshLayout_srlHeaderHeight = 5109;

            public static final int SmartRefreshLayout_srlHeaderInsetStart = 5110;

            public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5111;

            public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5112;

            public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5113;

            public static final int SmartRefreshLayout_srlPrimaryColor = 5114;

            public static final int SmartRefreshLayout_srlReboundDuration = 5115;

            /**
             * Snackbar_ holds 5118 to 5120, and the eight SnackbarLayout_ fields hold 5121 to
             * 5128.
             */
            public static final int Snackbar_snackbarButtonStyle = 5118;

            public static final int Snackbar_snackbarStyle = 5119;

            public static final int Snackbar_snackbarTextViewStyle = 5120;

            public static final int SnackbarLayout_actionTextColorAlpha = 5121;

            public static final int SnackbarLayout_android_maxWidth = 5122;

            public static final int SnackbarLayout_animationMode = 5123;

            public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5124;

            public static final int SnackbarLayout_backgroundTint = 5125;

            public static final int SnackbarLayout_backgroundTintMode = 5126;

            public static final int SnackbarLayout_elevation = 5127;

            public static final int SnackbarLayout_maxActionInlineWidth = 5128;

            /**
             * The five Spinner_ fields hold 5129 to 5133.
             */
            public static final int Spinner_android_dropDownWidth = 5129;
            public static final int Spinner_android_entries = 5130;
            public static final int Spinner_android_popupBackground = 5131;
            public static final int Spinner_android_prompt = 5132;
            public static final int Spinner_popupTheme = 5133;

            public static final int StateListDrawableItem_android_drawable = 5140;

            public static final int StateListDrawable_android_constantSize = 5134;

            public static final int StateListDrawable_android_dither = 5135;

            public static final int StateListDrawable_android_enterFadeDuration = 5136;

            public static final int StateListDrawable_android_exitFadeDuration = 5137;

            public static final int StateListDrawable_android_variablePadding = 5138;

            public static final int StateListDrawable_android_visible = 5139;

            /**
             * Fourteen SwitchCompat_ fields hold 5141 to 5154, starting with android_textOff and
             * android_textOn.
             */
            public static final int SwitchCompat_android_textOff = 5141;

            public static final int SwitchCompat_android_textOn = 5142;

            public static final int SwitchCompat_android_thumb = 5143;

            public static final int SwitchCompat_showText = 5144;

            public static final int SwitchCompat_splitTrack = 5145;

            public static final int SwitchCompat_switchMinWidth = 5146;

            public static final int SwitchCompat_switchPadding = 5147;

            public static final int SwitchCompat_switchTextAppearance = 5148;

            public static final int SwitchCompat_thumbTextPadding = 5149;

            public static final int SwitchCompat_thumbTint = 5150;

            public static final int SwitchCompat_thumbTintMode = 5151;

            public static final int SwitchCompat_track = 5152;

            public static final int SwitchCompat_trackTint = 5153;

            public static final int SwitchCompat_trackTintMode = 5154;

            /**
             * SwitchMaterial_useMaterialThemeColors holds 5155.
             */
            public static final int SwitchMaterial_useMaterialThemeColors = 5155;

            /**
             * TabItem_ holds android_icon, android_layout and android_text at 5156 to 5158.
             */
            public static final int TabItem_android_icon = 5156;
            public static final int TabItem_android_layout = 5157;
            public static final int TabItem_android_text = 5158;

            /**
             * Twenty-six TabLayout_ fields hold 5159 to 5184, in the same order as their attr
             * twins apart from tabStyle.
             */
            public static final int TabLayout_tabBackground = 5159;

            public static final int TabLayout_tabContentStart = 5160;

            public static final int TabLayout_tabGravity = 5161;

            public static final int TabLayout_tabIconTint = 5162;

            public static final int TabLayout_tabIconTintMode = 5163;

            public static final int TabLayout_tabIndicator = 5164;

            public static final int TabLayout_tabIndicatorAnimationDuration = 5165;

            public static final int TabLayout_tabIndicatorColor = 5166;

            public static final int TabLayout_tabIndicatorFullWidth = 5167;

            public static final int TabLayout_tabIndicatorGravity = 5168;

            public static final int TabLayout_tabIndicatorHeight = 5169;

            public static final int TabLayout_tabInlineLabel = 5170;

            public static final int TabLayout_tabLineOffset = 5171;

            public static final int TabLayout_tabMaxWidth = 5172;

            public static final int TabLayout_tabMinWidth = 5173;

            public static final int TabLayout_tabMode = 5174;

            public static final int TabLayout_tabPadding = 5175;

            public static final int TabLayout_tabPaddingBottom = 5176;

            public static final int TabLayout_tabPaddingEnd = 5177;

            public static final int TabLayout_tabPaddingStart = 5178;

            public static final int TabLayout_tabPaddingTop = 5179;

            public static final int TabLayout_tabRippleColor = 5180;

            public static final int TabLayout_tabSelectedTextColor = 5181;

            public static final int TabLayout_tabTextAppearance = 5182;

            public static final int TabLayout_tabTextColor = 5183;

            public static final int TabLayout_tabUnboundedRipple = 5184;

            /**
             * Sixteen TextAppearance_ fields hold 5185 to 5200. They share the prefix with the
             * style entries such as TextAppearance_AppCompat_Button (3689), but belong to a
             * different nested class. TextAppearance_android_fontFamily (5185) and
             * TextAppearance_fontFamily (5197) are two fields.
             */
            public static final int TextAppearance_android_fontFamily = 5185;

            public static final int TextAppearance_android_shadowColor = 5186;

            public static final int TextAppearance_android_shadowDx = 5187;

            public static final int TextAppearance_android_shadowDy = 5188;

            public static final int TextAppearance_android_shadowRadius = 5189;

            public static final int TextAppearance_android_textColor = 5190;

            public static final int TextAppearance_android_textColorHint = 5191;

            public static final int TextAppearance_android_textColorLink = 5192;

            public static final int TextAppearance_android_textFontWeight = 5193;

            public static final int TextAppearance_android_textSize = 5194;

            public static final int TextAppearance_android_textStyle = 5195;

            public static final int TextAppearance_android_typeface = 5196;

            public static final int TextAppearance_fontFamily = 5197;

            public static final int TextAppearance_fontVariationSettings = 5198;

            public static final int TextAppearance_textAllCaps = 5199;

            public static final int TextAppearance_textLocale = 5200;

            /**
             * TextInputEditText_textInputLayoutFocusedRectEnabled holds 5201; its attr twin
             * textInputLayoutFocusedRectEnabled holds 841.
             */
            public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5201;

            /**
             * Sixty-two TextInputLayout_ fields hold 5202 to 5263, starting with three android_
             * fields and ending with suffixTextColor.
             */
            public static final int TextInputLayout_android_enabled = 5202;
            public static final int TextInputLayout_android_hint = 5203;
            public static final int TextInputLayout_android_textColorHint = 5204;
            public static final int TextInputLayout_boxBackgroundColor = 5205;

            public static final int TextInputLayout_boxBackgroundMode = 5206;

            public static final int TextInputLayout_boxCollapsedPaddingTop = 5207;

            public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5208;

            public static final int TextInputLayout_boxCornerRadiusBottomStart = 5209;

            public static final int TextInputLayout_boxCornerRadiusTopEnd = 5210;

            public static final int TextInputLayout_boxCornerRadiusTopStart = 5211;

            public static final int TextInputLayout_boxStrokeColor = 5212;

            public static final int TextInputLayout_boxStrokeErrorColor = 5213;

            public static final int TextInputLayout_boxStrokeWidth = 5214;

            public static final int TextInputLayout_boxStrokeWidthFocused = 5215;

            /**
             * The six counter fields hold 5216 to 5221.
             */
            public static final int TextInputLayout_counterEnabled = 5216;

            public static final int TextInputLayout_counterMaxLength = 5217;

            public static final int TextInputLayout_counterOverflowTextAppearance = 5218;

            public static final int TextInputLayout_counterOverflowTextColor = 5219;

            public static final int TextInputLayout_counterTextAppearance = 5220;

            public static final int TextInputLayout_counterTextColor = 5221;

            /**
             * The six endIcon fields hold 5222 to 5227, and the seven error fields follow at 5228
             * to 5234.
             */
            public static final int TextInputLayout_endIconCheckable = 5222;

            public static final int TextInputLayout_endIconContentDescription = 5223;

            public static final int TextInputLayout_endIconDrawable = 5224;

            public static final int TextInputLayout_endIconMode = 5225;

            public static final int TextInputLayout_endIconTint = 5226;

            public static final int TextInputLayout_endIconTintMode = 5227;

            public static final int TextInputLayout_errorContentDescription = 5228;

            public static final int TextInputLayout_errorEnabled = 5229;

            public static final int TextInputLayout_errorIconDrawable = 5230;

            public static final int TextInputLayout_errorIconTint = 5231;

            public static final int TextInputLayout_errorIconTintMode = 5232;

            public static final int TextInputLayout_errorTextAppearance = 5233;

            public static final int TextInputLayout_errorTextColor = 5234;

            /**
             * The helperText and hint fields hold 5235 to 5242. TextInputLayout_android_hint
             * (5203) is a separate field from these.
             */
            public static final int TextInputLayout_helperText = 5235;

            public static final int TextInputLayout_helperTextEnabled = 5236;

            public static final int TextInputLayout_helperTextTextAppearance = 5237;

            public static final int TextInputLayout_helperTextTextColor = 5238;

            public static final int TextInputLayout_hintAnimationEnabled = 5239;

            public static final int TextInputLayout_hintEnabled = 5240;

            public static final int TextInputLayout_hintTextAppearance = 5241;

            public static final int TextInputLayout_hintTextColor = 5242;

            public static final int TextInputLayout_passwordToggleContentDescription = 5243;

            public static final int TextInputLayout_passwordToggleDrawable = 5244;

            public static final int TextInputLayout_passwordToggleEnabled = 5245;

            public static final int TextInputLayout_passwordToggleTint = 5246;

            public static final int TextInputLayout_passwordToggleTintMode = 5247;

            public static final int TextInputLayout_placeholderText = 5248;

            public static final int TextInputLayout_placeholderTextAppearance = 5249;

            public static final int TextInputLayout_placeholderTextColor = 5250;

            public static final int TextInputLayout_prefixText = 5251;

            public static final int TextInputLayout_prefixTextAppearance = 5252;

            public static final int TextInputLayout_prefixTextColor = 5253;

            public static final int TextInputLayout_shapeAppearance = 5254;

            public static final int TextInputLayout_shapeAppearanceOverlay = 5255;

            public static final int TextInputLayout_startIconCheckable = 5256;

            public static final int TextInputLayout_startIconContentDescription = 5257;

            public static final int TextInputLayout_startIconDrawable = 5258;

            public static final int TextInputLayout_startIconTint = 5259;

            public static final int TextInputLayout_startIconTintMode = 5260;

            public static final int TextInputLayout_suffixText = 5261;

            public static final int TextInputLayout_suffixTextAppearance = 5262;

            public static final int TextInputLayout_suffixTextColor = 5263;

            /**
             * The three ThemeEnforcement_ fields hold 5264 to 5266.
             */
            public static final int ThemeEnforcement_android_textAppearance = 5264;

            public static final int ThemeEnforcement_enforceMaterialTheme = 5265;

            public static final int ThemeEnforcement_enforceTextAppearance = 5266;

            /**
             * Thirty Toolbar_ fields hold 5267 to 5296. The six contentInset fields (5272 to 5277)
             * match ActionBar_ at 4126 to 4131, 1146 lower in each case.
             */
            public static final int Toolbar_android_gravity = 5267;
            public static final int Toolbar_android_minHeight = 5268;
            public static final int Toolbar_buttonGravity = 5269;
            public static final int Toolbar_collapseContentDescription = 5270;
            public static final int Toolbar_collapseIcon = 5271;
            public static final int Toolbar_contentInsetEnd = 5272;
            public static final int Toolbar_contentInsetEndWithActions = 5273;
            public static final int Toolbar_contentInsetLeft = 5274;
            public static final int Toolbar_contentInsetRight = 5275;
            public static final int Toolbar_contentInsetStart = 5276;
            public static final int Toolbar_contentInsetStartWithNavigation = 5277;
            public static final int Toolbar_logo = 5278;
            public static final int Toolbar_logoDescription = 5279;
            public static final int Toolbar_maxButtonHeight = 5280;
            public static final int Toolbar_menu = 5281;
            public static final int Toolbar_navigationContentDescription = 5282;
            public static final int Toolbar_navigationIcon = 5283;
            public static final int Toolbar_popupTheme = 5284;
            public static final int Toolbar_subtitle = 5285;
            public static final int Toolbar_subtitleTextAppearance = 5286;
            public static final int Toolbar_subtitleTextColor = 5287;
            public static final int Toolbar_title = 5288;
            public static final int Toolbar_titleMargin = 5289;
            public static final int Toolbar_titleMarginBottom = 5290;
            public static final int Toolbar_titleMarginEnd = 5291;
            public static final int Toolbar_titleMarginStart = 5292;
            public static final int Toolbar_titleMarginTop = 5293;
            public static final int Toolbar_titleMargins = 5294;
            public static final int Toolbar_titleTextAppearance = 5295;
            public static final int Toolbar_titleTextColor = 5296;
            /**
             * Tooltip_ holds 5297 to 5303, TooltipLayout_ holds 5304 to 5314, and TooltipOverlay_
             * holds 5315 to 5319. Tooltip_android_layout_margin (5297) and
             * TooltipOverlay_android_layout_margin (5317) are separate fields.
             */
            public static final int Tooltip_android_layout_margin = 5297;
            public static final int Tooltip_android_minHeight = 5298;
            public static final int Tooltip_android_minWidth = 5299;
            public static final int Tooltip_android_padding = 5300;
            public static final int Tooltip_android_text = 5301;
            public static final int Tooltip_android_textAppearance = 5302;
            public static final int Tooltip_backgroundTint = 5303;
            public static final int TooltipLayout_android_gravity = 5304;
            public static final int TooltipLayout_android_textAppearance = 5305;
            public static final int TooltipLayout_ttlm_arrowRatio = 5306;
            public static final int TooltipLayout_ttlm_backgroundColor = 5307;
            public static final int TooltipLayout_ttlm_cornerRadius = 5308;
            public static final int TooltipLayout_ttlm_elevation = 5309;
            public static final int TooltipLayout_ttlm_font = 5310;
            public static final int TooltipLayout_ttlm_overlayStyle = 5311;
            public static final int TooltipLayout_ttlm_padding = 5312;
            public static final int TooltipLayout_ttlm_strokeColor = 5313;
            public static final int TooltipLayout_ttlm_strokeWeight = 5314;
            public static final int TooltipOverlay_android_alpha = 5315;
            public static final int TooltipOverlay_android_color = 5316;
            public static final int TooltipOverlay_android_layout_margin = 5317;
            public static final int TooltipOverlay_ttlm_duration = 5318;
            public static final int TooltipOverlay_ttlm_repeatCount = 5319;
            /**
             * The six TwoLevelHeader_ fields hold 5320 to 5325, all with srl suffixes.
             */
            public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5320;
            public static final int TwoLevelHeader_srlEnableTwoLevel = 5321;
            public static final int TwoLevelHeader_srlFloorDuration = 5322;
            public static final int TwoLevelHeader_srlFloorRage = 5323;
            public static final int TwoLevelHeader_srlMaxRage = 5324;
            public static final int TwoLevelHeader_srlRefreshRage = 5325;

            /**
             * The five View_ fields hold 5326 to 5330. View_android_theme (5327) and View_theme
             * (5330) are separate fields.
             */
            public static final int View_android_focusable = 5326;

            public static final int View_android_theme = 5327;

            public static final int View_paddingEnd = 5328;

            public static final int View_paddingStart = 5329;

            public static final int View_theme = 5330;

            /**
             * ViewBackgroundHelper_ holds android_background, backgroundTint and
             * backgroundTintMode at 5331 to 5333.
             */
            public static final int ViewBackgroundHelper_android_background = 5331;

            public static final int ViewBackgroundHelper_backgroundTint = 5332;

            public static final int ViewBackgroundHelper_backgroundTintMode = 5333;

            /**
             * ViewPager2_android_orientation holds 5334, and ViewStubCompat_ holds 5335 to 5337.
             */
            public static final int ViewPager2_android_orientation = 5334;

            public static final int ViewStubCompat_android_id = 5335;

            public static final int ViewStubCompat_android_inflatedId = 5336;

            public static final int ViewStubCompat_android_layout = 5337;

            /**
             * Thirty XBanner_ fields hold 5338 to 5367; XBanner_viewpagerMargin, at 5367, is the
             * highest value in R2. XBanner_AutoPlayTime (5338) comes before
             * XBanner_android_scaleType (5339) because uppercase A sorts before lowercase a. It is
             * a different field from XBanner_isAutoPlay (5344).
             */
            public static final int XBanner_AutoPlayTime = 5338;
            public static final int XBanner_android_scaleType = 5339;
            public static final int XBanner_bannerBottomMargin = 5340;
            public static final int XBanner_clipChildrenLeftRightMargin = 5341;
            public static final int XBanner_clipChildrenTopBottomMargin = 5342;
            public static final int XBanner_indicatorDrawable = 5343;
            public static final int XBanner_isAutoPlay = 5344;
            public static final int XBanner_isClipChildrenMode = 5345;
            public static final int XBanner_isClipChildrenModeLessThree = 5346;
            public static final int XBanner_isHandLoop = 5347;
            public static final int XBanner_isShowIndicatorOnlyOne = 5348;
            public static final int XBanner_isShowNumberIndicator = 5349;
            public static final int XBanner_isShowTips = 5350;
            public static final int XBanner_isTipsMarquee = 5351;
            public static final int XBanner_numberIndicatorBacgroud = 5352;
            public static final int XBanner_pageChangeDuration = 5353;
            public static final int XBanner_placeholderDrawable = 5354;
            public static final int XBanner_pointContainerLeftRightPadding = 5355;
            public static final int XBanner_pointContainerPosition = 5356;
            public static final int XBanner_pointLeftRightPadding = 5357;
            public static final int XBanner_pointNormal = 5358;
            public static final int XBanner_pointSelect = 5359;
            public static final int XBanner_pointTopBottomPadding = 5360;
            public static final int XBanner_pointsContainerBackground = 5361;
            public static final int XBanner_pointsPosition = 5362;
            public static final int XBanner_pointsVisibility = 5363;
            public static final int XBanner_tipTextColor = 5364;
            public static final int XBanner_tipTextSize = 5365;
            public static final int XBanner_viewPagerClipChildren = 5366;
            public static final int XBanner_viewpagerMargin = 5367;
    }
}
