/*
 * Shows a shareable car poster for the trade code passed in the Intent. init asks the presenter
 * for the car data, and loadShareCarData fills in the car photo, a QR code image, the name and a
 * summary line. Each share or save button first requests storage and camera permissions. Once they
 * are granted, viewShot draws the poster card into a bitmap and saveImageToGallery writes it as a
 * JPEG, and only after a successful save do the share buttons go on to launch another app. An
 * empty response or any failed image load shows a toast and closes the screen through failAndBack.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvimex.cheyipaicommon.base.activitys.BaseMvpActivity;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.bean.ShareCarBean;
import com.velvimex.cheyipaitrade.bean.ShareCarListBean;
import com.velvimex.cheyipaitrade.presenter.ShareCarPresenter;
import com.velvimex.cheyipaitrade.views.IshareCarView;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.lanvitor_rxpermission.RxPermissions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description: 分享传车
 */
public class ShareCarActivity extends BaseMvpActivity<IshareCarView, ShareCarPresenter>
        implements IshareCarView {
    @BindView(R2.id.car_image)
    ImageView carImage;
    @BindView(R2.id.picLayout)
    CardView picLayout;
    @BindView(R2.id.save_local_tv)
    TextView saveLocalTv;
    @BindView(R2.id.share_friends_tv)
    TextView shareFriendsTv;
    @BindView(R2.id.share_circle_tv)
    TextView shareCircleTv;
    @BindView(R2.id.scan_iv)
    ImageView scanIv;
    @BindView(R2.id.loadingPicLayout)
    RelativeLayout loadingPicLayout;
    @BindView(R2.id.car_name_tv)
    TextView carNameTv;
    @BindView(R2.id.car_info_tv)
    TextView carInfoTv;
    @BindView(R2.id.pic_progress)
    ProgressBar picProgress;


    /**
     * tradeCode comes from the Intent in init; the rest are filled by loadShareCarData, and
     * carImageUrl is reused by viewShot to reload the photo.
     */
    private String carName, tradeCode, carImageUrl, des, shareCodeUrl;
    /**
     * Requested together; RxPermissions.request emits one combined boolean that is true only if
     * all three are granted.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    private RxPermissions rxPermissions;
    private static final String TAG = "ShareCarActivity";

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_share_car;
    }

    @Override
    protected void init() {
        setStatusBar();
        setToolBarTitle("分享传车");
        setToolBarTitleColor(getResources().getColor(R.color.white));
        setToolBarBackground(R.color.color_1A1A1A);
        setToolbarLeftIcon(R.mipmap.detail_top_back_icon_white);
        tradeCode = getIntent().getStringExtra("tradeCode");
        if (StringUtils.strIsNull(tradeCode)) {
            CYP_ToastUtil.showToast("tradeCode为空！");
        }
        presenter.getPassCar(this, tradeCode);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_1A1A1A), 0);
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * Handles all three buttons; an empty tradeCode stops here with a toast before any permission
     * prompt.
     */
    @OnClick({R2.id.share_friends_tv, R2.id.share_circle_tv, R2.id.save_local_tv})
    public void onViewClicked(final View view) {
        if (StringUtils.strIsNull(tradeCode)) {
            CYP_ToastUtil.showToast("tradeCode为空！");
            return;
        }
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Every granted click saves the poster first; any result other than 1
                            // means the save failed and no sharing follows.
                            int saveState = viewShot(picLayout);
                            if (saveState != 1) {
                                return;
                            }
                            int id = view.getId();
                            if (id == R.id.share_friends_tv) {
                                shareToWX();
                            } else if (id == R.id.share_circle_tv) {
                                shareToWX();
                            } else if (id == R.id.save_local_tv) {
                            }
                        } else {
                            showMissingPermissionDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error and completion callbacks only log a fixed message.
                        Log.e(TAG, "{accept}");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e(TAG, "{run}");
                    }
                });
    }

    /**
     * Shown when any permission is denied and cannot be cancelled, so the user must pick one of
     * two buttons. The negative button finishes the activity. The positive button opens this app's
     * system settings page, addressed through a "package:" URI built from the package name.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setCancelable(false);
        builder.setMessage("请到设置页面打开功能所需要的权限");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        builder.show();
    }

    /**
     * Returns 1 only when the bitmap was written, and -1 for a null view or a failed save; each
     * outcome shows its own toast, so callers don't need to. The bitmap takes its size from the
     * view's current width and height, so the view must already be laid out and nonzero in size.
     */
    private int viewShot(View view) {
        if (view == null) {
            CYP_ToastUtil.showToast("保存失败，图片为空！");
            return -1;
        }
        loadingPicLayout.setVisibility(View.VISIBLE);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        // ARGB_8888 uses 4 bytes per pixel, so a 1000x1500 card takes 6,000,000 bytes in memory.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
        view.draw(canvas);
        view.setDrawingCacheEnabled(false);
        ImageHelper.getInstance().load(carImageUrl, carImage);
        loadingPicLayout.setVisibility(View.GONE);
        int state = saveImageToGallery(bitmap);
        if (state == 1) {
            CYP_ToastUtil.showToast("海报已保存到相册");
            return 1;
        } else {
            CYP_ToastUtil.showToast("保存失败，请重新保存");
            return -1;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into Pictures/Screenshots under the external
     * storage root. It creates that folder if needed and names the file after the current
     * millisecond count plus ".jpg". Returns 1 on success and -1 if opening or writing the file
     * throws; the stream is closed in finally either way.
     */
    public int saveImageToGallery(Bitmap bmp) {
        //生成路径
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dirName = "Pictures/Screenshots";
        File appDir = new File(root, dirName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        //文件名为时间
        long timeStamp = System.currentTimeMillis();
        String sd = timeStamp + ".jpg";
        File file = new File(appDir, sd);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // Broadcasting a media-scanner request for the new file lets gallery apps list it
            // without waiting for a rescan.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return 1;
    }



    /**
     * Records a member task through the presenter first, then starts the launcher activity named
     * in the ComponentName as a new task. If that activity is not installed, startActivity throws
     * ActivityNotFoundException and a toast is shown instead.
     */
    private void shareToWX() {
        try {
            presenter.insertMemberTask(this);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cop);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CYP_ToastUtil.showToast("未安装微信");
        }
    }

    @Override
    public ShareCarPresenter initPresenter() {
        return new ShareCarPresenter();
    }

    @Override
    public void loadShareCarData(final ShareCarBean data) {
        // A null bean or null inner data ends in failAndBack, which closes the screen.
        if (data != null && data.data != null) {
            carImageUrl = data.data.getCarImageUrl();
            shareCodeUrl = data.data.getShareCodeUrl();
            ImageHelper.getInstance().load(carImageUrl, carImage);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.loading_default_img);
            // Both images use GlideImageRequestListener, so a failure to load either the car photo
            // or the QR code closes the screen.
            Glide.with(this)
                    .load(carImageUrl)
                    .apply(options)
                    .listener(new GlideImageRequestListener())
                    .into(carImage);
            //二维码为圆角
            RequestOptions optionsQr = new RequestOptions()
                    .centerCrop();
            // The QR image is centre-cropped and then given corners rounded by 8 pixels.
            Glide.with(this)
                    .load(shareCodeUrl)
                    .apply(optionsQr)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .listener(new GlideImageRequestListener())
                    .into(scanIv);


            ShareCarBean.DataBean.PassCarInfoVOBean passCarInfoVo = data.data.getPassCarInfoVO();
            // Joins the off-site name and the car name with no separator between them.
            carName = passCarInfoVo.getOffSiteCarName() + passCarInfoVo.getCarName();
            carNameTv.setText(carName);

            // A null or empty mileage becomes 里程不详, and a value without the 万公里 unit gets it
            // appended; for example, "3.5" becomes "3.5万公里", while "3.5万公里" is left as it is.
            String mileAge = passCarInfoVo.getMileage();
            if (mileAge == null || mileAge.equals("")) {
                mileAge = "里程不详";
            } else if (!mileAge.contains("万公里")) {
                mileAge = mileAge + "万公里";
            }
            // The summary reads registration date, emission standard and mileage, separated by " |
            // ".
            des = String.format("%s | %s | %s", passCarInfoVo.getRegistDate(), passCarInfoVo.getEmissionStandard(), mileAge);
            carInfoTv.setText(des);
            return;
        }
        failAndBack();
    }

    @Override
    public void loadCarListData(ShareCarListBean data) {

    }

    private void failAndBack() {
        CYP_ToastUtil.showToast("传车报价失败，请重新分享");
        finish();
    }

    /**
     * Reacts to failures only: onLoadFailed logs the exception message, or a fixed text when there
     * is no exception, then closes the screen. Returning false from both callbacks lets Glide
     * carry on with its normal handling of the target.
     */
    private class GlideImageRequestListener implements RequestListener<Drawable> {


        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            CYPLogger.e(TAG, e != null ? e.getMessage() : "onLoadFailed");
            failAndBack();
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

            return false;
        }
    }
}
