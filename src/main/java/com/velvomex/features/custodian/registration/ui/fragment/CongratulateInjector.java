/*
 * One-method contract through which a CustodianCongratulateFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface CongratulateInjector {
  void inject( CustodianCongratulateFragment fragment );
}
