// Part of the stand-in of the app's server (see AppServer): the paths that the app shell (application, login, push, shared business) calls —
// phone+password login, sending a text/voice code, checking a code, quick login with a code,
// register, password reset, logout, the new-user task that registering completes, the end
// check of a pushed car and a car push read; a sign-in names the push hub on this server (at the
// address the request came to) that the push service joins. It keeps its own accounts (phone ->
// password), the last code it sent to each phone, the phones whose code was checked (each may register or reset
// once), the sign-ins (the token each login handed out, and the member last signed in on each
// device: the session that requests naming no member are answered for), the car pushes each
// member read and the end time of each auction; requests must carry a valid "sig" (the app's
// parameter signature). One-click login and its check of a cached phone take the number from the
// JVerification stand-in's token, which stands for the device's number ("jv-" + the number).
package com.velvimex.stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class UiBaseRoutes implements Routes {

    /** Registered accounts: phone -> password. */
    public static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

    /** The bidder numbers (BusId) of the members who may bid, by phone; the trading hall's bids name them. */
    public static final Map<String, String> BIDDERS = new ConcurrentHashMap<>();

    static {
        // the members the my-account routes know (UiMycypRoutes.MEMBERS) sign in with their mobile
        ACCOUNTS.put("13900000000", "cyp-1001");
        ACCOUNTS.put("13700000000", "cyp-2001");
        BIDDERS.put("13900000000", "77");
    }

    /** The last code sent to each phone. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** The phones whose code was checked and not yet used to register or reset. */
    public static final Map<String, Boolean> VERIFIED = new ConcurrentHashMap<>();
    /** The tokens handed out at sign-in: token -> phone. */
    public static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** The tokens ended by a later sign-in of the same member (the account went online elsewhere). */
    public static final Map<String, Boolean> ENDED = new ConcurrentHashMap<>();
    /** The member (phone) last signed in on each device (the deviceNo every request carries). */
    public static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /** When each phone registered (ms); accounts made otherwise have none. */
    public static final Map<String, Long> REGISTERED_AT = new ConcurrentHashMap<>();
    /** The car pushes each member has read, as "BusinessID:aucId" (the BusinessId its sign-in gave). */
    public static final Map<String, Boolean> READ_PUSHES = new ConcurrentHashMap<>();
    /** The push hub a sign-in names for the member's push service. */
    static final String PUSH_HUB = "pushHubMobile";
    private static final Random RANDOM = new Random();
    private static final String SIG_KEY = "SECRET_KEY_PLACEHOLDER";

    /** The code the server last sent to the phone, or null. */
    public static String codeFor(String phone) {
        return CODES.get(phone);
    }

    /**
     * The member (phone) a request names: by a token handed out at sign-in, by member code (as a
     * parameter, a JSON field or the header the app sends with the token), or else by the session
     * of the device it comes from; null when it names none.
     */
    public static String member(RecordedRequest req) {
        String token = value(req, "token");
        if (token != null && TOKENS.containsKey(token)) {
            return TOKENS.get(token);
        }
        for (String name : new String[]{"userCode", "memberCode", "buyerCode"}) {
            String code = value(req, name) != null ? value(req, name) : req.getHeader(name);
            if (code != null && !code.isEmpty()) {
                Object[] profile = UiMycypRoutes.profileOf(code);
                return profile == null ? null : (String) profile[1];
            }
        }
        String device = value(req, "deviceNo");
        return device == null ? null : SESSIONS.get(device);
    }

    /** A value the request carries: a parameter, or a field of its JSON body. */
    private static String value(RecordedRequest req, String name) {
        String value = AppServer.param(req, name);
        String body = AppServer.body(req).trim();
        if (value == null && body.startsWith("{")) {
            try {
                value = new org.json.JSONObject(body).optString(name, null);
            } catch (org.json.JSONException ignored) {
                // not JSON after all
            }
        }
        return value;
    }

    /** The days a member still counts as a newcomer (registered within the given days); 0 when not. */
    public static long newcomerDaysLeft(String phone, int days) {
        Long at = phone == null ? null : REGISTERED_AT.get(phone);
        if (at == null) {
            return 0;
        }
        return Math.max(0, days - (System.currentTimeMillis() - at) / 86_400_000L);
    }

    /** Forgets sign-ins, checked phones and registration times. */
    public static void reset() {
        VERIFIED.clear();
        TOKENS.clear();
        ENDED.clear();
        SESSIONS.clear();
        REGISTERED_AT.clear();
        READ_PUSHES.clear();
    }

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        switch (path) {
            case "/action/checkend":
                return checkEnd(AppServer.param(req, "aucid"));
            case "/login/cyp":
                return passwordLogin(req);
            case "/api/new/code/sendCode":
            case "/api/code/sendCode":
                return sendCode(req);
            case "/get/check/phone":
                return checkCode(req);
            case "/quick/login/cyp":
                return quickLogin(req);
            case "/auto/Login":
                return oneClickLogin(req);
            case "/check/loginApi":
                return checkOneClickPhone(req);
            case "/register/login":
                return register(req);
            case "/action/completetask":
                return completeTask(req);
            case "/action/exit":
                return exit(req);
            case "/set/notification/read":
                return notificationRead(AppServer.param(req, "BusinessID"), AppServer.param(req, "aucId"));
            case "/Login/ForgetPwdInfo":
            case "/set/pwd/info":
                return resetPassword(req);
            default:
                return null;
        }
    }

    private static MockResponse passwordLogin(RecordedRequest req) {
        if (!signed(req)) {
            return login("00000", "签名错误", null);
        }
        String phone = AppServer.param(req, "username");
        String password = AppServer.param(req, "password");
        String known = phone == null ? null : ACCOUNTS.get(phone);
        if (known == null) {
            return login("10006", "该账号未注册", null);
        }
        if (!known.equals(password)) {
            return login("10001", "用户名或密码错误", null);
        }
        return signIn(req, "登录成功", phone);
    }

    private static MockResponse sendCode(RecordedRequest req) {
        if (!signed(req)) {
            return entity(0, "签名错误");
        }
        String phone = AppServer.param(req, "mobile");
        if (phone == null || !phone.matches("^1\\d{10}$")) {
            return entity(1, "手机号有误");
        }
        // type 3 is a registration: a registered phone is told to log in instead.
        if ("3".equals(AppServer.param(req, "type")) && ACCOUNTS.containsKey(phone)) {
            return entity(20100, "该手机号已注册");
        }
        CODES.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return entity(10000, "验证码已发送");
    }

    private static MockResponse checkCode(RecordedRequest req) {
        if (!signed(req)) {
            return entity(0, "签名错误");
        }
        String phone = AppServer.param(req, "phone");
        if (!codeMatches(phone, AppServer.param(req, "phoneCode"))) {
            return entity(1, "验证码错误");
        }
        // type 3 is a registration: a registered phone can't register again.
        if ("3".equals(AppServer.param(req, "type")) && ACCOUNTS.containsKey(phone)) {
            return entity(10010, "该手机号已注册");
        }
        VERIFIED.put(phone, true);
        return entity(10000, "验证成功");
    }

    private static MockResponse quickLogin(RecordedRequest req) {
        if (!signed(req)) {
            return login("00000", "签名错误", null);
        }
        String phone = AppServer.param(req, "phone");
        if (!codeMatches(phone, AppServer.param(req, "phoneCode"))) {
            return login("00001", "验证码错误", null);
        }
        CODES.remove(phone);
        if (!ACCOUNTS.containsKey(phone)) {
            return login("00000", "该手机号未注册", null);
        }
        return signIn(req, "登录成功", phone);
    }

    /** One-click login: signs in the member with the number the token stands for; an unknown number is refused. */
    private static MockResponse oneClickLogin(RecordedRequest req) {
        String phone = oneClickPhone(value(req, "loginToken"));
        if (phone == null) {
            return AppServer.fail("该手机号未注册");
        }
        String member = UiMycypRoutes.memberWithPhone(phone);
        return AppServer.ok("{\"token\":\"" + session(phone, value(req, "deviceNo")) + "\",\"cheniuId\":\"B" + phone
                + "\",\"userPhone\":\"" + phone + "\",\"userCode\":\"" + (member == null ? "M" + phone : member)
                + "\",\"userRealName\":\"" + phone + "\",\"userIdentity\":1,\"gotoFindCarManage\":false}");
    }

    /** Whether the number the token stands for is the cached phone the app names (userPhone); an unknown number is refused. */
    private static MockResponse checkOneClickPhone(RecordedRequest req) {
        String phone = oneClickPhone(value(req, "token"));
        if (phone == null) {
            return AppServer.json("{\"code\":\"500\",\"msg\":\"该手机号未注册\",\"success\":false,\"data\":false}");
        }
        return AppServer.ok(phone.equals(value(req, "userPhone")));
    }

    /** The registered phone a JVerification token stands for, or null. */
    private static String oneClickPhone(String token) {
        String phone = token != null && token.startsWith("jv-") ? token.substring(3) : null;
        return phone != null && ACCOUNTS.containsKey(phone) ? phone : null;
    }

    private static MockResponse register(RecordedRequest req) {
        if (!signed(req)) {
            return login("00000", "签名错误", null);
        }
        String phone = AppServer.param(req, "phone");
        String password = AppServer.param(req, "password");
        if (phone == null || password == null || password.isEmpty()) {
            return login("00000", "参数有误", null);
        }
        if (ACCOUNTS.containsKey(phone)) {
            return login("10010", "该手机号已注册", null);
        }
        if (VERIFIED.remove(phone) == null) {
            return login("00000", "请先验证手机号", null);
        }
        ACCOUNTS.put(phone, password);
        REGISTERED_AT.put(phone, System.currentTimeMillis());
        return signIn(req, "注册成功", phone);
    }

    private static MockResponse resetPassword(RecordedRequest req) {
        if (!signed(req)) {
            return reset("00000", "签名错误");
        }
        String phone = AppServer.param(req, "phone");
        String password = AppServer.param(req, "password");
        String code = AppServer.param(req, "phoneCode");
        if (phone == null || !ACCOUNTS.containsKey(phone)) {
            return reset("00001", "该手机号未注册");
        }
        // a code sent with the request is checked here; without one, the phone's code must have
        // been checked before (and counts once)
        boolean checked = VERIFIED.remove(phone) != null;
        if (code == null && !checked) {
            return reset("00000", "请先验证手机号");
        }
        if (code != null && !codeMatches(phone, code)) {
            return reset("00001", "验证码错误");
        }
        ACCOUNTS.put(phone, password);
        CODES.remove(phone);
        return reset("10000", "密码已重设");
    }

    /** The time left of a hall car's auction as the push handler reads it ("00:00:00" once it has ended). */
    private static MockResponse checkEnd(String aucid) {
        String time = UiTradingRoutes.leftTime(aucid);
        if (time == null) {
            return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"车辆不存在\",\"Data\":[]}");
        }
        return AppServer.json("{\"ResultCode\":1,\"StateDescription\":\"\",\"Data\":[{\"AucId\":" + aucid
                + ",\"LeftTime\":\"" + time + "\"}]}");
    }

    /**
     * A car push read by the member its BusinessID names (B + the phone of a signed-in member, as
     * the sign-in gave it); no member, an unknown one or no car is refused.
     */
    private static MockResponse notificationRead(String businessId, String aucId) {
        String phone = businessId != null && businessId.startsWith("B") ? businessId.substring(1) : null;
        if (phone == null || !TOKENS.containsValue(phone)) {
            return entity(0, "请先登录");
        }
        if (aucId == null || aucId.isEmpty() || "0".equals(aucId)) {
            return entity(0, "车辆不存在");
        }
        READ_PUSHES.put(businessId + ":" + aucId, true);
        return entity(10000, "已读");
    }

    /** A successful sign-in: the token handed out and the device's session name the member. */
    private static MockResponse signIn(RecordedRequest req, String description, String phone) {
        String token = session(phone, AppServer.param(req, "deviceNo"));
        // the push service the sign-in starts connects to this server, at the address the request came to
        return login("10000", description, phone, token, "http://" + req.getHeader("Host") + "/");
    }

    /** Hands out a new token for the phone (ending its earlier ones) and names it the device's session. */
    private static String session(String phone, String device) {
        String token = String.valueOf(phone.hashCode()) + "-" + RANDOM.nextInt(1000000);
        for (Map.Entry<String, String> e : TOKENS.entrySet()) {
            if (e.getValue().equals(phone)) {
                TOKENS.remove(e.getKey());
                ENDED.put(e.getKey(), true);
            }
        }
        TOKENS.put(token, phone);
        if (device != null) {
            SESSIONS.put(device, phone);
        }
        return token;
    }

    /** A finished task of the new-user list (1: registered); this server hands out no rewards. */
    private static MockResponse completeTask(RecordedRequest req) {
        String task = AppServer.param(req, "taskid");
        if (task == null) {
            return entity(0, "参数有误");
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"任务" + task
                + "已完成\",\"Data\":{\"Reward\":0,\"ResMsg\":\"\"}}");
    }

    /**
     * Logout: answered in both forms the app reads (ResultCode 10000 and code "200") when the request
     * comes from the app, which names its platform (the network layer adds it to every request).
     */
    private static MockResponse exit(RecordedRequest req) {
        String body = AppServer.body(req);
        String platform = AppServer.param(req, "platform");
        if (platform == null && body.startsWith("{")) {
            try {
                platform = new org.json.JSONObject(body).optString("platform", null);
            } catch (org.json.JSONException e) {
                platform = null;
            }
        }
        if (platform == null || platform.isEmpty()) {
            return AppServer.json("{\"ResultCode\":0,\"StateDescription\":\"参数有误\",\"code\":\"500\",\"msg\":\"参数有误\"}");
        }
        // the member's session ends: its token and its device's sign-in no longer name it
        String token = value(req, "token") != null ? value(req, "token") : req.getHeader("token");
        if (token != null) {
            TOKENS.remove(token);
        }
        String device = value(req, "deviceNo") != null ? value(req, "deviceNo") : req.getHeader("deviceNo");
        if (device != null) {
            SESSIONS.remove(device);
        }
        return AppServer.json("{\"ResultCode\":10000,\"StateDescription\":\"已退出登录\",\"code\":\"200\",\"msg\":\"已退出登录\"}");
    }

    private static boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(CODES.get(phone));
    }

    /**
     * Parameters the app's network layer adds to every request after the caller has signed its own
     * (a signed-in member's token and user code too).
     */
    private static final List<String> COMMON = Arrays.asList(
            "appCode", "appVersion", "platform", "deviceNo", "channel", "sdkVersion", "token", "userCode");

    /**
     * The request's sig is the app's signature of the parameters its caller signed: every other
     * parameter, less any of the common ones the network layer added afterwards, with the names as
     * sent or in lower case (the app signs both ways).
     */
    private static boolean signed(RecordedRequest req) {
        String sig = AppServer.param(req, "sig");
        if (sig == null) {
            return false;
        }
        Map<String, String> params = new TreeMap<>();
        for (String text : new String[]{AppServer.body(req), HttpUrl.parse("http://127.0.0.1" + req.getPath()).query()}) {
            HttpUrl u = text == null ? null : HttpUrl.parse("http://127.0.0.1/?" + text);
            if (u != null) {
                for (String name : u.queryParameterNames()) {
                    if (!"sig".equals(name) && u.queryParameter(name) != null) {
                        params.put(name, u.queryParameter(name));
                    }
                }
            }
        }
        List<String> added = new ArrayList<>(COMMON);
        added.retainAll(params.keySet());
        for (int leftOut = 0; leftOut < (1 << added.size()); leftOut++) {
            Map<String, String> signedParams = new TreeMap<>(params);
            Map<String, String> lower = new TreeMap<>();
            for (int i = 0; i < added.size(); i++) {
                if ((leftOut & (1 << i)) != 0) {
                    signedParams.remove(added.get(i));
                }
            }
            for (Map.Entry<String, String> e : signedParams.entrySet()) {
                lower.put(e.getKey().toLowerCase(), e.getValue());
            }
            if (sig.equalsIgnoreCase(signature(signedParams)) || sig.equalsIgnoreCase(signature(lower))) {
                return true;
            }
        }
        return false;
    }

    private static String signature(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            String value = e.getValue();
            sb.append(e.getKey()).append('=').append(value.length() > 50 ? value.substring(0, 50) : value);
        }
        return sb.length() == 0 ? "" : md5(sb + SIG_KEY);
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse entity(int code, String description) {
        return AppServer.json("{\"ResultCode\":" + code + ",\"StateDescription\":\"" + description + "\"}");
    }

    /** The password-setting answer: its screens read a lower-case "resultCode". */
    private static MockResponse reset(String code, String description) {
        return AppServer.json("{\"resultCode\":\"" + code + "\",\"StateDescription\":\"" + description + "\"}");
    }

    private static MockResponse login(String code, String description, String phone) {
        return login(code, description, phone, null, null);
    }

    /**
     * The login answer; with a phone, the logged-in user built from it, its OnlineId the token handed
     * out: the member the my-account routes know with that mobile, else member M + phone; a bidder has
     * its number and may bid; WebUrl and HubName name the push hub (at pushUrl) its push service joins.
     */
    private static MockResponse login(String code, String description, String phone, String token, String pushUrl) {
        String member = phone == null ? null : UiMycypRoutes.memberWithPhone(phone);
        String bidder = phone == null ? null : BIDDERS.get(phone);
        String data = phone == null ? "null"
                : "{\"OnlineId\":\"" + token + "\",\"UserName\":\"" + phone + "\",\"Phone\":\"" + phone
                + "\",\"UserMemberCode\":\"" + (member == null ? "M" + phone : member) + "\",\"BusinessId\":\"B" + phone + "\",\"BusId\":\"" + (bidder == null ? "0" : bidder)
                + "\",\"UserPermissions\":" + (bidder != null) + ",\"IsClose\":0"
                + ",\"WebUrl\":\"" + pushUrl + "\",\"HubName\":\"" + PUSH_HUB + "\"}";
        return AppServer.json("{\"resultCode\":\"" + code + "\",\"StatusCode\":\"" + code
                + "\",\"StateDescription\":\"" + description + "\",\"Data\":" + data + "}");
    }
}
