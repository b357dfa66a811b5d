/*
 * Response entity for a service fee explanation that extends CYPBaseEntity with a tip, a result
 * message and a nested detail. The detail holds its own tip and a list of CarPriceDetail rows.
 * Every String setter passes its input through StringUtils.turnStringToSpace, so the getters
 * return that converted value, while Data and the list are stored as given.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

import java.util.List;

public class ServiceFeeExplainEntity extends CYPBaseEntity {

    private String                 TipMessage;
    private ServicePriceDetailed   Data;
    private String                 ResMsg;

    public String getTipMessage() {
        return TipMessage;
    }

    public void setTipMessage(String tipMessage) {
        TipMessage = StringUtils.turnStringToSpace(tipMessage);
    }

    public ServicePriceDetailed getData() {
        return Data;
    }

    public void setData(ServicePriceDetailed data) {
        Data = data;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = StringUtils.turnStringToSpace(resMsg);
    }

    /**
     * Non-static inner class, so creating one needs an enclosing ServiceFeeExplainEntity instance.
     * Its TipMessage is separate from the outer field of the same name.
     */
    public class ServicePriceDetailed {

        private String                 TipMessage;
        private List<CarPriceDetail> AuctionPriceDetailed;

        public String getTipMessage() {
            return TipMessage;
        }

        public void setTipMessage(String tipMessage) {
            TipMessage = StringUtils.turnStringToSpace(tipMessage);
        }

        public List<CarPriceDetail> getAuctionPriceDetailed() {
            return AuctionPriceDetailed;
        }

        public void setAuctionPriceDetailed(List<CarPriceDetail> auctionPriceDetailed) {
            AuctionPriceDetailed = auctionPriceDetailed;
        }
    }


}
