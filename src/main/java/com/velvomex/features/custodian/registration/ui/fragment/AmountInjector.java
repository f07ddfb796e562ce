package com.velvomex.features.custodian.registration.ui.fragment;

/**
 * Lets a component fill the injected fields of CustodianAmountFragment.
 */
public interface AmountInjector {
  void inject( CustodianAmountFragment fragment );
}
