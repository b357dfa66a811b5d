/*
 * Signs in, then opens ImagesBrowserActivity with three ImageInfo extras at position 1. It checks
 * the "n/total" counter, the description label and the header toggle. The pager is taken as the
 * first child of layout1. Paging to the last image updates the counter and the label, and two taps
 * on the page view hide and then show the header.
 */
package com.belmera.p;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmera.p.activity.productdetails.ImagesBrowserActivity;
import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.utils.UserInfoManager;
import com.velvimex.ui.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The image browser, opened as the image preview opens it (the images and the one tapped): it
 * counts the page shown, shows its description if any, and a tap on the image hides the header.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesBrowserActivityTest {

    @Test
    public void countsPagesAndTapSwitchesFullScreen() {
        // The sign-in must come before the activity is built; its config sets imgRoot to a local
        // address.
        UserInfoManager.getInstance(RuntimeEnvironment.getApplication())
                .doLogin("{\"userName\":\"u7\",\"config\":{\"imgRoot\":\"http://127.0.0.1:1/\"},\"citys\":[],\"userRight\":[]}");
        ArrayList<ImageInfo> imgs = new ArrayList<>();
        // The empty middle description belongs to the page opened first, so the label is expected
        // to be hidden there.
        for (String description : new String[]{"front", "", "rear"}) {
            ImageInfo info = new ImageInfo();
            info.setPath("car.jpg");
            info.setDescription(description);
            imgs.add(info);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagesBrowserActivity.class);
        intent.putExtra("position", 1);
        intent.putExtra("imgs", imgs);
        ImagesBrowserActivity activity = Robolectric.buildActivity(ImagesBrowserActivity.class, intent).setup().get();

        TextView index = activity.findViewById(R.id.index);
        // Position 1 is zero-based, so the counter reads 2 of 3.
        assertEquals("2/3", index.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.label).getVisibility());

        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.layout1)).getChildAt(0);
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
        assertEquals("rear", ((TextView) activity.findViewById(R.id.label)).getText().toString());

        // The same child is tapped twice: the first tap is expected to hide the header and the
        // second to show it again.
        pager.getChildAt(0).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.headly).getVisibility());
        pager.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.headly).getVisibility());
    }
}
