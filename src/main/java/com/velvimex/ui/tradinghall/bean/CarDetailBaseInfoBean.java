/*
 * Holds the detail record for one car in the trading hall as passive data. The outer class extends
 * CYPBaseEntity and carries one CarDetailBaseInfo in Data. That record holds scalar fields plus
 * lists of four nested types for price steps, letter code descriptions, number code descriptions
 * and photos. No method computes or checks anything: each getter returns its field and each setter
 * overwrites it. Unset ints read 0 and unset strings and lists read null, except the int behind
 * getZljStatus, which starts at 2. Every class here implements Serializable, so the whole tree can
 * be serialized together.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper's only own state is Data. getData returns null until setData is called, so callers
 * must check it before reaching any detail field. Java serialization of this wrapper walks into
 * CarDetailBaseInfo and its nested beans, which is why each of them implements Serializable too.
 * The List fields must also hold serializable list objects at runtime, or writing the object
 * fails.
 */
public class CarDetailBaseInfoBean extends CYPBaseEntity implements Serializable {

    private CarDetailBaseInfo Data;

    public CarDetailBaseInfo getData() {
        return Data;
    }

    /**
     * The parameter has the same capitalised name as the field, so the this. prefix is what makes
     * the assignment reach the field instead of the parameter.
     */
    public void setData(CarDetailBaseInfo Data) {
        this.Data = Data;
    }

    /**
     * A flat record of one car's listing, bidding and live-broadcast state. Its fields are
     * independent of each other: no method here derives one value from another or keeps related
     * pairs consistent. When one field of a related pair changes, the caller has to update its
     * partner as well.
     */
    public static class CarDetailBaseInfo implements Serializable {

        private String carLable;
        private int isbid;
        //车辆佣金
        private int Commission;
        /**
         * Unlike most fields, this one has package access, as do promotionId and promotionTip.
         * Classes in the same bean package can therefore read or overwrite it directly, bypassing
         * the getter and setter.
         */
        String promotionPrice;
        //本场新车
        private int AucRootTag;
        //排量
        private String SweptVolume;
        //变速箱
        private String Transmission;
        //上架地
        private String InCityName;
        private String InBrand;
        private String InCc;

        private String InGear;
        /**
         * The market price and its text are both kept as Strings, not numbers. Any arithmetic on
         * them needs parsing by the caller, and both are null when unset.
         */
        private String BazaarString;
        private String BazaarPrice;

        /**
         * Null until set, so any iteration must check for null first.
         */
        private List<String> ShowFlag;

        String promotionId;
        String promotionTip;
        private String ProductCode;
        private String CarVin;

        /**
         * These start and bid times are stored as text in whatever format they were set with.
         * Nothing here parses them, compares them or checks their order.
         */
        private String CarStartTime;
        private String RmStartTime;
        private String RmbidTime;
        //买家取消预计报价后的状态：1:专属意向 -1:取消
        private int ZljStatus = 2;
        //本期竞拍标识（自动跳转下期）
        private int IsNextAucId;
        //走蛋预计专属意向用户底价图片
        private String ZljImg;
        //走蛋预计报价的报价结果
        private String PreviewQuoteOffer;
        //走蛋预计报价的数值类型显示
        private int PreviewQuoteOfferDigital;
        //领取预估价选择价格的倒计时
        private int PLJReslutTime;
        //时长
        private int PLJCutDowmTime;

        private int AucId;
        //车辆排放标准 也就是国四或者其他
        private int EmissionStandard;
        private String Brand;  //品牌名

        private String SeriesName; //车系名
        private int IsSubscription; //是否关注 0未关注，1已关注
        private int SellerIntelligence;

        private String RootName;
        //暖蛋标签 --二手车大舞台字段
        private int EggsPrefer;
        //车辆id
        private int CarId;
        //拍法标签见图 1公开竞拍 2暗标 3走蛋 4热卖车 5到店自拍封装
        private int WayTag;
        //车牌
        private String Lisence;
        //0、无过户 1、无过户 2、半年内过户记录 3、一年内过户记录
        private int ModifyType;
        //交易号
        private String Tradecode;
        //卖家智能字段封装
        private int SellerAssistant;
        //车型名称
        private String Model;
        //出账单号
        private int OrId;
        //检测报告地址
        private String ReportUrl;
        //承诺标签0无 1承诺	
        private int PromiseTag;
        //是否关注 0未关注，1已关注
        private int IsFocus;
        //车辆关注数
        private int FocusNum;

