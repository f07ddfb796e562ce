package com.velvomex.features.onboarding.checkout.main.ui.activity;

/**
 * inject() in Hilt_CheckoutActivity casts the component to this type, so the component must
 * implement it.
 */
public interface CheckoutActivityInjector {

    void injectCheckoutActivity(CheckoutActivity checkoutActivity);

}
