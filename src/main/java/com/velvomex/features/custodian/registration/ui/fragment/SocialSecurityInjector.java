package com.velvomex.features.custodian.registration.ui.fragment;

/**
 * Lets a component fill the injected fields of CustodianSocialSecurityFragment.
 */
public interface SocialSecurityInjector {
  void inject( CustodianSocialSecurityFragment fragment );
}
