/*
 * Binds the picture screen's title TextView to the activity's title field and makes the back icon
 * call the activity's back method. The icon itself isn't stored, so reset only has to clear title.
 */
package com.velvimex.ui.tradinghall.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class CarPictureDetailesActivity$$ViewInjector<T extends CarPictureDetailesActivity>
        implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = ((TextView)finder.castView(view, R.id.tv_title, "field 'title'"));
    // This view is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.iv_mycyp_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.back();
      }
    });
  }

  @Override
  public void reset(T target)
  {
    target.title = null;
  }
}
