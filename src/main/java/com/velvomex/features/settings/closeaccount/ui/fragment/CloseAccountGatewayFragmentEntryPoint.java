/*
 * Hook through which the component injects a CloseAccountGatewayFragment instance.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

public interface CloseAccountGatewayFragmentEntryPoint {
  void injectCloseAccountGatewayFragment(CloseAccountGatewayFragment fragment);
}
