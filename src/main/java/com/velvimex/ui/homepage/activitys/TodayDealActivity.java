package com.velvimex.ui.homepage.activitys;

import com.velvimex.ui.homepage.mvpactivity.SpecialCarListActivity;

/**
 * 今日成交: the special sale's car list entered from the today-deal entry. Its callers pass the
 * special list's extras plus "special" = 2003, so it is SpecialCarListActivity under this entry.
 */
public class TodayDealActivity extends SpecialCarListActivity {
}
