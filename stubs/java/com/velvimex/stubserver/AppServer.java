// Stands in for the app's server, which can't be had: a local HTTP server on 127.0.0.1 (okhttp's
// mockwebserver) that answers the paths the app calls. Each area of the app has its paths answered in
// its own Routes class; a path that none answers gets 404. Tests and the start point the app at url()
// through the app's own host setters (com.velvimex.ui.host.Host).
package com.velvimex.stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class AppServer {

    private static final List<Routes> ROUTES = Arrays.asList(
            new CoreRoutes(), new CommonRoutes(), new UiBaseRoutes(), new UiHomeRoutes(),
            new TradeRoutes(), new UiTradingRoutes(), new UiMycypRoutes(), new UiServiceRoutes(),
            new FilterRoutes(), new RouterWebRoutes(), new SdkFeaturesRoutes(), new OtherVersionRoutes());

    private static MockWebServer server;

    private AppServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 (once; later calls keep the running one). */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest req) {
                String path = HttpUrl.parse("http://127.0.0.1" + req.getPath()).encodedPath();
                for (Routes routes : ROUTES) {
                    MockResponse answer = routes.answer(req, path);
                    if (answer != null) {
                        return answer;
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        try {
            s.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in of the app's server did not start", e);
        }
        server = s;
    }

    /** The server's base address, e.g. http://127.0.0.1:41234 (no trailing slash); starts it if needed. */
    public static synchronized String url() {
        start();
        return "http://127.0.0.1:" + server.getPort();
    }

    public static synchronized void shutdown() {
        if (server == null) {
            return;
        }
        try {
            server.shutdown();
        } catch (IOException ignored) {
        } finally {
            server = null;
        }
    }

    /** A JSON answer with status 200. */
    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body);
    }

    /** A web page with status 200: its title and one paragraph. */
    public static MockResponse page(String title, String text) {
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<html><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    /** The envelope the app's newer services answer in: code 200 and the data (JSON text). */
    public static MockResponse ok(Object data) {
        return json("{\"code\":\"200\",\"msg\":\"ok\",\"success\":true,\"data\":" + data + "}");
    }

    /** The same envelope refusing with code 500 and the message. */
    public static MockResponse fail(String msg) {
        return json("{\"code\":\"500\",\"msg\":\"" + msg + "\",\"success\":false,\"data\":null}");
    }

    /** The request's body as text (it stays readable for later calls). */
    public static String body(RecordedRequest req) {
        return req.getBody().clone().readUtf8();
    }

    /** A value the request carries: query parameter first, then a form field of the body. */
    public static String param(RecordedRequest req, String name) {
        HttpUrl url = HttpUrl.parse("http://127.0.0.1" + req.getPath());
        String value = url.queryParameter(name);
        if (value != null) {
            return value;
        }
        String type = req.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            return HttpUrl.parse("http://127.0.0.1/?" + body(req)).queryParameter(name);
        }
        return null;
    }
}
