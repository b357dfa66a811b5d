package com.velvimex.core.base.activity;

import android.view.View;

/**
 * One row kind of the list fragments' adapters: it names its layout, finds its views once in
 * {@link #init(View)} and shows one data item in {@link #bindData(Object)}.
 */
public abstract class AbsAdapterItem<T> {

    /**
     * The layout the adapter inflates for this item; by default {@link #getItemLayout()}.
     */
    public int getLayout() {
        return getItemLayout();
    }

    /**
     * The item's layout resource.
     */
    public int getItemLayout() {
        return 0;
    }

    public abstract void init(View contentView);

    public abstract void bindData(T data);
}
