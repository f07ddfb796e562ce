/*
 * Declares one entry point that fills a HomeInsuranceSwitchFieldsFragment's injected fields.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

public interface HomeInsuranceSwitchFieldsFragmentComponent {
  void inject(HomeInsuranceSwitchFieldsFragment fragment);
}
