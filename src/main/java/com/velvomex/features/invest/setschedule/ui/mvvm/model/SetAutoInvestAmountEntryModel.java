/*
 * Immutable value holding the amount entry screen's amount plus two flags, one for bank linking
 * and one for whether scheduling is enabled. All three fields are final and take part in equals,
 * hashCode and toString.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model;

public final class SetAutoInvestAmountEntryModel {

    private final float amount;

    private final boolean isBankLinkNeeded;

    private final boolean isSetScheduleEnabled;

    public SetAutoInvestAmountEntryModel(float amount, boolean isBankLinkNeeded, boolean isSetScheduleEnabled) {
        this.amount = amount;
        this.isBankLinkNeeded = isBankLinkNeeded;
        this.isSetScheduleEnabled = isSetScheduleEnabled;
    }

    public final float getAmount() {
        return amount;
    }

    public final boolean isBankLinkNeeded() {
        return isBankLinkNeeded;
    }

    public final boolean isSetScheduleEnabled() {
        return isSetScheduleEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetAutoInvestAmountEntryModel)) return false;
        SetAutoInvestAmountEntryModel that = (SetAutoInvestAmountEntryModel) o;
        // Float.compare, not ==, keeps equals consistent with Float.hashCode: NaN equals NaN,
        // while 0.0f and -0.0f are unequal.
        if (Float.compare(amount, that.amount) != 0) return false;
        if (isBankLinkNeeded != that.isBankLinkNeeded) return false;
        return isSetScheduleEnabled == that.isSetScheduleEnabled;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine; Boolean.hashCode gives 1231 for true and 1237 for false,
        // so each flag changes the result.
        int result = Float.hashCode(amount);
        result = 31 * result + Boolean.hashCode(isBankLinkNeeded);
        result = 31 * result + Boolean.hashCode(isSetScheduleEnabled);
        return result;
    }

    @Override
    public String toString() {
        return "SetAutoInvestAmountEntryModel("
                + "amount=" + amount
                + ", isBankLinkNeeded=" + isBankLinkNeeded
                + ", isSetScheduleEnabled=" + isSetScheduleEnabled
                + ")";
    }

}
