/*
 * Builds a BaseRecyclerAdapter subclass inside a RecyclerView on a real Robolectric activity, lays
 * it out by hand, and checks the bound row text and the tap callback. It then refreshes the data
 * and lays out again. The rows only exist after the explicit measure and layout, so every check of
 * getChildAt follows such a pass.
 */
package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.recycler.BaseRecyclerAdapter;
import com.velvimex.cheyipaicommon.recycler.RecyclerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's lists (rounds, stores, labels) are BaseRecyclerAdapter subclasses: each row is filled
 * by convert and a row tap reports its item and position.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerListTest {

    /**
     * This is the smallest subclass possible: it uses the platform's one-line row layout, whose
     * text1 view shows "position:item".
     */
    static class NameAdapter extends BaseRecyclerAdapter<String> {
        NameAdapter(RecyclerView rv, List<String> data) {
            super(rv, data, android.R.layout.simple_list_item_1);
        }

        @Override
        public void convert(RecyclerHolder holder, String item, int position, boolean isScrolling) {
            // For example, position 1 with "BMW" shows "1:BMW".
            holder.setText(android.R.id.text1, position + ":" + item);
        }
    }

    @Test
    public void rowsShowTheirItemsAndATapReportsItemAndPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        NameAdapter adapter = new NameAdapter(rv, new ArrayList<>(Arrays.asList("Audi", "BMW")));
        // The array gives the anonymous listener somewhere to write. Slot 0 holds the tapped item
        // and slot 1 holds the position as a boxed Integer.
        final Object[] clicked = new Object[2];
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                clicked[0] = data;
                clicked[1] = position;
            }
        });
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // Measuring and laying out by hand at 480x800 px makes the RecyclerView create and bind
        // its rows now, so both rows are children when the asserts run.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);

        assertEquals(2, rv.getChildCount());
        assertEquals("1:BMW", ((TextView) rv.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // Tapping the second row's view must reach the listener with that row's item and position.
        rv.getChildAt(1).performClick();
        // assertSame shows the listener receives the very String instance from the list, not a
        // copy.
        assertSame("BMW", clicked[0]);
        assertEquals(1, clicked[1]);

        // refresh replaces the list with a single item.
        adapter.refresh(Arrays.asList("Ford"));
        // Idling lets any work the refresh queued on the main looper run before the next layout
        // pass.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals(1, adapter.getItemCount());
        // Ford now sits at position 0, so its row reads "0:Ford".
        assertEquals("0:Ford", ((TextView) rv.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }
}
