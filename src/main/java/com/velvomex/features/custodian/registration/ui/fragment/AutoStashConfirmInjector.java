/*
 * One-method contract through which a CustodianAutoStashConfirmFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface AutoStashConfirmInjector {
  void inject( CustodianAutoStashConfirmFragment fragment );
}
