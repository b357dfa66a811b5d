/*
 * Models the car detail reply: code, msg and data, where data pairs an auction model (bidding
 * state, prices, contract and deposit flags, description lists) with an inspection report model
 * (photos, configuration, defects and registration text). Beside these it holds carDetailInfo, a
 * tree of titled groups of label and value rows with images. Its row and image classes have value
 * constructors, and each group implements IExpandableChildData so an expandable list can show the
 * rows as children.
 */
package com.velvimex.ui.bigcircle.models.bean;

import com.velvimex.core.base.activity.IExpandableChildData;

import java.util.List;

public class CarDetailResponse {

    public int code;

    public String msg;

    public DataBean data;

    // 车辆信息
    public CarDetailInfo carDetailInfo;

    /**
     * Inner, non-static class: creating one in code needs an enclosing CarDetailResponse instance,
     * and CarBaseInfo, CarBaseItem and CarImage likewise need an enclosing CarDetailInfo.
     */
    public class CarDetailInfo {
        // 车辆基础信息分组
        public List<CarBaseInfo> baseInfoList;

        /**
         * One titled group. Its rows come from items, while images and hasPicture sit beside them
         * and are not returned as children.
         */
        public class CarBaseInfo implements IExpandableChildData {
            public String title;
            public List<CarBaseItem> items;
            public List<CarImage> images;
            // 是否有图片信息
            public boolean hasPicture;
            public boolean status;
            public int itemIndex;

            /**
             * Returns true unconditionally, so every group reports itself open whatever its other
             * fields hold.
             */
            @Override
            public boolean isOpen() {
                return true;
            }

            /**
             * Hands the items list to the expandable-list contract as a raw List; a null items
             * list is returned as null, and callers get no compile-time element type.
             */
            @Override
            public List getChild() {
                return items;
            }
        }

        public class CarBaseItem {
            public String leftText;
            public String rightText;
            public boolean isRightTextRed;
            public List<CarImage> images;

            /**
             * Leaves every field at its default: both texts and images null, the flag false.
             */
            public CarBaseItem() {

            }

            /**
             * Sets both texts and the flag; images stays null until assigned.
             */
            public CarBaseItem(String leftText, String rightText, boolean isRightTextRed) {
                this.leftText = leftText;
                this.rightText = rightText;
                this.isRightTextRed = isRightTextRed;
            }
        }

        public class CarImage {
            public String url;

            /**
             * The only constructor, so every CarImage is created with a url.
             */
            public CarImage(String url) {
                this.url = url;
            }
        }
    }

    public class DataBean {

        /**
         * AuctionModel and ReportModel are plain references with no defaults, so either can be
         * null.
         */
        public AuctionModelBean AuctionModel;
        public ReportModelBean ReportModel;

        public class AuctionModelBean {
            //修改调价次数
            public int ModifyPirceCount;
            //竞价人数
            public int BidPeopleCount;
            //   竞价状态，1、无状态（我未参拍），2、预加价阶段 3、竞价阶段
            public int AucStatus;
            //专享竞价起拍价
            public String BasePrice;
            //当前专享竞价金额
            public String AuctionPrice;
            public String OrderId;
            // 出价金额
            public String MyQuotePrice;
            // 出价金额（整型）
            public int MyQuotePriceInt;
            // 出价保证金
            public int MyDeposit;

            //左侧信息
            public String LetterDesc;
            /**
             * Paired with LetterDesc above; per the sample each entry holds a short letter and its
             * description, such as L and 1.6L.
             */
            public List<LetterDescListBean> LetterDescList;
            //右侧信息
            public String NumericalDesc;
            /**
             * Paired with NumericalDesc; each entry holds a number and its description text.
             */
            public List<NumericalDescListBean> NumericalDescList;
            public String ReportRermission;
            public String ReportExplainTitle;
            public String ReportExplainContent;
            public String ContractUrl;
            public int NonlocalType;


            /**
             * A boolean here, while BigCircleBean's car items hold ShowBasePrice as an int.
             */
            public boolean ShowBasePrice;

            public int CarId;
            public String ProductCode;

            /**
             * Four independent flags from the reply; nothing in this class combines or checks
             * them.
             */
            public boolean DepositSufficient;
            public boolean IfCanModifyPrice;
            public boolean SignContract;
            public boolean UsedDepositTicket;

            /**
             * 剩余竞价时间
             */
            public String LeftTime;

            public String NonlocalTag;

            public String AfterResponsibility;
            public String AfterFees;

