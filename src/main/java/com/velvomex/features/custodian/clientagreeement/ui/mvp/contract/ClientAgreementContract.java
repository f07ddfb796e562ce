package com.velvomex.features.custodian.clientagreeement.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

/**
 * Presenter callbacks for the client agreement screen's agree, decline and back actions, its view and its help item.
 */
public interface ClientAgreementContract extends BasePresenter
{
    void onAgreeClicked();
    void onDeclineClicked();
    void onBackPressed();
    void attachView(ClientAgreementView view);
    void dismiss();
}
