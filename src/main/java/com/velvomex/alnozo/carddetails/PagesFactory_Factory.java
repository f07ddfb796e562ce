/*
 * A Dagger Factory for PagesFactory. Each get builds a new instance with the no-argument
 * constructor and runs the members injector on it, which fills the context field before the
 * instance is returned.
 */
package com.velvomex.alnozo.carddetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PagesFactory_Factory implements Factory<PagesFactory> {
  private final MembersInjector<PagesFactory> pagesFactoryMembersInjector;

  public PagesFactory_Factory(MembersInjector<PagesFactory> pagesFactoryMembersInjector) {
    assert pagesFactoryMembersInjector != null;
    this.pagesFactoryMembersInjector = pagesFactoryMembersInjector;
  }

  /**
   * Builds and injects a new instance on each call; any scoping is left to whoever wraps this
   * factory.
   */
  @Override
  public PagesFactory get() {
    return MembersInjectors.injectMembers(pagesFactoryMembersInjector, new PagesFactory());
  }

  public static Factory<PagesFactory> create(MembersInjector<PagesFactory> pagesFactoryMembersInjector) {
    return new PagesFactory_Factory(pagesFactoryMembersInjector);
  }
}
