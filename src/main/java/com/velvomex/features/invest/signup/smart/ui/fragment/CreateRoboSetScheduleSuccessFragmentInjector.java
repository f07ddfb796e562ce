/*
 * Contract for a component that fills in a CreateRoboSetScheduleSuccessFragment's dependencies.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

public interface CreateRoboSetScheduleSuccessFragmentInjector {
  void injectCreateRoboSetScheduleSuccessFragment(CreateRoboSetScheduleSuccessFragment fragment);
}
