/*
 * Four static int ids for the title, subtitle, message and button; none is final.
 */
package com.velvomex.features.billingperiod;

public abstract class BillingPeriodIds {

    public static int titleResId = 2132019837;
    public static int subtitleResId = 2132019838;
    public static int messageResId = 2132019839;
    public static int buttonResId = 2132019840;
}
