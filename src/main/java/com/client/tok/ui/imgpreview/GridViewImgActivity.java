/*
 * Shows the image and video messages stored for the conversation key passed as the "pk" extra, as
 * a four-column grid that loads older items as the user scrolls to the top. getNextPage widens a
 * time window backwards by one page and re-reads everything inside it. The first result builds the
 * adapter; later results are compared with DiffUtil on a worker thread and applied on the main
 * thread through mHandler. The flags mLoadPage, mDiffing and mEnd keep scroll callbacks from
 * starting overlapping or useless loads. Tapping a cell opens the zoom viewer on the whole current
 * list.
 */
package com.client.tok.ui.imgpreview;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.client.tok.R;
import com.client.tok.base.BaseCommonTitleActivity;
import com.client.tok.bean.ThumbViewInfo;
import com.client.tok.tox.State;
import com.client.tok.ui.adapter.BaseAdapter;
import com.client.tok.ui.adapter.BaseViewHolder;
import com.client.tok.ui.chat2.ScrollListener;
import com.client.tok.ui.imgpreview.impl.ImgZoomManager;
import com.client.tok.utils.ImageLoadUtils;
import com.client.tok.utils.LogUtil;
import com.client.tok.utils.ThreadUtil;
import com.client.tok.widget.WrapContentGridLayoutManager;

import java.util.List;

public class GridViewImgActivity extends BaseCommonTitleActivity {

