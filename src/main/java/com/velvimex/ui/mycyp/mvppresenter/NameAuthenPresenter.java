/*
 * Runs the real-name authentication form: ID photos are captured or picked, kept as numbered JPEG
 * files in one folder, uploaded one at a time, then the name, ID number and card type are
 * submitted. Every photo path is built from the MediaView folder name plus a flag, so
 * initMediaView must run before any method that builds a path or uses mMediaView. The upload chain
 * fills imgUrlList in file order and asks the view to submit only once every file has returned a
 * path. submitAuthenInfoData posts the text fields and routes the user by where the flow started.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.BitmapUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.MediaView;
import com.velvimex.ui.basecomponents.utils.PathManagerBase;
import com.velvimex.cheyipaicommon.utils.FileUtils;
import com.velvimex.ui.bigcircle.activitys.BigCircleSignStartActivity;
import com.velvimex.ui.mycyp.activitys.NameAutheningActivity;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.mvpactivity.BankCardListActivity;
import com.velvimex.ui.mycyp.mvpactivity.NameAuthenActivity;
import com.velvimex.ui.mycyp.mvpview.INameAuthenView;
import com.velvimex.ui.mycyp.view.SelectPicPopupWindow;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * describe：实名认证Presenter
 */

public class NameAuthenPresenter extends CYPBasePresenter<INameAuthenView> {

    private Activity mActivity;
    private MediaView mMediaView;//照片选择View
    private SelectPicPopupWindow mSelectPicPopupWindow;//照片选择器
    private MyCYPModel myCYPModel;//model

    private final String Path = PathManagerBase.SDCARD_FJ_PATH;//存放照片的文件夹
    /**
     * Null until initMediaView runs; with folder F and flag 10071 a photo path is Path +
     * "F/F10071.jpg".
     */
    private String folderName;//图片文件夹名称
    /**
     * Replaced by a new list at the start of each upload and each submit, so URLs from an earlier
     * attempt never mix into a new one.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();//保存上传图片的url

    public NameAuthenPresenter(Activity activity) {
        this.mActivity = activity;
        this.myCYPModel = MyCYPModel.getInstance();
    }

    /**
     * 初始化选择照片View
     */
    public void initMediaView() {
        // MediaView is obtained per activity through getInstance, and its folder name fixes where
        // all photos of this form are stored.
        mMediaView = MediaView.getInstance(mActivity);
        folderName = mMediaView.getFolderName();
    }

