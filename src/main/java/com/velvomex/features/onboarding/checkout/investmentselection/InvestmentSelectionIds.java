/*
 * Holds the child view ids that the binding classes look up. The fields are static and not final,
 * and each bind method reads them when it runs. So the value a field holds at that moment decides
 * which child view is found.
 */
package com.velvomex.features.onboarding.checkout.investmentselection;

/**
 * Centralized resource mappings for Investment Selection
 */

public abstract class InvestmentSelectionIds {

    public static int titleId = R.id.title_text;
    public static int barrierId = R.id.barrier;
    public static int subtitleId = R.id.subtitle_text;

    public static int amountId = R.id.amount_text;
    public static int descriptionId = R.id.description_text;

    public static int iconId = R.id.icon_view;
    public static int valueId = R.id.value_text;
    public static int actionButtonId = R.id.action_button;
    public static int thumbnailId = R.id.thumbnail_view;

    public static int footerId = R.id.footer_text;
}
