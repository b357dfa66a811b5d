/*
 * Holds the parsed response of the new-user task request: a base entity whose data is a DataBean.
 * That DataBean lists task levels, each with its sub-tasks and coupon rewards. All nested classes
 * are Serializable and expose public fields that the JSON parser fills by name.
 */
package com.velvimex.newtask;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.io.Serializable;
import java.util.List;

//新手任务
public class RookieTaskBean extends CYPBaseEntity<RookieTaskBean.DataBean>{


    /**
     * Payload that TaskModel.getRookieTask reads as the base entity's data and passes to its
     * caller.
     */
    public static class DataBean implements Serializable {

        public String taskTime;
        public int taskTotal;
        /**
         * One entry per task level; each entry carries its own status, sub-tasks and coupons.
         */
        public List<TaskListBean> taskTypeInfos;
        /**
         * 新手任务规则
         */
        public String detailRule;
        /**
         * 是否展示弹框
         */
        public int isNewbie;
        /**
         *弹框文案
         */
        public String popContent;
        public static class TaskListBean implements Serializable{
            /**
             * 任务等级
             */
            public String taskLevelName;
            /**
             * 任务状态：0-未激活，1-任务进行中，2-领取优惠券 3-就差一步了 去领取
             */
            public int taskStatus;

            /**
             *  是否第一次进这个页面  是不是第一次点击未完成按钮
             */
            public int isShowBounced;
            /**
             * Sub-tasks of this level, each with its own done flag, separate from the level's
             * taskStatus.
             */
            public List<TaskInfosBean> taskInfos;

            /**
             * Coupons granted for this level. TaskFinishDialog receives such a list as JSON and
             * rebuilds it with Gson, so the JSON keys must match the field names here.
             */
            public List<CouponInfosBean> couponInfos;
            /**
             * 新手任务优惠券
             */
            public static class CouponInfosBean implements Serializable{
                /**
                 * 优惠券面值
                 */
                public int couponFigure;
                /**
                 * 优惠券名称
                 */
                public String couponName;
                /**
                 * 优惠券描述
                 */
                public String couponDesc;
            }
            /**
             * 新手任务每个小任务的信息
             */
            public static class TaskInfosBean implements Serializable{
                /**
                 * 任务名称，例如：开通个人立码支付
                 */
                public String taskName;
                /**
                 * 任务图标地址
                 */
                public String taskImg;
                /**
                 * 任务描述
                 */
                public String taskDesc;
                /**
                 * 按钮文案
                 */
                public String buttonName;
                /**
                 * 去完成按钮点击后的动作
                 */
                public String routerAddress;
                /**
                 * 任务状态，0-未完成，1-已完成
                 */
                public int taskStatus;
            }
        }

    }

}
