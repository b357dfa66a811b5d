/*
 * Models a preview response that groups cars by room. The outer object holds data, msg and code;
 * the DataBean holds a total count and a list of rooms. Each RoomListBean holds its name, setting
 * id, two time strings and its own list of cars. Each car is an AuctionListBean extending
 * CarInfoBean, which repeats RoomSettingId, RmStartTime and RmbidTime as its own fields. Nothing
 * in these classes copies a room's values into its cars, and unlike the item type in
 * GatherPreviewCarListBean, this car type has no countdown methods.
 */
package com.velvimex.ui.tradinghall.bean;

import java.util.List;

public class PreviewCarListBean {

    /**
     * Null until setData is called; code is an int that defaults to 0 when never set.
     */
    private DataBean data;
    private String msg;
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * Stored as given, with no link to the size of RoomList or to the number of cars across
         * all rooms.
         */
        private int TotalCount;
        /**
         * May be null; each room carries its own car list, so cars are reached in two steps, first
         * the room and then its AuctionList.
         */
        private List<RoomListBean> RoomList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<RoomListBean> getRoomList() {
            return RoomList;
        }

        public void setRoomList(List<RoomListBean> RoomList) {
            this.RoomList = RoomList;
        }

        public static class RoomListBean {
            private String RoomName;
            private String RoomSettingId;
            /**
             * RmbidTime and RmStartTime are kept as unparsed strings; no code here reads, parses
             * or compares them.
             */
            private String RmbidTime;
            private String RmStartTime;
            private List<AuctionListBean> AuctionList;

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String roomName) {
                RoomName = roomName;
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

            public String getRoomSettingId() {
                return RoomSettingId;
            }

            public void setRoomSettingId(String RoomSettingId) {
                this.RoomSettingId = RoomSettingId;
            }

            public List<AuctionListBean> getAuctionList() {
                return AuctionList;
            }

            public void setAuctionList(List<AuctionListBean> AuctionList) {
                this.AuctionList = AuctionList;
            }

            /**
             * Shares the CarInfoBean parent with NiceCarInfoBean but declares its own ZljStatus,
             * TakeOnlyOne, ZljImg, quote and PLJ fields, so a value set on one type does not carry
             * over to the other.
             */
            public static class AuctionListBean extends CarInfoBean {

                /**
                 * 终止加拍车，刷新频率标示
                 */
                private int PLJCutDowmTime;
                private int PLJReslutTime;
                /**
                 * 展示类型  ，1预展，2t台
                 */
                private int type;


                public String getRmName() {
                    return RmName;
                }

                public void setRmName(String rmName) {
                    RmName = rmName;
                }

                /**
                 * Belongs to the car and is separate from the enclosing room's RoomName; setting
                 * one leaves the other unchanged.
                 */
                private String RmName;

                public int getModifyType() {
                    return ModifyType;
                }

                public void setModifyType(int modifyType) {
                    ModifyType = modifyType;
                }

                /**
                 * 独家车标示
                 */
                private  int ModifyType;

                public int getPLJCutDowmTime() {
                    return PLJCutDowmTime;
                }

                public void setPLJCutDowmTime(int PLJCutDowmTime) {
                    this.PLJCutDowmTime = PLJCutDowmTime;
                }

                public int getPLJReslutTime() {
                    return PLJReslutTime;
                }

                public void setPLJReslutTime(int PLJReslutTime) {
                    this.PLJReslutTime = PLJReslutTime;
                }

                /**
                 * Returns the int stored by setType unchanged; the setter accepts any value, not
                 * only the ones listed in the field comment.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * 交易时间
                 */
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
                 * 包售，赠送类型，0，不让点，2包售，3赠送， 5完成交易
                 */
                public int getZljStatus() {
                    return ZljStatus;
                }

                public void setZljStatus(int zljStatus) {
                    ZljStatus = zljStatus;
                }

                /**
                 * 包售，赠送类型，0，不让点，2包售，3赠送， 5完成交易
                 */
                private int    ZljStatus;

                /**
                 * Per-car copies of the room's time strings and setting id, filled only through
                 * their own setters and independent of the enclosing RoomListBean.
                 */
                private String RmStartTime;
                private String RmbidTime;
                private String RoomSettingId;

                public String getRoomSettingId() {
                    return RoomSettingId;
                }

                public void setRoomSettingId(String roomSettingId) {
                    RoomSettingId = roomSettingId;
                }

                /**
                 * 鸡肋车的标志
                 */
                private int TakeOnlyOne;
                /**
                 * 国六的车
                 */
                private String PreviewQuoteOffer ;

                /**
                 * PreviewQuoteOffer is text and PreviewQuoteOfferDigital is an int; they are
                 * stored separately, and nothing here keeps them in agreement.
                 */
                public String getPreviewQuoteOffer() {
                    return PreviewQuoteOffer;
                }

                public void setPreviewQuoteOffer(String previewQuoteOffer) {
                    PreviewQuoteOffer = previewQuoteOffer;
                }

                /**
                 * 鸡肋车的标志
                 */
                public int getTakeOnlyOne() {
                    return TakeOnlyOne;
                }
                /**
                 * 鸡肋车的标志
                 */
                public void setTakeOnlyOne(int takeOnlyOne) {
                    TakeOnlyOne = takeOnlyOne;
                }
                /**
                 * “已评估”金额标志
                 */
                private String ZljImg;
                /**
                 * “已评估”金额标志
                 */
                public String getZljImg() {
                    return ZljImg;
                }
                /**
                 * “已评估”金额标志
                 */
                public void setZljImg(String zljImg) {
                    ZljImg = zljImg;
                }


                /**
                 * 查看质检报告报价标志位
                 */

                private int PreviewQuoteOfferDigital;
                /**
                 * 查看质检报告报价标志位
                 */
                public int getPreviewQuoteOfferDigital() {
                    return PreviewQuoteOfferDigital;
                }
                /**
                 * 查看质检报告报价标志位
                 */
                public void setPreviewQuoteOfferDigital(int previewQuoteOfferDigital) {
                    PreviewQuoteOfferDigital = previewQuoteOfferDigital;
                }

                /**
                 * 中选买家Id，流拍为0，正常结束>0
                 */
                private int WinnerId;

                /**
                 * 中选买家Id，流拍为0，正常结束>0
                 */
                public int getWinnerId() {
                    return WinnerId;
                }
                /**
                 * 中选买家Id，流拍为0，正常结束>0
                 */
                public void setWinnerId(int winnerId) {
                    WinnerId = winnerId;
                }

            }
        }
    }
}
