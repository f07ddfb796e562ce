/*
 * Immutable value type that wraps one fee percentage and compares and hashes it by value, so equal
 * fees can be matched in sets and maps.
 */
package com.velvomex.flows.moneymovement.domain.model;

/**
 * Fee for a transfer path.
 */
public final class PathFee2 {

    /** Fee percentage. */
    private final double percent;

    public PathFee2(double percent) {
        this.percent = percent;
    }

    public final double getPercent() { return this.percent; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PathFee2)) return false;
        PathFee2 other = (PathFee2) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.percent, other.percent) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "PathFee(percent=" + this.percent + ")";
    }
}
