/*
 * Contract for a component that fills in a CreateRoboSetScheduleConfirmFragment's dependencies.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

public interface CreateRoboSetScheduleConfirmFragmentInjector {
  void injectCreateRoboSetScheduleConfirmFragment(CreateRoboSetScheduleConfirmFragment fragment);
}
