/*
 * Two static int color ids for the spending insights feature, kept as plain non-final fields.
 */
package com.velvomex.features.checking.spendinginsights;

public abstract class SpendingInsightsColorIds {

    public static int firstColorId = 2131099823;
    public static int secondColorId = 2131099824;
}
