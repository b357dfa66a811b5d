/*
 * View contract for a basic-information screen. The presenter pushes a user data bean, a photo
 * string and an address string through separate callbacks.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.models.bean.UserInfoMode;

public interface IBasicInformationView extends ICYPBaseView {
    void showBasicInfoData(UserInfoMode.DataBean data);

    void setPhotoImage(String photoImage);

    void setAddress(String addreess);
}