    /**
     * 后退Dialog
     */
    public void setBackStatus() {
        // The first click listener is empty; only the second one closes the form, setting the
        // slide-right transition and then finishing the activity.
        DialogUtils.showMessageDialog(mActivity,mActivity.getString(R.string.tip),
                mActivity.getString(R.string.authen_back_stop),mActivity.getString(R.string.ssl_cancel),
                mActivity.getString(R.string.ssl_confirm),new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                },new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        mActivity.finish();
                    }
                });
    }

    /**
     * 提交图片和认证信息
     */
    public void submitAuthenInfoData(final String intentFlag,final String realName, final String idCard, String imgPath, final String cardTypeString) {
        // URLs are cleared before the request, and the callback clears them again whatever the
        // status.
        imgUrlList = new ArrayList<>();
        myCYPModel.retrofitUpLoadAuthenInfo(mActivity,realName, idCard, imgPath,cardTypeString,new InterfaceManage.CallBackAuthenInfo() {
            @Override
            public void getCallBackAuthenInfo(String message,int status) {
                // Status 200 is success: a toast is shown and the next screen depends on where the
                // flow started.
                if (status == 200) {
                    DialogUtils.showLongToast(mActivity, mActivity.getString(R.string.name_authen_upload));
                    // The cast requires the presenter to have been built with a
                    // NameAuthenActivity; a big-circle origin takes priority over intentFlag.
                    if (((NameAuthenActivity)mActivity).isFromBigCircle){
                        BigCircleSignStartActivity.startSignStartActivity(mActivity,((NameAuthenActivity)mActivity).mSignContractUrl,
                                ((NameAuthenActivity) mActivity).mSignStatus,((NameAuthenActivity) mActivity).mAuditStatus);
                    } else if (intentFlag.equals("601")) {
                        BankCardListActivity.startBankCardListActivity(mActivity, new Bundle());
                    } else {
                        // Otherwise the submitted fields go to NameAutheningActivity as string
                        // extras under realName, IdCard and CardType.
                        Map<String, String> map = new HashMap<>();
                        map.put("realName", realName);
                        map.put("IdCard", idCard);
                        map.put("CardType", cardTypeString);
                        IntentUtil.intentStartActivity(mActivity, NameAutheningActivity.class, true, map);
                    }
                } else {
                    // On any other status the server message is shown and no navigation happens.
                    DialogUtils.showLongToast(mActivity, message);
                }
                imgUrlList = new ArrayList<>();
            }
        });
    }

    /**
     * 设置图片选择器的弹出位置
     *
     * @param flag 区分图片标识
     */
    public void setSelectIvPWindow(LinearLayout ll, int flag) {
        //实例化SelectPicPopupWindow
        mSelectPicPopupWindow = new SelectPicPopupWindow(mActivity, mView.setIvPWindowOnClick(flag));
        //显示窗口
        //设置Popupwindow显示位置（从底部弹出）
        mSelectPicPopupWindow.showAtLocation(ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 消失SelectPicPopupWindow
     */
    public void disIvPWindow() {
        // Null until setSelectIvPWindow has run once, so calling this before any popup was shown
        // does nothing.
        if (mSelectPicPopupWindow != null) {
            mSelectPicPopupWindow.dismiss();
        }
    }

    /**
     * 打开相机拍照
     *
     * @param flag 区分图片标识
     */
    public void takePhoto(int flag) {
        // The file name is folderName followed by flag, which is the same path takePhotoResult
        // reads back.
        mMediaView.takePhoto(folderName, folderName + flag, flag);
    }

    /**
     * 选择照片
     *
     * @param flag 区分图片标识
     */
    public void selectPhoto(int flag) {
        mMediaView.selectPhoto(flag);
    }

    public String takePhotoResult(int flag) {
        // Same naming rule as takePhoto; flag 10073 reads folderName + "10073.jpg" inside the
        // folder.
        String filePath = Path + folderName + "/" + folderName + flag + ".jpg";
        File file = new File(filePath);
        // If the camera left no file, nothing is shown but the path is still returned, so a
        // returned path does not prove a photo exists.
        if (file.exists()) {
            // Compresses the image, corrects its rotation from the stored orientation degree, then
            // overwrites the same file, so the file later uploaded matches the preview.
            Bitmap mBitmap = BitmapUtil.ratioCompressionImage(filePath);
            int degree = mMediaView.loadImageDegree(filePath);
            Bitmap bitmap = mMediaView.rotateBitmap(mBitmap, degree);
            mMediaView.saveBitmap(bitmap, filePath);
            mView.showIvFrontImage(flag, bitmap);
        }
        return filePath;
    }

    public void selectPhotoResult(Intent data, ImageView iv, ImageView ivDelete, int flag) {
        // Handling of the picked image, including where it is stored, is left to MediaView;
        // folderName is passed so the same folder is used.
        mMediaView.setSelectPhoto(data, iv, flag, folderName, ivDelete);
    }

    public String scanResult(Bitmap mBitmap) {
        // A scanned bitmap always overwrites the 10071 file, the first name setUpLoadImageFile
        // uploads.
        String filePath = Path + folderName + "/" + folderName + "10071.jpg";
        mMediaView.saveBitmap(mBitmap, filePath);
        return filePath;
    }

    /**
     * 删除指定文件夹内所有文件
     */
    public void deleteFiles() {
        // Removes each media file FileUtils lists in this form's photo folder, logging each path
        // first.
        ArrayList<File> allfiles = FileUtils.getAllMediaFiles(Path + folderName + "/");
        for (File f : allfiles) {
            Log.i(" file del :", f.getAbsolutePath());
            f.delete();
        }
    }


    /**
     * 判读是否所有的控件不为空---图片，用户名，身份证号
     */
    public ArrayList<File> filesIsNotNull(boolean isSetBtnStatus) {
        // Creates the folder if needed so that it exists before it is listed.
        File file = new File(Path + folderName + "/");
        if (!file.exists()) {
            file.mkdirs();
        }
        ArrayList<File> allfiles = FileUtils.getAllMediaFiles(Path + folderName + "/");
        // Passing false just returns the list without touching the upload button state; the text
        // listeners pass true.
        if (isSetBtnStatus) {
            mView.setupLoadBtnStatus(allfiles);
        }
        return allfiles;
    }

    /**
     * 打开照片
     *
     * @param flag
     */
    public void openFile(int flag) {
        File file = new File(Path + folderName + "/" + folderName + flag + ".jpg");
        FileUtils.OpenFile(FileUtils.FileType.IMAGE.getType(), "", false, mActivity, file);
    }

    /**
     * 删除选择文件
     *
     * @param addImage
     * @param delImage
     * @param flag
     */
    public void deleteSelFile(ImageView addImage, ImageView delImage, int flag) {
        String filePath = Path + folderName + "/" + folderName + flag + ".jpg";
        File file = new File(filePath);
        // The file is deleted only if it exists and MediaView is set; the thumbnail is reset and
        // the delete icon hidden either way.
        if (file.exists() && mMediaView != null) {
            mMediaView.delFile(file);
        }
        addImage.setImageResource(R.mipmap.upload3_bg);
        delImage.setVisibility(View.GONE);
        File f = new File(Path + folderName + "/");
        if (!f.exists()) {
            f.mkdirs();
        }
        // Re-lists the folder after the delete so the upload button reflects the photos that
        // remain.
        ArrayList<File> allfiles = FileUtils.getAllMediaFiles(Path + folderName + "/");
        mView.setupLoadBtnStatus(allfiles);
    }

    /**
     * 上传照片
     *
     * @param allfiles 本地照片List
     */
    public void setUpLoadImageFile(ArrayList<File> allfiles) {
        ArrayList<File> upLoadFiles = new ArrayList<>();
        // Does nothing for a null or empty list. The files to upload are chosen by fixed name
        // rather than taken from allfiles. The 10071 and 10073 files are always uploaded, and
        // 10072 is added only when exactly three files exist. The upload order is therefore 10071,
        // 10073, 10072.
        if (allfiles != null && allfiles.size() > 0) {
            //图片文件Map
            String fileDir = Path + folderName + "/";
            File filePath = new File(fileDir);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            //添加身份证正面图片
            File fileFront = new File(filePath, folderName + "10071.jpg");
            File fileHand = new File(filePath, folderName + "10073.jpg");
            upLoadFiles.add(fileFront);
            upLoadFiles.add(fileHand);
            // Any other count, for example 2 or 4, uploads just the two fixed files.
            if (allfiles.size() == 3) {
                //添加身份证反面图片
                File fileObverse = new File(filePath, folderName + "10072.jpg");
                upLoadFiles.add(fileObverse);
            }
            //上传图片
            imgUrlList = new ArrayList<>();
            // Starts the chain at index 0, so imgUrlList ends up in the same order as upLoadFiles.
            upLoadImage(upLoadFiles, 0);
        }
    }

    /**
     * 同步上传图片
     *
     * @param upLoadFiles 上传的图片集合
     * @param index       控制标记
     */
    public void upLoadImage(final ArrayList<File> upLoadFiles, final int index) {
        // Recursion ends once index passes the last file. Submission happens only if every upload
        // added a URL, so 3 files need 3 URLs.
        if (index >= upLoadFiles.size()) {//所有图片上传完毕，开始提交信息
            if (imgUrlList.size() == upLoadFiles.size() && imgUrlList != null) {
                mView.submitAuthenInfo(imgUrlList);
            }
            return;
        }
        String tagName = "Certification";
        String tagType = "9";
        String fileDir = Path + folderName + "/";
        File filePath = new File(fileDir);
        // The file is rebuilt from the folder and the entry's name, so only the name of each list
        // entry matters.
        final File file = new File(filePath, upLoadFiles.get(index).getName());
        final Map<String, File> files = new HashMap<>();
        files.put(file.getName(), file);
        // Each upload sends the fixed tag "Certification" and type "9", with an empty string as
        // the third argument.
        myCYPModel.updateImage(mActivity, tagName, tagType, "", file, new InterfaceManage.CallBackUpdateImageResult() {
            @Override
            public void getCallBackUpdateImageResult(String RelativePath, String AbsolutePath) {
                // The next upload starts only from inside this callback, so uploads run one after
                // another. If either returned path is empty, the chain stops and the view is not
                // asked to submit.
                if (!TextUtils.isEmpty(RelativePath) && !TextUtils.isEmpty(AbsolutePath)) {
                    imgUrlList.add(RelativePath);
                    //上传图片
                    int nextIndex = index + 1;
                    upLoadImage(upLoadFiles, nextIndex);
                }
            }
        });
    }


    /**
     * For the ID number field: toggles its clear icon on each change and re-lists the photo folder
     * after each edit, so the upload button is refreshed.
     */
    public class OnEditIDCardListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mView.setIDCardIvDelcardIsVisible(s);

        }

        @Override
        public void afterTextChanged(Editable s) {
            filesIsNotNull(true);
        }
    }

    /**
     * Same pattern as the ID card listener, for the name field and its own clear icon.
     */
    public class OnEditNameListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mView.setNameIvDelcardIsVisible(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            filesIsNotNull(true);
        }
    }

    /**
     * Hides the soft keyboard for the given field when the Done action fires and reports the event
     * as handled; any other action returns false.
     */
    public class EditComplete implements TextView.OnEditorActionListener {

        private EditText editText;

        public EditComplete(EditText editText) {
            this.editText = editText;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        }
    }
}
