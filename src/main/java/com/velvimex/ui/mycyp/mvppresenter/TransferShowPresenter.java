/*
 * Drives the screen that attaches a payment transfer voucher image to an order.
 * getTransferShowData stores company and bank data in bean, and both commit paths later read the
 * bank id and amount from it, so that call must return before either commit runs. initMediaView
 * must run before the picker popup, takePhotoResult, selectPhotoResult or upLoadPhoto, because it
 * sets mMediaView and folderName. The image lives at one fixed file, Path + folderName +
 * "/transfer_photo.jpg", which the take-photo, preview, upload and cleanup steps all rebuild. On a
 * successful commit the success screen opens, this activity finishes and that file is deleted.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.BitmapUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.MediaView;
import com.velvimex.ui.basecomponents.utils.PathManagerBase;
import com.velvimex.ui.mycyp.activitys.userordercenter.TransferShowSuccessActivity;
import com.velvimex.ui.mycyp.bean.TransferShowCommitBean;
import com.velvimex.ui.mycyp.bean.TransferShowGetCompanyInfoBean;
import com.velvimex.ui.mycyp.models.CashierModel;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.models.bean.cashier.CashierQuickPayBean;
import com.velvimex.ui.mycyp.mvpview.ITransferShowView;
import com.velvimex.ui.mycyp.view.SelectPicPopupWindow;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 转款凭证的p层
 */

