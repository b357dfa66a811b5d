/*
 * Lets the user record a video or pick one from the gallery, then compresses it, uploads it to
 * Alibaba Cloud VOD and returns the resulting video URL and snapshot URL to the caller through
 * Router.invokeCallback. Control runs from onClick to the camera or picker, then onActivityResult,
 * compressVideo on a worker thread, getUpLoadVideoAuth, and initUpLoadVideo on another thread. The
 * credential callback writes uploadAuth, uploadAddress and videoId, and the VOD callbacks read
 * them, so credentials must arrive before the upload starts. The loading dialog opened in
 * compressVideo is closed only by the success runnable or by failUpload, and both also finish the
 * screen.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.PermissionsUtlis;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.UploadVideoBean;
import com.velvimex.cheyipaitrade.bean.UploadVideoDetailInfoBean;
import com.velvimex.cheyipaitrade.models.MycypModel;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.cypnetwork.retrofit.uitls.CommonDialogUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class VideoCheckActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Request codes used by onActivityResult to tell a gallery pick from a camera recording.
     */
    private static final int REQUEST_GALLERY_CODE = 2000;
    private static final int REQUEST_TAKE_VIDEO_CODE = 2001;
    //调用router所需要的请求码
    private int routerRequestCode;
    private String TAG = "VideoCheckActivity";
    /**
     * uploadAuth and uploadAddress hold the credentials from the latest getUpLoadVideoAuth
     * success, and onUploadStarted and resumeWithAuth read them. videoUrl and videoImageUrl are
     * set in onUploadSucceed and then read on the UI thread.
     */
    private String videoId, videoUrl, videoImageUrl, uploadAddress, uploadAuth;
    private Button btn_pick_video, btn_take_video, btn_cancel;
    private RelativeLayout video_rl;
    private MycypModel mViewModel;
    private SCLoadingDialog mLoadingDialog;
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Target file for a camera recording, set in takeVideo and read when REQUEST_TAKE_VIDEO_CODE
     * returns. It is saved in onSaveInstanceState so the path survives if the activity is
     * recreated while the camera app is in front.
     */
    private File file;
    private Uri mUri;
    /**
     * Assigned on the upload thread in initUpLoadVideo. It stays null until then, and the
     * token-refresh path checks for that before calling resumeWithAuth.
     */
    private VODUploadClient mUploader;

    //存储权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Chosen when SDK_INT is above 32 (Android 13 and later), where READ_MEDIA_VIDEO and
     * READ_MEDIA_AUDIO replace the broad storage permissions in PERMISSIONS.
     */
    static final String[] PERMISSIONS13 = new String[]{
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA
    };

    // 收到压缩后的文件路径（what == 1）时获取上传凭证
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                String path = (String) msg.obj;
                File compressedFile = new File(path);
                CYPLogger.d(TAG, "压缩 ------------- 压缩后大小：" + compressedFile.length());
                getUpLoadVideoAuth(compressedFile, false);
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_check);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.cyp_transparent_background), 0);
        // The router passes its callback id in the "__RouterId__" extra. -1 means none was given,
        // and it is later passed unchanged to Router.invokeCallback.
        routerRequestCode = getIntent().getIntExtra("__RouterId__", -1);
        // Restores the recording target that onSaveInstanceState stored under "videoFile", so a
        // result arriving after recreation still has a path to compress.
        if (savedInstanceState != null && savedInstanceState.getString("videoFile") != null) {
            file = new File(savedInstanceState.getString("videoFile"));
        }
        mViewModel = ViewModelProviders.of(this).get(MycypModel.class);
        init();
        // Both branches use the same listener. The grant callback does nothing, so the buttons
        // stay usable, and only the Exit callback closes this screen.
        if (Build.VERSION.SDK_INT > 32) {

            PermissionsUtlis.cunChuPermissisons(CypAppUtils.getTopactivity(), "CAMERA", PERMISSIONS13, new PermissionsUtlis.PermissisonsListener() {
                @Override
                public void Permissisons(boolean i) {
                }

                @Override
                public void Exit() {
                    VideoCheckActivity.this.finish();
                }
            });
        } else {
            PermissionsUtlis.cunChuPermissisons(CypAppUtils.getTopactivity(), "CAMERA", PERMISSIONS, new PermissionsUtlis.PermissisonsListener() {
                @Override
                public void Permissisons(boolean i) {
                }

                @Override
                public void Exit() {
                    VideoCheckActivity.this.finish();
                }
            });
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending camera target is saved. Gallery picks carry their path in the result
        // intent.
        if (file != null) {
            outState.putString("videoFile", file.getPath());
        }
    }

    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setCancelable(false);
        builder.setMessage("请到设置页面打开功能所需要的权限");
        // 拒绝, 退出应用
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                VideoCheckActivity.this.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + VideoCheckActivity.this.getPackageName()));
                VideoCheckActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.show();
    }

    private void init() {
        video_rl = findViewById(R.id.video_rl);
        btn_take_video = findViewById(R.id.btn_take_video);
        btn_pick_video = findViewById(R.id.btn_pick_video);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        btn_pick_video.setOnClickListener(this);
        btn_take_video.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button hides video_rl after launching its intent, so the choice menu is gone while
        // the external app and the later upload run.
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_take_video) {
            takeVideo();
            video_rl.setVisibility(View.GONE);
        } else if (id == R.id.btn_pick_video) {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT > 32) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("video/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            }

            startActivityForResult(intent, REQUEST_GALLERY_CODE);
            video_rl.setVisibility(View.GONE);
        }
        // Click tracking runs after every branch, including cancel.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void takeVideo() {
        // The recording goes into the app's private files directory under videos/, named by the
        // current time in milliseconds, for example 1700000000000.mp4.
        File fileDir = new File(this.getFilesDir() + File.separator + "videos" + File.separator);
        file = new File(fileDir, System.currentTimeMillis() + ".mp4");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        String packageName = getApplication().getPackageName();
        CYPLogger.d(TAG, "packageName:" + packageName);
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app. The camera app writes the video through this content Uri, not
        // through a raw path.
        mUri = FileProvider.getUriForFile(this, packageName + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_TAKE_VIDEO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CYPLogger.d(TAG, "onActivityResult : " + requestCode + resultCode);
        //取消就退出
        if (resultCode != -1) {
            finish();
            return;
        }
        String videoPath = null;
        switch (requestCode) {
            case REQUEST_GALLERY_CODE:

                Cursor cursor = null;
                try {
                    // Resolves the picked content Uri to a filesystem path through the MediaStore
                    // DATA column, because compression and MediaMetadataRetriever are given a path
                    // string.
                    Uri uri = intent.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    //好像是android多媒体数据库的封装接口，具体的看Android文档
                    cursor = getContentResolver().query(uri, proj, null, null, null);
                    cursor.moveToFirst();//将光标移至开头 ，这个很重要，不小心很容易引起越界
                    //最后根据索引值获取视频路径
                    int column_index = cursor.getColumnIndex(proj[0]);
                    videoPath = cursor.getString(column_index);
                    cursor.close();

                } catch (Exception e) {
                    // If the query fails, for example with a null cursor or a missing column, the
                    // Uri's own path is used as a fallback.
                    videoPath = intent.getData().getPath();
                } finally {
                    // Closes the cursor when an exception skipped the close inside the try block.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                compressVideo(videoPath);
                break;
            case REQUEST_TAKE_VIDEO_CODE:

                // The camera wrote to the file chosen in takeVideo, which may have been restored
                // from saved state.
                compressVideo(file.getPath());
                break;
        }
    }

    /**
     * With isExpried true, this refreshes the stored credentials and video id and resumes the
     * upload with them. With false, it also starts uploading the given file. On failure the
     * loading dialog is dismissed and the screen closes, so no upload starts.
     */
    private void getUpLoadVideoAuth(File file, final Boolean isExpried) {
        // The title and the file name are sent to the backend, which returns the upload address,
        // the upload auth and a video id.
        MycypModel.getUploadVideoAuth(this, "争议视频", file.getName(), new GenericCallback<UploadVideoBean>() {
            @Override
            public void onSuccess(UploadVideoBean entity) {
                if (null != entity) {
                    uploadAddress = entity.getData().getUploadAddress();
                    uploadAuth = entity.getData().getUploadAuth();
                    videoId = entity.getData().getVideoId();
                    CYPLogger.d(TAG, "VideoId:" + entity.getData().getVideoId());
                    CYPLogger.d(TAG, "RequestId:" + entity.getData().getRequestId());
                    // On the first call, the upload client is built for this file. On a refresh,
                    // the running upload continues with the new auth.
                    if (!isExpried) {
                        initUpLoadVideo(file);
                    } else if (mUploader != null) {
                        mUploader.resumeWithAuth(uploadAuth);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                failUpload("上传失败，请重新上传");
            }
        });
    }

    /**
     * The caller may be the compression thread, the credential callback or an upload callback, so
     * the toast, dialog dismissal and finish are posted to the UI thread.
     */
    private void failUpload(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CYP_ToastUtil.showToast(msg);
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                VideoCheckActivity.this.finish();
            }
        });
    }

    private void getVideoImage(String videoId) {
        CYPLogger.d(TAG, "上传视频后的图片 ------------- videoId：" + videoId);
        MycypModel.getUploadVideoInfo(this, videoId, new GenericCallback<UploadVideoDetailInfoBean>() {
            @Override
            public void onSuccess(UploadVideoDetailInfoBean entity) {
                if (entity != null && entity.getData() != null && entity.getData().getVideo() != null) {
                    CYPLogger.d(TAG, "上传视频后的图片 -------------videoImageUrl" + videoImageUrl);
                    //通过router上传数据到首页
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("videoUrl", videoUrl);
                            map.put("videoImageUrl", videoImageUrl);
                            Router.invokeCallback(routerRequestCode, map);
                            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                            VideoCheckActivity.this.finish();
                        }
                    });


                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //初始化阿里视频上传插件
    private void initUpLoadVideo(File file) {
        // Runs the client setup and start on a new thread, away from the credential callback.
        new Thread() {
            @Override
            public void run() {
                super.run();
                VodInfo vodInfo = new VodInfo();
                vodInfo.setTitle("争议视频");
                vodInfo.setDesc("争议视频");
                VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
                // Stored so that onUploadTokenExpired can later call resumeWithAuth on the same
                // client.
                mUploader = uploader;

                //上传回调
                VODUploadCallback callback = new VODUploadCallback() {
                    /**
                     * 上传开始
                     * 在此回调中可使用VODUploadClient.setUploadAuthAndAddress方法更新上传地址和授权码
                     * @param uploadFileInfo 上传文件信息
                     */
                    public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                        CYPLogger.d(TAG, "onUploadStarted ------------- ");
                        // Applies the credentials held in the fields. They must already be set by
                        // getUpLoadVideoAuth, which is why the upload is only started from that
                        // method's success path.
                        uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
                        //在开始上传回调中设置上传fileinfo和临时凭证后调用上传接口。
                    }

                    /**
                     * 上传成功
                     * @param uploadFileInfo 上传文件信息
                     * @param vodUploadResult 上传结果
                     */
                    public void onUploadSucceed(UploadFileInfo uploadFileInfo,
                                                VodUploadResult vodUploadResult) {
                        String[] split = uploadFileInfo.getEndpoint().split("//");
                        CYPLogger.d(TAG, "onsucceed ------------------" + "Bucket:" + uploadFileInfo.getBucket() + "   ----Endpoint:" + uploadFileInfo.getEndpoint() + "  -----object:" + uploadFileInfo.getObject());
                        videoUrl = split[0] + "//" + uploadFileInfo.getBucket() + "." + split[1] + "/" + uploadFileInfo.getObject();
                        // Appends an OSS video snapshot process: a JPEG frame taken at 700 ms,
                        // scaled to 800 by 600 in fast mode, so no separate image upload is
                        // needed.
                        videoImageUrl = videoUrl + "?x-oss-process=video/snapshot,t_700,f_jpg,w_800,h_600,m_fast";
                        CYPLogger.d(TAG, "上传视频后的图片 -----videoUrl-----videoImageUrl" + videoUrl + videoImageUrl);
                        //通过router上传数据到首页
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new HashMap<>();
                                map.put("videoUrl", videoUrl);
                                map.put("videoImageUrl", videoImageUrl);
                                // Delivers both URLs to whichever caller registered
                                // routerRequestCode, then closes the dialog and the screen.
                                Router.invokeCallback(routerRequestCode, map);
                                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                                VideoCheckActivity.this.finish();
                            }
                        });
                    }

                    /**
                     * 上传失败
                     * @param uploadFileInfo 上传文件信息
                     * @param code 失败错误码
                     * @param message 失败描述
                     */
                    public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                        CYPLogger.d(TAG, "onfailed ------------------ " + uploadFileInfo.getFilePath() + " " + code + " " + message);
                        // Any upload failure reported by the SDK ends the flow with a toast and
                        // closes the screen.
                        failUpload("上传失败，请重新上传");
                    }

                    /**
                     * 上传进度更新
                     * @param uploadFileInfo 上传文件信息
                     * @param uploadedSize 已上传大小
                     * @param totalSize 总大小
                     */
                    public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                        CYPLogger.d(TAG, "onProgress ------------------ " + uploadFileInfo.getFilePath() + " " + uploadedSize + " " + totalSize);
                    }

                    /**
                     * 上传凭证过期
                     * 在此回调中可使用VODUploadClient.setUploadAuthAndAddress方法设置临时凭证，或者调用VODUploadClient.cancelFile取消上传，更新凭证后调用VODUploadClient.resumeWithAuth恢复上传。
                     */
                    public void onUploadTokenExpired() {
                        CYPLogger.d(TAG, "onExpired ------------- ");
                        //STS有过期时间，如果过期会回调该接口，要重新获取STS和VideoId。
                        // 为了续传参数正确，使用原VideoId重新获取的STS，重刷后调用设置下即可续传。
                        // 在上传过程中获取到VideoId，才能刷新，如果回调就获取不到VideoId，则重新上传。
                        getUpLoadVideoAuth(file, true);
                    }

                    /**
                     * 上传重试，在上传过程中，程序发生意外，sdk会自动重试，重试机会用完后，如果仍然失败，则回调此接口
                     */
                    public void onUploadRetry(String code, String message) {
                        CYPLogger.d(TAG, "onUploadRetry ------------- ");
                    }

                    /**
                     * 上传重试结束，可以再次调用resume方法重新开始上传
                     */
                    public void onUploadRetryResume() {
                        CYPLogger.d(TAG, "onUploadRetryResume ------------- ");
                    }
                };
                CYPLogger.d(TAG, "上传初始化 -------------path:" + file.getAbsolutePath());
                // init must register the callback before addFile and start, because
                // onUploadStarted is where the credentials are attached to the file.
                uploader.init(callback);

                uploader.addFile(file.getAbsolutePath(), vodInfo);

                uploader.start();
            }
        }.start();
    }

    private void compressVideo(String videoPath) {
        // 显示加载框
        mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(this, "正在上传");
        mLoadingDialog.show();
        File videofile = new File(videoPath);
        //当视频大于300M时
        double sizeMb = Math.ceil(videofile.length() / (1024.0 * 1024));
        CYPLogger.d(TAG, "-----------压缩前 ------------- " + sizeMb);

        // Files over 300 MB end the flow here, before any thread is started.
        if (sizeMb > 300) {

            CYP_ToastUtil.showToast("视频时长过长，请重新上传");
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            finish();

            return;
        }
        File fileDir = new File(this.getFilesDir() + File.separator + "videos" + File.separator);
        File file = new File(fileDir, System.currentTimeMillis() + "ys.mp4");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        String filePath = file.getPath();

        CYPLogger.d(TAG, "----------压缩 ------------- " + videoPath + "------" + filePath);
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    File compreddir = new File(VideoCheckActivity.this.getFilesDir() + File.separator + "videos");
                    //做视频的压缩处理
                    if (compreddir.mkdirs() || compreddir.isDirectory()) {
                        CYPLogger.d(TAG, "压缩 ------------- 开始压缩：" + videoPath + compreddir.getPath());
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        int originWidth = 0;
                        int originHeight = 0;
                        int bitrate = 0;
                        try {
                            // If a metadata key is missing, extractMetadata yields null and
                            // parseInt throws. The outer catch then turns that into failUpload,
                            // and finally still releases the retriever.
                            retriever.setDataSource(videoPath);
                            originWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            originHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        } finally {
                            retriever.release();
                        }
                        CYPLogger.d(TAG, "压缩 -------------前大小和码率 originWidth=" + originWidth + " originHeight==" + originHeight + " bitrate==" + bitrate);
                        //手机拍摄的视频因为需要压缩所以应取得视频的宽和高，再通过setVideoWidth和setVideoHeight设置压缩视频的宽和高
                        String filePath = SiliCompressor.with(VideoCheckActivity.this.getApplicationContext()).compressVideo(videoPath, compreddir.getPath(), originWidth, originHeight, bitrate / 2);
                        //此处的文件地址为压缩完成的文件地址，可以根据自己的项目需求，进行额外的操作
                        File fileN = new File(filePath);
                        CYPLogger.d(TAG, "压缩 ------------- 压缩后大小：" + fileN.length() + "---filePath:" + filePath);
                        // Called from this worker thread. The upload itself only begins in the
                        // credential success callback.
                        getUpLoadVideoAuth(fileN, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    failUpload("上传失败，请重新上传");
                }
            }
        }).start();
    }
}
