/*
 * Declares the view and presenter contract for the group lookup screen: the view shows loading,
 * messages, retry and group details, and the presenter joins or fetches the details again.
 */
package com.client.tok.ui.group.groupquery;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;

import com.client.tok.bean.ContactInfo;
import com.client.tok.ui.basecontract.BaseContract;

public class Contract {

    interface IView extends BaseContract.IBaseView<IPresenter>, LifecycleOwner{

        void showLoading();

        void hideLoading();

        void showMsg(String msg);

        void showRetry();

        /**
         * Gives the presenter the launch intent that carries the share id.
         */
        Intent getDataIntent();

        void showGroupInfo(ContactInfo groupInfo,boolean hasJoin);
    }

    interface IPresenter extends BaseContract.IBasePresenter {

        void join();

        void reGetInfo();

        void onDestroy();
    }
}
