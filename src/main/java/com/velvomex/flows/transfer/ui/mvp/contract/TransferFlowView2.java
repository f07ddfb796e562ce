/*
 * The main transfer flow view is driven through presenter arguments and lifecycle. It controls
 * loading, progress, retry and processing states, and sets keyboard, back, cancel and submit
 * visibility. It also lists the screens the flow can move to: source and destination accounts,
 * fees, limits, review, confirmation, summary, success, error and a next step. The nested
 * DefaultImpls fills in omitted arguments for two of these calls, then delegates to the real
 * method.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.request.PrefillTransferType;
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse;
import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.Retryable;

public interface TransferFlowView2 extends PresenterArgs, PresenterLifecycle, Retryable {
    void applyPrefillType(PrefillTransferType prefillTransferType);

    void clearInputs();

    void finishFlow();

    void hideKeyboard();

    void hideLoading();

    void onBackPressed();

    void reloadTransfer();

    void setBackEnabled(boolean enabled);

    void setCancelVisible(boolean visible);

    void setProcessing(boolean processing);

    void setProgressVisible(boolean visible);

    void setRetryVisible(boolean visible);

    void setSubmitButtonVisible(boolean visible);

    void showAccountSelection(WebViewModel webViewModel);

    void showBanklinkResult(BankLinkConfiguration bankLinkConfiguration);

    void showConfirmation();

    void showDestinationAccount();

    void showFees();

    void showKeyboard();

    void showLoading();

    void showNextStep(MakeTransferResponse.Transfer.NextStep nextStep);

    void showReviewScreen();

    void showRetryPrompt();

    void showSourceAccount();

    void showSuccessMessage();

    void showSummary();

    void showTransferError();

    void showTransferLimits();

    void showTransferSuccess(MakeTransferResponse.Transfer.NextStep nextStep);

    void startTransferFlow(String value, PrefillTransferType prefillTransferType, boolean first, boolean second, boolean third);

    // Calls with default arguments: bits in mask mark parameters left to their defaults
    abstract class DefaultImpls {
        /**
         * Throws if handler is non-null. Otherwise bit 1 of mask marks nextStep as omitted, so
         * null is passed instead: mask 1 with any nextStep calls showTransferSuccess(null), while
         * mask 0 passes nextStep through.
         */
        public static void showTransferSuccess$default(TransferFlowView2 view, MakeTransferResponse.Transfer.NextStep nextStep,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTransferSuccess");
            }
            view.showTransferSuccess((mask & 1) != 0 ? null : nextStep);
        }

        public static void startTransferFlow$default(TransferFlowView2 view, String value,
                PrefillTransferType prefillTransferType, boolean first, boolean second, boolean third, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startTransferFlow");
            }
            // Only bit 0x10 is checked, which is the fifth parameter's bit when value counts as 1,
            // type as 2, first as 4 and second as 8. When it is set, third becomes false: mask
            // 0x10 with third true calls startTransferFlow with false. Other bits are ignored, and
            // their arguments pass through unchanged.
            view.startTransferFlow(value, prefillTransferType, first, second, (mask & 0x10) != 0 ? false : third);
        }
    }
}
