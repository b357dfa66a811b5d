/*
 * ButterKnife view binding for TestAdapter.TestViewHolder. The constructor looks up txt_title in
 * the row view and stores it in mTxtTitle, and unbind clears that field once.
 */
package com.velvimex.ui.homepage.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class TestAdapter$TestViewHolder_ViewBinding implements Unbinder {
  private TestAdapter.TestViewHolder target;

  public TestAdapter$TestViewHolder_ViewBinding(TestAdapter.TestViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, naming the field in the message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TestAdapter.TestViewHolder target = this.target;
    // A second unbind fails because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
  }
}
