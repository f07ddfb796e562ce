/*
 * Contract for a component that fills in a CreateRoboSetScheduleFragment's dependencies.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

public interface CreateRoboSetScheduleFragmentInjector {
  void injectCreateRoboSetScheduleFragment(CreateRoboSetScheduleFragment fragment);
}
