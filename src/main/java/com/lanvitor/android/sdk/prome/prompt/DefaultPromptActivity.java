/*
 * Runs the update prompt as one activity whose screen is picked by the integer EXT_TYPE extra,
 * which both onCreate and onNewIntent route through handlePromptIntent. Each screen is a view that
 * is swapped in as the only child of rootView. Most screens are inflated on first use and then
 * cached in fields. While the activity is started, download progress, Wi-Fi change and finish
 * events arrive as local broadcasts at DownloadReceiver, which updates the download screen or
 * starts the install. An upgrade strategy of 1 sets isForceShow, which blocks the back key and
 * outside taps and keeps the prompt open after a download. Outcomes are recorded on FinishManager,
 * and its callback is run from onDestroy.
 */
package com.lanvitor.android.sdk.prome.prompt;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.prome.Prome;
import com.lanvitor.android.sdk.prome.R;
import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.model.FileDownloadModel;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;
import com.lanvitor.android.sdk.prome.ui.SimpleUpgradeViewGetter;
import com.lanvitor.android.sdk.prome.ui.UpgradeViewGetter;
import com.lanvitor.android.sdk.prome.utils.FileUtils;
import com.lanvitor.android.sdk.prome.utils.PlatformUtils;
import com.lanvitor.android.sdk.prome.utils.PromeUtils;

import java.io.File;

@NBSInstrumented
public class DefaultPromptActivity extends Activity {

  /**
   * Local broadcast action that onStart registers for; each broadcast carries
   * EXT_DOWNLOAD_ACTION_TYPE with one of the three DOWNLOAD_ACTION codes below.
   */
  public static final String DOWNLOAD_ACTION = "prome.download.action";
  public static final int DOWNLOAD_ACTION_PROGRESS = 0x01;
  //wifi切换提示
  public static final int DOWNLOAD_ACTION_WIFI_CHANGE = 0x02;
  //下载服务OK
  public static final int DOWNLOAD_ACTION_FINISH = 0x03;
  /**
   * Extra keys read by DownloadReceiver: the finished file path, the action code, and the progress
   * and total counts.
   */
  public static final String EXT_DOWNLOAD_FILE = "ext_download_file";
  public static final String EXT_DOWNLOAD_ACTION_TYPE = "ext_download_action_type";
  public static final String EXT_DOWNLOAD_PROGRESS = "ext_download_progress";
  public static final String EXT_DOWNLOAD_TOTAL = "ext_download_total";

  /**
   * Values of EXT_TYPE that handlePromptIntent dispatches on; a missing extra reads as 0 and
   * matches no case, so nothing changes.
   */
  public static final int TYPE_CHECKING = 0x01;
  public static final int TYPE_UPGRADE = 0x02;
  public static final int TYPE_NO_UPGRADE = 0x03;
  public static final int TYPE_CHECK_FAILED = 0x04;
  //下载中
  public static final int TYPE_DOWNLOAD = 0x05;
  public static final int TYPE_DISMISS = 0x06;
  public static final int TYPE_NO_PERMISSON = 0x07;
  //空间不足
  public static final int TYPE_NO_SPACE = 0x08;
  public static final int TYPE_WIFI_CHANGE = 0x09;
  public static final int TYPE_ERROR_MSG = 0x0A;
  //显示错误信息并关闭页面
  public static final int TYPE_ERROR_MSG_WITH_DISMISS = 0x0B;
  //下载完成安装
  public static final int TYPE_INSTALL_APK = 0x0C;



  /**
   * Intent extra keys: EXT_TYPE picks the screen, and EXT_MSG holds the text for the error-message
   * types.
   */
  public static final String EXT_TYPE = "ext_type";
  public static final String EXT_MSG = "ext_msg";

  /**
   * Screens inflated lazily and cached; each show method clears rootView before adding one of
   * them.
   */
  private View checkView;
  private View downloadView;
  private View downloadWifiHintView;
  private View writePermissionHintView;
  private View noSpaceHintView;
  private RelativeLayout rootView;

  private View cancelDownloadBtn;
  private View resumeDownloadBtn;
  private View permissionCancelBtn;
  private View permissionSettingBtn;
  private View noSpaceSettingBtn;
  private View noSpaceCancelBtn;

