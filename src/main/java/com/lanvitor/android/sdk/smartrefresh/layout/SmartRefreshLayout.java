/*
 * Wraps one content view with an optional header and footer, moving all three by translation while
 * the user drags. onInterceptTouchEvent decides whether a gesture belongs to the layout.
 * onTouchEvent then turns the finger's distance into an offset and a RefreshState, and on release
 * it starts a refresh, starts a load more, or springs back to 0. A new drag or autoRefresh is only
 * taken while mState is None. finishRefresh and finishLoadMore bring it back to None. Every state
 * change goes through setState, which reports it to the header.
 */
package com.lanvitor.android.sdk.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshFooter;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshHeader;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshKernel;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.RefreshState;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshListener;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-down-to-refresh and pull-up-to-load-more around one content view (the child given in the
 * layout). The header sits above the content and the footer below it; dragging the content past
 * the header's height and letting go starts a refresh, and the listener ends it with
 * {@link #finishRefresh()}.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * The content moves half the finger's distance: a 240 px drag gives an offset of 120.
     */
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * Changed only through setState, so the header hears of every change.
     */
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    /**
     * Stays off until setEnableLoadMore(true) is called or a non-null load-more listener is set.
     */
    private boolean mEnableLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    /**
     * While true, a pull up is neither intercepted nor turned into PullUpToLoad. The value is also
     * handed to any footer set later.
     */
    private boolean mNoMoreData = false;

    /**
     * The distance the finger must travel from the down point before a move counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    /**
     * Set by the move that crosses the slop and cleared on up or cancel. While it is true, the
     * layout keeps the gesture and onTouchEvent drives the offset.
     */
    private boolean mDragging;
    /**
     * The current translation of the content: positive when pulled down, negative when pulled up,
     * 0 at rest.
     */
    private int mOffset;

    /**
     * Handed to the header in onInitialized, so the header can reach this layout and set its own
     * view's background color.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel requestDrawBackgroundFor(RefreshHeader header, int backgroundColor) {
            if (header != null && header.getView() != null) {
                header.getView().setBackgroundColor(backgroundColor);
            }
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first RefreshHeader child becomes the header and the first RefreshFooter child the
        // footer. Any other child, including a further header or footer, becomes the content if
        // none was found before it. Later children stay in the layout but are not moved.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
                placeHeader();
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                placeFooter();
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    // ---- setup ----

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        // The old header view is removed first, so only the current header remains in the layout.
        // Passing null just removes it.
        if (mRefreshHeader != null && mRefreshHeader.getView() != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header != null && header.getView() != null) {
            // A view already in a parent, such as one declared in this layout, is kept where it
            // is. Index 0 draws a newly added header first, so the content draws over it.
            if (header.getView().getParent() == null) {
                addView(header.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            placeHeader();
        }
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null && mRefreshFooter.getView() != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        if (footer != null && footer.getView() != null) {
            if (footer.getView().getParent() == null) {
                addView(footer.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            placeFooter();
            // Passes on the current no-more-data flag, so a footer set after setNoMoreData matches
            // it.
            footer.setNoMoreData(mNoMoreData);
        }
        return this;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    /**
     * The cast requires FrameLayout params, which addView above or inflation into this layout
     * supplies. The header starts hidden, and moveTo shows it once the offset is above 0.
     */
    private void placeHeader() {
        View view = mRefreshHeader.getView();
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.gravity = android.view.Gravity.TOP;
        view.setVisibility(INVISIBLE);
        // During onFinishInflate the header is not measured yet, so it gets the 60 dp fallback:
        // 180 px at density 3, with a maximum of 360.
        mRefreshHeader.onInitialized(mKernel, headerHeight(), headerHeight() * 2);
    }

    private void placeFooter() {
        View view = mRefreshFooter.getView();
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.gravity = android.view.Gravity.BOTTOM;
        // With load more off the footer is GONE and takes no space. Otherwise it stays INVISIBLE
        // until a pull up shows it.
        view.setVisibility(mEnableLoadMore ? INVISIBLE : GONE);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // A non-null listener turns load more on. Passing null never turns it off.
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // One object serves both callbacks. Because it goes through setOnLoadMoreListener, a
        // non-null listener also turns load more on.
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        // Re-places the footer so it is GONE or INVISIBLE to match the new setting.
        if (mRefreshFooter != null) placeFooter();
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- actions ----

    @Override
    public boolean autoRefresh() {
        // Only starts from rest. During a drag, refresh or load it returns false and changes
        // nothing.
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Does nothing unless a refresh is running, so a second call or a call during loading has
        // no effect.
        if (mState == RefreshState.Refreshing) {
            if (mRefreshHeader != null) {
                mRefreshHeader.onFinish(this, true);
            }
            // Passes through RefreshFinish so the header sees it before None. The content jumps
            // back to 0 directly, with no animation in between.
            setState(RefreshState.RefreshFinish);
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            if (mRefreshFooter != null) mRefreshFooter.onLoading(false);
            setState(RefreshState.LoadFinish);
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }

    /**
     * Puts the content exactly one header height down, whatever the drag offset was, and tells the
     * header it was released there with twice that height as the limit.
     */
    private void startRefresh() {
        int height = headerHeight();
        moveTo(height);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, height, height * 2);
            mRefreshHeader.onStartAnimator(this, height, height * 2);
        }
        // The state is set before the listener runs, so a listener that calls finishRefresh at
        // once finds Refreshing and ends it.
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /**
     * Does not move the content; the touch code has already returned it to 0. The Loading state is
     * set before the listener runs, so finishLoadMore works from inside it.
     */
    private void startLoadMore() {
        if (mRefreshFooter != null) mRefreshFooter.onLoading(true);
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        // Repeated calls with the same state are dropped. A drag that stays within
        // PullDownToRefresh reports the change once, not on every move.
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private int headerHeight() {
        if (mRefreshHeader == null || mRefreshHeader.getView() == null) {
            // With no header view, 60 dp is used: 120 px at density 2.
            return (int) (60 * getResources().getDisplayMetrics().density);
        }
        int h = mRefreshHeader.getView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps the header just above the content's top edge and the footer just below its bottom
     * edge. With a 120 px header and an offset of 50, the header sits at -70 and shows its bottom
     * 50 px. At an offset of -80, a 100 px footer sits at +20 and shows 80 px. The footer is moved
     * only while load more is on.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        if (mContent != null) mContent.setTranslationY(offset);
        if (mRefreshHeader != null && mRefreshHeader.getView() != null) {
            View header = mRefreshHeader.getView();
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            header.setTranslationY(offset - headerHeight());
        }
        if (mRefreshFooter != null && mRefreshFooter.getView() != null && mEnableLoadMore) {
            View footer = mRefreshFooter.getView();
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(offset + footer.getMeasuredHeight());
        }
    }

    // ---- dragging ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no content, or outside the None state, touches go to the children untouched.
        if (mContent == null || mState != RefreshState.None) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture is measured from its own down point, and the flag is cleared so the
                // last gesture's drag does not carry over.
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not the last move, so slow movement still adds up
                // past the slop.
                float dy = ev.getY() - mDownY;
                // A pull down counts only when the content cannot scroll further up, that is, when
                // it is at its top. A pull up needs the content at its bottom, load more on, and
                // more data expected.
                if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData
                        && !mContent.canScrollVertically(1)) {
                    mDragging = true;
                }
                mLastY = ev.getY();
                break;
            default:
                break;
        }
        // Returning true takes over the rest of the gesture: later events reach onTouchEvent, and
        // the child receives a cancel.
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        int height = headerHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // For example, a finger 300 px below the down point gives an offset of 150. With a
                // 120 px header, that is ReleaseToRefresh with a pull percent of 1.25.
                int offset = (int) ((ev.getY() - mDownY) * DRAG_RATE);
                moveTo(offset);
                if (offset > 0) {
                    setState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (mRefreshHeader != null) {
                        mRefreshHeader.onMoving(true, offset / (float) height, offset, height, height * 2);
                    }
                } else if (mEnableLoadMore && !mNoMoreData) {
                    setState(RefreshState.PullUpToLoad);
                } else {
                    setState(RefreshState.None);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // The header sees ReleaseToRefresh, then None, then Refreshing. The content moves
                // from the drag offset to exactly the header height.
                if (mState == RefreshState.ReleaseToRefresh) {
                    setState(RefreshState.None);
                    startRefresh();
                } else if (mState == RefreshState.PullUpToLoad && mOffset <= -height / 2) {
                    // The content returns to 0 before the state goes to Loading.
                    moveTo(0);
                    setState(RefreshState.None);
                    startLoadMore();
                } else {
                    // A release short of either threshold springs back with no action.
                    moveTo(0);
                    setState(RefreshState.None);
                }
                return true;
            default:
                // Other actions, such as an extra pointer going down, are consumed without moving
                // anything.
                return true;
        }
    }
}
