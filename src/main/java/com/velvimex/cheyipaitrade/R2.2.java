package com.velvimex.cheyipaitrade;

/**
 * Every field in this class is a static final int with a literal initializer, which makes it a
 * Java compile-time constant. Code that reads one gets the number copied into its own class file,
 * so changing a value here has no effect on already-built users until they are recompiled. Because
 * they are constants, they can also be used as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Constants are grouped by name prefix, the part before the first attribute name, such as
     * Constraint_, KeyCycle_ or FloatingActionButton_. Inside a group the numbers run one after
     * another. Every value listed here is distinct, so a new entry must take a number no other
     * field uses.
     */
    public static final class styleable {

      /**
       * Source order is not numeric order. This ConstraintSet_ run (5959 to 5965) sits above the
       * Constraint_ run (5650 to 5759), and CoordinatorLayout_ then continues at 5966. Code that
       * walks these fields by declaration order must not assume the values increase.
       */
      public static final int ConstraintSet_layout_goneMarginTop = 5959;
      public static final int ConstraintSet_motionProgress = 5960;
      public static final int ConstraintSet_motionStagger = 5961;
      public static final int ConstraintSet_pathMotionArc = 5962;
      public static final int ConstraintSet_pivotAnchor = 5963;
      public static final int ConstraintSet_transitionEasing = 5964;
      public static final int ConstraintSet_transitionPathRotate = 5965;
      /**
       * The Constraint_ group is one unbroken block from 5650 to 5759, which is 110 entries, one
       * per line down to Constraint_visibilityMode. Its numbers follow the alphabetical order of
       * the names after the prefix: android_* first, then animate_relativeTo, barrier*, and so on.
       */
      public static final int Constraint_android_alpha = 5650;
      public static final int Constraint_android_elevation = 5651;
      public static final int Constraint_android_id = 5652;
      public static final int Constraint_android_layout_height = 5653;
      public static final int Constraint_android_layout_marginBottom = 5654;
      public static final int Constraint_android_layout_marginEnd = 5655;
      public static final int Constraint_android_layout_marginLeft = 5656;
      public static final int Constraint_android_layout_marginRight = 5657;
      public static final int Constraint_android_layout_marginStart = 5658;
      public static final int Constraint_android_layout_marginTop = 5659;
      public static final int Constraint_android_layout_width = 5660;
      public static final int Constraint_android_maxHeight = 5661;
      public static final int Constraint_android_maxWidth = 5662;
      public static final int Constraint_android_minHeight = 5663;
      public static final int Constraint_android_minWidth = 5664;
      public static final int Constraint_android_orientation = 5665;
      public static final int Constraint_android_rotation = 5666;
      public static final int Constraint_android_rotationX = 5667;
      public static final int Constraint_android_rotationY = 5668;
      public static final int Constraint_android_scaleX = 5669;
      public static final int Constraint_android_scaleY = 5670;
      public static final int Constraint_android_transformPivotX = 5671;
      public static final int Constraint_android_transformPivotY = 5672;
      public static final int Constraint_android_translationX = 5673;
      public static final int Constraint_android_translationY = 5674;
      public static final int Constraint_android_translationZ = 5675;
      public static final int Constraint_android_visibility = 5676;
      /**
       * The same attribute suffix can appear in several groups with different numbers.
       * Constraint_android_alpha is 5650, KeyAttribute_android_alpha is 6105 and
       * KeyCycle_android_alpha is 6123. Always take the constant whose prefix matches the group
       * being read; mixing prefixes silently picks a different entry.
       */
      public static final int Constraint_animate_relativeTo = 5677;
      public static final int Constraint_barrierAllowsGoneWidgets = 5678;
      public static final int Constraint_barrierDirection = 5679;
      public static final int Constraint_barrierMargin = 5680;
      public static final int Constraint_chainUseRtl = 5681;
      public static final int Constraint_constraint_referenced_ids = 5682;
      public static final int Constraint_constraint_referenced_tags = 5683;
      public static final int Constraint_drawPath = 5684;
      public static final int Constraint_flow_firstHorizontalBias = 5685;
      public static final int Constraint_flow_firstHorizontalStyle = 5686;
      public static final int Constraint_flow_firstVerticalBias = 5687;
      public static final int Constraint_flow_firstVerticalStyle = 5688;
      public static final int Constraint_flow_horizontalAlign = 5689;
      public static final int Constraint_flow_horizontalBias = 5690;
      public static final int Constraint_flow_horizontalGap = 5691;
      public static final int Constraint_flow_horizontalStyle = 5692;
      public static final int Constraint_flow_lastHorizontalBias = 5693;
      public static final int Constraint_flow_lastHorizontalStyle = 5694;
      public static final int Constraint_flow_lastVerticalBias = 5695;
      public static final int Constraint_flow_lastVerticalStyle = 5696;
      public static final int Constraint_flow_maxElementsWrap = 5697;
      public static final int Constraint_flow_verticalAlign = 5698;
      public static final int Constraint_flow_verticalBias = 5699;
      public static final int Constraint_flow_verticalGap = 5700;
      public static final int Constraint_flow_verticalStyle = 5701;
      public static final int Constraint_flow_wrapMode = 5702;
      public static final int Constraint_layout_constrainedHeight = 5703;
      public static final int Constraint_layout_constrainedWidth = 5704;
      public static final int Constraint_layout_constraintBaseline_creator = 5705;
      public static final int Constraint_layout_constraintBaseline_toBaselineOf = 5706;
      public static final int Constraint_layout_constraintBottom_creator = 5707;
      public static final int Constraint_layout_constraintBottom_toBottomOf = 5708;
      public static final int Constraint_layout_constraintBottom_toTopOf = 5709;
      public static final int Constraint_layout_constraintCircle = 5710;
      public static final int Constraint_layout_constraintCircleAngle = 5711;
      public static final int Constraint_layout_constraintCircleRadius = 5712;
      public static final int Constraint_layout_constraintDimensionRatio = 5713;
      public static final int Constraint_layout_constraintEnd_toEndOf = 5714;
      public static final int Constraint_layout_constraintEnd_toStartOf = 5715;
      public static final int Constraint_layout_constraintGuide_begin = 5716;
      public static final int Constraint_layout_constraintGuide_end = 5717;
      public static final int Constraint_layout_constraintGuide_percent = 5718;
      public static final int Constraint_layout_constraintHeight_default = 5719;
      public static final int Constraint_layout_constraintHeight_max = 5720;
      public static final int Constraint_layout_constraintHeight_min = 5721;
      public static final int Constraint_layout_constraintHeight_percent = 5722;
      public static final int Constraint_layout_constraintHorizontal_bias = 5723;
      public static final int Constraint_layout_constraintHorizontal_chainStyle = 5724;
      public static final int Constraint_layout_constraintHorizontal_weight = 5725;
      public static final int Constraint_layout_constraintLeft_creator = 5726;
      public static final int Constraint_layout_constraintLeft_toLeftOf = 5727;
      public static final int Constraint_layout_constraintLeft_toRightOf = 5728;
      public static final int Constraint_layout_constraintRight_creator = 5729;
      public static final int Constraint_layout_constraintRight_toLeftOf = 5730;
      public static final int Constraint_layout_constraintRight_toRightOf = 5731;
      public static final int Constraint_layout_constraintStart_toEndOf = 5732;
      public static final int Constraint_layout_constraintStart_toStartOf = 5733;
      public static final int Constraint_layout_constraintTag = 5734;
      public static final int Constraint_layout_constraintTop_creator = 5735;
      public static final int Constraint_layout_constraintTop_toBottomOf = 5736;
      public static final int Constraint_layout_constraintTop_toTopOf = 5737;
      public static final int Constraint_layout_constraintVertical_bias = 5738;
      public static final int Constraint_layout_constraintVertical_chainStyle = 5739;
      public static final int Constraint_layout_constraintVertical_weight = 5740;
      public static final int Constraint_layout_constraintWidth_default = 5741;
      public static final int Constraint_layout_constraintWidth_max = 5742;
      public static final int Constraint_layout_constraintWidth_min = 5743;
      public static final int Constraint_layout_constraintWidth_percent = 5744;
      public static final int Constraint_layout_editor_absoluteX = 5745;
      public static final int Constraint_layout_editor_absoluteY = 5746;
      public static final int Constraint_layout_goneMarginBottom = 5747;
      public static final int Constraint_layout_goneMarginEnd = 5748;
      public static final int Constraint_layout_goneMarginLeft = 5749;
      public static final int Constraint_layout_goneMarginRight = 5750;
      public static final int Constraint_layout_goneMarginStart = 5751;
      public static final int Constraint_layout_goneMarginTop = 5752;
      /**
       * These Constraint_ motion entries (5753 to 5758) share their suffixes with the
       * ConstraintSet_ entries at 5960 to 5965. The two are not interchangeable.
       */
      public static final int Constraint_motionProgress = 5753;
      public static final int Constraint_motionStagger = 5754;
      public static final int Constraint_pathMotionArc = 5755;
      public static final int Constraint_pivotAnchor = 5756;
      public static final int Constraint_transitionEasing = 5757;
      public static final int Constraint_transitionPathRotate = 5758;
      public static final int Constraint_visibilityMode = 5759;
      /**
       * CoordinatorLayout_ (5966, 5967) and CoordinatorLayout_Layout_ (5968 to 5974) are numbered
       * back to back. Only the name, not the value, shows where one set ends and the other begins.
       */
      public static final int CoordinatorLayout_keylines = 5966;
      public static final int CoordinatorLayout_statusBarBackground = 5967;
      public static final int CoordinatorLayout_Layout_android_layout_gravity = 5968;
      public static final int CoordinatorLayout_Layout_layout_anchor = 5969;
      public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5970;
      public static final int CoordinatorLayout_Layout_layout_behavior = 5971;
      public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5972;
      public static final int CoordinatorLayout_Layout_layout_insetEdge = 5973;
      public static final int CoordinatorLayout_Layout_layout_keyline = 5974;
      public static final int CustomAttribute_attributeName = 5975;
      public static final int CustomAttribute_customBoolean = 5976;
      public static final int CustomAttribute_customColorDrawableValue = 5977;
      public static final int CustomAttribute_customColorValue = 5978;
      public static final int CustomAttribute_customDimension = 5979;
      public static final int CustomAttribute_customFloatValue = 5980;
      public static final int CustomAttribute_customIntegerValue = 5981;
      public static final int CustomAttribute_customPixelDimension = 5982;
      public static final int CustomAttribute_customStringValue = 5983;
      public static final int DrawerArrowToggle_arrowHeadLength = 5984;
      public static final int DrawerArrowToggle_arrowShaftLength = 5985;
      public static final int DrawerArrowToggle_barLength = 5986;
      public static final int DrawerArrowToggle_color = 5987;
      public static final int DrawerArrowToggle_drawableSize = 5988;
      public static final int DrawerArrowToggle_gapBetweenBars = 5989;
      public static final int DrawerArrowToggle_spinBars = 5990;
      public static final int DrawerArrowToggle_thickness = 5991;
      /**
       * ExtendedFloatingActionButton_elevation (5992) and FloatingActionButton_elevation (6015)
       * have the same suffix but separate numbers. The *_Behavior_Layout_* entries that follow
       * each button group are a further set under a longer prefix.
       */
      public static final int ExtendedFloatingActionButton_elevation = 5992;
      public static final int ExtendedFloatingActionButton_extendMotionSpec = 5993;
      public static final int ExtendedFloatingActionButton_hideMotionSpec = 5994;
      public static final int ExtendedFloatingActionButton_showMotionSpec = 5995;
      public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5996;
      public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5997;
      public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5998;
      /**
       * The Filter*View groups use names specific to this program, unlike the surrounding groups.
       * Their numbers fit into the same single sequence, so adding an attribute here moves every
       * later value if the block is renumbered.
       */
      public static final int FilterGridView_grid_is_single_choice = 5999;
      public static final int FilterGridView_grid_title = 6000;
      /**
       * Each number only identifies the entry. 6002 is the key of range_max and 6003 the key of
       * range_min; neither is itself a maximum or minimum, and their order follows the names, not
       * the meaning.
       */
      public static final int FilterRangeView_range_cells = 6001;
      public static final int FilterRangeView_range_max = 6002;
      public static final int FilterRangeView_range_min = 6003;
      public static final int FilterRangeView_range_reserve = 6004;
      public static final int FilterRangeView_range_show_divider = 6005;
      public static final int FilterRangeView_range_title = 6006;
      public static final int FilterRangeView_range_unit = 6007;
      /**
       * supportMultiChoice (6010) sorts after the simple_* names because upper-case letters come
       * before lower-case ones only at the same position. Here 's' matches and 'i' is less than
       * 'u', so simple_* comes first.
       */
      public static final int FilterSimpleView_simple_default_value = 6008;
      public static final int FilterSimpleView_simple_title = 6009;
      public static final int FilterSimpleView_supportMultiChoice = 6010;
      /**
       * android_enabled (6011) comes before backgroundTint because android_* names sort first
       * within each group. The same pattern holds for Constraint_, KeyAttribute_ and the other
       * groups.
       */
      public static final int FloatingActionButton_android_enabled = 6011;
      public static final int FloatingActionButton_backgroundTint = 6012;
      public static final int FloatingActionButton_backgroundTintMode = 6013;
      public static final int FloatingActionButton_borderWidth = 6014;
      public static final int FloatingActionButton_elevation = 6015;
      public static final int FloatingActionButton_ensureMinTouchTargetSize = 6016;
      public static final int FloatingActionButton_fabCustomSize = 6017;
      public static final int FloatingActionButton_fabSize = 6018;
      public static final int FloatingActionButton_hideMotionSpec = 6019;
      public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6020;
      public static final int FloatingActionButton_maxImageSize = 6021;
      public static final int FloatingActionButton_pressedTranslationZ = 6022;
      public static final int FloatingActionButton_rippleColor = 6023;
      public static final int FloatingActionButton_shapeAppearance = 6024;
      public static final int FloatingActionButton_shapeAppearanceOverlay = 6025;
      public static final int FloatingActionButton_showMotionSpec = 6026;
      public static final int FloatingActionButton_useCompatPadding = 6027;
      public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6028;
      public static final int FlowLayout_itemSpacing = 6029;
      public static final int FlowLayout_lineSpacing = 6030;
      /**
       * FontFamily_ (6031 to 6036) and FontFamilyFont_ (6037 to 6046) are separate groups. Within
       * FontFamilyFont_ both android_font (6037) and font (6042) exist as distinct constants, five
       * numbers apart. Reading one does not read the other.
       */
      public static final int FontFamily_fontProviderAuthority = 6031;
      public static final int FontFamily_fontProviderCerts = 6032;
      public static final int FontFamily_fontProviderFetchStrategy = 6033;
      public static final int FontFamily_fontProviderFetchTimeout = 6034;
      public static final int FontFamily_fontProviderPackage = 6035;
      public static final int FontFamily_fontProviderQuery = 6036;
      public static final int FontFamilyFont_android_font = 6037;
      public static final int FontFamilyFont_android_fontStyle = 6038;
      public static final int FontFamilyFont_android_fontVariationSettings = 6039;
      public static final int FontFamilyFont_android_fontWeight = 6040;
      public static final int FontFamilyFont_android_ttcIndex = 6041;
      public static final int FontFamilyFont_font = 6042;
      public static final int FontFamilyFont_fontStyle = 6043;
      public static final int FontFamilyFont_fontVariationSettings = 6044;
      public static final int FontFamilyFont_fontWeight = 6045;
      public static final int FontFamilyFont_ttcIndex = 6046;
      public static final int ForegroundLinearLayout_android_foreground = 6047;
      public static final int ForegroundLinearLayout_android_foregroundGravity = 6048;
      public static final int ForegroundLinearLayout_foregroundInsidePadding = 6049;
      /**
       * GenericDraweeHierarchy_ spans 6050 to 6078, which is 29 entries. roundBottomEnd,
       * roundBottomLeft, roundBottomRight and roundBottomStart sit in alphabetical order, not in
       * corner order.
       */
      public static final int GenericDraweeHierarchy_actualImageScaleType = 6050;
      public static final int GenericDraweeHierarchy_backgroundImage = 6051;
      public static final int GenericDraweeHierarchy_fadeDuration = 6052;
      public static final int GenericDraweeHierarchy_failureImage = 6053;
      public static final int GenericDraweeHierarchy_failureImageScaleType = 6054;
      public static final int GenericDraweeHierarchy_overlayImage = 6055;
      public static final int GenericDraweeHierarchy_placeholderImage = 6056;
      public static final int GenericDraweeHierarchy_placeholderImageScaleType = 6057;
      public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 6058;
      public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 6059;
      public static final int GenericDraweeHierarchy_progressBarImage = 6060;
      public static final int GenericDraweeHierarchy_progressBarImageScaleType = 6061;
      public static final int GenericDraweeHierarchy_retryImage = 6062;
      public static final int GenericDraweeHierarchy_retryImageScaleType = 6063;
      public static final int GenericDraweeHierarchy_roundAsCircle = 6064;
      public static final int GenericDraweeHierarchy_roundBottomEnd = 6065;
      public static final int GenericDraweeHierarchy_roundBottomLeft = 6066;
      public static final int GenericDraweeHierarchy_roundBottomRight = 6067;
      public static final int GenericDraweeHierarchy_roundBottomStart = 6068;
      public static final int GenericDraweeHierarchy_roundTopEnd = 6069;
      public static final int GenericDraweeHierarchy_roundTopLeft = 6070;
      public static final int GenericDraweeHierarchy_roundTopRight = 6071;
      public static final int GenericDraweeHierarchy_roundTopStart = 6072;
      public static final int GenericDraweeHierarchy_roundWithOverlayColor = 6073;
      public static final int GenericDraweeHierarchy_roundedCornerRadius = 6074;
      public static final int GenericDraweeHierarchy_roundingBorderColor = 6075;
      public static final int GenericDraweeHierarchy_roundingBorderPadding = 6076;
      public static final int GenericDraweeHierarchy_roundingBorderWidth = 6077;
      public static final int GenericDraweeHierarchy_viewAspectRatio = 6078;
      public static final int GradientColor_android_centerColor = 6079;
      public static final int GradientColor_android_centerX = 6080;
      public static final int GradientColor_android_centerY = 6081;
      public static final int GradientColor_android_endColor = 6082;
      public static final int GradientColor_android_endX = 6083;
      public static final int GradientColor_android_endY = 6084;
      public static final int GradientColor_android_gradientRadius = 6085;
      public static final int GradientColor_android_startColor = 6086;
      public static final int GradientColor_android_startX = 6087;
      public static final int GradientColor_android_startY = 6088;
      public static final int GradientColor_android_tileMode = 6089;
      public static final int GradientColor_android_type = 6090;
      public static final int GradientColorItem_android_color = 6091;
      public static final int GradientColorItem_android_offset = 6092;
      public static final int ImageFilterView_altSrc = 6093;
      public static final int ImageFilterView_brightness = 6094;
      public static final int ImageFilterView_contrast = 6095;
      public static final int ImageFilterView_crossfade = 6096;
      public static final int ImageFilterView_overlay = 6097;
      public static final int ImageFilterView_round = 6098;
      public static final int ImageFilterView_roundPercent = 6099;
      public static final int ImageFilterView_saturation = 6100;
      public static final int ImageFilterView_warmth = 6101;
      public static final int Insets_paddingBottomSystemWindowInsets = 6102;
      public static final int Insets_paddingLeftSystemWindowInsets = 6103;
      public static final int Insets_paddingRightSystemWindowInsets = 6104;
      /**
       * KeyAttribute_, KeyCycle_, KeyPosition_, KeyTimeCycle_ and KeyTrigger_ follow each other
       * from 6105 to 6184 without gaps. The first value of each group is one more than the last
       * value of the group before it. For example, KeyCycle_ starts at 6123 right after
       * KeyAttribute_ ends at 6122.
       */
      public static final int KeyAttribute_android_alpha = 6105;
      public static final int KeyAttribute_android_elevation = 6106;
      public static final int KeyAttribute_android_rotation = 6107;
      public static final int KeyAttribute_android_rotationX = 6108;
      public static final int KeyAttribute_android_rotationY = 6109;
      public static final int KeyAttribute_android_scaleX = 6110;
      public static final int KeyAttribute_android_scaleY = 6111;
      public static final int KeyAttribute_android_transformPivotX = 6112;
      public static final int KeyAttribute_android_transformPivotY = 6113;
      public static final int KeyAttribute_android_translationX = 6114;
      public static final int KeyAttribute_android_translationY = 6115;
      public static final int KeyAttribute_android_translationZ = 6116;
      public static final int KeyAttribute_curveFit = 6117;
      public static final int KeyAttribute_framePosition = 6118;
      public static final int KeyAttribute_motionProgress = 6119;
      public static final int KeyAttribute_motionTarget = 6120;
      public static final int KeyAttribute_transitionEasing = 6121;
      public static final int KeyAttribute_transitionPathRotate = 6122;
      public static final int KeyCycle_android_alpha = 6123;
      public static final int KeyCycle_android_elevation = 6124;
      public static final int KeyCycle_android_rotation = 6125;
      public static final int KeyCycle_android_rotationX = 6126;
      public static final int KeyCycle_android_rotationY = 6127;
      public static final int KeyCycle_android_scaleX = 6128;
      public static final int KeyCycle_android_scaleY = 6129;
      public static final int KeyCycle_android_translationX = 6130;
      public static final int KeyCycle_android_translationY = 6131;
      public static final int KeyCycle_android_translationZ = 6132;
      public static final int KeyCycle_curveFit = 6133;
      public static final int KeyCycle_framePosition = 6134;
      public static final int KeyCycle_motionProgress = 6135;
      public static final int KeyCycle_motionTarget = 6136;
      public static final int KeyCycle_transitionEasing = 6137;
      public static final int KeyCycle_transitionPathRotate = 6138;
      public static final int KeyCycle_waveOffset = 6139;
      public static final int KeyCycle_wavePeriod = 6140;
      public static final int KeyCycle_waveShape = 6141;
      public static final int KeyCycle_waveVariesBy = 6142;
      public static final int KeyPosition_curveFit = 6143;
      public static final int KeyPosition_drawPath = 6144;
      public static final int KeyPosition_framePosition = 6145;
      public static final int KeyPosition_keyPositionType = 6146;
      public static final int KeyPosition_motionTarget = 6147;
      public static final int KeyPosition_pathMotionArc = 6148;
      public static final int KeyPosition_percentHeight = 6149;
      public static final int KeyPosition_percentWidth = 6150;
      public static final int KeyPosition_percentX = 6151;
      public static final int KeyPosition_percentY = 6152;
      public static final int KeyPosition_sizePercent = 6153;
      public static final int KeyPosition_transitionEasing = 6154;
      public static final int KeyTimeCycle_android_alpha = 6155;
      public static final int KeyTimeCycle_android_elevation = 6156;
      public static final int KeyTimeCycle_android_rotation = 6157;
      public static final int KeyTimeCycle_android_rotationX = 6158;
      public static final int KeyTimeCycle_android_rotationY = 6159;
      public static final int KeyTimeCycle_android_scaleX = 6160;
      public static final int KeyTimeCycle_android_scaleY = 6161;
      public static final int KeyTimeCycle_android_translationX = 6162;
      public static final int KeyTimeCycle_android_translationY = 6163;
      public static final int KeyTimeCycle_android_translationZ = 6164;
      public static final int KeyTimeCycle_curveFit = 6165;
      public static final int KeyTimeCycle_framePosition = 6166;
      public static final int KeyTimeCycle_motionProgress = 6167;
      public static final int KeyTimeCycle_motionTarget = 6168;
      public static final int KeyTimeCycle_transitionEasing = 6169;
      public static final int KeyTimeCycle_transitionPathRotate = 6170;
      public static final int KeyTimeCycle_waveDecay = 6171;
      public static final int KeyTimeCycle_waveOffset = 6172;
      public static final int KeyTimeCycle_wavePeriod = 6173;
      public static final int KeyTimeCycle_waveShape = 6174;
      public static final int KeyTrigger_framePosition = 6175;
      public static final int KeyTrigger_motionTarget = 6176;
      public static final int KeyTrigger_motion_postLayoutCollision = 6177;
      public static final int KeyTrigger_motion_triggerOnCollision = 6178;
      public static final int KeyTrigger_onCross = 6179;
      public static final int KeyTrigger_onNegativeCross = 6180;
      public static final int KeyTrigger_onPositiveCross = 6181;
      public static final int KeyTrigger_triggerId = 6182;
      public static final int KeyTrigger_triggerReceiver = 6183;
      public static final int KeyTrigger_triggerSlack = 6184;
      /**
       * This group is declared out of numeric order, but its values still follow the names sorted
       * alphabetically. android_layout_height is 6185, then layout_marginBottom, End, Left, Right,
       * Start and Top take 6186 to 6191, layout_width is 6192 and android_orientation is 6193.
       * Reordering these lines changes nothing; renumbering them does.
       */
      public static final int Layout_android_orientation = 6193;
      /**
       * layout_width (6192) is one above layout_marginTop (6191), because "width" sorts after
       * every "margin" name.
       */
      public static final int Layout_android_layout_width = 6192;
      public static final int Layout_android_layout_height = 6185;
      public static final int Layout_android_layout_marginLeft = 6188;
      public static final int Layout_android_layout_marginTop = 6191;
      public static final int Layout_android_layout_marginRight = 6189;
      public static final int Layout_android_layout_marginStart = 6190;
      public static final int Layout_android_layout_marginEnd = 6187;
      public static final int Layout_android_layout_marginBottom = 6186;
      /**
       * barrierAllowsGoneWidgets continues the Layout_ sequence at 6194, right after the android_*
       * entries end at 6193. Constraint_barrierAllowsGoneWidgets is 5678, so the two must not be
       * swapped.
       */
      public static final int Layout_barrierAllowsGoneWidgets = 6194;
    }
}
