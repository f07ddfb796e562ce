/*
 * Contract for a component that fills in a CreateRoboAssetBreakdownFragment's dependencies.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

public interface CreateRoboAssetBreakdownFragmentInjector {
  void injectCreateRoboAssetBreakdownFragment(CreateRoboAssetBreakdownFragment fragment);
}
