/*
 * Holds four text fields of one price-item row, and each setter passes its argument through
 * StringUtils.turnStringToSpace before storing it. The fields are public, so code that assigns a
 * field directly skips that conversion.
 */
package com.velvimex.ui.tradinghall.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

/**
 * <p/>
 * Title: 拍鉴定费及各项价格说明
 * <p/>
 */

public class CarPriceDetail {

    public String Money;
    public String Name;
    public String Company;
    public String Explain;

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = StringUtils.turnStringToSpace(money);
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = StringUtils.turnStringToSpace(name);
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = StringUtils.turnStringToSpace(company);
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = StringUtils.turnStringToSpace(explain);
    }

}
