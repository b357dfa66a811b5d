/*
 * Opens the share screen the way the app does: it starts the route through Router and builds the
 * activity from the intent that route started, with the stub server on. The trade code picks the
 * stub's car. T100 fills the poster, T200 has no mileage, and T999 is refused and closes the
 * screen with a toast. Every wait polls FilterServer.await on the view state the answer leads to,
 * because the responses arrive asynchronously.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.activitys.ShareCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * 分享传车, opened by the share menu's route with the car's trade code: the poster shows the car
 * the server passes on; a car the server does not pass on closes the screen with a message.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareCarTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        FilterServer.use();
    }

    /**
     * Router.start returning true and the captured intent naming ShareCarActivity together show
     * the route resolves. carName and description are fixed, and only tradeCode varies between
     * tests.
     */
    private ShareCarActivity open(String tradeCode) {
        assertTrue(Router.start(app, "velvimex://open/shareCar?carName=car&description=desc&tradeCode=" + tradeCode));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareCarActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShareCarActivity.class, intent).setup().get();
    }

    @Test
    public void thePosterShowsThePassedCar() throws Exception {
        final ShareCarActivity activity = open("T100");
        final TextView name = activity.findViewById(R.id.car_name_tv);
        // The name view is empty until it is filled, so any text in it marks that the car has been
        // shown.
        FilterServer.await(() -> name.getText().length() > 0);

        assertEquals("京牌 宝马 3系 2019款", name.getText().toString());
        assertEquals("2019-05 | 国六 | 3.5万公里", ((TextView) activity.findViewById(R.id.car_info_tv)).getText().toString());
        // The car picture and the QR code come from the server too; both load, so the screen stays.
        FilterServer.settle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePosterIsSavedToTheAlbumAndSharedOnWeChat() throws Exception {
        // Storage and camera permissions are granted before the screen opens, so the save and
        // share taps run without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        final ShareCarActivity activity = open("T100");
        final TextView name = activity.findViewById(R.id.car_name_tv);
        FilterServer.await(() -> name.getText().length() > 0);

        activity.findViewById(R.id.save_local_tv).performClick();
        FilterServer.await(() -> "海报已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file under Pictures/Screenshots in Robolectric's external storage shows that
        // the single save wrote one image.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots").listFiles().length);

        ShadowLooper.idleMainLooper(); // the bound taps' guard lets the next tap in
        activity.findViewById(R.id.share_circle_tv).performClick();
        // The share starts its activity asynchronously, so the test peeks until one is queued and
        // only then takes it.
        FilterServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The started intent targets the WeChat package.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aCarWithoutMileageSaysSo() throws Exception {
        final ShareCarActivity activity = open("T200");
        final TextView info = activity.findViewById(R.id.car_info_tv);
        FilterServer.await(() -> info.getText().length() > 0);

        assertEquals("2017-09 | 国五 | 里程不详", info.getText().toString());
    }

    @Test
    public void anUnknownCarClosesTheScreen() throws Exception {
        final ShareCarActivity activity = open("T999");
        // The method reference polls isFinishing, and the toast is read only once the screen is
        // closing.
        FilterServer.await(activity::isFinishing);

        assertEquals("传车报价失败，请重新分享", ShadowToast.getTextOfLatestToast());
    }
}
