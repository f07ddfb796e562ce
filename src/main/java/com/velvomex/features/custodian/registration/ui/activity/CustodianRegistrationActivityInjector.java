package com.velvomex.features.custodian.registration.ui.activity;

/**
 * The component returned by generatedComponent() is cast to this type, so the component must implement it.
 */
public interface CustodianRegistrationActivityInjector {
  void inject(CustodianRegistrationActivity activity);
}
