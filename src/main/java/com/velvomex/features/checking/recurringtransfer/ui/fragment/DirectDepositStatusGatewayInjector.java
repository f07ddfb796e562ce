/*
 * Single-method interface whose implementer receives a DirectDepositStatusGatewayFragment through
 * inject.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

public interface DirectDepositStatusGatewayInjector {
  void inject(DirectDepositStatusGatewayFragment fragment);
}
