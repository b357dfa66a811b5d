/*
 * A FrameLayout that inflates one layout holding four status panels (error, no network, empty, no
 * permission) and shows one of them or a caller-supplied content view, depending on the type
 * passed to setStatusType. The caller first hands over its content view through setNormalView,
 * which also switches to the normal state. After that, setStatusType toggles the panels and that
 * view together. The panel buttons are wired in init: one opens a routed page, one offers a
 * system-settings dialog, and the retry button forwards to the TryRefreshCallback registered with
 * setRefreshCallback.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaitrade.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

public class StatusLayout extends FrameLayout {
    /**
     * Status codes accepted by setStatusType; any other value falls to the default branch and
     * leaves every visibility unchanged.
     */
    public static final int TYPE_NORMAL = 0;//正常
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_NO_NETWORK = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_NO_AUTHORITY = 4;

    @BindView(R.id.error_layout)
    LinearLayout error_layout;
    @BindView(R.id.network_error_layout)
    LinearLayout network_error_layout;
    @BindView(R.id.trading_hall_empty_layout)
    LinearLayout trading_hall_empty_layout;
    @BindView(R.id.no_permission_layout)
    RelativeLayout no_permission_layout;
    @BindView(R.id.go_sub_btn)
    TextView goSubBtn;
    @BindView(R.id.network_error_setting_tv)
    TextView network_error_setting_tv;
    @BindView(R.id.load_error_try_again_tv)
    TextView load_error_try_again_tv;


    /**
     * Content shown in the normal state; it is only assigned by setNormalView, so that call has to
     * come before setStatusType, whose every non-default case changes this view.
     */
    private ViewGroup normarlView;
    /**
     * Receives retry clicks; it is only set by setRefreshCallback, so it has to be registered
     * before the retry text can be tapped.
     */
    private TryRefreshCallback refreshCallback;

    public void setRefreshCallback(TryRefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public StatusLayout(Context context) {
        super(context);
        init(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors: inflates the status layout attached to this view, then
     * binds the annotated fields. Binding has to follow inflation because the bound views are
     * looked up among the inflated children, and every panel stays hidden until a status is set.
     */
    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.status_layout, this, true);
        ButterKnife.bind(this);
        error_layout.setVisibility(GONE);
        network_error_layout.setVisibility(GONE);
        trading_hall_empty_layout.setVisibility(GONE);
        no_permission_layout.setVisibility(GONE);
        // Each listener runs its action only when DisplayUtil.isFastDoubleClick(1500) reports no
        // rapid repeat, while the enter/exit and trackViewOnClick instrumentation calls run on
        // every click.
        goSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (!DisplayUtil.isFastDoubleClick(1500)) {
                    // Resolves the routed page through IntellijCall and calls the first returned
                    // entry with the layout's context.
                    IntellijCall.create("velvimex://open/assembleList")[0].call(context);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        network_error_setting_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (!DisplayUtil.isFastDoubleClick(1500)) {
                    // The dialog cannot be cancelled, so the user has to pick a button: the
                    // positive one opens system settings and the negative one ends the app
                    // process.
                    new AlertDialog.Builder(context)
                            .setTitle(CypAppUtils.getString(com.velvimex.cheyipaicommon.R.string.network_setting))
                            .setMessage(CypAppUtils.getString(R.string.network_setting_content))
                            .setCancelable(false)
                            .setPositiveButton(CypAppUtils.getString(R.string.ssl_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                        // NEW_TASK is needed when the context is not an Activity;
                                        // any exception from starting settings is only printed, so
                                        // the click does not propagate it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).setNegativeButton(CypAppUtils.getString(com.velvimex.cheyipaicommon.R.string.exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        load_error_try_again_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (!DisplayUtil.isFastDoubleClick(1500)) {
                    // Only hands the reload to the owner; this layout does not change its own
                    // status here, so the owner picks the type to show afterwards.
                    refreshCallback.callBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    /**
     * Each case sets all five views explicitly, so exactly one is VISIBLE whatever the previous
     * state was; for example TYPE_NO_NETWORK (2) shows only network_error_layout and hides the
     * content view.
     */
    public void setStatusType(int type) {
        switch (type) {
            case TYPE_NORMAL:
                error_layout.setVisibility(GONE);
                network_error_layout.setVisibility(GONE);
                trading_hall_empty_layout.setVisibility(GONE);
                no_permission_layout.setVisibility(GONE);
                normarlView.setVisibility(VISIBLE);
                break;
            case TYPE_EMPTY:
                error_layout.setVisibility(GONE);
                network_error_layout.setVisibility(GONE);
                trading_hall_empty_layout.setVisibility(VISIBLE);
                no_permission_layout.setVisibility(GONE);
                normarlView.setVisibility(GONE);
                break;
            case TYPE_NO_NETWORK:
                error_layout.setVisibility(GONE);
                network_error_layout.setVisibility(VISIBLE);
                trading_hall_empty_layout.setVisibility(GONE);
                no_permission_layout.setVisibility(GONE);
                normarlView.setVisibility(GONE);
                break;
            case TYPE_ERROR:
                error_layout.setVisibility(VISIBLE);
                network_error_layout.setVisibility(GONE);
                trading_hall_empty_layout.setVisibility(GONE);
                no_permission_layout.setVisibility(GONE);
                normarlView.setVisibility(GONE);
                break;
            case TYPE_NO_AUTHORITY://无权限
                error_layout.setVisibility(GONE);
                network_error_layout.setVisibility(GONE);
                trading_hall_empty_layout.setVisibility(GONE);
                no_permission_layout.setVisibility(VISIBLE);
                normarlView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 传入正常显示的View
     */
    public void setNormalView(ViewGroup normarlView) {
        this.normarlView = normarlView;
        // Applies TYPE_NORMAL right away, so the content is shown and every panel hidden as soon
        // as the view is registered.
        setStatusType(TYPE_NORMAL);
    }


    /**
     * Implemented by the layout's owner to reload data when load_error_try_again_tv is tapped.
     */
    public interface TryRefreshCallback {
        void callBack();
    }

}
