/*
 * Member rights response: BaseDaoResponse typed with DataBean, whose public fields hold the grade
 * name and number, sign text, a status flag, coupon text and rights lines, plus five level-code
 * constants.
 */
package com.velvimex.ui.homepage.models.beans;

import java.util.List;

public class MemberRightResponse extends BaseDaoResponse<MemberRightResponse.DataBean> {
    /**
     * Codes 1 through 5, declared as int so they compare directly with DataBean.grade.
     */
    public static final int MEMBER_LEVEL_ROOKIE=1;
    public static final int MEMBER_LEVEL_GOLDEN=2;
    public static final int MEMBER_LEVEL_PLATINUM=3;
    public static final int MEMBER_LEVEL_DIAMOND=4;
    public static final int MEMBER_LEVEL_BLACK_GOLD=5;

    /**
     * gradeName : 黄金会员
     * memberRight : ["高价拍下触发心仪车源降价提醒服务","底价押金2万以上车源，直接进入拍卖"]
     * signText : 底价押金2万以上车源，直接进入拍卖
     * status : false
     * grade : 4
     * couponText : 优惠券6张
     */

    public static class DataBean{
        public String gradeName;
        public String signText;
        public boolean status;
        public int grade;
        public String couponText;
        public List<String> memberRight;
    }

}
