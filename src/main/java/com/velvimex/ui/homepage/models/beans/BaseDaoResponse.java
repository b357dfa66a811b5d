/*
 * Generic response envelope with public success, msg, code and typed data fields; toString also
 * prints traceId, which is inherited from the base entity.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class BaseDaoResponse<T> extends CYPBaseEntity {
    /**
     * success : true
     * msg :
     * code : 10000
     */

    public boolean success;
    public String msg;
    public String code;
    /**
     * Subclasses fix T, as MemberRightResponse does with its DataBean.
     */
    public T data;

    @Override
    public String toString() {
        return "BaseDaoResponse{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", traceId='" + traceId + '\'' +
                ", data=" + data +
                '}';
    }
}
