/*
 * Carries one boolean for the tutorial content. Because hashCode hashes the same field that equals
 * compares, equal states always hash alike, so instances are valid HashMap or HashSet keys.
 */
package com.velvomex.features.verification.ui.mvvm.model;

/**
 * Immutable value holder; two states are equal exactly when their isDalratixFlow values match.
 */
public final class VerificationTutorialContentState {
    private final boolean isDalratixFlow;

    public VerificationTutorialContentState(boolean isDalratixFlow) {
        this.isDalratixFlow = isDalratixFlow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof VerificationTutorialContentState)) {
            return false;
        }
        return this.isDalratixFlow == ((VerificationTutorialContentState) other).isDalratixFlow;
    }

    public final boolean isDalratixFlow() {
        return this.isDalratixFlow;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so there are only two possible
        // hash values.
        return Boolean.hashCode(this.isDalratixFlow);
    }

    @Override
    public String toString() {
        return "VerificationTutorialContentState(isDalratixFlow=" + this.isDalratixFlow + ")";
    }
}
