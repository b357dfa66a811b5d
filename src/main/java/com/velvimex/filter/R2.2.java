package com.velvimex.filter;

// Nested styleable holder of attribute index constants for custom view styling
// (Chip, ClassicsHeader, ConstraintLayout and similar).
public final class R2 {

    /**
     * Every field is a constant variable, so Java copies its value into each reading class when
     * that class is compiled. Changing a value here means recompiling every reader, or they keep
     * the old number. Because they are constants, the fields can also serve as switch case labels
     * and annotation arguments.
     */
    public static final class styleable {
        /**
         * Values rise by exactly one per name across the whole class, so no two constants share a
         * value and a switch over them cannot have clashing labels. This group takes 4676 to 4691,
         * which is 16 names in alphabetical order.
         */
        public static final int Chip_closeIconEnabled = 4676,
                Chip_closeIconEndPadding = 4677,
                Chip_closeIconSize = 4678,
                Chip_closeIconStartPadding = 4679,
                Chip_closeIconTint = 4680,
                Chip_closeIconVisible = 4681,
                Chip_ensureMinTouchTargetSize = 4682,
                Chip_hideMotionSpec = 4683,
                Chip_iconEndPadding = 4684,
                Chip_iconStartPadding = 4685,
                Chip_rippleColor = 4686,
                Chip_shapeAppearance = 4687,
                Chip_shapeAppearanceOverlay = 4688,
                Chip_showMotionSpec = 4689,
                Chip_textEndPadding = 4690,
                Chip_textStartPadding = 4691;
        /**
         * The count jumps from Chip_textStartPadding = 4691 to 4699 here, so no constant in this
         * class uses 4692 to 4698. Code should not assume the values are gap-free.
         */
        public static final int CircularImage_border_colors = 4699,
                CircularImage_border_widths = 4700;
        /**
         * This group spans 4701 to 4718, which is 18 names. Only the footer has srlTextNothing.
         */
        public static final int ClassicsFooter_srlAccentColor = 4701,
                ClassicsFooter_srlClassicsSpinnerStyle = 4702,
                ClassicsFooter_srlDrawableArrow = 4703,
                ClassicsFooter_srlDrawableArrowSize = 4704,
                ClassicsFooter_srlDrawableMarginRight = 4705,
                ClassicsFooter_srlDrawableProgress = 4706,
                ClassicsFooter_srlDrawableProgressSize = 4707,
                ClassicsFooter_srlDrawableSize = 4708,
                ClassicsFooter_srlFinishDuration = 4709,
                ClassicsFooter_srlPrimaryColor = 4710,
                ClassicsFooter_srlTextFailed = 4711,
                ClassicsFooter_srlTextFinish = 4712,
                ClassicsFooter_srlTextLoading = 4713,
                ClassicsFooter_srlTextNothing = 4714,
                ClassicsFooter_srlTextPulling = 4715,
                ClassicsFooter_srlTextRefreshing = 4716,
                ClassicsFooter_srlTextRelease = 4717,
                ClassicsFooter_srlTextSizeTitle = 4718;
        /**
         * Header names that share a suffix with the footer group hold different values. For
         * example, srlAccentColor is 4719 here and 4701 in the footer, so one cannot stand in for
         * the other. This group spans 4719 to 4740 (22 names) because it adds srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate.
         */
        public static final int ClassicsHeader_srlAccentColor = 4719,
                ClassicsHeader_srlClassicsSpinnerStyle = 4720,
                ClassicsHeader_srlDrawableArrow = 4721,
                ClassicsHeader_srlDrawableArrowSize = 4722,
                ClassicsHeader_srlDrawableMarginRight = 4723,
                ClassicsHeader_srlDrawableProgress = 4724,
                ClassicsHeader_srlDrawableProgressSize = 4725,
                ClassicsHeader_srlDrawableSize = 4726,
                ClassicsHeader_srlEnableLastTime = 4727,
                ClassicsHeader_srlFinishDuration = 4728,
                ClassicsHeader_srlPrimaryColor = 4729,
                ClassicsHeader_srlTextFailed = 4730,
                ClassicsHeader_srlTextFinish = 4731,
                ClassicsHeader_srlTextLoading = 4732,
                ClassicsHeader_srlTextPulling = 4733,
                ClassicsHeader_srlTextRefreshing = 4734,
                ClassicsHeader_srlTextRelease = 4735,
                ClassicsHeader_srlTextSecondary = 4736,
                ClassicsHeader_srlTextSizeTime = 4737,
                ClassicsHeader_srlTextSizeTitle = 4738,
                ClassicsHeader_srlTextTimeMarginTop = 4739,
                ClassicsHeader_srlTextUpdate = 4740;
        /**
         * Names with the nested CollapsingToolbarLayout_Layout prefix come after the outer group,
         * not in plain character order. toolbarId is 4757, then layout_collapseMode is 4758 and
         * layout_collapseParallaxMultiplier is 4759.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4741,
                CollapsingToolbarLayout_collapsedTitleTextAppearance = 4742,
                CollapsingToolbarLayout_contentScrim = 4743,
                CollapsingToolbarLayout_expandedTitleGravity = 4744,
                CollapsingToolbarLayout_expandedTitleMargin = 4745,
                CollapsingToolbarLayout_expandedTitleMarginBottom = 4746,
                CollapsingToolbarLayout_expandedTitleMarginEnd = 4747,
                CollapsingToolbarLayout_expandedTitleMarginStart = 4748,
                CollapsingToolbarLayout_expandedTitleMarginTop = 4749,
                CollapsingToolbarLayout_expandedTitleTextAppearance = 4750,
                CollapsingToolbarLayout_maxLines = 4751,
                CollapsingToolbarLayout_scrimAnimationDuration = 4752,
                CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4753,
                CollapsingToolbarLayout_statusBarScrim = 4754,
                CollapsingToolbarLayout_title = 4755,
                CollapsingToolbarLayout_titleEnabled = 4756,
                CollapsingToolbarLayout_toolbarId = 4757,
                CollapsingToolbarLayout_Layout_layout_collapseMode = 4758,
                CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4759;
        /**
         * The bare alpha name (4760) sorts before android_alpha (4761), since "l" comes before
         * "n".
         */
        public static final int ColorStateListItem_alpha = 4760,
                ColorStateListItem_android_alpha = 4761,
                ColorStateListItem_android_color = 4762;
        /**
         * This group holds four names from 4763 to 4766. android_button sorts before buttonCompat.
         */
        public static final int CompoundButton_android_button = 4763,
                CompoundButton_buttonCompat = 4764,
                CompoundButton_buttonTint = 4765,
                CompoundButton_buttonTintMode = 4766;
        /**
         * The outer group spans 4767 to 4828, which is 62 names. The ConstraintLayout_Layout names
         * come first and the two ConstraintLayout_placeholder names end the group at 4827 and
         * 4828.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 4767,
                ConstraintLayout_Layout_android_maxWidth = 4768,
                ConstraintLayout_Layout_android_minHeight = 4769,
                ConstraintLayout_Layout_android_minWidth = 4770,
                ConstraintLayout_Layout_android_orientation = 4771,
                ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4772,
                ConstraintLayout_Layout_barrierDirection = 4773,
                ConstraintLayout_Layout_chainUseRtl = 4774,
                ConstraintLayout_Layout_constraintSet = 4775,
                ConstraintLayout_Layout_constraint_referenced_ids = 4776,
                ConstraintLayout_Layout_layout_constrainedHeight = 4777,
                ConstraintLayout_Layout_layout_constrainedWidth = 4778,
                ConstraintLayout_Layout_layout_constraintBaseline_creator = 4779,
                ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4780,
                ConstraintLayout_Layout_layout_constraintBottom_creator = 4781,
                ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4782,
                ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4783,
                ConstraintLayout_Layout_layout_constraintCircle = 4784,
                ConstraintLayout_Layout_layout_constraintCircleAngle = 4785,
                ConstraintLayout_Layout_layout_constraintCircleRadius = 4786,
                ConstraintLayout_Layout_layout_constraintDimensionRatio = 4787,
                ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4788,
                ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4789,
                ConstraintLayout_Layout_layout_constraintGuide_begin = 4790,
                ConstraintLayout_Layout_layout_constraintGuide_end = 4791,
                ConstraintLayout_Layout_layout_constraintGuide_percent = 4792,
                ConstraintLayout_Layout_layout_constraintHeight_default = 4793,
                ConstraintLayout_Layout_layout_constraintHeight_max = 4794,
                ConstraintLayout_Layout_layout_constraintHeight_min = 4795,
                ConstraintLayout_Layout_layout_constraintHeight_percent = 4796,
                ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4797,
                ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4798,
                ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4799,
                ConstraintLayout_Layout_layout_constraintLeft_creator = 4800,
                ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4801,
                ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4802,
                ConstraintLayout_Layout_layout_constraintRight_creator = 4803,
                ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4804,
                ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4805,
                ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4806,
                ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4807,
                ConstraintLayout_Layout_layout_constraintTop_creator = 4808,
                ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4809,
                ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4810,
                ConstraintLayout_Layout_layout_constraintVertical_bias = 4811,
                ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4812,
                ConstraintLayout_Layout_layout_constraintVertical_weight = 4813,
                ConstraintLayout_Layout_layout_constraintWidth_default = 4814,
                ConstraintLayout_Layout_layout_constraintWidth_max = 4815,
                ConstraintLayout_Layout_layout_constraintWidth_min = 4816,
                ConstraintLayout_Layout_layout_constraintWidth_percent = 4817,
                ConstraintLayout_Layout_layout_editor_absoluteX = 4818,
                ConstraintLayout_Layout_layout_editor_absoluteY = 4819,
                ConstraintLayout_Layout_layout_goneMarginBottom = 4820,
                ConstraintLayout_Layout_layout_goneMarginEnd = 4821,
                ConstraintLayout_Layout_layout_goneMarginLeft = 4822,
                ConstraintLayout_Layout_layout_goneMarginRight = 4823,
                ConstraintLayout_Layout_layout_goneMarginStart = 4824,
                ConstraintLayout_Layout_layout_goneMarginTop = 4825,
                ConstraintLayout_Layout_layout_optimizationLevel = 4826,
                ConstraintLayout_placeholder_content = 4827,
                ConstraintLayout_placeholder_emptyVisibility = 4828;
        /**
         * Many suffixes repeat those in the ConstraintLayout_Layout group, but the values differ.
         * For example, barrierDirection is 4773 there and 4857 here. This group runs from 4829 to
         * 4908, which is 80 names, including android_ names that the layout group lacks, such as
         * rotation and translationZ.
         */
        public static final int ConstraintSet_android_alpha = 4829,
                ConstraintSet_android_elevation = 4830,
                ConstraintSet_android_id = 4831,
                ConstraintSet_android_layout_height = 4832,
                ConstraintSet_android_layout_marginBottom = 4833,
                ConstraintSet_android_layout_marginEnd = 4834,
                ConstraintSet_android_layout_marginLeft = 4835,
                ConstraintSet_android_layout_marginRight = 4836,
                ConstraintSet_android_layout_marginStart = 4837,
                ConstraintSet_android_layout_marginTop = 4838,
                ConstraintSet_android_layout_width = 4839,
                ConstraintSet_android_maxHeight = 4840,
                ConstraintSet_android_maxWidth = 4841,
                ConstraintSet_android_minHeight = 4842,
                ConstraintSet_android_minWidth = 4843,
                ConstraintSet_android_orientation = 4844,
                ConstraintSet_android_rotation = 4845,
                ConstraintSet_android_rotationX = 4846,
                ConstraintSet_android_rotationY = 4847,
                ConstraintSet_android_scaleX = 4848,
                ConstraintSet_android_scaleY = 4849,
                ConstraintSet_android_transformPivotX = 4850,
                ConstraintSet_android_transformPivotY = 4851,
                ConstraintSet_android_translationX = 4852,
                ConstraintSet_android_translationY = 4853,
                ConstraintSet_android_translationZ = 4854,
                ConstraintSet_android_visibility = 4855,
                ConstraintSet_barrierAllowsGoneWidgets = 4856,
                ConstraintSet_barrierDirection = 4857,
                ConstraintSet_chainUseRtl = 4858,
                ConstraintSet_constraint_referenced_ids = 4859,
                ConstraintSet_layout_constrainedHeight = 4860,
                ConstraintSet_layout_constrainedWidth = 4861,
                ConstraintSet_layout_constraintBaseline_creator = 4862,
                ConstraintSet_layout_constraintBaseline_toBaselineOf = 4863,
                ConstraintSet_layout_constraintBottom_creator = 4864,
                ConstraintSet_layout_constraintBottom_toBottomOf = 4865,
                ConstraintSet_layout_constraintBottom_toTopOf = 4866,
                ConstraintSet_layout_constraintCircle = 4867,
                ConstraintSet_layout_constraintCircleAngle = 4868,
                ConstraintSet_layout_constraintCircleRadius = 4869,
                ConstraintSet_layout_constraintDimensionRatio = 4870,
                ConstraintSet_layout_constraintEnd_toEndOf = 4871,
                ConstraintSet_layout_constraintEnd_toStartOf = 4872,
                ConstraintSet_layout_constraintGuide_begin = 4873,
                ConstraintSet_layout_constraintGuide_end = 4874,
                ConstraintSet_layout_constraintGuide_percent = 4875,
                ConstraintSet_layout_constraintHeight_default = 4876,
                ConstraintSet_layout_constraintHeight_max = 4877,
                ConstraintSet_layout_constraintHeight_min = 4878,
                ConstraintSet_layout_constraintHeight_percent = 4879,
                ConstraintSet_layout_constraintHorizontal_bias = 4880,
                ConstraintSet_layout_constraintHorizontal_chainStyle = 4881,
                ConstraintSet_layout_constraintHorizontal_weight = 4882,
                ConstraintSet_layout_constraintLeft_creator = 4883,
                ConstraintSet_layout_constraintLeft_toLeftOf = 4884,
                ConstraintSet_layout_constraintLeft_toRightOf = 4885,
                ConstraintSet_layout_constraintRight_creator = 4886,
                ConstraintSet_layout_constraintRight_toLeftOf = 4887,
                ConstraintSet_layout_constraintRight_toRightOf = 4888,
                ConstraintSet_layout_constraintStart_toEndOf = 4889,
                ConstraintSet_layout_constraintStart_toStartOf = 4890,
                ConstraintSet_layout_constraintTop_creator = 4891,
                ConstraintSet_layout_constraintTop_toBottomOf = 4892,
                ConstraintSet_layout_constraintTop_toTopOf = 4893,
                ConstraintSet_layout_constraintVertical_bias = 4894,
                ConstraintSet_layout_constraintVertical_chainStyle = 4895,
                ConstraintSet_layout_constraintVertical_weight = 4896,
                ConstraintSet_layout_constraintWidth_default = 4897,
                ConstraintSet_layout_constraintWidth_max = 4898,
                ConstraintSet_layout_constraintWidth_min = 4899,
                ConstraintSet_layout_constraintWidth_percent = 4900,
                ConstraintSet_layout_editor_absoluteX = 4901,
                ConstraintSet_layout_editor_absoluteY = 4902,
                ConstraintSet_layout_goneMarginBottom = 4903,
                ConstraintSet_layout_goneMarginEnd = 4904,
                ConstraintSet_layout_goneMarginLeft = 4905,
                ConstraintSet_layout_goneMarginRight = 4906,
                ConstraintSet_layout_goneMarginStart = 4907,
                ConstraintSet_layout_goneMarginTop = 4908;
        /**
         * The two outer names (4909 and 4910) come before the seven CoordinatorLayout_Layout
         * names, which run from 4911 to 4917.
         */
        public static final int CoordinatorLayout_keylines = 4909,
                CoordinatorLayout_statusBarBackground = 4910,
                CoordinatorLayout_Layout_android_layout_gravity = 4911,
                CoordinatorLayout_Layout_layout_anchor = 4912,
                CoordinatorLayout_Layout_layout_anchorGravity = 4913,
                CoordinatorLayout_Layout_layout_behavior = 4914,
                CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4915,
                CoordinatorLayout_Layout_layout_insetEdge = 4916,
                CoordinatorLayout_Layout_layout_keyline = 4917;
        /**
         * This group holds eight names from 4918 to 4925.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4918,
                DrawerArrowToggle_arrowShaftLength = 4919,
                DrawerArrowToggle_barLength = 4920,
                DrawerArrowToggle_color = 4921,
                DrawerArrowToggle_drawableSize = 4922,
                DrawerArrowToggle_gapBetweenBars = 4923,
                DrawerArrowToggle_spinBars = 4924,
                DrawerArrowToggle_thickness = 4925;
        /**
         * The five outer names take 4926 to 4930. The two Behavior_Layout names follow at 4931 and
         * 4932.
         */
        public static final int ExtendedFloatingActionButton_elevation = 4926,
                ExtendedFloatingActionButton_extendMotionSpec = 4927,
                ExtendedFloatingActionButton_hideMotionSpec = 4928,
                ExtendedFloatingActionButton_showMotionSpec = 4929,
                ExtendedFloatingActionButton_shrinkMotionSpec = 4930,
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4931,
                ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4932;
        /**
         * This group holds two names, 4933 and 4934.
         */
        public static final int FilterGridView_grid_is_single_choice = 4933,
                FilterGridView_grid_title = 4934;
        /**
         * This group holds seven names from 4935 to 4941. range_max (4936) sorts before range_min
         * (4937), so value order follows name order, not meaning.
         */
        public static final int FilterRangeView_range_cells = 4935,
                FilterRangeView_range_max = 4936,
                FilterRangeView_range_min = 4937,
                FilterRangeView_range_reserve = 4938,
                FilterRangeView_range_show_divider = 4939,
                FilterRangeView_range_title = 4940,
                FilterRangeView_range_unit = 4941;
        /**
         * supportMultiChoice (4944) comes last, because upper-case "M" is checked only after the
         * "simple_" prefix has already sorted the other two names.
         */
        public static final int FilterSimpleView_simple_default_value = 4942,
                FilterSimpleView_simple_title = 4943,
                FilterSimpleView_supportMultiChoice = 4944;
        /**
         * The outer names run from 4945 to 4961. The single Behavior_Layout name follows at 4962.
         * elevation is 4949 here and 4926 in the ExtendedFloatingActionButton group.
         */
        public static final int FloatingActionButton_android_enabled = 4945,
                FloatingActionButton_backgroundTint = 4946,
                FloatingActionButton_backgroundTintMode = 4947,
                FloatingActionButton_borderWidth = 4948,
                FloatingActionButton_elevation = 4949,
                FloatingActionButton_ensureMinTouchTargetSize = 4950,
                FloatingActionButton_fabCustomSize = 4951,
                FloatingActionButton_fabSize = 4952,
                FloatingActionButton_hideMotionSpec = 4953,
                FloatingActionButton_hoveredFocusedTranslationZ = 4954,
                FloatingActionButton_maxImageSize = 4955,
                FloatingActionButton_pressedTranslationZ = 4956,
                FloatingActionButton_rippleColor = 4957,
                FloatingActionButton_shapeAppearance = 4958,
                FloatingActionButton_shapeAppearanceOverlay = 4959,
                FloatingActionButton_showMotionSpec = 4960,
                FloatingActionButton_useCompatPadding = 4961,
                FloatingActionButton_Behavior_Layout_behavior_autoHide = 4962;
        /**
         * This group holds two names, 4963 and 4964.
         */
        public static final int FlowLayout_itemSpacing = 4963,
                FlowLayout_lineSpacing = 4964;
        /**
         * This group holds six names from 4965 to 4970.
         */
        public static final int FontFamily_fontProviderAuthority = 4965,
                FontFamily_fontProviderCerts = 4966,
                FontFamily_fontProviderFetchStrategy = 4967,
                FontFamily_fontProviderFetchTimeout = 4968,
                FontFamily_fontProviderPackage = 4969,
                FontFamily_fontProviderQuery = 4970;
        /**
         * The five android_ names (4971 to 4975) come before the five bare names (4976 to 4980),
         * which share the same suffixes but have their own values.
         */
        public static final int FontFamilyFont_android_font = 4971,
                FontFamilyFont_android_fontStyle = 4972,
                FontFamilyFont_android_fontVariationSettings = 4973,
                FontFamilyFont_android_fontWeight = 4974,
                FontFamilyFont_android_ttcIndex = 4975,
                FontFamilyFont_font = 4976,
                FontFamilyFont_fontStyle = 4977,
                FontFamilyFont_fontVariationSettings = 4978,
                FontFamilyFont_fontWeight = 4979,
                FontFamilyFont_ttcIndex = 4980;
        /**
         * This group holds three names from 4981 to 4983.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4981,
                ForegroundLinearLayout_android_foregroundGravity = 4982,
                ForegroundLinearLayout_foregroundInsidePadding = 4983;
        /**
         * This group ends the class at 4989, the highest value here. It holds six names from 4984
         * upward.
         */
        public static final int GenericDraweeHierarchy_actualImageScaleType = 4984,
                GenericDraweeHierarchy_backgroundImage = 4985,
                GenericDraweeHierarchy_fadeDuration = 4986,
                GenericDraweeHierarchy_failureImage = 4987,
                GenericDraweeHierarchy_failureImageScaleType = 4988,
                GenericDraweeHierarchy_overlayImage = 4989;
    }

}
