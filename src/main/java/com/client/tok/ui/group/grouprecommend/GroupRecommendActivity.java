/*
 * Lists recommended groups in a paged pull-to-refresh list and opens the group lookup screen for a
 * tapped group. Refresh and load more both start disabled. GroupRecommendPresenter's constructor
 * enables refresh and calls startRefresh, whose automatic refresh fires onRefresh and so requests
 * the first page. The presenter then drives the layout through stopRefresh, stopLoadMore and
 * setLoadMore and hands over each page through showGroups. onDestroy tells the presenter to drop
 * its listener and timeout.
 */
package com.client.tok.ui.group.grouprecommend;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.client.tok.R;
import com.client.tok.base.BaseCommonTitleActivity;
import com.client.tok.bean.ContactInfo;
import com.client.tok.pagejump.PageJumpIn;
import com.client.tok.ui.adapter.BaseAdapter;
import com.client.tok.utils.LogUtil;
import com.client.tok.utils.ToastUtils;
import com.client.tok.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GroupRecommendActivity extends BaseCommonTitleActivity implements Contract.IGroupMoreView {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mGroupsRv;
    private GroupRecommendAdapter mGroupAdapter;
    private String TAG = "GroupMore";
    private Contract.IGroupRecommendPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_more);

        initViews();
        addRefreshListener();

        // Must come after addRefreshListener, because the constructor sets mPresenter through
        // setPresenter and then triggers the automatic refresh, whose callback needs both the
        // listener and mPresenter.
        new GroupRecommendPresenter(this);
    }

    @Override
    public int getTitleId() {
        return R.string.popular_groups;
    }

    private void initViews() {
        mRefreshLayout = $(R.id.id_refresh_layout);
        mGroupsRv = $(R.id.id_group_member_rv);
    }

    private void addRefreshListener() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtil.i(TAG, "onRefresh");
                // A null filter asks for the unfiltered list; getFirstPage resets the presenter's
                // page counters before asking.
                mPresenter.getFirstPage(null);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtil.i(TAG, "onLoadMore");
                mPresenter.getNextPage(null);
            }
        });
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the refresh header and invokes onRefresh, so this one call both
        // animates and starts the first-page request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void setRefresh(boolean enabled) {
        mRefreshLayout.setEnableRefresh(enabled);
    }

    @Override
    public void stopLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadMore(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void showGroups(List<ContactInfo> groupList, boolean isFirstPage) {
        // The adapter is built lazily on the first non-empty page. Later pages go through notify,
        // together with the flag saying whether this page restarts the list.
        if (mGroupAdapter == null) {
            mGroupAdapter = new GroupRecommendAdapter(this, groupList);
            mGroupAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Guards against a tap position beyond the current data list.
                    if (position < mGroupAdapter.getDataList().size()) {
                        ContactInfo info = mGroupAdapter.getDataList().get(position);
                        // Only the share id is passed on; the lookup screen derives the group id
                        // from it.
                        PageJumpIn.jumpGroupQuery(GroupRecommendActivity.this, info.getShareId());
                    }
                }

                @Override
                public void onLongClick(int position) {

                }
            });
            LinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mGroupsRv.setLayoutManager(manager);
            mGroupsRv.setAdapter(mGroupAdapter);
        } else {
            mGroupAdapter.notify(groupList, isFirstPage);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void setPresenter(Contract.IGroupRecommendPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void viewDestroy() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
