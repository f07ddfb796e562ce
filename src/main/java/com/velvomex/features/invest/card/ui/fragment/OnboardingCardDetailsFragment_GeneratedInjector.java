package com.velvomex.features.invest.card.ui.fragment;

/**
 * Interface to inject dependencies into {@link OnboardingCardDetailsFragment}.
 */
public interface OnboardingCardDetailsFragment_GeneratedInjector {
  /**
   * Injects the dependencies of {@link OnboardingCardDetailsFragment}.
   */
  void injectFragment(OnboardingCardDetailsFragment fragment);
}
