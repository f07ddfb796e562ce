/*
 * newInstance returns a new PhoneVerificationSnackbarFactory from its no-argument constructor on
 * each call.
 */
package com.velvomex.flows.phoneverification.ui.factory;

import dagger.internal.Factory;

public abstract class ViewModelFactoryProvider implements Factory {

  public static PhoneVerificationSnackbarFactory newInstance() {
    return new PhoneVerificationSnackbarFactory();
  }
}
