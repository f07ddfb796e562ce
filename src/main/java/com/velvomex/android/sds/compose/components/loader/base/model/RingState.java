/*
 * Immutable value that pairs a ring's start angle with its sweep, compared and hashed by both
 * fields.
 */
package com.velvomex.android.sds.compose.components.loader.base.model;

public final class RingState {
    private final float startAngle;
    private final float sweep;

    public RingState(float startAngle, float sweep) {
        this.startAngle = startAngle;
        this.sweep = sweep;
    }

    public final float getStartAngle() {
        return this.startAngle;
    }

    public final float getSweep() {
        return this.sweep;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingState)) {
            return false;
        }
        RingState ringState = (RingState) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f from -0.0f, so
        // RingState(0f, 90f) and RingState(-0f, 90f) are unequal.
        if (Float.compare(this.startAngle, ringState.startAngle) != 0) {
            return false;
        }
        return Float.compare(this.sweep, ringState.sweep) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields through Float.hashCode, so values that are equal under equals
        // share a hash.
        return (Float.hashCode(this.startAngle) * 31) + Float.hashCode(this.sweep);
    }

    @Override
    public String toString() {
        return "RingState(startAngle=" + this.startAngle + ", sweep=" + this.sweep + ")";
    }
}
