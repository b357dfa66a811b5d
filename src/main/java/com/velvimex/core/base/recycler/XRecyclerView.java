/*
 * Wraps the caller's adapter in a WrapAdapter that shows the header views, then the caller's rows,
 * then one footer row, and forwards binding and holder callbacks for the caller's rows only. An
 * observer on the caller's adapter turns each change into a full refresh of the wrapper and
 * re-checks the empty view. Finger moves at the top add up a pull distance that sets the
 * RefreshHeader state, and lifting past the threshold calls refresh(); an idle scroll near the end
 * calls maybeLoadMore(). The listener must call refreshComplete(), loadMoreComplete() or
 * setNoMore() before the next refresh or load can start.
 */
package com.velvimex.core.base.recycler;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views, pull-down refresh and load-more at the end.
 * <p>
 * A pull down at the top (or {@link #refresh()}) calls {@link LoadingListener#onRefresh()} and
 * lasts until {@link #refreshComplete()}. Scrolling to the last row calls
 * {@link LoadingListener#onLoadMore()} once, until {@link #loadMoreComplete()}; after
 * {@link #setNoMore(boolean) setNoMore(true)} the footer shows the no-more text and no more loads
 * start. {@link #getAdapter()} is the adapter given to {@link #setAdapter}; the headers and the
 * footer are added around its rows.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Header types start here, one per entry of headerTypes; a caller's view type at or above this
     * value gets the full grid span, and one equal to a header or footer type gets that view
     * instead.
     */
    private static final int TYPE_HEADER_BASE = 100000;
    private static final int TYPE_FOOTER = 300000;
    /**
     * Converted to pixels in onTouchEvent by multiplying by the density; at density 3, 60 dp is
     * 180 px.
     */
    private static final float PULL_DISTANCE_DP = 60f;

    /**
     * Headers shown now, in order, at wrapper positions 0 to size-1.
     */
    private final List<View> headerViews = new ArrayList<>();
    /** Every header view ever added: a header's view type is its place here, not in headerViews. */
    private final List<View> headerTypes = new ArrayList<>();
    private View footView;
    private TextView defaultFootView;
    private String noMoreText = "没有更多了";
    private View.OnClickListener noMoreClickListener;
    private View emptyView;
    private Adapter innerAdapter;
    private WrapAdapter wrapAdapter;
    private GridLayoutManager.SpanSizeLookup spanLookup;
    private GridLayoutManager.SpanSizeLookup innerSpanLookup;
    private LoadingListener loadingListener;
    private final RefreshHeader refreshHeader = new RefreshHeader();

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    /**
     * -1 means no gesture is under way; it is reset when a gesture ends, so the next event seeds
     * it again.
     */
    private float lastY = -1;
    /**
     * Pixels pulled down at the top during the current gesture; never below 0.
     */
    private float pulled;

    /**
     * Every change, even to a single row, becomes notifyDataSetChanged on the wrapper, so the
     * caller's positions never need shifting by the header count.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default footer is built once and kept even after setFootView replaces it, so
        // setFootView(null) can return to it.
        defaultFootView = new TextView(context);
        defaultFootView.setGravity(Gravity.CENTER);
        defaultFootView.setTextColor(Color.GRAY);
        // 12 dp of padding in pixels, e.g. 36 at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        defaultFootView.setPadding(pad, pad, pad, pad);
        defaultFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footView = defaultFootView;
        updateFooter();
    }

    // ---- adapter, headers, footer, empty view

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer moves from the old adapter to the new one, so changes to the old adapter
        // stop refreshing the wrapper.
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        // WrapAdapter reads innerAdapter directly, so innerAdapter is set before the wrapper is
        // handed to the list.
        wrapAdapter = adapter == null ? null : new WrapAdapter();
        super.setAdapter(wrapAdapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        checkEmpty();
    }

    /**
     * The adapter given to {@link #setAdapter}, without the headers and the footer.
     */
    @Override
    public Adapter getAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        if (view != null && !headerViews.contains(view)) {
            // headerTypes keeps views removed earlier, so a header added back reuses its old view
            // type and any holder already made for it.
            if (!headerTypes.contains(view)) {
                headerTypes.add(view);
            }
            headerViews.add(view);
            notifyWrap();
        }
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    /**
     * Only headerViews loses the view; its type in headerTypes stays reserved.
     */
    protected void removeHeader(View view) {
        if (headerViews.remove(view)) {
            notifyWrap();
        }
    }

    protected void clearHeaders() {
        headerViews.clear();
        notifyWrap();
    }

    /**
     * The view shown below the rows while loading more and when there is no more.
     */
    public void setFootView(View view) {
        footView = view == null ? defaultFootView : view;
        updateFooter();
        notifyWrap();
    }

    /**
     * Text of the footer once there is no more, and what a tap on it does.
     */
    public void setFootViewNoMoreText(String text, View.OnClickListener listener) {
        noMoreText = text;
        noMoreClickListener = listener;
        updateFooter();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        checkEmpty();
    }

    private void checkEmpty() {
        // Without an empty view or an adapter, the list's own visibility is left as it is.
        if (emptyView == null || innerAdapter == null) {
            return;
        }
        boolean empty = innerAdapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The whole list is hidden while empty, so its headers and footer are hidden with it.
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void notifyWrap() {
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private void updateFooter() {
        // A custom footer is only shown or hidden; its content is the caller's to update.
        if (footView != defaultFootView) {
            footView.setVisibility(isLoadingData || isNoMore ? View.VISIBLE : View.GONE);
            return;
        }
        if (isNoMore) {
            defaultFootView.setText(noMoreText);
            defaultFootView.setOnClickListener(noMoreClickListener);
            // Without a listener the footer isn't clickable, so taps on the no-more text do
            // nothing.
            defaultFootView.setClickable(noMoreClickListener != null);
            defaultFootView.setVisibility(View.VISIBLE);
        } else if (isLoadingData) {
            defaultFootView.setText("正在加载...");
            defaultFootView.setOnClickListener(null);
            defaultFootView.setClickable(false);
            defaultFootView.setVisibility(View.VISIBLE);
        } else {
            defaultFootView.setVisibility(View.GONE);
        }
    }

    // ---- refresh and load more

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Turning load-more off ends the loading footer at once; isNoMore is left as it is.
        if (!enabled) {
            isLoadingData = false;
            updateFooter();
        }
    }

    /**
     * Starts a refresh as a pull down would.
     */
    public void refresh() {
        // Ignored while a refresh runs, so a second pull or call can't fire onRefresh again before
        // refreshComplete().
        if (pullRefreshEnabled && loadingListener != null && refreshHeader.state != RefreshHeader.STATE_REFRESHING) {
            refreshHeader.state = RefreshHeader.STATE_REFRESHING;
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshHeader.state = RefreshHeader.STATE_DONE;
        // A finished refresh clears the no-more state, so loading more can start again.
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        updateFooter();
    }

    public boolean isNoMore() {
        return isNoMore;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            maybeLoadMore();
        }
    }

    private void maybeLoadMore() {
        if (loadingListener == null || !loadingMoreEnabled || isLoadingData || isNoMore
                || refreshHeader.state == RefreshHeader.STATE_REFRESHING || innerAdapter == null) {
            return;
        }
        // positions count the headers and the footer; the last row sits just above the footer
        int total = wrapAdapter == null ? 0 : wrapAdapter.getItemCount();
        int last = lastVisiblePosition(getLayoutManager());
        // One header and 10 rows give a total of 12 (header 0, rows 1 to 10, footer 11), so a load
        // starts once position 10 is visible; an empty inner adapter never starts a load.
        if (innerAdapter.getItemCount() > 0 && last >= total - 2) {
            // Set before the callback, so another idle scroll during the load can't call
            // onLoadMore again.
            isLoadingData = true;
            updateFooter();
            loadingListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager lm) {
        // GridLayoutManager is a LinearLayoutManager, so one cast serves both.
        if (lm instanceof GridLayoutManager || lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            // A staggered grid gives one last position per span, and the largest is used.
            int[] into = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : into) {
                max = Math.max(max, p);
            }
            return max;
        }
        // Any other layout manager gives -1, which is never near the end, so no load starts.
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Seeds lastY from whichever event comes first after a reset, so the first move has a
        // base.
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                // The pull counts only when the list can't scroll up, that is, at the top; moving
                // back up subtracts, and pulled stops at 0. At density 3, moves of +100 and +90 px
                // give 190 > 180, so the state becomes release-to-refresh.
                if (pullRefreshEnabled && !canScrollVertically(-1) && refreshHeader.state != RefreshHeader.STATE_REFRESHING) {
                    pulled = Math.max(0, pulled + dy);
                    refreshHeader.state = pulled > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density
                            ? RefreshHeader.STATE_RELEASE_TO_REFRESH : RefreshHeader.STATE_NORMAL;
                }
                break;
            // Up, cancel and any other action end the gesture. The state returns to normal before
            // refresh(), so it isn't stuck at release-to-refresh when refresh() does nothing, e.g.
            // with no listener.
            default:
                lastY = -1;
                if (refreshHeader.state == RefreshHeader.STATE_RELEASE_TO_REFRESH) {
                    refreshHeader.state = RefreshHeader.STATE_NORMAL;
                    refresh();
                }
                pulled = 0;
                break;
        }
        // The event always goes on to RecyclerView, so normal scrolling keeps working during a
        // pull.
        return super.onTouchEvent(e);
    }

    /**
     * Called by the list for a pull down at the top and on reaching the end.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * State of the pull-down refresh.
     */
    public static class RefreshHeader {
        public static final int STATE_NORMAL = 0;
        public static final int STATE_RELEASE_TO_REFRESH = 1;
        public static final int STATE_REFRESHING = 2;
        public static final int STATE_DONE = 3;

        /**
         * Set only from within this package; other callers read it through getState().
         */
        int state = STATE_NORMAL;

        public int getState() {
            return state;
        }
    }

    /**
     * Holds header and footer views; its class is how the wrapper tells them apart from the
     * caller's holders.
     */
    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // The +1 is the footer row, counted even while its view is GONE; innerAdapter is
            // non-null while this wrapper is set, because setAdapter builds one only for a
            // non-null adapter.
            return headerViews.size() + innerAdapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                // one type a header view: a type kept by place would hand a header's recycled
                // holder (and view) to another header once headers are removed or added
                return TYPE_HEADER_BASE + headerTypes.indexOf(headerViews.get(position));
            }
            int inner = position - headerViews.size();
            if (inner < innerAdapter.getItemCount()) {
                return innerAdapter.getItemViewType(inner);
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int inner = position - headerViews.size();
            if (inner >= 0 && inner < innerAdapter.getItemCount()) {
                return innerAdapter.getItemId(inner);
            }
            // Headers and the footer have no stable id.
            return NO_ID;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerTypes.size()) {
                // The header view itself becomes the holder's item view, so each header has its
                // own type and at most one holder.
                return new SimpleHolder(detach(headerTypes.get(viewType - TYPE_HEADER_BASE)));
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleHolder(detach(footView));
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        private View detach(View v) {
            // Adding a view that still has a parent throws, so it is first removed from any
            // earlier parent.
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // A view that already has RecyclerView params keeps them unchanged.
            if (params == null || !(params instanceof RecyclerView.LayoutParams)) {
                // a height the view was given stays (e.g. a spacer as high as a bar over the list)
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
            }
            return v;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int inner = position - headerViews.size();
            // Header and footer rows need no binding; only the caller's rows are passed on, with
            // the header count taken off.
            if (inner >= 0 && inner < innerAdapter.getItemCount()) {
                innerAdapter.onBindViewHolder(holder, inner);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int inner = position - headerViews.size();
            if (inner >= 0 && inner < innerAdapter.getItemCount()) {
                innerAdapter.onBindViewHolder(holder, inner, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // Headers and the footer span the full width of a staggered grid.
            if (holder instanceof SimpleHolder) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            } else {
                innerAdapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                innerAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                innerAdapter.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                return innerAdapter.onFailedToRecycleView(holder);
            }
            return super.onFailedToRecycleView(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) lm;
                final GridLayoutManager.SpanSizeLookup current = grid.getSpanSizeLookup();
                // If the grid still holds this class's lookup from an earlier attach, the caller's
                // lookup saved then is wrapped instead, so wrappers don't nest around each other.
                final GridLayoutManager.SpanSizeLookup inner = current == spanLookup ? innerSpanLookup : current;
                innerSpanLookup = inner;
                spanLookup = new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = getItemViewType(position);
                        if (type >= TYPE_HEADER_BASE) {
                            // Headers and the footer (its type is above the header base too) fill
                            // the row; a caller's row gets the caller's span, asked with its
                            // position minus the header count.
                            return grid.getSpanCount();
                        }
                        return inner.getSpanSize(position - headerViews.size());
                    }
                };
                grid.setSpanSizeLookup(spanLookup);
            }
        }
    }
}
