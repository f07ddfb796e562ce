/*
 * Declares the presenter entry point that starts a recurring-transfer flow. FlowDefaults provides
 * a static helper that fills in omitted arguments from a bit mask and then forwards to that entry
 * point.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.features.checking.integration.model.RecurringTransferRequestStatus;
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer;
import com.velvomex.mvp.BasePresenter;

public interface RecurringTransferFlowStarter extends BasePresenter {

    void startFlow(RecurringTransferRequestStatus requestStatus,
                   CreateRecurringTransfer setup,
                   boolean isFrom,
                   boolean isTo);

    abstract class FlowDefaults {

        // Applies the default values for the arguments selected by the bit mask.
        public static void startFlow(RecurringTransferFlowStarter flowStarter,
                                     RecurringTransferRequestStatus requestStatus,
                                     CreateRecurringTransfer setup,
                                     boolean isFrom,
                                     boolean isTo,
                                     int mask,
                                     Object marker) {
            // Any non-null marker makes the helper refuse the call, so callers must always pass
            // null here.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFlow");
            }
            // Bit value 2 resets setup to null; for example, mask 10 (8 + 2) resets both setup and
            // isTo, while mask 2 resets only setup.
            if ((mask & 2) != 0) {
                setup = null;
            }

            // Bit value 8 forces isTo to false. Bits 1 and 4 are never checked, so requestStatus
            // and isFrom always pass through unchanged.
            if ((mask & 8) != 0) {
                isTo = false;
            }

            flowStarter.startFlow(requestStatus, setup, isFrom, isTo);
        }
    }
}
