/*
 * Bottom-sheet view contract for the micro-deposit flow. It covers alerts and confirmations with
 * click handlers, launching Plaid Link from a token, opening a WebViewModel route, setting title
 * and prompt text, and hiding progress. On top of that it inherits retry, combined-view, alert,
 * error, toolbar-event and bottom-sheet model, dismissal and content behaviour.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetContentView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.alert.AlertModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ErrorView;
import com.velvomex.ui.core.functional.view.Retryable;
import kotlin.jvm.functions.Function0;

public interface MicroDepositBottomSheetView extends Retryable, CombinedView, AlertView, ErrorView, ToolbarEventListener, BottomSheetModelView, BottomSheetDismissView, BottomSheetContentView {
    /**
     * This alert variant takes its click listener as a Kotlin no-argument lambda returning Unit,
     * separate from the message text.
     */
    public void showAlert(CharSequence message, Function0<kotlin.Unit> clickListener);

    /**
     * Receives the token as a plain String and passes nothing else to the Plaid Link launch.
     */
    public void launchPlaidLink(String plaidToken);

    public void showRoute(WebViewModel model);

    public void setTitle(CharSequence title);

    public void hideProgress();

    /**
     * Takes a ready-built AlertModel, unlike showAlert, which takes a message and a listener
     * separately.
     */
    public void showAlertDialog(AlertModel model);

    /**
     * Takes a CharSequence, so the prompt may carry styled text.
     */
    public void setPromptText(CharSequence confirmation);

    public void showConfirmation(CharSequence message, Function0<kotlin.Unit> clickListener);
}
