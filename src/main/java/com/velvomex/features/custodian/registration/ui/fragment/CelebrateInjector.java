/*
 * One-method contract through which a CustodianCelebrateAndMakeFirstInvestFragment is passed to
 * inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface CelebrateInjector {
  void inject( CustodianCelebrateAndMakeFirstInvestFragment fragment );
}
