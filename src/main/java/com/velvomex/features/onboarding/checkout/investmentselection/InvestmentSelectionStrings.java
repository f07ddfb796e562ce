/*
 * Exposes the title and description string resource ids for the investment selection screen.
 */
package com.velvomex.features.onboarding.checkout.investmentselection;

public abstract class InvestmentSelectionStrings {
    public static int titleStringId = R.string.investment_selection_title;
    public static int descriptionStringId = R.string.investment_selection_description;
}
