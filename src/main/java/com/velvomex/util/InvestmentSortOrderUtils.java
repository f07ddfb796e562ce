/*
 * Maps each InvestmentSortOrder to its display label, read from string resources through the
 * injected application Context.
 */
package com.velvomex.util;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InvestmentSortOrderUtils {
    /**
     * Set by injection after construction, so getLabelFor must not be called before injection has
     * run.
     */
    @Inject
    @ForApplication
    Context context;

    @Inject
    public InvestmentSortOrderUtils() {}

    /**
     * A null sortOrder makes the switch throw NullPointerException. The default branch is reached
     * only by a constant with no case here.
     */
    public String getLabelFor(InvestmentSortOrder sortOrder) {
        switch (sortOrder) {
            case BY_TOTAL_RETURN:
                return context.getString(R.string.sort_total_return);
            case BY_PERCENT_OF_STASH:
                return context.getString(R.string.sort_percent_of_stash);
            case BY_INVESTMENT_AMOUNT:
                return context.getString(R.string.sort_investment_amount);
            default:
                throw new RuntimeException(String.format("Sort order: %s is not supported!", sortOrder));
        }
    }
}
