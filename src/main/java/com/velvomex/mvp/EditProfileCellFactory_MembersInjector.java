/*
 * Fills the three injectable fields of an EditProfileCellFactory (cellFactory, userManager,
 * context) from Dagger Providers. The constructor only stores one Provider per field; nothing is
 * resolved until injectMembers calls get on each and writes the result straight into the target's
 * fields. The static inject methods each set a single field, for a caller that needs to supply one
 * dependency without the others.
 */
package com.velvomex.mvp;

import android.content.Context;

import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileCellFactory_MembersInjector implements MembersInjector<EditProfileCellFactory> {
  private final Provider<CellFactory> cellFactoryProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Context> contextProvider;

  /**
   * The asserts only run when assertions are enabled in the runtime; otherwise a null Provider is
   * stored and only fails later, as a NullPointerException inside injectMembers.
   */
  public EditProfileCellFactory_MembersInjector(Provider<CellFactory> cellFactoryProvider, Provider<UserManager> userManagerProvider, Provider<Context> contextProvider) {  
    assert cellFactoryProvider != null;
    this.cellFactoryProvider = cellFactoryProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<EditProfileCellFactory> create(Provider<CellFactory> cellFactoryProvider, Provider<UserManager> userManagerProvider, Provider<Context> contextProvider) {  
      return new EditProfileCellFactory_MembersInjector(cellFactoryProvider, userManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(EditProfileCellFactory instance) {  
    // Checked up front so a null target fails with a clear message rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two factories share a CellFactory depends on
    // how the Provider is scoped.
    instance.cellFactory = cellFactoryProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.context = contextProvider.get();
  
  }

  /**
   * Unlike injectMembers there is no null check here, so a null instance throws on the assignment
   * itself.
   */
  public static void injectCellFactory(EditProfileCellFactory instance, Provider<CellFactory> cellFactoryProvider) {
    instance.cellFactory = cellFactoryProvider.get();
  }

  public static void injectUserManager(EditProfileCellFactory instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectContext(EditProfileCellFactory instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
