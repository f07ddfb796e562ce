package com.velvomex.features.checking.cardactivation.ui.fragment;

/**
 * Entry point used by Hilt to perform field injection into {@link PaymentInstrumentsGatewayFragment}.
 */
public interface PaymentInstrumentsGatewayFragmentEntryPoint {
   /**
    * Called at most once per fragment, from Hilt_PaymentInstrumentsGatewayFragment.inject after
    * its flag is set.
    */
   void inject(PaymentInstrumentsGatewayFragment fragment);
}
