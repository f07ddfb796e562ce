/*
 * Declares a single inject method, through which an implementation hands its dependencies to a
 * MicroDepositInstructionFragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface MicroDepositInstructionComponent {
  void inject(MicroDepositInstructionFragment fragment);
}
