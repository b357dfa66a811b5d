package com.velvimex.cheyipaicommon.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items that all use one row layout. Subclasses fill a row in
 * convert. isScrolling is true while the list is being flung or dragged, so a subclass can skip
 * heavy work then; when the list comes to rest the rows are bound again.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    /**
     * Receives the row view, its item and its position on a row click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);
    }

    protected List<T> realDatas;
    protected final int mItemLayoutId;
    protected boolean isScrolling;
    protected Context cxt;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(RecyclerView v, Collection<T> datas, int itemLayoutId) {
        if (datas == null) {
            realDatas = new ArrayList<>();
        } else if (datas instanceof List) {
            realDatas = (List<T>) datas;
        } else {
            realDatas = new ArrayList<>(datas);
        }
        mItemLayoutId = itemLayoutId;
        cxt = v.getContext();
        v.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean wasScrolling = isScrolling;
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (wasScrolling && !isScrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fills one row with its item.
     */
    public abstract void convert(RecyclerHolder holder, T item, int position, boolean isScrolling);

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(cxt).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        final T item = realDatas.get(position);
        convert(holder, item, position, isScrolling);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && position < realDatas.size()) {
                    mOnItemClickListener.onItemClick(v, realDatas.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return realDatas == null ? 0 : realDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the items with a copy of datas (null empties the list) and rebinds all rows.
     */
    public BaseRecyclerAdapter<T> refresh(Collection<T> datas) {
        if (datas == null) {
            realDatas = new ArrayList<>();
        } else {
            realDatas = new ArrayList<>(datas);
        }
        notifyDataSetChanged();
        return this;
    }
}
