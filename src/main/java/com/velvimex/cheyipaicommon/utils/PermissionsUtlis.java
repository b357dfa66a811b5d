/*
 * Runs the app's runtime permission requests and the prompts that follow a refusal, per permission
 * group named by a title (LOCATION, CAMERA, PHOTO). Stored preferences keep, per title, a counter
 * that is 1 once a refusal has been recorded and 0 otherwise, plus for LOCATION a "CACHE"
 * timestamp of the first refusal without rationale. applayPermission shows an explanation dialog
 * while the counter is below 1, asks through RxPermissions and, on refusal, branches on
 * manufacturer and rationale status; applayFailePermission then shows a toast or a settings
 * dialog, with LOCATION limited to once per 48 hours. Callers hear the result through
 * PermissisonsListener.
 */
package com.velvimex.cheyipaicommon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.dialog.PermissionsDescriptionDialog;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.lanvitor.android.lanvitor_rxpermission.RxPermissions;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限申请工具
 */
public class PermissionsUtlis {

    public  static final String LOCATION = "LOCATION";

    public   static  final String CAMERA = "CAMERA";

    public  static final String PHOTO = "PHOTO";

    /**
     * Index 0 is the explanation dialog title and index 1 its body; index 1 is reused in the
     * settings dialog message.
     */
    public  static Map<String, String[]> titleDes = new HashMap<String, String[]>() {{
        put(LOCATION, new String[]{"位置权限使用说明", "我们需要获取您的位置信息，以向您推荐本地车源"});
        put(CAMERA, new String[]{"相机和存储权限使用说明", "便于您使用该功能上传您的照片或视频及用于头像、实名认证、上传银行凭证、争议、扫码识别证件、PC登录、拍摄、建议反馈等场景中读取和写入相册内容"});
    }};


    //应用缓存周期为两天
    private static long CACHE_CYCLE = 1000*60*60*48;


    /**
     * Stops at the first denied permission; an empty array gives false.
     */
    public static boolean lacksPermission(String[] px,Context context) {
        for (String permission : px) {
            if (ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_DENIED) {
                CYPLogger.i("PermissionsUtlis","--拒绝权限: " );
                return true;
            }
        }

        return false;
    }

    /**
     * 存储 权限 请求重构
     * @param title           标题种类
     * @param PERMISSIONS 权限名称
     */
    public static void cunChuPermissisons(Context context, String title,String[] PERMISSIONS,PermissisonsListener permissisonsListener) {
        applayPermission(context, title,PERMISSIONS,permissisonsListener);
    }

