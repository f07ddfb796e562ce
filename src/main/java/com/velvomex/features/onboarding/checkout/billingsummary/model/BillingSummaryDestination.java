/*
 * Defines the two steps the billing summary can lead to, continue and cancel, as flow steps.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface BillingSummaryDestination extends FlowStep {

    /**
     * Each destination has a private constructor, so its INSTANCE is the only object of its class
     * and callers can compare destinations by identity.
     */
    final class ContinueDestination implements BillingSummaryDestination {
        public static final BillingSummaryDestination.ContinueDestination INSTANCE =
                new BillingSummaryDestination.ContinueDestination();

        private ContinueDestination() {}
    }

    final class CancelDestination implements BillingSummaryDestination {
        public static final BillingSummaryDestination.CancelDestination INSTANCE =
                new BillingSummaryDestination.CancelDestination();

        private CancelDestination() {}
    }

}
