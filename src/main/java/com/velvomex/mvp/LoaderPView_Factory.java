/*
 * Supplies LoaderPView instances: get builds a new one with the empty constructor and runs the
 * stored MembersInjector to set its Activity before returning it. It calls injectMembers directly
 * rather than through MembersInjectors as the presenter factory does.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoaderPView_Factory implements Factory<LoaderPView> {
  private final MembersInjector<LoaderPView> loaderPViewMembersInjector;

  public LoaderPView_Factory(MembersInjector<LoaderPView> loaderPViewMembersInjector) {  
    assert loaderPViewMembersInjector != null;
    this.loaderPViewMembersInjector = loaderPViewMembersInjector;
  }

  @Override
  public LoaderPView get() {  
    LoaderPView instance = new LoaderPView();
    // Injection happens before the instance is returned, so no caller receives a loader whose
    // Activity is still null.
    loaderPViewMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoaderPView> create(MembersInjector<LoaderPView> loaderPViewMembersInjector) {  
      return new LoaderPView_Factory(loaderPViewMembersInjector);
  }
}