    /**
     * 权限申请
     * @param title
     * @param PERMISSIONS
     */
    public static void applayPermission(Context context,String title, String[] PERMISSIONS,PermissisonsListener permissisonsListener){
        CYPLogger.i("PermissionsUtlis","--rxPermissions: "+SharedPrefersUtils.getValue(CypAppUtils.getContext(),title,0));
        // Lower-casing makes the manufacturer checks case-insensitive. A counter below 1 (never
        // set, or reset) shows the explanation dialog before the system request; otherwise, on the
        // two listed manufacturers with a permission still missing, the system request is skipped.
        String Manufacturer = Build.MANUFACTURER.toLowerCase();

        //判断记录 状态
        if(SharedPrefersUtils.getValue(CypAppUtils.getContext(),title, 0) < 1){
            //增加说明弹窗
            PermissionsDescriptionDialog.getInstance().setTitle(titleDes.get(title)[0]).setContent(titleDes.get(title)[1]).show(context);
        }else{
            //华为小米手机，使用申请后，拒绝再次走申请流程 非静默操作
            if((Manufacturer.contains("xiaomi")||Manufacturer.contains("huawei"))&&
                    lacksPermission(PERMISSIONS,context)){
                // Returning here means no system request is made this time.
                applayFailePermission(context, title, PERMISSIONS,permissisonsListener);
                return;

            }
        }

        CYPLogger.i("PermissionsUtlis","请求--rxPermissions: " );
        // The context is cast, so it must be an Activity.
        RxPermissions  rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request(PERMISSIONS).subscribe(granted -> {
            // The explanation dialog is hidden whatever the outcome.
            PermissionsDescriptionDialog.getInstance().hide();
            if (granted) {
                CYPLogger.i("PermissionsUtlis","--同意-------: " );
                permissisonsListener.Permissisons(true);
                // Resetting to 0 makes the next request show the explanation dialog again.
                SharedPrefersUtils.putValue(CypAppUtils.getContext(),title, 0);
                //同意后重置缓存周期
                if(title == LOCATION){
                    // Clearing the LOCATION timestamp lets a later refusal start a new 48-hour
                    // window.
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(),title+"CACHE","");
                }

            } else {
                // i is read before this refusal updates the counter, so it reflects the earlier
                // state: 0 (first refusal) ends in Exit, 1 goes to applayFailePermission.
                int i = SharedPrefersUtils.getValue(CypAppUtils.getContext(),title, 0);
                CYPLogger.i("PermissionsUtlis","--拒绝-------: "+i);

                // On the listed manufacturers the counter becomes 1 and the flow ends; the next
                // call then takes the early branch straight to applayFailePermission.
                if(Manufacturer.contains("xiaomi")||Manufacturer.contains("huawei")){
                    //记录 状态 并跳出 不再走非静默流程
                    SharedPrefersUtils.putValue(CypAppUtils.getContext(),title, 1);
                    permissisonsListener.Exit();
                    return;
                }

                // true means the system can still ask, so the counter goes back to 0; false
                // records 1 and, for LOCATION, stores a timestamp only when none exists, keeping
                // the time of the first such refusal.
                rxPermissions.shouldShowRequestPermissionRationale((Activity) context, PERMISSIONS)
                        .subscribe(aBoolean1 -> {
                            CYPLogger.i("PermissionsUtlis","--shouldShowRequestPermissionRationale-------: "+aBoolean1);
                            if (aBoolean1) {
                                //其他手机 申请后拒绝 走静默流程
                                SharedPrefersUtils.putValue(CypAppUtils.getContext(),title, 0);

                            } else {
                                //记录 状态并跳入设置
                                SharedPrefersUtils.putValue(CypAppUtils.getContext(),title, 1);
                                //记录应用缓存
                                if(title == LOCATION){
                                    //判断是否已记录 没有记录才存入
                                    if("".equals(SharedPrefersUtils.getValue(CypAppUtils.getContext(),title+"CACHE",""))){
                                        SharedPrefersUtils.putValue(CypAppUtils.getContext(),title+"CACHE",System.currentTimeMillis()+"");
                                        CYPLogger.i("PermissionsUtlis",title+"--记录缓存时间: "+System.currentTimeMillis());

                                    }

                                }
                            }
                        });

                if(i>=1){
                    applayFailePermission(context, title, PERMISSIONS,permissisonsListener);
                }else{
                    permissisonsListener.Exit();
                }


            }
        });
    }

    /**
     * 申请失败后重操作
     * @param title
     */
    public static void applayFailePermission(Context context,String title, String[] PERMISSIONS,PermissisonsListener permissisonsListener){
        String Manufacturer = Build.MANUFACTURER.toLowerCase();

        // For LOCATION on the listed manufacturers this returns without any listener call.
        // Elsewhere, with the window 1000*60*60*48 = 172,800,000 ms, an elapsed 100,000,000 ms
        // (about 28 hours) shows nothing and calls no listener, while an empty timestamp gives
        // endTime 0 so the dialog always shows.
        if(title == LOCATION){
            //定位权限只有在静默失败后走超过缓存周期逻辑
            if(Manufacturer.contains("xiaomi")||Manufacturer.contains("huawei")){
                return;
            }
            String cacheTime = SharedPrefersUtils.getValue(CypAppUtils.getContext(),title+"CACHE","");
            long endTime = 0;
            if(!"".equals(cacheTime)){
                // A stored value that is not a number makes parseLong throw NumberFormatException.
                endTime = Long.parseLong(cacheTime);
            }
            CYPLogger.i("PermissionsUtlis",title+"--showMissing: "+cacheTime+"------"+ endTime+"------"+System.currentTimeMillis()+"------"+(System.currentTimeMillis()-endTime));
            if(System.currentTimeMillis()-endTime>CACHE_CYCLE){
                //弹窗
                showMissingPermissionDialog(context,title,permissisonsListener);
            }

        }else{
            CYPLogger.i("PermissionsUtlis","showMissingPermissionDialog" );
            //针对华为小米机型 不做引导,直接提示
            if(Manufacturer.contains("xiaomi")||Manufacturer.contains("huawei")){
                CYP_ToastUtil.showToast("请点击“设置”前往系统设置中开启权限");
                permissisonsListener.Exit();
                return;
            }
            showMissingPermissionDialog(context,title,permissisonsListener);
        }
    }
    /**
     * 显示缺失权限提示
     */
    public static void showMissingPermissionDialog(Context mContext,String title,PermissisonsListener permissisonsListener) {
        // The dialog is built on the top activity, while the settings intent uses mContext. It
        // cannot be cancelled, so the user must press a button; only "退出" calls the listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(CypAppUtils.getTopactivity());
        builder.setTitle("帮助");
        builder.setCancelable(false);
        builder.setMessage(titleDes.get(title)[1] + "，请点击“设置”前往系统设置中开启权限");

        // 拒绝, 回调退出
        builder.setNegativeButton("退出",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        permissisonsListener.Exit();
                    }
                });

        builder.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Points the system settings page at this app's own package.
                        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                        intent.setData(uri);
                        mContext.startActivity(intent);
                    }
                });

        builder.show();
    }
    /**
     * Permissisons(true) follows a grant in applayPermission; Exit follows refusals and the exit
     * button.
     */
    public interface  PermissisonsListener {
        void Permissisons(boolean isTrue);

        void Exit();

    }
}
