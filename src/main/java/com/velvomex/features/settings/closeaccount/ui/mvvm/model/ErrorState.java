/*
 * Immutable pair of a tax withholding type and an input error, with value-style equals, hashCode
 * and toString built from those two fields.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model;

import com.velvomex.features.settings.closeaccount.model.TaxInputError;
import com.velvomex.features.settings.closeaccount.model.TaxWithholdType;

/**
 * Either field may be null; equals, hashCode and toString all handle null without throwing.
 */
public final class ErrorState {
    private final TaxWithholdType taxWithholdType;
    private final TaxInputError inputError;

    public ErrorState(TaxWithholdType taxWithholdType, TaxInputError inputError) {
        this.taxWithholdType = taxWithholdType;
        this.inputError = inputError;
    }

    public final TaxInputError getInputError() {
        return this.inputError;
    }

    public final TaxWithholdType getTaxWithholdType() {
        return this.taxWithholdType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        // Both fields are compared with != and ==, which compares references rather than calling
        // equals, so two instances match only when they hold the same objects or both hold null.
        if (this.taxWithholdType != that.taxWithholdType) {
            return false;
        }
        return this.inputError == that.inputError;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the type's hash plus the error's hash, with null counting as 0. For
        // example, both fields null gives 0*31+0 = 0.
        int result = (this.taxWithholdType == null ? 0 : this.taxWithholdType.hashCode()) * 31;
        return result + (this.inputError != null ? this.inputError.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorState(taxWithholdType=" + this.taxWithholdType + ", inputError=" + this.inputError + ")";
    }
}
