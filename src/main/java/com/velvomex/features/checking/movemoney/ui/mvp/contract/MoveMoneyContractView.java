/*
 * Declares the navigation, error, confirmation and transfer-flow callbacks that a move-money
 * presenter drives on its view, on top of the PresenterArgs, PresenterLifecycle and Retryable
 * contracts. DefaultImpls adds a static helper for callers that may leave out the
 * recurring-transfer setup.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.request.PrefillTransferType;
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.domain.model.AddCashStep;
import com.velvomex.ui.core.functional.view.Retryable;

public interface MoveMoneyContractView extends PresenterArgs, PresenterLifecycle, Retryable {
    void showError(String message);

    void navigateBack();

    void showConfirmation(AddCashStep step);

    void clearSelection();

    void showAccountSelector(String accountType);

    void showFundingSource(String did);

    void startTransferFlow(String accountId, PrefillTransferType prefillType, boolean recurring);

    void startRecurringTransferFlow(CreateRecurringTransfer setup);

    abstract class DefaultImpls {
        // Passes a null setup when bit 0 of the mask marks the argument as defaulted.
        public static void startRecurringTransferFlow$default(MoveMoneyContractView view,
                CreateRecurringTransfer setup, int mask, Object superCall) {
            // Any non-null superCall is rejected before dispatch, so the helper only ever calls
            // the view's own startRecurringTransferFlow.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startRecurringTransferFlow");
            }
            // Only bit 0 of the mask is read: a mask of 1 or 3 passes null, and a mask of 0 or 2
            // passes setup unchanged.
            view.startRecurringTransferFlow((mask & 1) != 0 ? null : setup);
        }
    }
}
