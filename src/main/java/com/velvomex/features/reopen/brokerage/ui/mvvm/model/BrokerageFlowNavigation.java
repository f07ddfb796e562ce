/*
 * Declares the navigation steps of the brokerage reopen flow as FlowStep types.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface BrokerageFlowNavigation extends FlowStep {

    final class ReopenContinue implements BrokerageFlowNavigation {
        /**
         * The private constructor makes this the only instance of the step.
         */
        public static final ReopenContinue INSTANCE = new ReopenContinue();

        private ReopenContinue() {}
    }
}