        //车辆优惠
        private List<String> CouponsLabel;

        //是否出过价
        private int HasBidTimes;
        //0没授权
        private int UseIntelligen;
        //异地标签0非异地 1异地
        private int NonlocalTag;
        //底价门槛开关 0不可见 1可见（配合底价弹框使用）
        private int ShowBasePrice;
        //是否使用过优惠券 0没有用过
        private int IsEggs;
        //字母之一
        private String letter;
        /**
         * The outer letter/letter_desc and numerical/numerical_desc pairs parallel the entries of
         * LetterDescList and NumericalDescList. No code here looks a code up in those lists, so
         * pairing a code with its description is left to the caller.
         */
        private String letter_desc;
        //字母之二
        private String numerical;
        private String numerical_desc;
        //出厂时间
        private String RegDate;
        //派发底价说明
        private String PaiFangDesc;
        //里程
        private String Mileage;
        //车辆缩略图
        private String SmallPhoto;
        //底价状态0、无 1、可重拍 2、无底价标识
        private int Status;
        //优化报价
        private String OptimizationOffer;
        //我的优化报价
        private int MyOptimizationOffer;
        //最终报价显示描述
        private String FinalOfferDesc;
        //最终报价
        private int FinalOffer;
        //底价
        private String ReservePrice;
        //格式化后的剩余时间
        private String LeftTime;
        //已出价次数
        private int BidTotal;
        //剩余出价次数
        private int LeftBidTimes;
        //已使用轮次
        private int OptimizationUsedCount;
        //剩余轮次
        private int OptimizationUnusedCount;
        //描述
        private String Describe;
        //售后服务地址
        private String AfterSalesUrl;
        //是否显示我的优化报价  1显示0不显示
        private int ShowMyOptimizationOffer;
        //底价门槛提示
        private String EggsMessage;

        //最大出价提示（最大出价点击）
        private int HigHestId;

        //出价步长
        private List<PriceStepBean> PriceStep;

        /**
         * One entry of the PriceStep list: a step amount and a visibility flag. They default to 0
         * and false until set. The boolean getter follows the isShow naming rather than getShow.
         */
        public static class PriceStepBean implements Serializable {

            /**
             * Step : 0
             * Show : false
             */

            private int Step;
            private boolean Show;

            public int getStep() {
                return Step;
            }

            public void setStep(int Step) {
                this.Step = Step;
            }

            public boolean isShow() {
                return Show;
            }

            public void setShow(boolean Show) {
                this.Show = Show;
            }
        }

        //字母数字对应表具描述
        private List<LetterDescListBean> LetterDescList;

        /**
         * Pairs one letter code with its description text. Both are null until set and are stored
         * without checks.
         */
        public static class LetterDescListBean implements Serializable {
            /**
             * letter : U
             * letter_desc : 泡水
             */
            private String letter;
            private String letter_desc;

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getLetter_desc() {
                return letter_desc;
            }

            public void setLetter_desc(String letter_desc) {
                this.letter_desc = letter_desc;
            }
        }

        //字母数字对应表具描述
        private List<NumericalDescListBean> NumericalDescList;

        /**
         * The numerical field is a String even though the sample value is a digit. Matching it
         * against the outer numerical field therefore needs equals, not ==, and a null on either
         * side never matches.
         */
        public static class NumericalDescListBean implements Serializable {

            /**
             * numerical : 9
             * numerical_desc : 误打
             */

            private String numerical;
            private String numerical_desc;

            public String getNumerical() {
                return numerical;
            }

            public void setNumerical(String numerical) {
                this.numerical = numerical;
            }

            public String getNumerical_desc() {
                return numerical_desc;
            }

            public void setNumerical_desc(String numerical_desc) {
                this.numerical_desc = numerical_desc;
            }
        }


        //车辆照片
        private List<CarPhotosListBean> CarPhotosList;

        /**
         * One photo entry with a large image, a small image, a description and an int id that
         * reads 0 when unset.
         */
        public static class CarPhotosListBean implements Serializable {

            /**
             * type : 图片分类，0外观，1内部，2检测报告图，3细节
             */

            private int id;
            /**
             * This is held as a String although the documented category codes are numbers.
             * Selecting exterior photos, for example, means comparing with equals against "0", not
             * the int 0, and an entry with a null type falls into no category.
             */
            private String type;
            private String photo_big;
            private String photo_samll;
            private String photo_desc;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPhoto_big() {
                return photo_big;
            }

