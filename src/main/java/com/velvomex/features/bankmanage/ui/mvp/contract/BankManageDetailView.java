/*
 * Screen contract for a bank-link detail view: it shows a BankLinkConfiguration, a title, an info
 * block with title, subtext, primary-action label and a closable flag, and success or error
 * states, and it can dismiss itself and retry.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.designcomponents.components.ui.ModelFactory;
import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Retryable;

public interface BankManageDetailView extends PresenterLifecycle, PresenterArgs, Retryable, ModelFactory {

    void showDetails(BankLinkConfiguration config);

    void showTitle(String title);

    void showInfo(
            String titleText,
            String subText,
            String primaryAction,
            boolean isClosable);

    void showSuccess();

    void showError();

    void onPrimaryAction();

    void dismiss();

}
