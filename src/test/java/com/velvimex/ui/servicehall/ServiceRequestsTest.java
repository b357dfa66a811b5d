/*
 * Checks the failure path of a BaseRetrofitRequest made in its screen-bound form. setUp points
 * both the Retrofit client and Host at AppServer. The test builds a bare Activity and sends a
 * ScreenRequest whose action names a path the server has no answer for. It then polls until the
 * Activity form of onFailure has set the request's flag. Answers come back through the main
 * looper, which the poll loop idles each round, so failed and answer are only meaningful once that
 * loop has ended.
 */
package com.velvimex.ui.servicehall;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.servicehall.activitys.countcar.api.BaseRetrofitRequest;
import com.velvimex.ui.servicehall.activitys.countcar.bean.CarBasicBrand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service hall's requests against the stand-in server: a request made for a screen (the
 * requestActivity form) hands a failing answer to onFailure(Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestsTest {

    @Before
    public void setUp() {
        // The Retrofit client takes the bare AppServer address, while Host takes the same address
        // with a trailing slash; both must be set before the request is built.
        RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
    }

    @Test
    public void aFailingAnswerOfAScreenRequestGoesToOnFailure() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ScreenRequest request = new ScreenRequest(activity);
        request.send(null);
        // Polls at most 250 rounds of 20 ms, about five seconds, and stops as soon as failed turns
        // true. Each round idles the main looper so callbacks posted there can run. On timeout the
        // assertion below fails instead of the test hanging.
        for (int i = 0; i < 250 && !request.failed; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(request.failed);
        // The success callback must not have run, so no parsed data was stored.
        assertNull(request.answer);
    }

    /** A screen's request to a path the server doesn't answer (404). */
    static class ScreenRequest extends BaseRetrofitRequest<AbsBaseFragment, CarBasicBrand> {
        /**
         * Set only by the Activity form of onFailure.
         */
        boolean failed;
        /**
         * Set only by the Activity form of onSuccess, so it stays null unless an answer is parsed.
         */
        CarBasicBrand answer;

        ScreenRequest(Activity activity) {
            super(activity);
        }

        @Override
        protected Class getDataType() {
            return CarBasicBrand.class;
        }

        @Override
        protected String getAction() {
            // A path under the server address that AppServer doesn't serve, so every send of this
            // request must fail.
            return "servicehall/no_such_path.json";
        }

        @Override
        protected boolean isLoading() {
            return false;
        }

        /**
         * The fragment-reference callbacks stay empty because requestActivity reports through the
         * Activity-form overloads below.
         */
        @Override
        protected void onSuccess(AbsBaseFragment reference, CarBasicBrand data) {
        }

        @Override
        protected void onFailure(AbsBaseFragment reference, String msg) {
        }

        @Override
        public void onSuccess(Activity activity, CarBasicBrand data) {
            answer = data;
        }

        @Override
        public void onFailure(Activity activity) {
            failed = true;
        }

        @Override
        protected BaseRetrofitRequest getReqtestInstance() {
            return this;
        }

        /**
         * The city parameter is put even when it is null, as the test passes it. requestActivity
         * then sends the inherited map, so the outcome arrives at the Activity-form callbacks.
         */
        void send(String city) {
            putParamWithNull("city", city);
            requestActivity(map);
        }
    }
}
