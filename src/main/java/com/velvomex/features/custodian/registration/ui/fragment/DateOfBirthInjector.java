/*
 * One-method contract through which a CustodianDateOfBirthFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface DateOfBirthInjector {
  void inject( CustodianDateOfBirthFragment fragment );
}
