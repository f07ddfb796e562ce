/*
 * Immutable pair of float amounts, a total and a gain or loss, with value-based equality. equals
 * compares both fields with Float.compare, so two NaN totals count as equal while 0.0f and -0.0f
 * do not; hashCode, total's Float.hashCode times 31 plus the gain or loss hash, agrees with that.
 */
package com.velvomex.features.home.domain.model;

public final class AccountsSummary2 {
    private final float gainLossValue;
    private final float totalValue;

    /**
     * Argument order is total first, then gain or loss, the reverse of the field declaration
     * order.
     */
    public AccountsSummary2(float totalValue, float gainLossValue) {
        this.totalValue = totalValue;
        this.gainLossValue = gainLossValue;
    }

    public final float getGainLossValue() {
        return this.gainLossValue;
    }

    public final float getTotalValue() {
        return this.totalValue;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountsSummary2) {
                AccountsSummary2 accountsSummary2 = (AccountsSummary2) obj;
                if (Float.compare(this.totalValue, accountsSummary2.totalValue) == 0 && Float.compare(this.gainLossValue, accountsSummary2.gainLossValue) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (Float.hashCode(this.totalValue) * 31) + Float.hashCode(this.gainLossValue);
    }

    public String toString() {
        // The printed label is AccountsSummary, not this class's name, so logs will not show the
        // trailing 2.
        return "AccountsSummary(totalValue=" + this.totalValue + ", gainLossValue=" + this.gainLossValue + ")";
    }
}
