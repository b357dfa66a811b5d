// Part of the stand-in of the app's server (see AppServer): the paths that the My account area calls.
package com.velvimex.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UiMycypRoutes implements Routes {

    /**
     * The orders the stand-in knows, by order id: car, status (10 to pay, 30 to confirm, 40 to take,
     * 50 done, 80 done and open to evaluation), price (元), selling shop, shop phone, buyer's member
     * code, buyer's name, buyer's phone, seller's member code, deposit (元), action mode (69 a market
     * order, 1 a shop order).
     */
    public static final Map<String, Object[]> ORDERS = new LinkedHashMap<>();

    static {
        ORDERS.put("O1001", new Object[]{"宝马 3系 2019款", 10, 185000, "精品车行", "010-12345678", "M1001", "张三", "13900000000", "M2001", 5000, 69});
        ORDERS.put("O1002", new Object[]{"大众 朗逸 2017款", 50, 62000, "二手车城", "021-87654321", "M1001", "张三", "13900000000", "M2002", 2000, 1});
        ORDERS.put("O1003", new Object[]{"奥迪 A4L 2018款", 30, 158000, "张三车行", "13900000000", "M2001", "李四", "13700000000", "M1001", 3000, 69});
        ORDERS.put("O1004", new Object[]{"丰田 凯美瑞 2018款", 40, 136000, "二手车城", "021-87654321", "M1001", "张三", "13900000000", "M2002", 3000, 1});
        ORDERS.put("O1005", new Object[]{"本田 雅阁 2019款", 30, 148000, "二手车城", "021-87654321", "M1001", "张三", "13900000000", "M2002", 3000, 1});
        ORDERS.put("O1006", new Object[]{"日产 轩逸 2016款", 80, 52000, "精品车行", "010-12345678", "M1001", "张三", "13900000000", "M2002", 2000, 69});
        ORDERS.put("O1007", new Object[]{"雪佛兰 科鲁兹 2018款", 80, 76000, "二手车城", "021-87654321", "M1001", "张三", "13900000000", "M2002", 2000, 1});
        ORDERS.put("O2001", new Object[]{"别克 君威 2017款", 40, 98000, "精品车行", "010-12345678", "M2001", "李四", "13700000000", "M2002", 2000, 1});
        ORDERS.put("O2002", new Object[]{"福特 福克斯 2018款", 80, 68000, "二手车城", "021-87654321", "M2001", "李四", "13700000000", "M2002", 2000, 69});
    }

    /** Each order's car as its row and the rate screen describe it: where it is, registered, mileage, grade, emission standard. */
    static final Map<String, String[]> ORDER_CARS = new LinkedHashMap<>();

    static {
        ORDER_CARS.put("O1001", new String[]{"北京", "2019-05", "3.2万公里", "A级", "国六"});
        ORDER_CARS.put("O1002", new String[]{"上海", "2017-09", "6.8万公里", "B级", "国五"});
        ORDER_CARS.put("O1003", new String[]{"杭州", "2018-03", "4.5万公里", "A级", "国五"});
        ORDER_CARS.put("O1004", new String[]{"上海", "2018-07", "5.1万公里", "B级", "国五"});
        ORDER_CARS.put("O1005", new String[]{"上海", "2019-01", "2.9万公里", "A级", "国六"});
        ORDER_CARS.put("O1006", new String[]{"北京", "2016-11", "8.3万公里", "C级", "国五"});
        ORDER_CARS.put("O1007", new String[]{"上海", "2018-04", "5.6万公里", "B级", "国五"});
        ORDER_CARS.put("O2001", new String[]{"北京", "2017-06", "7.0万公里", "B级", "国五"});
        ORDER_CARS.put("O2002", new String[]{"上海", "2018-10", "4.9万公里", "B级", "国六"});
    }

    /**
     * The order states of the order centre's tabs, by tab (to pay; to confirm, with the offers the
     * seller has yet to confirm; to take; done), and their names.
     */
    static final int[][] TAB_STATUS = {{10}, {20, 30}, {40, 70}, {50, 80}};
    static final Map<Integer, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        STATUS_NAMES.put(10, "待支付");
        STATUS_NAMES.put(30, "待确认");
        STATUS_NAMES.put(40, "待提车");
        STATUS_NAMES.put(50, "已完成");
        STATUS_NAMES.put(80, "已完成");
    }

    /** The complaint raised on a market order in state 70: reason, what was asked, raised, taken up by the platform. */
    static final Map<String, String[]> COMPLAINTS = new LinkedHashMap<>();

    /** The after-sale service fee still to pay on a shop order (its service is "S-" + order id): the sum (元) and its items, name and value in turn. */
    static final Map<String, Object[]> SERVICE_FEES = new LinkedHashMap<>();

    /** The phone of the driver who carries an order's car, told with its first transport step. */
    static final Map<String, String> DRIVERS = new LinkedHashMap<>();

    static {
        // M2001's market order awaiting its seller (state 20, 催卖) and M1001's under complaint (state 70, 投诉详情)
        ORDERS.put("O2020", new Object[]{"起亚 K5 2018款", 20, 88000, "二手车城", "021-87654321", "M2001", "李四", "13700000000", "M2002", 2000, 69});
        ORDER_CARS.put("O2020", new String[]{"上海", "2018-08", "4.2万公里", "B级", "国五"});
        ORDERS.put("O1070", new Object[]{"马自达 阿特兹 2017款", 70, 92000, "精品车行", "010-12345678", "M1001", "张三", "13900000000", "M2002", 2000, 69});
        ORDER_CARS.put("O1070", new String[]{"北京", "2017-05", "6.1万公里", "B级", "国五"});
        STATUS_NAMES.put(20, "待卖家确认");
        STATUS_NAMES.put(70, "投诉中");
        COMPLAINTS.put("O1070", new String[]{"车况与描述不符", "申请退还定金 2,000元", "2026-12-11", "2026-12-12"});
        SERVICE_FEES.put("O1004", new Object[]{800, "过户服务费", "500元", "上牌服务费", "300元"});
        DRIVERS.put("O1004", "13600000104");
        DRIVERS.put("O2001", "13600000201");
    }

    /**
     * Orders added after the first ones (ORDERS' layout): a market order to take (40) for each
     * member, whose buyer confirms its receipt, and M2001's big-circle order (action mode 73)
     * whose offer awaits the seller (20).
     */
    static {
        ORDERS.put("O1301", new Object[]{"马自达 阿特兹 2018款", 40, 118000, "精品车行", "010-12345678", "M1001", "张三", "13900000000", "M2002", 3000, 69});
        ORDERS.put("O2301", new Object[]{"现代 索纳塔 2017款", 40, 82000, "二手车城", "021-87654321", "M2001", "李四", "13700000000", "M2002", 2000, 69});
        ORDERS.put("O2302", new Object[]{"起亚 K5 2019款", 20, 105000, "二手车城", "021-87654321", "M2001", "李四", "13700000000", "M2002", 0, 73});
        ORDER_CARS.put("O1301", new String[]{"北京", "2018-08", "4.2万公里", "B级", "国五"});
        ORDER_CARS.put("O2301", new String[]{"杭州", "2017-05", "6.1万公里", "B级", "国五"});
        ORDER_CARS.put("O2302", new String[]{"上海", "2019-03", "3.0万公里", "A级", "国六"});
    }

    /** The advisers the stand-in knows, by the member they serve: id, name, phone, ratings, rate, customers, introduction. */
    static final Map<String, Object[]> ADVISERS = new LinkedHashMap<>();

    static {
        ADVISERS.put("M1001", new Object[]{"A77", "王顾问", "13800000000", 12, "98%", 40, "专注二手车交易八年"});
    }

    /**
     * Member M1001's profile: real name, mobile, member code, province, city, market, sign status ("0" in review,
     * "1" signed), audit status (10 in review, 20 failed, 30 passed), ID number. Tests may change the
     * two statuses.
     */
    public static final Object[] PROFILE = {"张三", "13900000000", "M1001", "江苏", "南京", "A区12号", "1", 30, "110101199003071233"};

    /** The members the stand-in knows, by member code, in PROFILE's layout (PROFILE itself is M1001). */
    static final Map<String, Object[]> MEMBERS = new LinkedHashMap<>();

    /** Each member's deposit (元): total, frozen, cars it is frozen for. */
    static final Map<String, int[]> BONDS = new LinkedHashMap<>();

    static {
        MEMBERS.put("M1001", PROFILE);
        MEMBERS.put("M2001", new Object[]{"李四", "13700000000", "M2001", "浙江", "杭州", "B区3号", "1", 10, "330102198805061232"});
        BONDS.put("M2001", new int[]{800, 0, 0});
    }

    /**
     * The member a request names: its member code parameter (userCode, memberCode, MemberCode or
     * buyerCode) or the userCode header the app sends with a signed-in member's token; null when none.
     */
    static String member(RecordedRequest req) {
        for (String name : new String[]{"userCode", "memberCode", "MemberCode", "buyerCode"}) {
            String code = AppServer.param(req, name);
            if (code != null && !code.isEmpty()) {
                return code;
            }
        }
        String code = req.getHeader("token") == null ? null : req.getHeader("userCode");
        return code == null || code.isEmpty() ? null : code;
    }

    /** The code of the known member with that mobile, or null. */
    static String memberWithPhone(String phone) {
        for (Object[] profile : MEMBERS.values()) {
            if (phone.equals(profile[1])) {
                return (String) profile[2];
            }
        }
        return null;
    }

    /** A member's profile in PROFILE's layout: a known member, or one who registered through the login (M + phone); null otherwise. */
    static Object[] profileOf(String code) {
        if (code == null) {
            return null;
        }
        Object[] known = MEMBERS.get(code);
        if (known != null) {
            return known;
        }
        String phone = code.startsWith("M") ? code.substring(1) : null;
        if (phone != null && UiBaseRoutes.ACCOUNTS.containsKey(phone)) {
            return new Object[]{"", phone, code, "", "", "", "0", 0, ""};
        }
        return null;
    }

    /** A member's deposit: total, frozen, cars (nothing for a member without one). */
    static int[] bondOf(String code) {
        int[] bond = BONDS.get(code);
        return bond == null ? new int[]{0, 0, 0} : bond;
    }

    /** The feedback texts the server has taken, in order. */
    public static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<String>());

    @Override
    public MockResponse answer(RecordedRequest req, String path) {
        try {
            switch (path) {
                case "/mycyp/get_notice_list.json":
                    return notices(AppServer.param(req, "pageIndex"), AppServer.param(req, "pageSize"));
                case "/mycyp/get_my_message_list.json":
                    return messages(member(req), AppServer.param(req, "pageIndex"), AppServer.param(req, "pageSize"));
                case "/mycyp/set_message_state.json":
                    return messagesRead(member(req), AppServer.param(req, "ids"), AppServer.param(req, "showTagType"));
                case "/mycyp/upload_cyp_image.json":
                    return uploadImage(req);
                case "/mycyp/authen_info.json":
                    return authenInfo(member(req), AppServer.param(req, "realName"), AppServer.param(req, "idCard"),
                            AppServer.param(req, "imgPath"), AppServer.param(req, "cardType"));
                case "/mycyp/get_car_order_list_v2.json":
                    return orderList(member(req), AppServer.param(req, "Status"), AppServer.param(req, "userType"),
                            AppServer.param(req, "pageIndex"), AppServer.param(req, "pagesize"));
                case "/mycyp/orders_detaial_auction.json":
                    return orderDetail(member(req), AppServer.param(req, "orderID"), AppServer.param(req, "userType"));
                case "/mycyp/submit_advise.json":
                    return feedback(AppServer.param(req, "Message"));
                case "/mycyp/get_new_cashier_data.json":
                    return cashier(AppServer.param(req, "orderNo"), AppServer.param(req, "product"), AppServer.param(req, "memberCode"));
                case "/mycyp/cashier_pay.json":
                    return pay(AppServer.param(req, "orderNo"), AppServer.param(req, "payMethod"));
                case "/mycyp/get_pay_detail2.json":
                    return payDetail(AppServer.param(req, "orderId"));
                case "/mycyp/cancel_pay_new.json":
                case "/mycyp/continue_pay.json":
                    return payment(member(req), AppServer.param(req, "receiptNo"), path.startsWith("/mycyp/cancel"));
                case "/mycyp/get_car_order_detail.json":
                case "/mycyp/get_car_order_detail_wait_confirm.json":
                    return carOrderDetail(member(req), AppServer.param(req, "orderID"));
                case "/mycyp/order_detail_delete.json":
                    return deleteOrder(member(req), AppServer.param(req, "OrderID"));
                case "/mycyp/get_car_order_agree_confirm.json":
                    return confirmReceipt(member(req), AppServer.param(req, "orderId"), AppServer.param(req, "mobile"),
                            AppServer.param(req, "captcha"));
                case "/mycyp/get_car_order_track.json":
                    return tracks(AppServer.param(req, "orderID"), member(req));
                case "/mycyp/get_car_order_dispute.json":
                    return dispute(AppServer.param(req, "orderID"));
                case "/mycyp/get_car_order_urge_Seller.json":
                    return urgeSeller(member(req), AppServer.param(req, "intentionOrderId"));
                case "/mycyp/orders_dispute_data.json":
                    return complaint(member(req), AppServer.param(req, "OrderID"));
                case "/mycyp/get_service_fee_item.json":
                    return serviceFee(member(req), AppServer.param(req, "ServiceID"));
                case "/mycyp/check_service_fee.json":
                    return checkServiceFee(member(req), AppServer.param(req, "ServiceID"), AppServer.param(req, "WaitFee"));
                case "/auction/biz/get_car_source_center_list.json":
                    return sellerCars(AppServer.param(req, "membercode"));
                case "/mycyp/upload_trading_center_rate.json":
                    // the market form rates overall (Comprehensive); the shop form how fast and how kindly it was served
                    return AppServer.param(req, "Comprehensive") != null
                            ? rate(AppServer.param(req, "orderId"), AppServer.param(req, "Comprehensive"), AppServer.param(req, "comments"), req)
                            : rateShop(member(req), req);
                case "/mycyp/freemarket_order_evaluation_data.json":
                    return marketRates(member(req), AppServer.param(req, "orderId"));
                case "/mycyp/get_trading_center_rate.json":
                    return shopRate(member(req), AppServer.param(req, "orderId"));
                case "/api/guaranteeRechargeInfo":
                    return rechargeInfo();
                case "/mycyp/get_audit_status.json":
                    return auditStatus(member(req));
                case "/mycyp/create_deposit_charge.json":
                    return depositCharge(new JSONObject(AppServer.body(req)));
                case "/mycyp/baozhengjininfo.json":
                    return bond(member(req));
                case "/mycyp/get_pay_status.json":
                    return payStatus(AppServer.param(req, "orderId"));
                case "/mycyp/submit_order_settlement.json":
                    return settle(AppServer.param(req, "orderID"));
                case "/mycyp/userInfo.json":
                    return profile(member(req));
                case "/Appraise/GetCounselorInfo":
                    return adviser(AppServer.param(req, "memberCode"));
                case "/auction/biz/mineController/getMineInfo.json":
                    return mine(member(req));
                case "/auction/biz/mineController/hasEntrustPermission.json":
                    return entrustPermission(UiBaseRoutes.member(req));
                case "/auction/biz/orderStatusNumberBizApi.json":
                    return orderNumbers(AppServer.param(req, "buyerCode"));
                case "/auction/biz/getDataDicts.json":
                    return dataDicts(new JSONObject(AppServer.body(req)).optString("dictType"));
                case "/auction/biz/findBaseDataConfigById.json":
                    return baseDataConfig(new JSONObject(AppServer.body(req)).optJSONArray("ids"));
                case "/mycyp/matching_type_of_bank2.json":
                    return matchBank(AppServer.param(req, "cardNo"));
                case "/mycyp/get_quick_payment_support_bank_type2.json":
                    return supportedBanks();
                case "/mycyp/valid_factor.json":
                    return validFactor(member(req), req);
                case "/mycyp/get_real_name.json":
                    return realName(member(req));
                case "/mycyp/bind_card2.json":
                    return bindCard(member(req), AppServer.param(req, "userCardBindId"), AppServer.param(req, "smsCode"));
                case "/mycyp/get_quickpayment_card_list.json":
                    return cardList(member(req));
                default:
                    return null;
            }
        } catch (JSONException e) {
            return fail("请求格式错误");
        }
    }

    /** The platform's notices, newest first: title, body, date, pinned (TopTag 1). */
    public static final List<String[]> NOTICES = Collections.synchronizedList(new ArrayList<String[]>());

    /**
     * The members' messages, newest first: id, type (11 offer exceeded, 12 deal done, 13 deal failed),
     * date, text, read (ShowTagBig 1) or not (0), the member code it is for.
     */
    public static final List<Object[]> MESSAGES = Collections.synchronizedList(new ArrayList<Object[]>());

    static {
        NOTICES.add(new String[]{"春节期间交易大厅安排", "2月9日至2月17日交易大厅暂停竞拍。", "2026-12-10", "1"});
        NOTICES.add(new String[]{"保证金规则调整", "自12月起单车保证金调整为5000元。", "2026-12-01", "0"});
        MESSAGES.add(new Object[]{9, 12, "2026-12-12 10:20", "您竞拍的宝马 3系 2019款已成交", 0, "M1001"});
        MESSAGES.add(new Object[]{5, 11, "2026-12-11 16:05", "您对大众 朗逸 2017款的智能报价已被超出", 0, "M1001"});
        MESSAGES.add(new Object[]{2, 13, "2026-12-03 09:30", "您竞拍的奥迪 A4L 2016款交易失败", 1, "M1001"});
    }

    /** The rows of page pageIndex (from 1) of pageSize rows; a bad page gives none. */
    private static <T> List<T> page(List<T> all, String pageIndex, String pageSize) {
        try {
            int index = Integer.parseInt(pageIndex);
            int size = Integer.parseInt(pageSize);
            if (index < 1 || size < 1) {
                return Collections.emptyList();
            }
            synchronized (all) {
                int from = Math.min((index - 1) * size, all.size());
                return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
            }
        } catch (NumberFormatException e) {
            return Collections.emptyList();
        }
    }

    private static MockResponse notices(String pageIndex, String pageSize) throws JSONException {
        org.json.JSONArray list = new org.json.JSONArray();
        for (String[] n : page(NOTICES, pageIndex, pageSize)) {
            list.put(new JSONObject().put("Title", n[0]).put("Contents", n[1]).put("Created", n[2])
                    .put("TopTag", Integer.parseInt(n[3])).put("TotalCount", NOTICES.size()));
        }
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("StateDescription", "").put("Data", list).toString());
    }

    /** The messages of a member, newest first (none for no member). */
    private static List<Object[]> messagesOf(String member) {
        List<Object[]> mine = new ArrayList<>();
        synchronized (MESSAGES) {
            for (Object[] m : MESSAGES) {
                if (m[5].equals(member)) {
                    mine.add(m);
                }
            }
        }
        return mine;
    }

    /** One page of the messages of the member the request names; a request naming none is refused. */
    private static MockResponse messages(String member, String pageIndex, String pageSize) throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        List<Object[]> mine = messagesOf(member);
        org.json.JSONArray list = new org.json.JSONArray();
        for (Object[] m : page(mine, pageIndex, pageSize)) {
            list.put(new JSONObject().put("Id", m[0]).put("MessageType", m[1]).put("CreateDate", m[2])
                    .put("MsgContentBig", m[3]).put("ShowTagBig", m[4]));
        }
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("StateDescription", "")
                .put("TotalCount", String.valueOf(mine.size())).put("Data", list).toString());
    }

    /** Marks the member's messages of the ids ("5,9,") with the state asked for; an id the member has not fails. */
    private static MockResponse messagesRead(String member, String ids, String state) throws JSONException {
        List<Object[]> marked = new ArrayList<>();
        String result = "Success";
        for (String id : (ids == null ? "" : ids).split(",")) {
            Object[] found = null;
            for (Object[] m : messagesOf(member)) {
                if (String.valueOf(m[0]).equals(id.trim())) {
                    found = m;
                }
            }
            if (found == null) {
                result = "Fail";
                break;
            }
            marked.add(found);
        }
        if (marked.isEmpty() || !"1".equals(state)) {
            result = "Fail";
        }
        if ("Success".equals(result)) {
            for (Object[] m : marked) {
                m[4] = 1;
            }
        }
        return AppServer.json(new JSONObject().put("ResultCode", 10000)
                .put("Data", new JSONObject().put("ReturnMsg", result).toString()).toString());
    }

    /** The pictures taken, by the relative path each upload was given. */
    public static final Map<String, Integer> UPLOADS = Collections.synchronizedMap(new LinkedHashMap<String, Integer>());

    /** Takes one multipart picture (tagName/tagType in the query); a request with no file or an empty one is refused. */
    private static MockResponse uploadImage(RecordedRequest req) throws JSONException {
        String body = AppServer.body(req);
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]+)\"").matcher(body);
        String tagType = AppServer.param(req, "tagType");
        long size = req.getBodySize();
        if (!file.find() || tagType == null || tagType.isEmpty() || size < 200) {
            return AppServer.json(new JSONObject().put("ResId", "1").put("TipMessage", "图片上传失败").toString());
        }
        String relative = "/upload/" + tagType + "/" + UPLOADS.size() + "_" + file.group(1);
        UPLOADS.put(relative, (int) size);
        return AppServer.json(new JSONObject().put("ResId", "0")
                .put("Data", new JSONObject().put("RelativePath", relative).put("AbsolutePath", AppServer.url() + relative)).toString());
    }

    /** The real-name submissions taken: name, ID card number, card type, picture paths, member code. */
    public static final List<String[]> AUTHEN_SUBMITTED = Collections.synchronizedList(new ArrayList<String[]>());

    /**
     * Checks a real-name submission: a name, an 18-digit ID number whose check digit is right, and
     * at least two pictures (front, in hand) that were uploaded here, from a member the request names.
     * Data is JSON text; status 200 takes it.
     */
    private static MockResponse authenInfo(String member, String name, String idCard, String imgPath, String cardType) throws JSONException {
        String message = null;
        List<String> paths = new ArrayList<>();
        for (String p : (imgPath == null ? "" : imgPath).split(",")) {
            if (!p.isEmpty()) {
                paths.add(p);
            }
        }
        if (profileOf(member) == null) {
            message = "请先登录";
        } else if (name == null || name.trim().isEmpty()) {
            message = "请填写真实姓名";
        } else if (!idCardValid(idCard)) {
            message = "身份证号码有误";
        } else if (paths.size() < 2 || !UPLOADS.keySet().containsAll(paths)) {
            message = "请上传身份证照片";
        }
        JSONObject data = new JSONObject().put("status", message == null ? 200 : 0)
                .put("message", message == null ? "提交成功，请等待审核" : message);
        if (message == null) {
            AUTHEN_SUBMITTED.add(new String[]{name.trim(), idCard, cardType, imgPath, member});
        }
        return result(data.toString());
    }

    /** An 18-character ID card number: 17 digits and the check character of GB 11643. */
    static boolean idCardValid(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }


    /** Whether the member is the order's buyer (userType "0") or its seller ("1"). */
    private static boolean sideOf(Object[] order, String member, String userType) {
        return "0".equals(userType) ? member.equals(order[5]) : "1".equals(userType) && member.equals(order[8]);
    }

    /**
     * One page of the member's orders as buyer (userType 0) or seller (1), in the states of the tab
     * asked (Status 0 to 3; another number is taken as the order state itself). A shop order's row
     * offers settlement (payStatusBtn 2) while a received deposit is not settled, tracking while it
     * has transport steps, the dispute while one is open; an order in state 80 is open to
     * evaluation (comment 2) until evaluated (1).
     */
    private static MockResponse orderList(String member, String status, String userType, String pageText, String sizeText)
            throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        if (!"0".equals(userType) && !"1".equals(userType)) {
            return fail("用户类型错误");
        }
        int state;
        int page;
        int size;
        try {
            state = Integer.parseInt(status);
            page = pageText == null ? 1 : Integer.parseInt(pageText);
            size = sizeText == null ? 10 : Integer.parseInt(sizeText);
        } catch (NumberFormatException e) {
            return fail("请求格式错误");
        }
        int[] states = state >= 0 && state < TAB_STATUS.length ? TAB_STATUS[state] : new int[]{state};
        org.json.JSONArray rows = new org.json.JSONArray();
        int index = 0;
        for (Map.Entry<String, Object[]> e : ORDERS.entrySet()) {
            Object[] order = e.getValue();
            int orderState = (Integer) order[1];
            if (!sideOf(order, member, userType) || java.util.Arrays.stream(states).noneMatch(s -> s == orderState)) {
                continue;
            }
            if (index++ < (page - 1) * size || rows.length() >= size) {
                continue;
            }
            JSONObject car = new JSONObject();
            car.put("productName", order[0]);
            car.put("productPrice", order[2]);
            car.put("subHead", "成交价 " + order[2] + "元");
            JSONObject row = new JSONObject();
            row.put("orderID", e.getKey());
            row.put("tradeCode", e.getKey());
            int received = RECEIVED.getOrDefault(e.getKey(), 0);
            row.put("actionMode", order[10]);
            row.put("orderStatus", order[1]);
            row.put("orderStatuDesc", STATUS_NAMES.get(order[1]));
            row.put("storeName", order[3]);
            row.put("companyName", order[3]);
            row.put("companyID", order[3].hashCode() & 0xffff);
            row.put("orderPrice", order[2]);
            row.put("finalOffer", order[2]);
            row.put("appPriceDesc", String.format(java.util.Locale.ROOT, "¥%,d", orderState == 30 ? (Integer) order[2] - received : (Integer) order[2]));
            row.put("payStatusBtn", received > 0 && !SETTLED.contains(e.getKey()) ? 2 : 1);
            row.put("serviceID", TRACKS.containsKey(e.getKey()) ? "S-" + e.getKey() : "");
            row.put("disputeNum", DISPUTES.containsKey(e.getKey()) ? "D-" + e.getKey() : "");
            row.put("comment", rated(e.getKey()) ? 1 : 2);
            // a market row labels appPrice as the deposit in these states (待付/已付/实付定金, 待收/已收定金); a buyer's shop row as the price
            boolean deposit = "0".equals(userType) ? Integer.valueOf(69).equals(order[10]) && java.util.Arrays.asList(30, 40, 70, 80).contains(order[1])
                    : (Integer) order[1] >= 30 && (Integer) order[1] <= 70;
            row.put("appPrice", deposit ? order[9] : order[2]);
            row.put("depositPrice", order[9]);
            row.put("listCommodity", new org.json.JSONArray().put(car));
            // 催卖 names the order, 供应商 its seller; a service fee to pay makes 售后 lead to its payment
            row.put("intentionOrderId", e.getKey());
            row.put("smemberCode", order[8]);
            if (SERVICE_FEES.containsKey(e.getKey())) {
                row.put("waitPens", "1");
                row.put("numberPens", "1");
            }
            String[] facts = ORDER_CARS.get(e.getKey());
            row.put("productName", order[0]);
            row.put("carLocation", facts[0]);
            row.put("carRegDate", facts[1]);
            row.put("mileage", facts[2]);
            row.put("rankLDesc", facts[3]);
            row.put("emissionStandardDesc", facts[4]);
            rows.put(row);
        }
        JSONObject answer = new JSONObject();
        answer.put("resultCode", 10000);
        answer.put("StateDescription", "");
        answer.put("Data", rows);
        return AppServer.json(answer.toString());
    }

    /**
     * An order's detail as its buyer (userType "0") or its seller ("1") sees it: the car, its state,
     * price and deposit, the seller's shop (for the buyer) and the buyer (for the seller). An order
     * the member named is not on that side of, or a request naming no member, is refused.
     */
    private static MockResponse orderDetail(String member, String orderId, String userType) throws JSONException {
        if (member == null) {
            return fail("请先登录");
        }
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null || !sideOf(order, member, userType)) {
            return fail("订单不存在");
        }
        JSONObject deal = new JSONObject();
        deal.put("tradeCode", orderId);
        deal.put("productName", order[0]);
        deal.put("title", order[0]);
        deal.put("orderStatus", order[1]);
        deal.put("childOrderStatusDesc", STATUS_NAMES.get(order[1]));
        deal.put("orderPrice", order[2]);
        deal.put("finalOffer", order[2] + "元");
        deal.put("depositPrice", order[9] + "元");
        deal.put("storeName", order[3]);
        deal.put("phone", order[4]);
        deal.put("buyerName", order[6]);
        deal.put("buyerTel", order[7]);
        JSONObject shop = new JSONObject();
        shop.put("storeName", order[3]);
        shop.put("phone", order[4]);
        JSONObject data = new JSONObject();
        data.put("dealInfo", deal);
        data.put("sellShop", shop);
        JSONObject answer = new JSONObject();
        answer.put("resultCode", 10000);
        answer.put("StateDescription", "");
        answer.put("Data", data);
        return AppServer.json(answer.toString());
    }

    /** Takes a feedback text; an empty one is refused. */
    private static MockResponse feedback(String message) throws JSONException {
        if (message == null || message.trim().isEmpty()) {
            return fail("反馈内容不能为空");
        }
        FEEDBACK.add(message);
        JSONObject answer = new JSONObject();
        answer.put("ResultCode", 10000);
        answer.put("StateDescription", "");
        return AppServer.json(answer.toString());
    }

    /**
     * What an order (its price less the deposits received), or a member's margin recharge (a charge
     * number depositCharge made, asked by its member), still costs at the cashier, and the ways to
     * pay it; anything else fails.
     */
    private static MockResponse cashier(String orderId, String product, String memberCode) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        Object[] charge = orderId == null ? null : CHARGES.get(orderId);
        String feeOrder = feeOrder(orderId);
        if (charge != null && charge[0].equals(memberCode)) {
            order = new Object[]{"保证金充值", 0, charge[1]};
        } else if (feeOrder != null && "SHD_FWF".equals(product) && ORDERS.get(feeOrder)[5].equals(memberCode)) {
            order = new Object[]{ORDERS.get(feeOrder)[0], 0, SERVICE_FEES.get(feeOrder)[0]};
        } else if (order != null) {
            order = new Object[]{order[0], order[1], (Integer) order[2] - RECEIVED.getOrDefault(orderId, 0)};
        }
        if (order == null || product == null) {
            return fail("订单不存在");
        }
        JSONObject quick = new JSONObject();
        quick.put("payTabId", 1);
        quick.put("payTabName", "快捷支付");
        JSONObject alipay = new JSONObject();
        alipay.put("payTabId", 2);
        alipay.put("payTabName", "支付宝");
        JSONObject data = new JSONObject();
        data.put("carModel", order[0]);
        data.put("countMny", order[2]);
        data.put("orderType", 1);
        data.put("quickPay", quick);
        data.put("alipay", alipay);
        JSONObject answer = new JSONObject();
        answer.put("ResultCode", 0);
        answer.put("Data", data);
        return AppServer.json(answer.toString());
    }

    /**
     * The pay step. The stand-in has no payment channel behind it, so an order is never paid: the
     * answer says so (sub_code UNPAID).
     */
    private static MockResponse pay(String orderId, String payMethod) throws JSONException {
        if (orderId == null || !ORDERS.containsKey(orderId) && !CHARGES.containsKey(orderId) && feeOrder(orderId) == null) {
            return fail("订单不存在");
        }
        JSONObject data = new JSONObject();
        data.put("sub_code", "UNPAID");
        data.put("sub_msg", "未支付（" + payMethod + "）");
        JSONObject answer = new JSONObject();
        answer.put("resultCode", 0);
        answer.put("StateDescription", "");
        answer.put("data", data);
        return AppServer.json(answer.toString());
    }

    /** The deposits received on each order (元); an order with none has an empty receive list. */
    static final Map<String, Integer> RECEIVED = new LinkedHashMap<>();

    static {
        RECEIVED.put("O1001", 5000);
        RECEIVED.put("O1005", 3000);
    }

    /**
     * The payments of orders not (yet) received, by receipt number: order, form id (1 a transfer
     * whose voucher is uploaded), form, status (1 to confirm, 2 processing, 3 failed), amount (元),
     * time, the reason it failed.
     */
    public static final Map<String, Object[]> PAYMENTS = Collections.synchronizedMap(new LinkedHashMap<String, Object[]>());

    static {
        PAYMENTS.put("R-O1005-2", new Object[]{"O1005", 1, "线下转账", 1, 20000, "2026-12-05 09:30", null});
        PAYMENTS.put("R-O1005-3", new Object[]{"O1005", 2, "快捷支付", 2, 50000, "2026-12-06 14:00", null});
        PAYMENTS.put("R-O1005-4", new Object[]{"O1005", 1, "线下转账", 3, 30000, "2026-12-07 16:20", "转账凭证不清晰"});
    }

    static final String[] PAYMENT_STATES = {"", "待确认", "处理中", "支付失败", "已支付"};

    /**
     * Cancels (取消支付: one to confirm or processing, which then goes) or continues (去支付: one
     * processing or failed, which goes on at the cashier) a payment of an order the member bought;
     * any other is refused.
     */
    private static MockResponse payment(String member, String receiptNo, boolean cancel) throws JSONException {
        Object[] p = receiptNo == null ? null : PAYMENTS.get(receiptNo);
        Object[] order = p == null ? null : ORDERS.get(p[0]);
        JSONObject data = new JSONObject().put("bcode", 1);
        JSONObject answer = new JSONObject().put("code", 0);
        if (order == null || !order[5].equals(member)) {
            return AppServer.json(answer.put("msg", "支付单不存在").put("data", data.put("bmsg", "支付单不存在")).toString());
        }
        int status = (Integer) p[3];
        if (cancel ? status > 2 : status < 2) {
            String message = cancel ? "该支付不能取消" : "该支付不能继续";
            return AppServer.json(answer.put("msg", message).put("data", data.put("bmsg", message)).toString());
        }
        if (cancel) {
            PAYMENTS.remove(receiptNo);
        }
        return AppServer.json(answer.put("msg", "").put("data", data.put("bcode", 0).put("bmsg", "")).toString());
    }

    /** An order's pay detail: the order's sums and the payments received; what is left is still to pay. */
    private static MockResponse payDetail(String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null) {
            return fail("订单不存在");
        }
        int price = (Integer) order[2];
        Integer received = RECEIVED.get(orderId);
        JSONObject info = new JSONObject();
        info.put("orderId", orderId);
        info.put("carModel", order[0]);
        info.put("finalOffer", price);
        info.put("countMny", price);
        info.put("subMny", 0);
        info.put("voucherMny", 0);
        info.put("prePayMny", price - (received == null ? 0 : received));
        org.json.JSONArray list = new org.json.JSONArray();
        if (received != null) {
            JSONObject r = new JSONObject();
            r.put("receiveNum", "R-" + orderId);
            r.put("receiveFormID", 1);
            r.put("receiveForm", "定金");
            r.put("receiveStatusID", 4);
            r.put("receiveStatus", PAYMENT_STATES[4]);
            r.put("receivePrice", received);
            r.put("operatorDate", "2026-12-01 10:00");
            list.put(r);
        }
        int toConfirm = 0;
        synchronized (PAYMENTS) {
            for (Map.Entry<String, Object[]> e : PAYMENTS.entrySet()) {
                Object[] p = e.getValue();
                if (!p[0].equals(orderId)) {
                    continue;
                }
                int status = (Integer) p[3];
                toConfirm += status < 3 ? (Integer) p[4] : 0;
                list.put(new JSONObject().put("receiveNum", e.getKey()).put("receiveFormID", p[1]).put("receiveForm", p[2])
                        .put("receiveStatusID", status).put("receiveStatus", PAYMENT_STATES[status]).put("receivePrice", p[4])
                        .put("operatorDate", p[5]).put("cancelButton", status < 3).put("continueButton", status > 1)
                        .put("reasonButton", status == 3).put("reason", p[6]));
            }
        }
        info.put("preConfirmMny", toConfirm);
        JSONObject data = new JSONObject();
        data.put("orderInfo", info);
        data.put("receiveList", list);
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("data", data);
        return AppServer.json(answer.toString());
    }

    /**
     * An order the member bought, as its detail screens read it (the shop order's, and the
     * big-circle order's, which also asks while the offer awaits the seller): the car, its state,
     * the price, the time left to pay an order to pay, the latest transport step and the
     * after-sale service of an order on its way; another's or an unknown order is refused.
     */
    private static MockResponse carOrderDetail(String member, String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (member == null) {
            return fail("请先登录");
        }
        if (order == null || !member.equals(order[5])) {
            return fail("订单不存在");
        }
        JSONObject deal = new JSONObject();
        deal.put("title", order[0]);
        deal.put("orderStatus", order[1]);
        deal.put("orderStatusDesc", STATUS_NAMES.get(order[1]));
        deal.put("finalOffer", order[2] + "元");
        deal.put("lastPayTimeDesc", order[1].equals(10) || order[1].equals(30) ? "24小时" : "");
        JSONObject data = new JSONObject().put("dealInfo", deal);
        String[][] steps = TRACKS.get(orderId);
        if (steps != null) {
            String[] last = steps[steps.length - 1];
            data.put("trackOuts", new JSONObject().put("trackOut", new JSONObject().put("desc", last[0]).put("time", last[1]).put("expressNum", last[2])));
            data.put("asService", new JSONObject().put("serviceID", "S-" + orderId));
        }
        return AppServer.json(new JSONObject().put("resultCode", 10000).put("StateDescription", "").put("Data", data).toString());
    }

    /** Deletes an order the member bought; another's or an unknown order is refused. */
    private static MockResponse deleteOrder(String member, String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null || !order[5].equals(member)) {
            return fail("订单不存在");
        }
        ORDERS.remove(orderId);
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("StateDescription", "删除成功").toString());
    }

    /**
     * The buyer confirms receipt (确认收货) of a market order to take (40) with the code texted to
     * its phone: the order is done and open to evaluation (80). A wrong code, another's order or
     * one in another state is refused.
     */
    private static MockResponse confirmReceipt(String member, String orderId, String mobile, String captcha) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null || !order[5].equals(member) || !order[7].equals(mobile)) {
            return fail("订单不存在");
        }
        if (!order[1].equals(40) || !order[10].equals(69)) {
            return fail("订单当前状态不能确认收货");
        }
        if (captcha == null || !captcha.equals(UiBaseRoutes.codeFor(mobile))) {
            return fail("验证码错误");
        }
        UiBaseRoutes.CODES.remove(mobile);
        order[1] = 80;
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("StateDescription", "确认收货成功").toString());
    }

    /** The transport steps of each order (description, time, waybill); an order not sent yet has none. */
    static final Map<String, String[][]> TRACKS = new LinkedHashMap<>();

    /** The open dispute of each order: status, amount text, prompt, dispute type. */
    static final Map<String, String[]> DISPUTES = new LinkedHashMap<>();

    static {
        TRACKS.put("O1001", new String[][]{{"车辆已从南京发出", "2026-12-02 09:00", "SF100"}, {"车辆已到达上海", "2026-12-03 18:00", "SF100"}});
        TRACKS.put("O1004", new String[][]{{"车辆已从上海发出", "2026-12-08 10:00", "SF104"}});
        TRACKS.put("O2001", new String[][]{{"车辆已从南京发出", "2026-12-09 08:30", "SF201"}, {"车辆已到达杭州", "2026-12-10 15:00", "SF201"}});
        DISPUTES.put("O1002", new String[]{"争议处理中", "争议金额 2,000元", "请等待平台处理", "车况不符"});
        DISPUTES.put("O2001", new String[]{"争议处理中", "争议金额 1,500元", "平台将在3个工作日内处理", "里程不符"});
    }

    /** An order's transport steps; its buyer or seller is also told the driver's phone with the first step. */
    private static MockResponse tracks(String orderId, String member) throws JSONException {
        if (orderId == null || !ORDERS.containsKey(orderId)) {
            return fail("订单不存在");
        }
        Object[] order = ORDERS.get(orderId);
        String driver = member != null && (member.equals(order[5]) || member.equals(order[8])) ? DRIVERS.get(orderId) : null;
        org.json.JSONArray list = new org.json.JSONArray();
        String[][] steps = TRACKS.get(orderId);
        if (steps != null) {
            for (String[] step : steps) {
                JSONObject t = new JSONObject();
                t.put("desc", step[0]);
                t.put("time", step[1]);
                t.put("expressNum", step[2]);
                if (list.length() == 0 && driver != null) {
                    t.put("driverTel", driver);
                }
                list.put(t);
            }
        }
        JSONObject data = new JSONObject();
        data.put("tracks", list);
        return result(data);
    }

    private static MockResponse dispute(String orderId) throws JSONException {
        if (orderId == null || !ORDERS.containsKey(orderId)) {
            return fail("订单不存在");
        }
        JSONObject data = new JSONObject();
        String[] d = DISPUTES.get(orderId);
        if (d != null) {
            JSONObject item = new JSONObject();
            item.put("disputeType", d[3]);
            item.put("disputeStatus", d[0]);
            item.put("disputeContent", new org.json.JSONArray().put(new JSONObject().put("content", d[3])));
            item.put("checkResult", new org.json.JSONArray());
            JSONObject dispute = new JSONObject();
            dispute.put("disputeStatusName", d[0]);
            dispute.put("payAmountDesc", d[1]);
            dispute.put("prompt", d[2]);
            dispute.put("orderID", orderId);
            dispute.put("orderDisputeList", new org.json.JSONArray().put(item));
            data.put("dispute", dispute);
        }
        JSONObject answer = new JSONObject();
        answer.put("resultCode", 10000);
        answer.put("Data", data);
        return AppServer.json(answer.toString());
    }

    /** 催卖: the member's own market order awaiting its seller; any other order is refused. */
    private static MockResponse urgeSeller(String member, String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null || !order[5].equals(member) || !Integer.valueOf(20).equals(order[1])) {
            return fail("订单不存在");
        }
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("StateDescription", "已提醒卖家").toString());
    }

    /** 投诉详情: the complaint on a market order, raised and taken up by the platform, for its buyer or seller; none if there is none. */
    private static MockResponse complaint(String member, String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null || member == null || !(member.equals(order[5]) || member.equals(order[8]))) {
            return fail("订单不存在");
        }
        JSONObject data = new JSONObject();
        String[] c = COMPLAINTS.get(orderId);
        if (c != null) {
            JSONObject change = new JSONObject();
            change.put("ChangeNo", "TS-" + orderId);
            change.put("Status", 15);
            change.put("ApplyTitle", "您已发起投诉");
            change.put("BackDesc", c[0]);
            change.put("ApplyPriceTitle", c[1]);
            change.put("CreateDate", c[2]);
            change.put("AuditTitle", "平台处理中");
            change.put("AuditTime", c[3]);
            data.put("freeMarketOrderChange", change);
        }
        return result(data);
    }

    /** The order whose service ("S-" + order id) has a fee to pay, or null. */
    private static String feeOrder(String serviceId) {
        String orderId = serviceId != null && serviceId.startsWith("S-") ? serviceId.substring(2) : null;
        return orderId != null && SERVICE_FEES.containsKey(orderId) ? orderId : null;
    }

    /** A service's fee to pay (state 20) and its items, for the order's buyer. */
    private static MockResponse serviceFee(String member, String serviceId) throws JSONException {
        String orderId = feeOrder(serviceId);
        if (orderId == null || !ORDERS.get(orderId)[5].equals(member)) {
            return fail("服务单不存在");
        }
        Object[] fee = SERVICE_FEES.get(orderId);
        org.json.JSONArray items = new org.json.JSONArray();
        for (int i = 1; i < fee.length; i += 2) {
            items.put(new JSONObject().put("ServiceName", fee[i]).put("ServiceValue", fee[i + 1]));
        }
        JSONObject charge = new JSONObject();
        charge.put("ServiceID", serviceId);
        charge.put("Status", 20);
        charge.put("Amount", fee[0]);
        charge.put("FeeItem", items);
        return result(new org.json.JSONArray().put(charge));
    }

    /** Whether the fee the buyer is paying (WaitFee) is the one due: Code 1 goes on to the cashier, -1 asks to look again. */
    private static MockResponse checkServiceFee(String member, String serviceId, String waitFee) throws JSONException {
        String orderId = feeOrder(serviceId);
        if (orderId == null || !ORDERS.get(orderId)[5].equals(member)) {
            return fail("服务单不存在");
        }
        boolean due = String.valueOf(SERVICE_FEES.get(orderId)[0]).equals(waitFee);
        return result(new JSONObject().put("Code", due ? 1 : -1).put("Msg", due ? "" : "服务费已变更，请重新确认"));
    }

    /** A seller's cars (卖家货源): the cars of the market orders the member named sells, as the list's rows read them. */
    private static MockResponse sellerCars(String seller) throws JSONException {
        org.json.JSONArray cars = new org.json.JSONArray();
        for (Map.Entry<String, Object[]> e : ORDERS.entrySet()) {
            Object[] order = e.getValue();
            if (!order[8].equals(seller) || !Integer.valueOf(69).equals(order[10])) {
                continue;
            }
            String[] facts = ORDER_CARS.get(e.getKey());
            JSONObject car = new JSONObject();
            car.put("Model", order[0]);
            car.put("SeriesName", "");
            car.put("Brand", "");
            car.put("Regarea", facts[0]);
            car.put("RegDate", facts[1]);
            car.put("Mileage", facts[2]);
            car.put("Rank", facts[3]);
            car.put("EmissionStandard", facts[4]);
            car.put("BasePrice", order[2]);
            car.put("CarSource", order[3]);
            cars.put(car);
        }
        JSONObject data = new JSONObject().put("CarList", cars).put("TotalCount", cars.length());
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("data", data).toString());
    }

    /** The evaluations taken, by order id: the overall rating and the comment. */
    public static final Map<String, String> RATES = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    /** The shop orders' evaluations taken, by order id: speed and attitude (1 to 5), comment, picture paths. */
    public static final Map<String, String[]> SHOP_RATES = Collections.synchronizedMap(new LinkedHashMap<String, String[]>());

    /** Who took each evaluation of RATES, by order id: name, user type (0 buyer, 1 seller), when. */
    static final Map<String, String[]> RATERS = Collections.synchronizedMap(new LinkedHashMap<String, String[]>());

    /** Whether the order was evaluated, in either form. */
    static boolean rated(String orderId) {
        return RATES.containsKey(orderId) || SHOP_RATES.containsKey(orderId);
    }

    /** A rating of 1 to 5 stars; anything else (none, 0, out of range) is 0. */
    private static int stars(String text) {
        try {
            int stars = Integer.parseInt(text);
            return stars >= 1 && stars <= 5 ? stars : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Takes an order's evaluation, with who took it (the member's name, else the name sent) and when; the overall rating must be 1 to 5. */
    private static MockResponse rate(String orderId, String comprehensive, String comments, RecordedRequest req) throws JSONException {
        if (orderId == null || !ORDERS.containsKey(orderId)) {
            return fail("订单不存在");
        }
        int stars = stars(comprehensive);
        if (stars == 0) {
            return fail("请为订单评分");
        }
        Object[] profile = profileOf(member(req));
        RATERS.put(orderId, new String[]{profile != null && !"".equals(profile[0]) ? (String) profile[0] : AppServer.param(req, "UserName"),
                AppServer.param(req, "UserType"), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date())});
        RATES.put(orderId, stars + ":" + (comments == null ? "" : comments));
        JSONObject answer = new JSONObject();
        answer.put("ResultCode", 10000);
        answer.put("StateDescription", "");
        return AppServer.json(answer.toString());
    }

    /**
     * Takes a shop order's evaluation from its buyer: speed and attitude 1 to 5 each, the comment and
     * the uploaded pictures (imageUrl). Data.Status says whether it was taken, Data.Msg why not.
     */
    private static MockResponse rateShop(String member, RecordedRequest req) throws JSONException {
        String orderId = AppServer.param(req, "orderId");
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        int aging = stars(AppServer.param(req, "agingServices"));
        int attitude = stars(AppServer.param(req, "serviceAttitude"));
        String message = member == null ? "请先登录" : order == null || !member.equals(order[5]) ? "订单不存在"
                : aging == 0 || attitude == 0 ? "请为订单评分" : null;
        if (message == null) {
            String comments = AppServer.param(req, "comments");
            String images = AppServer.param(req, "imageUrl");
            SHOP_RATES.put(orderId, new String[]{String.valueOf(aging), String.valueOf(attitude),
                    comments == null ? "" : comments, images == null ? "" : images});
        }
        JSONObject data = new JSONObject().put("Status", message == null).put("Msg", message == null ? "" : message);
        return AppServer.json(new JSONObject().put("ResultCode", message == null ? 10000 : 20001).put("Data", data).toString());
    }

    /**
     * A market order's evaluations, for its buyer or seller: the one taken (RATES, by RATERS) or none
     * (an empty list); ResultCode 0 is what the app takes. Another member, or none, is refused.
     */
    private static MockResponse marketRates(String member, String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null || member == null || !(member.equals(order[5]) || member.equals(order[8]))) {
            return fail("订单不存在");
        }
        org.json.JSONArray list = new org.json.JSONArray();
        String rate = RATES.get(orderId);
        if (rate != null) {
            String[] by = RATERS.getOrDefault(orderId, new String[3]);
            list.put(new JSONObject().put("OrderId", orderId).put("OrderStatus", order[1]).put("SName", order[3])
                    .put("Comprehensive", Integer.parseInt(rate.substring(0, rate.indexOf(':')))).put("Comments", rate.substring(rate.indexOf(':') + 1))
                    .put("UserName", by[0]).put("UserType", by[1]).put("Created", by[2]));
        }
        return AppServer.json(new JSONObject().put("ResultCode", 0).put("StateDescription", "").put("data", list).toString());
    }

    /** A shop order's evaluation as it was taken, for its buyer or seller; an order not evaluated fails. */
    private static MockResponse shopRate(String member, String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        String[] rate = order == null || member == null || !(member.equals(order[5]) || member.equals(order[8])) ? null : SHOP_RATES.get(orderId);
        if (rate == null) {
            return fail("订单未评价");
        }
        JSONObject data = new JSONObject();
        data.put("OrderId", orderId);
        data.put("OrderStatus", order[1]);
        data.put("AgingServices", Integer.parseInt(rate[0]));
        data.put("ServiceAttitude", Integer.parseInt(rate[1]));
        data.put("Comments", rate[2]);
        data.put("ImageDomain", AppServer.url());
        data.put("ImageUrl", rate[3]);
        return result(data);
    }

    /** The amounts (元) offered for a margin recharge, and its notes. */
    private static MockResponse rechargeInfo() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("MoneyList", new org.json.JSONArray().put("1000").put("5000").put("10000"));
        data.put("NoteList", new org.json.JSONArray().put("保证金可随时申请退还"));
        return result(data);
    }

    /**
     * The real-name state of the member the request names (its Data is itself JSON text): in review
     * (10) with the name and ID number of its latest submission, else its profile's; a request naming
     * no member is refused.
     */
    private static MockResponse auditStatus(String member) throws JSONException {
        Object[] profile = profileOf(member);
        if (profile == null) {
            return fail("请先登录");
        }
        JSONObject data = new JSONObject().put("auditStatus", profile[7]).put("realName", profile[0]).put("IdCard", profile[8]);
        String[] submitted = submissionOf(member);
        if (submitted != null) {
            data.put("auditStatus", 10).put("realName", submitted[0]).put("IdCard", submitted[1]);
        }
        return result(data.toString());
    }

    /** The member's latest real-name submission (in review), or null. */
    static String[] submissionOf(String member) {
        String[] latest = null;
        for (String[] submitted : AUTHEN_SUBMITTED.toArray(new String[0][])) {
            latest = submitted[4].equals(member) ? submitted : latest;
        }
        return latest;
    }

    /** The margin recharges opened, by charge number: member code, amount (元). */
    static final Map<String, Object[]> CHARGES = Collections.synchronizedMap(new LinkedHashMap<String, Object[]>());

    /**
     * Opens a margin recharge of the amount asked for, for the member the request names; its charge
     * number is what the cashier then pays.
     */
    private static MockResponse depositCharge(JSONObject request) throws JSONException {
        String member = request.optString("MemberCode");
        String cash = request.optString("OperatorCash");
        JSONObject answer = new JSONObject();
        int amount;
        try {
            amount = Integer.parseInt(cash);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (profileOf(member) == null) {
            answer.put("status", 0);
            answer.put("msg", "请先登录");
        } else if (amount <= 0) {
            answer.put("status", 0);
            answer.put("msg", "充值金额错误");
        } else {
            synchronized (CHARGES) {
                String chargeNumber = "CZ-" + member + "-" + (CHARGES.size() + 1);
                CHARGES.put(chargeNumber, new Object[]{member, amount});
                answer.put("status", 1);
                answer.put("chargeNO", chargeNumber);
            }
        }
        return AppServer.json(answer.toString());
    }

    /** Member M1001's deposit (元): total, frozen, cars it is frozen for; the balance is what is left. */
    static final int[] BOND = {5000, 2000, 1};

    static {
        BONDS.put("M1001", BOND);
    }

    /** The deposit of the member the request names; a request naming none is refused. */
    private static MockResponse bond(String member) throws JSONException {
        if (profileOf(member) == null) {
            return fail("请先登录");
        }
        int[] bond = bondOf(member);
        JSONObject data = new JSONObject();
        data.put("TotalMoney", bond[0]);
        data.put("FreezeMoney", bond[1]);
        data.put("BlanceMoney", bond[0] - bond[1]);
        data.put("FreezeCarNum", bond[2]);
        data.put("PromptLanguage", "有保证金冻结中，成交后解冻");
        data.put("IsDisplay", bond[1] > 0 ? 1 : 0);
        return result(data);
    }

    /** The orders settled so far. */
    public static final List<String> SETTLED = Collections.synchronizedList(new ArrayList<String>());

    /** An order's pay state: car, final offer, the sum due (what is not received yet). */
    private static MockResponse payStatus(String orderId) throws JSONException {
        Object[] order = orderId == null ? null : ORDERS.get(orderId);
        if (order == null) {
            return fail("订单不存在");
        }
        int price = (Integer) order[2];
        Integer received = RECEIVED.get(orderId);
        JSONObject data = new JSONObject();
        data.put("carModel", order[0]);
        data.put("finalOffer", price);
        data.put("countMny", price - (received == null ? 0 : received));
        data.put("aucId", 88);
        return result(data);
    }

    /** Settles an order once; settling it again is refused. */
    private static MockResponse settle(String orderId) throws JSONException {
        if (orderId == null || !ORDERS.containsKey(orderId)) {
            return fail("订单不存在");
        }
        JSONObject data = new JSONObject();
        if (SETTLED.contains(orderId)) {
            data.put("status", 0);
            data.put("msg", "订单已结算");
        } else {
            SETTLED.add(orderId);
            data.put("status", 1);
        }
        return result(data);
    }

    /**
     * The profile of the member the request names, with the audit state its latest real-name
     * submission left (in review); a request naming no member is refused.
     */
    private static MockResponse profile(String member) throws JSONException {
        Object[] profile = profileOf(member);
        if (profile == null) {
            return fail("请先登录");
        }
        JSONObject data = new JSONObject();
        data.put("RealName", profile[0]);
        data.put("UMobile", profile[1]);
        data.put("MemberCode", profile[2]);
        data.put("ProvinceName", profile[3]);
        data.put("CityName", profile[4]);
        data.put("MarketPlace", profile[5]);
        data.put("SignStatus", profile[6]);
        data.put("AuditStatus", submissionOf(member) != null ? 10 : profile[7]);
        return result(data);
    }

    /**
     * The my-account tab's summary of the member the request names: name, mobile, real-name state
     * (authenticated once the audit passed), deposit total and what of it is not frozen, and the
     * member's coupons (UiHomeRoutes.COUPONS): those not expired, whether one expires, whether one
     * is new (not yet shown on the home page). A request
     * naming no member, or one the stand-in doesn't know, is refused as unauthorised (401).
     */
    private static MockResponse mine(String member) throws JSONException {
        Object[] profile = profileOf(member);
        if (profile == null) {
            return AppServer.fail(member == null ? "请先登录" : "会员不存在").setResponseCode(401);
        }
        int[] bond = bondOf(member);
        JSONObject data = new JSONObject();
        data.put("userName", profile[0]);
        data.put("phone", profile[1]);
        data.put("authenticated", Integer.valueOf(30).equals(profile[7]) ? 1 : 0);
        data.put("total", String.valueOf(bond[0]));
        data.put("availableBalance", String.valueOf(bond[0] - bond[1]));
        int coupons = 0;
        int expiring = 0;
        int fresh = 0;
        synchronized (UiHomeRoutes.class) {
            for (UiHomeRoutes.Coupon c : UiHomeRoutes.COUPONS) {
                if (c.member.equals(profile[1])) {
                    coupons += c.expired ? 0 : 1;
                    expiring |= c.expired ? 1 : 0;
                    fresh |= c.unseen ? 1 : 0;
                }
            }
        }
        data.put("couponNumInfo", new JSONObject().put("totalNum", coupons).put("isExpire", expiring).put("haveNew", fresh));
        return AppServer.ok(data);
    }

    /**
     * Whether the member (phone) may bid by entrustment (the my-account tab's entrust entry): a
     * member who may bid (UiBaseRoutes.BIDDERS) may; a request naming no member is refused.
     */
    private static MockResponse entrustPermission(String member) {
        if (member == null) {
            return AppServer.fail("请先登录");
        }
        return AppServer.ok(String.valueOf(UiBaseRoutes.BIDDERS.containsKey(member)));
    }

    /** The buyer's order counts of the my-account tab: to confirm, to pay, to take, done, in dispute, not rated yet. */
    private static MockResponse orderNumbers(String buyer) throws JSONException {
        if (profileOf(buyer) == null) {
            return AppServer.fail("请先登录");
        }
        int[] counts = new int[6];
        for (Map.Entry<String, Object[]> e : ORDERS.entrySet()) {
            Object[] order = e.getValue();
            if (!buyer.equals(order[5])) {
                continue;
            }
            int state = (Integer) order[1];
            counts[0] += state == 30 ? 1 : 0;
            counts[1] += state == 10 ? 1 : 0;
            counts[2] += state == 40 ? 1 : 0;
            counts[3] += state == 50 || state == 80 ? 1 : 0;
            counts[4] += DISPUTES.containsKey(e.getKey()) ? 1 : 0;
            counts[5] += state == 80 && !rated(e.getKey()) ? 1 : 0;
        }
        JSONObject data = new JSONObject();
        data.put("waitingCheckCar", counts[0]);
        data.put("waitingPay", counts[1]);
        data.put("paying", counts[2]);
        data.put("paySuccess", counts[3]);
        data.put("debateOrder", counts[4]);
        data.put("waitingEvaluate", counts[5]);
        return AppServer.ok(data);
    }

    /** The data dictionaries, by type: item codes in order (the order tab codes of the my-account tab). */
    static final Map<String, String[]> DICTS = new LinkedHashMap<>();

    /** The base configurations, by id: content (the community entry switch of the my-account tab). */
    static final Map<String, String> CONFIGS = new LinkedHashMap<>();

    static {
        DICTS.put("YaQPPjaCEX", new String[]{"0", "200", "300", "350"});
        CONFIGS.put("NpaI9UJrhH", "false");
        // the WeChat helper dialog's code picture and text: the community's, and the service's (resource 3)
        CONFIGS.put("SMKwjv79ro", "http://127.0.0.1/wx/group.png");
        CONFIGS.put("mCcrW2RLg2", "扫码加入车商交流群");
        CONFIGS.put("6lsPeUNJlL", "http://127.0.0.1/wx/service.png");
        CONFIGS.put("6tg51VnS73", "添加客服微信：velvimex-kefu");
    }

    private static MockResponse dataDicts(String type) throws JSONException {
        String[] codes = DICTS.get(type);
        if (codes == null) {
            return AppServer.fail("字典不存在");
        }
        org.json.JSONArray items = new org.json.JSONArray();
        for (String code : codes) {
            items.put(new JSONObject().put("dataDictCode", code));
        }
        return AppServer.ok(new JSONObject().put("items", items));
    }

    /** One entry per known id asked for, in the order asked; unknown ids are left out. */
    private static MockResponse baseDataConfig(org.json.JSONArray ids) throws JSONException {
        org.json.JSONArray list = new org.json.JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String content = CONFIGS.get(ids.optString(i));
            if (content != null) {
                list.put(new JSONObject().put("id", ids.optString(i)).put("entityContent", content));
            }
        }
        return AppServer.ok(list);
    }

    /** The banks quick payment supports: code, name, card type, card number prefix, single and daily limit (元). */
    static final String[][] BANKS = {
            {"ICBC", "工商银行", "DEBIT", "622202", "50000", "100000"},
            {"CMB", "招商银行", "DEBIT", "622588", "50000", "200000"},
            {"CCB", "建设银行", "DEBIT", "621700", "20000", "50000"},
    };

    /**
     * The cards the factor check passed, by bind id: member code, card number, bank code, holder,
     * phone, the code texted to the phone, "1" once bound (else "0").
     */
    public static final Map<String, String[]> CARD_BINDS = Collections.synchronizedMap(new LinkedHashMap<String, String[]>());

    private static String[] bankOf(String cardNo) {
        for (String[] bank : BANKS) {
            if (cardNo != null && cardNo.matches("\\d{16,19}") && cardNo.startsWith(bank[3])) {
                return bank;
            }
        }
        return null;
    }

    /** The bank of a card number, by its prefix; a number of no supported bank answers FAIL (the screen then lists the banks). */
    private static MockResponse matchBank(String cardNo) throws JSONException {
        String[] bank = bankOf(cardNo);
        JSONObject data = new JSONObject();
        if (bank == null) {
            data.put("sub_code", "FAIL");
            data.put("sub_msg", "暂不支持该银行卡");
        } else {
            data.put("sub_code", "SUCCESS");
            data.put("bankCode", bank[0]);
            data.put("bankName", bank[1]);
            data.put("cardType", bank[2]);
            data.put("singleLimit", bank[4]);
            data.put("dayLimit", bank[5]);
        }
        return AppServer.json(new JSONObject().put("code", 0).put("msg", "").put("data", data).toString());
    }

    private static MockResponse supportedBanks() throws JSONException {
        org.json.JSONArray list = new org.json.JSONArray();
        for (int i = 0; i < BANKS.length; i++) {
            list.put(new JSONObject().put("id", i + 1).put("orgCode", BANKS[i][0]).put("orgName", BANKS[i][1])
                    .put("cardType", BANKS[i][2]).put("singleLimit", Integer.parseInt(BANKS[i][4]))
                    .put("dayLimit", Integer.parseInt(BANKS[i][5])).put("sortField", i));
        }
        return AppServer.json(new JSONObject().put("code", 0).put("msg", "").put("data", list).toString());
    }

    /**
     * The factor check of a card to bind: the card number must be one, of the supported bank chosen
     * (orgCode), and, when verifying (isNeedVerify 1), the holder's name and ID number must be the
     * real-name ones of the member the request names; otherwise it answers FAIL and lets the member
     * bind without the four factors. A passed check gives the bind id the SMS step goes on with.
     */
    private static MockResponse validFactor(String member, RecordedRequest req) throws JSONException {
        Object[] profile = profileOf(member);
        String cardNo = AppServer.param(req, "cardNo");
        String[] chosen = null;
        for (String[] bank : BANKS) {
            chosen = bank[0].equals(AppServer.param(req, "orgCode")) ? bank : chosen;
        }
        String[] byNumber = bankOf(cardNo);
        JSONObject answer = new JSONObject().put("code", 0).put("msg", "");
        if (profile == null) {
            return AppServer.json(answer.put("code", 1).put("msg", "请先登录").toString());
        }
        if (chosen == null || cardNo == null || !cardNo.matches("\\d{16,19}") || byNumber != null && byNumber != chosen) {
            return AppServer.json(answer.put("code", 1).put("msg", "卡号与所选银行不符").toString());
        }
        JSONObject data = new JSONObject();
        boolean verify = !"0".equals(AppServer.param(req, "isNeedVerify"));
        if (verify && !(profile[0].equals(AppServer.param(req, "realName")) && profile[8].equals(AppServer.param(req, "cardIdenNo")))) {
            data.put("sub_code", "FAIL");
            data.put("sub_msg", "持卡人信息与实名信息不一致");
            data.put("is_can_bind_with_out_four_elements", 1);
        } else {
            String bindId;
            synchronized (CARD_BINDS) {
                bindId = "BIND-" + member + "-" + (CARD_BINDS.size() + 1);
                for (Map.Entry<String, String[]> e : CARD_BINDS.entrySet()) {
                    // the code sent again for a card not bound yet goes with the same bind id
                    bindId = e.getValue()[0].equals(member) && e.getValue()[1].equals(cardNo) && "0".equals(e.getValue()[6]) ? e.getKey() : bindId;
                }
                String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
                CARD_BINDS.put(bindId, new String[]{member, cardNo, chosen[0], AppServer.param(req, "realName"), AppServer.param(req, "phone"), code, "0"});
            }
            data.put("sub_code", "SUCCESS");
            data.put("userCardBindId", bindId);
            data.put("sendSMSTip", "验证码已发送至" + AppServer.param(req, "phone"));
        }
        return AppServer.json(answer.put("data", data).toString());
    }

    /**
     * The real-name state of the member the request names, as the bank card flow reads it:
     * authenticated (1) with the name and ID number, in review (2), or not yet (0); a request naming
     * no member is refused.
     */
    private static MockResponse realName(String member) throws JSONException {
        Object[] profile = profileOf(member);
        if (profile == null) {
            return fail("请先登录");
        }
        int state = submissionOf(member) != null || Integer.valueOf(10).equals(profile[7]) ? 2 : Integer.valueOf(30).equals(profile[7]) ? 1 : 0;
        JSONObject data = new JSONObject().put("IsAuthenticate", state);
        if (state == 1) {
            data.put("RealName", profile[0]).put("ContactCode", profile[8]);
        }
        return result(data);
    }

    /**
     * Binds the card of a bind id the factor check gave the member the request names, with the
     * code texted for it; another member's bind id, a wrong code or a card bound already fails.
     */
    private static MockResponse bindCard(String member, String bindId, String smsCode) throws JSONException {
        String[] bind = bindId == null ? null : CARD_BINDS.get(bindId);
        JSONObject answer = new JSONObject().put("code", 1);
        if (member == null || bind == null || !bind[0].equals(member)) {
            return AppServer.json(answer.put("msg", "绑卡信息不存在").toString());
        }
        if (!bind[5].equals(smsCode)) {
            return AppServer.json(answer.put("msg", "验证码错误").toString());
        }
        if ("1".equals(bind[6])) {
            return AppServer.json(answer.put("msg", "该卡已绑定").toString());
        }
        bind[6] = "1";
        JSONObject data = new JSONObject().put("sub_code", "SUCCESS").put("sub_msg", "绑卡成功");
        return AppServer.json(answer.put("code", 0).put("msg", "").put("data", data).toString());
    }

    /** The cards the member the request names has bound, in the order they were checked; a request naming no member is refused. */
    private static MockResponse cardList(String member) throws JSONException {
        if (profileOf(member) == null) {
            return fail("请先登录");
        }
        org.json.JSONArray cards = new org.json.JSONArray();
        synchronized (CARD_BINDS) {
            for (Map.Entry<String, String[]> e : CARD_BINDS.entrySet()) {
                String[] bind = e.getValue();
                String[] bank = BANKS[0];
                for (String[] b : BANKS) {
                    bank = b[0].equals(bind[2]) ? b : bank;
                }
                if (bind[0].equals(member) && "1".equals(bind[6])) {
                    cards.put(new JSONObject().put("payUserAccountId", e.getKey()).put("cardNo", bind[1])
                            .put("cardOwner", bind[3]).put("cardPhoneNo", bind[4]).put("cardType", 1)
                            .put("payOrgName", bank[1]).put("payItemGroupName", "储蓄卡")
                            .put("singleLimit", bank[4]).put("listExplain", "单笔限额" + bank[4] + "元"));
                }
            }
        }
        return result(new JSONObject().put("code", 200).put("message", "").put("payUserAccountList", cards));
    }

    /** The adviser of a member; a member with none fails. */
    private static MockResponse adviser(String memberCode) throws JSONException {
        Object[] a = memberCode == null ? null : ADVISERS.get(memberCode);
        if (a == null) {
            return fail("没有顾问");
        }
        JSONObject info = new JSONObject();
        info.put("Id", a[0]);
        info.put("Name", a[1]);
        info.put("Phone", a[2]);
        info.put("AppraiseNum", a[3]);
        info.put("AppraiseIndex", a[4]);
        info.put("BusinessNum", a[5]);
        info.put("Introduce", a[6]);
        info.put("HasAppraise", 0);
        info.put("HadExchangedPeople", 0);
        return result(info);
    }

    /** The answer of the older services: ResultCode 10000 and the data. */
    private static MockResponse result(Object data) throws JSONException {
        return AppServer.json(new JSONObject().put("ResultCode", 10000).put("Data", data).toString());
    }

    private static MockResponse fail(String message) {
        return AppServer.json("{\"resultCode\":20001,\"ResultCode\":20001,\"StateDescription\":\"" + message + "\"}");
    }
}
