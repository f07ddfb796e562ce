// Stand-in for dagger.internal.MembersInjectors, the helper of Dagger 2.0's generated factories that
// later Dagger releases (the served one included) dropped; the older classes' *_Factory call it.
package dagger.internal;

import dagger.MembersInjector;

public final class MembersInjectors {
  private MembersInjectors() {
  }

  /** An injector for a type with no members to inject: it does nothing. */
  public static <T> MembersInjector<T> noOp() {
    return instance -> { };
  }

  /** Injects the members of a newly constructed instance and returns it. */
  public static <T> T injectMembers(MembersInjector<T> membersInjector, T instance) {
    membersInjector.injectMembers(instance);
    return instance;
  }
}
