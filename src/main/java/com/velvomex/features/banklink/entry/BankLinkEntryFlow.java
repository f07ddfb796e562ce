/*
 * Declares the call that starts the bank-link flow, plus a static helper that fills in defaults
 * for omitted arguments before calling startFlow on the given flow.
 */
package com.velvomex.features.banklink.entry;

import com.velvomex.features.banklink.entry.model.BankLinkOrigin;
import com.velvomex.ui.core.flow.FlowProvider;

public interface BankLinkEntryFlow extends FlowProvider {

    void startFlow(BankLinkOrigin origin, boolean presentAddFundsAlert);

    abstract class DefaultImpls {

        // Each set bit in mask replaces the matching argument with its default value
        public static void startFlow$default(BankLinkEntryFlow flow, BankLinkOrigin origin,
                boolean presentAddFundsAlert, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFlow");
            }
            // With mask 3, both defaults apply and the call becomes startFlow(UNKNOWN, true). With
            // mask 2, the caller's origin is kept and presentAddFundsAlert becomes true.
            flow.startFlow((mask & 1) != 0 ? BankLinkOrigin.UNKNOWN : origin,
                    (mask & 2) != 0 ? true : presentAddFundsAlert);
        }
    }
}
