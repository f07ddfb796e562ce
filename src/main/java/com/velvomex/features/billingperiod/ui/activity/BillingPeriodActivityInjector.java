/*
 * Declares the method that receives a BillingPeriodActivity for injection.
 */
package com.velvomex.features.billingperiod.ui.activity;

public interface BillingPeriodActivityInjector {

    void injectActivity(BillingPeriodActivity activity);
}
