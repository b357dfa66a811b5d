package com.velvimex.cheyipaicommon;

/**
 * Holds only int constants, grouped by resource type in nested classes. It has no state and no
 * methods, and being final it cannot be subclassed. Every field is static final with a literal
 * initializer, which makes it a compile-time constant. javac copies such a value into each class
 * that reads it, so changing a number here has no effect on already compiled callers until they
 * are rebuilt as well. Because they are constants, these names may appear in annotation arguments
 * and switch case labels, where ordinary static fields are not allowed.
 */
public final class R2 {
    /**
     * Names in this group are in alphabetical order and the numbers rise by one per entry, so 45
     * names take 1 to 45. Inserting a name in the middle and renumbering would shift every later
     * value, including those in array and attr. Since callers inline these values, any shift means
     * every user must be recompiled. A new entry is less disruptive if it takes an unused number
     * instead.
     */
    public static final class anim{
        /**
         * The first value is 1, not 0, so an int field left at its default of 0 never equals any
         * name in this file.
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
        public static final int catalyst_fade_in = 25;
        public static final int catalyst_fade_out = 26;
        public static final int catalyst_push_up_in = 27;
        public static final int catalyst_push_up_out = 28;
        public static final int catalyst_slide_down = 29;
        public static final int catalyst_slide_up = 30;
        public static final int design_bottom_sheet_slide_in = 31;
        public static final int design_bottom_sheet_slide_out = 32;
        public static final int design_snackbar_in = 33;
        public static final int design_snackbar_out = 34;
        public static final int fcprompt_pop_win_content_fade_in = 35;
        public static final int fcprompt_pop_win_content_fade_out = 36;
        public static final int fcprompt_snackbar_in = 37;
        public static final int fcprompt_snackbar_out = 38;
        public static final int fcprompt_toast_msg_in = 39;
        public static final int fcprompt_toast_msg_out = 40;
        public static final int fscv_fade_in = 41;
        public static final int fscv_fade_out = 42;
        public static final int mtrl_bottom_sheet_slide_in = 43;
        public static final int mtrl_bottom_sheet_slide_out = 44;
        /**
         * The last anim value is 45; array picks up directly at 46.
         */
        public static final int mtrl_card_lowers_interpolator = 45;
    }

    /**
     * Continues the count straight after anim: 46 and 47. Values stay unique across all groups in
     * this file (1 to 47 here, 529 to 944 in attr). A switch that mixes names from different
     * groups therefore compiles, while two names sharing one number would make such a switch fail
     * with a duplicate case label.
     */
    public static final class array{
        public static final int WheelArrayDefault = 46;
        public static final int WheelArrayWeek = 47;
    }

