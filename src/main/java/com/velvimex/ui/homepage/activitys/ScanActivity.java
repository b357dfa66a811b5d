/*
 * Runs a QR scanning screen: the ZBar camera view and a gallery image picked by the user both pass
 * decoded text into checkQRCode. checkQRCode takes the segment between the first and second "=" as
 * corrId and submits it through MycypModel with action code 01. A successful reply opens
 * ScanSuccessActivity with corrId and the scanned text, while a rejection, a request failure or an
 * unreadable code shows a one-button dialog that restarts recognition when dismissed. The camera
 * and the light sensor are started in onResume and released in onStop, and a light reading at or
 * below 30 shows a low-light notice.
 */
package com.velvimex.ui.homepage.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.dialog.CYPDialog;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.PermissionsChecker;
import com.velvimex.cheyipaicommon.utils.PermissionsUtlis;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.MycypModel;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.lanvitor_rxpermission.RxPermissions;

import java.io.File;
import java.util.Hashtable;

/**
 * One instance serves as the ZBar view's delegate, the click handler for the back, album and flash
 * views, and the light sensor listener, so all three event sources call back into the same fields.
 */
@NBSInstrumented
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate,View.OnClickListener, SensorEventListener {
    private static final String TAG = "ScanActivity";
    @BindView(R.id.zbarview)
    ZBarView mQRCodeView;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.album_iv)
    ImageView albumIv;
    @BindView(R.id.f_light_iv)
    ImageView fLightIv;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666; // 选择照片的回调值
    private static final String user_order_scan_info_error = "信息错误,请扫描正确的二维码";
    /**
     * Written by every checkQRCode call that gets past the "=" check and read later by
     * setViewAfterCheck, so the id passed to the next screen comes from the most recent scan.
     */
    private String corrId;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    /**
     * Starts false and only the flash button flips it, so it tracks only the torch changes made
     * from this screen.
     */
    private boolean islightOpen ;
    @BindView(R.id.header_layout_top)
    RelativeLayout headerLayoutTop;
    @BindView(R.id.light_notice_tv)
    TextView lightNoticeTv;
    @BindView(R.id.scan_msg_tv)
    TextView scanMsgTv;
    private RxPermissions rxPermissions;
    private MycypModel mViewModel;

    private static final int SCAN_ERROR_INVALID = 0;
    private static final int SCAN_ERROR_OTHER = 1;


    /**
     * Permission set passed to the camera permission request in init.
     */
    final String[] CAMERAPERMISSIONS = { Manifest.permission.CAMERA };
    final String[] AlbumPERMISSIONS = { Manifest.permission.CAMERA };
    /**
     * 判断光线强弱的标准亮度
     */
    private final Float criticalValue = 30f;

    /**
     * ButterKnife.bind must run before the delegate and click listeners are set, because the bound
     * fields are null until then. The permission request's Exit callback finishes the activity,
     * its flag callback is empty, and the camera itself is started by onResume.
     */
    @Override
    protected void init() {
        setToolBarVisible(false);
        ButterKnife.bind(this);
        mQRCodeView.setDelegate(this);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // mAccelerometer holds the default TYPE_LIGHT sensor, and onResume registers this listener
        // against it.
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        tv_back.setOnClickListener(this);
        fLightIv.setOnClickListener(this);
        albumIv.setOnClickListener(this);
        // Scoped to this activity, so the same MycypModel instance is returned for the rest of the
        // activity's life.
        mViewModel = ViewModelProviders.of(this).get(MycypModel.class);
        PermissionsUtlis.cunChuPermissisons(CypAppUtils.getTopactivity(), "CAMERA",
                CAMERAPERMISSIONS, new PermissionsUtlis.PermissisonsListener() {
                    @Override
                    public void Permissisons(boolean flag) {
                    }

                    @Override
                    public void Exit() {
                        finish();
                    }
                });
    }

    /**
     * Two-button explanation dialog in which only the right button acts, sending the user to this
     * app's system settings page through startAppSettings, and onCancel does nothing.
     */
    private void showCameraDialog() {
        String appName = CypAppUtils.getContext().getString(R.string.app_tag_name);
        CYPDialog cypDialog = new CYPDialog.Builder()
                .setSingleButton(false)
                .setWithCountDown(false)
                .setTitle("\"" + appName + "\"想访问您的相机")
                .setContent("我们需要访问您相机，以便正常使用扫一扫")
                .setContentGravity(Gravity.CENTER)
                .setLeftText("不允许")
                .setRightText("好")
                .create();
        cypDialog.show(getSupportFragmentManager(), "scanactivity");
        cypDialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
            @Override
            public void onConfirm() {
                startAppSettings();
            }
            @Override
            public void onCancel() {
            }
        });
    }
    /**
     * Same flow as showCameraDialog, with wording about access to photos.
     */
    private void showAlbumDialog() {
        String appName = CypAppUtils.getContext().getString(R.string.app_tag_name);
        CYPDialog cypDialog = new CYPDialog.Builder()
                .setSingleButton(false)
                .setWithCountDown(false)
                .setTitle("\"" + appName + "\"想访问您照片")
                .setContent("我们需要访问您相册，以便正常使用扫一扫")
                .setContentGravity(Gravity.CENTER)
                .setLeftText("不允许")
                .setRightText("好")
                .create();
        cypDialog.show(getSupportFragmentManager(), "scanactivity");
        cypDialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
            @Override
            public void onConfirm() {
                startAppSettings();
            }
            @Override
            public void onCancel() {
            }
        });
    }
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }
    /**
     * Opens the camera, draws the scan frame and then starts recognition; the error dialog calls
     * startSpot alone to resume recognition on the camera that is already open.
     */
    private void startSetCamera() {
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    /**
     * Registers the light sensor and starts the camera each time the screen comes to the front,
     * matching the release in onStop, so returning from the gallery or from ScanSuccessActivity
     * restarts both.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        startSetCamera();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Camera and sensor are released before super whenever another screen, such as the gallery
     * picker, covers this one.
     */
    @Override
    protected void onStop() {
        NBSAppInstrumentation.activityStop(this);
        mQRCodeView.stopCamera();
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    /**
     * Gives a 200 ms vibration as feedback for each camera decode.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Called by the ZBar view with the decoded text; the text goes through the same validation as
     * a gallery image.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        checkQRCode(result);
    }

    /**
     * Validates locally, then asks the server. Null or "" fails the first check and "abc" fails
     * the "=" check. "id=42" splits to [id, 42], giving corrId "42"; "a=b=c" gives "b"; "=x" gives
     * "x". Each local failure shows the fixed error text with no network call.
     */
    private void checkQRCode(String result) {
        CYPLogger.d(TAG, "checkQRCode : " +result);
        if (TextUtils.isEmpty(result)) {
            setViewAfterCheck(false,user_order_scan_info_error);
            return;
        }
        if(!result.contains("=")){
            setViewAfterCheck(false,user_order_scan_info_error);
            return;
        }
        // a trailing "=" leaves no second part after split
        String[] parts = result.split("=");
        corrId = parts.length > 1 ? parts[1] : "";
        CYPLogger.d(TAG, "checkQRCode : " +corrId);
        // An empty segment, as from "id=" or "==x" (split gives ["", "", "x"]), also ends here
        // with the fixed error text.
        if(corrId==null||corrId.equals("")){
            setViewAfterCheck(false,user_order_scan_info_error);
        }else{
            // Sends the full scanned text, action code 01 and corrId. On a successful reply the
            // full text, not corrId, goes to setViewAfterCheck as msg and becomes the url extra.
            mViewModel.getSubmitScanResult(this, result, "01", this.corrId, new GenericCallback<CYPBaseEntity>() {
                @Override
                public void onSuccess(CYPBaseEntity entity) {
                    if(entity.success){
                        setViewAfterCheck(true,result);
                    }else{
                        // The server's msg becomes the dialog title.
                        setViewAfterCheck(false,entity.msg);
                    }
                }
                @Override
                public void onFailure(Throwable e, String errorMessage) {
                    setViewAfterCheck(false,errorMessage);
                }
            });
        }
    }

    /**
     * Only logs; no dialog is shown and the screen stays as it is.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        // 打开摄像头出错
        CYPLogger.i(TAG, "打开相机出错");
    }

    /**
     * Acts only on a successful gallery pick. The file path comes from the MediaStore DATA column,
     * and if the query or read throws (for example on a null cursor), the Uri's own path is used
     * instead. The finally block closes the cursor on both paths.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            String picturePath;
            Cursor c = null;
            try {
                Uri selectedImage = intent.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                picturePath = c.getString(columnIndex);
            } catch (Exception e) {
                picturePath = intent.getData().getPath();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            CYPLogger.d(TAG, "picturePath : " +picturePath);
            //根据路径反编译的二维码有图片
            if (picturePath != null && new File(picturePath).exists()) {
                // parseQRcodePicPath returns null when nothing decodes, and checkQRCode treats
                // null as empty, so an image with no readable code shows the error dialog. When no
                // file exists at the path, nothing is shown at all.
                String code=parseQRcodePicPath(picturePath);
                checkQRCode(code);
            }
        }
    }

    /**
     * Single exit for every check outcome. On success, msg is the scanned text and is sent as the
     * url extra together with the current corrId. On failure, msg is the dialog title and the
     * camera keeps running, and the button restarts recognition before it dismisses the dialog.
     */
    public void setViewAfterCheck(boolean isCheckSuccess,String msg) {
        if (isCheckSuccess) {
            Intent intent = new Intent(ScanActivity.this, ScanSuccessActivity.class);
            intent.putExtra("corrId",corrId);
            intent.putExtra("url", msg);
            startActivity(intent);
        } else {
            SCDialog dialog = new SCDialog(this);
            dialog.withTitle(msg)
                    .withContent("")
                    .withCenterButton("我知道了", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            mQRCodeView.startSpot();
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Dispatches by view id. The NBS enter/exit and tracking calls wrap every branch, so new cases
     * belong inside the switch.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.album_iv:
                // Picks from external images; the result comes back to onActivityResult under
                // request code 666.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                break;
            case R.id.f_light_iv:
                // Flips the icon, the torch and islightOpen together, so the three stay in step as
                // long as only this button changes the torch.
                if(islightOpen){
                    fLightIv.setImageResource(R.mipmap.ic_unlight);
                    mQRCodeView.closeFlashlight();
                    islightOpen=false;
                }else{
                    fLightIv.setImageResource(R.mipmap.ic_light);
                    mQRCodeView.openFlashlight();
                    islightOpen=true;
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Builds a "package:" Uri from this app's package name to open its system details page; the
     * constant is static, so declaring it below this method is fine.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    private static final String PACKAGE_URL_SCHEME = "package:";
    /**
     * Decodes in two passes: a bounds-only pass reads the height, then a real decode scales down
     * by height/400, truncated. A 1200 px tall image gives 3, while a 300 px tall image gives 0,
     * which is raised to 1 so the image decodes at full size. Width does not affect the factor.
     */
    public String parseQRcodePicPath(final String picPath) {
        Hashtable<DecodeHintType, String> hintMap = new Hashtable<>();
        hintMap.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // 解码设置编码方式为：utf-8
        // 先获取原大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 获取新的大小
        NBSBitmapFactoryInstrumentation.decodeFile(picPath, options);
        int default_width = 400;
        int sampleSize = (int) (options.outHeight / (float) default_width);
        options.inSampleSize =sampleSize;
        if (options.inSampleSize <= 0)
            options.inSampleSize =1;
        options.inJustDecodeBounds = false;
        Bitmap mBitmap = NBSBitmapFactoryInstrumentation.decodeFile(picPath, options);
        return decode(mBitmap);
    }

    /**
     * Copies the ARGB pixels row by row (stride = width) into one array and hands them to ZXing as
     * luminance data, binarized with HybridBinarizer, for MultiFormatReader to try its formats.
     * Returns null for a null bitmap, or when no code is found, the checksum fails or the format
     * is invalid.
     */
    private String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // 得到像素信息
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                bitmap.getHeight());
        // 新建一个解析用的图片对象
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(),
                bitmap.getHeight(), pixels);
        // 包装源为二进制图片对象
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        // 初始化解码对象
        Reader reader = new MultiFormatReader();
        // 返回信息
        try {
            return reader.decode(bitmap1).getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * For TYPE_LIGHT, values[0] is ambient light in lux. The notice hides only when the reading is
     * strictly above 30, so 45 hides it while 30 and 12 show it, and it follows each new reading.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            CYPLogger.d(TAG, "onSensorChanged"+event.values[0]);
            if(event.values[0] > criticalValue){
                lightNoticeTv.setVisibility(View.GONE);
            }else{
                lightNoticeTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Accuracy changes do not affect the notice.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Layout that supplies every view id bound by ScanActivity_ViewBinding.
     */
    @Override
    protected int bindLayoutID() {
        return R.layout.activity_order_scan;
    }

    /**
     * Passes each touch to the NBS gesture agent before normal dispatch; the return value is
     * super's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The NBS begin and end calls bracket super so the agent measures the base class's create
     * work.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Records the key for NBS, then defers entirely to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets super for NBS timing, as in onCreate.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super for NBS timing, as in onCreate.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

}
