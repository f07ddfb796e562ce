/*
 * Fills the two injected fields of AutoStashAboutFragment from Dagger providers. The component
 * hands the providers in through create or the constructor, and injectMembers then reads one value
 * from each provider and writes it straight into the fragment's package-visible fields. The static
 * inject methods set a single field the same way.
 */
package com.velvomex.alnozo.autostash;

import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStashAboutFragment_MembersInjector implements MembersInjector<AutoStashAboutFragment> {
  private final Provider<GlossaryViewModelFactory> glossaryFactoryProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise null providers are stored
   * unchecked.
   */
  public AutoStashAboutFragment_MembersInjector(
      Provider<GlossaryViewModelFactory> glossaryFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    assert glossaryFactoryProvider != null;
    this.glossaryFactoryProvider = glossaryFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
  }

  public static MembersInjector<AutoStashAboutFragment> create(
      Provider<GlossaryViewModelFactory> glossaryFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    return new AutoStashAboutFragment_MembersInjector(
        glossaryFactoryProvider, glossaryViewControllerProvider);
  }

  @Override
  public void injectMembers(AutoStashAboutFragment instance) {
    // A null fragment fails here with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether the fragment receives a shared or a fresh object
    // depends on the provider's scope.
    instance.glossaryFactory = glossaryFactoryProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  /**
   * Sets only this field and leaves the other untouched.
   */
  public static void injectGlossaryFactory(
      AutoStashAboutFragment instance, Provider<GlossaryViewModelFactory> glossaryFactoryProvider) {
    instance.glossaryFactory = glossaryFactoryProvider.get();
  }

  public static void injectGlossaryViewController(
      AutoStashAboutFragment instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
