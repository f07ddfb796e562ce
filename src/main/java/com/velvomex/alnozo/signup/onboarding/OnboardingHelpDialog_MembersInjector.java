/*
 * Injects OnboardingHelpDialog with Dagger: it keeps providers for the help factory and the cell
 * adapter, and sets both dialog fields from them, either together in injectMembers or one at a
 * time through the two static helpers.
 */
package com.velvomex.alnozo.signup.onboarding;

import com.velvomex.alnozo.common.CellAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingHelpDialog_MembersInjector implements MembersInjector<OnboardingHelpDialog> {
  private final Provider<OnboardingHelpFactory> onboardingHelpFactoryProvider;

  private final Provider<CellAdapter> cellAdapterProvider;

  /**
   * Arguments run help factory first, then cell adapter, the same order create takes.
   */
  public OnboardingHelpDialog_MembersInjector(Provider<OnboardingHelpFactory> onboardingHelpFactoryProvider,
      Provider<CellAdapter> cellAdapterProvider) {
    assert onboardingHelpFactoryProvider != null;
    this.onboardingHelpFactoryProvider = onboardingHelpFactoryProvider;
    assert cellAdapterProvider != null;
    this.cellAdapterProvider = cellAdapterProvider;
  }

  public static MembersInjector<OnboardingHelpDialog> create(
      Provider<OnboardingHelpFactory> onboardingHelpFactoryProvider,
      Provider<CellAdapter> cellAdapterProvider) {
    return new OnboardingHelpDialog_MembersInjector(onboardingHelpFactoryProvider, cellAdapterProvider);
  }

  @Override
  public void injectMembers(OnboardingHelpDialog instance) {
    // A null dialog throws here before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.onboardingHelpFactory = onboardingHelpFactoryProvider.get();
    instance.cellAdapter = cellAdapterProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails at the field write instead.
   */
  public static void injectOnboardingHelpFactory(OnboardingHelpDialog instance,
      Provider<OnboardingHelpFactory> onboardingHelpFactoryProvider) {
    instance.onboardingHelpFactory = onboardingHelpFactoryProvider.get();
  }

  public static void injectCellAdapter(OnboardingHelpDialog instance,
      Provider<CellAdapter> cellAdapterProvider) {
    instance.cellAdapter = cellAdapterProvider.get();
  }
}
