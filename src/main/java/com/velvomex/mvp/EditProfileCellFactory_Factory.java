/*
 * Supplies a new EditProfileCellFactory on every get for Dagger, constructing it empty and then
 * letting the stored members injector fill its fields.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditProfileCellFactory_Factory implements Factory<EditProfileCellFactory> {
  private final MembersInjector<EditProfileCellFactory> editProfileCellFactoryMembersInjector;

  public EditProfileCellFactory_Factory(
      MembersInjector<EditProfileCellFactory> editProfileCellFactoryMembersInjector) {
    // The null check is active only when Java assertions are enabled.
    assert editProfileCellFactoryMembersInjector != null;
    this.editProfileCellFactoryMembersInjector = editProfileCellFactoryMembersInjector;
  }

  @Override
  public EditProfileCellFactory get() {
    // The factory's methods read their injected fields, so an instance is usable only after this
    // injection returns.
    return MembersInjectors.injectMembers(
        editProfileCellFactoryMembersInjector, new EditProfileCellFactory());
  }

  public static Factory<EditProfileCellFactory> create(
      MembersInjector<EditProfileCellFactory> editProfileCellFactoryMembersInjector) {
    return new EditProfileCellFactory_Factory(editProfileCellFactoryMembersInjector);
  }
}
