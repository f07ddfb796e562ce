package com.velvomex.features.checking.pinmanagement.ui.mvp.model;

import com.velvomex.android.navigation.flow.FlowStep;

/**
 * Singleton steps of the PIN management flows.
 */
public interface PinManagementStep extends FlowStep {

    /**
     * Private constructors leave INSTANCE as the only object of each step class, so steps can be
     * compared by reference or with instanceof.
     */
    final class PinFlowBackStep implements PinManagementStep {
        public static final PinFlowBackStep INSTANCE = new PinFlowBackStep();

        private PinFlowBackStep() {}
    }

    final class PinFlowSkipStep implements PinManagementStep {
        public static final PinFlowSkipStep INSTANCE = new PinFlowSkipStep();

        private PinFlowSkipStep() {}
    }

    /**
     * No step holds any data. Its class is the only thing a consumer can read from it.
     */
    final class PinFlowRetryStep implements PinManagementStep {
        public static final PinFlowRetryStep INSTANCE = new PinFlowRetryStep();

        private PinFlowRetryStep() {}
    }

    final class PinFlowCancelStep implements PinManagementStep {
        public static final PinFlowCancelStep INSTANCE = new PinFlowCancelStep();

        private PinFlowCancelStep() {}
    }

    final class PinFlowCompleteStep implements PinManagementStep {
        public static final PinFlowCompleteStep INSTANCE = new PinFlowCompleteStep();

        private PinFlowCompleteStep() {}
    }
}
