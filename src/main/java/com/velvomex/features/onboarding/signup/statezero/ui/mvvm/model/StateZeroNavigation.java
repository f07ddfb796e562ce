/*
 * Defines flow steps as nested singleton classes. Continue, Back, Cancel, Retry and Finish each
 * implement this interface, and through it FlowStep, expose one shared INSTANCE and have a private
 * constructor, so callers can tell steps apart by reference or by instanceof.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface StateZeroNavigation extends FlowStep {
    final class Continue implements StateZeroNavigation {

        public static final Continue INSTANCE = new Continue();

        /**
         * Private so that INSTANCE stays the only object of this class.
         */
        private Continue() {
        }
    }
    final class Back implements StateZeroNavigation {

        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }
    final class Cancel implements StateZeroNavigation {

        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }
    final class Retry implements StateZeroNavigation {

        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }
    final class Finish implements StateZeroNavigation {

        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }
}
