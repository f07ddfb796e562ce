/*
 * One-method contract through which a CustodianAddressSelectorFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface AddressSelectorInjector {
  void inject( CustodianAddressSelectorFragment fragment );
}
