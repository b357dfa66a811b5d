package com.lanvitor.android.utils.transformhelper;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 内部类, 包含转换过程中需要的信息
 */
public class TransformInfo<F, T> {
  /**
   * View.setTag(int, Object) throws for keys whose top byte is below 2. The key is non-final, and
   * changing it between set and get makes getViewTag miss.
   */
  public static int VIEW_TAG_KEY = 53805097;

  // view 通过 tag 持有此信息, 此处只保留弱引用
  // 在 #getView 中, mView.get() 可能返回 null
  private final WeakReference<View> mView;
  final F mFrom;
  final OnProcessListener<F, T> mListener;

  /**
   * @param from must non-null
   * @param listener can be null
   */
  TransformInfo(View view, F from, OnProcessListener<F, T> listener) {
    mView = new WeakReference<View>(view);
    mFrom = from;
    mListener = listener;
    // view must be non-null. Tagging replaces any earlier info on this view, which makes that
    // earlier transform's callback stale.
    view.setTag(VIEW_TAG_KEY, this);
    if (listener != null) {
      listener.onPreProcess(view, from);
    }
  }

  /**
   * @return nullable
   */
  public View getView() {
    return mView.get();
  }

  /**
   * @return non-null
   */
  public F getFrom() {
    return mFrom;
  }

  /**
   * @return may be null
   */
  TransformInfo<F, T> getViewTag() {
    // Returns null once the view has been garbage collected.
    View view = mView.get();
    if (view == null) return null;
    // noinspection unchecked
    return (TransformInfo<F, T>) view.getTag(VIEW_TAG_KEY);
  }
}
