/*
 * A fixed-width dialog that shows an image and a line of text, both fetched from a remote
 * base-data config, and lets the user save that image to the device gallery. Construction inflates
 * the layout, wires the close and save buttons, sets the content size and immediately posts the
 * config request; the response fills group_scan_iv and wxmsg_tv. Saving renders group_scan_iv into
 * a bitmap, writes it as a JPEG under Pictures/Screenshots on external storage and broadcasts a
 * media-scan intent. On API 32 and below the save first goes through a runtime permission request.
 * The static open entry point reads and writes a shared-preference flag so that resource "2" is
 * shown at most once.
 */
package com.velvimex.cheyipaitrade.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.DeviceUtils;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.cheyipaicommon.utils.PermissionsUtlis;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.BaseDataConfigBean;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WXHelperDialog extends Dialog {

    private static final String TAG = "WXHelperDialog";
    /**
     * Preference key for the "already opened" flag; open reads it through the equal literal
     * "wxOpened" and writes it through this constant.
     */
    private static final String WXOPENED = "wxOpened";
    private final Context context;
    private TextView wxmsg_tv, close_tv, save_scan_tv;
    private ImageView group_scan_iv;
    private View view;
    /**
     * Caller-supplied source code: "2" turns on the one-time close toast and the once-only check
     * in open, and "3" selects the alternative config ids.
     */
    private String resource;
    /**
     * Holds an empty string until the config response supplies the image URL; viewShot reloads
     * whatever value it holds when saving.
     */
    private String carImageUrl = "";
    /**
     * Storage read/write plus camera, passed to the permission helper only when saving on API 32
     * or below.
     */
    private static final String[] PERMISSIONS = new String[]{//权限基本配置
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public WXHelperDialog(Context context, String resource) {
        super(context, R.style.ProgressHUD1);
        this.context = context;
        this.resource = resource;
        // The layout is inflated without a parent, so the size passed to setContentView in init
        // decides the dialog's dimensions.
        view = LayoutInflater.from(context).inflate(R.layout.wx_helper_dialog_view, null);
        init();
    }

    private void init() {
        wxmsg_tv = view.findViewById(R.id.wxmsg_tv);
        group_scan_iv = view.findViewById(R.id.group_scan_iv);
        close_tv = view.findViewById(R.id.close_tv);
        save_scan_tv = view.findViewById(R.id.save_scan_tv);
        setCanceledOnTouchOutside(false);
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The NBS enter/exit calls and the Sensors click tracking bracket the real click
                // work in both button handlers.
                NBSActionInstrumentation.onClickEventEnter(view);
                // For resource "2" the toast appears only on the first close, because
                // wxHelperDialogShowed is set to true right after it; later closes just dismiss.
                if ("2".equals(resource) && !SharedPrefersUtils.getValue(context, "wxHelperDialogShowed", false)) {
                    CYP_ToastUtil.showToast(context, "关闭成功，如需添加，请的到“我的”页面查找添加");
                    SharedPrefersUtils.putValue(context, "wxHelperDialogShowed", true);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        save_scan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // S_V2 is API 32, so the permission flow runs only up to that level; newer
                // releases save straight away.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    PermissionsUtlis.cunChuPermissisons(CypAppUtils.getTopactivity(), "CAMERA", PERMISSIONS, new PermissionsUtlis.PermissisonsListener() {
                        @Override
                        public void Permissisons(boolean isPermission) {
                            // The dialog stays open when permission is refused; Exit() closes it
                            // without saving.
                            if (isPermission) {
                                viewShot(group_scan_iv);
                                dismiss();
                            }
                        }

                        @Override
                        public void Exit() {
                            dismiss();
                        }
                    });
                } else {
                    viewShot(group_scan_iv);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Width is fixed at 320dp converted to pixels, and the height wraps the content.
        setContentView(view, new LinearLayout.LayoutParams(DeviceUtils.dp2px(context, 320), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Runs on every construction, so each open of the dialog triggers a fresh config request.
        requestBaseDataConfigById();
    }

    /**
     * 提示没有权限的dialog
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("帮助");
        builder.setCancelable(false);
        builder.setMessage("请到设置页面打开功能所需要的权限");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This dismisses the WXHelperDialog; the alert itself closes through the builder's
                // normal button handling.
                dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens the system app-details settings page for this app's package, where its
                // permissions can be changed.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        builder.show();
    }

    /**
     * 截图VIEW
     *
     * @param view
     * @return
     */
    private int viewShot(View view) {
        if (view != null) {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            // The view must already be laid out with a nonzero size, because Bitmap.createBitmap
            // rejects zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Layout uses the layout-params width and height, not the measured size used for the
            // bitmap.
            view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
            view.draw(canvas);
            view.setDrawingCacheEnabled(false);
            // Reloads the fetched image URL into group_scan_iv after it has been drawn into the
            // bitmap.
            ImageHelper.getInstance().load(carImageUrl, group_scan_iv);
            if (saveImageToGallery(bitmap) == 1) {
                CYP_ToastUtil.showToast("图片已保存到相册，去微信添加吧");
                return 1;
            } else {
                CYP_ToastUtil.showToast("保存失败，请重新保存");
                return -1;
            }
        }
        CYP_ToastUtil.showToast("保存失败，图片为空！");
        return -1;
    }

    /**
     * Returns 1 on success and -1 when opening or writing the file throws; an error while closing
     * the stream is only printed and still yields 1.
     */
    public int saveImageToGallery(Bitmap bitmap) {
        String folderDapian = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(folderDapian, "Pictures/Screenshots");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the current epoch milliseconds plus ".jpg", so two saves in the same
        // millisecond would target the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        FileOutputStream fos = null;
        File filedaping = new File(file, fileName);
        try {
            fos = new FileOutputStream(filedaping);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filedaping.getPath()))));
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

    public void requestBaseDataConfigById() {
        final List<String> ids = new ArrayList<>();
        // Two ids are requested in a fixed order: the first entry of the response is used as the
        // image URL and the second as the text.
        ids.add("3".equals(resource) ? "6lsPeUNJlL" : "SMKwjv79ro");
        ids.add("3".equals(resource) ? "6tg51VnS73" : "mCcrW2RLg2");

        Map<String, List<String>> data = new HashMap<>();
        data.put("ids", ids);

        JSONObject jsonToken = new JSONObject(data);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postJsonObject(context.getString(R.string.findBaseDataConfigById), jsonToken, new CoreRetrofitClient.ResponseCallBack<BaseDataConfigBean>() {
            @Override
            public void onSucceess(BaseDataConfigBean baseData) {
                // A null, data-less or empty response changes nothing, leaving the layout's
                // default image and text in place.
                if (baseData != null && baseData.data != null && baseData.data.size() > 0) {
                    List<BaseDataConfigBean.DataBean> datas = baseData.data;
                    carImageUrl = datas.get(0).getEntityContent();
                    if (carImageUrl != null)
                        Glide.with(context).load(carImageUrl).apply(new RequestOptions().centerCrop()).into(group_scan_iv);
                    // A one-entry response sets only the image; the text is updated only when a
                    // second entry exists and its content is non-null.
                    String wxNumber = datas.size() > 1 ? datas.get(1).getEntityContent() : null;
                    if (wxNumber != null)
                        wxmsg_tv.setText(wxNumber);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // Failures are not shown to the user; the dialog keeps its default content.
                ex.fillInStackTrace();
            }
        });
    }

    public static void open(Context context, String resource) {
        CYPLogger.d(TAG, "WXHelperDialog >>> resource" + resource);
        // 微信助手弹框 && 判断是否打开
        if (resource != null && resource.equals("2") && SharedPrefersUtils.getValue(context, "wxOpened", false)) {
            CYPLogger.d(TAG, "WXHelperDialog >>>open 1");
            return;
        }
        CYPLogger.d(TAG, "WXHelperDialog >>>open 2");
        new WXHelperDialog(context, resource).show();
        // The flag is set after every show, whatever the resource, so showing the dialog with
        // another resource also blocks a later "2".
        SharedPrefersUtils.putValue(context, WXOPENED, true);
    }
}
