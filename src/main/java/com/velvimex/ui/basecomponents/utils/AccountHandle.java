package com.velvimex.ui.basecomponents.utils;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.core.base.account.AbsAccount;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;

/**
 * Account hook whose cleanup removes the user info stored in GlobalConfigHelper and in
 * CypGlobalBaseInfo.
 */
public class AccountHandle extends AbsAccount {
    @Override
    public void cleanAccount() {
        GlobalConfigHelper.getInstance().removeUserInfo();
        CypGlobalBaseInfo.clearUserInfo(CypAppUtils.getContext());
    }
}
