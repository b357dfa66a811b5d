/*
 * Shows one optional header view at position 0 by wrapping the adapter passed to setAdapter in a
 * GloriousAdapter. The wrapper reports the inner item count plus the header and shifts each
 * position by headerCount before handing it to the inner adapter. It also forwards the inner
 * adapter's change notices, shifted the same way, so callers can notify the inner adapter as
 * usual.
 */
package com.velvimex.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can show one header view above the rows of its adapter. The adapter given
 * to setAdapter is wrapped in a GloriousAdapter, which puts the header at position 0 and shifts
 * the rows behind it; getGloriousAdapter returns that wrapper, to be notified of changes.
 */
public class GloriousRecyclerView extends RecyclerView {

    /**
     * This is the header's view type; the inner adapter must not return this value itself.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    private GloriousAdapter mGloriousAdapter;
    private View mHeaderView;

    public GloriousRecyclerView(Context context) {
        super(context);
    }

    public GloriousRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GloriousRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter clears the wrapper too, so getGloriousAdapter then returns null.
        mGloriousAdapter = adapter == null ? null : new GloriousAdapter(adapter);
        super.setAdapter(mGloriousAdapter);
    }

    public GloriousAdapter getGloriousAdapter() {
        return mGloriousAdapter;
    }

    /**
     * Setting or replacing the header shifts every row, so the whole list is refreshed.
     * headerCount reads mHeaderView on each call, so a header set before setAdapter is picked up
     * as well.
     */
    public void addHeaderView(View view) {
        mHeaderView = view;
        if (mGloriousAdapter != null) {
            mGloriousAdapter.notifyDataSetChanged();
        }
    }

    public class GloriousAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> mInner;

        @SuppressWarnings("unchecked")
        GloriousAdapter(Adapter inner) {
            mInner = inner;
            mInner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + headerCount(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headerCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
                }

                // A move is not translated position by position; the whole list is refreshed
                // instead.
                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private int headerCount() {
            return mHeaderView == null ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) {
                return TYPE_HEADER;
            }
            return mInner.getItemViewType(position - headerCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // The same header view goes to every header holder, so after a full refresh it may
                // still sit in an old parent and must be detached before reuse.
                if (mHeaderView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
                }
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(mHeaderView) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header needs no binding; each row is bound at its position less the header.
            if (position >= headerCount()) {
                mInner.onBindViewHolder(holder, position - headerCount());
            }
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + headerCount();
        }
    }
}
