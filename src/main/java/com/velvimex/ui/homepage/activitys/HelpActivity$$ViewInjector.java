/*
 * Binds HelpActivity's title text and right-hand image by id, and attaches a debouncing click
 * listener to the back icon that calls back(). findRequiredView fails when an id is missing from
 * the layout. reset clears only the two stored fields, since the back icon is never kept in a
 * field.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class HelpActivity$$ViewInjector<T extends com.velvimex.ui.homepage.activitys.HelpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_image1, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_image1, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.iv_mycyp_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.iv_right = null;
  }
}
