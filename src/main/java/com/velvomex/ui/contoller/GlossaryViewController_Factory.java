/*
 * A Dagger Factory whose get() builds a new GlossaryViewController with its no-argument
 * constructor on each call, then fills its fields through the members injector, so no instance is
 * shared. create wraps a members injector in a new factory.
 */
package com.velvomex.ui.contoller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GlossaryViewController_Factory implements Factory<GlossaryViewController> {
  private final MembersInjector<GlossaryViewController> glossaryViewControllerMembersInjector;

  public GlossaryViewController_Factory(MembersInjector<GlossaryViewController> glossaryViewControllerMembersInjector) {
    assert glossaryViewControllerMembersInjector != null;
    this.glossaryViewControllerMembersInjector = glossaryViewControllerMembersInjector;
  }

  @Override
  public GlossaryViewController get() {
    // Fields are filled after construction, so they are still null while the constructor runs.
    return MembersInjectors.injectMembers(glossaryViewControllerMembersInjector, new GlossaryViewController());
  }

  public static Factory<GlossaryViewController> create(MembersInjector<GlossaryViewController> glossaryViewControllerMembersInjector) {
    return new GlossaryViewController_Factory(glossaryViewControllerMembersInjector);
  }
}
