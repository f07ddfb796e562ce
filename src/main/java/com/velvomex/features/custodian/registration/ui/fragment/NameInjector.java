package com.velvomex.features.custodian.registration.ui.fragment;

/**
 * Lets a component fill the injected fields of CustodianNameFragment.
 */
public interface NameInjector {
  void inject( CustodianNameFragment fragment );
}
