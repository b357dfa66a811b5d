/*
 * Starts the history round list screen with the stub server switched on by FilterServer.use, then
 * waits until the list has an adapter. It then checks the row layout: view type 0 is a day's title
 * and 1 is a round. It also checks that the adapter reports a title row as pinned and a round row
 * as not. The five rows and their order follow from the rounds the stub server returns.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.activitys.HistoryRoundListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 历史拍卖场次, opened from the round list's footer: the past rounds grouped by day, every day open,
 * each day's title pinned in front of its rounds.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryRoundListTest {

    @Test
    public void pastRoundsAreListedUnderTheirDays() throws Exception {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        // Switched on before the activity is built, so any request the screen makes from setup on
        // reaches the stub.
        FilterServer.use();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryRoundListActivity.class);
        HistoryRoundListActivity activity = Robolectric.buildActivity(HistoryRoundListActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_round_list);
        // await polls until an adapter is attached, and the counts and types below are read only
        // after that; without the wait getAdapter could still be null.
        FilterServer.await(() -> list.getAdapter() != null);

        RecyclerView.Adapter<?> rows = list.getAdapter();
        // two day titles and the three rounds under them
        assertEquals(5, rows.getItemCount());
        assertEquals(0, rows.getItemViewType(0));
        assertEquals(1, rows.getItemViewType(1));
        assertEquals(1, rows.getItemViewType(2));
        assertEquals(0, rows.getItemViewType(3));
        assertEquals(1, rows.getItemViewType(4));
        // Row 3 is the second day's title, so pinning holds for each title and not only the first;
        // row 4, a round, is not pinned.
        assertTrue(((com.velvimex.cheyipaitrade.adapter.PatrolGroupAdapter) rows).isPinnedPosition(3));
        assertFalse(((com.velvimex.cheyipaitrade.adapter.PatrolGroupAdapter) rows).isPinnedPosition(4));
    }
}
