package com.lanvitor.android.router.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.activity.SCRNActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * Builds a fresh host activity on each call, so intents started in one step are not seen by
     * another.
     */
    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The home page's coupon link: the reactnative route opens the React Native screen. */
    @Test
    public void reactNativeProtocolOpensItsScreen() {
        Activity activity = activity();

        // The props value is single-quoted JSON-like text, expected back as a map whose route is
        // /Coupon/Index.
        boolean started = Router.start(activity,
                "velvimex://open/reactnative?module=cyp_rn&props={'route': '/Coupon/Index'}");

        assertTrue(started);
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SCRNActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cyp_rn", RNManager.getInstance().getComponentName());
        assertEquals("/Coupon/Index", RNManager.getInstance().getProps().get("route"));
        // the screen answers through the router id the router gave the call
        assertEquals(RNManager.getInstance().getCallBackId(), next.getIntExtra("__RouterId__", -1));
    }

    @Test
    public void unknownRouteAndMissingParamStartNothing() {
        Activity activity = activity();

        assertFalse(Router.start(activity, "velvimex://open/noSuchModule?x=1"));
        // "module" is a required parameter of reactnative/open
        assertFalse(Router.start(activity, "velvimex://open/reactnative?props={}"));
        // Text without a scheme is refused as well, and none of the three attempts starts
        // anything.
        assertFalse(Router.start(activity, "not a protocol"));

        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        // A known module missing a required parameter reports IllegalArgumentException, while an
        // unknown module reports NoSuchMethodException.
        assertTrue(Router.parse("velvimex://open/reactnative").getError() instanceof IllegalArgumentException);
        assertTrue(Router.parse("velvimex://open/noSuchModule").getError() instanceof NoSuchMethodException);
    }

    @Test
    public void callbackIsAnsweredOnceUnderTheCallsRouterId() {
        final Map<String, Object>[] answer = new Map[1];
        RouteIntent intent = Router.parse("velvimex://open/reactnative?module=m");
        intent.call(activity(), new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                answer[0] = result;
            }
        });
        // RNManager keeps the id the router gave this call, and the test answers under that id.
        int routerId = RNManager.getInstance().getCallBackId();

        assertNotNull(Router.invokeCallback(routerId, Collections.singletonMap("ok", true)));
        assertEquals(true, answer[0].get("ok"));
        // answered and removed: a second answer finds no callback
        assertNull(Router.invokeCallback(routerId, Collections.singletonMap("ok", false)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void queryNamesWithBracketsNestAndValuesAreDecoded() {
        // toNamesAndValues splits the raw query and parse builds nested values from it. nav[x]
        // becomes an entry of a nav map, ids[] collects a list in order, and an invalid escape
        // such as the trailing "100%" is kept as written.
        Map<String, Object> params = QueryString.parse(QueryString.toNamesAndValues(
                "nav[enable]=false&nav[title]=a%20b&ids[]=1&ids[]=2&url=https%3A%2F%2Fx.example%2F%23%2Fp&bad=100%"), true);

        Map<String, Object> nav = (Map<String, Object>) params.get("nav");
        assertEquals("false", nav.get("enable"));
        assertEquals("a b", nav.get("title"));
        assertEquals(java.util.Arrays.asList("1", "2"), params.get("ids"));
        assertEquals("https://x.example/#/p", params.get("url"));
        assertEquals("100%", params.get("bad"));
    }

    @Test
    public void valuesAreConvertedToTheDeclaredTypes() throws Exception {
        // Numbers come back boxed as the declared type, so 3 is an Integer and 7 a Long.
        assertEquals(3, Router.convert("3", Integer.class));
        assertEquals(false, Router.convert("false", boolean.class));
        assertEquals(7L, Router.convert("7", Long.class));
        // The inner value is expected as Integer 1, so integral JSON numbers are read as Integer
        // here.
        Map<?, ?> map = (Map<?, ?>) Router.convert("{\"a\":{\"b\":1}}", HashMap.class);
        assertEquals(1, ((Map<?, ?>) map.get("a")).get("b"));
        assertEquals(java.util.Arrays.asList("x", "y"), Router.convert("[\"x\",\"y\"]", List.class));
        try {
            Router.convert("yes please", Boolean.class);
            throw new AssertionError("not a boolean");
        } catch (IllegalArgumentException expected) {
            // a value that is no boolean is refused, not read as false
        }
    }

    @Test
    public void runtimeModuleComesBeforeTheGeneratedOneOfTheSameName() {
        // Gets an empty runtime module named reactnative; the finally block calls this again so
        // the ping method added below does not outlive the test.
        BaseModule module = RouteModules.newEmptyModule("reactnative");
        final Object[] got = new Object[1];
        // n is declared as Integer, so the query's "5" is expected to arrive converted to the
        // number 5.
        module.addMethod(false, void.class, "ping", new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("n", Integer.class, false)}, new Invokable() {
            @Override
            public Object invoke(Map<String, Object> params) {
                got[0] = params.get("n");
                return Void.TYPE;
            }
        });
        try {
            assertTrue(Router.start(activity(), "velvimex://ping/reactnative?n=5"));
            assertEquals(5, got[0]);
            // the generated "open" of the same module is still found
            assertSame(null, Router.parse("velvimex://open/reactnative?module=m").getError());
        } finally {
            RouteModules.newEmptyModule("reactnative");
        }
    }
}