            public void setPhoto_big(String photo_big) {
                this.photo_big = photo_big;
            }

            public String getPhoto_samll() {
                return photo_samll;
            }

            public void setPhoto_samll(String photo_samll) {
                this.photo_samll = photo_samll;
            }

            public String getPhoto_desc() {
                return photo_desc;
            }

            public void setPhoto_desc(String photo_desc) {
                this.photo_desc = photo_desc;
            }
        }

        //车辆当前状态 1:艺加宝 2：直播 3：未开始直播
        private int carState;
        //车辆直播状态描述 如 车辆放送中  正在竞拍  未开始
        private String carStateDesc;
        //直播状态 0:直播结束 1:即将开播 2:直播中 3:3直播结束大流畅(专属买家回放)
        private int LiveStatus;
        //直播状态描述
        private String LiveStatusDesc;
        //大流畅标签正常车辆不传该字段、竞拍车辆传车辆竞拍开始时间
        private String AuctionBeginTime;
        //0正常1拍中状态
        private int AuctionStatus;

        public int getIsbid() {
            return isbid;
        }

        public void setIsbid(int isbid) {
            this.isbid = isbid;
        }

        public String getCarLable() {
            return carLable;
        }

        public void setCarLable(String carLable) {
            this.carLable = carLable;
        }

        public int getCommission() {
            return Commission;
        }

