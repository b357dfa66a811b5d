/*
 * Checks CoreRetrofitClient against a MockWebServer that is started fresh for each test. It covers
 * request building, parsing answers into the callback's type, state-code handling, failures,
 * app-wide interceptors and the loading dialog. Clients come from RetrofitClinetImpl with the base
 * URL set to the mock server, and each call runs asynchronously. await() idles the main looper
 * until the callback records its result in an Answer. Before each test every interceptor in
 * GlobalExtPool is removed, because those interceptors apply to every client's requests.
 */
package com.velvimex.core.base.retrofit.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.velvimex.core.base.CoreTestApplication;
import com.velvimex.core.base.retrofit.call.CoreBaseRetrofitCallBackResponse;
import com.velvimex.cypnetwork.retrofit.call.ICallBackResultCode;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.Interceptor;
import retrofit2.GlobalExtPool;
import retrofit2.HttpException;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class CoreRetrofitClientTest {

    /**
     * Public fields named like the JSON keys of the car answers, so parsed values land in name and
     * price.
     */
    public static class Car {
        public String name;
        public int price;
    }

    /** Records what reaches a callback. */
    static class Answer<T> {
        /**
         * done is set by both onSucceess and onFailure, so await can stop on either; whether value
         * or error is filled shows which path was taken.
         */
        T value;
        Throwable error;
        boolean done;
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // the app's host interceptor, left by tests that ran the app, would send these requests to
        // the server of the host settings instead of this one
        for (Interceptor interceptor : GlobalExtPool.getGlobalHttpInterceptor()) {
            GlobalExtPool.removeGlobalHttpInterceptor(interceptor);
        }
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Releases the server's port and threads after each test.
        server.shutdown();
    }

    /**
     * Points the factory from RetrofitClinetImpl.getInstance at the mock server's root URL. Each
     * test chains its own options after this call.
     */
    private RetrofitClinetImpl clients() {
        return RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication())
                .setRetrofitBaseURL(server.url("/").toString());
    }

    /**
     * Waits up to 250 rounds of 20 ms, which is about five seconds. Each round idles the main
     * looper so callbacks posted to the main thread run. Fails if no callback marked the answer
     * done.
     */
    private static void await(Answer<?> answer) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 250 && !answer.done; i++) {
            Thread.sleep(20);
            main.idle();
        }
        assertTrue("no answer reached the callback", answer.done);
    }

    /**
     * Builds a map from alternating keys and values: params("aucId", "7") gives {aucId=7}. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void executeGetSendsTheParamsAndParsesTheAnswerIntoTheCallbacksType() throws Exception {
        // The wrapper reads resultCode into getResultCode and parses Data into the callback's Car
        // type.
        server.enqueue(new MockResponse().setBody(
                "{\"resultCode\":\"10000\",\"StateDescription\":\"ok\",\"Data\":{\"name\":\"Passat\",\"price\":12}}"));
        final Answer<CoreBaseRetrofitCallBackResponse<Car>> answer = new Answer<>();

        // setRetrofitLoading(false) keeps the call from showing a loading dialog; the last test
        // covers loading left on.
        clients().setRetrofitLoading(false).newRetrofitClient().executeGet("auction/car", params("aucId", "7"),
                new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<Car>>() {
                    @Override
                    public void onSucceess(CoreBaseRetrofitCallBackResponse<Car> r) {
                        answer.value = r;
                        answer.done = true;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        answer.error = t;
                        answer.done = true;
                    }
                });
        await(answer);

        assertNull(answer.error);
        assertEquals("10000", answer.value.getResultCode());
        assertEquals("Passat", answer.value.getData().name);
        assertEquals(12, answer.value.getData().price);
        // takeRequest returns a request the server has already received, so calling it after await
        // does not block.
        RecordedRequest req = server.takeRequest();
        assertEquals("GET", req.getMethod());
        assertEquals("/auction/car", req.getRequestUrl().encodedPath());
        assertEquals("7", req.getRequestUrl().queryParameter("aucId"));
        assertEquals("android", req.getHeader("platform"));
        // common params are on by default
        assertEquals("android", req.getRequestUrl().queryParameter("platform"));
    }

    @Test
    public void stateCodeParsingBringsCodeAndMsgToTheResultNamesAndTheHookMayStopTheAnswer() throws Exception {
        // With state-code parsing on, code and msg fill the result code and state description, so
        // 20001 and its message come back from getResultCode and getStateDescription.
        server.enqueue(new MockResponse().setBody("{\"code\":\"20001\",\"msg\":\"需要登录\"}"));
        final Answer<CoreBaseRetrofitCallBackResponse<Car>> answer = new Answer<>();
        clients().setRetrofitLoading(false).setRetrofitParseStateCode(true).setRetrofitIsAddCommonParams(false)
                .newRetrofitClient().executePost("user/info", params("a", "b"), new CoreRetrofitClient.ResponseCallBack<CoreBaseRetrofitCallBackResponse<Car>>() {
                    @Override
                    public void onSucceess(CoreBaseRetrofitCallBackResponse<Car> r) {
                        answer.value = r;
                        answer.done = true;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        answer.error = t;
                        answer.done = true;
                    }
                });
        await(answer);
        assertEquals("20001", answer.value.getResultCode());
        assertEquals("需要登录", answer.value.getStateDescription());
        // with common params off only the caller's (signed) params are sent
        assertEquals("a=b", server.takeRequest().getBody().readUtf8());

        // a hook that answers false keeps the answer from the callback and may report it itself
        server.enqueue(new MockResponse().setBody("{\"code\":\"30021\",\"msg\":\"已订阅\"}"));
        final Answer<String> stopped = new Answer<>();
        final Answer<Object> reached = new Answer<>();
        CoreRetrofitClient<Object> client = clients().setRetrofitLoading(false).setRetrofitParseStateCode(true).newRetrofitClient();
        // The hook sees each parsed code. It returns false only for 30021, which stops that answer
        // before the callback; any other code returns true.
        client.setRetrofitCallBackResultCode(new ICallBackResultCode() {
            @Override
            public boolean getCallBackResultCode(String code, String qrcodeToast, String msg, CoreRetrofitClient.ResponseCallBack cb) {
                stopped.value = code + ":" + msg;
                stopped.done = true;
                return !"30021".equals(code);
            }
        });
        // A null body is sent as an empty JSON object, as the recorded body {} below shows.
        client.postJsonObject("subscription/add", null, new CoreRetrofitClient.ResponseCallBack<Car>() {
            @Override
            public void onSucceess(Car car) {
                reached.done = true;
            }

            @Override
            public void onFailure(Throwable t) {
                reached.done = true;
            }
        });
        // Waits on the hook's record, not the callback's, because the callback must not run. The
        // extra idle gives any posted callback a chance to run before reached is checked.
        await(stopped);
        ShadowLooper.idleMainLooper();
        assertEquals("30021:已订阅", stopped.value);
        assertTrue(!reached.done);
        assertEquals("{}", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void anHttpErrorOrAnAnswerThatDoesNotParseGoesToOnFailure() throws Exception {
        // Two answers are queued in order: the first call gets the 500 and the second gets the
        // HTML body.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        server.enqueue(new MockResponse().setBody("<html>not json</html>"));
        final Answer<Car> httpError = new Answer<>();
        final Answer<Car> badBody = new Answer<>();
        // Each call is awaited before the next starts, so the queued answers match the two records
        // in order.
        for (final Answer<Car> a : new Answer[]{httpError, badBody}) {
            clients().setRetrofitLoading(false).newRetrofitClient().executeGet("car", null, new CoreRetrofitClient.ResponseCallBack<Car>() {
                @Override
                public void onSucceess(Car car) {
                    a.value = car;
                    a.done = true;
                }

                @Override
                public void onFailure(Throwable t) {
                    a.error = t;
                    a.done = true;
                }
            });
            await(a);
        }
        // A non-2xx status reaches onFailure as Retrofit's HttpException carrying the status code.
        // A body that is not JSON also reaches onFailure, with an error and no value.
        assertTrue(httpError.error instanceof HttpException);
        assertEquals(500, ((HttpException) httpError.error).code());
        assertNotNull(badBody.error);
        assertNull(badBody.value);
    }

    @Test
    public void interceptorsAddedAppWideApplyToEveryClientsRequests() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"Golf\",\"price\":9}"));
        final okhttp3.HttpUrl local = server.url("/");
        Interceptor toLocal = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                okhttp3.HttpUrl url = chain.request().url().newBuilder()
                        .scheme(local.scheme()).host(local.host()).port(local.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            }
        };
        // Added to GlobalExtPool rather than to one client, to show that a client built afterwards
        // picks it up. The finally block removes it so later tests are not redirected.
        GlobalExtPool.addGlobalHttpInterceptor(toLocal);
        try {
            final Answer<Car> answer = new Answer<>();
            RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL("https://api.example/")
                    .setRetrofitLoading(false).newRetrofitClient()
                    .executeGet("car/info", params("id", "1"), new CoreRetrofitClient.ResponseCallBack<Car>() {
                        @Override
                        public void onSucceess(Car car) {
                            answer.value = car;
                            answer.done = true;
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            answer.error = t;
                            answer.done = true;
                        }
                    });
            await(answer);
            assertNull(answer.error);
            assertEquals("Golf", answer.value.name);
            // The path is the relative path car/info under the base URL's root; the interceptor
            // does not change it.
            assertEquals("/car/info", server.takeRequest().getRequestUrl().encodedPath());
        } finally {
            GlobalExtPool.removeGlobalHttpInterceptor(toLocal);
        }
    }

    @Test
    public void aLoadingDialogShowsOverTheCallingScreenUntilTheAnswerArrives() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"Golf\",\"price\":9}"));
        // An Activity context is passed to getInstance and loading is left on, so the dialog has a
        // screen to show over.
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        final Answer<Car> answer = new Answer<>();
        RetrofitClinetImpl.getInstance(screen).setRetrofitBaseURL(server.url("/").toString())
                .newRetrofitClient().executeGet("car", null, new CoreRetrofitClient.ResponseCallBack<Car>() {
                    @Override
                    public void onSucceess(Car car) {
                        answer.value = car;
                        answer.done = true;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        answer.error = t;
                        answer.done = true;
                    }
                });
        // The dialog is already showing right after the call is made, before any answer, and is
        // dismissed once the answer has been delivered.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertTrue(loading.isShowing());
        await(answer);
        assertEquals("Golf", answer.value.name);
        assertTrue(!loading.isShowing());
    }
}
