/*
 * Immutable value carrying a single brokerage-completed flag; equals, hashCode and toString all
 * derive from that one boolean, so two instances holding the same flag compare equal and hash
 * alike.
 */
package com.velvomex.features.stockparty.model;

public final class ClaimResponse {

    private final boolean isBrokerageCompleted;

    public ClaimResponse(boolean isBrokerageCompleted) {
        this.isBrokerageCompleted = isBrokerageCompleted;
    }

    public final boolean getBrokerageCompleted() {
        return isBrokerageCompleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof admits only ClaimResponse itself and the equality
        // stays symmetric.
        if (!(other instanceof ClaimResponse)) return false;
        return isBrokerageCompleted == ((ClaimResponse) other).isBrokerageCompleted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isBrokerageCompleted);
    }

    @Override
    public String toString() {
        return "ClaimResponse(isBrokerageCompleted=" + isBrokerageCompleted + ")";
    }

}
