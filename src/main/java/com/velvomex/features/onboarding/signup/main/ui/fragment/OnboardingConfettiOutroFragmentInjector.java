/*
 * A single static setter stores the given ContractCallback in the fragment's completeListener
 * field.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.features.onboarding.signup.main.ui.mvvm.contract.ContractCallback;

import dagger.MembersInjector;

public abstract class OnboardingConfettiOutroFragmentInjector implements MembersInjector<OnboardingConfettiOutroFragment> {
  public static void injectViewModel(OnboardingConfettiOutroFragment instance,
      ContractCallback viewModel) {
    // The parameter is named viewModel but fills completeListener, and a null argument is stored
    // as it is.
    instance.completeListener = viewModel;
  }
}
