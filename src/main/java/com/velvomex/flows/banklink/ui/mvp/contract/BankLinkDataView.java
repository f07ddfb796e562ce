/*
 * View contract for showing a PlaidAccountModel and for clearing what is currently shown.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.flows.banklink.model.PlaidAccountModel;

public interface BankLinkDataView {
    public void showData(PlaidAccountModel data);

    public void clearData();
}
