/*
 * Returns a new AccountCellFactory per call; PasswordFactoryMembersInjector fills its fields.
 */
package com.velvomex.common.account.ui.factory;

public abstract class PasswordFactoryProvider implements dagger.internal.Factory {
  public static AccountCellFactory create() {
    return new AccountCellFactory();
  }
}
