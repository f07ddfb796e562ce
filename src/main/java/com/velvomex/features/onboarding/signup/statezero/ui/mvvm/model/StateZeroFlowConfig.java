/*
 * Immutable value holder for the single boolean userESigned, set once in the constructor.
 * Equality, hash code and string form all derive from that one flag, so two instances with the
 * same flag compare equal and behave as the same key in hashed collections.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model;

public final class StateZeroFlowConfig {

    private final boolean userESigned;

    public StateZeroFlowConfig(boolean userESigned) {
        this.userESigned = userESigned;
    }

    public final boolean isUserESigned() {
        return userESigned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof StateZeroFlowConfig)) return false;

        StateZeroFlowConfig that = (StateZeroFlowConfig) other;
        return userESigned == that.userESigned;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(userESigned);
    }

    @Override
    public String toString() {
        return "StateZeroFlowConfig(isUserEsigned=" + userESigned  + ")";
    }
}
