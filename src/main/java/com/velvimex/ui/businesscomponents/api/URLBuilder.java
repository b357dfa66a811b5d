/*
 * Turns request objects into full query-string URLs for the mobile API. Request types are
 * subclasses of the nested URLEntity, which holds the string-resource id of an endpoint path.
 * buildMobileApiURL makes sure the shared builder exists. generate100031URLString then joins a
 * fixed base address, the resolved path, "?", the pairs that processURLEntityString10031 reads by
 * reflection from the subclass's own fields, and a fixed tail of session and client pairs.
 * Parameter names are taken from Java field names, so a subclass's field names and values are
 * exactly what is sent. Both static entry points create and reuse the single instance kept in the
 * static urlBuilder field.
 */
package com.velvimex.ui.businesscomponents.api;

import android.content.Context;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;

import java.lang.reflect.Field;
import java.net.URLEncoder;

/**
 * url地址处理
 */
public class URLBuilder {

    /**
     * 单例
     */
    public static URLBuilder urlBuilder;
    /**
     * 上下文对象
     */
    private final Context context;

    /**
     * app管理类
     */
    private final AppManager appManager;

    /**
     * 字符串分割符号
     */
    public static String URLSeparator = "&";

    /**
     * 单例
     *
     * @param context
     * @return
     */
    public static URLBuilder getInstance(Context context) {
        // The instance is rebuilt only when none exists yet or its stored context is null.
        // Otherwise the earlier instance is returned and the argument is not used. It is built
        // from getApplicationContext(), so the long-lived static reference holds the application
        // context rather than the Activity or Service the caller passed in.
        if (urlBuilder == null || urlBuilder.context == null) {
            urlBuilder = new URLBuilder(context.getApplicationContext());
        }
        return urlBuilder;
    }

    private URLBuilder(Context context) {
        this.context = context;
        // AppManager is fetched once, with the same application context. Its getVersion() later
        // fills the client-version pair of every URL this instance builds.
        appManager = AppManager.getInstance(context);
    }

    /**
     * 生成移动端接口访问地址
     *
     * @param context
     * @param entity
     * @return
     */
    public static String buildMobileApiURL(Context context, URLEntity entity) {
        String url;

        // Repeats the lazy creation from getInstance, so a URL can be built without calling
        // getInstance first. Both paths write the same static field.
        if (urlBuilder == null || urlBuilder.context == null) {
            urlBuilder = new URLBuilder(context.getApplicationContext());
        }
        // The base address is fixed in code, so every URL from this method goes to the same host.
        // Only the path and the query change with the entity.
        url = urlBuilder.generate100031URLString(entity, "https://api.example/");
        return url;
    }

    /**
     * @param entity
     * @param urlHeader
     * @return
     */
    private String generate100031URLString(URLEntity entity, String urlHeader) {
        // The path comes from context.getString(entity.getAction()), so the entity's id must name
        // an existing string resource. The entity pairs come next and already end in the
        // separator, so the common pairs can follow directly. For GetNoticeList(2, 20) the query
        // starts with pageIndex=2&pageSize=20& in the order reflection reports the fields. The
        // business-id, client-version, online-id and member-code pairs follow, each named by a
        // string resource, and the query ends with clienttype=0 with no trailing separator.
        String url = urlHeader.concat(context.getString(entity.getAction())).concat("?").
                concat(processURLEntityString10031(entity)).//当前action下的参数字符串
                        concat(context.getString(R.string.urlargs_businessid)).concat("=").concat(GlobalConfigHelper
                        .getInstance().getUserInfo() != null ? GlobalConfigHelper.getInstance().getUserInfo().getBusinessId
                        () : "")
                .concat(URLSeparator).//业务id
                        concat(context.getString(R.string.urlargs_clientversion)).concat("=").concat
                        (appManager.getVersion()).concat(URLSeparator).//客户端版本号
                        concat(context.getString(R.string.urlargs_onlineid)).concat("=").concat(GlobalConfigHelper
                        .getInstance().getUserInfo() != null ? GlobalConfigHelper.getInstance().getUserInfo().getOnlineId
                        () : "").concat(URLSeparator).
                        concat(context.getString(R.string.urlargs_memberCode)).concat("=").concat
                        (GlobalConfigHelper.getInstance().getUserInfo() != null ? (GlobalConfigHelper
                                .getInstance().getUserInfo().getUserMemberCode() != null ? GlobalConfigHelper.getInstance()
                                .getUserInfo().getUserMemberCode() : "") : "").concat(URLSeparator).
                        concat("clienttype=0");//客户端类型取0
        // With no user info loaded, the business-id, online-id and member-code pairs are sent with
        // empty values, for example a name followed by "=&". The member code is also empty when
        // user info exists but its member code is null. The client-version pair is always taken
        // from AppManager.
        return url;
    }

