package com.lanvitor.android.jarvis.webview.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JarvisWebviewActivityTest {

    private static final String PAGE = "http://127.0.0.1:8090/h5/index.html";

    /** Opens the web view screen the way the app does: through its router protocol. */
    private JarvisWebviewActivity open(String query) throws Exception {
        // A plain host activity gives Router.start a Context to launch from, and its shadow
        // records the started intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The page url is percent-encoded so that its ':' and '/' stay inside the url parameter;
        // query is appended raw, so it must start with '&' or be empty.
        assertTrue(Router.start(from, "velvimex://open/jarvisWebview?url=" + URLEncoder.encode(PAGE, "UTF-8") + query));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(JarvisWebviewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<JarvisWebviewActivity> controller =
                Robolectric.buildActivity(JarvisWebviewActivity.class, intent).setup();
        // Runs main-thread work queued during setup, so the assertions that follow see its
        // effects.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static JarvisWebview webView(JarvisWebviewActivity activity) {
        return activity.getJarvisWebviewFragment().getWebView();
    }

    /** What the page's script does to call a bridge: it loads a jockey:// address. */
    private static boolean pageCalls(WebView webView, int messageId, String type, String payloadJson) {
        ShadowWebView shadow = shadowOf(webView);
        // The payload is inserted unescaped, so payloadJson must already be valid JSON.
        String json = "{\"type\":\"" + type + "\",\"payload\":" + payloadJson + "}";
        // The message id goes in the path and the URI-encoded JSON in the query; a true result
        // means the client handled the address instead of loading it.
        return shadow.getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/" + messageId + "?" + android.net.Uri.encode(json));
    }

    @Test
    public void routeOpensThePageAndTheAlertBridgeAnswersThePage() throws Exception {
        JarvisWebviewActivity activity = open("&nav[title]=Rules");
        JarvisWebview webView = webView(activity);

        assertEquals(PAGE, activity.getJarvisWebviewFragment().getLoadUrl());
        // once shown, the page is told it appeared
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("Jockey.trigger(\"AppearAction\""));
        TextTitle.assertTitle(activity, "Rules");

        assertTrue(pageCalls(webView, 7, "AlertBridge",
                "{\"title\":\"t\",\"message\":\"m\",\"cancel\":\"No\",\"other\":\"Yes\"}"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The positive button is the "other" choice (Yes here), and the answer below is expected
        // to carry action 1 for it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that any queued answer reaches the WebView before it is read.
        ShadowLooper.idleMainLooper();

        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:Jockey && Jockey.triggerCallback("));
        assertTrue(answer, answer.contains("\"data\":{\"action\":1}"));
        // The messageId is echoed as the string "7", which ties the answer to the call that asked.
        assertTrue(answer, answer.contains("\"messageId\":\"7\""));
    }

    @Test
    public void unknownBridgeGetsAnEmptyAnswerAndTitleBridgeSetsTheTitle() throws Exception {
        JarvisWebviewActivity activity = open("");
        JarvisWebview webView = webView(activity);

        assertTrue(pageCalls(webView, 3, "NoSuchBridge", "{}"));
        String answer = shadowOf(webView).getLastLoadedUrl();
        // An unknown bridge type still gets an answer, with null data, so the page gets a reply
        // for id 3.
        assertTrue(answer, answer.contains("\"data\":null") && answer.contains("\"messageId\":\"3\""));

        pageCalls(webView, 4, "SetWebViewTitle", "{\"title\":\"From page\"}");
        TextTitle.assertTitle(activity, "From page");
    }

    @Test
    public void pageEventsReachTheRouterCallerUntilTheScreenCloses() throws Exception {
        // Holds the latest callback result; it is a one-element array so the anonymous Callback
        // can write to it.
        final Map<String, Object>[] last = new Map[1];
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.parse("velvimex://open/jarvisWebview?url=" + URLEncoder.encode(PAGE, "UTF-8"))
                .call(from, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        last[0] = result;
                    }
                });
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The id the caller's callback is filed under, read from the intent extra, or -1 if the
        // extra is absent.
        int routerId = intent.getIntExtra("__RouterId__", -1);
        ActivityController<JarvisWebviewActivity> controller =
                Robolectric.buildActivity(JarvisWebviewActivity.class, intent).setup();
        JarvisWebview webView = webView(controller.get());

        // Calls onPageFinished directly, as a finished load would, which is expected to send
        // pageStatus "success" to the caller.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, PAGE);
        assertEquals("success", last[0].get("pageStatus"));

        controller.pause().stop().destroy();
        // the screen dropped the caller's callback when it closed
        assertFalse(Router.invokeCallback(routerId, last[0], false) != null);
    }

    @Test
    public void recreatedScreenShowsItsRestoredPageAlone() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.start(from, "velvimex://open/jarvisWebview?url=" + URLEncoder.encode(PAGE, "UTF-8")));
        ActivityController<JarvisWebviewActivity> controller = Robolectric.buildActivity(
                JarvisWebviewActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        // recreate destroys and rebuilds the activity from its saved state, so restored fragments
        // and newly added ones could both be present.
        controller.recreate();
        ShadowLooper.idleMainLooper();

        JarvisWebviewActivity activity = controller.get();
        int pages = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Counts only fragments in the fl_content container, and each must be the one the
            // activity returns, so a duplicate page fragment would give 2.
            if (fragment.getId() == com.lanvitor.android.jarvis.webview.R.id.fl_content) {
                pages++;
                assertSame(activity.getJarvisWebviewFragment(), fragment);
            }
        }
        assertEquals(1, pages);
    }

    /** Reads the title bar's text. */
    static final class TextTitle {
        static void assertTitle(JarvisWebviewActivity activity, String expected) {
            View bar = activity.findViewById(com.lanvitor.android.jarvis.webview.R.id.jarvis_title);
            assertEquals(expected, ((com.lanvitor.android.jarvis.webview.navigation.AppBar) bar).getTitle().toString());
        }
    }
}
