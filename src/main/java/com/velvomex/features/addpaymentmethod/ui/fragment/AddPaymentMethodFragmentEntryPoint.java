/*
 * Injection hook the fragment's generated component must implement for AddPaymentMethodFragment.
 */
package com.velvomex.features.addpaymentmethod.ui.fragment;

public interface AddPaymentMethodFragmentEntryPoint {
    void inject(AddPaymentMethodFragment addPaymentMethodFragment);
}
