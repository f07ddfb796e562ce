package com.velvomex.features.checking.pinmanagement.ui.fragment;

/**
 * inject() casts the result of generatedComponent() to this type. Whatever generatedComponent() returns must implement it.
 */
public interface PinManagementGatewayFragmentInjector {
  void injectPinManagementGatewayFragment(PinManagementGatewayFragment fragment);
}
