/*
 * Component contract that injects the fields of a ShippingAddressFragment instance.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

public interface ShippingAddressFragmentInjectable {
    void injectShippingAddressFragment(ShippingAddressFragment instance);
}