    /**
     * 改版后的参数格式字符串
     *
     * @param entity
     * @return
     */
    public String processURLEntityString10031(URLEntity entity) {
        // Starts empty, so an entity with no declared fields, such as GetRegionDataURLEntity,
        // yields "". The query built by generate100031URLString then begins straight with the
        // common pairs after "?".
        String url = "";
        // getDeclaredFields returns only the fields declared by the entity's own class, so the
        // action id held in the URLEntity superclass is never sent as a parameter. Each Java field
        // name becomes the parameter name, with its case kept, so renaming a field changes the
        // request: Brand and brand are different parameters. The Java reflection API does not
        // promise any particular field order.
        Field[] fields = entity.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            // Request fields are private or package-private. Without this call field.get throws
            // IllegalAccessException, which the catch below swallows, and every value would go out
            // empty.
            field.setAccessible(true);
            String fieldName = field.getName();
            // Only a field named $change is skipped. Every other declared field is written out,
            // whatever its type or modifiers.
            if (!("$change").equals(fieldName))//进行字段名所对应的值的过滤
            {
                // Stays as the value when reading or encoding the field fails.
                String fieldValue = "";
                try {
                    // field.get boxes primitives, so an int 20 gives "20" and a double 0.0001
                    // gives "1.0E-4". A null String field makes toString throw a
                    // NullPointerException, which is caught below. That parameter is then still
                    // sent as name= with an empty value, not dropped.
                    fieldValue = URLEncoder.encode(field.get(entity).toString(), "UTF-8");
                } catch (Exception e) {
                    //取值失败或为null时使用空字符串
                }
                // The value is URL-encoded as UTF-8 above, so "Audi A4" becomes "Audi+A4", and
                // the separator, "=" and non-ASCII text are escaped.
                fieldValue = fieldValue.replace(" ", "+");
                // Every pair ends with the separator, so a non-empty result always ends in it. For
                // example, CompleteTask(7) gives "taskid=7&", and the caller depends on that
                // trailing separator to attach the common pairs.
                url = url.concat(fieldName).concat("=").concat(fieldValue).concat(URLSeparator);
            }
        }
        return url;
    }

    /**
     * 绑定银行卡请求
     */
    public static class BindCardRequest extends URLEntity {
        /**
         * Nothing in this class reads these fields. processURLEntityString10031 reads them by
         * reflection and sends each one under its exact field name, to the path held in
         * bind_card2.
         */
        private final String authId;
        private final String userCardBindId;
        private final String smsCode;
        /**
         * int fields are sent as decimal digits, so isNeedVerify 1 becomes isNeedVerify=1.
         */
        private final int isNeedVerify;

        public BindCardRequest(String authId, String userCardBindId, String smsCode, int isNeedVerify) {
            super(R.string.bind_card2);
            this.authId = authId;
            this.userCardBindId = userCardBindId;
            this.smsCode = smsCode;
            this.isNeedVerify = isNeedVerify;
        }
    }

    /**
     * 继续支付
     */
    public static class ContinuePayRequest extends URLEntity {
        /**
         * Carries the same three parameter names as CancelPayRequest. Only the endpoint resource
         * tells the two requests apart.
         */
        private final String authId;
        private final String receiptNo;
        private final String username;

        public ContinuePayRequest(String authId, String receiptNo, String username) {
            super(R.string.continue_pay);
            this.authId = authId;
            this.receiptNo = receiptNo;
            this.username = username;
        }
    }

    /**
     * 取消支付
     */
    public static class CancelPayRequest extends URLEntity {
        /**
         * Its parameters match ContinuePayRequest field for field. The cancel_pay_new path is the
         * only difference.
         */
        private final String authId;
        private final String receiptNo;
        private final String username;

        public CancelPayRequest(String authId, String receiptNo, String username) {
            super(R.string.cancel_pay_new);
            this.authId = authId;
            this.receiptNo = receiptNo;
            this.username = username;
        }
    }

    /**
     * 获取支付详情
     */
    public static class PayDetailRequest extends URLEntity {
        private final String orderId;
        /**
         * source is an int here and is sent as digits, while GetPayStatus declares source as a
         * String. Both appear the same way in the query.
         */
        private final int source;

        public PayDetailRequest(String orderId, int source) {
            super(R.string.get_pay_detail2);
            this.orderId = orderId;
            this.source = source;
        }
    }

    /**
     * 自由市场车源列表
     */
    public static class FreeMarketListURLEntity extends URLEntity {
        /**
         * The initial values 1 and 10 are always overwritten by the constructor, so they never
         * reach a URL built from this class. This first field goes out as page, even though the
         * constructor argument is named pageIndex.
         */
        private int page = 1;
        private int pageSize = 10;
        /**
         * These names start with a capital letter and are sent that way, for example Brand=...,
         * unlike the lower-case brand that GatherPreviewListURLEntity sends.
         */
        private String Brand;
        private String Series;
        private String EmissionStandard;
        private String Price;
        private String Orid;
        private String Regarea;
        private String Years;
        private String Rank;

        public FreeMarketListURLEntity(int pageIndex, int pageSize, String Brand, String Series, String
                EmissionStandard, String Price, String Orid, String Regarea, String Years, String Rank) {
            super(R.string.get_car_source_maijia_list);
            this.page = pageIndex;
            this.pageSize = pageSize;
            this.Brand = Brand;
            this.Series = Series;
            this.EmissionStandard = EmissionStandard;
            this.Price = Price;
            this.Orid = Orid;
            this.Regarea = Regarea;
            this.Years = Years;
            this.Rank = Rank;
        }
    }

    /**
     * 按条件筛选预发布车辆列表
     */
    public static class GatherPreviewListURLEntity extends URLEntity {
        /**
         * As in FreeMarketListURLEntity, the constructor always replaces the initial 1 and 10.
         */
        private int pageIndex = 1;
        private int pageSize = 10;
        private String orid;
        private String emission;
        private String regarea;
        private String usedYea;
        private String rank;
        private String brand;
        private String series;

        public GatherPreviewListURLEntity(int pageIndex, int pageSize, String orid, String emission, String regarea,
                                          String usedYea, String rank, String brand, String series) {
            // Shares the get_preview_car_list path with PreviewListURLEntity. This class sends
            // filter pairs where that one sends RoomSettingId, so the same endpoint gets two
            // different query shapes.
            super(R.string.get_preview_car_list);
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.orid = orid;
            this.emission = emission;
            this.regarea = regarea;
            this.usedYea = usedYea;
            this.rank = rank;
            this.brand = brand;
            this.series = series;
        }
    }

    /**
     * 预发布车辆列表
     */
    public static class PreviewListURLEntity extends URLEntity {
        private int pageIndex = 1;
        private int pageSize = 10;
        /**
         * Sent as RoomSettingId, with the capital R as declared.
         */
        private String RoomSettingId;

        public PreviewListURLEntity(int pageIndex, int pageSize, String RoomSettingId) {
            super(R.string.get_preview_car_list);
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.RoomSettingId = RoomSettingId;
        }
    }

    /**
     * 同意银行卡授权
     */
    public static class AgreeCardAuthorize extends URLEntity {
        private final String captcha;
        private final String payAccountId;
        private final String mobile;
        private final int source;

        public AgreeCardAuthorize(String captcha, String payAccountId, String mobile, int source) {
            super(R.string.agree_authorize);
            this.captcha = captcha;
            this.payAccountId = payAccountId;
            this.mobile = mobile;
            // source is an int, so source=0 is sent when the caller passes 0. No field here can be
            // left out of the query.
            this.source = source;
        }
    }

    /**
     * 获取市场分析数据
     */
    public static class GetBazaarAnalysisURLEntity extends URLEntity {
        private String brand;
        private String cc;
        private String gear;
        private String cityName;

        /**
         * These four fields are not final, but nothing in this class changes them after the
         * constructor sets them.
         */
        public GetBazaarAnalysisURLEntity(String brand, String cc, String gear, String cityName) {
            super(R.string.get_bazaar_analysis);
            this.brand = brand;
            this.cc = cc;
            this.gear = gear;
            this.cityName = cityName;
        }
    }

    /**
     * 获取公告列表
     *
     */
    public static class GetNoticeList extends URLEntity{
        private final int pageIndex;
        private final int pageSize;
        public GetNoticeList(int pageIndex, int pageSize) {
            super(R.string.get_notice_list);
            this.pageIndex = pageIndex;
            // Both values are sent every time, including 0 when the caller passes 0.
            this.pageSize = pageSize;
        }
    }

    /**
     * 获取地区数据
     */
    public static class GetRegionDataURLEntity extends URLEntity {

        /**
         * Declares no fields, so only the common pairs follow the "?" in its URL.
         */
        public GetRegionDataURLEntity() {
            super(R.string.get_region_datas);
        }
    }

    /**
     * 收银台当前支付
     */
    public static class CashierPayCurrentPay extends URLEntity {
        private final int payType;                    //支付类型
        private final int amount;                     //支付金额
        private final String cypOrderNo;               //单号
        private final int actionMode;                 //支付的functionCode
        private final int finalOffer;                 //传给子系统去记录传给谁最后的报价
        private final int productId;                  //支付产品编号
        private final String optUserIp;                //用户IP
        private final int rechargeItems;              //充值节点
        private final String payReason;                //服务费标识
        private final String serviceFrom;              //保证金标识

        public CashierPayCurrentPay(int payType, int amount, String cypOrderNo, int actionMode, int finalOffer, int
                productId, String optUserIp, int rechargeItems, String payReason, String serviceFrom) {
            // amount is an int and is sent as its plain digits. No scaling or formatting is done
            // here.
            super(R.string.to_pay_current);
            this.payType = payType;
            this.amount = amount;
            this.cypOrderNo = cypOrderNo;
            this.actionMode = actionMode;
            this.finalOffer = finalOffer;
            this.productId = productId;
            this.optUserIp = optUserIp;
            this.rechargeItems = rechargeItems;
            this.payReason = payReason;
            this.serviceFrom = serviceFrom;
        }
    }

    /**
     * 请求支付状态接口
     */
    public static class GetPayStatus extends URLEntity {
        private final String orderId;
        private final String source;
        private final int rechargeItems;
        private final String userId;

        /**
         * The constructor argument optUserId is stored in the field userId, so the value goes out
         * as userId=..., not optUserId.
         */
        public GetPayStatus(String orderId, String source, int rechargeItems, String optUserId) {
            super(R.string.get_pay_status);
            this.orderId = orderId;
            this.source = source;
            this.rechargeItems = rechargeItems;
            this.userId = optUserId;
        }
    }

    /**
     * 获取信贷产品详情
     */
    public static class GetCreditProductDetail extends URLEntity {
        private int loanAmount;
        private int repaymentType;
        private double financeRate;

        /**
         * financeRate is written with Double.toString: 0.05 gives 0.05, but 0.0001 gives 1.0E-4 in
         * scientific notation. Neither "." nor "-" is changed by URL encoding.
         */
        public GetCreditProductDetail(int loanAmount, int repaymentType, double financeRate) {
            super(R.string.get_credit_product_detail);
            this.loanAmount = loanAmount;
            this.repaymentType = repaymentType;
            this.financeRate = financeRate;
        }
    }

    /**
     * 提交订单结算
     */
    public static class SubmitOrderSettlement extends URLEntity {
        /**
         * Eleven pairs are written before the common ones. orderID keeps its capital ID in the
         * sent name.
         */
        private final String batchId;
        private final String orderID;
        private final int itemType;
        private final int discount;
        /**
         * Free text is URL-encoded before sending, so spaces, "=" or "&" inside a note stay within
         * this one parameter.
         */
        private final String note;
        private final String source;
        private final String optUserId;
        private final String optUserName;
        private final String optUserIp;
        private final int hasVoucher;
        private final int aucId;

        public SubmitOrderSettlement(String batchId, String orderID, int itemType, int discount, String note, String
                source, String optUserId, String optUserName, String optUserIp, int hasVoucher, int aucId) {
            super(R.string.submit_order_settlement);
            this.batchId = batchId;
            this.orderID = orderID;
            this.itemType = itemType;
            this.discount = discount;
            this.note = note;
            this.source = source;
            this.optUserId = optUserId;
            this.optUserName = optUserName;
            this.optUserIp = optUserIp;
            this.hasVoucher = hasVoucher;
            this.aucId = aucId;
        }
    }

    /**
     * 短信验证支付
     */
    public static class SmsPay extends URLEntity {
        private final String tradeId;
        private final String iden;
        private final int rechargeItems;

        /**
         * tradeId, iden and rechargeItems are the only entity pairs. rechargeItems is sent as
         * digits.
         */
        public SmsPay(String tradeId, String iden, int rechargeItems) {
            super(R.string.pay_sms_pay);
            this.tradeId = tradeId;
            this.iden = iden;
            this.rechargeItems = rechargeItems;
        }
    }

    /**
     * 发送短信验证码
     */
    public static class SendSms extends URLEntity {
        private final int type;
        private final String payUserAccountId;
        private final int amount;
        private final String payReason;
        private final String cypOrderNo;
        private final String cypIncomeNo;
        private final String payId;
        private final int actionMode;
        private final String userPhone;
        private final int rechargeItems;
        private final String serviceFrom;

        public SendSms(int type, String payUserAccountId, int amount, String payReason, String cypOrderNo, String
                cypIncomeNo, String payId, int actionMode, String userPhone, int rechargeItems, String serviceFrom) {
            // Eleven pairs are sent to the send_sms path. cypOrderNo and cypIncomeNo are separate
            // parameters and are not checked against each other here.
            super(R.string.send_sms);
            this.type = type;
            this.payUserAccountId = payUserAccountId;
            this.amount = amount;
            this.payReason = payReason;
            this.cypOrderNo = cypOrderNo;
            this.cypIncomeNo = cypIncomeNo;
            this.payId = payId;
            this.actionMode = actionMode;
            this.userPhone = userPhone;
            this.rechargeItems = rechargeItems;
            this.serviceFrom = serviceFrom;
        }
    }

    /**
     * 验证码鉴权(新路由)
     */
    public static class SendValidationCode2 extends URLEntity {
        private final String authId;
        private final String cardNo;
        private final String realName;
        private final String phone;
        private final String cardIdenNo;
        private final String carType;
        private final String channelCode;
        private final int isNeedVerify;
        private final String orgCode;

        public SendValidationCode2(String authId, String cardNo, String realName, String phone, String cardIdenNo,
                                   String carType, String channelCode, int isNeedVerify, String orgCode) {
            // Posts to the valid_factor path, which is a different path from the one
            // SendValidationCode uses.
            super(R.string.valid_factor);
            this.authId = authId;
            this.cardNo = cardNo;
            this.realName = realName;
            this.phone = phone;
            this.cardIdenNo = cardIdenNo;
            this.carType = carType;
            this.channelCode = channelCode;
            this.isNeedVerify = isNeedVerify;
            this.orgCode = orgCode;
        }
    }

    /**
     * 验证码鉴权
     */
    public static class SendValidationCode extends URLEntity {
        private final String cypUserId;
        private final String cardNo;
        private final String cardOwner;
        private final String payItemId;
        private final String cardType;
        private final int payOrgId;
        private final String cardIdenType;
        private final String cardIdenNo;
        private final String cardPhoneNo;
        private final String accType;
        private final int isCheck;

        public SendValidationCode(String cypUserId, String cardNo, String cardOwner, String payItemId, String
                cardType, int payOrgId, String cardIdenType, String cardIdenNo, String cardPhoneNo, String accType,
                                  int isCheck) {
            // Uses the same bind_card path as BindCard, so requests to that path are told apart
            // only by the parameters each class carries.
            super(R.string.bind_card);
            this.cypUserId = cypUserId;
            this.cardNo = cardNo;
            this.cardOwner = cardOwner;
            this.payItemId = payItemId;
            this.cardType = cardType;
            this.payOrgId = payOrgId;
            this.cardIdenType = cardIdenType;
            this.cardIdenNo = cardIdenNo;
            this.cardPhoneNo = cardPhoneNo;
            this.accType = accType;
            this.isCheck = isCheck;
        }
    }

    /**
     * 绑定银行卡
     */
    public static class BindCard extends URLEntity {
        private final String cypUserId;
        private final String payUserAccountId;
        private final String verifyCode;
        private final int source;
        private final int isCheck;

        public BindCard(String cypUserId, String payUserAccountId, String verifyCode, int source, int isCheck) {
            // Shares the bind_card path with SendValidationCode but sends just these five pairs.
            // isCheck appears in both classes.
            super(R.string.bind_card);
            this.cypUserId = cypUserId;
            this.payUserAccountId = payUserAccountId;
            this.verifyCode = verifyCode;
            this.source = source;
            this.isCheck = isCheck;
        }
    }

    /**
     * 快捷支付-获取支持的银行列表
     */
    public static class SupportedBanklist extends URLEntity {
        private final String authId;
        /**
         * The underscore is part of the sent name, client_code.
         */
        private final String client_code;

        public SupportedBanklist(String authId, String client_code) {
            super(R.string.get_quick_payment_support_bank_type2);
            this.authId = authId;
            this.client_code = client_code;
        }
    }

    /**
     * 匹配银行卡类型(新路由)
     */
    public static class MatchingTypeOfBank2 extends URLEntity {
        private final String authId;
        private final String client;
        private final String cardNo;

        public MatchingTypeOfBank2(String authId, String client, String cardNo) {
            // Uses its own matching_type_of_bank2 path with authId and client, where
            // MatchingTypeOfBank sends payTabId and payGroupId. Only cardNo is common to both.
            super(R.string.matching_type_of_bank2);
            this.authId = authId;
            this.client = client;
            this.cardNo = cardNo;
        }
    }

    /**
     * 匹配银行卡类型
     */
    public static class MatchingTypeOfBank extends URLEntity {
        private final String payTabId;
        private final String payGroupId;
        private final String cardNo;

        public MatchingTypeOfBank(String payTabId, String payGroupId, String cardNo) {
            super(R.string.matching_type_of_bank);
            this.payTabId = payTabId;
            this.payGroupId = payGroupId;
            this.cardNo = cardNo;
        }
    }

    /**
     * 保存投保单
     */
    public static class SavePolicyToServer extends URLEntity {
        private final int aucid;

        public SavePolicyToServer(int aucId) {
            super(R.string.save_policy);
            // The argument aucId is stored as aucid, so the parameter goes out in lower case.
            this.aucid = aucId;
        }
    }

    /**
     * 获取车源报告
     */
    public static class GetCarDetailsReport extends URLEntity {
        private final String tradeCode;

        public GetCarDetailsReport(String code) {
            super(R.string.get_car_report);
            // The argument named code is sent under the field's name, tradeCode.
            this.tradeCode = code;
        }
    }

    /**
     * 提交交易中心车辆打分
     */
    public static class uploadTradingCenterRate extends URLEntity {
        /**
         * Package-private fields are read by reflection the same way as private ones. All seven
         * are sent, and any null string goes out as an empty value.
         */
        String orderId;
        String uId;
        String agingServices;
        String serviceAttitude;
        String comments;
        String imageUrl;
        String orderStatus;

        public uploadTradingCenterRate(String orderId, String uId, String agingServices, String
                serviceAttitude, String comments, String imageUrl, String orderStatus) {

            super(R.string.upload_trading_center_rate);
            this.orderId = orderId;
            this.uId = uId;
            this.agingServices = agingServices;
            this.serviceAttitude = serviceAttitude;
            this.comments = comments;
            this.imageUrl = imageUrl;
            this.orderStatus = orderStatus;
        }

    }
    /**
     * 提交自由市场车辆打分
     */
    public static class UploadFreeMarketOrderRate extends URLEntity {
        String orderId;
        String uId;
        int agingServices;
        int serviceAttitude;
        String comments;
        String imageUrl;
        String orderStatus;
        int Comprehensive;
        int TrueShape;
        int DesIsConsistent;
        int UserType;//评价类型
        String UserName;
        String SName;
        String BuyerId;
        String smemberCode;//车商会员编号

        public UploadFreeMarketOrderRate(String orderId, String uId, int agingServices,int Comprehensive, int
        TrueShape,int serviceAttitude,int DesIsConsistent,String comments, String imageUrl, String orderStatus,int
        UserType,String UserName,String SName,String BuyerId,String smemberCode) {
            // Uses the same upload_trading_center_rate path as uploadTradingCenterRate, but sends
            // agingServices and serviceAttitude as ints and adds the extra rating and user fields.
            // The sent names follow the field names, not the order of constructor arguments.
            super(R.string.upload_trading_center_rate);
            this.orderId = orderId;
            this.uId = uId;
            this.agingServices = agingServices;
            this.serviceAttitude = serviceAttitude;
            this.comments = comments;
            this.imageUrl = imageUrl;
            this.orderStatus = orderStatus;
            this.Comprehensive = Comprehensive;
            this.TrueShape = TrueShape;
            this.DesIsConsistent = DesIsConsistent;
            this.UserType = UserType;
            this.UserName = UserName;
            this.SName= SName;
            this.BuyerId = BuyerId;
            this.smemberCode = smemberCode;
        }
    }

    /**
     * 检查新版本信息接口
     */
    public static class CheckNewVersion extends URLEntity {
        private final String optStatusCode;
        private final String sid;
        private final String userImei;

        public CheckNewVersion(String optStatusCode, String sid, String userImei) {
            super(R.string.check_new_version);
            this.optStatusCode = optStatusCode;
            this.sid = sid;
            this.userImei = userImei;
        }
    }

    /**
     * 保存市场地点接口
     */
    public static class SaveMarketPlace extends URLEntity {
        private final String optStatusCode;
        private final String sid;
        private final String province;
        private final String city;
        private final String place;

        /**
         * Arguments arrive as province, city, place, sid, optStatusCode, which is not the order
         * the fields are declared in. Each value is sent under the field it is assigned to, so
         * swapping arguments at a call site swaps the sent values.
         */
        public SaveMarketPlace(String province, String city, String place, String sid, String optStatusCode) {
            super(R.string.save_market_place);
            this.optStatusCode = optStatusCode;
            this.sid = sid;
            this.province = province;
            this.city = city;
            this.place = place;
        }
    }

    /**
     * 查看地理位置接口
     */
    public static class GetUserLocation extends URLEntity {
        private final String optStatusCode;
        private final String sid;

        public GetUserLocation(String sid, String optStatusCode) {
            super(R.string.get_user_location);
            this.optStatusCode = optStatusCode;
            this.sid = sid;
        }
    }

    /**
     * 获取车辆竞拍价明细
     */
    public static class GetCarPriceDetailed extends URLEntity {
        private final String optStatusCode;
        private final String sid;
        private final String aucid;
        private final String Type;

        /**
         * Type keeps its capital T as the sent parameter name.
         */
        public GetCarPriceDetailed(String optStatusCode, String sid, String aucid, String Type) {
            super(R.string.get_car_price_detailed);
            this.optStatusCode = optStatusCode;
            this.sid = sid;
            this.aucid = aucid;
            this.Type = Type;
        }
    }

    /**
     * 车辆是否拍卖结束
     */
    public static class IsCarEnd extends URLEntity {
        private final String activityCode;
        private final String sid;
        private final String optStatusCode;
        /**
         * AucId is sent with a capital A here, while GetIsWhiteListUser sends aucId. The server
         * sees these as different names.
         */
        private final int AucId;

        public IsCarEnd(String activityCode, String sid, String optStatusCode, int AucId) {
            super(R.string.is_car_end);
            this.activityCode = activityCode;
            this.sid = sid;
            this.optStatusCode = optStatusCode;
            this.AucId = AucId;
        }
    }

    /**
     * 底价秒杀接口
     */
    public static class ToKillBid extends URLEntity {
        private final String activityCode;
        private final String sid;
        private final String optStatusCode;
        private final int AucId;

        public ToKillBid(String activityCode, String sid, String optStatusCode, int AucId) {
            // Carries the same four parameters as IsCarEnd. Only the to_kill_bid path differs.
            super(R.string.to_kill_bid);
            this.activityCode = activityCode;
            this.sid = sid;
            this.optStatusCode = optStatusCode;
            this.AucId = AucId;
        }
    }


    /**
     * 车辆是否在白名单
     */
    public static class GetIsWhiteListUser extends URLEntity {
        String activityCode;
        String sid;
        String optStatusCode;
        int aucId;
        int carId;

        public GetIsWhiteListUser(String activityCode, String sid, String optStatusCode, int aucId, int carId) {
            super(R.string.get_white_list);
            this.activityCode = activityCode;
            this.sid = sid;
            this.optStatusCode = optStatusCode;
            this.aucId = aucId;
            this.carId = carId;
        }
    }

    /**
     * 获取拍卖车辆列表
     */
    public static class GetAuctionCarsByCode extends URLEntity {
        String sid;
        String optStatusCode;
        int pageIndex;
        int pageSize;
        String activityCode;
        int isFocus;
        int aucid;
        /**
         * createType and activityType are Strings here but ints in TransactionURLEntity. Both
         * appear the same in a query, since 1 and "1" both give =1.
         */
        String createType;
        String activityType;

        public GetAuctionCarsByCode(String sid, String potStatusCode, int pageIndex, int pageSize, String
                activityCode, int isFocus, int aucid, String createType, String activityType) {
            super(R.string.get_auction_cars_by_code);
            this.sid = sid;
            // The argument potStatusCode is stored in optStatusCode, so it is sent as
            // optStatusCode.
            this.optStatusCode = potStatusCode;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.activityCode = activityCode;
            this.isFocus = isFocus;
            this.aucid = aucid;
            this.createType = createType;
            this.activityType = activityType;
        }

    }

    /**
     * 获取车图信息
     */
    public static class GetCarDetailPhotoUrl extends URLEntity {
        private final String TradeCode;
        private final String sid;
        private final String optStatusCode;

        public GetCarDetailPhotoUrl(String TradeCode, String sid, String optStatusCode) {
            super(R.string.get_car_detail_photo_url);
            this.TradeCode = TradeCode;
            this.sid = sid;
            this.optStatusCode = optStatusCode;
        }
    }


    /**
     * 设置系统提醒已读请求类
     */
    public static class SetNotificationReadURLEntity extends URLEntity {
        /**
         * BusinessID is sent as its own pair, in addition to the business-id pair that
         * generate100031URLString always appends from the user info.
         */
        private final String BusinessID;
        private final int aucId;

        public SetNotificationReadURLEntity(String BusinessID, int aucId) {
            super(R.string.set_notification_read);
            this.BusinessID = BusinessID;
            this.aucId = aucId;
        }
    }

    /**
     * 获取车源是否拆分，需要选择区间
     */
    public static class GetClusterIDURLEntity extends URLEntity {
        private final String BusinessID;
        private final int aucId;
        private final int type;


        public GetClusterIDURLEntity(String BusinessID, int aucId, int type) {
            super(R.string.get_ClusterID);
            this.BusinessID = BusinessID;
            this.aucId = aucId;
            this.type = type;
        }
    }

    /**
     * 获取我关注的预发布列表
     */
    public static class GetPreviewCarFocusList extends URLEntity {
        public GetPreviewCarFocusList() {
            // Has no fields, so the query carries only the common pairs.
            super(R.string.get_prerelease_focus_carList);
        }
    }

    /**
     * 获取用户全部合同状态
     */
    public static class GetUserAllContractStatus extends URLEntity {
        public GetUserAllContractStatus() {
            // Like GetPreviewCarFocusList, sends nothing beyond the common pairs.
            super(R.string.get_user_all_contract);
        }
    }

    /**
     * 设置推送信息为已读
     */
    public static class SetMsgState extends URLEntity {
        private final String ids;
        private final String showTagType;

        public SetMsgState(String ids, String showTagType) {
            super(R.string.set_message_state);
            // ids is a single String, and any separator inside it is URL-encoded. For example,
            // "1,2" arrives as one value, 1%2C2.
            this.ids = ids;
            this.showTagType = showTagType;
        }
    }

    /**
     * 客户端消息中心我的消息列表接口
     */
    public static class GetMessageList extends URLEntity {
        private final int pageIndex;
        private final int pageSize;
        private final int msgType;

        public GetMessageList(int pageIndex, int pageSize, int msgType) {
            super(R.string.get_my_message_list);
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.msgType = msgType;
        }
    }


    /**
     * 拍卖大厅车辆列表
     */
    public static class TransactionURLEntity extends URLEntity {
        /**
         * Every field has a default, so a filter left unset is still sent: strings as name= and
         * ints as 0. activityType alone starts at 1.
         */
        private int pageIndex = 1;//当前页
        private int pageSize = 10;//分页数量
        private int auctionListType = 0;//列表类型
        private int aucId = 0;//场次编号
        private int sort = 0;
        private int rootTag = 0;// 播报标识
        private String orid = "";//选择城市名称
        private String price = "";//区间
        private String emission = "";//排量
        private String regarea = "";//上牌年限
        private String usedYea = "";//使用年限
        private String rank = "";//车辆等级
        private String brand = "";//选择品牌
        private String series = "";//选择车系
        private String carModel = "";//车款
        private String vipLevel = "";//会员等级
        private String userId = "";//登入ID
        private String onlineid = "";  //在线id
        private String activityCode = "";
        private int isFocus = 0;
        private int createType = 0;
        private int activityType = 1;
        private int basePrice = 0;

        /**
         * Field values are read only when the URL is built, so these setters must run before
         * buildMobileApiURL for a change to be sent.
         */
        public String getOnlineid() {
            return onlineid;
        }

        public void setOnlineid(String onlineid) {
            this.onlineid = onlineid;
        }

        public int getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public String getOrid() {
            return orid;
        }

        public void setOrid(String orid) {
            this.orid = orid;
        }

        public int getRootTag() {
            return rootTag;
        }

        public void setRootTag(int rootTag) {
            this.rootTag = rootTag;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * 交易大厅列表
         */
        public TransactionURLEntity(int pageIndex, int pageSize, int auctionListType, int aucId) {
            // Only paging, list type and session id are set here. The filters keep their defaults
            // until a setter changes them.
            super(R.string.get_hall_list_auction);
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.auctionListType = auctionListType;
            this.aucId = aucId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getEmission() {
            return emission;
        }

        public void setEmission(String emission) {
            this.emission = emission;
        }

        public String getRegarea() {
            return regarea;
        }

        public void setRegarea(String regarea) {
            this.regarea = regarea;
        }

        public String getUsedYea() {
            return usedYea;
        }

        public void setUsedYea(String usedYea) {
            this.usedYea = usedYea;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public int getAucId() {
            return aucId;
        }

        public void setAucId(int aucId) {
            this.aucId = aucId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


    /**
     * 新拍卖大厅车辆列表
     */
    public static class TrandingHallURLEntity extends URLEntity {
        /**
         * Has the same fields, defaults and setters as TransactionURLEntity. It differs only in
         * the path resource its constructor passes.
         */
        private int pageIndex = 1;//当前页
        private int pageSize = 10;//分页数量
        private int auctionListType = 0;//列表类型
        private int aucId = 0;//场次编号
        private int sort = 0;
        private int rootTag = 0;// 播报标识
        private String orid = "";//选择城市名称
        private String price = "";//区间
        private String emission = "";//排量
        private String regarea = "";//上牌年限
        private String usedYea = "";//使用年限
        private String rank = "";//车辆等级
        private String brand = "";//选择品牌
        private String series = "";//选择车系
        private String carModel = "";//车款
        private String vipLevel = "";//会员等级
        private String userId = "";//登入ID
        private String onlineid = "";  //在线id
        private String activityCode = "";
        private int isFocus = 0;
        private int createType = 0;
        private int activityType = 1;
        private int basePrice = 0;

        public String getOnlineid() {
            return onlineid;
        }

        public void setOnlineid(String onlineid) {
            this.onlineid = onlineid;
        }

        public int getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public String getOrid() {
            return orid;
        }

        public void setOrid(String orid) {
            this.orid = orid;
        }

        public int getRootTag() {
            return rootTag;
        }

        public void setRootTag(int rootTag) {
            this.rootTag = rootTag;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * 新交易大厅列表
         */
        public TrandingHallURLEntity(int pageIndex, int pageSize, int auctionListType, int aucId) {
            // As with TransactionURLEntity, the filters stay at their defaults until set, and all
            // 23 pairs are sent on every request.
            super(R.string.get_new_hall_list_auction2);
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.auctionListType = auctionListType;
            this.aucId = aucId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getEmission() {
            return emission;
        }

        public void setEmission(String emission) {
            this.emission = emission;
        }

        public String getRegarea() {
            return regarea;
        }

        public void setRegarea(String regarea) {
            this.regarea = regarea;
        }

        public String getUsedYea() {
            return usedYea;
        }

        public void setUsedYea(String usedYea) {
            this.usedYea = usedYea;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public int getAucId() {
            return aucId;
        }

        public void setAucId(int aucId) {
            this.aucId = aucId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * 品牌车系数据
     */
    public static class GetBrandSeriesListURLEntity extends URLEntity {
        public GetBrandSeriesListURLEntity() {
            super(R.string.get_brandseries_list);
        }
    }

    /**
     * 大厅更多列表
     */
    public static class GetHallMoreListURLEntity extends URLEntity {
        public GetHallMoreListURLEntity() {
            super(R.string.hall_more_auction);
        }
    }

    /**
     * 提交快拍出价接口
     */
    public static class ConfirmBidURLEntity extends URLEntity {
        int aucid;
        int price;
        int carId;
        int bidType;
        /**
         * ClusteringToBid keeps its capital C. price is an int, sent as whole digits with no
         * decimal part.
         */
        String ClusteringToBid;

        public ConfirmBidURLEntity(int aucid, int price, int carId, int bidType, String ClusteringToBid) {
            super(R.string.fast_bid_auction);
            this.aucid = aucid;
            this.price = price;
            this.carId = carId;
            this.bidType = bidType;
            this.ClusteringToBid = ClusteringToBid;
        }
    }

    /**
     * 获取车辆预发布列表
     */
    public static class GetPrereleaseListURLEntity extends URLEntity {
        /**
         * pagesize is all lower case here, unlike pageSize in most other requests, and it is sent
         * that way.
         */
        int pagesize;
        int pageIndex;
        String brand;
        String usedyea;
        String emission;
        String orid;
        String series;
        String productCode;

        public GetPrereleaseListURLEntity(int pagesize, int pageIndex, String brand, String usedyea, String emission,
                                          String orid, String series, String productCode) {
            super(R.string.url_getprereleaselist);
            this.pagesize = pagesize;
            this.pageIndex = pageIndex;
            this.brand = brand;
            this.usedyea = usedyea;
            this.emission = emission;
            this.orid = orid;
            this.series = series;
            this.productCode = productCode;
        }
    }

    /**
     * 获取拍卖中专场车辆列表
     */
    public static class GetSpecialRevisionListURLEntity extends URLEntity {
        String sid;
        String optStatusCode;
        int pageIndex;
        int pageSize;
        /**
         * top is a String, so a null value goes out as top= rather than top=0.
         */
        String top;

        public GetSpecialRevisionListURLEntity(String sid, String optStatusCode, int pageIndex, int pageSize, String
                top) {
            super(R.string.url_getactivitylist);
            this.sid = sid;
            this.optStatusCode = optStatusCode;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.top = top;
        }
    }

    /**
     * 保存定制，编辑定制
     */
    public static class SaveSubScriptionURLEntity extends URLEntity {
        /**
         * Twelve pairs are sent, most with capitalised names. sid and optStatusCode are sent in
         * lower case.
         */
        String Customization;
        String Brand;
        String SeriesName;
        String ClientID;
        String EmissionStandard;
        String Years;
        String Rank;
        String CarLocation;
        String Regarea;
        String Creator;
        String sid;
        String optStatusCode;

        public SaveSubScriptionURLEntity(String Customization, String Brand, String SeriesName, String ClientID,
                                         String EmissionStandard, String Years, String Rank, String CarLocation,
                                         String Regarea, String Creator, String sid, String optStatusCode) {
            super(R.string.add_custom_made_method);
            this.Customization = Customization;
            this.Brand = Brand;
            this.SeriesName = SeriesName;
            this.ClientID = ClientID;
            this.EmissionStandard = EmissionStandard;
            this.Years = Years;
            this.Rank = Rank;
            this.CarLocation = CarLocation;
            this.Regarea = Regarea;
            this.Creator = Creator;
            this.sid = sid;
            this.optStatusCode = optStatusCode;
        }
    }

    /**
     * 订阅删除接口
     */
    public static class DeleteSubScriptionURLEntity extends URLEntity {
        String CustomizationID;
        String sid;
        String optStatusCode;

        public DeleteSubScriptionURLEntity(String CustomizationID, String sid, String optStatusCode) {
            super(R.string.delete_custom_made_method);
            this.CustomizationID = CustomizationID;
            this.sid = sid;
            this.optStatusCode = optStatusCode;
        }
    }

    /**
     * 获取定制列表
     */
    public static class GatherListURLEntity extends URLEntity {
        String sid;
        String optStatusCode;
        String CustomizationID;

        public GatherListURLEntity(String sid, String optStatusCode, String customizationID) {
            super(R.string.get_gather_list_method);
            this.sid = sid;
            this.optStatusCode = optStatusCode;
            // Assigned through the unqualified field name because the argument is spelled
            // customizationID while the field is CustomizationID. The parameter is sent as
            // CustomizationID.
            CustomizationID = customizationID;
        }
    }

    /**
     * 修改是否接收短信
     */
    public static class UpdateIsRecriveSMSURLEntity extends URLEntity {
        String customizationID;
        String isRecriveSMS;

        public UpdateIsRecriveSMSURLEntity(String customizationID, String isRecriveSMS) {
            // Sends customizationID in lower case, unlike the capitalised CustomizationID in
            // GatherListURLEntity and DeleteSubScriptionURLEntity.
            super(R.string.get_customization_list);
            this.customizationID = customizationID;
            this.isRecriveSMS = isRecriveSMS;
        }
    }

    /**
     * 车源上架
     */
    public static class UpdateIsUpCarEntity extends URLEntity {
        String customizationID;
        String isUpCar;

        public UpdateIsUpCarEntity(String customizationID, String isUpCar) {
            super(R.string.get_updateisupcar_list);
            this.customizationID = customizationID;
            this.isUpCar = isUpCar;
        }
    }

    /**
     * 请求参数实体基类，action为接口路径的字符串资源id
     */
    public static class URLEntity {
        /**
         * Holds a string resource id, not the path itself. generate100031URLString resolves it
         * with context.getString. Because it is declared in this class, reflection over a subclass
         * never sends it.
         */
        private final int action;

        public int getAction() {
            return action;
        }

        public URLEntity(int action) {
            this.action = action;
        }
    }

    /**
     * 任务完成请求类
     */
    public static class CompleteTask extends URLEntity {
        int taskid;

        public CompleteTask(int taskid) {
            super(R.string.action_completetask);
            this.taskid = taskid;
        }
    }

    /**
     * 获取加价记录请求类
     */
    public static class MypriceHistoryURLEntity extends URLEntity {
        /**
         * top is never assigned by either constructor, so every request from this class sends
         * top=0. All six pairs are always present.
         */
        private int top;
        private final int aucId;
        private int topsize;
        private int isType;
        private int pageSize;
        private int pageIndex;

        /**
         * Sets topsize and leaves pageSize and pageIndex at 0. For example, (5, 3, 1) sends
         * aucId=5, topsize=3, isType=1, with pageSize and pageIndex both 0.
         */
        public MypriceHistoryURLEntity(int autId, int topsize, int isType) {
            super(R.string.action_mypricehistory);
            this.aucId = autId;
            this.topsize = topsize;
            this.isType = isType;
        }

        /**
         * Puts its topsize argument into pageSize and leaves topsize at 0. For example, (5, 20, 1,
         * 2) sends pageSize=20, pageIndex=2 and topsize=0.
         */
        public MypriceHistoryURLEntity(int autId, int topsize, int isType, int pageIndex) {
            super(R.string.action_mypricehistory);
            this.aucId = autId;
            this.pageSize = topsize;
            this.isType = isType;
            this.pageIndex = pageIndex;
        }
    }

    /**
     * 获取冻结车辆列表
     */
    public static class GetFrozenCarList extends URLEntity {
        private final int pageIndex;
        private final int pageSize;
        private final int isLongBid;
        private final int status;

        /**
         * The four ints are sent as given, so isLongBid and status go out as 0 when the caller
         * passes 0.
         */
        public GetFrozenCarList(int pageIndex, int pageSize, int isLongBid, int status) {
            super(R.string.frozencash);
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.isLongBid = isLongBid;
            this.status = status;

        }
    }

    /**
     * 判断场次是否结束
     */
    public static class checkEndEntity extends URLEntity {

        /**
         * Sent as aucid, in lower case, to the action_checkend path.
         */
        int aucid;

        public checkEndEntity(int aucid) {
            super(R.string.action_checkend);
            this.aucid = aucid;
        }
    }

    /**
     * 微信分享
     */
    public static class WeShareEntity extends URLEntity {
        String tradecode;
        String pagefrom;
        String shareto;

        /**
         * The three strings are URL-encoded like any other field, and a null one, such as
         * pagefrom, is sent as pagefrom= with an empty value.
         */
        public WeShareEntity(String tradecode, String pagefrom, String shareto) {
            super(R.string.action_wechatshare);
            this.tradecode = tradecode;
            this.pagefrom = pagefrom;
            this.shareto = shareto;
        }
    }
}
