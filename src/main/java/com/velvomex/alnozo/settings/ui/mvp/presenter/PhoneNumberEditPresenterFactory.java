/*
 * Returns a new PhoneNumberEditPresenter from each static create() call for Dagger.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PhoneNumberEditPresenterFactory implements Factory<PhoneNumberEditPresenter> {
  public static PhoneNumberEditPresenter create() {
    return new PhoneNumberEditPresenter();
  }
}
