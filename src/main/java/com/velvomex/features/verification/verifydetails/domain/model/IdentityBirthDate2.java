/*
 * Immutable birth-date value whose equality compares year, month and day. The constructor stores
 * the values without range checks, so month 13 or day 0 is accepted as given.
 */
package com.velvomex.features.verification.verifydetails.domain.model;

public final class IdentityBirthDate2 {

    private final int day;
    private final int month;
    private final int year;

    /**
     * Arguments come in the order year, month, day, which differs from the order the fields are
     * declared; pass positional values in this order.
     */
    public IdentityBirthDate2(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityBirthDate2)) {
            return false;
        }
        IdentityBirthDate2 identityBirthDate2 = (IdentityBirthDate2) other;
        return this.year == identityBirthDate2.year && this.month == identityBirthDate2.month && this.day == identityBirthDate2.day;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination, and Integer.hashCode returns the int itself.
        // For year 2000, month 1, day 2 this gives (2000*31+1)*31+2 = 1922033.
        return (((Integer.hashCode(this.year) * 31) + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.day);
    }

    @Override
    public String toString() {
        return "IdentityBirthDate(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
    }
}
