/*
 * View contract for one step of the add-on flow, tied to the presenter lifecycle. It exposes a
 * separate call for each screen state, such as details, summary, success, error and retry, plus
 * controls for the button, progress, keyboard and input.
 */
package com.velvomex.productaddon.ui.mvp.contract;

import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.alert.AlertModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface AddOnStepView extends CombinedView, PresenterLifecycle, AlertView {
    void showDetails();

    void showPrompt();

    void showEmptyState();

    void showSummary();

    void showSuccess();

    void showError();

    void showBottomSheet();

    /**
     * Bank linking is set up from the BankLinkConfiguration passed in.
     */
    void showBankLink(BankLinkConfiguration config);

    void showAlert(AlertModel alertModel);

    void showBanner();

    void dismiss();

    void setButtonEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void hideKeyboard();

    void clearInput();

    void refresh();

    void showRetry();
}
