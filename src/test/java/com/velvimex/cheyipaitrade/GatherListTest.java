package com.velvimex.cheyipaitrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvimex.cheyipaitrade.activitys.GatherActivity;
import com.velvimex.filter.FilterServer;
import com.velvimex.stubserver.FilterRoutes;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The saved subscriptions: listed newest first, deleted on the server; with none, the hot conditions are offered. */
@RunWith(RobolectricTestRunner.class)
public class GatherListTest {

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void savedSubscriptionsAreListedAndOneIsDeleted() throws Exception {
        FilterServer.use();
        FilterRoutes.SUBSCRIPTIONS.clear();
        FilterRoutes.SUBSCRIPTIONS.put("1", new JSONObject("{\"brandSeries\":[{\"brandCode\":\"B001\",\"brandName\":\"奥迪\"}]}"));
        FilterRoutes.SUBSCRIPTIONS.put("2", new JSONObject("{\"brandSeries\":[{\"brandCode\":\"B002\",\"brandName\":\"宝马\"}]}"));

        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        View root = gather.getWindow().getDecorView();
        FilterServer.await(() -> find(root, "宝马") != null && find(root, "奥迪") != null);

        // the newest (宝马) comes first; its delete asks first, then the server forgets it
        int[] where = new int[2];
        int[] other = new int[2];
        find(root, "宝马").getLocationInWindow(where);
        find(root, "奥迪").getLocationInWindow(other);
        assertTrue(where[1] < other[1]);
        ViewGroup row = (ViewGroup) find(root, "宝马").getParent();
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (ViewGroup) row.getParent();
        }
        row.findViewById(R.id.tv_delete).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gather.getString(R.string.ssl_confirm)).performClick();
        FilterServer.await(() -> FilterRoutes.SUBSCRIPTIONS.size() == 1 && FilterRoutes.SUBSCRIPTIONS.containsKey("1"));
    }

    @Test
    public void withNoSubscriptionTheHotConditionsAreOffered() throws Exception {
        FilterServer.use();
        FilterRoutes.SUBSCRIPTIONS.clear();

        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        View root = gather.getWindow().getDecorView();
        FilterServer.await(() -> find(root, "上海市") != null);
        assertEquals(View.VISIBLE, gather.findViewById(R.id.ll_subscribe_lable).getVisibility());
        assertNotNull(find(root, "宝马"));
    }
}
