/*
 * Fetches recommended groups page by page from the group service. Each request is paired with an
 * RxBus subscription for the recommend response and a 15 second Handler timeout. mCurPage counts
 * received pages starting at -1, and mRequestingPage remembers the page in flight so the same page
 * is not asked for twice. Each response stops the matching refresh or load-more indicator, passes
 * non-empty lists to the view and updates whether more can load. It then drops the subscription
 * and the timeout.
 */
package com.client.tok.ui.group.grouprecommend;

import android.os.Handler;

import com.client.tok.R;
import com.client.tok.rx.RxBus;
import com.client.tok.rx.event.GroupEvent;
import com.client.tok.ui.group.groupcore.GroupCmd;
import com.client.tok.ui.group.groupcore.GroupMsgSender;
import com.client.tok.utils.LogUtil;
import com.client.tok.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GroupRecommendPresenter implements Contract.IGroupRecommendPresenter {

    private String TAG = "GroupRecommendP";

    private Contract.IGroupMoreView mView;
    private int PAGE_INIT = -1;
    private int mCurPage = PAGE_INIT;
    private int MAX_PAGE = 100;
    /**
     * -1 means no request is in flight; the timeout resets it so a failed page can be asked for
     * again.
     */
    private int mRequestingPage = -1;
    private String mFilter;

    private Disposable mDisposable;
    private Handler mHandler = new Handler();
    private Runnable mRunnable;

    private int OUT_TIME = 15 * 1000;

    public GroupRecommendPresenter(Contract.IGroupMoreView view) {
        mView = view;
        mView.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        mView.setRefresh(true);
        mView.startRefresh();
    }

    @Override
    public void getFirstPage(String filter) {
        // Resetting both counters makes the next request page 0 and lets its response count as a
        // first page.
        mCurPage = PAGE_INIT;
        mRequestingPage = -1;
        getNextPage(filter);
    }

    private void listen() {
        stopListen();
        mDisposable = RxBus.listen(GroupEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GroupEvent>() {
            @Override
            public void accept(GroupEvent event) throws Exception {
                if (event == null || event.getCmd() != GroupCmd.TOX_GROUP_RECOMMEND_RESPONSE || mView == null) {
                    return;
                }

                // mCurPage is still -1 only for the first page, so that response ends the refresh
                // and later ones end load more.
                if (mCurPage == PAGE_INIT) {
                    mView.stopRefresh();
                } else {
                    mView.stopLoadMore();
                }

                int size = event.getGroupList() == null ? 0 : event.getGroupList().size();
                if (size > 0) {
                    mView.showGroups(event.getGroupList(), mCurPage == PAGE_INIT);
                }
                mView.setLoadMore(event.isHasMore());
                mCurPage++;

                stopListen();
                stopTimer();

                // a short page is followed at once by the next one
                if (mCurPage % 2 == 0 && event.isHasMore() && size > 0 && size < 10) {
                    getNextPage(mFilter);
                }
            }
        });

    }

    @Override
    public void getNextPage(String filter) {
        mFilter = filter;
        listen();
        startTimer();
        LogUtil.i(TAG, "mRequestingPage:" + mRequestingPage + ",curPage+1:" + (mCurPage + 1));
        // Example: while page 3 is in flight, mRequestingPage is 3 and mCurPage is 2, so a second
        // load-more sends nothing. No request goes out while mRequestingPage is 100 or more.
        if (mRequestingPage != mCurPage + 1 && mRequestingPage < MAX_PAGE) {
            mRequestingPage = mCurPage + 1;
            GroupMsgSender.getGroupRecommendReq(mCurPage + 1, filter);
            LogUtil.i(TAG, "getNextPage:" + (mCurPage + 1));
        } else {
            LogUtil.i(TAG, "repeat page " + (mCurPage + 1));
        }
    }

    private void startTimer() {
        if(mRunnable == null) {
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    mRequestingPage = -1;
                    mView.stopRefresh();
                    mView.stopLoadMore();
                    mView.showMsg(StringUtils.getTextFromResId(R.string.fail_try_again));
                }
            };
        }
        mHandler.postDelayed(mRunnable, OUT_TIME);
    }

    private void stopTimer() {
        if (mRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        // Nulling the runnable makes startTimer build a fresh one for the next request.
        mRunnable = null;
    }

    private void stopListen() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        stopListen();
        stopTimer();
    }
}
