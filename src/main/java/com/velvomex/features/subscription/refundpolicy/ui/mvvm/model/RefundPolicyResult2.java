/*
 * Models the two outcomes of a refund policy flow step as the singleton classes Success and
 * Failure, both of which implement FlowStep.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.model;

import androidx.annotation.NonNull;

import com.velvomex.android.navigation.flow.FlowStep;

public interface RefundPolicyResult2 extends FlowStep {
    /**
     * The private constructor leaves INSTANCE as the only instance created here; equals still
     * accepts any Success, and the constant hashCode stays consistent with that.
     */
    final class Success implements RefundPolicyResult2 {
        public static final Success INSTANCE = new Success();

        private Success() {
        }

        @NonNull
        @Override
        public String toString() {
            return "Success";
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof Success;
        }

        @Override
        public int hashCode() {
            return 1514578401;
        }
    }

    /**
     * Mirrors Success: a singleton INSTANCE, equality by type, a constant hash code and a fixed
     * toString label.
     */
    final class Failure implements RefundPolicyResult2 {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }

        @NonNull
        @Override
        public String toString() {
            return "Failure";
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof Failure;
        }

        @Override
        public int hashCode() {
            return -1999793304;
        }
    }
}
