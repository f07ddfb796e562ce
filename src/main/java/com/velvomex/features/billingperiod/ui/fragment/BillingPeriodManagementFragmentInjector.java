/*
 * Declares the method that receives a BillingPeriodManagementFragment for injection.
 */
package com.velvomex.features.billingperiod.ui.fragment;

public interface BillingPeriodManagementFragmentInjector {

    void injectFragment(BillingPeriodManagementFragment fragment);
}
