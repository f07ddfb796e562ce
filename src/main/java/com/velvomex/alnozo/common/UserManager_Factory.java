/*
 * Dagger factory that builds a UserManager with its empty constructor and runs the members
 * injector on it before returning it.
 */
package com.velvomex.alnozo.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserManager_Factory implements Factory<UserManager> {
  private final MembersInjector<UserManager> userManagerMembersInjector;

  public UserManager_Factory(MembersInjector<UserManager> userManagerMembersInjector) {  
    assert userManagerMembersInjector != null;
    this.userManagerMembersInjector = userManagerMembersInjector;
  }

  @Override
  public UserManager get() {  
    // The injected fields and the setUserPreferences method, which loads stored user state, are
    // set during this injection step, not by the constructor; each get call returns a new
    // instance.
    return MembersInjectors.injectMembers(userManagerMembersInjector, new UserManager());
  }

  public static Factory<UserManager> create(MembersInjector<UserManager> userManagerMembersInjector) {  
      return new UserManager_Factory(userManagerMembersInjector);
  }
}
