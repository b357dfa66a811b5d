package com.velvimex.ui.basecomponents.utils;

import com.velvimex.core.base.account.AbsAccount;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;

/**
 * Account hook whose cleanup removes the user info stored in GlobalConfigHelper.
 */
public class AccountHandle extends AbsAccount {
    @Override
    public void cleanAccount() {
        GlobalConfigHelper.getInstance().removeUserInfo();
    }
}
