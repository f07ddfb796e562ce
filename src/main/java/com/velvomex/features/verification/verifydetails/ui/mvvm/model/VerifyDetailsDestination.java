/*
 * Declares two FlowStep singletons, Done and Cancel, as the only destinations of this type.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface VerifyDetailsDestination extends FlowStep {

    /**
     * A private constructor keeps INSTANCE as the only object of each class, so == can identify
     * the step.
     */
    final class Done implements VerifyDetailsDestination {
        public static final Done INSTANCE = new Done();

        private Done() {}
    }

    final class Cancel implements VerifyDetailsDestination {
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {}
    }

}
