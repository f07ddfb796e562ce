/*
 * Declares a navigation step type with one shared, stateless Instance. The private constructor
 * makes INSTANCE the only object of that class.
 */
package com.velvomex.features.verification.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface VerificationFlowNavigation extends FlowStep {

    public final class Instance implements VerificationFlowNavigation {

        public static final Instance INSTANCE = new Instance();

        private Instance() {
        }
    }
}
