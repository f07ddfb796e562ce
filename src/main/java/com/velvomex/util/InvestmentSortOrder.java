/*
 * Fixed set of sort orders plus a default. fromString turns text into one of them and never
 * returns null.
 */
package com.velvomex.util;

/**
 * Sort order options:
 * 1. Investment Amount
 * 2. Total Return
 * 3. Percent of Stash
 */
public enum InvestmentSortOrder {
    BY_INVESTMENT_AMOUNT,
    BY_TOTAL_RETURN,
    BY_PERCENT_OF_STASH;

    public static final InvestmentSortOrder DEFAULT = BY_INVESTMENT_AMOUNT;

    /**
     * Compares text, ignoring case, with each constant's toString, which is its name here.
     * "by_total_return" gives BY_TOTAL_RETURN, while null or unknown text such as "newest" gives
     * DEFAULT (BY_INVESTMENT_AMOUNT).
     */
    public static InvestmentSortOrder fromString(String text) {
        final InvestmentSortOrder[] items = values();
        InvestmentSortOrder sortOrder = DEFAULT;
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equalsIgnoreCase(text)) {
                sortOrder = items[i];
                break;
            }
        }

        return sortOrder;
    }
}