            public boolean ContractUpgrade;//合同升级
            public String ContractUpgradeContent;//合同升级 内容
            public String ContractUpgradeTip;//合同升级 提示

            /**
             * A plain int; unlike the list items, this class has no countdown support, so nothing
             * here parses or updates LeftTime.
             */
            public int AucId;

            public int FrozenPrice;


            public class NumericalDescListBean {
                /**
                 * numerical : 20
                 * numerical_desc : 2011年03月07日
                 */

                public String numerical;
                //描述
                public String numerical_desc;
            }

            public class LetterDescListBean {
                /**
                 * letter : L
                 * letter_desc : 1.6L
                 */

                public String letter;
                public String letter_desc;

            }
        }

        /**
         * Inspection report part: lists of configuration entries, defects and photos, plus many
         * text fields kept as the reply sends them.
         */
        public class ReportModelBean {
            public String carFirstImg;
            public String H5reportUrl;
            //车辆配置
            public List<ConfigurationListBean> configurationList;
            //车辆缺陷
            public List<CheckInfoListBean> checkInfoList;
            //车辆图片
            public List<BasedPhotoListBean> BasedPhotoList;

            public String maintenanceUrl;
            public String maintenanceHintMsg;
            public String rankDesc;
            public String modelName;
            public String license;
            public String regAddressProvinceDesc;
            public String regAddressCityDesc;
            public String insuranceProvinceDesc;
            public String insuranceCityDesc;
            public String carLocationDescription;

            public String carRegDate;
            public String color;
            public String sweptVolume;
            public String nowUsedDesc;
            public String purposeDesc;

            public String inspectionDate;
            public String insureDate;
            public String isCarTicketStr;
            public String isCheckVoucherStr;
            public String isInvoiceStr;

            public String mileageStr;
            public String tradeCode;
            public String driveMode;
            public String emissionStandardCh;
            public String fuelTypeDesc;

            public String gearboxFormEN;
            public String ConstructionImgUrl1;
            public String ConstructionImgUrl2;
            public String buyerResponsibleStr;
            public String sellerResponsibleStr;

            public String finishDate;
            public String factoryDate;
            public String rankLevel;
            public String paintFilmPhotoPath;
            public String tradeTimesStr;

            public String isLicenseTagStr;


            /**
             * One inspection area with its level, name, code, remarks and an int order;
             * defectDataItems holds its checked items and is an empty list in the sample.
             */
            public class CheckInfoListBean {
                /**
                 * hasRankLevel : false
                 * hasDefect : true
                 * ranklevel : L2
                 * defectName : 发动机舱
                 * defectCode : 2001
                 * remarks :
                 * order : 2
                 * defectUrl :
                 * defectDataItems : []
                 */

                public boolean hasRankLevel;
                public boolean hasDefect;
                public String ranklevel;
                public String defectName;
                public String defectCode;
                public String remarks;
                public int order;
                public String defectUrl;
                public List<DefectDataItemsBean> defectDataItems;

                /**
                 * One checked item; dValuePhotos lists its photos, sourceType is an int, and the
                 * codes are text.
                 */
                public class DefectDataItemsBean {
                    /**
                     * checkItemName : 机构盖上下合缝
                     * dValueCode :
                     * dValuePhotoUrl :
                     * checkItemCode : 20001
                     * sourceType : 0
                     * dValuePhotos : []
                     */

                    public String checkItemName;
                    public String dValueCode;
                    public String dValuePhotoUrl;
                    public String checkItemCode;
                    public int sourceType;
                    public List<DValuePhotosBean> dValuePhotos;
                    public String confValue;
                    public String sourceContext;


                    /**
                     * Each photo carries both a small and a big URL; nothing here derives one from
                     * the other.
                     */
                    public class DValuePhotosBean {
                        /**
                         * photoName :
                         * photoCode : ch
                         */

                        public String bigPhotoUrl;
                        public String photoName;
                        public String smallPhotoUrl;
                        public String photoCode;

                    }
                }
            }

            /**
             * Report photo with a path and a name, such as the seat photo in the sample.
             */
            public class BasedPhotoListBean {
                /**
                 * photoName : 主驾座椅
                 */

                public String photoPath;
                public String photoName;

            }

            /**
             * Configuration entry; in the sample ConfigName holds the full label and ConfigValue
             * just the value, 1.6L.
             */
            public class ConfigurationListBean {
                /**
                 * ConfigName : 排量：1.6L
                 * ConfigValue : 1.6L
                 */

                public String ConfigName;
                public String ConfigValue;

            }


        }

    }
}
