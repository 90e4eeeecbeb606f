package com.client.tok.ui.basecontract;

import android.app.Activity;

/**
 * What every page and its presenter share.
 */
public class BaseContract {
    public interface IBaseView<P> {
        void setPresenter(P presenter);

        void viewDestroy();

        Activity getActivity();
    }

    public interface IBasePresenter {
        void start();
    }
}
