/*
 * Contract for a component that fills in a CreateRoboAccountLoaderFragment's dependencies.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

public interface CreateRoboAccountLoaderFragmentInjector {
  void injectCreateRoboAccountLoaderFragment(CreateRoboAccountLoaderFragment fragment);
}
