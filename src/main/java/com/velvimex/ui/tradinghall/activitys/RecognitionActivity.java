/*
 * Runs image recognition through the bound RecogService and opens ShowResultActivity with either
 * the recognised fields or an error text. A file chosen in FileManageActivity, or the first media
 * file under Path + "test/", sets selectPath and nMainId and then binds the service. The
 * recognition itself runs inside onServiceConnected, which reads those fields, so they must be set
 * before bindService. A separate button fills mListImages with 50 copies of one address, downloads
 * them with DownloadService into Path + "test2", and shows a success or failure toast on the UI
 * thread.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.velvimex.core.base.wintone.activitys.FileManageActivity;
import com.velvimex.core.base.wintone.activitys.ShowResultActivity;
import com.velvimex.core.base.wintone.utils.Devcode;
import com.velvimex.core.base.wintone.utils.SharedPreferencesHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.DownloadService;
import com.velvimex.ui.basecomponents.utils.PathManagerBase;
import com.velvimex.cheyipaicommon.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kernal.idcard.android.RecogParameterMessage;
import kernal.idcard.android.RecogService;
import kernal.idcard.android.ResultMessage;

public class RecognitionActivity extends Activity {

    /**
     * Built by getImageLists and read by downLoadImageLists on the same click.
     */
    private List<String> mListImages;

    /**
     * Base folder: automatic recognition reads from Path + "test/", and downloads are written to
     * Path + "test2".
     */
    private final String Path = PathManagerBase.SDCARD_BATCH_IMAGE_PATH;

    /**
     * File path passed to the service as lpFileName; written just before each bind.
     */
    private String selectPath = "";
    /**
     * Used only when the stored "nMainId" preference is 3000; then it replaces the stored value in
     * the request.
     */
    private int nMainId = 2;
    private String devcode = Devcode.devcode;

    /**
     * Text handed to ShowResultActivity as "name:value," pairs, built up in onServiceConnected.
     */
    private String recogResultString = "";

    private Button recognition_btn ,download_btn ,automatic_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognition);
        findViewByID();
        setListener();

    }

    /**
     * 初始化UI
     */
    private void findViewByID() {
        recognition_btn = (Button) findViewById(R.id.recognition_btn);
        download_btn = (Button) findViewById(R.id.download_btn);
        automatic_btn = (Button) findViewById(R.id.automatic_btn);

    }

    private void setListener() {
        recognition_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", getString(R.string.fileManage));
                intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString())), "image/*");
                intent.setClass(RecognitionActivity.this, FileManageActivity.class);
                // Request code 9 is the one onActivityResult checks for.
                startActivityForResult(intent, 9);
            }
        });

        download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageLists();
                // The download starts right after the list is rebuilt, so it always sees the fresh
                // 50 entries.
                downLoadImageLists();
            }
        });

        automatic_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Only the first file is recognised; a null or empty list leaves the click with no
              // effect.
              ArrayList<File> allfiles =   FileUtils.getAllMediaFiles(Path + "test/");
                if (allfiles != null && allfiles.size() > 0) {
                    String filePath = allfiles.get(0).toString();
                    automaticRecognition(filePath);
                }

            }
        });

    }
    
    /*************************************************************
     * binding
     ************************************************************/
    public RecogService.recogBinder recogBinder;
    /**
     * Recognition happens synchronously in onServiceConnected, and the connection unbinds itself
     * when done, so each bind runs one recognition.
     */
    public ServiceConnection recogConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            recogBinder = (RecogService.recogBinder) service;

            RecogParameterMessage rpm = new RecogParameterMessage();
            rpm.nTypeLoadImageToMemory = 0;
            // The main id comes from the "nMainId" preference, defaulting to 2, before the
            // branches below adjust the request.
            rpm.nMainID = SharedPreferencesHelper.getInt(
                    getApplicationContext(), "nMainId", 2);
            rpm.nSubID = null;
            rpm.GetSubID = true;
            rpm.GetVersionInfo = true;
            rpm.logo = "";
            rpm.userdata = "";
            rpm.sn = "";
            rpm.authfile = "";
            rpm.isCut = true;
            rpm.triggertype = 0;
            rpm.devcode = devcode;
            rpm.lpFileName = selectPath;
            // Stored value 2 turns on auto-classification, and 3000 swaps in this activity's
            // nMainId field; any other stored value is sent unchanged.
            if (SharedPreferencesHelper.getInt(getApplicationContext(),
                    "nMainId", 2) == 2) {
                rpm.isAutoClassify = true;
                rpm.isOnlyClassIDCard = true;
            } else if (SharedPreferencesHelper.getInt(getApplicationContext(),
                    "nMainId", 2) == 3000) {
                rpm.nMainID = nMainId;
            }
            ResultMessage resultMessage;
            try {
                resultMessage = recogBinder.getRecogResult(rpm);
                // Success needs zero authority, init and load codes and a positive recognition
                // code; anything else takes the error branch.
                if ((resultMessage.ReturnAuthority == 0)
                        && (resultMessage.ReturnInitIDCard == 0)
                        && (resultMessage.ReturnLoadImageToMemory == 0)
                        && (resultMessage.ReturnRecogIDCard > 0)) {
                    String[] GetFieldName = resultMessage.GetFieldName;
                    String[] GetRecogResult = resultMessage.GetRecogResult;
                    // Index 0 is skipped and null results are dropped; e.g. names [a, Name, Sex]
                    // with results [x, v1, null] append only "Name:v1,".
                    for (int i = 1; i < GetFieldName.length; i++) {
                        if (GetRecogResult[i] != null) {
                            if (!(recogResultString.equals(""))) {
                                recogResultString = recogResultString
                                        + GetFieldName[i] + ":"
                                        + GetRecogResult[i] + ",";
                            } else {
                                recogResultString = GetFieldName[i] + ":"
                                        + GetRecogResult[i] + ",";
                            }
                        }
                    }
                    Intent intent = new Intent(RecognitionActivity.this,
                            ShowResultActivity.class);
                    intent.putExtra("recogResult", recogResultString);
                    // finish is called before startActivity, so this activity is not returned to
                    // from the result screen.
                    finish();
                    startActivity(intent);
                } else {
                    // Codes are checked in the same order as the success test and the first
                    // failing one picks the message; authority -100000 has its own string ahead of
                    // the general authority case.
                    String exception = "";
                    if (resultMessage.ReturnAuthority == -100000) {
                        exception = getString(R.string.exception)
                                + resultMessage.ReturnAuthority;
                    } else if (resultMessage.ReturnAuthority != 0) {
                        exception = getString(R.string.exception1)
                                + resultMessage.ReturnAuthority;
                    } else if (resultMessage.ReturnInitIDCard != 0) {
                        exception = getString(R.string.exception2)
                                + resultMessage.ReturnInitIDCard;
                    } else if (resultMessage.ReturnLoadImageToMemory != 0) {
                        // Load codes 3 and 1 have dedicated strings; any other nonzero load code
                        // uses exception5, each with the code appended.
                        if (resultMessage.ReturnLoadImageToMemory == 3) {
                            exception = getString(R.string.exception3)
                                    + resultMessage.ReturnLoadImageToMemory;
                        } else if (resultMessage.ReturnLoadImageToMemory == 1) {
                            exception = getString(R.string.exception4)
                                    + resultMessage.ReturnLoadImageToMemory;
                        } else {
                            exception = getString(R.string.exception5)
                                    + resultMessage.ReturnLoadImageToMemory;

                        }

                    } else if (resultMessage.ReturnRecogIDCard <= 0) {
                        // Recognition code -6 shows exception9 without a number; other
                        // non-positive codes show exception6 plus the code.
                        if (resultMessage.ReturnRecogIDCard == -6) {
                            exception = getString(R.string.exception9);
                        } else {
                            exception = getString(R.string.exception6)
                                    + resultMessage.ReturnRecogIDCard;

                        }

                    }
                    Intent intent = new Intent(RecognitionActivity.this,
                            ShowResultActivity.class);
                    intent.putExtra("exception", exception);
                    finish();
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception while recognising or building the result shows a toast and leaves
                // this activity open.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        getString(R.string.recognized_failed), Toast.LENGTH_SHORT)
                        .show();
                return;
            } finally {
                // The finally block still runs after the return in catch, so the service is
                // unbound whenever a binder was received.
                if (recogBinder != null) {
                    unbindService(recogConn);
                }
            }
        }
    };

    /**
     * 开始自动识别
     */
    private void automaticRecognition(String path){
        // The automatic path always requests main id 2, unlike the picker path, which takes it
        // from the returned intent.
        selectPath = path;
        nMainId = 2;
        // Both entry points set this static flag on RecogService before binding.
        RecogService.isRecogByPath = true;
        Intent recogIntent = new Intent(RecognitionActivity.this, RecogService.class);
        bindService(recogIntent, recogConn, Context.BIND_AUTO_CREATE);
    }

    /**
     * 获取所有的图片网络地址
     */
    private void  getImageLists(){
        // A new list is built on each click, so repeated clicks do not accumulate entries.
        mListImages = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            mListImages.add("http://imgsrc.baidu.com/forum/w%3D580/sign=4b5d7115f703738dde4a0c2a831ab073/3978662c11dfa9ec784f58a263d0f703908fc14a.jpg");
        }
    }
    /**
     * 下载图片
     */
    private void  downLoadImageLists(){
        if (mListImages != null && mListImages.size() > 0) {
            // The listener may be called from another thread, so each toast is posted with
            // runOnUiThread.
            DownloadService downloadService = new DownloadService(Path + "test2" ,mListImages, new DownloadService.DownloadStateListener() {
                @Override
                public void onFinish() {
                    RecognitionActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(RecognitionActivity.this, "Success", Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
                }
                @Override
                public void onFailed() {
                    RecognitionActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(RecognitionActivity.this, "Failed", Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
                }
            });
            downloadService.startDownload();
        }
    }


    /**
     * 选择图片
     */
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK starts recognition; a cancelled pick does
        // nothing.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // The chosen URI's path becomes the file to recognise, and the picker's "nMainId"
            // extra defaults to 2 when absent.
            selectPath = uri.getPath();
            nMainId = data.getIntExtra("nMainId", 2);
            RecogService.isRecogByPath = true;
            Intent recogIntent = new Intent(RecognitionActivity.this, RecogService.class);
            bindService(recogIntent, recogConn, Context.BIND_AUTO_CREATE);
        }
    }
    


}