    private RecyclerView mRv;
    private String mKey;
    private List<ThumbViewInfo> mInfoList;
    private ImgAdapter mAdapter;
    private WrapContentGridLayoutManager mLayoutManager;
    private String TAG = "TokGridViewImgActivity";
    /**
     * Upper bound of every query; it is never changed, so each load reaches up to the newest
     * message.
     */
    private long mEndTime = Long.MAX_VALUE;
    /**
     * Lower bound of the window, moved back to an older timestamp on each successful load.
     */
    private long mStartTime = mEndTime;
    private int PAGE_SIZE = 32;
    private int mCurPage = -1;
    /**
     * Zero or more only while a load is in progress; -1 otherwise, which lets the next load start.
     */
    private int mLoadPage = -1;
    private Handler mHandler = new Handler();
    /**
     * Set when the first load yields fewer than PAGE_SIZE items, or a later load finds no new
     * items; once set, no further loads run.
     */
    private boolean mEnd;
    /**
     * True from queuing a diff until it reaches the adapter; no other page loads meanwhile.
     */
    private boolean mDiffing;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view_img);
        mRv = $(R.id.id_grid_view_rv);
        readData();
        getNextPage();
    }

    @Override
    public int getStatusBarStyle() {
        return STATUS_BAR_NORMAL_DARK;
    }

    @Override
    public int getToolBarStyle() {
        return TOOL_BAR_STYLE_BLACK;
    }

    private void readData() {
        mKey = getIntent().getStringExtra("pk");
    }

    private void getNextPage() {
        if (mLoadPage < 0 && !mEnd && !mDiffing) {
            mLoadPage = mCurPage + 1;
            LogUtil.i(TAG, "load page:" + mLoadPage);
            // Finds the message PAGE_SIZE before the current lower bound; its timestamp becomes
            // the new bound, and a null result skips the rest of this method.
            ThumbViewInfo info = State.infoRepo().getPreFileMsg(mKey, mStartTime, PAGE_SIZE);
            if (info != null) {
                mStartTime = info.getTimeStamp();
                LogUtil.i(TAG, "load startTime:" + mStartTime + ",endTime:" + mEndTime);
                // The whole widened range is read with no limit, so newList holds the earlier
                // pages plus the new one, for example 64 items after the second load when 64
                // exist.
                List<ThumbViewInfo> newList = State.infoRepo().getDisplayFileMsg(mKey, mStartTime, mEndTime, Integer.MAX_VALUE);
                if (mLoadPage == 0) {
                    mInfoList = newList;
                    mLayoutManager = new WrapContentGridLayoutManager(this, 4);
                    mAdapter = new ImgAdapter(this, mInfoList);
                    mRv.setLayoutManager(mLayoutManager);
                    mRv.setAdapter(mAdapter);
                    // Opens the grid at its last position.
                    mLayoutManager.scrollToPosition(mInfoList.size() - 1);
                    addScrollListener();
                    addListener();
                    // For example, 20 matching messages is fewer than 32, so paging stops after
                    // the first load.
                    mEnd = mInfoList.size() < PAGE_SIZE;
                } else if (mInfoList.size() != newList.size()) {
                    // compute the diff off the main thread, then apply it on the main thread
                    mDiffing = true;
                    ThreadUtil.execute(new ThreadUtil.Task() {
                        @Override
                        public void task() {
                            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ImgInfoDiff(mInfoList, newList), true);
                            // mHandler is read once because onDestroy sets it to null; if the
                            // activity is gone, the result is dropped.
                            Handler handler = mHandler;
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // swapped with the adapter's list, so a tap never
                                        // indexes a list that is not on screen yet
                                        mInfoList = newList;
                                        showDiffMsg(result);
                                        mDiffing = false;
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // An equal count means the wider window added nothing, so there is nothing
                    // older to fetch.
                    mEnd = true;
                }
                // Recorded before a queued diff is applied; mDiffing keeps blocking loads until
                // then.
                mCurPage = mLoadPage;
                mLoadPage = -1;
            }
        }
    }

    /**
     * The adapter gets the new list before the updates are dispatched, so its item count matches
     * the diff's new size.
     */
    private void showDiffMsg(DiffUtil.DiffResult result) {
        mAdapter.setNewData(mInfoList);
        result.dispatchUpdatesTo(mAdapter);
    }

    private void addListener() {
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The tapped cell's bounds are stored on its item before the list is handed to the
                // zoom viewer.
                Rect bound = ImgZoomManager.computerBound(v);
                mInfoList.get(position).setBounds(bound);
                ImgZoomManager.showImgList(GridViewImgActivity.this, mKey, mInfoList, position);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    private void addScrollListener() {
        ScrollListener listener = new ScrollListener();
        listener.setCallback(new ScrollListener.ScrollCallback() {
            @Override
            public void onFirstVisible() {
                LogUtil.i(TAG, "onFirstVisible");
                // Fires whenever the first item is visible; getNextPage ignores the call while a
                // load or diff is pending or paging has ended.
                getNextPage();
            }
        });
        mRv.addOnScrollListener(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler != null) {
            // Drops a queued diff so it cannot touch the adapter after destroy.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public int getTitleId() {
        return R.string.img_and_video;
    }

    public class ImgAdapter extends BaseAdapter<ThumbViewInfo> {


        public ImgAdapter(Context context, List data) {
            this(context, R.layout.item_img_or_video, data);
        }

        public ImgAdapter(Context context, int layoutResId, List data) {
            super(context, layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder holder, ThumbViewInfo item) {
            ImageView imgIv = holder.itemView.findViewById(R.id.id_img_iv);
            ImageView playIv = holder.itemView.findViewById(R.id.id_play_iv);
            CheckBox checkBox = holder.itemView.findViewById(R.id.id_img_cb);
            String url = item.getUrl();
            // Only videos show the play overlay and load their thumbnail through loadVideoImg.
            if (!item.isVideo()) {
                playIv.setVisibility(View.GONE);
                ImageLoadUtils.loadImg(mContext, url, imgIv);
            } else {
                playIv.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadVideoImg(mContext, url, imgIv);
            }
        }
    }

    /**
     * Tells DiffUtil how the old and new snapshots relate, so the adapter receives precise inserts
     * instead of a full refresh; a null list counts as empty.
     */
    public class ImgInfoDiff extends DiffUtil.Callback {

        private List<ThumbViewInfo> oldData;
        private List<ThumbViewInfo> newData;

        public ImgInfoDiff(List<ThumbViewInfo> oldData, List<ThumbViewInfo> newData) {
            this.oldData = oldData;
            this.newData = newData;
        }

        @Override
        public int getOldListSize() {
            return oldData != null ? oldData.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newData != null ? newData.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two rows are the same message when their ids compare equal.
            return oldData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content equality uses toString, so any change to a field that toString prints causes
            // the cell to be rebound.
            return oldData.get(oldItemPosition).toString().equals(newData.get(newItemPosition).toString());
        }
    }
}
