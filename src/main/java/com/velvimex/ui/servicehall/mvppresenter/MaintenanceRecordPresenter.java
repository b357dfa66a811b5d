/*
 * Builds the status text for a maintenance record screen from a numeric state code. setHistoryErr
 * sets the error line from getErrStr, then for code 20 shows or hides the checking tip, and for
 * any other code asks the view for its other-state layout.
 */
package com.velvimex.ui.servicehall.mvppresenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.servicehall.mvpview.IMaintenanceRecordView;

public class MaintenanceRecordPresenter extends CYPBasePresenter<IMaintenanceRecordView> {
    private Context mContext ;
    public MaintenanceRecordPresenter(Context c){
        mContext = c ;
    }
    public void setHistoryErr(int state, String meg){
        mView.setTvHistoryErrText(getErrStr(state));
        if(state == 20){//tvMaintenanceCheckingTip
            // meg is not passed on; only whether it is non-empty decides if the tip text is set
            // and the tip shown.
            boolean hasMeg = !TextUtils.isEmpty(meg);
            if (hasMeg) {
                mView.setTvHistoryTipText();
            }
            mView.setMaintenanceCheckingTip(hasMeg ? View.VISIBLE : View.GONE);
        } else {
            mView.setOrtherState();
        }
    }

    /**
     * Codes 20 and 21 match the ones MaintenanceHistoryPresenter builds from query state, and 3 to
     * 5 the ones it passes from order state. Some strings carry font tags, so the view must render
     * them as HTML. Unknown codes get the same text as 21.
     */
    public String getErrStr(int queryState){
        StringBuffer sb = new StringBuffer();
        switch (queryState){
            case 20 :
                sb.append("<font color=#ff6600>查询中， 请等待...</font>");
                break;
            case 21 :
                sb.append("查询失败");
                break;
            case 4 :
                sb.append("查询失败  <font color=#ff6600>退款中...</font>");
                break;
            case 5:
                sb.append("查询失败  <font color=#ff6600>已退款</font>");
                break;
            case 3:
                sb.append("付款失败");
                break;
            default:
                sb.append("查询失败");
                break;
        }
        return sb.toString();
    }
}
