/*
 * Response entity for a page of point records: TotalCount and TraceId as Strings plus a list of
 * GetCarPointBean entries in Data, with each getter and setter reading or writing its field
 * directly.
 */
package com.velvimex.ui.mycyp.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.mycyp.models.bean.GetCarPointBean;

import java.util.List;

/**
 * <p/>
 * 积分相关数据
 */
public class GetCarPointData extends CYPBaseEntity {


    /**
     * TotalCount : 4
     * TraceId :
     * Data : [{"PayTag":1,"SetId":1512174,"CreateDate":"2017-04-11","Value":20},{"PayTag":1,"SetId":1512173,"CreateDate":"2017-04-11","Value":20},{"PayTag":2,"SetId":1512172,"CreateDate":"2017-04-11","Value":20},{"PayTag":0,"SetId":1512171,"CreateDate":"2017-04-11 15:29","Value":0}]
     */

    private String TotalCount;
    private String TraceId;
    /**
     * PayTag : 1
     * SetId : 1512174
     * CreateDate : 2017-04-11
     * Value : 20
     */

    private List<GetCarPointBean> Data;

    /**
     * Returns the count as text (sample 4, matching the four sample entries), so numeric use or
     * comparison with Data.size() needs parsing.
     */
    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getTraceId() {
        return TraceId;
    }

    public void setTraceId(String TraceId) {
        this.TraceId = TraceId;
    }


    /**
     * Returns the list as stored, null if it was never set.
     */
    public List<GetCarPointBean> getData() {
        return Data;
    }

    public void setData(List<GetCarPointBean> Data) {
        this.Data = Data;
    }

}
