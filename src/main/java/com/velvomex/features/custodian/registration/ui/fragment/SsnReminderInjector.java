/*
 * One-method contract through which a CustodianSsnReminderFragment is passed to inject.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

public interface SsnReminderInjector {
  void inject( CustodianSsnReminderFragment fragment );
}
