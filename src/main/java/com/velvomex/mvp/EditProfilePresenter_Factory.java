/*
 * Supplies EditProfilePresenter instances: each get builds a new presenter with its empty
 * constructor and hands it to the stored MembersInjector, which fills all its @Inject fields
 * before the presenter is returned. create is a static shortcut for the constructor.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

  public EditProfilePresenter_Factory(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector) {  
    assert editProfilePresenterMembersInjector != null;
    this.editProfilePresenterMembersInjector = editProfilePresenterMembersInjector;
  }

  @Override
  public EditProfilePresenter get() {  
    // MembersInjectors.injectMembers returns the same instance it was given, now injected.
    return MembersInjectors.injectMembers(editProfilePresenterMembersInjector, new EditProfilePresenter());
  }

  public static Factory<EditProfilePresenter> create(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector) {  
      return new EditProfilePresenter_Factory(editProfilePresenterMembersInjector);
  }
}
