/*
 * Contract for a component that fills in a CreateRoboAccountValuePropFragment's dependencies.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

public interface CreateRoboAccountValuePropFragmentInjector {
  void injectCreateRoboAccountValuePropFragment(CreateRoboAccountValuePropFragment fragment);
}
