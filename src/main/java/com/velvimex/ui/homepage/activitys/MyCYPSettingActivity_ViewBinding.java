/*
 * Connects the settings screen's views to fields and click handling on the activity, and later
 * disconnects them. The constructor looks up each required view by ID under a root view, stores it
 * in the activity field where one exists, keeps it in a private field, and attaches a debouncing
 * listener that forwards to the activity's single onClick between instrumentation enter and exit
 * calls. All eleven clickable views share that one handler, so onClick must tell them apart by the
 * view it receives. unbind reverses this once, and the activity reference doubles as the bound
 * flag.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.homepage.view.MineView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyCYPSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
     * detected.
     */
    private MyCYPSettingActivity target;

    /**
     * Each of these holds one view that gets a click listener below, kept only so unbind can
     * remove that listener; logout_rl takes no clicks and so has no such field.
     */
    private View view2131690102;
    private View view2131690103;
    private View view2131690104;
    private View view2131690105;
    private View view2131690107;
    private View view2131689794;
    private View view2131690096;
    private View view2131690098;
    private View view2131690100;
    private View view2131690108;
    private View view2131690106;


    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set, or the first required lookup fails.
     */
    public MyCYPSettingActivity_ViewBinding(MyCYPSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * For each ID the steps run in the same order: find the view, store it in the activity field
     * if the activity has one, remember it for unbind, then attach the listener. A missing ID or a
     * wrong view type throws partway, leaving the fields bound before it set.
     */
    public MyCYPSettingActivity_ViewBinding(final MyCYPSettingActivity target, View source) {
        this.target = target;

        View view;
        // The description text only feeds the exception message raised when this ID is absent from
        // the hierarchy.
        view = Utils.findRequiredView(source, R.id.miv_about, "field 'uiAbout' and method 'onClick'");
        // Fails if the found view is not a MineView, so the layout and this field type must stay
        // in step.
        target.uiAbout = Utils.castView(view, R.id.miv_about, "field 'uiAbout'", MineView.class);
        view2131690105 = view;
        // DebouncingOnClickListener ignores further clicks on any view using it until the main
        // thread runs the re-enable step it posts, so a fast double tap reaches onClick once; the
        // enter and exit calls bracket the real handler so its time is attributed to this click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_check_net, "field 'uiCheckNet' and method 'onClick'");
        target.uiCheckNet = Utils.castView(view, R.id.miv_check_net, "field 'uiCheckNet'", MineView.class);
        view2131690107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_clear_cache, "field 'miv_clear_cache' and method 'onClick'");
        target.miv_clear_cache = Utils.castView(view, R.id.miv_clear_cache, "field 'miv_clear_cache'", MineView.class);
        view2131690103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_logout, "field 'miv_logout' and method 'onClick'");
        target.miv_logout = Utils.castView(view, R.id.miv_logout, "field 'miv_logout'", MineView.class);
        view2131690106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This layout is only stored for the activity to use; it has no listener, so unbind just
        // clears the field.
        target.logout_rl = Utils.findRequiredViewAsType(source, R.id.logout_rl, "field 'logout_rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_logout, "field 'uiLogout' and method 'onClick'");
        target.uiLogout = Utils.castView(view, R.id.txt_logout, "field 'uiLogout'", TextView.class);
        view2131689794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // From here the views are bound for clicks only: the activity gets no field for them, so
        // the private field is the only reference this binder keeps.
        view = Utils.findRequiredView(source, R.id.miv_message_settings, "method 'onClick'");
        view2131690100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_not_disturb, "method 'onClick'");
        view2131690098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_reset_password, "method 'onClick'");
        view2131690096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_permissionsetting, "method 'onClick'");
        view2131690102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_export_personal_information, "method 'onClick'");
        view2131690104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_ai_settings, "method 'onClick'");
        view2131690108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Must be called at most once; afterwards the activity's bound fields are null and must not be
     * used.
     */
    @Override
    public void unbind() {
        MyCYPSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second call fails at the check above instead of touching the views
        // again.
        this.target = null;

        target.uiAbout = null;
        target.uiCheckNet = null;
        target.miv_clear_cache = null;
        target.miv_logout = null;
        target.logout_rl = null;
        target.uiLogout = null;

        // Removing each listener drops the anonymous class's link back to the activity, and
        // nulling the field means this binder no longer holds the view either.
        view2131690105.setOnClickListener(null);
        view2131690105 = null;
        view2131690107.setOnClickListener(null);
        view2131690107 = null;
        view2131690103.setOnClickListener(null);
        view2131690103 = null;
        view2131690106.setOnClickListener(null);
        view2131690106 = null;
        view2131689794.setOnClickListener(null);
        view2131689794 = null;
        view2131690100.setOnClickListener(null);
        view2131690100 = null;
        view2131690098.setOnClickListener(null);
        view2131690098 = null;
        view2131690096.setOnClickListener(null);
        view2131690096 = null;
        view2131690102.setOnClickListener(null);
        view2131690102 = null;
        view2131690104.setOnClickListener(null);
        view2131690104 = null;
        view2131690108.setOnClickListener(null);
        view2131690108 = null;
    }
}
