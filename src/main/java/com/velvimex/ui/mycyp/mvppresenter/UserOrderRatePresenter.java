/*
 * Drives an order rating screen: it shows an earlier rating, keeps a photo grid backed by a local
 * folder, and posts a new rating with uploaded photos. initPhotoGridView must run first, because
 * it sets the MediaView and the folder name that every photo path uses. Photos are added through
 * the popup opened by setGirdViewClickListener, and camera and gallery results come back through
 * takePhotoResult and selectPhotoResult, which write into the folder and refresh the grid.
 * doSubmitAction uploads the folder's files one by one and hands the collected relative paths to
 * the view's submit. uploadRate takes such a list, joins it and posts the rating.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.BitmapUtil;
import com.velvimex.ui.basecomponents.utils.MediaView;
import com.velvimex.ui.basecomponents.utils.PathManagerBase;
import com.velvimex.cheyipaicommon.utils.FileUtils;
import com.velvimex.ui.mycyp.adapters.GridViewPhotoAdapter;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.models.bean.UserOrderRateBean;
import com.velvimex.ui.mycyp.mvpview.IUserOrderRateView;
import com.velvimex.ui.mycyp.view.SelectPicPopupWindow;
import com.velvimex.ui.publicbusiness.NewViewTools;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderRatePresenter extends CYPBasePresenter<IUserOrderRateView> {
    private GridViewPhotoAdapter mAdapter;
    private UserOrderCenterModel model;
    private MyCYPModel myCYPModel;
    private Activity mActivity;
    private String folderName;
    private String photoName;
    private MediaView mMediaView;
    /**
     * Relative paths returned by image uploads, in file order; replaced with a new empty list at
     * each submission and after a rating is posted.
     */
    private ArrayList<String> imgUrlList=new ArrayList<String>();
    public UserOrderRatePresenter(Activity Activity) {
        this.mActivity=Activity;
        model=UserOrderCenterModel.getInstance();
        myCYPModel=MyCYPModel.getInstance();
    }

    /**
     * With photos present, uploading starts at index 0 and submit happens only after the last
     * upload succeeds. With no photos, the view gets the current list immediately.
     */
    public void doSubmitAction(){
        allfiles = FileUtils.getAllMediaFiles(Path + folderName + "/");
        if (null != allfiles && allfiles.size() > 0) {
            imgUrlList=new ArrayList<String>();
            upLoadImage(allfiles, 0);
        } else {
            mView.submit(imgUrlList);
        }
    }
    private SelectPicPopupWindow mSelectPicPopupWindow;
    public void setGirdViewClickListener(int position,EditText editText){
        // A local list that shadows the allfiles field; it is read fresh from the folder on every
        // tap.
        ArrayList<File> allfiles = FileUtils.getAllMediaFiles(Path + folderName + "/");
        // Any position without a file opens the picker. With two files, position 2 exceeds the
        // last index 1 and opens it, while position 0 or 1 opens that image.
        if (null == allfiles || allfiles.size() <= 0 || position > allfiles.size() - 1) {
            setPhotoPopupWindow(editText);
        } else {
            String fileName = allfiles.get(position).getName();
            File file = new File(Path + folderName + "/" + fileName);
            if (file.exists()) {
                FileUtils.OpenFile(FileUtils.FileType.IMAGE.getType(), "", false, mActivity, file);
            }
        }



    }
    /**
     * Joins the URL list with commas: ["a","b"] builds "a,b," and the substring drops the trailing
     * comma to give "a,b". A null or empty list sends an empty string. OrderStatus is passed to
     * the model after the image path.
     */
    public void uploadRate(String OrderID, String OrderStatus, String AgingServices, String ServiceAttitude, String Comments, List<String> ImageUrlList) {
        String imgPath="";
        if(ImageUrlList!=null&&ImageUrlList.size()>0){
            String imgUrl="";
            for (int i=0;i<ImageUrlList.size();i++){
                imgUrl+=ImageUrlList.get(i)+",";
            }
            imgPath=imgUrl.substring(0,imgUrl.length()-1);
        }

        // Clears the collected upload paths before posting, and again when the response arrives.
        imgUrlList=new ArrayList<String>();
        model.commitOrderRate(mActivity, OrderID, AgingServices, ServiceAttitude, Comments, imgPath, OrderStatus, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if (null != mData) {
                    String string = (String) mData;
                    imgUrlList=new ArrayList<String>();
                    JSONObject json;
                    try {
                        json = NBSJSONObjectInstrumentation.init(string);
                        JSONObject data = json.getJSONObject("Data");
                        // Only Data.Status true counts as success; a missing Status reads as false
                        // through optBoolean, and Data.Msg is then shown as a toast.
                        if (data.optBoolean("Status")) {
                            new NewViewTools(mActivity)
                                    .tradingCenterRateDialog("感谢您的评价!", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            NBSEventTraceEngine.onClickEventEnter(view, this);
                                            mActivity.finish();
                                            NBSEventTraceEngine.onClickEventExit();
                                        }
                                    });

                        } else {
                            DialogUtils.showToast(mActivity, data.optString("Msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    public void getUserRateData(String OrderID){

        model.getOrderRate(mActivity, OrderID, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object mData) {
                if (null != mData) {
                    UserOrderRateBean.DataBean bean = (UserOrderRateBean.DataBean) mData;
                    int AgingServices=bean.getAgingServices();
                    int ServiceAttitude=bean.getServiceAttitude();
                    String  Comments=bean.getComments();
                    String pathImage=bean.getImageDomain();
                    String ImageUrl=bean.getImageUrl();
                    // Starts empty so a record without images passes a zero-length array rather
                    // than null; "x,y" splits into two entries.
                    String[] imageUrl={};
                    if(!TextUtils.isEmpty(ImageUrl)&&ImageUrl.length()>0){
                        imageUrl=ImageUrl.split(",");
                    }

                    // The image domain and the relative image paths reach the view as separate
                    // arguments.
                    mView.showUserRateData(AgingServices,ServiceAttitude,Comments,pathImage,imageUrl);

                }

            }
        });
    }
    /**
     * Before rating, leaving asks for confirmation: the left button only records the click, and
     * the right one finishes the activity. After rating, the activity finishes at once.
     */
    public void onBack(boolean isRate ){
        if(!isRate) {
            View.OnClickListener left = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    NBSEventTraceEngine.onClickEventExit();
                }
            };
            View.OnClickListener right = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mActivity.finish();
                    NBSEventTraceEngine.onClickEventExit();
                }
            };
            CommonSimpleDialog dialog= new CommonSimpleDialog(mActivity);
            dialog.setTitle(mActivity.getString(R.string.tip))
                    .setContent("您还没有完成评价，确定离开吗?")
                    .setButton(left,right)
                    .build()
                    .show();
        }else {
            mActivity.finish();
        }

    }


    /**
     * Base directory; every photo path is built as Path + folderName + "/".
     */
    private final String Path = PathManagerBase.SDCARD_FJ_PATH;
    /**
     * Files found by the last doSubmitAction, which upLoadImage walks through by index.
     */
    private ArrayList<File> allfiles = new ArrayList<File>();
    /**
     * Sets mMediaView and folderName, which every other photo method reads, and binds the grid to
     * the folder.
     */
    public void initPhotoGridView(GridView gv){
        mMediaView = MediaView.getInstance(mActivity);
        folderName = mMediaView.getFolderName();
        mAdapter = new GridViewPhotoAdapter(mActivity, Path + folderName + "/");
        gv.setAdapter(mAdapter);
    }
    public void adapterNotifyDataSetChanged(){
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }
    private void setPhotoPopupWindow(EditText editText) {

        // A new popup is created on each call and stored so PopupItemOnClickListener can dismiss
        // it.
        mSelectPicPopupWindow = new SelectPicPopupWindow(mActivity, new PopupItemOnClickListener());
        mSelectPicPopupWindow.showAtLocation(editText, Gravity.BOTTOM
                | Gravity.CENTER_HORIZONTAL, 0, 0);


    }
    /**
     * Relies on photoName having been set by the take-photo button. If the camera wrote that file,
     * it is overwritten by a thumbnail rotated by the degree MediaView reads from it, and the grid
     * refreshes; if the file is absent, nothing changes.
     */
    public void takePhotoResult(){
        //照片保存路径

        String filePath = Path + folderName + "/" + photoName + ".jpg";

        File file = new File(filePath);
        if (file.exists()) {
            Bitmap mBitmap = BitmapUtil.createImageThumbnail(filePath);
            int degree = mMediaView.loadImageDegree(filePath);
            Bitmap bitmap = mMediaView.rotateBitmap(mBitmap, degree);
            mMediaView.saveBitmap(bitmap, filePath);
            adapterNotifyDataSetChanged();
        }

    }
    /**
     * A fresh UUID names each picked image so it never overwrites an earlier one in the folder.
     * The grid refreshes even when nothing was picked.
     */
    public void selectPhotoResult(Intent data){
        if (data != null) {
            if (data.getData() != null) {
                photoName = UUID.randomUUID().toString();

                mMediaView.selectPhotoSave(data, folderName, photoName);

            }
        }
        adapterNotifyDataSetChanged();
    }
    @NBSInstrumented
    private class PopupItemOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (mSelectPicPopupWindow != null) {
                mSelectPicPopupWindow.dismiss();
            }
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    // The name is fixed before the camera starts so takePhotoResult can find the
                    // same file afterwards.
                    photoName = UUID.randomUUID().toString();
                    mMediaView.takePhoto(folderName, photoName, 30001);

                    break;
                case R.id.btn_pick_photo:
                    mMediaView.selectPhoto(30002);
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
    /**
     * Uploads one file at a time by recursing from each success callback, so only one upload runs
     * at once. Past the last index, the collected list must match the file count before submit is
     * called. If a response lacks either path, the chain stops there and submit is never called.
     */
    private void upLoadImage(final ArrayList<File> allfiles, final int i) {
        if (i >= allfiles.size()) {
            if (imgUrlList.size() == allfiles.size() && null != imgUrlList) {
                mView.submit(imgUrlList);
            }
        } else {
            String fileName = "EvaluationPicture";//上传的标识传固定值
            String FileType = "5";
            String path = Path + folderName + "/";
            File temp = new File(path);
            if (!temp.exists()) {
                temp.mkdirs();
            }
            File file = new File(temp, allfiles.get(i).getName());
            Map<String, File> files = new HashMap<String, File>();
            files.put(file.getName(), file);
            myCYPModel.updateImage(mActivity, fileName, FileType, "", file, new InterfaceManage.CallBackUpdateImageResult() {
                @Override
                public void getCallBackUpdateImageResult(String RelativePath, String AbsolutePath) {
                    if (!TextUtils.isEmpty(RelativePath) && !TextUtils.isEmpty(AbsolutePath)) {
                        imgUrlList.add(RelativePath);
                        upLoadImage(allfiles, i + 1);
                    }
                }
            });
        }
    }
}
