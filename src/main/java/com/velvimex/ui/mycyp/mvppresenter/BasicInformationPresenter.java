/*
 * Drives the user's basic-information screen. It fetches the profile through MyCYPModel, pushes it
 * and a composed address to the IBasicInformationView, and keeps the profile in userInfoMode so
 * the status click handlers can read it later. Sign and real-name status strings become labels and
 * click targets on views the caller passes in. The avatar flow opens a picker with setFace, then
 * handles the image in takePhotoResult or selectPhotoResult, and upLoadPhoto sends the file under
 * Path and shows the returned URL. initMediaView must run first, because it sets mMediaView and
 * folderName.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.BitmapUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.MediaView;
import com.velvimex.ui.basecomponents.utils.PathManagerBase;
import com.velvimex.ui.mycyp.activitys.NameAuthenFailedActivity;
import com.velvimex.ui.mycyp.activitys.NameAuthenSuccessActivity;
import com.velvimex.ui.mycyp.activitys.NameAutheningActivity;
import com.velvimex.ui.mycyp.activitys.SignStartActivity;
import com.velvimex.ui.mycyp.activitys.SigningActivity;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.bean.UserInfoMode;
import com.velvimex.ui.mycyp.mvpview.IBasicInformationView;
import com.velvimex.ui.mycyp.view.SelectPicPopupWindow;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.ServiceNetworkModel;
import com.velvimex.ui.servicehall.models.bean.UserLocation;
import com.velvimex.ui.servicehall.models.bean.UserLocationOut;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BasicInformationPresenter extends CYPBasePresenter<IBasicInformationView> {

    /**
     * Used as the context for model calls, toasts and every screen launch, and held for the
     * presenter's whole lifetime.
     */
    private Activity mActivity;
    private MyCYPModel myCYPModel;

    public BasicInformationPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        myCYPModel = MyCYPModel.getInstance();
    }

    /**
     * 获取用户基本信息
     */
    public void getBasicInfo() {
        // On a non-null result the bean replaces userInfoMode, so the status click listeners read
        // fresh values. A null result leaves both the screen and the cached bean untouched.
        myCYPModel.getBasicUserInfo(mActivity, new InterfaceManage.CallBackCommon() {

            @Override
            public void getCallBackCommon(Object mData) {
                if (mData != null) {
                    userInfoMode = (UserInfoMode.DataBean) mData;
                    mView.showBasicInfoData((UserInfoMode.DataBean) mData);
                    // Each name is turned into an empty string when null or blank, so
                    // getMunicipalities never appends the text null. For example, province 广东,
                    // city 广州 and no market place give "广东 广州 " with a trailing space.
                    String ProvinceName;
                    if (TextUtils.isEmpty(userInfoMode.getProvinceName())) {
                        ProvinceName = "";
                    } else {
                        ProvinceName = userInfoMode.getProvinceName();
                    }

                    String CityName;
                    if (TextUtils.isEmpty(userInfoMode.getCityName())) {
                        CityName = "";
                    } else {
                        CityName = userInfoMode.getCityName();
                    }

                    String marketPlace;
                    if (TextUtils.isEmpty(userInfoMode.getMarketPlace())) {
                        marketPlace = "";
                    } else {
                        marketPlace = userInfoMode.getMarketPlace();
                    }
                    String address = getMunicipalities(ProvinceName, CityName, marketPlace);
                    mView.setAddress(address);
                }
            }
        });
    }


    /**
     * 设置头像相关代码
     **/
    private SelectPicPopupWindow menuWindow;// 自定义的头像编辑弹出框
    private MediaView mMediaView;
    private String folderName;
    /**
     * Root folder for the avatar file. deletePhoto, takePhotoResult and upLoadPhoto all resolve
     * cypphoto/cypphoto.jpg beneath it.
     */
    private final String Path = PathManagerBase.SDCARD_FJ_PATH;
    /**
     * Any click first dismisses the popup. The take-photo button asks MediaView to shoot into
     * folderName as cypphoto with code 10061, the pick button opens the gallery with code 10062,
     * and any other id only closes the window.
     */
    private final View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    // 拍照
                    mMediaView.takePhoto(folderName, "cypphoto", 10061);
                    break;
                case R.id.btn_pick_photo:
                    // 相册选择图片
                    mMediaView.selectPhoto(10062);
                    break;
            }
        }
    };

    /**
     * Starts as an empty bean so the click listeners have an object to read before getBasicInfo
     * returns.
     */
    private UserInfoMode.DataBean userInfoMode = new UserInfoMode.DataBean();


    /**
     * Removes the avatar at the same path the camera and upload steps use; a missing file is
     * simply skipped.
     */
    public void deletePhoto() {
        String filePath = Path + "cypphoto/cypphoto.jpg";

        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }

    }

    /**
     * 签约状态
     * （0签约审核中，1已签约，其他申请签约）
     */
    public void getContractStatus(String SignStatus, ImageView iv_siginstatus, TextView tv_siginstatus, RelativeLayout layout_siginstatus) {
        // A null or empty status shows a blank label, hides the icon and attaches no click
        // listener. Any other value must parse as an integer: 0 reads as under review, 1 as
        // signed, and anything else as apply.
        if (TextUtils.isEmpty(SignStatus) || SignStatus == null) {
            tv_siginstatus.setText(" ");
            iv_siginstatus.setVisibility(View.GONE);
        } else {
            iv_siginstatus.setVisibility(View.VISIBLE);
            switch (Integer.parseInt(SignStatus)) {
                case 0:
                    tv_siginstatus.setText("签约审核中");
                    break;
                case 1:
                    tv_siginstatus.setText("已签约");
                    break;
                default:
                    tv_siginstatus.setText("申请签约");
                    break;
            }
            // The status is parsed again on each click. 0 opens SigningActivity, and every other
            // value, including 1, opens SignStartActivity. The contract URL and both statuses then
            // come from userInfoMode rather than the arguments, so those fields must be numeric
            // too.
            layout_siginstatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (Integer.parseInt(SignStatus)) {
                        case 0:
                            IntentUtil.startIntent(mActivity, SigningActivity.class);
                            break;
                        default:
                            SignStartActivity.startSignStartActivity(mActivity, userInfoMode.getContactUrl(), Integer.parseInt(userInfoMode.getSignStatus()), Integer.valueOf(userInfoMode.getAuditStatus()));
                            break;
                    }
                }
            });
        }

    }

    /**
     * 是否认证
     * (认证状态：10:审核中，20：认证失败 ，30：已认证，null未提交)
     */
    public void isAuthenticate(String AuditStatus, ImageView iv_shiming, TextView tv_shiming, RelativeLayout layout_shiming) {
        // Follows the sign-status pattern. A blank status hides the icon and adds no listener. 10,
        // 20 and 30 map to reviewing, failed and verified, and any other number is labelled not
        // verified.
        if (TextUtils.isEmpty(AuditStatus) || AuditStatus == null) {
            tv_shiming.setText(" ");
            iv_shiming.setVisibility(View.GONE);
        } else {
            iv_shiming.setVisibility(View.VISIBLE);
            switch (Integer.valueOf(AuditStatus)) {
                case 10:
                    tv_shiming.setText("审核中");
                    break;
                case 20:
                    tv_shiming.setText("认证失败");
                    break;
                case 30:
                    tv_shiming.setText("已认证");
                    break;
                default:
                    tv_shiming.setText("未认证");
                    break;
            }

            // Each of the three known codes opens its own result screen; any other number goes to
            // the real-name form by router path.
            layout_shiming.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (Integer.parseInt(AuditStatus)) {
                        case 10:
                            IntentUtil.startIntent(mActivity, NameAutheningActivity.class);
                            break;
                        case 20:
                            IntentUtil.startIntent(mActivity, NameAuthenFailedActivity.class);
                            break;
                        case 30:
                            IntentUtil.startIntent(mActivity, NameAuthenSuccessActivity.class);
                            break;
                        default:
                            IntentUtil.aRouterUriIntent(mActivity, "/mycyp/real_name_authentication");
                            break;
                    }
                }
            });
        }
    }

    /**
     * 直辖市拼装成 <直辖市> <地点>
     * 其他拼装成 <省份> <城市> <地点>
     **/
    private String getMunicipalities(String province, String city, String point) {
        // Only the province decides the layout. For 上海, city 上海市 and point 浦东 the result is "上海
        // 浦东". With all three empty the result is two spaces.
        StringBuffer sb = new StringBuffer();
        if ("北京".equals(province) || "天津".equals(province) || "上海".equals(province) || "重庆".equals(province)) {
            sb.append(province).append(" ").append(point);
        } else {
            sb.append(province).append(" ").append(city).append(" ").append(point);
        }
        return sb.toString();
    }


    public void saveMarketPlace(final String province, final String city, final String place) {
        // The address shown is built from the arguments, not from the server reply. Status 200
        // shows them in the getMunicipalities format, any other status clears the address, and a
        // null reply or null data changes nothing.
        CoreRetrofitClient.ResponseCallBack<UserLocationOut> callback = new CoreRetrofitClient.ResponseCallBack<UserLocationOut>() {
            @Override
            public void onSucceess(UserLocationOut userLocationOut) {
                if (userLocationOut != null) {
                    UserLocation userLocation = userLocationOut.getData();
                    if (userLocation != null) {
                        if ("200".equals(userLocation.getStatus())) {
                            String CantName_prov;
                            if (TextUtils.isEmpty(province)) {
                                CantName_prov = "";
                            } else {
                                CantName_prov = province;
                            }

                            String CantName_city;
                            if (TextUtils.isEmpty(city)) {
                                CantName_city = "";
                            } else {
                                CantName_city = city;
                            }

                            String safePlace;
                            if (TextUtils.isEmpty(place)) {
                                safePlace = "";
                            } else {
                                safePlace = place;
                            }

                            String address = getMunicipalities(CantName_prov, CantName_city, safePlace);
                            mView.setAddress(address);
                        } else {
                            mView.setAddress("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable != null) {
                    DialogUtils.showToast(mActivity, throwable.getMessage());
                }
            }
        };
        ServiceNetworkModel.getInstance().SaveMarketPlace(mActivity, province, city, place, callback);
    }


    /**
     * Each call builds a new popup bound to itemsOnClick, which dismisses this latest instance.
     */
    public void setFace(RelativeLayout rlEditHead) {
        // 实例化SelectPicPopupWindow，传递点击监听器
        menuWindow = new SelectPicPopupWindow(mActivity, itemsOnClick);
        // 在窗口底部居中显示menuWindow
        menuWindow.showAtLocation(rlEditHead, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void initMediaView() {
        mMediaView = MediaView.getInstance(mActivity);
        folderName = "cypphoto";
    }

    public void takePhotoResult() {
        // Acts only when the camera left a file. The thumbnail is rotated by the degree MediaView
        // reads from the file and written back over the same path, then uploaded; with no file
        // nothing is uploaded.
        String filePath = Path + folderName + "/cypphoto.jpg";

        File file = new File(filePath);
        if (file.exists()) {
            Bitmap mBitmap = BitmapUtil.createImageThumbnail(filePath);
            int degree = mMediaView.loadImageDegree(filePath);
            Bitmap bitmap = mMediaView.rotateBitmap(mBitmap, degree);
            mMediaView.saveBitmap(bitmap, filePath);
            upLoadPhoto();
        }
    }

    public void selectPhotoResult(Intent data) {
        // A null bitmap skips the upload. upLoadPhoto always reads cypphoto/cypphoto.jpg under
        // Path, whatever the pick returned.
        Bitmap mBitmap = mMediaView.selectPhotoSave(data, folderName, "cypphoto");
        if (mBitmap != null) {
            upLoadPhoto();
        }
    }

    /**
     * 将头像图片上传到服务器
     */
    private void upLoadPhoto() {
        // The tag name, type 8 and the empty third argument go unchanged to updateImage for every
        // avatar upload.
        String tagName = "HeadImg";
        String tagType = "8";

        // 拼装文件，并上传到服务器
        File filePath = new File(Path + "cypphoto/");
        // Creates the cypphoto folder if it is absent before the file under it is handed to the
        // model.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        File file = new File(filePath, "cypphoto.jpg");
        Map<String, File> files = new HashMap<String, File>();
        files.put(file.getName(), file);

        myCYPModel.updateImage(mActivity, tagName, tagType, "", file, new InterfaceManage.CallBackUpdateImageResult() {
            @Override
            public void getCallBackUpdateImageResult(String RelativePath, String AbsolutePath) {
                // The view gets the absolute URL and the user a success toast only when both
                // returned paths are non-empty; otherwise the result is ignored silently.
                if (!TextUtils.isEmpty(RelativePath) && !TextUtils.isEmpty(AbsolutePath)) {
                    mView.setPhotoImage(AbsolutePath);
                    DialogUtils.showToast(mActivity, mActivity.getString(R.string.upload_image_success));
                }
            }
        });
    }

}
