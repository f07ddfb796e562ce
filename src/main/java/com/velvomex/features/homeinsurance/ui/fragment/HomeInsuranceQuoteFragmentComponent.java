/*
 * Declares one entry point that fills a HomeInsuranceQuoteFragment's injected fields.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

public interface HomeInsuranceQuoteFragmentComponent {
  void inject(HomeInsuranceQuoteFragment fragment);
}
