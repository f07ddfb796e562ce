/*
 * View contract that shows a BankLinkConfiguration and inherits presenter-argument access and the
 * ability to finish.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface BankLinkDetailsView extends PresenterArgs, Finishable {
    public void showDetails(BankLinkConfiguration configuration);
}
