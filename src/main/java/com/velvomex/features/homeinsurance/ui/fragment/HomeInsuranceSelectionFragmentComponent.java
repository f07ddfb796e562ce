/*
 * Declares one entry point that fills a HomeInsuranceSelectionFragment's injected fields.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

public interface HomeInsuranceSelectionFragmentComponent {
  void inject(HomeInsuranceSelectionFragment fragment);
}
