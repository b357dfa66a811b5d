/*
 * Binds ScanActivity's view fields by id and clears them again. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any given root.
 * findRequiredViewAsType throws, naming the field, if a view is missing or has the wrong type.
 * unbind nulls every field set here and can succeed only once.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.velvimex.ui.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZBarView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.albumIv = Utils.findRequiredViewAsType(source, R.id.album_iv, "field 'albumIv'", ImageView.class);
    target.fLightIv = Utils.findRequiredViewAsType(source, R.id.f_light_iv, "field 'fLightIv'", ImageView.class);
    target.headerLayoutTop = Utils.findRequiredViewAsType(source, R.id.header_layout_top, "field 'headerLayoutTop'", RelativeLayout.class);
    target.lightNoticeTv = Utils.findRequiredViewAsType(source, R.id.light_notice_tv, "field 'lightNoticeTv'", TextView.class);
    target.scanMsgTv = Utils.findRequiredViewAsType(source, R.id.scan_msg_tv, "field 'scanMsgTv'", TextView.class);
  }

  /**
   * A second call throws because target is already null; nulling the fields releases the
   * activity's references to its views.
   */
  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.tv_back = null;
    target.albumIv = null;
    target.fLightIv = null;
    target.headerLayoutTop = null;
    target.lightNoticeTv = null;
    target.scanMsgTv = null;
  }
}
