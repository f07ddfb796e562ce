/*
 * Defines the outcomes of the add-payment-method flow as flow steps: bank link success, bank link
 * failure, plastic success, and skip. Each outcome is a final nested class with a private
 * constructor and a public INSTANCE, so callers share one object per outcome and can compare by
 * identity or equals. equals accepts any object of the same class, hashCode returns a fixed
 * constant per class, and toString returns the class's simple name, so the types behave like
 * value-less markers in logs and collections.
 */
package com.velvomex.features.addpaymentmethod;

import com.velvomex.android.navigation.flow.FlowStep;

public interface AddPaymentMethodResult2 extends FlowStep {

    final class BankLinkSuccess implements AddPaymentMethodResult2 {

        /**
         * Shared instance; the private constructor and final class keep others from being made
         * through normal code.
         */
        public static final BankLinkSuccess INSTANCE = new BankLinkSuccess();

        private BankLinkSuccess() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality is by type alone, since the class has no fields to compare.
            if (!(o instanceof BankLinkSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equals; each outcome
            // class uses its own value.
            return 1265333823;
        }

        @Override
        public String toString() {
            return "BankLinkSuccess";
        }
    }

    final class BankLinkFailure implements AddPaymentMethodResult2 {

        public static final BankLinkFailure INSTANCE = new BankLinkFailure();

        private BankLinkFailure() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankLinkFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2045929414;
        }

        @Override
        public String toString() {
            return "BankLinkFailure";
        }
    }

    final class PlasticSuccess implements AddPaymentMethodResult2 {

        public static final PlasticSuccess INSTANCE = new PlasticSuccess();

        private PlasticSuccess() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlasticSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1094092911;
        }

        @Override
        public String toString() {
            return "PlasticSuccess";
        }
    }

    final class Skip implements AddPaymentMethodResult2 {

        public static final Skip INSTANCE = new Skip();

        private Skip() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Skip)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 496984397;
        }

        @Override
        public String toString() {
            return "Skip";
        }
    }
}
