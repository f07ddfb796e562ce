/*
 * Dagger factory that supplies ContentProviderUtils instances. Each get() creates one with the
 * no-argument constructor and passes it through the members injector, which sets its application
 * Context before it is returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContentProviderUtils_Factory implements Factory<ContentProviderUtils> {
  private final MembersInjector<ContentProviderUtils> contentProviderUtilsMembersInjector;

  public ContentProviderUtils_Factory(MembersInjector<ContentProviderUtils> contentProviderUtilsMembersInjector) {  
    assert contentProviderUtilsMembersInjector != null;
    this.contentProviderUtilsMembersInjector = contentProviderUtilsMembersInjector;
  }

  @Override
  public ContentProviderUtils get() {  
    // A new ContentProviderUtils is built on every call, and this factory caches nothing.
    return MembersInjectors.injectMembers(contentProviderUtilsMembersInjector, new ContentProviderUtils());
  }

  public static Factory<ContentProviderUtils> create(MembersInjector<ContentProviderUtils> contentProviderUtilsMembersInjector) {  
    return new ContentProviderUtils_Factory(contentProviderUtilsMembersInjector);
  }
}
