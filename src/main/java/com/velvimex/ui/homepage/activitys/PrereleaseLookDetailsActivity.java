package com.velvimex.ui.homepage.activitys;

/**
 * 预发看车详情: the car-look detail screen under the name the detail fragments, presenters and
 * FirstLookDetailPresenterImpl test and cast for (their host checks pick the PrereleaseLookDetailBaseFragment
 * header for it). Everything it does is FirstLookActivity's.
 */
public class PrereleaseLookDetailsActivity extends FirstLookActivity {
}
