package com.velvomex.features.custodian.registration.ui.fragment;

/**
 * Lets a component fill the injected fields of CustodianIncompleteAccountsFragment.
 */
public interface IncompleteAccountsInjector {
  void inject( CustodianIncompleteAccountsFragment fragment );
}
