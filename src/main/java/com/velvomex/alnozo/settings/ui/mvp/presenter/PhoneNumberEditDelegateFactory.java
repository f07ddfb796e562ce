/*
 * Creates a new ContactVerificationPresenter on each create() call, the type this factory supplies
 * to Dagger.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PhoneNumberEditDelegateFactory implements Factory<ContactVerificationPresenter> {
  public static ContactVerificationPresenter create() {
    return new ContactVerificationPresenter();
  }
}