public class TransferShowPresenter extends CYPBasePresenter<ITransferShowView> {
    /**
     * Company and payment data from getTransferShowData; it stays null until that callback
     * delivers a non-null result.
     */
    private TransferShowGetCompanyInfoBean.DataBean bean;
    private String folderName;
    private MediaView mMediaView;
    private SelectPicPopupWindow menuWindow;
    /**
     * Base directory; it is joined with folderName and "transfer_photo.jpg" to form the single
     * voucher file path used throughout.
     */
    private String Path = PathManagerBase.SDCARD_FJ_PATH;
    //自定义 子任务监听
    private final View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    // The name "transfer_photo" must match the file name rebuilt in
                    // takePhotoResult, upLoadPhoto and the commit callbacks.
                    mMediaView.takePhoto(folderName, "transfer_photo", 10061);
                    break;
                case R.id.btn_pick_photo:
                    mMediaView.selectPhoto(10062);
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    };
    private Activity mActivity;
    private UserOrderCenterModel mUserOrderCenterMoel;
    private MyCYPModel myCYPModel;

    public TransferShowPresenter(Activity activity) {
        this.mActivity = activity;
        mUserOrderCenterMoel = UserOrderCenterModel.getInstance();
        myCYPModel = MyCYPModel.getInstance();
    }


    /**
     * 请求数据
     *
     * @param orderId
     */
    public void getTransferShowData(String orderId) {
        // Only a non-null result is stored and shown; on null nothing is shown and bean keeps its
        // previous value.
        mUserOrderCenterMoel.getCompanyInfo(mActivity, orderId, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    bean = (TransferShowGetCompanyInfoBean.DataBean) result;
                    mView.showTransferInfo(bean);
                }
            }
        });
    }

    /**
     * 提交转账凭证
     *
     * @param AbsolutePath
     * @param orderId
     * @param ationMode
     */
    public void commitTransfer(String AbsolutePath, String orderId, String ationMode) {
        // Reads the bank id and amount from bean, so it needs a completed getTransferShowData; the
        // amount is sent in its string form.
        mUserOrderCenterMoel.transferShowCommit(mActivity, AbsolutePath, bean.getBankId(), orderId, bean.getPayMoney() + "", ationMode, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    TransferShowCommitBean bean = (TransferShowCommitBean) result;
                    // Only result code 10000 counts as success; any other code shows the server's
                    // state description as a toast.
                    if (bean.getResultCode() == 10000) {
                        IntentUtil.startIntent(mActivity, TransferShowSuccessActivity.class);
                        mActivity.finish();
                        // The local voucher is deleted only after success, so a failed commit
                        // leaves it in place for another attempt.
                        File file = new File(Path + folderName + "/" + "transfer_photo" + ".jpg");
                        file.delete();
                    } else {
                        DialogUtils.showToast(mActivity, bean.getStateDescription());
                    }
                } else {
                    // A null result is reported as a network error.
                    DialogUtils.showToast(mActivity, mActivity.getString(R.string.require_network_err));
                }
            }
        });
    }


    /**
     * 初始化获取图片的对象
     */
    public void initMediaView() {
        // Sets mMediaView and folderName, which every other photo method here depends on.
        mMediaView = MediaView.getInstance(mActivity);
        folderName = mMediaView.getFolderName();
    }

    /**
     * 打开弹出页
     *
     * @param iv
     */
    public void setTransferImg(ImageView iv) {
        menuWindow = new SelectPicPopupWindow(mActivity, itemsOnClick);
        // 显示窗口
        menuWindow.showAtLocation(iv,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
    }


    /**
     * 拍照后回调
     */
    public void takePhotoResult() {
        // Runs only if the camera produced the file. It builds a thumbnail, rotates it by the
        // degree read from the image, and writes it back to the same path so the later upload
        // sends the upright version, then previews it.
        String filePath = Path + folderName + "/" + "transfer_photo" + ".jpg";
        File file = new File(filePath);
        if (file.exists()) {
            Bitmap mBitmap = BitmapUtil.createImageThumbnail(filePath);
            int degree = mMediaView.loadImageDegree(filePath);
            Bitmap bitmap = mMediaView.rotateBitmap(mBitmap, degree);
            mMediaView.saveBitmap(bitmap, filePath);
            mView.showImageResult(bitmap);
        }
    }


    /**
     * 选择图片后回调
     *
     * @param data
     */
    public void selectPhotoResult(Intent data) {
        // Saves the chosen image under folderName with the same "transfer_photo" name, so
        // upLoadPhoto finds it at the shared path.
        Bitmap bitmap = mMediaView.selectPhotoSave(data, folderName, "transfer_photo");
        mView.showImageResult(bitmap);
    }


    /**
     * 上传图片
     *
     * @param ationMode
     * @param orderId
     */
    public void upLoadPhoto(final String orderId, final String ationMode,String product) {
        // If the voucher file is missing, nothing is uploaded and no message is shown.
        String filePath = Path + folderName + "/" + "transfer_photo" + ".jpg";
        final File file = new File(filePath);
        if (file.exists()) {
            String tagName = "PaymentVoucher";
            String tagType = "7";
            Map<String, File> files = new HashMap<>();
            files.put(file.getName(), file);
            // Uploads with tag "PaymentVoucher" and type "7". The commit continues only when both
            // the relative and absolute paths come back non-empty; otherwise the flow stops
            // without feedback.
            myCYPModel.updateImage(mActivity, tagName, tagType, "", file,
                    new InterfaceManage.CallBackUpdateImageResult() {
                        @Override
                        public void getCallBackUpdateImageResult(String RelativePath, String AbsolutePath) {
                            if (!TextUtils.isEmpty(RelativePath) && !TextUtils.isEmpty(AbsolutePath)) {
                                commitTransferNew(AbsolutePath,orderId,product);
                            }
                        }
                    });
        }
    }

    /**
     * 上传图片成功后提交图片地址
     * @param absolutePath
     * @param orderId
     * @param product
     */
    private void commitTransferNew(String absolutePath, final String orderId, String product) {
        // Sends the uploaded image's absolute path together with bean's amount and bank id, so
        // bean must already be loaded.
        CashierModel.getInstance().cashierPay(mActivity,orderId,bean.getPayMoney(),absolutePath,bean.getBankId(),product,new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if(data == null){
                    DialogUtils.showToast(mActivity,mActivity.getString(R.string.require_network_err));
                }else {
                    CashierQuickPayBean.DataBean payBean = (CashierQuickPayBean.DataBean)data;
                    // Success needs both a non-empty sub_msg and sub_code "SUCCESS"; otherwise
                    // sub_msg is shown as a toast.
                    if(!TextUtils.isEmpty(payBean.getSub_msg()) && "SUCCESS".equals(payBean.getSub_code())){
                        IntentUtil.startIntent(mActivity, TransferShowSuccessActivity.class);
                        mActivity.finish();
                        File file = new File(Path + folderName + "/" + "transfer_photo" + ".jpg");
                        file.delete();
                    }else {
                        DialogUtils.showToast(mActivity,payBean.getSub_msg());
                    }
                }
            }
        });
    }
}
