/*
 * Finds the poster screen's views under the given root and stores them in the activity's fields.
 * It fails at once if a required id is missing or has the wrong type. The three clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears every field it set
 * and may run only once; a second call throws IllegalStateException.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

/**
 * Binds the share-car poster views; the two share entries and the save entry all go to
 * onViewClicked.
 */
public class ShareCarActivity_ViewBinding implements Unbinder {
  /**
   * This field becomes null after unbind, and unbind uses that to tell that the bindings are
   * already cleared.
   */
  private ShareCarActivity target;

  /**
   * The binder keeps its own reference so unbind can remove the listener from this exact view
   * after the activity's field has been nulled.
   */
  private View viewSaveLocal;

  private View viewShareFriends;

  private View viewShareCircle;

  /**
   * The window's decor view serves as the root, so the activity's content must be set before this
   * runs or the lookups fail.
   */
  public ShareCarActivity_ViewBinding(ShareCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareCarActivity_ViewBinding(final ShareCarActivity target, View source) {
    this.target = target;

    View view;
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'picLayout'", CardView.class);
    // The description text only appears in the error raised when the lookup fails. It names the
    // field and the method this view feeds.
    view = Utils.findRequiredView(source, R.id.save_local_tv, "field 'saveLocalTv' and method 'onViewClicked'");
    target.saveLocalTv = Utils.castView(view, R.id.save_local_tv, "field 'saveLocalTv'", TextView.class);
    viewSaveLocal = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three entries call the same method with the tapped view, so the activity tells them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friends_tv, "field 'shareFriendsTv' and method 'onViewClicked'");
    target.shareFriendsTv = Utils.castView(view, R.id.share_friends_tv, "field 'shareFriendsTv'", TextView.class);
    viewShareFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle_tv, "field 'shareCircleTv' and method 'onViewClicked'");
    target.shareCircleTv = Utils.castView(view, R.id.share_circle_tv, "field 'shareCircleTv'", TextView.class);
    viewShareCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scanIv = Utils.findRequiredViewAsType(source, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    target.loadingPicLayout = Utils.findRequiredViewAsType(source, R.id.loadingPicLayout, "field 'loadingPicLayout'", RelativeLayout.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.car_info_tv, "field 'carInfoTv'", TextView.class);
    target.picProgress = Utils.findRequiredViewAsType(source, R.id.pic_progress, "field 'picProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShareCarActivity target = this.target;
    // A second unbind stops here, before it can touch fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImage = null;
    target.picLayout = null;
    target.saveLocalTv = null;
    target.shareFriendsTv = null;
    target.shareCircleTv = null;
    target.scanIv = null;
    target.loadingPicLayout = null;
    target.carNameTv = null;
    target.carInfoTv = null;
    target.picProgress = null;

    // The listeners are detached through the binder's own references, since the activity's fields
    // were nulled just above.
    viewSaveLocal.setOnClickListener(null);
    viewSaveLocal = null;
    viewShareFriends.setOnClickListener(null);
    viewShareFriends = null;
    viewShareCircle.setOnClickListener(null);
    viewShareCircle = null;
  }
}
