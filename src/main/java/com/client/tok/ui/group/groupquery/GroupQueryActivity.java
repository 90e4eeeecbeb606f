/*
 * Shows one group's details, looked up from a share id, and offers one button that either joins
 * the group or, once joined, opens its chat. onCreate binds the views and then creates
 * GroupQueryPresenter. That constructor registers itself through setPresenter and may at once call
 * showLoading or showGroupInfo, so the views must be bound first. Clicks go to the presenter, and
 * onDestroy releases it so its pending timeout and event listener stop calling back into the
 * finished screen.
 */
package com.client.tok.ui.group.groupquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.client.tok.R;
import com.client.tok.base.BaseCommonTitleActivity;
import com.client.tok.bean.ContactInfo;
import com.client.tok.utils.LoadingUtil;
import com.client.tok.utils.StringUtils;
import com.client.tok.utils.ToastUtils;
import com.client.tok.widget.ItemInfoView;

public class GroupQueryActivity extends BaseCommonTitleActivity implements Contract.IView, View.OnClickListener {
    private TextView mFunctionTv;

    private Contract.IPresenter mPresenter;
    private TextView mNameTv;
    private TextView mSignatureTv;
    private TextView mMemberTv;
    private TextView mRetryTv;
    private ItemInfoView mTypeIIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_query);

        mNameTv = $(R.id.id_group_name_tv);
        mMemberTv = $(R.id.id_group_member_number_tv);
        mTypeIIv = $(R.id.id_group_type_iiv);
        mSignatureTv = $(R.id.id_group_signature_tv);

        mFunctionTv = $(R.id.id_group_function_tv);
        mFunctionTv.setOnClickListener(this);

        mRetryTv = $(R.id.id_group_retry_tv);
        mRetryTv.setOnClickListener(this);

        // Not kept in a local, because the presenter reaches this screen's field through
        // setPresenter during its own constructor.
        new GroupQueryPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingUtil.show(this, true);
    }

    @Override
    public void hideLoading() {
        LoadingUtil.dismiss();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showRetry() {
        mRetryTv.setVisibility(View.VISIBLE);
    }

    @Override
    public Intent getDataIntent() {
        return getIntent();
    }

    @Override
    public void showGroupInfo(ContactInfo info, boolean hasJoin) {
        if (info != null) {
            mSignatureTv.setVisibility(View.VISIBLE);
            mFunctionTv.setVisibility(View.VISIBLE);
            mNameTv.setText(info.getDisplayName());
            mMemberTv.setText(StringUtils.formatTxFromResId(R.string.group_member_num, info.getMemberSum()));

            mTypeIIv.setPrompt(R.string.group_type);
            // Group type 0 is shown as private, and any other value as public.
            mTypeIIv.setContent(info.getGroupType() == 0 ? R.string.private_ : R.string.public_);
            if (!StringUtils.isEmpty(info.getSignature())) {
                mSignatureTv.setVisibility(View.VISIBLE);
                mSignatureTv.setText(info.getSignature());
            } else {
                mSignatureTv.setVisibility(View.GONE);
            }
            mFunctionTv.setText(hasJoin ? R.string.message : R.string.join_group);
        } else {
            mSignatureTv.setVisibility(View.GONE);
            mFunctionTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.group_info;
    }

    @Override
    public void setPresenter(Contract.IPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_group_function_tv:
                // The same button both joins and opens the chat; the presenter picks which from
                // its own joined flag.
                mPresenter.join();
                break;
            case R.id.id_group_retry_tv:
                mPresenter.reGetInfo();
                // Hidden right after the request, so the button comes back only if this attempt
                // also times out.
                mRetryTv.setVisibility(View.GONE);
                break;
        }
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
