/*
 * Fills the activity's five view fields by looking each one up by id under a root view, and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * the layout must already be set when it runs.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.pinnedheader.PinnedHeaderRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;

public class HistoryRoundListActivity_ViewBinding implements Unbinder {
  private HistoryRoundListActivity target;

  public HistoryRoundListActivity_ViewBinding(HistoryRoundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryRoundListActivity_ViewBinding(HistoryRoundListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted field name goes into
    // the error message.
    target.tv_history_hint = Utils.findRequiredViewAsType(source, R.id.tv_history_hint, "field 'tv_history_hint'", TextView.class);
    target.ll_no_round = Utils.findRequiredViewAsType(source, R.id.ll_no_round, "field 'll_no_round'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_round_list, "field 'mRecyclerView'", PinnedHeaderRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.seeHistoryTv = Utils.findRequiredViewAsType(source, R.id.see_history_tv, "field 'seeHistoryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryRoundListActivity target = this.target;
    // Unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from pointing at views after unbinding.
    target.tv_history_hint = null;
    target.ll_no_round = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.seeHistoryTv = null;
  }
}
