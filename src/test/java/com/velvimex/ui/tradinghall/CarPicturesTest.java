/*
 * Drives the car picture screen under Robolectric and native graphics. A plain caller activity
 * fires the screen's own start method, and the intent recorded on the caller's shadow is used to
 * build the real screen. Both the Retrofit client and Host point at AppServer first, so the
 * screen's picture request reaches it. The test then steps the main looper until both grids have
 * adapters and the accident empty view shows. It checks the opening tab, the item counts and the
 * first label, and finally that the back button finishes the screen.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Car pictures (from a picture group of the car detail): the screen opens on the tab of the type
 * asked for, each tab shows the server's pictures of its type, a type without pictures shows its
 * empty view. Real bitmaps (native graphics): the tab line's art is decoded as one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarPicturesTest {

    @Test
    public void opensOnTheAskedTypeAndEachTabShowsItsPictures() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Both base URLs are set before the screen is built, so any request made during setup()
        // goes to AppServer's URL.
        RetrofitClinetImpl.getInstance(caller).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        CarPictureDetailesActivity.startCarPictureDetailesActivity(caller, "TC1001", 1);
        // The start method only records its intent on the caller's shadow, so the screen is built
        // from that intent, which carries "TC1001" and type 1.
        Intent started = shadowOf(caller).getNextStartedActivity();
        CarPictureDetailesActivity screen = Robolectric.buildActivity(CarPictureDetailesActivity.class, started).setup().get();

        assertEquals("车辆图片", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // Asking for type 1 opens the pager at index 2, the appearance tab.
        assertEquals("opens on the appearance tab", 2, ((ViewPager) screen.findViewById(R.id.car_vp)).getCurrentItem());

        GridView appearance = (GridView) screen.findViewById(R.id.car_picture_appear_gridview);
        GridView basic = (GridView) screen.findViewById(R.id.car_picture_gridview);
        // Polls at most 250 times with 20 ms sleeps, about 5 s in all, while any of the three
        // signs of a loaded response is missing. The sleep gives the network thread time, and
        // idleMainLooper runs the callbacks it posted. If the limit runs out, the asserts below
        // fail, or throw when an adapter is still null.
        for (int i = 0; i < 250 && (appearance.getAdapter() == null || basic.getAdapter() == null
                || screen.findViewById(R.id.car_picture_accident_empty_llyt).getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, appearance.getAdapter().getCount());
        // With a null convertView, getView inflates a fresh item, and the FrameLayout parent
        // supplies layout params for it.
        View first = appearance.getAdapter().getView(0, null, new FrameLayout(screen));
        assertEquals("左前45度", ((TextView) first.findViewById(R.id.car_picture_item_tv)).getText().toString());
        assertEquals(3, basic.getAdapter().getCount());
        // The accident type has no pictures, so its empty layout shows and its grid is gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.car_picture_accident_empty_llyt).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.car_picture_accident_gridview).getVisibility());

        screen.findViewById(R.id.iv_mycyp_back).performClick();
        // lets the bound click listener take clicks again
        ShadowLooper.idleMainLooper();
        assertEquals(true, screen.isFinishing());
    }
}