        /**
         * The parameter is lower-case while the field is capitalised, so the bare assignment
         * reaches the field. Renaming the parameter to Commission would turn this into a
         * self-assignment unless this. is added, and the same holds for the other setters written
         * this way.
         */
        public void setCommission(int commission) {
            Commission = commission;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public int getAucRootTag() {
            return AucRootTag;
        }

        public void setAucRootTag(int aucRootTag) {
            AucRootTag = aucRootTag;
        }

        public String getSweptVolume() {
            return SweptVolume;
        }

        public void setSweptVolume(String sweptVolume) {
            SweptVolume = sweptVolume;
        }

        public String getTransmission() {
            return Transmission;
        }

        public void setTransmission(String transmission) {
            Transmission = transmission;
        }

        public String getInCityName() {
            return InCityName;
        }

        public void setInCityName(String inCityName) {
            InCityName = inCityName;
        }

        public String getInBrand() {
            return InBrand;
        }

        public void setInBrand(String inBrand) {
            InBrand = inBrand;
        }

        public String getInCc() {
            return InCc;
        }

        public void setInCc(String inCc) {
            InCc = inCc;
        }

        public String getInGear() {
            return InGear;
        }

        public void setInGear(String inGear) {
            InGear = inGear;
        }

        public String getBazaarString() {
            return BazaarString;
        }

        public void setBazaarString(String bazaarString) {
            BazaarString = bazaarString;
        }

        public String getBazaarPrice() {
            return BazaarPrice;
        }

        public void setBazaarPrice(String bazaarPrice) {
            BazaarPrice = bazaarPrice;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes flags
         * changes this bean's state too.
         */
        public List<String> getShowFlag() {
            return ShowFlag;
        }

        /**
         * Keeps the caller's list reference as given; later changes the caller makes to that list
         * show through getShowFlag.
         */
        public void setShowFlag(List<String> showFlag) {
            ShowFlag = showFlag;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getPromotionTip() {
            return promotionTip;
        }

        public void setPromotionTip(String promotionTip) {
            this.promotionTip = promotionTip;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public String getCarVin() {
            return CarVin;
        }

        public void setCarVin(String carVin) {
            CarVin = carVin;
        }

        public String getCarStartTime() {
            return CarStartTime;
        }

        public void setCarStartTime(String carStartTime) {
            CarStartTime = carStartTime;
        }

        public String getRmStartTime() {
            return RmStartTime;
        }

        public void setRmStartTime(String rmStartTime) {
            RmStartTime = rmStartTime;
        }

        public String getRmbidTime() {
            return RmbidTime;
        }

        public void setRmbidTime(String rmbidTime) {
            RmbidTime = rmbidTime;
        }

        /**
         * Returns 2 for a bean whose status was never set, because the field starts at 2 rather
         * than 0. Only 1 and -1 carry the meanings documented on the field. A test such as
         * getZljStatus() != 1 is therefore also true for an untouched bean, not only for a
         * cancelled one.
         */
        public int getZljStatus() {
            return ZljStatus;
        }

        public void setZljStatus(int zljStatus) {
            ZljStatus = zljStatus;
        }

        public int getIsNextAucId() {
            return IsNextAucId;
        }

        public void setIsNextAucId(int isNextAucId) {
            IsNextAucId = isNextAucId;
        }



        public String getZljImg() {
            return ZljImg;
        }

        public void setZljImg(String zljImg) {
            ZljImg = zljImg;
        }

        /**
         * The text form and the numeric form of the preview quote are stored in separate fields,
         * and setting one leaves the other unchanged. To keep the two in step after a change, both
         * setters need calling.
         */
        public String getPreviewQuoteOffer() {
            return PreviewQuoteOffer;
        }

        public void setPreviewQuoteOffer(String previewQuoteOffer) {
            PreviewQuoteOffer = previewQuoteOffer;
        }

        public int getPreviewQuoteOfferDigital() {
            return PreviewQuoteOfferDigital;
        }

        public void setPreviewQuoteOfferDigital(int previewQuoteOfferDigital) {
            PreviewQuoteOfferDigital = previewQuoteOfferDigital;
        }

        /**
         * Both timer values are plain stored ints. Nothing in this class counts them down, so
         * every read returns the value last set, whatever time has passed.
         */
        public int getPLJReslutTime() {
            return PLJReslutTime;
        }

        public void setPLJReslutTime(int PLJReslutTime) {
            this.PLJReslutTime = PLJReslutTime;
        }

        public int getPLJCutDowmTime() {
            return PLJCutDowmTime;
        }

        public void setPLJCutDowmTime(int PLJCutDowmTime) {
            this.PLJCutDowmTime = PLJCutDowmTime;
        }

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int AucId) {
            this.AucId = AucId;
        }

        public int getEmissionStandard() {
            return EmissionStandard;
        }

        public void setEmissionStandard(int emissionStandard) {
            EmissionStandard = emissionStandard;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public String getSeriesName() {
            return SeriesName;
        }

        public void setSeriesName(String seriesName) {
            SeriesName = seriesName;
        }

        public int getIsSubscription() {
            return IsSubscription;
        }

        public void setIsSubscription(int isSubscription) {
            IsSubscription = isSubscription;
        }

        public int getSellerIntelligence() {
            return SellerIntelligence;
        }

        public void setSellerIntelligence(int sellerIntelligence) {
            SellerIntelligence = sellerIntelligence;
        }

        public String getRootName() {
            return RootName;
        }

        public void setRootName(String RootName) {
            this.RootName = RootName;
        }

        public int getEggsPrefer() {
            return EggsPrefer;
        }

        public void setEggsPrefer(int EggsPrefer) {
            this.EggsPrefer = EggsPrefer;
        }

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int CarId) {
            this.CarId = CarId;
        }

        /**
         * Returns the int exactly as set. Values outside the 1 to 5 list documented on the field
         * are kept as is, and 0 comes back when nothing was set.
         */
        public int getWayTag() {
            return WayTag;
        }

        public void setWayTag(int WayTag) {
            this.WayTag = WayTag;
        }

        public String getLisence() {
            return Lisence;
        }

        public void setLisence(String Lisence) {
            this.Lisence = Lisence;
        }

        /**
         * Per the field comment, 0 and 1 both mean no ownership transfer. A "no transfer" check
         * must accept either value: testing only == 0 would treat 1 as having a transfer.
         */
        public int getModifyType() {
            return ModifyType;
        }

        public void setModifyType(int modifyType) {
            ModifyType = modifyType;
        }

        public String getTradecode() {
            return Tradecode;
        }

        public void setTradecode(String Tradecode) {
            this.Tradecode = Tradecode;
        }

        public int getSellerAssistant() {
            return SellerAssistant;
        }

        public void setSellerAssistant(int sellerAssistant) {
            SellerAssistant = sellerAssistant;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String Model) {
            this.Model = Model;
        }

        public int getOrId() {
            return OrId;
        }

        public void setOrId(int OrId) {
            this.OrId = OrId;
        }

        public String getReportUrl() {
            return ReportUrl;
        }

        public void setReportUrl(String ReportUrl) {
            this.ReportUrl = ReportUrl;
        }

        public int getPromiseTag() {
            return PromiseTag;
        }

        public void setPromiseTag(int PromiseTag) {
            this.PromiseTag = PromiseTag;
        }

        /**
         * Reads only IsFocus. IsSubscription carries the same documented meaning but is a separate
         * field, so setting one never updates the other and the two can disagree.
         */
        public int getIsFocus() {
            return IsFocus;
        }

        public void setIsFocus(int IsFocus) {
            this.IsFocus = IsFocus;
        }

        /**
         * FocusNum is not adjusted when IsFocus changes. After a follow or unfollow, for example
         * from IsFocus 0 with FocusNum 5 to IsFocus 1 with FocusNum 6, both setters must be
         * called.
         */
        public int getFocusNum() {
            return FocusNum;
        }

        public void setFocusNum(int FocusNum) {
            this.FocusNum = FocusNum;
        }


        public List<String> getCouponsLabel() {
            return CouponsLabel;
        }

        public void setCouponsLabel(List<String> couponsLabel) {
            CouponsLabel = couponsLabel;
        }

        public int getHasBidTimes() {
            return HasBidTimes;
        }

        public void setHasBidTimes(int HasBidTimes) {
            this.HasBidTimes = HasBidTimes;
        }

        public int getUseIntelligen() {
            return UseIntelligen;
        }

        public void setUseIntelligen(int UseIntelligen) {
            this.UseIntelligen = UseIntelligen;
        }

        public int getNonlocalTag() {
            return NonlocalTag;
        }

        public void setNonlocalTag(int NonlocalTag) {
            this.NonlocalTag = NonlocalTag;
        }

        public int getShowBasePrice() {
            return ShowBasePrice;
        }

        public void setShowBasePrice(int ShowBasePrice) {
            this.ShowBasePrice = ShowBasePrice;
        }

        public int getIsEggs() {
            return IsEggs;
        }

        public void setIsEggs(int IsEggs) {
            this.IsEggs = IsEggs;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public String getLetter_desc() {
            return letter_desc;
        }

        public void setLetter_desc(String letter_desc) {
            this.letter_desc = letter_desc;
        }

        public String getNumerical() {
            return numerical;
        }

        public void setNumerical(String numerical) {
            this.numerical = numerical;
        }

        public String getNumerical_desc() {
            return numerical_desc;
        }

        public void setNumerical_desc(String numerical_desc) {
            this.numerical_desc = numerical_desc;
        }

        public String getRegDate() {
            return RegDate;
        }

        public void setRegDate(String RegDate) {
            this.RegDate = RegDate;
        }

        public String getPaiFangDesc() {
            return PaiFangDesc;
        }

        public void setPaiFangDesc(String PaiFangDesc) {
            this.PaiFangDesc = PaiFangDesc;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String Mileage) {
            this.Mileage = Mileage;
        }

        public String getSmallPhoto() {
            return SmallPhoto;
        }

        public void setSmallPhoto(String SmallPhoto) {
            this.SmallPhoto = SmallPhoto;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getOptimizationOffer() {
            return OptimizationOffer;
        }

        public void setOptimizationOffer(String OptimizationOffer) {
            this.OptimizationOffer = OptimizationOffer;
        }

        /**
         * Returns the stored offer even when ShowMyOptimizationOffer is 0. No getter here consults
         * that flag, so hiding the value depends on callers checking the flag first.
         */
        public int getMyOptimizationOffer() {
            return MyOptimizationOffer;
        }

        public void setMyOptimizationOffer(int MyOptimizationOffer) {
            this.MyOptimizationOffer = MyOptimizationOffer;
        }

        public String getFinalOfferDesc() {
            return FinalOfferDesc;
        }

        public void setFinalOfferDesc(String FinalOfferDesc) {
            this.FinalOfferDesc = FinalOfferDesc;
        }

        public int getFinalOffer() {
            return FinalOffer;
        }

        public void setFinalOffer(int FinalOffer) {
            this.FinalOffer = FinalOffer;
        }

        public String getReservePrice() {
            return ReservePrice;
        }

        public void setReservePrice(String ReservePrice) {
            this.ReservePrice = ReservePrice;
        }

        public String getLeftTime() {
            return LeftTime;
        }

        public void setLeftTime(String LeftTime) {
            this.LeftTime = LeftTime;
        }

        /**
         * The bid count and the remaining-bid count are set separately and never derived from each
         * other. After one more bid, going from 2 made and 3 left to 3 made and 2 left, both
         * setters need calling.
         */
        public int getBidTotal() {
            return BidTotal;
        }

        public void setBidTotal(int BidTotal) {
            this.BidTotal = BidTotal;
        }

        public int getLeftBidTimes() {
            return LeftBidTimes;
        }

        public void setLeftBidTimes(int LeftBidTimes) {
            this.LeftBidTimes = LeftBidTimes;
        }

        /**
         * The used and unused round counts are independent in the same way. Their sum is never
         * checked, so setting only one can leave a total that no longer matches.
         */
        public int getOptimizationUsedCount() {
            return OptimizationUsedCount;
        }

        public void setOptimizationUsedCount(int OptimizationUsedCount) {
            this.OptimizationUsedCount = OptimizationUsedCount;
        }

        public int getOptimizationUnusedCount() {
            return OptimizationUnusedCount;
        }

        public void setOptimizationUnusedCount(int OptimizationUnusedCount) {
            this.OptimizationUnusedCount = OptimizationUnusedCount;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String describe) {
            Describe = describe;
        }

        public String getAfterSalesUrl() {
            return AfterSalesUrl;
        }

        public void setAfterSalesUrl(String AfterSalesUrl) {
            this.AfterSalesUrl = AfterSalesUrl;
        }

        public int getShowMyOptimizationOffer() {
            return ShowMyOptimizationOffer;
        }

        public void setShowMyOptimizationOffer(int ShowMyOptimizationOffer) {
            this.ShowMyOptimizationOffer = ShowMyOptimizationOffer;
        }

        public String getEggsMessage() {
            return EggsMessage;
        }

        public void setEggsMessage(String EggsMessage) {
            this.EggsMessage = EggsMessage;
        }

        public int getHigHestId() {
            return HigHestId;
        }

        public void setHigHestId(int HigHestId) {
            this.HigHestId = HigHestId;
        }

        /**
         * Null when unset and possibly empty when set, so callers must check for null before
         * iterating the steps or reading the first one.
         */
        public List<PriceStepBean> getPriceStep() {
            return PriceStep;
        }

        public void setPriceStep(List<PriceStepBean> PriceStep) {
            this.PriceStep = PriceStep;
        }

        public List<LetterDescListBean> getLetterDescList() {
            return LetterDescList;
        }

        public void setLetterDescList(List<LetterDescListBean> LetterDescList) {
            this.LetterDescList = LetterDescList;
        }

        public List<NumericalDescListBean> getNumericalDescList() {
            return NumericalDescList;
        }

        public void setNumericalDescList(List<NumericalDescListBean> NumericalDescList) {
            this.NumericalDescList = NumericalDescList;
        }

        /**
         * Returns all photos in one list with categories mixed together. Picking out one category
         * means filtering each entry on its String type.
         */
        public List<CarPhotosListBean> getCarPhotosList() {
            return CarPhotosList;
        }

        public void setCarPhotosList(List<CarPhotosListBean> CarPhotosList) {
            this.CarPhotosList = CarPhotosList;
        }

        public int getCarState() {
            return carState;
        }

        public void setCarState(int carState) {
            this.carState = carState;
        }

        public String getCarStateDesc() {
            return carStateDesc;
        }

        public void setCarStateDesc(String carStateDesc) {
            this.carStateDesc = carStateDesc;
        }

        /**
         * LiveStatus and LiveStatusDesc, like carState and carStateDesc, are set independently.
         * Nothing here maps a status code to its description, so the text shown is whatever was
         * last set.
         */
        public int getLiveStatus() {
            return LiveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            LiveStatus = liveStatus;
        }

        public String getLiveStatusDesc() {
            return LiveStatusDesc;
        }

        public void setLiveStatusDesc(String liveStatusDesc) {
            LiveStatusDesc = liveStatusDesc;
        }

        /**
         * Per the field comment, normal cars omit this value, so for them it stays null. A null
         * check is what tells a normal car from an auctioned one.
         */
        public String getAuctionBeginTime() {
            return AuctionBeginTime;
        }

        public void setAuctionBeginTime(String auctionBeginTime) {
            AuctionBeginTime = auctionBeginTime;
        }

        /**
         * Returns 0 when never set, which reads the same as the documented "normal" state.
         */
        public int getAuctionStatus() {
            return AuctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            AuctionStatus = auctionStatus;
        }
    }
}
