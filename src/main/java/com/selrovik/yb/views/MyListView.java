/*
 * A ListView that asks a listener for more rows when the user drags upward past the touch slop
 * while the last row sits flush with the bottom edge and no load is running. dispatchTouchEvent
 * records the drag's start and latest Y, onScroll keeps the top and bottom flags current, and
 * onScrollStateChanged combines both through canLoadMore before calling loadData. loadData shows
 * the footer and marks the view busy before calling onLoadMore. The caller must then call
 * finishRefresh or setLoading(false); until it does, no further load can start.
 */
package com.selrovik.yb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import com.selrovik.yb.R;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;

public class MyListView extends ListView implements AbsListView.OnScrollListener {

    private final static String TAG = "MyListView";

    /**
     * Inflated once in the constructor and reused; it is attached while loading and detached once
     * loading ends.
     */
    private View mFooterView;

    /**
     * Blocks a second load while one is running; loadData sets it, and only setLoading(false)
     * clears it.
     */
    private boolean isLoading;

    private boolean isListViewBottom;
    private boolean isListViewTop;

    /**
     * Y of the last ACTION_DOWN and of the latest ACTION_MOVE; down minus move is how far the
     * finger travelled upward.
     */
    private float mDownY;
    private float mUpY;

    private int mItemCount;

    /**
     * The smallest distance in pixels that counts as a drag, so small finger jitter never triggers
     * a load.
     */
    private int mScaledTouchSlop;

    private OnLoadMoreListener mListener;

    public MyListView(Context context) {
        this(context, null);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent so it can later be attached with addFooterView.
        mFooterView = View.inflate(context, R.layout.default_loading, null);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        mScaledTouchSlop = configuration.getScaledTouchSlop();
        // The list listens to its own scroll events, so a listener set later through
        // setOnScrollListener would replace this one and stop loading.
        setOnScrollListener(this);
    }

    /**
     * Records positions before passing the event on, so they are captured even when a child row
     * consumes the touch; the result of super is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDownY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                mUpY = ev.getY();
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        // For example, down at 800 and last move at 700 give 100, which counts as a pull-up for
        // any slop up to 100.
        boolean isDownPullUp = ((mDownY - mUpY) >= mScaledTouchSlop);
        if(isDownPullUp)
            ILog.i(TAG, "是上拉加载");
        // With no adapter this is false; otherwise the last visible position must be the adapter's
        // final index.
        boolean isLastItem = (getAdapter() != null) && (getLastVisiblePosition() == (getAdapter().getCount() - 1));
        if(isLastItem)
            ILog.i(TAG, "是最后一个条目");
        boolean isNotLoading = !isLoading;
        if(isNotLoading)
            ILog.i(TAG, "不是正在加载状态");
        return isDownPullUp && isLastItem && isNotLoading;
    }


    private void loadData() {
        ILog.i(TAG, "加载数据...");
        if(mListener != null){
            // The busy flag is set before onLoadMore runs, so scroll events during the load cannot
            // start another one; with no listener nothing changes.
            setLoading(true);
            mListener.onLoadMore();
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        if (isLoading) {
            ILog.x(TAG, "mFooterView = " + mFooterView);
            // The footer is added as not selectable, so it cannot be picked like a data row.
            addFooterView(mFooterView, null, false);
        } else {
            removeFooterView(mFooterView);
            // Resetting both Y values makes their difference 0, so the next load needs a new
            // upward drag.
            mDownY = 0;
            mUpY = 0;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Runs when the scroll state changes, for example when a drag or fling ends, using the
        // bottom flag from the latest onScroll.
        if (canLoadMore() && isListViewBottom) {
            loadData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //滚动到顶部
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = getChildAt(0);
            // Top only counts when the first child's top edge is exactly at 0, not merely when row
            // 0 is partly visible.
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                ILog.i(TAG, "##### 滚动到顶部 #####");
                isListViewTop = true;
            } else {
                isListViewTop = false;
            }
        } else {
            isListViewTop = false;
        }
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            //滚动到底部
            View lastVisibleItemView = getChildAt(totalItemCount - firstVisibleItem - 1);
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == getHeight()) {
                ILog.i(TAG, "##### 滚动到底部 ######");
                isListViewBottom = true;
            } else {
                isListViewBottom = false;
            }
        } else {
            // The bottom edge is not in view, so the bottom flag is cleared.
            isListViewBottom = false;
        }
    }

    protected void setListViewPadding(int padding) {
        // One dp value for all four sides, converted to pixels by AndroidUtils.dp2px.
        setListViewPadding(padding, padding, padding, padding);
    }

    protected void setListViewPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        setPadding(AndroidUtils.dp2px(paddingLeft), AndroidUtils.dp2px(paddingTop), AndroidUtils.dp2px(paddingRight), AndroidUtils.dp2px(paddingBottom));
    }

    protected void setListViewDivider(int height, int drawableId) {
        // The divider must be set before the height, because ListView.setDivider resets the height
        // to the drawable's intrinsic height.
        setDivider(getResources().getDrawable(drawableId));
        setDividerHeight(height);
    }

    protected void setListViewDivider(int height) {
        setDividerHeight(height);
    }

    public void finishRefresh(){
        // Removal is posted 1500 ms later on the UI thread, so the footer stays visible and
        // loading stays blocked until then.
        postDelayed(() -> setLoading(false), 1500);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener){
        mListener = listener;
    }

    /**
     * Called on the UI thread from onScrollStateChanged; the implementer should end the load with
     * finishRefresh or setLoading(false).
     */
    public interface OnLoadMoreListener{
        void onLoadMore();
    }
}
