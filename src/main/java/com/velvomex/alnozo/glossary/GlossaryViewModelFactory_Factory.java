/*
 * Supplies GlossaryViewModelFactory instances for Dagger. get builds one with the no-argument
 * constructor, then passes it to the members injector, which sets its context and manifestManager.
 */
package com.velvomex.alnozo.glossary;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * {@link Factory} of {@link GlossaryViewModelFactory}.
 */
public final class GlossaryViewModelFactory_Factory implements Factory<GlossaryViewModelFactory>{
  private final MembersInjector<GlossaryViewModelFactory> glossaryViewModelFactoryMembersInjector;

  public GlossaryViewModelFactory_Factory(MembersInjector<GlossaryViewModelFactory> glossaryViewModelFactoryMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert glossaryViewModelFactoryMembersInjector != null;
    this.glossaryViewModelFactoryMembersInjector = glossaryViewModelFactoryMembersInjector;
  }

  @Override
  public GlossaryViewModelFactory get() {
    // Each call builds a new instance and injects it.
    return MembersInjectors.injectMembers(glossaryViewModelFactoryMembersInjector, new GlossaryViewModelFactory());
  }

  public static Factory<GlossaryViewModelFactory> create(MembersInjector<GlossaryViewModelFactory> glossaryViewModelFactoryMembersInjector) {
    return new GlossaryViewModelFactory_Factory(glossaryViewModelFactoryMembersInjector);
  }
}
