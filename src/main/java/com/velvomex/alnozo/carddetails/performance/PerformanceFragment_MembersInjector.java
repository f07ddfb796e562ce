/*
 * Fills the two injected fields of a PerformanceFragment from Dagger providers. injectMembers asks
 * each provider for a value on every call and writes it straight into the fragment's
 * package-visible fields, which is why those fields cannot be private. The two static helpers each
 * set one field in the same way.
 */
package com.velvomex.alnozo.carddetails.performance;

import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  public PerformanceFragment_MembersInjector(
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider, 
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    // These asserts run only when assertions are enabled in the runtime. Otherwise a null provider
    // shows up later, when injectMembers calls get on it.
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
  }

  public static MembersInjector<PerformanceFragment> create(
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider, 
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    return new PerformanceFragment_MembersInjector(glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    // A null fragment is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(PerformanceFragment instance, Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectGlossaryViewController(PerformanceFragment instance, Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
