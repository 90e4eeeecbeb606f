/*
 * Drives the group lookup screen. It turns the share id from the launch intent into a numeric
 * group id. It then either shows an already joined group stored locally, or asks the group service
 * for the group's info and later for membership. Each request is paired with an RxBus subscription
 * to group events for this id and a Handler timeout that hides loading and shows a failure
 * message. Successful joins open the chat, and onDestroy disposes the subscription, cancels the
 * timeout and drops the view, which both callbacks check before use.
 */
package com.client.tok.ui.group.groupquery;

import android.os.Handler;

import com.client.tok.R;
import com.client.tok.bean.ContactInfo;
import com.client.tok.pagejump.GlobalParams;
import com.client.tok.pagejump.PageJumpIn;
import com.client.tok.rx.RxBus;
import com.client.tok.rx.event.GroupEvent;
import com.client.tok.tox.State;
import com.client.tok.tox.ToxManager;
import com.client.tok.ui.group.groupcore.GroupCmd;
import com.client.tok.ui.group.groupcore.GroupMsgSender;
import com.client.tok.utils.LogUtil;
import com.client.tok.utils.PkUtils;
import com.client.tok.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GroupQueryPresenter implements Contract.IPresenter {

    private String TAG = "GroupQueryPresenter";
    private Contract.IView mView;
    private String mShareId;
    private long mGroupId;
    private ContactInfo mGroupInfo;
    private Disposable mInfoDis;
    private Handler mHandler = new Handler();
    /**
     * Holds the most recently posted timeout so stopTimer can cancel it.
     */
    private Runnable mOutTimeRunnable;
    private boolean mHasJoin;
    /**
     * Set once the first invite notice of a join attempt is handled, so later notices are ignored
     * until join clears it.
     */
    private boolean mDealJoin;

    public GroupQueryPresenter(Contract.IView view) {
        mView = view;
        mView.setPresenter(this);
        // An invalid share id only shows an error; no request is sent and the screen stays empty.
        mShareId = mView.getDataIntent().getStringExtra("group_share_id");
        if (PkUtils.shareIdValid(mShareId)) {
            mGroupId = PkUtils.getGroupIdFromShareId(mShareId);
            start();
        } else {
            mView.showMsg(StringUtils.getTextFromResId(R.string.group_share_id_error));
        }
    }

    @Override
    public void start() {
        if (mGroupId > 0) {
            mGroupInfo = State.infoRepo().getFriendInfo(String.valueOf(mGroupId));
            // A group stored locally with contact state 0 counts as joined and is shown with no
            // request. A missing record or any other state starts a remote info request with
            // loading, a listener and a timeout that enables retry.
            if (mGroupInfo == null || mGroupInfo.getContactState() != 0) {
                mView.showLoading();
                listen();
                startTimer(true);
                mHasJoin = false;
                GroupMsgSender.getGroupInfo(mGroupId);
            } else {
                mHasJoin = true;
                mView.showGroupInfo(mGroupInfo, mHasJoin);
            }
        } else {
            mView.showMsg(StringUtils.getTextFromResId(R.string.group_share_id_error));
        }
    }

    private void listen() {
        stopListen();
        mInfoDis = RxBus.listen(GroupEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GroupEvent>() {
            @Override
            public void accept(GroupEvent event) throws Exception {
                // The bus carries events for every group, so events with no command or for another
                // group id are dropped.
                if (event == null || event.getCmd() == null || event.getGroupId() != mGroupId) {
                    return;
                }

                LogUtil.i(TAG,"event cmd:"+event.getCmd());

                if (mView == null) {
                    return;
                }

                // The info response and the invite notice cancel the timeout.
                if (event.getCmd() == GroupCmd.TOX_GROUP_INFO_RES) {
                    stopTimer();
                    mView.hideLoading();
                    mGroupInfo = event.getGroupInfo();
                    if (mGroupInfo != null) {
                        mView.showGroupInfo(mGroupInfo,mHasJoin);
                    }
                } else if (event.getCmd() == GroupCmd.TOX_GROUP_ERROR_NOTICE) {
                    mView.hideLoading();
                    String errorMsg = event.getErrorMsg();
                    if (!StringUtils.isEmpty(errorMsg)) {
                        mView.showMsg(errorMsg);
                    }
                } else if(event.getCmd() == GroupCmd.TOX_GROUP_INVITE_NOTICE && !mDealJoin){
                    mDealJoin = true;
                    stopTimer();
                    mView.hideLoading();
                    stopListen();
                    long groupId = event.getGroupId();
                    if (event.isSuccess()) {
                        mHasJoin = true;
                        mView.showGroupInfo(mGroupInfo,mHasJoin);
                        PageJumpIn.jumpGroupChatPage(mView.getActivity(),String.valueOf(groupId));
                        mView.viewDestroy();
                    } else {
                        String errorMsg = event.getErrorMsg();
                        if (!StringUtils.isEmpty(errorMsg)) {
                            mView.showMsg(errorMsg);
                        }
                    }
                }

            }
        });
    }

    private void stopListen() {
        if (mInfoDis != null && !mInfoDis.isDisposed()) {
            mInfoDis.dispose();
        }
        mInfoDis = null;
    }

    private void startTimer(boolean isGetInfo) {
        mOutTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (mView != null) {
                    mView.hideLoading();
                    // isGetInfo is true only for the info request, so a timed-out join shows the
                    // failure message without the retry button.
                    if(isGetInfo) {
                        mView.showRetry();
                    }
                    mView.showMsg(StringUtils.getTextFromResId(R.string.fail_try_again));
                }
            }
        };
        mHandler.postDelayed(mOutTimeRunnable, GlobalParams.LOADING_TIME);
    }

    private void stopTimer() {
        if (mOutTimeRunnable != null) {
            mHandler.removeCallbacks(mOutTimeRunnable);
        }
    }

    @Override
    public void join() {
        if (mHasJoin) {
            PageJumpIn.jumpGroupChatPage(mView.getActivity(),String.valueOf(mGroupId));
            mView.viewDestroy();
        } else {
            // Joining needs the group proxy peer online; otherwise the user is only told to
            // connect, and no timer or listener starts.
            if(State.infoRepo().friendIsOnline(GroupMsgSender.groupProxyPk())) {
                startTimer(false);
                mView.showLoading();
                // Cleared before listening, so the invite notice of this attempt is handled even
                // after an earlier attempt already set it.
                mDealJoin = false;
                listen();
                GroupMsgSender.invitePeer(mGroupId, ToxManager.getManager().getSelfKey());
            } else {
                mView.showMsg(StringUtils.getTextFromResId(R.string.connect_to_group));
            }
        }
    }

    @Override
    public void reGetInfo() {
        // Runs the whole start path again, including the local lookup, so a group joined in the
        // meantime is shown directly.
        start();
    }

    @Override
    public void onDestroy() {
        stopListen();
        stopTimer();
        mView = null;
    }
}