  private ProgressBar downloadProgress;
  private TextView downloadProgressText;
  private View downloadBgBtn;
  private View downloadBgNotifyHint;
  /**
   * True when the stored upgrade strategy is 1; it blocks back-key and outside-tap dismissal and
   * keeps the prompt open after a download finishes.
   */
  private boolean isForceShow;
  /**
   * Builds the upgrade screen, either from the configured getter or from SimpleUpgradeViewGetter
   * when none is configured.
   */
  private UpgradeViewGetter upgradeViewGetter;

  /**
   * Task started on resume while the download screen is visible and flagged cancelled on pause.
   */
  private ResumePromCheckTask mCheckDownloadTaskFromBackground;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.prome_act_default_upgrade);
    // Stretches the window to full screen, so the root view covers the whole display and a tap
    // outside the inner screen lands on it.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    rootView = (RelativeLayout) findViewById(R.id.prome_upgrade_root_view);

    // A tap on the background closes the prompt unless the upgrade is forced.
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (!isForceShow) {
          finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    handlePromptIntent();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so handlePromptIntent reads the new extras and not the ones the
    // activity was created with.
    setIntent(intent);
    handlePromptIntent();
  }

  @Override
  protected void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    IntentFilter intentFilter = new IntentFilter(DOWNLOAD_ACTION);
    // Registered only between onStart and onStop, so broadcasts sent while the activity is stopped
    // are not received; onStop must unregister the same receiver instance.
    LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    // Each resume creates a fresh task, because onPause drops the previous one.
    resumeCheckFileFinishStateTask();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  private void resumeCheckFileFinishStateTask() {
    // Runs only when the download screen has been inflated and is currently showing.
    if (downloadView != null
            && downloadView.getVisibility() == View.VISIBLE) {
      mCheckDownloadTaskFromBackground = new ResumePromCheckTask(this);
      mCheckDownloadTaskFromBackground.execute();
    }
  }

  /**
   * Sets the cancel flag on the running task and drops the reference, so a later resume starts a
   * new one.
   */
  private void cancelCheckTaskSend() {
    if (mCheckDownloadTaskFromBackground != null) {
      mCheckDownloadTaskFromBackground.setPromeCancel(true);
      mCheckDownloadTaskFromBackground = null;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    cancelCheckTaskSend();
  }

  private void handlePromptIntent() {
    int type = getIntent().getIntExtra(EXT_TYPE, 0);
    switch (type) {
      case TYPE_CHECKING:
        showCheckView();
        break;
      case TYPE_UPGRADE:
        showUpgradeView();
        break;
      case TYPE_NO_UPGRADE:
        showNoUpgradeView();
        break;
      case TYPE_CHECK_FAILED:
        showCheckFailedView();
        break;
      case TYPE_DOWNLOAD:
        showDownloadView();
        break;
      case TYPE_WIFI_CHANGE:
        showWifiHintView();
        break;
      case TYPE_NO_PERMISSON:
        showNoWritePermissionView();
        break;
      case TYPE_NO_SPACE:
        showNoSpaceView();
        break;
      case TYPE_DISMISS:
        dismiss();
        break;
      case TYPE_ERROR_MSG:
        showErrorMsg(getIntent().getStringExtra(EXT_MSG));
        break;
      case TYPE_ERROR_MSG_WITH_DISMISS:
        //同TYPE_ERROR_MSG
        showErrorMsg(getIntent().getStringExtra(EXT_MSG));
        //同TYPE_DISMISS
        dismiss();
        break;
      case TYPE_INSTALL_APK:
        // Reads the stored upgrade info, finds its download record and installs the target file
        // only if that file exists; the prompt is dismissed on every path, even when a step
        // returns null.
        UpgradeInfo upgradeInfo = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
        if (upgradeInfo != null) {
          FileDownloadModel downloadModel =
                  PromeUtils.getDownloadModelFromLocal(PromeUtils.create(upgradeInfo).getInfoFilePath());
          if (downloadModel!= null) {
            String path = downloadModel.getTargetFilePath();
            File targetFile = new File(path);
            if (targetFile.exists()) {
              PlatformUtils.installApk(Prome.getContext(), targetFile);
            }
          }
        }
        dismiss();
        break;
      default:
        break;
    }
  }

  private void showCheckView() {
    if (checkView == null) {
      initCheckView();
    }
    // Clears the root even when inflation failed, which leaves an empty screen.
    rootView.removeAllViews();
    if (checkView != null) {
      rootView.addView(checkView);
    }
  }

  /**
   * Cached upgrade screen, so a finished download in forced mode can put it back without
   * rebuilding it.
   */
  View updateView = null;

  private void showUpgradeView() {
    // Builds a new upgrade screen on every call, and each call reloads the upgrade info from its
    // local file.
    rootView.removeAllViews();

    UpgradeInfo info = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
    if (info != null) {
      // Strategy 1 makes the prompt forced; any other value leaves it dismissible.
      isForceShow = info.getUpgradeStrategy() == 1;
      upgradeViewGetter = Prome.config.getUpgradeViewGetter() == null ? new SimpleUpgradeViewGetter() : Prome.config.getUpgradeViewGetter();
      // The first listener handles confirm and the second handles cancel.
      updateView = upgradeViewGetter.getUpgradeView(DefaultPromptActivity.this, rootView, info, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NBSActionInstrumentation.onClickEventEnter(view);
          // With no network a toast is shown; on a non-Wi-Fi network the Wi-Fi hint asks for
          // confirmation; only on Wi-Fi does the download start right away, with true as the
          // second argument, while the Wi-Fi hint's resume button passes false.
          if (PlatformUtils.hasNetwork()) {
            if (PlatformUtils.isNetworkOnWifiType()) {
              UpgradeInfo upgradeInfo = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
              if (upgradeInfo != null) {
                // Records UPGRADED before the download starts, so a later onDestroy reports it
                // even if the screen is closed mid-download.
                FinishManager.INSTANCE.setFinishCode(FinishManager.FinishCode.UPGRADED);
                Prome.startDownload(upgradeInfo.getDownloadUrl(), true);
                showDownloadView();
              } else {
                FinishManager.INSTANCE.setFinishCode(FinishManager.FinishCode.ERROR);
                showErrorMsg("配置文件出现错误，请重新启动或手动检查升级");
                finish();
              }
            } else {
              showWifiHintView();
            }
          } else {
            Toast.makeText(Prome.getContext(), "无法连接网络", Toast.LENGTH_SHORT).show();
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      }, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NBSActionInstrumentation.onClickEventEnter(view);
          // Cancel records CANCEL, and onDestroy then passes it on through the finish callback.
          FinishManager.INSTANCE.setFinishCode(FinishManager.FinishCode.CANCEL);
          finish();
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
      rootView.addView(updateView);
    } else {
      FinishManager.INSTANCE.setFinishCode(FinishManager.FinishCode.ERROR);
      finish();
      Toast.makeText(this, "升级文件解析出错", Toast.LENGTH_SHORT).show();
    }

  }

  private void showNoUpgradeView() {
    // finish only schedules the close, so the toast after it still shows.
    finish();
    if (!Prome.config.isHideSuccessToast()) {
      Toast.makeText(this, "已经是最新版", Toast.LENGTH_SHORT).show();
    }
  }

  private void showCheckFailedView() {
    finish();
    Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show();
  }

  private void showDownloadView() {
    // A missing upgrade info file ends the prompt with ERROR.
    UpgradeInfo upgradeInfo = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
    if (upgradeInfo == null) {
      FinishManager.INSTANCE.setFinishCode(FinishManager.FinishCode.ERROR);
      finish();
      Toast.makeText(this, "升级文件解析出错", Toast.LENGTH_SHORT).show();
      return;
    }
    FileDownloadModel model = PromeUtils.getDownloadModelFromLocal(PromeUtils.create(upgradeInfo).getInfoFilePath());
    if (model != null && model.getStatus() == 2) {
      //do nothing here
      //会通过installation的receive来接收
      return;
    }

    // Forced state is recomputed here because this screen can be reached without passing through
    // showUpgradeView.
    isForceShow = upgradeInfo.getUpgradeStrategy() == 1;
    if (downloadView == null) {
      initDownloadView();
    }
    rootView.removeAllViews();
    if (downloadView != null) {
      rootView.addView(downloadView);
    }
    // Forced upgrades hide the run-in-background button, so the user cannot leave the download.
    if (isForceShow) {
      setViewVisibility(downloadBgBtn, View.GONE);
    } else {
      setViewVisibility(downloadBgBtn, View.VISIBLE);
    }
  }

  private void showWifiHintView() {
    if (downloadWifiHintView == null) {
      initDownloadWifiHintView();
    }
    rootView.removeAllViews();
    rootView.addView(downloadWifiHintView);
  }

  private void showNoWritePermissionView() {
    if (writePermissionHintView == null) {
      initNoWritePermissionView();
    }
    rootView.removeAllViews();
    rootView.addView(writePermissionHintView);
  }

  private void showNoSpaceView() {
    if (noSpaceHintView == null) {
      initNoSpaceView();
    }
    rootView.removeAllViews();
    rootView.addView(noSpaceHintView);
  }

  private void showErrorMsg(String msg) {
    Toast.makeText(DefaultPromptActivity.this, msg, Toast.LENGTH_SHORT).show();
  }

  private void dismiss() {
    finish();
  }

  /**
   * The layout id comes from configuration; an inflation failure is only logged, which leaves
   * checkView null and the screen empty.
   */
  private void initCheckView() {
    try {
      checkView = LayoutInflater.from(this).inflate(Prome.config.getCheckLayoutId(), rootView, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Makes a button focusable and swaps its background when focus changes, so key-driven navigation
   * shows which button is selected.
   */
  private void changeBtnFocusState(final View btn) {
    if (btn == null) {
      return;
    }
    btn.setFocusable(true);
    btn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean focused) {
        if (focused) {
          btn.setBackgroundResource(R.drawable.prome_btn_selector_focus);
        } else {
          btn.setBackgroundResource(R.drawable.prome_btn_selector);
        }
      }
    });
  }

  /**
   * Layouts may be custom, so any lookup may yield null; the click listener is attached outside
   * the try through a null-checking helper.
   */
  private void initDownloadView() {
    try {
      downloadView = LayoutInflater.from(this).inflate(Prome.config.getDownloadLayoutId(), rootView, false);
      downloadProgressText = (TextView) downloadView.findViewById(R.id.prome_download_progress_text);
      downloadProgress = (ProgressBar) downloadView.findViewById(R.id.prome_download_progress);
      downloadBgBtn = downloadView.findViewById(R.id.prome_download_background);
      downloadBgNotifyHint = downloadView.findViewById(R.id.prome_download_notification_hint);
      changeBtnFocusState(downloadBgBtn);
    } catch (Exception e) {
      e.printStackTrace();
    }


    setViewClickListener(downloadBgBtn, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Going to the background closes the prompt only when notifications are enabled; otherwise
        // the hint is shown and the prompt stays.
        if (PlatformUtils.isNotificationEnabled(DefaultPromptActivity.this)) {
          finish();
        } else {
          setViewVisibility(downloadBgNotifyHint, View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });


  }

  private void initDownloadWifiHintView() {
    try {
      downloadWifiHintView = LayoutInflater.from(this).inflate(Prome.config.getWifiHintLayoutId(), rootView, false);
      cancelDownloadBtn = downloadWifiHintView.findViewById(R.id.prome_wifi_hint_cancel_download);
      resumeDownloadBtn = downloadWifiHintView.findViewById(R.id.prome_wifi_hint_resume_download);

    } catch (Exception e) {
      e.printStackTrace();
    }

    setViewClickListener(cancelDownloadBtn, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Cancelling a forced upgrade returns to the upgrade screen; otherwise the prompt closes
        // and the notification is cancelled.
        UpgradeInfo upgradeInfo = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
        if (upgradeInfo != null && upgradeInfo.getUpgradeStrategy() == 1) {
          showUpgradeView();
        } else {
          finish();
          Prome.cancelNotification();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    setViewClickListener(resumeDownloadBtn, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Continuing on mobile data starts the download with false as the second argument and
        // switches to the download screen.
        UpgradeInfo upgradeInfo = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
        if (upgradeInfo != null) {
          Prome.startDownload(upgradeInfo.getDownloadUrl(), false);
          showDownloadView();
        } else {
          showErrorMsg("配置文件出现错误，请重新启动或手动检查升级");
          finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  private void initNoWritePermissionView() {
    // Uses fixed library layouts with no try block, so the two buttons are expected to exist.
    writePermissionHintView = LayoutInflater.from(this).inflate(R.layout.prome_write_permission_dialog, rootView, false);
    permissionCancelBtn = writePermissionHintView.findViewById(R.id.prome_write_permission_cancel);
    permissionSettingBtn = writePermissionHintView.findViewById(R.id.prome_write_permission_setting);
    permissionCancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    permissionSettingBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Opens the app's settings page and puts the upgrade screen behind it for when the user
        // returns.
        goSettingActiviy(true);
        showUpgradeView();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  private void initNoSpaceView() {
    noSpaceHintView = LayoutInflater.from(this).inflate(R.layout.prome_no_space_dialog, rootView, false);
    noSpaceSettingBtn = noSpaceHintView.findViewById(R.id.prome_no_space_manager_btn);
    noSpaceCancelBtn = noSpaceHintView.findViewById(R.id.prome_no_space_retry_btn);
    noSpaceSettingBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Opens storage settings and then, as with the permission hint, goes back to the upgrade
        // screen.
        goSettingActiviy(false);
        showUpgradeView();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    noSpaceCancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * true opens this app's details page, matched by a package URI; false opens internal storage
   * settings. NEW_TASK starts it in its own task.
   */
  private void goSettingActiviy(boolean isPermission) {
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (isPermission) {
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package", this.getPackageName(), null));

    } else {
      intent.setAction(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
    }
    // If no activity handles the intent, a toast asks the user to change the setting by hand
    // instead of failing.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    } else {
      Toast.makeText(this, "无法自动跳转，请手动设置", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Null check is needed because views looked up in configurable layouts may be missing.
   */
  private void setViewVisibility(View v, int visibility) {
    if (v != null) {
      v.setVisibility(visibility);
    }
  }

  private void setViewClickListener(View v, View.OnClickListener l) {
    if (v != null) {
      v.setOnClickListener(l);
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Every close, including dismiss and the receiver's finish, fades out instead of using the
    // default animation.
    overridePendingTransition(0, android.R.anim.fade_out);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Runs the finish callback on destroy, so whatever finish code was last set on FinishManager
    // is reported once the activity is gone.
    FinishManager.INSTANCE.executeFinishCallback();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // In forced mode the back key is consumed by returning false before the activity sees it;
    // other keys pass through.
    if (isForceShow && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
      return false;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Passes touches to the gesture instrumentation before normal dispatch.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * Delivered on the main thread by LocalBroadcastManager, so it can change views directly.
   */
  private class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // An action code of 0 or any unknown code is ignored.
      int actionType = intent.getIntExtra(EXT_DOWNLOAD_ACTION_TYPE, 0);
      if (actionType == DOWNLOAD_ACTION_PROGRESS) {
        int progress = intent.getIntExtra(EXT_DOWNLOAD_PROGRESS, 0);
        // Percent is progress times 100 over total, truncated: with progress 512 and total 2048 it
        // shows 25%. A total of 0 makes the float division infinite or NaN, so the cast gives
        // Integer.MAX_VALUE, or 0 when progress is also 0.
        int total = intent.getIntExtra(EXT_DOWNLOAD_TOTAL, 0);
        if (downloadProgress != null) {
          downloadProgress.setMax(total);
          downloadProgress.setProgress(progress);
        }
        if (downloadProgressText != null) {
          downloadProgressText.setText((int) (progress * 100.0F / total) + "%");
        }
      } else if (actionType == DOWNLOAD_ACTION_WIFI_CHANGE) {
        showWifiHintView();
      } else if (actionType == DOWNLOAD_ACTION_FINISH) {
        // A normal upgrade closes on finish; a forced one shows the upgrade screen again, reusing
        // the cached view when there is one.
        if (!isForceShow) {
          finish();
        } else if (updateView == null) {
          showUpgradeView();
        } else {
          rootView.removeAllViews();
          rootView.addView(updateView);
        }
        // 安装只触发一次
        if (!forceShowOnce) {
          forceShowOnce = true;
          String file = intent.getStringExtra(EXT_DOWNLOAD_FILE);
          File targetFile = new File(file);
          UpgradeInfo info = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
          if (info != null) {
            // Installs only when the upgrade info file can still be read; the file path comes from
            // the broadcast, not from the stored record.
            PlatformUtils.installApk(context, targetFile);
          }
        }
      }
    }
  }

  /**
   * One receiver instance is created with the activity, so onStart and onStop register and
   * unregister the same object.
   */
  private DownloadReceiver downloadReceiver = new DownloadReceiver();

  /**
   * Set by the first finish broadcast; volatile, and never reset, so only that first broadcast
   * starts an install.
   */
  volatile boolean forceShowOnce = false;

}
