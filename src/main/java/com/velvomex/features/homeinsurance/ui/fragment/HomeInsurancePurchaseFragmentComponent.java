/*
 * Declares one entry point that fills a HomeInsurancePurchaseFragment's injected fields.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

public interface HomeInsurancePurchaseFragmentComponent {
  void inject(HomeInsurancePurchaseFragment fragment);
}
