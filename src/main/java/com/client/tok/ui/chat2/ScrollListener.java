/*
 * Turns RecyclerView scroll events into ScrollCallback notifications. While scrolling, it reports
 * whether the list can still move up or down, the direction of movement and the first and last
 * visible positions. When scrolling stops, it reports whether the list rests at its top, its
 * bottom or in between. The idle report reads the layout manager and positions cached by
 * onScrolled, so nothing is reported until an onScrolled with a callback set has run.
 */
package com.client.tok.ui.chat2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.client.tok.utils.LogUtil;
import com.client.tok.widget.WrapContentGridLayoutManager;
import com.client.tok.widget.WrapContentLinearLayoutManager;

public class ScrollListener extends RecyclerView.OnScrollListener {
    private static String TAG = "ScrollListener";

    private ScrollCallback callback;
    private boolean canScrollToTop;
    private boolean canScrollToBottom;
    /**
     * Cached by the latest onScrolled and read when scrolling goes idle; both start at 0.
     */
    private int lastVisibleItemPosition;
    private int firstVisibleItemPosition;
    /**
     * Resolved from the RecyclerView on the first onScrolled that has a callback; while null,
     * onScrollStateChanged makes no report.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LogUtil.i(TAG, "onScrolled dx:" + dx + ",dy:" + dy);
        // -1 checks the top direction and 1 the bottom; false for both means every item fits on
        // screen.
        canScrollToTop = recyclerView.canScrollVertically(-1);
        canScrollToBottom = recyclerView.canScrollVertically(1);

        if (callback != null) {
            callback.onScrolled(canScrollToTop, canScrollToBottom);
            // A dy of 0 (for example, a purely horizontal move) reports neither direction.
            if (dy < 0) {
                callback.onScrolledUp();
            } else if (dy > 0) {
                callback.onScrolledDown();
            }

            // Looked up once; only the two wrap-content manager types are recognised.
            if (mLayoutManager == null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof WrapContentLinearLayoutManager) {
                    mLayoutManager = (WrapContentLinearLayoutManager) layoutManager;
                } else if (layoutManager instanceof WrapContentGridLayoutManager) {
                    mLayoutManager = (WrapContentGridLayoutManager) layoutManager;
                }
            }

            lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            callback.visibleItemPosition(firstVisibleItemPosition, lastVisibleItemPosition);

        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LogUtil.i(TAG, "onScrollStateChanged newState:" + newState);
        if (callback != null && mLayoutManager != null) {

            // getChildCount counts laid-out child views, so 0 means an empty list and no report.
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();

            // once scrolling stops, report whether the list rests at its top, its bottom or in between
            if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0) {
                boolean isTop = firstVisibleItemPosition == 0;
                // With 20 items, a last visible position of 19 counts as bottom; if all items fit,
                // both onFirstVisible and onLastVisible fire.
                boolean isBottom = lastVisibleItemPosition == totalItemCount - 1;
                if (isTop || isBottom) {
                    if (isTop) {
                        callback.onFirstVisible();
                    }
                    if (isBottom) {
                        callback.onLastVisible();
                    }
                } else {
                    callback.onOtherVisible();
                }

            }

        }
    }

    /**
     * Passing null stops all notifications without detaching the listener.
     */
    public void setCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    /**
     * Defaults are empty or only log, so subscribers override just the events they need.
     */
    public static class ScrollCallback {
        public void onScrolledUp() {
        }

        public void onScrolledDown() {
        }

        public void onScrolled(boolean canScrollToTop, boolean canScrollToBottom) {
            LogUtil.i(TAG, "onScrolled  canScrollToTop:" + canScrollToTop + ",canScrollToBottom:" + canScrollToBottom);
        }

        public void onFirstVisible() {
            LogUtil.i(TAG, "onFirstVisible");
        }

        public void onLastVisible() {
            LogUtil.i(TAG, "onLastVisible");
        }

        public void onOtherVisible() {
            LogUtil.i(TAG, "onOtherVisible");
        }

        public void visibleItemPosition(int firstVisiblePosition, int lastVisiblePosition) {
        }

    }
}
