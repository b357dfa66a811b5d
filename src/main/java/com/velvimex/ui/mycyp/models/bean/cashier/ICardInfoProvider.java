/*
 * Lets different card beans expose bank name, limits, code and type as text.
 */
package com.velvimex.ui.mycyp.models.bean.cashier;

public interface ICardInfoProvider {
    String getBankName();
    String getDailyLimit();
    String getSingleLimit();
    String getBankCode();
    String getCardType();
}
