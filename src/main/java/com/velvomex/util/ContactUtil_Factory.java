/*
 * Dagger factory that supplies ContactUtil instances. Each get() builds a new ContactUtil and runs
 * the members injector on it, so its analytics logger is set before the caller receives it.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContactUtil_Factory implements Factory<ContactUtil> {
  private final MembersInjector<ContactUtil> contactUtilMembersInjector;

  public ContactUtil_Factory(MembersInjector<ContactUtil> contactUtilMembersInjector) {  
    // The assert runs only when Java assertions are enabled.
    assert contactUtilMembersInjector != null;
    this.contactUtilMembersInjector = contactUtilMembersInjector;
  }

  @Override
  public ContactUtil get() {  
    return MembersInjectors.injectMembers(contactUtilMembersInjector, new ContactUtil());
  }

  public static Factory<ContactUtil> create(MembersInjector<ContactUtil> contactUtilMembersInjector) {  
    return new ContactUtil_Factory(contactUtilMembersInjector);
  }
}