    /**
     * Starts at 529, not 48, and runs without gaps to 944, which is 944 - 529 + 1 = 416 names. New
     * values must stay clear of 1 to 47 and of each other to keep every number in this file
     * distinct.
     */
    public static final class attr{
        /**
         * Same rule as the other groups: alphabetical order, one step per name, so logo, the first
         * name, takes 529.
         */
        public static final int logo = 529;
        public static final int logoDescription = 530;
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
        public static final int materialAlertDialogBodyTextStyle = 548;
        public static final int materialAlertDialogTheme = 549;
        public static final int materialAlertDialogTitleIconStyle = 550;
        public static final int materialAlertDialogTitlePanelStyle = 551;
        public static final int materialAlertDialogTitleTextStyle = 552;
        public static final int materialButtonOutlinedStyle = 553;
        public static final int materialButtonStyle = 554;
        public static final int materialButtonToggleGroupStyle = 555;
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
        public static final int maxActionInlineWidth = 568;
        public static final int maxButtonHeight = 569;
        public static final int maxCharacterCount = 570;
        public static final int maxImageSize = 571;
        public static final int maxLines = 572;
        public static final int measureWithLargestChild = 573;
        public static final int menu = 574;
        public static final int minTouchTargetSize = 575;
        public static final int multiChoiceItemLayout = 576;
        public static final int navigationContentDescription = 577;
        public static final int navigationIcon = 578;
        public static final int navigationMode = 579;
        public static final int navigationViewStyle = 580;
        public static final int number = 581;
        public static final int numberIndicatorBacgroud = 582;
        public static final int numericModifiers = 583;
        public static final int overlapAnchor = 584;
        public static final int overlayImage = 585;
        public static final int paddingBottomNoButtons = 586;
        public static final int paddingBottomSystemWindowInsets = 587;
        public static final int paddingEnd = 588;
        public static final int paddingLeftSystemWindowInsets = 589;
        public static final int paddingRightSystemWindowInsets = 590;
        public static final int paddingStart = 591;
        public static final int paddingTopNoTitle = 592;
        public static final int pageChangeDuration = 593;
        public static final int panelBackground = 594;
        public static final int panelMenuListTheme = 595;
        public static final int panelMenuListWidth = 596;
        public static final int passwordToggleContentDescription = 597;
        public static final int passwordToggleDrawable = 598;
        public static final int passwordToggleEnabled = 599;
        public static final int passwordToggleTint = 600;
        public static final int passwordToggleTintMode = 601;
        public static final int placeholderDrawable = 602;
        public static final int placeholderImage = 603;
        public static final int placeholderImageScaleType = 604;
        public static final int placeholderText = 605;
        public static final int placeholderTextAppearance = 606;
        public static final int placeholderTextColor = 607;
        public static final int pointContainerLeftRightPadding = 608;
        public static final int pointContainerPosition = 609;
        public static final int pointLeftRightPadding = 610;
        public static final int pointNormal = 611;
        public static final int pointSelect = 612;
        public static final int pointTopBottomPadding = 613;
        public static final int pointsContainerBackground = 614;
        public static final int pointsPosition = 615;
        public static final int pointsVisibility = 616;
        public static final int popupMenuBackground = 617;
        public static final int popupMenuStyle = 618;
        public static final int popupTheme = 619;
        public static final int popupWindowStyle = 620;
        public static final int prefixText = 621;
        public static final int prefixTextAppearance = 622;
        public static final int prefixTextColor = 623;
        public static final int preserveIconSpacing = 624;
        public static final int pressedStateOverlayImage = 625;
        public static final int pressedTranslationZ = 626;
        public static final int progressBarAutoRotateInterval = 627;
        public static final int progressBarImage = 628;
        public static final int progressBarImageScaleType = 629;
        public static final int progressBarPadding = 630;
        public static final int progressBarStyle = 631;
        public static final int queryBackground = 632;
        public static final int queryHint = 633;
        public static final int radioButtonStyle = 634;
        public static final int rangeFillColor = 635;
        public static final int ratingBarStyle = 636;
        public static final int ratingBarStyleIndicator = 637;
        public static final int ratingBarStyleSmall = 638;
        public static final int recyclerViewStyle = 639;
        public static final int retryImage = 640;
        public static final int retryImageScaleType = 641;
        public static final int reverseLayout = 642;
        public static final int rippleColor = 643;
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
        public static final int scrimAnimationDuration = 658;
        public static final int scrimBackground = 659;
        public static final int scrimVisibleHeightTrigger = 660;
        public static final int searchHintIcon = 661;
        public static final int searchIcon = 662;
        public static final int searchViewStyle = 663;
        public static final int seekBarStyle = 664;
        public static final int selectableItemBackground = 665;
        public static final int selectableItemBackgroundBorderless = 666;
        public static final int selectionRequired = 667;
        public static final int shapeAppearance = 668;
        public static final int shapeAppearanceLargeComponent = 669;
        public static final int shapeAppearanceMediumComponent = 670;
        public static final int shapeAppearanceOverlay = 671;
        public static final int shapeAppearanceSmallComponent = 672;
        public static final int showAsAction = 673;
        public static final int showDividers = 674;
        public static final int showMotionSpec = 675;
        public static final int showText = 676;
        public static final int showTitle = 677;
        public static final int shrinkMotionSpec = 678;
        public static final int singleChoiceItemLayout = 679;
        public static final int singleLine = 680;
        public static final int singleSelection = 681;
        public static final int sliderStyle = 682;
        public static final int snackbarButtonStyle = 683;
        public static final int snackbarStyle = 684;
        public static final int snackbarTextViewStyle = 685;
        public static final int spanCount = 686;
        public static final int spinBars = 687;
        public static final int spinnerDropDownItemStyle = 688;
        public static final int spinnerStyle = 689;
        public static final int splitTrack = 690;
        public static final int srcCompat = 691;
        public static final int srlAccentColor = 692;
        public static final int srlAnimatingColor = 693;
        public static final int srlClassicsSpinnerStyle = 694;
        public static final int srlDisableContentWhenLoading = 695;
        public static final int srlDisableContentWhenRefresh = 696;
        public static final int srlDragRate = 697;
        public static final int srlDrawableArrow = 698;
        public static final int srlDrawableArrowSize = 699;
        public static final int srlDrawableMarginRight = 700;
        public static final int srlDrawableProgress = 701;
        public static final int srlDrawableProgressSize = 702;
        public static final int srlDrawableSize = 703;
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
        public static final int srlFinishDuration = 725;
        public static final int srlFixedFooterViewId = 726;
        public static final int srlFixedHeaderViewId = 727;
        public static final int srlFloorDuration = 728;
        public static final int srlFloorRage = 729;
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
        public static final int srlMaxRage = 740;
        public static final int srlNormalColor = 741;
        public static final int srlPrimaryColor = 742;
        public static final int srlReboundDuration = 743;
        public static final int srlRefreshRage = 744;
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
        public static final int startIconCheckable = 758;
        public static final int startIconContentDescription = 759;
        public static final int startIconDrawable = 760;
        public static final int startIconTint = 761;
        public static final int startIconTintMode = 762;
        public static final int state_above_anchor = 763;
        public static final int state_collapsed = 764;
        public static final int state_collapsible = 765;
        public static final int state_dragged = 766;
        public static final int state_liftable = 767;
        public static final int state_lifted = 768;
        public static final int statusBarBackground = 769;
        public static final int statusBarForeground = 770;
        public static final int statusBarScrim = 771;
        public static final int strokeColor = 772;
        public static final int strokeWidth = 773;
        public static final int subMenuArrow = 774;
        public static final int submitBackground = 775;
        public static final int subtitle = 776;
        public static final int subtitleTextAppearance = 777;
        public static final int subtitleTextColor = 778;
        public static final int subtitleTextStyle = 779;
        public static final int suffixText = 780;
        public static final int suffixTextAppearance = 781;
        public static final int suffixTextColor = 782;
        public static final int suggestionRowLayout = 783;
        public static final int switchMinWidth = 784;
        public static final int switchPadding = 785;
        public static final int switchStyle = 786;
        public static final int switchTextAppearance = 787;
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
        public static final int textAllCaps = 815;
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
        public static final int textLocale = 843;
        public static final int textSize = 844;
        public static final int textStartPadding = 845;
        public static final int theme = 846;
        public static final int themeLineHeight = 847;
        public static final int thickness = 848;
        public static final int thumbColor = 849;
        public static final int thumbElevation = 850;
        public static final int thumbRadius = 851;
        public static final int thumbTextPadding = 852;
        public static final int thumbTint = 853;
        public static final int thumbTintMode = 854;
        public static final int tickColor = 855;
        public static final int tickColorActive = 856;
        public static final int tickColorInactive = 857;
        public static final int tickMark = 858;
        public static final int tickMarkTint = 859;
        public static final int tickMarkTintMode = 860;
        public static final int tint = 861;
        public static final int tintMode = 862;
        public static final int tipTextColor = 863;
        public static final int tipTextSize = 864;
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
        public static final int toolbarId = 876;
        public static final int toolbarNavigationButtonStyle = 877;
        public static final int toolbarStyle = 878;
        public static final int tooltipForegroundColor = 879;
        public static final int tooltipFrameBackground = 880;
        public static final int tooltipStyle = 881;
        public static final int tooltipText = 882;
        public static final int topBottomTextColor = 883;
        public static final int track = 884;
        public static final int trackColor = 885;
        public static final int trackColorActive = 886;
        public static final int trackColorInactive = 887;
        public static final int trackHeight = 888;
        public static final int trackTint = 889;
        public static final int trackTintMode = 890;
        public static final int transitionShapeAppearance = 891;
        public static final int ttcIndex = 892;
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
        public static final int useCompatPadding = 905;
        public static final int useMaterialThemeColors = 906;
        public static final int values = 907;
        public static final int verticalOffset = 908;
        public static final int viewAspectRatio = 909;
        public static final int viewInflaterClass = 910;
        public static final int viewPagerClipChildren = 911;
        public static final int viewpagerMargin = 912;
        public static final int voiceIcon = 913;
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
        public static final int yearSelectedStyle = 942;
        public static final int yearStyle = 943;
        /**
         * This is the highest value in the file, 944; a name appended after it could take 945
         * without clashing with any group.
         */
        public static final int yearTodayStyle = 944;
    }

}
