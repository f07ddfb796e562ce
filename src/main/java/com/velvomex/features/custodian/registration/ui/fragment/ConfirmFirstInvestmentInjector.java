/*
 * One-method contract through which a CustodianConfirmFirstInvestmentFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface ConfirmFirstInvestmentInjector {
  void inject( CustodianConfirmFirstInvestmentFragment fragment );
}
