/*
 * Produces a new PhoneNumberAuthMethodPresenter on every static create() call for Dagger's
 * factory.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PhoneNumberAuthMethodPresenterFactory implements Factory<PhoneNumberAuthMethodPresenter> {
  public static PhoneNumberAuthMethodPresenter create() {
    return new PhoneNumberAuthMethodPresenter();
  }
}
