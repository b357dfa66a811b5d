/*
 * Signs in and puts one preview car with id 5 into the application's preview manager. It then
 * opens PreviewDetailsActivity for aucid 5 and drives it through its lifecycle until it is
 * destroyed. Afterwards the car's listener is expected to be null, so the destroyed screen no
 * longer hears the countdown.
 */
package com.belmera.p;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.belmera.p.activity.PreviewDetailsActivity;
import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview car's details, opened as the preview list opens it (the car's id, the car held by
 * the preview manager).
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewDetailsActivityTest {

    @Test
    public void aLeftScreenNoLongerHearsTheCarsCountdown() {
        UserInfoManager.getInstance(RuntimeEnvironment.getApplication())
                .doLogin("{\"userName\":\"u7\",\"busID\":7,\"businessId\":\"7\",\"onlineid\":\"o7\",\"config\":{\"imgRoot\":\"\"},\"citys\":[],\"userRight\":[]}");
        PreviewCarListEntity.PreviewCarInfo car = new PreviewCarListEntity.PreviewCarInfo();
        car.setId(5);
        car.setCountdown("1:0:0");
        car.setNonlocaltag(1);
        car.setLocalquoteprice("0");
        car.setNonlocalquoteprice("0");
        List<PreviewCarListEntity.PreviewCarInfo> cars = new ArrayList<PreviewCarListEntity.PreviewCarInfo>();
        cars.add(car);
        CYPApplication.getPreviewManager().put(cars);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewDetailsActivity.class);
        // The extra 5 is the same id as the car stored above.
        intent.putExtra("aucid", 5);
        // Pause, stop and destroy run in that order, as when the screen is left; the assertion
        // reads the same car object that was stored before opening.
        Robolectric.buildActivity(PreviewDetailsActivity.class, intent).setup().pause().stop().destroy();
        assertNull(car.getLinstener());
    }
}
