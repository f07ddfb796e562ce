/*
 * Defines two stateless AddressStep values, Next and Back, each a FlowStep singleton whose private
 * constructor leaves its instance field as the only object.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface AddressStep extends FlowStep {
    final class Next implements AddressStep {
        public static final Next instance = new Next();
        private Next() {}
    }

    final class Back implements AddressStep {
        public static final Back instance = new Back();
        private Back() {}
    }
}
