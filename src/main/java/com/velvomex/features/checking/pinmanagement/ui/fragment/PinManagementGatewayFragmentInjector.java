package com.velvomex.features.checking.pinmanagement.ui.fragment;

/**
 * inject() casts the result of rb() to this type. Whatever rb() returns must implement it.
 */
public interface PinManagementGatewayFragmentInjector {
  void injectPinManagementGatewayFragment(PinManagementGatewayFragment fragment);
}
