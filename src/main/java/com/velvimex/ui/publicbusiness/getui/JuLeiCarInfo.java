/*
 * Data model that GeTuiPushReceiver.process parses a push payload's JSON into. The receiver reads
 * the push type, repair URL, business ID and order info from it, and passes the whole object to
 * GeTuiMessageManager for the other types. Nested classes hold the live room, order and car
 * sections of the payload.
 */
package com.velvimex.ui.publicbusiness.getui;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.io.Serializable;

/**
 * Field names start with capitals and have no annotations. Under Gson's default naming, payload
 * keys must match them exactly, such as PushType or OrderInfo.
 */
public class JuLeiCarInfo extends CYPBaseEntity {


    /**
     * Public field whose name is the same as its type. toString prints it, but it has no getter or
     * setter.
     */
    public Room Room;

    /**
     * Non-static inner class, so each Room holds a reference to an enclosing JuLeiCarInfo.
     */
    public class Room  implements Serializable{
        public String liveRoomID;
        public String chatRoomID;
        public String hlspullUrl;

        @Override
        public String toString() {
            return "Room{" +
                    "liveRoomID='" + liveRoomID + '\'' +
                    ", chatRoomID='" + chatRoomID + '\'' +
                    ", hlspullUrl='" + hlspullUrl + '\'' +
                    '}';
        }
    }
    
    private int PageId;
    /**
     * Selects the handler in GeTuiPushReceiver.process. It stays 0 when the payload lacks it, and
     * 0 matches no branch there.
     */
    private int PushType;
    private JuLeiCars CarInfo;
    /**
     * Null when the payload has no order section. The receiver checks for this before acting on
     * push types 4 and 5.
     */
    private OrderInfo OrderInfo;//推送订单信息
    private String RoomSettingId;
    private String RepairUrl;
    private String BusinessId;


    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        BusinessId = businessId;
    }

    public String getRepairUrl() {
        return RepairUrl;
    }

    public void setRepairUrl(String repairUrl) {
        RepairUrl = repairUrl;
    }

    public int getPageId() {
        return PageId;
    }

    public void setPageId(int pageId) {
        PageId = pageId;
    }

    public int getPushType() {
        return PushType;
    }

    public void setPushType(int pushType) {
        PushType = pushType;
    }

    public JuLeiCars getCarInfo() {
        return CarInfo;
    }

    public void setCarInfo(JuLeiCars carInfo) {
        CarInfo = carInfo;
    }

    public OrderInfo getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        OrderInfo = orderInfo;
    }

    public String getRoomSettingId() {
        return RoomSettingId;
    }

    public void setRoomSettingId(String roomSettingId) {
        RoomSettingId = roomSettingId;
    }

    /**
     * Shows the order info only by its order ID, or null when it is absent. RoomSettingId is not
     * printed.
     */
    @Override
    public String toString() {
        return "JuLeiCarInfo{" +
                "PageId=" + PageId +
                ", PushType=" + PushType +
                ", CarInfo=" + CarInfo +
                ", RepairUrl='" + RepairUrl + '\'' +
                ", BusinessId='" + BusinessId + '\'' +
                ", Room=" + Room +
                "}" + "OrderInfo=" + (OrderInfo == null ? null : OrderInfo.getOrderID())+"}";
    }

    /**
     * The receiver passes only OrderID on for order tracking, while market order pushes hand over
     * the whole object.
     */
    public class OrderInfo {
        private int UserType;
        private String OrderID;
        private int OrderStatus;

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }
    }

    /**
     * Car section of the payload, reached through getCarInfo. The receiver never reads it
     * directly; it reaches only the manager calls that are given the whole JuLeiCarInfo.
     */
    public class JuLeiCars {


        private int AucId;
        private int CarId;
        private String CarName;
        private String TradeCode;
        private int WayTag;
        private String ProductCode;

        public int getAucId() {
            return AucId;
        }

        public void setAucId(int aucId) {
            AucId = aucId;
        }

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int carId) {
            CarId = carId;
        }

        public String getCarName() {
            return CarName;
        }

        public void setCarName(String carName) {
            CarName = carName;
        }

        public String getTradeCode() {
            return TradeCode;
        }

        public void setTradeCode(String tradeCode) {
            TradeCode = tradeCode;
        }

        public int getWayTag() {
            return WayTag;
        }

        public void setWayTag(int wayTag) {
            WayTag = wayTag;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }
    }
}
