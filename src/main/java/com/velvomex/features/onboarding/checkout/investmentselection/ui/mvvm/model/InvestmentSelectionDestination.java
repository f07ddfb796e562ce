/*
 * Navigation steps that leave investment selection. Each nested class has a private constructor
 * and a single INSTANCE, so that instance is the only value of its type.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface InvestmentSelectionDestination extends FlowStep {

    final class ReturnDestination implements InvestmentSelectionDestination {
        public static final ReturnDestination INSTANCE = new ReturnDestination();

        private ReturnDestination() {
        }
    }

    final class ContinueDestination implements InvestmentSelectionDestination {
        public static final ContinueDestination INSTANCE = new ContinueDestination();

        private ContinueDestination() {
        }
    }
}
