package com.client.tok.ui.group.grouprecommend;

import com.client.tok.bean.ContactInfo;
import com.client.tok.ui.basecontract.BaseContract;

import java.util.List;

/**
 * Contract for the popular groups page: the view refreshes, loads more and shows pages of groups,
 * and the presenter asks the bot for them.
 */
public class Contract {

    interface IGroupMoreView extends BaseContract.IBaseView<IGroupRecommendPresenter> {
        void startRefresh();

        void stopRefresh();

        void setRefresh(boolean enabled);

        void stopLoadMore();

        void setLoadMore(boolean enabled);

        void showGroups(List<ContactInfo> groupList, boolean isFirstPage);

        void showMsg(String msg);
    }

    interface IGroupRecommendPresenter extends BaseContract.IBasePresenter {
        void getFirstPage(String filter);

        void getNextPage(String filter);

        void onDestroy();
    }
}
