/*
 * Drives an XRecyclerView by hand to check its header and footer layout and the gating of
 * load-more and refresh. The list gets an adapter of three text rows and one header, and is
 * measured and laid out at 480 by 2000 so every row fits. onScrollStateChanged, loadMoreComplete,
 * setNoMore, refresh and refreshComplete are then called in turn, while counters record each
 * listener callback.
 */
package com.velvimex.core.base.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.core.base.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class XRecyclerViewTest {

    /**
     * Adapter of plain TextViews. count is a field so the item count could be changed; here it
     * stays at 3.
     */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 3;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void reachingTheEndLoadsMoreOnceUntilCompleteAndNeverAfterNoMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        // One-element arrays let the anonymous listener increment counters that the test reads
        // afterwards.
        final int[] loads = {0};
        final int[] refreshes = {0};
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows rows = new Rows();
        list.setAdapter(rows);
        TextView header = new TextView(activity);
        list.addHeaderView(header);
        activity.setContentView(list);
        // The fixed 2000-pixel height leaves room for all rows, so the last row is on screen and
        // an idle scroll state counts as reaching the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        // getAdapter returns the caller's adapter, not a wrapper that holds the header and footer.
        assertSame(rows, list.getAdapter());
        // the header, the three rows and the footer are laid out
        assertEquals(5, list.getChildCount());
        assertSame(header, list.getChildAt(0));
        assertEquals(1, list.getHeaderViews().size());

        // Two idle states in a row trigger only one load, because further ends are ignored while a
        // load is in progress.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads[0]);

        // loadMoreComplete clears the in-progress state, so the next idle at the end loads again
        // and the count reaches 2.
        list.loadMoreComplete();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads[0]);

        // Once no-more is set, reaching the end loads nothing.
        list.setNoMore(true);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads[0]);

        // A second refresh while the first is still running is ignored, so onRefresh runs once.
        list.refresh();
        list.refresh();
        assertEquals(1, refreshes[0]);
        // refreshComplete also clears the no-more flag set above, so a refreshed list can load
        // more again.
        list.refreshComplete();
        assertEquals(false, list.isNoMore());
    }
}
