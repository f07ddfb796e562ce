package com.velvomex.features.custodian.clientagreeement.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

/**
 * Presenter callbacks for the client agreement screen's agree, decline and back actions.
 */
public interface ClientAgreementContract extends BasePresenter
{
    void onAgreeClicked();
    void onDeclineClicked();
    void onBackPressed();
}
