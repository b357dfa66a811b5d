// Part of the stand-in of the app's server (see AppServer): the paths that the home page and the gather hall call.
// It keeps, in memory, what the server would hold for these paths: the maintenance switch, the
// published notices (a withdrawn one is no longer valid), each buyer's message settings and the
// do-not-disturb window, the opening adverts by platform and type (with their pictures; the home
// page's operation pop-up shows one of type TC), the
// privacy policy, each member's browsed cars, coupons and counted pop-ups; the newcomer offer is
// decided from the member the request names (UiBaseRoutes.member); the web login codes waiting to
// be scanned (what each scan sent back) and the help page.
package com.velvimex.stubserver;

import static com.velvimex.stubserver.AppServer.fail;
import static com.velvimex.stubserver.AppServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;

import okio.Buffer;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class UiHomeRoutes implements Routes {

    private static final String BIZ = "/auction/biz/";

    /** The server's maintenance switch as the splash screen reads it: true while the app may run. */
    public static volatile boolean running = true;

    /** A published notice (the fields the app reads); a withdrawn one is no longer valid. */
    public static class Notice {
        public String id;
        public String noticeTitle;
        public String noticeContent;
        public int homeShow;
        public int pop;
        public transient boolean withdrawn;

        public Notice(String id, String noticeTitle, String noticeContent, int homeShow, int pop) {
            this.id = id;
            this.noticeTitle = noticeTitle;
            this.noticeContent = noticeContent;
            this.homeShow = homeShow;
            this.pop = pop;
        }
    }

    /** One message setting of a buyer: type 1 push, 2 sound, 3 shake, 4 recommendations, 5 AI. */
    static class Setting {
        int id;
        String buyerCode;
        int type;
        int open;
    }

    /** An opening advert: its name, link, platform (businessPlatform), type (adType) and picture colour. */
    public static class Advert {
        public final String adNumber;
        public final String adName;
        public final String linkAddress;
        public final String businessPlatform;
        public final String adType;
        final int color;

        public Advert(String adNumber, String adName, String linkAddress, String businessPlatform, String adType, int color) {
            this.adNumber = adNumber;
            this.adName = adName;
            this.linkAddress = linkAddress;
            this.businessPlatform = businessPlatform;
            this.adType = adType;
            this.color = color;
        }
    }

    /** A coupon handed to a member (phone): code, price (元), day handed out, still unseen on the home page, expired. */
    public static class Coupon {
        public final String member;
        public final String couponCode;
        public final int price;
        public final java.time.LocalDate handedOut = java.time.LocalDate.now();
        public boolean unseen = true;
        public boolean expired;

        public Coupon(String member, String couponCode, int price) {
            this.member = member;
            this.couponCode = couponCode;
            this.price = price;
        }
    }

    /** The opening adverts, in the order they are shown. */
    public static final List<Advert> ADVERTS = new ArrayList<>();
    /** How many days a coupon holds from the day it was handed out. */
    static final int COUPON_DAYS = 30;
    /** The coupons handed out. */
    public static final List<Coupon> COUPONS = new ArrayList<>();

    static {
        handOutStartingCoupons();
    }

    /** The coupons members hold from the start, already shown: member 13900000000 (M1001) has two. */
    private static void handOutStartingCoupons() {
        for (Coupon c : new Coupon[]{new Coupon("13900000000", "Q1001", 50), new Coupon("13900000000", "Q1002", 100)}) {
            c.unseen = false;
            COUPONS.add(c);
        }
    }
    /** The version of the privacy policy in force; null while none is published (consent is then assumed). */
    public static volatile String privacyVersion;
    /** The cars (aucId) each member (phone) opened. */
    private static final Map<String, Set<String>> BROWSED = new LinkedHashMap<>();
    /** The pop-ups of each type shown to each member: "phone/type" -> count. */
    private static final Map<String, Integer> POPUPS = new LinkedHashMap<>();
    /** The coupons (元) of the newcomer tasks. */
    static final int NEWCOMER_COUPONS = 100;
    /** How long (days) after registering a member still counts as a newcomer. */
    static final int NEWCOMER_DAYS = 30;

    /** The published notices, newest first. */
    public static final List<Notice> NOTICES = new ArrayList<>();
    private static final Map<String, Setting> SETTINGS = new LinkedHashMap<>();
    private static String unPopBegin = "";
    private static String unPopEnd = "";

    /** Where the web login page's code sends the scan (the code holds this path and "?id=" + corrId). */
    public static final String SCAN_LOGIN = BIZ + "scanLogin.json";
    /** The login codes the web page shows, each with the operation codes its scans sent (01 scan, 02 confirm, 00 cancel). */
    public static final Map<String, List<String>> SCAN_CODES = new LinkedHashMap<>();
    /** The help page the help screen loads. */
    public static final String HELP_PAGE = "/help/list.html";

    /** Forgets what these paths stored (notices, settings, do-not-disturb window, coupons handed out since the start). */
    public static synchronized void reset() {
        running = true;
        NOTICES.clear();
        SETTINGS.clear();
        unPopBegin = "";
        unPopEnd = "";
        SCAN_CODES.clear();
        ADVERTS.clear();
        COUPONS.clear();
        handOutStartingCoupons();
        BROWSED.clear();
        POPUPS.clear();
        privacyVersion = null;
    }

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        if (path.equals(HELP_PAGE)) {
            return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                    .setBody("<html><body><h1>帮助</h1></body></html>");
        }
        if (path.endsWith("noticeApi/checkNoticeStatus")) {
            return noticeStatus(AppServer.param(req, "id"));
        }
        if (path.startsWith(ADVERT_PICTURE)) {
            return advertPicture(path.substring(ADVERT_PICTURE.length()));
        }
        if (path.equals("/car/detail/page")) {
            // a member opening a car counts it as browsed; the trading routes answer the page
            browsed(UiBaseRoutes.member(req), AppServer.param(req, "aucId"));
            return null;
        }
        if (!path.startsWith(BIZ)) {
            return null;
        }
        synchronized (UiHomeRoutes.class) {
            switch (path.substring(BIZ.length())) {
                case "splash_adv.json":
                    return advert(AppServer.param(req, "businessPlatform"), AppServer.param(req, "adType"), req);
                case "baseDataEntityApi/getPrivacyPolicyInfo.json":
                    return ok(privacyVersion == null ? "null" : "{\"privacyVersion\":\"" + privacyVersion
                            + "\",\"privacyContent\":\"<p>隐私政策第" + privacyVersion + "版</p>\"}");
                case "loginApi/getUserInfoByToken.json":
                    return onlineStatus(req);
                case "auctionBrowerController/getBrowerCount.json":
                    return countOf(req, "auctionCount");
                case "subscriptionController/getProcureConditionCount.json":
                    return procureCount(req);
                case "messageSettingApi/getAIPopCount.json":
                    return countOf(req, "popupCount");
                case "messageSettingApi/saveAIPopCount.json":
                    return savePopup(req);
                case "couponApi/getHomeGrantTipsVouche.json":
                    return newCoupons(UiBaseRoutes.member(req));
                case "couponApi/getMyCouponState.json":
                    return couponState(UiBaseRoutes.member(req));
                case "mineController/getSelectPopUp.json":
                    return operationPopup(req);
                case "auctionListController/uplineRecommend.json":
                    return uplineRecommend(UiBaseRoutes.member(req));
                case "recommendCars.json":
                    return carsOnSale(AppServer.param(req, "pageIndex"), AppServer.param(req, "pageSize"), UiBaseRoutes.member(req));
                case "auctionListController/haveRecommendCar.json":
                    return messageCars(UiBaseRoutes.member(req), json(req));
                case "auctionListController/updateTouchRecommend.json":
                    return touched(UiBaseRoutes.member(req), AppServer.param(req, "messageId"));
                case "mineController/isMaintenaning.json":
                    return ok(String.valueOf(running));
                case "newcomertaskcontroller/getTaskQualifications.json":
                    return ok(newcomerOffer(UiBaseRoutes.member(req)));
                case "scanLogin.json": {
                    JsonObject body = json(req);
                    String corrId = body.has("corrId") ? body.get("corrId").getAsString() : "";
                    List<String> scans = SCAN_CODES.get(corrId); // a list the test made safe to read from its thread
                    if (scans == null) {
                        return fail("二维码已失效");
                    }
                    scans.add(body.has("oprCode") ? body.get("oprCode").getAsString() : "");
                    return ok("null");
                }
                case "noticeApi/noticeAPPList.json":
                    return ok(new Gson().toJson(NOTICES));
                case "noticeApi/detailNotice.json":
                    return ok(new Gson().toJson(notice(AppServer.param(req, "id"))));
                case "messageSettingApi/queryList.json":
                    return querySettings(json(req));
                case "messageSettingApi/saveOrUpdate.json":
                    return saveSetting(json(req));
                case "getUnPopTime.json":
                    return ok(window());
                case "setUnPopTime.json": {
                    JsonObject body = json(req);
                    if (!body.has("beginTime") || !body.has("endTime")) {
                        return fail("缺少免打扰时间");
                    }
                    unPopBegin = body.get("beginTime").getAsString();
                    unPopEnd = body.get("endTime").getAsString();
                    return ok(window());
                }
                case "cancelUnPopTimeSet.json":
                    unPopBegin = "";
                    unPopEnd = "";
                    return ok("\"success\"");
                default:
                    return null;
            }
        }
    }

    /** Where the adverts' pictures are served: this path and the advert's number. */
    static final String ADVERT_PICTURE = "/adv/picture/";

    /** The first advert of the platform and type asked; data null when there is none. */
    private static MockResponse advert(String platform, String type, RecordedRequest req) {
        if (platform == null || type == null) {
            return fail("缺少广告位参数");
        }
        for (Advert a : ADVERTS) {
            if (a.businessPlatform.equals(platform) && a.adType.equals(type)) {
                JsonObject adv = new JsonObject();
                adv.addProperty("adNumber", a.adNumber);
                adv.addProperty("adName", a.adName);
                adv.addProperty("adType", a.adType);
                adv.addProperty("businessPlatform", a.businessPlatform);
                adv.addProperty("linkAddress", a.linkAddress);
                adv.addProperty("mainPictureName", a.adNumber + ".png");
                adv.addProperty("mainPictureAddress", "http://" + req.getHeader("Host") + ADVERT_PICTURE + a.adNumber);
                return ok(adv.toString());
            }
        }
        return ok("null");
    }

    /** The type (adType) of the adverts the home page's operation pop-up shows. */
    public static final String POPUP_TYPE = "TC";

    /** The home page's operation pop-up: the first advert of POPUP_TYPE, its picture, name and link; data null when there is none. */
    private static MockResponse operationPopup(RecordedRequest req) {
        for (Advert a : ADVERTS) {
            if (a.adType.equals(POPUP_TYPE)) {
                JsonObject popup = new JsonObject();
                popup.addProperty("imgPath", "http://" + req.getHeader("Host") + ADVERT_PICTURE + a.adNumber);
                popup.addProperty("name", a.adName);
                popup.addProperty("hrefPath", a.linkAddress);
                return ok(popup.toString());
            }
        }
        return ok("null");
    }

    /** The cars put on sale that the member (signed in again) is recommended: the trade cars on sale, by auction id. */
    private static MockResponse uplineRecommend(String member) {
        if (member == null) {
            return fail("未登录");
        }
        JsonArray cars = new JsonArray();
        for (Map.Entry<String, String[]> e : TradeRoutes.TRADE_CARS.entrySet()) {
            if ("1".equals(e.getValue()[9])) {
                cars.add(e.getKey());
            }
        }
        return ok(cars.toString());
    }

    /**
     * A page (pageIndex from 1, pageSize) of the trade cars on sale, as the trade lists show them to
     * the member (null: a visitor), and whether a page follows; a page that can't be is refused.
     */
    private static MockResponse carsOnSale(String pageIndex, String pageSize, String member) {
        int index;
        int size;
        try {
            index = Integer.parseInt(pageIndex);
            size = Integer.parseInt(pageSize);
        } catch (NumberFormatException e) {
            return fail("分页参数有误");
        }
        if (index < 1 || size < 1) {
            return fail("分页参数有误");
        }
        try {
            org.json.JSONArray page = new org.json.JSONArray();
            int onSale = 0;
            for (Map.Entry<String, String[]> e : TradeRoutes.TRADE_CARS.entrySet()) {
                if ("1".equals(e.getValue()[9]) && onSale++ >= (index - 1) * size && page.length() < size) {
                    page.put(TradeRoutes.listCar(e.getKey(), e.getValue(), member));
                }
            }
            org.json.JSONObject data = new org.json.JSONObject();
            data.put("isHaveNextPage", index * size < onSale ? 1 : 0);
            data.put("auctionGoodsRoundVOList", page);
            return ok(data.toString());
        } catch (org.json.JSONException e) {
            return fail("车辆数据有误");
        }
    }

    /** The cars a pushed message (messageId) recommends to the signed-in member: a page of the cars on sale. */
    private static MockResponse messageCars(String member, JsonObject query) {
        if (member == null) {
            return fail("未登录");
        }
        if (!query.has("messageId") || query.get("messageId").getAsString().isEmpty()) {
            return fail("缺少消息");
        }
        return carsOnSale(query.has("pageIndex") ? query.get("pageIndex").getAsString() : null,
                query.has("pageSize") ? query.get("pageSize").getAsString() : null, member);
    }

    /** The signed-in member saw the pushed message (messageId) shown. */
    private static MockResponse touched(String member, String messageId) {
        if (member == null) {
            return fail("未登录");
        }
        if (messageId == null || messageId.isEmpty()) {
            return fail("缺少消息");
        }
        return ok("null");
    }

    /** An advert's picture: a small PNG of its colour; 404 for an advert that isn't there. */
    private static synchronized MockResponse advertPicture(String adNumber) {
        for (Advert a : ADVERTS) {
            if (a.adNumber.equals(adNumber)) {
                BufferedImage image = new BufferedImage(36, 64, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < image.getWidth(); x++) {
                    for (int y = 0; y < image.getHeight(); y++) {
                        image.setRGB(x, y, new Color(a.color).getRGB());
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                try {
                    ImageIO.write(image, "png", png);
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** Whether a notice may still be opened: a withdrawn or unknown one is not, with the reason. */
    private static synchronized MockResponse noticeStatus(String id) {
        Notice n = id == null ? null : notice(id);
        JsonObject status = new JsonObject();
        status.addProperty("inValid", n == null || n.withdrawn);
        status.addProperty("text", n == null ? "公告不存在" : n.withdrawn ? "该公告已下线" : "");
        return ok(status.toString());
    }

    /**
     * The account state of the token's holder (the member's name as known, else the phone): a token
     * ended by a later sign-in of the same member (the account went online elsewhere) has no data,
     * which signs the app out.
     */
    private static MockResponse onlineStatus(RecordedRequest req) {
        JsonObject body = json(req);
        String token = body.has("token") ? body.get("token").getAsString() : "";
        if (token.isEmpty()) {
            return fail("token为空");
        }
        if (UiBaseRoutes.ENDED.containsKey(token)) {
            return ok("null");
        }
        String phone = UiBaseRoutes.TOKENS.get(token);
        JsonObject status = new JsonObject();
        status.addProperty("userRealName", phone == null ? "" : phone);
        status.addProperty("bidModel", "0");
        return ok(status.toString());
    }

    private static synchronized void browsed(String member, String aucId) {
        if (member == null || aucId == null) {
            return;
        }
        if (!BROWSED.containsKey(member)) {
            BROWSED.put(member, new HashSet<String>());
        }
        BROWSED.get(member).add(aucId);
    }

    /** The member's browsed cars (auctionCount) or shown pop-ups of the popupType asked (popupCount). */
    private static MockResponse countOf(RecordedRequest req, String field) {
        String member = UiBaseRoutes.member(req);
        if (member == null) {
            return fail("未登录");
        }
        JsonObject count = new JsonObject();
        if (field.equals("auctionCount")) {
            count.addProperty(field, BROWSED.containsKey(member) ? BROWSED.get(member).size() : 0);
        } else {
            Integer shown = POPUPS.get(member + "/" + AppServer.param(req, "popupType"));
            count.addProperty(field, shown == null ? 0 : shown);
        }
        return ok(count.toString());
    }

    private static MockResponse savePopup(RecordedRequest req) {
        String member = UiBaseRoutes.member(req);
        String type = AppServer.param(req, "popupType");
        if (member == null || type == null) {
            return fail("参数不完整");
        }
        Integer shown = POPUPS.get(member + "/" + type);
        POPUPS.put(member + "/" + type, shown == null ? 1 : shown + 1);
        return ok("null");
    }

    /**
     * Whether the procure-condition pop-up (popupType 1) is due: the member has set no condition
     * (FilterRoutes.SUBSCRIPTIONS) and has not been shown it yet.
     */
    private static MockResponse procureCount(RecordedRequest req) {
        String member = UiBaseRoutes.member(req);
        if (member == null) {
            return fail("未登录");
        }
        int conditions = FilterRoutes.SUBSCRIPTIONS.size();
        JsonObject count = new JsonObject();
        count.addProperty("itemCount", conditions);
        count.addProperty("needPopup", conditions == 0 && !POPUPS.containsKey(member + "/1"));
        return ok(count.toString());
    }

    /** The member's coupons not yet shown on the home page (shown once). */
    private static MockResponse newCoupons(String member) {
        if (member == null) {
            return fail("未登录");
        }
        JsonArray list = new JsonArray();
        for (Coupon c : COUPONS) {
            if (c.member.equals(member) && c.unseen && !c.expired) {
                c.unseen = false;
                JsonObject coupon = new JsonObject();
                coupon.addProperty("couponCode", c.couponCode);
                coupon.addProperty("couponPrice", String.valueOf(c.price));
                coupon.addProperty("couponText", c.price + "元券");
                coupon.addProperty("typeDesc", "抵扣券");
                coupon.addProperty("priceText", "无门槛");
                coupon.addProperty("validTerm", "有效期" + c.handedOut + "至" + c.handedOut.plusDays(COUPON_DAYS));
                list.add(coupon);
            }
        }
        return ok(list.toString());
    }

    /** The member's coupon state: unused count, whether one expired. */
    private static MockResponse couponState(String member) {
        if (member == null) {
            return fail("未登录");
        }
        int unused = 0;
        boolean expired = false;
        for (Coupon c : COUPONS) {
            if (c.member.equals(member)) {
                unused += c.expired ? 0 : 1;
                expired |= c.expired;
            }
        }
        JsonObject state = new JsonObject();
        state.addProperty("haveNew", false);
        state.addProperty("expired", expired);
        state.addProperty("notUsedCouponCount", unused);
        return ok(state.toString());
    }

    /**
     * The newcomer offer: to a visitor the gift to sign up for; to a member registered within
     * NEWCOMER_DAYS the task entry with the coupons and days left; to anyone else none.
     */
    static String newcomerOffer(String member) {
        JsonObject offer = new JsonObject();
        offer.addProperty("couponTotal", NEWCOMER_COUPONS);
        offer.addProperty("couponSurplusAmount", NEWCOMER_COUPONS);
        if (member == null) {
            offer.addProperty("isShowTaskEntrance", 0);
            offer.addProperty("promptInfo", "注册即送" + NEWCOMER_COUPONS + "元新人券");
            return offer.toString();
        }
        long daysLeft = UiBaseRoutes.newcomerDaysLeft(member, NEWCOMER_DAYS);
        if (daysLeft <= 0) {
            return "null";
        }
        offer.addProperty("isShowTaskEntrance", 1);
        offer.addProperty("remainingDay", daysLeft);
        offer.addProperty("promptInfo", "新人任务还剩" + daysLeft + "天");
        return offer.toString();
    }

    private static Notice notice(String id) {
        for (Notice n : NOTICES) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        return null;
    }

    private static String window() {
        JsonObject w = new JsonObject();
        w.addProperty("beginTime", unPopBegin);
        w.addProperty("endTime", unPopEnd);
        return w.toString();
    }

    /** The buyer's settings of the asked type, or of push, sound and shake in that order. */
    private static MockResponse querySettings(JsonObject body) {
        String buyer = buyer(body);
        if (buyer == null) {
            return fail("buyerCode为空");
        }
        int[] types = body.has("type") ? new int[]{body.get("type").getAsInt()} : new int[]{1, 2, 3};
        List<Setting> list = new ArrayList<>();
        for (int type : types) {
            list.add(setting(buyer, type));
        }
        return ok(new Gson().toJson(list));
    }

    private static MockResponse saveSetting(JsonObject body) {
        String buyer = buyer(body);
        if (buyer == null || !body.has("type") || !body.has("open")) {
            return fail("参数不完整");
        }
        Setting s = setting(buyer, body.get("type").getAsInt());
        s.open = body.get("open").getAsInt();
        return ok("\"success\"");
    }

    /** The buyer the request names; null when it names none. */
    private static String buyer(JsonObject body) {
        if (!body.has("buyerCode") || body.get("buyerCode").isJsonNull()) {
            return null;
        }
        String buyer = body.get("buyerCode").getAsString().trim();
        return buyer.isEmpty() ? null : buyer;
    }

    private static Setting setting(String buyer, int type) {
        String key = buyer + "/" + type;
        Setting s = SETTINGS.get(key);
        if (s == null) {
            s = new Setting();
            s.id = SETTINGS.size() + 1;
            s.buyerCode = buyer;
            s.type = type;
            s.open = 1;
            SETTINGS.put(key, s);
        }
        return s;
    }

    /** The setting of a buyer as the server holds it (1 open, 0 closed, -1 none stored); for tests. */
    public static synchronized int settingOpen(String buyer, int type) {
        Setting s = SETTINGS.get(buyer + "/" + type);
        return s == null ? -1 : s.open;
    }

    /** Stores a buyer's setting as an earlier visit would have; for tests. */
    public static synchronized void saveForTest(String buyer, int type, int open) {
        setting(buyer, type).open = open;
    }

    /** How many settings the server holds; for tests. */
    public static synchronized int storedSettings() {
        return SETTINGS.size();
    }

    /** The do-not-disturb window as the server holds it, "begin-end", empty when none; for tests. */
    public static synchronized String unPopWindow() {
        return unPopBegin.isEmpty() ? "" : unPopBegin + "-" + unPopEnd;
    }

    private static JsonObject json(RecordedRequest req) {
        String body = AppServer.body(req);
        if (body == null || body.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            return new JsonParser().parse(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
